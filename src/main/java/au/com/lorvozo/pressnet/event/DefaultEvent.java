package au.com.lorvozo.pressnet.event;

import java.io.Serializable;

/**
 * This is the super class for all events
 */
public abstract class DefaultEvent implements Serializable {
  /**
   * -1 means no type has been set; options and message stay null until a subclass fills them.
   */
  int eventType = -1;
  int options[];
  String message;

  public int getType() { return eventType; }
  public int[] getOptions() { return options; }
  public String getMessage() { return message; }
}

package au.com.lorvozo.pressnet.gui;

/**
 * This is the exception class that is thrown when encountering a
 * missing field attribute in the UI.
 *
 */
public class MissingFieldUIAttributeException
  extends Exception {

  // *** FIELDS *** //
  private String reason;

  // *** CONSTRUCTORS *** //
  public MissingFieldUIAttributeException() {
    // reason stays null unless the two-argument constructor is used, so getReason may return null.
    this.reason = null;
  }

  public MissingFieldUIAttributeException(String msg) {
    super(msg);
    this.reason = null;
  }

  public MissingFieldUIAttributeException(String msg, String reason) {
    super(msg);
    // The reason is kept apart from the message returned by getMessage.
    this.reason = reason;
  }

  // *** METHODS *** //
  public String getReason() {
    return reason;
  }
}

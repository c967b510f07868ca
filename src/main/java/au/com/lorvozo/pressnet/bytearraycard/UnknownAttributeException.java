/*
 * Checked exception that carries an optional reason string alongside its message; the no-argument
 * and message-only constructors leave the reason null, which getReason then returns.
 */
package au.com.lorvozo.pressnet.bytearraycard;

public class UnknownAttributeException extends Exception
{
  private String reason;


  public UnknownAttributeException()
  {
    reason=null;
  }


  public UnknownAttributeException(String message)
  {
    super(message);
    this.reason=null;
  }


  public UnknownAttributeException(String message, String reason)
  {
    super(message);
    this.reason=reason;
  }


  public String getReason()
  {
    return reason;
  }
}

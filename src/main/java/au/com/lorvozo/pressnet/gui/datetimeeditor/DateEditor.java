package au.com.lorvozo.pressnet.gui.datetimeeditor;

import java.util.Date;

/**
 * Contract for editors exposing a Date that callers read and replace.
 */
public interface DateEditor {
	
	  public Date getDate();

 
	  public void setDate(Date newDate); 

		  
}

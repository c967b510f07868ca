/*
 * Prints every key in the current look and feel's defaults table as a key=value line, sorted as
 * strings. getString returns a value only when it is a String, so fonts, colours, borders and
 * similar entries print as null.
 */
package au.com.lorvozo.utils.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class ListUIDefaults {

	public static void main(String[] a) {

		UIDefaults table = UIManager.getDefaults();
		Enumeration e = table.keys();
		ArrayList<String> list = new ArrayList<String>();
		while (e.hasMoreElements()) {
			Object o = e.nextElement();
			list.add("" + o + "=" + table.getString(o));
		}

		Collections.sort(list);
		for (int i = 0; i < list.size(); i++) {
			System.out.println(list.get(i));
		}
	}
}

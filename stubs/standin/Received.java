// Part of the local stand-ins for the hosts the messenger contacts send to: prints what a
// stand-in received and appends it to that stand-in's file.
package standin;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;

class Received
{
	static synchronized void keep(String file, String text) throws IOException
	{
		String entry = "---- " + new Date() + "\n" + text + "\n";
		System.out.print(entry);
		Writer out = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
		out.write(entry);
		out.close();
	}
}

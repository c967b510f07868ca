/*
 * Makes a name from a base name and a number one higher than the largest number that follows that
 * base in any existing name. If no existing name starts with the base, it returns the bare base.
 */
package au.com.lorvozo.utils;

import java.util.SortedSet;
import java.util.TreeSet;

public class NumbererName
{
	public static String generateNumberedName(String baseName, String[] existingNames)
	{
		// A null list means there is nothing to number against, so the base is returned unchanged.
		if (existingNames == null)
		{
			return baseName;
		}

		String myBaseName = baseName;

		int maxIntValue = 0;
		SortedSet sorter = new TreeSet();
		for (int i = 0; i < existingNames.length; i++)
		{
			String item = existingNames[i];
			// Names that don't start with the base are skipped. A matching name with no digits
			// right after the base counts as 0.
			if (item.startsWith(myBaseName))
			{
				int endOfBaseName = item.indexOf(myBaseName) + myBaseName.length();
				int x = 0;
				for (int j = endOfBaseName, t = item.length(); j < t; j++)
				{
					char c = item.charAt(j);
					if ((c >= '0') && (c <= '9'))
					{
						// Subtracting 48 ('0') gives the digit's value. With base "foo", the name
						// "foo12x" gives 12.
						x = x * 10 + (c - 48);
					}
					else
					{
						break;
					}
				}
				sorter.add(new Integer(x));
			}
		}
		if (sorter.size() > 0)
		{
			maxIntValue = ((Integer)sorter.last()).intValue() + 1;
		}
		String numberedName = "";
		// With "foo" and "foo2" present, the largest number is 2, so the result is "foo3".
		if (maxIntValue > 0)
		{
			numberedName = myBaseName + String.valueOf(maxIntValue);
		}
		else
		{
			numberedName = myBaseName;
		}
		return numberedName;
	}
}

/*
 * Wraps a tree element so the tree's drag facility can carry it. The custom flavor, built once
 * from this class in the static block, returns the wrapped element itself. The plain-text flavor
 * returns a fixed string, and any other flavor yields null.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.utility.Utility;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

/**
 * This is an object that implements Transferable for use with the tree drag
 * facility.
 */
public class TransferablePressNetTreeElement implements Transferable
{
	PressNetTreeElement pnte;
	public final static String FLAVOUR_NAME  	= "Pressnet Tree Element Transferable";
	public final static String THIS_CLASS_NAME 	= "au.com.lorvozo.pressnet.gui.sitetree.TransferablePressNetTreeElement";

	public static DataFlavor dataFlavor;
	static
	{
		try
		{
			dataFlavor = new DataFlavor(Class.forName(THIS_CLASS_NAME),FLAVOUR_NAME);
		}catch (ClassNotFoundException e)//Should NEVER occur
		{
			Utility.abortApplication(e);
		}
	}

	/**
	 * This array must stay below the static block, because static initializers run in text order;
	 * placed above it, the array would capture dataFlavor while it is still null.
	 */
	private static DataFlavor[] supportedFlavors = {dataFlavor, DataFlavor.plainTextFlavor};

	public TransferablePressNetTreeElement(PressNetTreeElement pnte)
	{
		this.pnte = pnte;
	}

	public Object getTransferData(DataFlavor flavor)
	{
		if (flavor.equals(dataFlavor))
			return pnte;
		else if (flavor.equals(DataFlavor.plainTextFlavor))
			return "this should not be used this way";
		else
			return null;
	}

	public DataFlavor[] getTransferDataFlavors()
	{
		return supportedFlavors;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		for (int i=0; i<supportedFlavors.length; i++)
		{
			if (flavor.equals(supportedFlavors[i]))
				return true;
		}
		return false;
	}
}

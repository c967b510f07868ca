/*
 * Contract for a component that takes an ImagePrinter, prints it or writes it as GIF, and hands
 * out buttons for each output.
 */
package au.com.lorvozo.pressnet.printing;

import java.io.File;

import javax.swing.JButton;

public interface PrintHandler
{
    public void setPrintObject(ImagePrinter printObject);

    public void print();

    public void printGif(File gifFile);

    public JButton getPrintButton();

    public JButton getPrintGIFButton();

    public JButton getPrintPNGButton();

    public JButton getPrintCSVButton();

    public JButton getPrintJPEGButton();
}

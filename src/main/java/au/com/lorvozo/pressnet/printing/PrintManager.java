/*
 * Turns a wrapped chart into printer output, GIF, PNG or JPEG images, or a CSV export of its log
 * data, driven by buttons this class creates. Each button getter registers this object as listener
 * and sets the label as the action command, and actionPerformed dispatches on that string.
 * setPrintObject has to be called first: every save branch tests the print object with instanceof,
 * so it does nothing while the object is null. On in-store clients the GIF and CSV branches mount
 * removable media before their file dialog and unmount it afterwards.
 */
package au.com.lorvozo.pressnet.printing;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.log.ChartableLogFile;
import au.com.lorvozo.pressnet.siteinformation.ClientLocalSiteInformation;
import au.com.lorvozo.pressnet.siteinformation.PressnetSiteInformation;
import au.com.lorvozo.pressnet.utility.GifEncoder;
import au.com.lorvozo.pressnet.utility.mediahandler.InStoreRemovableMediaHandler;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;
import au.com.lorvozo.utils.gui.SwingWorker;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import jclass.chart.JCChart;

import org.log4j.Category;

public class PrintManager implements ActionListener, PrintHandler
{
    /**
     * Log4j category used by the print worker, the save branches and the inner print thread to
     * record failures.
     */
    private static final Category logCat = Category.getInstance("PrintManager");


    /**
     * Each label below is also the action command that actionPerformed compares against, so
     * changing a label's text changes its dispatch key too.
     */
    private static final String print = "Print";
    private static final String printToolTip = "Click to print.";

    private static final String pageSetup = "Page Setup";
    private static final String pageSetupToolTip = "Click to bring up the page setup.";

    private static final String printPNG = "Save as PNG";
    private static final String printPNGToolTip = "Click to save in PNG format.";

    private static final String printGIF = "Save as GIF";
    private static final String printGIFToolTip = "Click to save in GIF format.";

    private static final String printJPEG = "Save as Jpeg";
    private static final String printJPEGToolTip = "Click to save in JPEG format.";


    private static final String printCSV = "Export CSV";
    private static final String printCSVToolTip = "Click to export as CSV format.";

    /**
     * The CSV header line starts with these column names; the quoted site name and the channel
     * details are appended to the same line.
     */
    private static final String csvHeader = "Date,Time,Data,Status,";
    /**
     * Closes the header line; the value later written in the Status column is the data row index
     * j.
     */
    private static final String csvHeaderLegend = "\"Status: 1=alarm 2=defrost 3=runOff " +
						"4=monitoring 5=normal\"";

    /**
    Wrapper around the chart that is printed, saved or exported.
    */
    private ImagePrinter printObject = null;

    private JCChart chart = null;

    public PrintManager()
    {

    }

    /**
     * Builds a new button on every call, so each caller gets its own component, all wired to this
     * one manager.
     */
    public synchronized JButton getPrintButton()
    {
        JButton printButton = null;

        printButton = new JButton(print);
        printButton.addActionListener(this);
        printButton.setActionCommand(print);
        printButton.setToolTipText(printToolTip);

        return (printButton);
    }

    /**
     * Same pattern as getPrintButton, with the GIF command that routes to the GIF save branch.
     */
    public synchronized JButton getPrintGIFButton()
    {
        JButton printGIFButton = null;

        printGIFButton = new JButton(printGIF);
        printGIFButton.addActionListener(this);
        printGIFButton.setActionCommand(printGIF);
        printGIFButton.setToolTipText(printGIFToolTip);

        return (printGIFButton);
    }

    /**
     * Same pattern, with the PNG command.
     */
    public synchronized JButton getPrintPNGButton()
    {
        JButton printPNGButton = null;

        printPNGButton = new JButton(printPNG);
        printPNGButton.addActionListener(this);
        printPNGButton.setActionCommand(printPNG);
        printPNGButton.setToolTipText(printPNGToolTip);

        return (printPNGButton);
    }

    /**
     * Same pattern, with the JPEG command.
     */
    public synchronized JButton getPrintJPEGButton()
    {
        JButton printJPEGButton = null;

        printJPEGButton = new JButton(printJPEG);
        printJPEGButton.addActionListener(this);
        printJPEGButton.setActionCommand(printJPEG);
        printJPEGButton.setToolTipText(printJPEGToolTip);

        return (printJPEGButton);
    }
    
    /**
     * Same pattern, with the CSV command that routes to the export branch.
     */
    public synchronized JButton getPrintCSVButton()
    {
        JButton printCSVButton = null;

        printCSVButton = new JButton(printCSV);
        printCSVButton.addActionListener(this);
        printCSVButton.setActionCommand(printCSV);
        printCSVButton.setToolTipText(printCSVToolTip);

        return (printCSVButton);
    }

    /**
     * Rejects null. Until the first call printObject stays null, and replacing it redirects every
     * button already created, because they all share this manager.
     */
    public synchronized void setPrintObject(ImagePrinter printObject)
    {
        if (printObject == null)
            throw  new IllegalArgumentException("Print Objects cannont be null");

        this.printObject = printObject;
    }

    /**
     * Shows the platform print dialog and only on confirmation prints the chart in landscape on a
     * SwingWorker while a wait dialog is up. Cancelling the dialog does nothing.
     */
    public synchronized void print()
    {
        final PrinterJob pj;

        pj = PrinterJob.getPrinterJob();

        if (pj.printDialog())
        {
            // Declared final so the anonymous worker can dispose it in finished.
            final PleaseWaitDialog pleaseWait = new PleaseWaitDialog(GUIClient.getJFrame(), false, "Printing");

            SwingWorker worker = new SwingWorker()
            {
                public Object construct()
                {
                    // A fresh PageFormat keeps the default paper; only the orientation is changed.
                    PageFormat pageFormat = new PageFormat();

                    try
                    {
                        pageFormat.setOrientation(PageFormat.LANDSCAPE);
                    }

                    catch(IllegalArgumentException e)
                    {
                        // If landscape cannot be set, the failure is logged and printing goes on
                        // with the default orientation.
                        logCat.error("Couldn't set paper orientation to landscape");
                    }

                    // Pairs the chart's Printable with the landscape format for this job.
                    pj.setPrintable(printObject.getPrintableChart(), pageFormat);

                    try
                    {
                        pj.print();
                    }

                    catch(PrinterException pe)
                    {
                        // Printer errors go to standard output rather than to the log category.
                        pe.printStackTrace(System.out);
                    }

                    return (null);
                }

                public void finished()
                {
                    // Closes the wait dialog once construct has returned.
                    pleaseWait.dispose();
                }
            };

            // Starting the worker before show means printing is under way even if show blocks.
            worker.start();
            pleaseWait.show();
        }
    }

    /**
     * Dispatches on the action command set by the button getters; an unknown command matches no
     * branch and nothing happens. The GIF, PNG, JPEG and CSV branches cast the event source to
     * JButton to parent their file dialog.
     */
    public void  actionPerformed(ActionEvent actionEvent)
    {
        String actionCommand = actionEvent.getActionCommand();

        if (actionCommand.equals(print))
        {
            this.print();
        }

        else if (actionCommand.equals(printGIF))
        {
            File file = null;
	
            // instanceof is false for null, so this branch is skipped until setPrintObject has
            // been called.
            if (printObject instanceof ImagePrinter)
		{
				
					// In store, mount returns the directory the chooser opens in; a null return
					// skips the dialog below.
					if( ClientStatus.getInstance().isInStore() ){
						file = InStoreRemovableMediaHandler.getIntance().mount();	
					}

					// The dialog runs outside the store, or in store only when mount gave a
					// directory. Outside the store file is null, and JFileChooser(null) opens in
					// the user's default directory.
					if( !ClientStatus.getInstance().isInStore() || 
						( ClientStatus.getInstance().isInStore() && file != null ) )
					{
		     		   JFileChooser fileChooser = new JFileChooser(file);

		     		   // An open dialog with a Save label is used, so the chooser does not ask
		     		   // before an existing file is overwritten.
		     		   fileChooser.setApproveButtonText("Save");
		
		     		   if (fileChooser.showOpenDialog(((JButton) actionEvent.getSource()).getParent()) == JFileChooser.APPROVE_OPTION)
		     		   {
		     		       File gifFile = fileChooser.getSelectedFile();

		     		       // Names ending in one of the listed case spellings of .gif are kept as
		     		       // chosen. Any other name, for example chart, becomes chart.gif and a
		     		       // message shows the new path.
		     		       if ((gifFile.getPath().endsWith(".gif")) || (gifFile.getPath().endsWith(".GIF")) ||
		     		       		(gifFile.getPath().endsWith(".Gif")) || (gifFile.getPath().endsWith(".GIf")) ||
                        			(gifFile.getPath().endsWith(".GiF")) || (gifFile.getPath().endsWith(".gIF")) 
		     		       	)
		     		           gifFile = gifFile;

		     		       else
		     		       {
		     		           gifFile = new File(gifFile.getPath() + ".gif");
		     		           JOptionPane.showMessageDialog(null, "Automatically adding \".gif\" extension to the file name.\n" +
		     		                                         "The file is now " + gifFile.getPath(), "File Name Change Notification",
		     		                                         javax.swing.JOptionPane.INFORMATION_MESSAGE);
		     		       }

		     		       // Encoding runs on the event thread, so the GUI waits until the file is
		     		       // written.
		     		       this.printGif(gifFile);
		     		   }
					}
					
					// Unmounts whenever the client is in store, passing true when mount returned
					// null and false after a mounted directory was offered.
					if( ClientStatus.getInstance().isInStore() ){
						if( file == null ){
							InStoreRemovableMediaHandler.getIntance().unmount(true);
						}else{
							InStoreRemovableMediaHandler.getIntance().unmount(false);
						}						
					}
		}
        }


        else if (actionCommand.equals(printPNG))
        {
            if (printObject instanceof ImagePrinter)
            {
                // The PNG is written to the exact chosen path, with no extension added.
                JFileChooser fileChooser = new JFileChooser();

                fileChooser.setApproveButtonText("Save");

                if (fileChooser.showOpenDialog(((JButton) actionEvent.getSource()).getParent()) == JFileChooser.APPROVE_OPTION)
                {
                    File pngFile = fileChooser.getSelectedFile();
                    printObject.saveChartAsPng(pngFile);
                }
            }
        }

          else
            if (actionCommand.equals(printJPEG))
            {
                // The JPEG name is also used as chosen, without adding an extension.
                if (printObject instanceof ImagePrinter)
                {
                    JFileChooser fileChooser = new JFileChooser();

                    fileChooser.setApproveButtonText("Save");

                    if (fileChooser.showOpenDialog(((JButton) actionEvent.getSource()).getParent()) == JFileChooser.APPROVE_OPTION)
                    {
						BufferedOutputStream out = null;
						try
						{
							
				            // The stream is opened before the snapshot is taken, so the file
				            // exists even if encoding then fails.
				            out = new BufferedOutputStream(new FileOutputStream(fileChooser.getSelectedFile()));
                    		Image image = printObject.getImage();
                    		// The snapshot is copied into an RGB BufferedImage because the JPEG
                    		// encoder takes a BufferedImage, not a plain Image.
                    		BufferedImage bufferedImage = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_RGB);
                    		bufferedImage.createGraphics().drawImage(image, 0, 0, null );
                    		// Uses Sun's JPEG codec with its default encoding parameters.
                    		JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
                    		encoder.encode(bufferedImage);						
						}
						catch (Exception e)
						{
							logCat.error(e.getMessage(), e);
						}
						finally
						{
							// Flush and close errors are ignored so they cannot mask the encoding
							// error already logged.
							if (out != null)
							{
								try
								{
									out.flush();
									out.close();
								} catch (Exception iox) {}
							}
						}
                    }
                }

            }
        else if (actionCommand.equals(printCSV))
        {
		File file = null;
	
            if (printObject instanceof ImagePrinter)
		{
				
					// As in the GIF branch, the chooser opens in the mounted directory in store
					// and is skipped when mount returns null.
					if( ClientStatus.getInstance().isInStore() ){
						file = InStoreRemovableMediaHandler.getIntance().mount();	
					}

					if( !ClientStatus.getInstance().isInStore() || 
						( ClientStatus.getInstance().isInStore() && file != null ) )
					{
		     		     JFileChooser fileChooser = new JFileChooser(file);
		
		        		     fileChooser.setApproveButtonText("Save");
		
		        		     if (fileChooser.showOpenDialog(((JButton) actionEvent.getSource()).getParent()) == JFileChooser.APPROVE_OPTION)
		        		     {
		     	        		     // The export needs the chart's log-file source; when the
		     	        		     // chart is fed by anything else, the method returns without
		     	        		     // writing.
		     	        		     ChartableLogFile chartable = printObject.getDataSource();
		
		     	        		     if (chartable == null)
		     	            			return;
		
		     	        		     PrintWriter out = null;
		
		     	        		     try
		     	        		     {
		     	            			File csvFile = fileChooser.getSelectedFile();
		     	            			String filename = csvFile.getName();
		
		     	            			// The extension check ignores case, so data.CSV is kept
		     	            			// while data becomes data.csv in the same folder.
		     	            			if (!filename.toLowerCase().endsWith(".csv"))
		     	            			{
		     	                			csvFile = new File(csvFile.getParentFile(), filename + ".csv");
		     	            			}
		
		     	            			// FileWriter truncates any existing file at this path.
		     	            			out = new PrintWriter(new BufferedWriter(new FileWriter(csvFile)));
		
		             					try
		             					{
		              	              		// The header grows in order: column names, quoted site
		              	              		// name, then card, channel and description when set.
		              	              		// For example, card 3 and channel 7 with no
		              	              		// description give ...,"Site",3,7,label,legend, so the
		              	              		// column count varies with the source.
		              	              		StringBuffer buf = new StringBuffer(csvHeader);
		              	                                buf.append("\"");
		
		              	                                //
		              	                                // Site name from the local site information (tried twice),
		              	                                // otherwise from the current site
		              	                                PressnetSiteInformation siteInfo = new ClientLocalSiteInformation(SiteSwitch.getCurrentSite());
		              	                                // When the first load fails, a second
		              	                                // ClientLocalSiteInformation is built and loaded.
		              	                                // Only after both fail does the name come from the
		              	                                // current site object.
		              	                                if (!siteInfo.load())
		              	                                {
		              	                                    PressnetSiteInformation retryInfo = new ClientLocalSiteInformation(SiteSwitch.getCurrentSite());
		              	                                    if (!retryInfo.load())
                                                            {
		              	                                       buf.append(SiteSwitch.getCurrentSite().getSiteName());
                                                            }
		              	                                    else
		              	                                        buf.append(retryInfo.getField(PressnetSiteInformation.SITE_NAME));
		              	                                }
		              	                                else
		              	                                    buf.append(siteInfo.getField(PressnetSiteInformation.SITE_NAME));
		
		              	                                buf.append("\"");
		
		              	                                // A value of -1 marks a missing card number, so no
		              	                                // column is written for it; the channel check below
		              	                                // works the same way.
		              	                                if (chartable.getCardNumber() != -1)
		              	                                {
		              	                                    buf.append(",");
		              	                                    buf.append(chartable.getCardNumber());
		              	                                }
		
		              	                                if (chartable.getChannelNumber() != -1)
		              	                                {
		              	                                    buf.append(",");
		              	                                    buf.append(chartable.getChannelNumber());
		              	                                }
		
		              	                                if (chartable.getSensorDescription() != null)
		              	                                {
		              	                                    buf.append(",");
		              	                                    buf.append(chartable.getSensorDescription());
		              	                                }
		
		              	                                buf.append(",");
		              	                                // The y-axis label and then the legend end the
		              	                                // header line.
		              	                                buf.append(chartable.getYLabel());
		              	                                buf.append(",");
		              	                                buf.append(csvHeaderLegend);
		
		             		      	                            out.println(buf.toString());
		              	                        }
		             	        		        catch(Exception e)
		             	        		        {
		                                                   // A header failure is logged and the export still
		                                                   // goes on to the data rows.
		                                                   logCat.error(e.getMessage(), e);
							        		        }
		             	        		        finally
		             	        		        {
		             	            			out.flush();
		             	        		        }
		
		             					// Sample times are offsets from startDate; when it is
		             					// absent, the current time is the base.
		             					Calendar startDate = chartable.startDate;
		
		             					if (startDate == null)
		             					    startDate = Calendar.getInstance();
		
		             					// Row 0 holds the time offsets and its length sets the
		             					// sample count. Rows 1 and up hold the series, so the
		             					// inner loop starts at 1, and each sample writes one line
		             					// per series.
		             					int numSamples = chartable.getRow(0).size();
		             					int numCards = chartable.getNumRows();
		
		             					for (int i=0; i<numSamples; i++)
		             					{
		             					    for (int j=1; j<numCards; j++)
		             					    {
		             					        // Null and NaN points are skipped, so gaps in a
		             					        // series produce no CSV line; each item is expected
		             					        // to be a Double.
		             					        if  ((chartable.getDataItem(j, i) != null) &&
		             		       	              !((Double) chartable.getDataItem(j, i)).isNaN())
		             					        {
		             					            try
		             					            {
		             					                // Cloning leaves startDate unchanged between points.
		             					                Calendar newDate = (Calendar) startDate.clone();
		
		             					                // Row 0 values are seconds reduced to whole minutes
		             					                // by integer division. For example, 3725.0 gives
		             					                // 3725/60 = 62, so the row is stamped 62 minutes
		             					                // after the start and the remaining 5 seconds are
		             					                // dropped.
		             					                newDate.add(Calendar.MINUTE, ((Double) chartable.getDataItem(0, i)).intValue()/60);
		
		             					                // Writes day/month/year,hour:minute,value,row with
		             					                // no zero padding, so hour 9 and minute 5 print as
		             					                // 9:5.
		             					                out.print(newDate.get(Calendar.DAY_OF_MONTH));
		             					                out.print("/");
		             					                // Calendar months start at 0, hence the +1.
		             					                out.print(newDate.get(Calendar.MONTH) + 1);
		             					                out.print("/");
		             					                out.print(newDate.get(Calendar.YEAR));
		             					                out.print(",");
		             					                out.print(newDate.get(Calendar.HOUR_OF_DAY));
		             					                out.print(":");
		             					                out.print(newDate.get(Calendar.MINUTE));
		             					                out.print(",");
		             					                out.print(chartable.getDataItem(j, i).toString());
		             					                out.print(",");
		             					                // The last column is the row index j, the column the
		             					                // header legend labels Status.
		             					                out.println(j);
		             					            }
		
		             					            catch(Exception e)
		             					            {
		             					                // A failure on one point is logged and the loops
		             					                // continue with the next point.
		             					                logCat.error(e.getMessage(), e);
		             					            }
		             					            finally
		             					            {
		             					                // Flushing after each point keeps the earlier lines
		             					                // in the file if a later one fails.
		             					                out.flush();
		             					            }
		             					        }
		             					    }
		             					}
		
		             		        }
		             		        catch(Exception e)
		             		        {
		                           		  logCat.error(e.getMessage(), e);
		             		        }
		             		        finally
		             		        {
		             			    try
		             			    {
		             			        // Close errors are swallowed; earlier failures were
		             			        // already logged.
		             			        if (out != null)
		             			            out.close();
		             			    }
		
		             			    catch(Exception e)
		             			    {
		
		             			    }
		        		       }
		        		} // if( fileChooser.showOpenDialog(((JButton) actionEvent.getSource()).getParent()) == JFileChooser.APPROVE_OPTION)
					} // if( !ClientStatus.getInstance().isInStore() || ( ClientStatus.getInstance().isInStore() && file != null ) )
					
					// The unmount flag follows the GIF branch: true when mount returned null,
					// false otherwise.
					if( ClientStatus.getInstance().isInStore() ){
						if( file == null ){
							InStoreRemovableMediaHandler.getIntance().unmount(true);
						}else{
							InStoreRemovableMediaHandler.getIntance().unmount(false);
						}						
					}
    			}// if (printObject instanceof ImagePrinter)   
   		} // else if (actionCommand.equals(printCSV))
    		
    }


    /**
     * Writes the current chart snapshot to imgFile as a GIF, logging errors instead of throwing
     * them. The file is opened before printObject is checked, so with no print object an empty
     * file is created.
     */
    public void printGif( File imgFile )
    {
		BufferedOutputStream out = null;
		try
		{
			
            		out = new BufferedOutputStream(new FileOutputStream(imgFile));

            		if( printObject != null )
            		{
                		Image image = printObject.getImage();
                		// GifEncoder writes to the buffered stream, which is flushed and closed in
                		// finally.
                		GifEncoder gifWriter = new GifEncoder(image, out);
                		gifWriter.encode();
            		}
		}
		catch (Exception e)
		{
			logCat.error(e.getMessage(), e);
		}
		finally
		{
			if( out != null )
			{
				try
				{
					out.flush();
					out.close();
				} 
				catch (Exception iox) {}
			}
        	}
    }


    /**
     * The constructor starts its own thread, so creating an instance at once runs job.print in the
     * background and logs any PrinterException.
     */
    class printThread implements Runnable
    {
        PrinterJob job = null;

        public printThread(PrinterJob job)
        {
            this.job = job;
            Thread t = new Thread(this);
            t.start();
        }


        public void run()
        {
            try
            {
                job.print();
            }

            catch(PrinterException e)
            {
                logCat.error(e.getMessage(), e);
            }
        }
    }

}

/*
 * Shows a four-item popup menu on mouse press or click, and exports the property editor dialog's
 * tabs as JPEG or PDF files. Each menu item goes through actionPerformed to a wrapper that calls
 * export with two flags: PDF or JPEG, and all tabs or only the selected one. export builds a
 * default file name from the current site, the dialog's last card and its navigation data. It then
 * asks for a target file, gathers the components to capture and hands them to Captureit.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.action.ExportCardAction;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;
import au.com.lorvozo.pressnet.utility.FileChooserFactory;
import au.com.lorvozo.utils.filechooser.FileNameExtensionFilter;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;
import au.com.lorvozo.utils.window.Captureit;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Hashtable;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import org.log4j.Category;

public class ExportPopupMenu extends MouseAdapter implements ActionListener {

	private static final Category logCat = Category.getInstance(ExportPopupMenu.class.getName());

	/**
	 * export reads the card, navigation data and tabbed pane from this dialog on every run.
	 */
	private PropertyEditorDialog ped;
	private JPopupMenu exportMenu = new JPopupMenu("export menu");
	private JMenuItem toJpegMi = new JMenuItem("Current window to JPEG");
	private JMenuItem toJpegAllMi = new JMenuItem("All windows to JPEG");
	private JMenuItem toPdfMi = new JMenuItem("Current window to PDF");
	private JMenuItem toPdfAllMi = new JMenuItem("All windows to PDF");

	public ExportPopupMenu(PropertyEditorDialog ped) {
		super();
		this.ped = ped;
		initMenuItems();
	}

	private void initMenuItems() {
		// All four items share one listener, so actionPerformed tells them apart by comparing the
		// event source with each item by identity.
		this.toJpegMi.addActionListener(ExportPopupMenu.this);
		this.toPdfMi.addActionListener(ExportPopupMenu.this);
		this.toJpegAllMi.addActionListener(ExportPopupMenu.this);
		this.toPdfAllMi.addActionListener(ExportPopupMenu.this);
		exportMenu.add(toJpegMi);
		exportMenu.add(toPdfMi);
		exportMenu.add(toJpegAllMi);
		exportMenu.add(toPdfAllMi);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		Object src = event.getSource();
		if (src == this.toPdfMi) {
			exportToPdf();
		} else if (src == this.toJpegMi) {
			exportToImage();
		} else if (src == this.toPdfAllMi) {
			exportAllToPdf();
		} else if (src == this.toJpegAllMi) {
			exportAllToImage();
		}
	}

	@Override
	public void mousePressed(MouseEvent e) {
		super.mousePressed(e);
		maybeShowPopup(e);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		super.mouseClicked(e);
		maybeShowPopup(e);
	}

	private void maybeShowPopup(MouseEvent e) {
		// Called on both press and click with no popup-trigger check, so any mouse button opens
		// the menu, placed just below the component's bottom edge.
		exportMenu.show(e.getComponent(), 0, e.getComponent().getHeight());
	}

	private void export(boolean toPdf, boolean allTabs) {
		try {
			JFileChooser fc = FileChooserFactory.createFileChooser();
			File dir = fc.getCurrentDirectory();
			// The channel set and channel numbers get one added, so zero-based indices become
			// one-based. Major and minor versions are joined with no separator; e.g. site North,
			// card 3, id AB/1, version 2.5, indices 0 and 1 give North-3-AB/1-25-cs1c2.
			String filename = SiteSwitch.getCurrentSite().getSiteName() + "-"
					+ this.ped.getLastCard().getCardNumber() + "-" + this.ped.getLastCard().getIdString()
					+ "-" + this.ped.getLastCard().getControlVersionMajor()
					+ this.ped.getLastCard().getControlVersionMinor() + "-cs"
					+ (this.ped.getNavigationData().getChannelSetNumber() + 1) + "c"
					+ (this.ped.getNavigationData().getChannelNumber() + 1);
			// Removes slashes so the name is not read as a subdirectory, e.g. AB/1 becomes AB1.
			// The tab title added below is not filtered.
			filename = filename.replace("/", "");
			if (!allTabs) {
				filename = filename + "-" + this.ped.getTabbedPane().getTitleAt(this.ped.getTabbedPane().getSelectedIndex());
			}
			fc.setSelectedFile(new File(dir, filename));
			// With accept-all off, the chooser offers only the single PDF or JPEG filter set next.
			fc.setAcceptAllFileFilterUsed(false);
			if (toPdf) {
				fc.setFileFilter(Captureit.getPdfFileFilter());
			} else {
				fc.setFileFilter(Captureit.getJpegFileFilter());
			}

			int ok = fc.showDialog(SiteLayoutPanel.getInstance(), "Export to ...");
			if (ok == JFileChooser.APPROVE_OPTION) {
				File capturedImageFile = fc.getSelectedFile();
				Captureit capit = new Captureit(capturedImageFile.toString());
				if (toPdf) {
					// PDF export captures the windows as JPEG images first
					capit.setFileType(((FileNameExtensionFilter) Captureit.getJpegFileFilter()).getExtName());
				} else {
					capit.setFileType(((FileNameExtensionFilter) fc.getFileFilter()).getExtName());
				}

				// Outer key is the capture order from 0; each inner table holds one entry mapping
				// a display title to the component to capture.
				Hashtable<Integer, Hashtable<String, Component>> dataToExport = new Hashtable<Integer, Hashtable<String, Component>>();
				int index = 0;
				if (allTabs) {
					for (int i = 0; i < this.ped.getTabbedPane().getTabCount(); i++) {
						logCat.debug("Found tab " + i + " , which may be captured");
						Component component = this.ped.getTabbedPane().getComponentAt(i);
						// Only ScrollPanePanel tabs are captured, and index counts just those.
						// Tabs A (scroll), B (other), C (scroll) give keys 0 and 1, with title
						// suffixes (1) and (2).
						if (component instanceof ScrollPanePanel) {
							Hashtable<String, Component> componentData = new Hashtable<String, Component>();
							componentData.put(filename + " - " + this.ped.getTabbedPane().getTitleAt(i) + " (" + (index + 1) + ")", ((ScrollPanePanel) component).getPanelContents());
							dataToExport.put(new Integer(index), componentData);
							index++;
							logCat.debug("it is a ScrollPanePanel ");
						}
					}
				} else {
					Hashtable<String, Component> componentData = new Hashtable<String, Component>();
					Component currentTabComponent = this.ped.getTabbedPane().getSelectedComponent();
					String tabTitle = filename
							+ " - " + this.ped.getTabbedPane().getTitleAt(this.ped.getTabbedPane().getSelectedIndex());
					// A selected scroll-pane tab is captured by its inner contents; any other
					// component is captured as it is.
					if (currentTabComponent instanceof ScrollPanePanel) {
						componentData.put(tabTitle, ((ScrollPanePanel) currentTabComponent).getPanelContents());
					} else {
						componentData.put(tabTitle, currentTabComponent);
					}
					dataToExport.put(new Integer(index), componentData);
				}

				capit.captureit(dataToExport);
				// Conversion to PDF runs only after all captures finish, and cleanUp follows both
				// steps.
				if (toPdf) {
					capit.toPdf();
				}
				capit.cleanUp();

				String message = "The setting windows were captured, and have been saved to image/pdf file(s) successfully";
				JOptionPane.showMessageDialog(null, message, "Saved image/pdf file(s)", JOptionPane.INFORMATION_MESSAGE);
			}
		} catch (Exception ex) {
			// Any failure in naming, capture or conversion lands here and is logged under the
			// ExportCardAction category.
			ErrorMessageDialog.showErrorMessageDialog(GUIClient.getJFrame(), "File Error", "Couldn't capture card settings screen.", ex);
			Category.getInstance(ExportCardAction.class.getName()).error("Export card settings screenshots failed", ex);
		} finally {
			// Runs on success, cancel and failure alike, so the chooser factory is always
			// released.
			FileChooserFactory.cleanUp();
		}
	}

	/**
	 * Each wrapper fixes one combination of the two export flags.
	 */
	private void exportToImage() {
		export(false, false);
	}

	private void exportToPdf() {
		export(true, false);
	}

	private void exportAllToImage() {
		export(false, true);
	}

	private void exportAllToPdf() {
		export(true, true);
	}

}

/*
 * Tree node for one site layout, identified by its zero-based index. Its name comes from
 * SiteLayoutController for the current site, and its icon marks the layout that SiteLayoutPanel is
 * showing. Clicking queues a switch instruction so the panel shows this layout. The node observes
 * SiteLayoutController and repaints itself on every change. copy duplicates this layout into
 * another slot on a worker thread while a wait dialog is shown.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.clientcontroller.InstructionQueue;
import au.com.lorvozo.pressnet.clientcontroller.SiteLayoutController;
import au.com.lorvozo.pressnet.clientcontroller.SiteLayoutSwitchInstruction;
import au.com.lorvozo.pressnet.clientcontroller.SiteSwitch;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPanel;
import au.com.lorvozo.pressnet.gui.sitelayout.SiteLayoutPropertiesEditor;
import au.com.lorvozo.pressnet.sitemanager.Site;
import au.com.lorvozo.utils.gui.PleaseWaitDialog;

import foxtrot.Job;
import foxtrot.Worker;

import java.util.Observable;
import java.util.Observer;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

public class SiteLayoutTreeElement
implements PressNetTreeElement, Observer {

	private static final String TOOL_TIP_TEXT = "Site Layout for this site";
	/**
	 * Zero-based layout slot, also returned as the peer weight.
	 */
	private int siteLayoutIndex;
	
	public SiteLayoutTreeElement(int siteLayoutIndex){
		this.siteLayoutIndex = siteLayoutIndex;
		SiteLayoutController.getInstance().addObserver(this);
	}
	
	public String getDescription() {
		return SiteLayoutController.getInstance().getSiteLayoutName(SiteSwitch.getCurrentSite(), siteLayoutIndex);
	}

	public String getToolTipText() {
		return TOOL_TIP_TEXT;
	}

	/**
	 * Icon 15 marks the layout that the panel is showing; every other layout gets 0.
	 */
	public int getIconType() {
		if (siteLayoutIndex == SiteLayoutPanel.getInstance().getSiteLayoutIndex())
			return 15;
		else
			return 0;
	}

	public int getPeerWeight() {
		return siteLayoutIndex;
	}

	public void cleanUp() {
	}

    /**
     * Does nothing if this layout is already shown. Otherwise it builds an instruction carrying
     * the old and new index and hands it to InstructionQueue rather than switching the panel
     * directly.
     */
    public void onClick(Object source, int clickCount) {
        if (SiteLayoutPanel.getInstance().getSiteLayoutIndex() != siteLayoutIndex) {
            SiteLayoutSwitchInstruction siteLayoutSwitchInstruction = new SiteLayoutSwitchInstruction(SiteLayoutPanel.getInstance().getSiteLayoutIndex(),
                                                                                                      siteLayoutIndex);
            InstructionQueue.getInstance().add(siteLayoutSwitchInstruction);

        }
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isCopyable() {
        if (UserLevelMonitor.getInstance().getUserLevel() >= 3)
            return true;
        else
            return false;
    }
    
	public Site getSite() {
		return ((PressNetTreeElement)((DefaultMutableTreeNode)SiteSwitch.getSiteTree().getTreeNodeFor(this).getParent()).getUserObject()).getSite();
	}

	public boolean isEditable() {
        if (UserLevelMonitor.getInstance().getUserLevel() >= 1)
        	return true;
        else
        	return false;
	}

	public void editProperties() {
		new SiteLayoutPropertiesEditor(siteLayoutIndex).show();
	}

    public void copy() {
        // Offer every site layout except this one as a destination
        Integer[] siteLayoutIndices = new Integer[3];
        // Builds three one-based choices and skips this layout's slot. For siteLayoutIndex 1 the
        // loop yields 1, 3 and 4; for index 0 it yields 2, 3 and 4.
        int i=0;
        for(int j=0; j<siteLayoutIndices.length;j++) {
            if (i == siteLayoutIndex) {
                i++;
            }
            siteLayoutIndices[j] = new Integer(i + 1);
            i++;
        }
        Object obj = JOptionPane.showInputDialog(null, "Select destination.", "Pressnet - Site Layout",
                JOptionPane.QUESTION_MESSAGE, null, siteLayoutIndices, null);
        if (obj != null) {
            // The choice is shown one-based, so one is subtracted to get the zero-based
            // destination slot.
            final int destinationIndex = ((Integer)obj).intValue() -1;
            PleaseWaitDialog pleaseWaitDialog = PleaseWaitDialog.buildPleaseWaitDialog(GUIClient.getJFrame(), 
                                                                                         false, "Copying site layout");
            pleaseWaitDialog.show();
          // Worker.post runs the copy off the event thread and returns its result while Swing
          // events keep being processed, so the wait dialog stays live. A failed copy just closes
          // the dialog without a message.
          Boolean successObj = (Boolean)Worker.post(new Job() {                  
              public Object run() {
                  boolean successfull = SiteLayoutController.getInstance().copyLocalSiteLayout(SiteSwitch.getCurrentSite(), 
                                    siteLayoutIndex, destinationIndex);
                  return new Boolean(successfull);
              }
          });
          pleaseWaitDialog.dispose();
          if (successObj.booleanValue()) {
              JOptionPane.showMessageDialog(null, "Site Layout Copied.");
          }
        }
    }
    public void update(Observable arg0, Object arg1) {
    	SiteSwitch.getSiteTree().nodeChanged(this);
    }
}

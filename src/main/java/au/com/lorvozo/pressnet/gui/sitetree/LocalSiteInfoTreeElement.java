/*
 * Represents the locally stored site information of one Site in the site tree, backed by a
 * ClientLocalSiteInformation created in the constructor. A double click or editProperties loads
 * that information and opens a SiteInformationEditorDialog, read-only at user level 1 and editable
 * from level 2; below level 1, or if loading fails, nothing opens. copy asks the user to confirm,
 * then loads the local information and sends it to the remote site, which isCopyable allows from
 * user level 3.
 */
package au.com.lorvozo.pressnet.gui.sitetree;

import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.client.UserLevelMonitor;
import au.com.lorvozo.pressnet.gui.SiteInformationEditorDialog;
import au.com.lorvozo.pressnet.siteinformation.ClientLocalSiteInformation;
import au.com.lorvozo.pressnet.sitemanager.Site;

import javax.swing.JOptionPane;

import org.log4j.Category;

public class LocalSiteInfoTreeElement implements	PressNetTreeElement
    {
    	private final static String DESCRIPTION = "Site Information";
    	private final static String TOOL_TIP_TEXT = "A Local copy of site information.";
    	/**
    	 * Returned by getPeerWeight; LocalSiteTreeElement returns 1 for comparison.
    	 */
    	private final static int PEER_WEIGHT = 0;	 
    	/**
    	 * Levels compared with >=, so level 2 and above can edit and level 1 can only view.
    	 */
    	private final static int SECURITY_LEVEL_ABLE_TO_EDIT = 2;
    	private final static int SECURITY_LEVEL_ABLE_TO_VIEW = 1;
    	
    	private ClientLocalSiteInformation siteInfo;
    	private Site site;
    	
    	public LocalSiteInfoTreeElement(Site site){		
    		// A null site is only logged; it is still stored and passed to
    		// ClientLocalSiteInformation.
    		if ( site == null )
    			Category.getInstance( getClass().getName() ).warn( "LocalSiteInfoTreeElement created with a null site" );
    		this.site = site;
    		siteInfo = new ClientLocalSiteInformation(site);    		    		
    	}
    	
    	/**
    	 * Have any resources stored by this tree element go as we're going away
    	 */
    	public void cleanUp(){}

    	public void onClick(Object source, int clickCount){
    		// Only exactly two clicks open the editor; a triple click does nothing.
    		if ( clickCount == 2 )
    			showSiteInfoEditor();
    	}
    	
    	public boolean isEditable(){
    		if ( UserLevelMonitor.getInstance().getUserLevel() >= SECURITY_LEVEL_ABLE_TO_EDIT )
    			return true;
    		else
    			return false;    		
    	}
    	
    	public Site getSite(){ return site; }
    	
    	public boolean isCopyable(){ 
    		// Copying needs level 3, one above the level needed to edit.
    		if ( UserLevelMonitor.getInstance().getUserLevel() >= 3 )
    			return true;
    		else
    			return false;  
    		}
    	
		public void copy(){     			
 			// YES_NO_OPTION gives a Yes or No answer; only YES_OPTION goes on to the copy.
 			int response = JOptionPane.showConfirmDialog(null,
 					"Copy site information to the on-site computer ?\n"
 						+ "Note that site information including notes will be overwritten.","Ok to copy ?",JOptionPane.YES_NO_OPTION);
 			if ( response == JOptionPane.YES_OPTION ){
 				// The local information is loaded before sending, so the on-site copy receives
 				// what is stored locally. Nothing is sent if load() fails.
 				if ( siteInfo.load() )
 					siteInfo.sendToRemote();
 			}     				
     	}
		
		public String getDescription(){ return DESCRIPTION; }
   	
		public String getToolTipText() { return TOOL_TIP_TEXT; }
		
		/**
		 * Fixed icon type 0, the same value LocalSiteTreeElement returns.
		 */
		public int getIconType(){
			return 0;
		}
		
		public int getPeerWeight(){ return PEER_WEIGHT; }
		
		public void editProperties(){
			showSiteInfoEditor();
		}
		
		private void showSiteInfoEditor(){
			// viewers get a read-only editor, editors get an editable one
			if ( UserLevelMonitor.getInstance().getUserLevel() >= SECURITY_LEVEL_ABLE_TO_VIEW ){
				// The dialog works on the freshly loaded siteInfo; if load() returns false, no
				// dialog is shown.
				if ( siteInfo.load() ){
					if ( UserLevelMonitor.getInstance().getUserLevel() >= SECURITY_LEVEL_ABLE_TO_EDIT ){
						new SiteInformationEditorDialog(GUIClient.getJFrame(),siteInfo,true);
					}
					else{
						new SiteInformationEditorDialog(GUIClient.getJFrame(),siteInfo,false);
					}
				}    		
			}
		}
		
	/**
	 * If the tree element is supposed to be clickable then return true otherwise false.
	 */
	public boolean isEnabled()
		{ return true; }
	
    }

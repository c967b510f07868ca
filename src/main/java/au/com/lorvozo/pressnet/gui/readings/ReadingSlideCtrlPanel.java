/*
 * A Swing panel that lets the user set up and drive a slide show carried out by the parent buttons
 * panel. Checkboxes enable the buttons, set repeat and choose a folder for saved graphs, and the
 * slider sets how many seconds each slide stays. The Start button cycles through start, pause and
 * resume. Progress is coordinated through synchronized flags (slideShowing, pauseFlag, stopFlag,
 * repeat) that other code can poll through the public accessors.
 */
package au.com.lorvozo.pressnet.gui.readings;

import au.com.lorvozo.pressnet.client.ClientStatus;
import au.com.lorvozo.pressnet.client.GUIClient;
import au.com.lorvozo.pressnet.utility.FileChooserFactory;
import au.com.lorvozo.pressnet.utility.mediahandler.InStoreRemovableMediaHandler;
import au.com.lorvozo.utils.gui.ErrorMessageDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.log4j.Category;

/**
 * This is the slide control button panel.
 */
public class ReadingSlideCtrlPanel
    extends JPanel
    implements ActionListener,ChangeListener
{

    private ReadingButtonsPanel                        parrent = null;
	
    /*
     * Constants
     */
    static final int STS_MIN     = 1;         // minimum of slide duration, sec.
    static final int STS_MAX     = 12;        // maximum of slide duration, sec.
    /**
     * Initial slider position and initial secondsToStay, in seconds.
     */
    static final int STS_INIT    = 3;

    /*
     * Parameters of the component.
     */
    private JCheckBox             enableSlideShowChkBox;
    private JCheckBox             repeatChkBox;
    private JCheckBox             saveGraphChkBox;
    JLabel                          sliderLabel = new JLabel("Seconds to stay per graph: ",  JLabel.LEFT);
    private JSlider               slider;
    private JButton                 startBtn;
    private JButton                 stopBtn;

    private boolean                 toRepeat      = false;
    private int                     secondsToStay  = STS_INIT;
    private boolean                 pauseFlag      = false;
    private boolean                 stopFlag       = false;
    private boolean                 slideShowing   = false;
	private boolean 				repeat = false;

    /**
     * Folder chosen for saved graphs. It stays null until the user approves a directory, and a
     * cancelled chooser keeps the previous value.
     */
    private File graphDir = null;


    /**
     * Check if it's OK to pause display now.
     */
    public synchronized boolean isPauseFlag() {
        return pauseFlag;
    }

    /**
     * Check if it's OK to stop display now.
     */
    public synchronized boolean isStopFlag() {
        return stopFlag;
    }


    /**
     * The constructor.
     */
    public ReadingSlideCtrlPanel(ReadingButtonsPanel parrent)
    {
        this.parrent = parrent;
        // create must run before addListener, because addListener attaches to the components that
        // create builds.
        create();
        addListener();
    }

    private void create() {
        // The range is 1 to 12 seconds, with major ticks and labels every 3 starting from the
        // minimum, so labels appear at 1, 4, 7 and 10.
        slider        = new JSlider(JSlider.HORIZONTAL, ReadingSlideCtrlPanel.STS_MIN, ReadingSlideCtrlPanel.STS_MAX, ReadingSlideCtrlPanel.STS_INIT);
        slider.addChangeListener(this);
        slider.setMajorTickSpacing(3);
        slider.setMinorTickSpacing(1);
        slider.setPaintTicks(true);
        slider.setPaintLabels(true);
        slider.setBorder( BorderFactory.createEmptyBorder(0,0,10,0));        
        enableSlideShowChkBox           = new JCheckBox("Enable slide show");
        repeatChkBox    = new JCheckBox("Repeat");
        saveGraphChkBox = new JCheckBox("Save to GIFs when slide-showing");
        sliderLabel.setAlignmentX(LEFT_ALIGNMENT);
        startBtn        = new JButton("Start");
        stopBtn         = new JButton("Stop");
       
        JPanel chkPanel = new JPanel(); 
        JPanel sliderPanel = new JPanel(); 
        JPanel controlBtnPanel = new JPanel(); 
        chkPanel.setLayout(new BoxLayout( chkPanel,BoxLayout.PAGE_AXIS));
        sliderPanel.setLayout(new BoxLayout( sliderPanel,BoxLayout.PAGE_AXIS));
        chkPanel.add(enableSlideShowChkBox);
        chkPanel.add(repeatChkBox);
        chkPanel.add(saveGraphChkBox);
        sliderPanel.add(sliderLabel);
        sliderPanel.add(slider);
        controlBtnPanel.add(startBtn);
        controlBtnPanel.add(stopBtn);
        sliderPanel.add(controlBtnPanel);
        add(chkPanel);
        add(sliderPanel);
        
        chkPanel.setBackground(Color.white);
        sliderPanel.setBackground(Color.white);
        sliderLabel.setBackground(Color.white);
        saveGraphChkBox.setBackground(Color.white);
        repeatChkBox.setBackground(Color.white);
    enableSlideShowChkBox.setBackground(Color.white);
        setBackground(Color.white);
        // Start and Stop stay disabled until the enable checkbox is ticked.
        setEnableCtrlBtns( false);
    }

    /**
     * Adds listeners for various actions
     */
    private void addListener()
    {
        saveGraphChkBox.addActionListener( this);
        repeatChkBox.addActionListener( this);
        enableSlideShowChkBox.addActionListener( this);
        startBtn.addActionListener( this);
        stopBtn.addActionListener( this);
    }

    private void setEnableCtrlBtns( boolean b)
    {
        startBtn.setEnabled( b);
        stopBtn.setEnabled( b);
    }

    /**
     * Override ChangeListener
    */
    public void stateChanged(ChangeEvent e)
    {
        JSlider source = (JSlider)e.getSource();
        // Skips events sent while the knob is being dragged, so secondsToStay changes only when
        // the user releases it.
        if (!source.getValueIsAdjusting()) {
            secondsToStay = (int)source.getValue();
        }
    }

    public int getSecondsToStay() { return secondsToStay; }



    /*
     * This method is invoked when the check boxes or the
     * start/stop buttons are used.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Ticking the box enables only Start; Stop is enabled once a show begins. Unticking it
        // disables both buttons but sets none of the show flags.
        if ( e.getSource() == enableSlideShowChkBox) {
            if ( enableSlideShowChkBox.isSelected())
                startBtn.setEnabled( true);
            else
                setEnableCtrlBtns( false);
            
        } else if ( e.getSource() == repeatChkBox) {
            setRepeat( repeatChkBox.isSelected()); 
        
        } else if ( e.getSource() == saveGraphChkBox) {
            // Unticking the box leaves graphDir as it was.
            if ( saveGraphChkBox.isSelected()) {
            	try {
            		File mediaRoot = null;   
				
                	// In the store, removable media is mounted first and its root becomes the
                	// chooser's starting folder; if mounting returns null, no chooser is shown.
                	// Outside the store the chooser gets a null folder, which JFileChooser treats
                	// as the user's default directory.
                	if(ClientStatus.getInstance().isInStore()) {
						mediaRoot =	InStoreRemovableMediaHandler.getIntance().mount();	
                	}

                	if(!ClientStatus.getInstance().isInStore()
                		|| (ClientStatus.getInstance().isInStore() && !(mediaRoot==null) )) {
				        JFileChooser fileChooser = new JFileChooser( mediaRoot);
				        fileChooser.setDialogTitle( "Save the graph to");
				        fileChooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY);
				        fileChooser.setApproveButtonText("Open");
				        int returnVal = fileChooser.showOpenDialog( ((Component)e.getSource()).getParent());
				        if ( returnVal == JFileChooser.APPROVE_OPTION) 
				            graphDir = fileChooser.getSelectedFile();
                	}
                } catch( Exception ex) {
                	// Failures are shown in a dialog and also logged. The finally block calls
                	// FileChooserFactory.cleanUp whether or not the selection succeeded.
                	ErrorMessageDialog.showErrorMessageDialog(GUIClient.getJFrame(),"Error","Couldn't select the directory.",ex);
                	Category.getInstance(ReadingSlideCtrlPanel.class.getName()).error( "directory selection failed", ex);
                }
                finally {
                	FileChooserFactory.cleanUp();
                }
            }
        } else if( e.getSource()==startBtn) {
            // When no show is running, this starts one, or resumes one if the pause flag is set,
            // and relabels the button "Pause". When a show is running, it sets the pause flag and
            // relabels the button "Resume". The pause flag is cleared only after
            // startSlideShow(true) returns.
            if ( !isSlideShowing()) {
                setSlideShowing( true);
    			startBtn.setText("Pause");
                if( isPauseFlag()) {
                    parrent.startSlideShow( true);    // resume
                    setPauseFlag( false);
                } else
                    parrent.startSlideShow( false);
                stopBtn.setEnabled( true);
                
            } else {    // this must be pause
                setPauseFlag( true);
                setSlideShowing( false);
    			startBtn.setText("Resume");
            }
        } else if ( e.getSource() == stopBtn) {
            stopSlideShow();
        }
    }

    /**
     * Public so the show can also be ended from outside this panel. Clearing the pause flag makes
     * the next Start begin a fresh show instead of resuming. This panel only ever sets stopFlag to
     * true.
     */
    public void stopSlideShow()
    {
        setStopFlag( true);
        setPauseFlag( false);
        setSlideShowing( false);
        disableStopButton();
    }

    public synchronized void setSlideShowing( boolean b)
    {
        slideShowing = b;
    }

    public synchronized boolean isSlideShowing()
    {
        return slideShowing;
    }

    public synchronized void setPauseFlag( boolean b)
    {
        pauseFlag = b;
    }

    public synchronized boolean isRepeat()
    {
        return repeat;
    }

    public synchronized void setRepeat( boolean f)
    {
        repeat = f;
    }

    public synchronized void setStopFlag( boolean b)
    {
        stopFlag = b;
   }

    /**
     * Start stays enabled and is relabelled "Start", so the next press begins a new show.
     */
    public void disableStopButton()
    {
        stopBtn.setEnabled( false);
		startBtn.setText("Start");
    }

    public synchronized boolean toSaveGraph()
    {
        // Reads the checkbox directly, so the answer reflects its current state at the moment of
        // the call.
        return saveGraphChkBox.isSelected();
    }

    public File getGraphDirectory()
    {
        return graphDir;
    }

}

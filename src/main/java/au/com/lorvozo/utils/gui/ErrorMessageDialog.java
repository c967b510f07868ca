/*
 * Shows an error in a Swing dialog: the message is rendered as HTML in a label, optionally with an
 * icon, above an Ok button, and when details are given a Show Details button toggles a read-only
 * scrolling text area under the message. The static showErrorMessageDialog overloads are the entry
 * points: the Window ones route by runtime type to the Frame or Dialog ones, which build the
 * dialog, pack it, show it and return it. Every constructor funnels into one of two six-argument
 * constructors that call buildUI, and Throwable arguments are turned into stack-trace text first.
 * The panel and detailsShowing hold the layout state that hideShowDetails changes together.
 */
package au.com.lorvozo.utils.gui;

import info.clearthought.layout.TableLayout;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Serves as the ActionListener for both of its own buttons and tells them apart by event source.
 */
public class ErrorMessageDialog extends JDialog implements ActionListener {
	/**
	 * Used only to report a failure while closing the stack-trace writer.
	 */
	private static final Logger logger = Logger.getLogger(ErrorMessageDialog.class.getName());

	private JLabel errorMessageLabel;
	/**
	 * This field, the scroller and detailsButton stay null when the dialog is built without
	 * details.
	 */
	private JTextArea detailedMessageText;
	private JScrollPane detailedMessageTextScroller;
	private JButton okButton;
	private JButton detailsButton;
	/**
	 * Must match whether detailsLabel and the scroller are currently in the panel.
	 */
	private boolean detailsShowing = false;

	private JPanel panel;

	/**
	 * Created once and re-added on each show, so toggling never builds a new label.
	 */
	private JLabel detailsLabel = new JLabel("Details: ");

	/**
	 * Captures the full printStackTrace output, including any cause chain, as the details text. A
	 * null exception throws NullPointerException here, before any dialog exists. Closing a
	 * StringWriter has no effect, but close declares IOException, hence the catch.
	 */
	private static final String getStackTrace(Throwable exception) {
		StringWriter writer = new StringWriter();
		exception.printStackTrace(new PrintWriter(writer));
		String string = writer.toString();
		try {
			writer.close();
		} catch (IOException ioe) {
			logger.log(Level.WARNING, "Error closing writer", ioe);
		}
		return string;
	}

	/**
	 * Routes by the owner's runtime type because this class only has Frame and Dialog
	 * constructors. A null owner takes the Frame path and gives an ownerless dialog, and any other
	 * Window subclass throws IllegalArgumentException. The Window overloads below follow the same
	 * rule.
	 */
	public static ErrorMessageDialog showErrorMessageDialog(Window owner, String title, String errorMessage) {
		if (owner instanceof Dialog) {
			return showErrorMessageDialog((Dialog) owner, title, errorMessage);
		} else if (owner instanceof Frame) {
			return showErrorMessageDialog((Frame) owner, title, errorMessage);
		} else if (owner == null) {
			// The (Frame) cast picks one overload; an uncast null would be ambiguous between the
			// Frame and Dialog versions.
			return showErrorMessageDialog((Frame) null, title, errorMessage);
		} else {
			throw new IllegalArgumentException("Window parameter must be either a Frame or Dialog subclass.  Class "
					+ owner.getClass().getName() + " can't be used");
		}
	}

	public static ErrorMessageDialog showErrorMessageDialog(Window owner, String title, String errorMessage,
			boolean modal) {
		if (owner instanceof Dialog) {
			return showErrorMessageDialog((Dialog) owner, title, errorMessage, modal);
		} else if (owner instanceof Frame) {
			return showErrorMessageDialog((Frame) owner, title, errorMessage, modal);
		} else if (owner == null) {
			return showErrorMessageDialog((Frame) null, title, errorMessage, modal);
		} else {
			throw new IllegalArgumentException("Window parameter must be either a Frame or Dialog subclass.  Class "
					+ owner.getClass().getName() + " can't be used");
		}
	}

	public static ErrorMessageDialog showErrorMessageDialog(Window owner, Icon icon, String title,
			String errorMessage, boolean modal) {
		if (owner instanceof Dialog) {
			return showErrorMessageDialog((Dialog) owner, icon, title, errorMessage, modal);
		} else if (owner instanceof Frame) {
			return showErrorMessageDialog((Frame) owner, icon, title, errorMessage, modal);
		} else if (owner == null) {
			return showErrorMessageDialog((Frame) null, icon, title, errorMessage, modal);
		} else {
			throw new IllegalArgumentException("Window parameter must be either a Frame or Dialog subclass.  Class "
					+ owner.getClass().getName() + " can't be used");
		}
	}

	public static ErrorMessageDialog showErrorMessageDialog(Window owner, String title, String errorMessage,
			String details) {
		if (owner instanceof Dialog) {
			return showErrorMessageDialog((Dialog) owner, title, errorMessage, details);
		} else if (owner instanceof Frame) {
			return showErrorMessageDialog((Frame) owner, title, errorMessage, details);
		} else if (owner == null) {
			return showErrorMessageDialog((Frame) null, title, errorMessage, details);
		} else {
			throw new IllegalArgumentException("Window parameter must be either a Frame or Dialog subclass.  Class "
					+ owner.getClass().getName() + " can't be used");
		}
	}

	/**
	 * Passes a null icon into the six-argument overloads, because no Frame or Dialog overload
	 * takes details and modal without an icon.
	 */
	public static ErrorMessageDialog showErrorMessageDialog(Window owner, String title, String errorMessage,
			String details, boolean modal) {
		if (owner instanceof Dialog) {
			return showErrorMessageDialog((Dialog) owner, (Icon) null, title, errorMessage, details, modal);
		} else if (owner instanceof Frame) {
			return showErrorMessageDialog((Frame) owner, (Icon) null, title, errorMessage, details, modal);
		} else if (owner == null) {
			return showErrorMessageDialog((Frame) null, (Icon) null, title, errorMessage, details, modal);
		} else {
			throw new IllegalArgumentException("Window parameter must be either a Frame or Dialog subclass.  Class "
					+ owner.getClass().getName() + " can't be used");
		}
	}

	/**
	 * The stack trace is taken in the Frame or Dialog overload this delegates to, and the result
	 * is non-modal.
	 */
	public static ErrorMessageDialog showErrorMessageDialog(Window owner, String title, String errorMessage,
			Throwable exception) {
		if (owner instanceof Dialog) {
			return showErrorMessageDialog((Dialog) owner, title, errorMessage, exception);
		} else if (owner instanceof Frame) {
			return showErrorMessageDialog((Frame) owner, title, errorMessage, exception);
		} else if (owner == null) {
			return showErrorMessageDialog((Frame) null, title, errorMessage, exception);
		} else {
			throw new IllegalArgumentException("Window parameter must be either a Frame or Dialog subclass.  Class "
					+ owner.getClass().getName() + " can't be used");
		}
	}

	public static ErrorMessageDialog showErrorMessageDialog(Window owner, String title, String errorMessage,
			Throwable exception, boolean modal) {
		if (owner instanceof Dialog) {
			return showErrorMessageDialog((Dialog) owner, (Icon) null, title, errorMessage, exception, modal);
		} else if (owner instanceof Frame) {
			return showErrorMessageDialog((Frame) owner, (Icon) null, title, errorMessage, exception, modal);
		} else if (owner == null) {
			return showErrorMessageDialog((Frame) null, (Icon) null, title, errorMessage, exception, modal);
		} else {
			throw new IllegalArgumentException("Window parameter must be either a Frame or Dialog subclass.  Class "
					+ owner.getClass().getName() + " can't be used");
		}
	}

	/**
	 * Packs before showing so the window takes its layout's preferred size. For a modal dialog,
	 * show blocks until the dialog is hidden or disposed, so the returned dialog is already
	 * closed; a non-modal call returns at once with the dialog on screen.
	 */
	public static ErrorMessageDialog showErrorMessageDialog(Frame owner, String title, String errorMessage) {
		ErrorMessageDialog dialog = new ErrorMessageDialog(owner, title, errorMessage);
		dialog.pack();
		dialog.show();
		return dialog;
	}

	/**
	 * Overloads without a modal argument get a non-modal dialog from the constructor defaults.
	 */
	public static ErrorMessageDialog showErrorMessageDialog(Frame owner, Icon icon, String title, String errorMessage) {
		ErrorMessageDialog dialog = new ErrorMessageDialog(owner, icon, title, errorMessage);
		dialog.pack();
		dialog.show();
		return dialog;
	}

	public static ErrorMessageDialog showErrorMessageDialog(Frame owner, String title, String errorMessage,
			boolean modal) {
		ErrorMessageDialog dialog = new ErrorMessageDialog(owner, title, errorMessage, modal);
		dialog.pack();
		dialog.show();
		return dialog;
	}

	public static ErrorMessageDialog showErrorMessageDialog(Frame owner, Icon icon, String title, String errorMessage,
			boolean modal) {
		ErrorMessageDialog dialog = new ErrorMessageDialog(owner, icon, title, errorMessage, modal);
		dialog.pack();
		dialog.show();
		return dialog;
	}

	public static ErrorMessageDialog showErrorMessageDialog(Frame owner, String title, String errorMessage,
			String details) {
		ErrorMessageDialog dialog = new ErrorMessageDialog(owner, title, errorMessage, details);
		dialog.pack();
		dialog.show();
		return dialog;
	}

	/**
	 * Same as the details overload, with the throwable's stack trace as the details text.
	 */
	public static ErrorMessageDialog showErrorMessageDialog(Frame owner, String title, String errorMessage,
			Throwable exception) {
		String details = getStackTrace(exception);
		ErrorMessageDialog dialog = new ErrorMessageDialog(owner, title, errorMessage, details);
		dialog.pack();
		dialog.show();
		return dialog;
	}

	public static ErrorMessageDialog showErrorMessageDialog(Frame owner, Icon icon, String title, String errorMessage,
			String details, boolean modal) {
		ErrorMessageDialog dialog = new ErrorMessageDialog(owner, icon, title, errorMessage, details, modal);
		dialog.pack();
		dialog.show();
		return dialog;
	}

	public static ErrorMessageDialog showErrorMessageDialog(Frame owner, Icon icon, String title, String errorMessage,
			Throwable exception, boolean modal) {
		String details = getStackTrace(exception);
		ErrorMessageDialog dialog = new ErrorMessageDialog(owner, icon, title, errorMessage, details, modal);
		dialog.pack();
		dialog.show();
		return dialog;
	}

	/**
	 * The Dialog overloads mirror the Frame ones, with the error dialog owned by a Dialog.
	 */
	public static ErrorMessageDialog showErrorMessageDialog(Dialog dialog, String title, String errorMessage) {
		ErrorMessageDialog errorDialog = new ErrorMessageDialog(dialog, title, errorMessage);
		errorDialog.pack();
		errorDialog.show();
		return errorDialog;
	}

	public static ErrorMessageDialog showErrorMessageDialog(Dialog dialog, Icon icon, String title,
			String errorMessage) {
		ErrorMessageDialog errorDialog = new ErrorMessageDialog(dialog, icon, title, errorMessage);
		errorDialog.pack();
		errorDialog.show();
		return errorDialog;
	}

	public static ErrorMessageDialog showErrorMessageDialog(Dialog dialog, String title, String errorMessage,
			boolean modal) {
		ErrorMessageDialog errorDialog = new ErrorMessageDialog(dialog, title, errorMessage, modal);
		errorDialog.pack();
		errorDialog.show();
		return errorDialog;
	}

	public static ErrorMessageDialog showErrorMessageDialog(Dialog dialog, Icon icon, String title,
			String errorMessage, boolean modal) {
		ErrorMessageDialog errorDialog = new ErrorMessageDialog(dialog, icon, title, errorMessage, modal);
		errorDialog.pack();
		errorDialog.show();
		return errorDialog;
	}

	public static ErrorMessageDialog showErrorMessageDialog(Dialog dialog, String title, String errorMessage,
			String details) {
		ErrorMessageDialog errorDialog = new ErrorMessageDialog(dialog, title, errorMessage, details);
		errorDialog.pack();
		errorDialog.show();
		return errorDialog;
	}

	public static ErrorMessageDialog showErrorMessageDialog(Dialog dialog, String title, String errorMessage,
			Throwable exception) {
		String details = getStackTrace(exception);
		ErrorMessageDialog errorDialog = new ErrorMessageDialog(dialog, title, errorMessage, details);
		errorDialog.pack();
		errorDialog.show();
		return errorDialog;
	}

	public static ErrorMessageDialog showErrorMessageDialog(Dialog dialog, Icon icon, String title,
			String errorMessage, String details, boolean modal) {
		ErrorMessageDialog errorDialog = new ErrorMessageDialog(dialog, icon, title, errorMessage, details, modal);
		errorDialog.pack();
		errorDialog.show();
		return errorDialog;
	}

	public static ErrorMessageDialog showErrorMessageDialog(Dialog dialog, Icon icon, String title,
			String errorMessage, Throwable exception, boolean modal) {
		String details = getStackTrace(exception);
		ErrorMessageDialog errorDialog = new ErrorMessageDialog(dialog, icon, title, errorMessage, details, modal);
		errorDialog.pack();
		errorDialog.show();
		return errorDialog;
	}

	/**
	 * The shorter constructors default to no icon, no details (so no Show Details button) and
	 * non-modal.
	 */
	public ErrorMessageDialog(Frame owner, String title, String errorMessage) {
		this(owner, null, title, errorMessage, null, false);
	}

	public ErrorMessageDialog(Frame owner, Icon icon, String title, String errorMessage) {
		this(owner, icon, title, errorMessage, null, false);
	}

	public ErrorMessageDialog(Frame owner, String title, String errorMessage, boolean modal) {
		this(owner, null, title, errorMessage, null, modal);
	}

	public ErrorMessageDialog(Frame owner, Icon icon, String title, String errorMessage, boolean modal) {
		this(owner, icon, title, errorMessage, null, modal);
	}

	public ErrorMessageDialog(Frame owner, String title, String errorMessage, String details) {
		this(owner, null, title, errorMessage, details, false);
	}

	/**
	 * buildUI runs after super so that its panel replaces JDialog's own content pane. The dialog
	 * is centred on the owner when there is one; an ownerless dialog keeps the default location.
	 */
	public ErrorMessageDialog(Frame owner, Icon icon, String title, String errorMessage, String details,
			boolean modal) {
		super(owner, title, modal);
		buildUI(icon, errorMessage, details);
		if (owner != null) {
			setLocationRelativeTo(owner);
		}
	}

	public ErrorMessageDialog(Dialog owner, String title, String errorMessage) {
		this(owner, null, title, errorMessage, null, false);
	}

	public ErrorMessageDialog(Dialog owner, Icon icon, String title, String errorMessage) {
		this(owner, icon, title, errorMessage, null, false);
	}

	public ErrorMessageDialog(Dialog owner, String title, String errorMessage, boolean modal) {
		this(owner, null, title, errorMessage, null, modal);
	}

	public ErrorMessageDialog(Dialog owner, Icon icon, String title, String errorMessage, boolean modal) {
		this(owner, icon, title, errorMessage, null, modal);
	}

	public ErrorMessageDialog(Dialog owner, String title, String errorMessage, String details) {
		this(owner, null, title, errorMessage, details, false);
	}

	/**
	 * The same steps as the Frame constructor, for a Dialog owner.
	 */
	public ErrorMessageDialog(Dialog owner, Icon icon, String title, String errorMessage, String details,
			boolean modal) {
		super(owner, title, modal);
		buildUI(icon, errorMessage, details);
		if (owner != null) {
			setLocationRelativeTo(owner);
		}
	}

	/**
	 * Lays out a TableLayout grid. The columns are a 10-pixel gap, two preferred-width columns, a
	 * fill column that takes spare width, a preferred column and a gap. The rows are a margin, the
	 * message, a fixed 20-pixel spacer, the details label, the details area, the buttons and a
	 * margin. Constraints read column,row or col1,row1,col2,row2, so Ok sits at the left of row 5
	 * and Show Details at its right, with the fill column between them.
	 */
	private void buildUI(Icon icon, String errorMessage, String details) {
		double gap = 10;
		double margin = gap;

		double[][] size = { { gap, TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.FILL, TableLayout.PREFERRED,
				gap }, { margin, TableLayout.PREFERRED, 20, TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED,
				margin } };
		panel = new JPanel();
		panel.setLayout(new TableLayout(size));

		// Replace any newline characters in errorMessage with a "<p>" tag.
		String htmlMessage = errorMessage.replaceAll("\n", "<p>");
		// Wrapping in html makes the JLabel render markup, so "Save failed\nDisk full" shows as
		// two paragraphs. A null message throws NullPointerException at the replaceAll above, and
		// any < or & in the message is read as markup.
		String html = "<html>" + htmlMessage + "</html>";
		errorMessageLabel = new JLabel(html);
		if (icon != null) {
			errorMessageLabel.setIcon(icon);
		}
		// Spans columns 1 to 4 of row 1, the full width between the side gaps.
		panel.add(errorMessageLabel, "1,1,4,1");

		okButton = new JButton("Ok");
		okButton.addActionListener(this);
		panel.add(okButton, "1,5");

		// Without details, detailsButton stays null, so actionPerformed never reaches
		// hideShowDetails.
		if (details != null) {
			detailedMessageText = new JTextArea(details);
			// Thirty columns sets the area's preferred width; word wrapping keeps long stack-trace
			// lines inside that width instead of scrolling sideways.
			detailedMessageText.setColumns(30);
			detailedMessageText.setLineWrap(true);
			detailedMessageText.setWrapStyleWord(true);
			detailedMessageText.setEditable(false);
			// The scroller is built here but is added to the panel only when the details are first
			// shown.
			detailedMessageTextScroller = new JScrollPane(detailedMessageText);
			detailsButton = new JButton("Show Details");
			detailsButton.addActionListener(this);
			panel.add(detailsButton, "4,5");
		}

		// The panel becomes the content pane, so its TableLayout governs the whole dialog.
		setContentPane(panel);
	}

	/**
	 * Disposing on Ok also releases a caller blocked in show on a modal dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton) {
			dispose();
		} else if (e.getSource() == detailsButton) {
			hideShowDetails();
		}
	}

	/**
	 * Adds or removes the details label in row 3 and the scroller in row 4, then packs so the
	 * dialog grows or shrinks to fit. The flag is flipped last, so inside the branch it still
	 * describes what the panel holds now.
	 */
	private void hideShowDetails() {
		if (detailsShowing) {
			detailsButton.setText("Show Details");
			panel.remove(detailsLabel);
			panel.remove(detailedMessageTextScroller);
			pack();
		} else {
			detailsButton.setText("Hide Details");
			// The label spans columns 1 to 2 of row 3, and the text area spans columns 1 to 4 of
			// row 4, just above the buttons.
			panel.add(detailsLabel, "1,3,2,3");
			panel.add(detailedMessageTextScroller, "1,4,4,4");
			pack();
		}
		detailsShowing = !detailsShowing;
	}

}

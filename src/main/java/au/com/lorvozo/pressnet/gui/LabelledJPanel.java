/*
 * Paints text labels and borders over the panel's child components, driven by the labels table
 * that maps String keys to Note objects. After the normal paint, it walks every entry and reads
 * the Note's text, font, colours, border style and relative position, plus the labelled
 * component's bounds from its UISettings. A group note gets a rectangle inset by PAD_WIDTH, and a
 * field note gets a rectangle around both the component and its text. The text is then drawn
 * beside the component or across the group border at a corner or centre. The Hashtable gives no
 * fixed order for the entries, so where labels overlap the drawing order can vary.
 */
package au.com.lorvozo.pressnet.gui;

import au.com.lorvozo.pressnet.model.Note;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JPanel;

public class LabelledJPanel extends JPanel
{

    /**
     * Each value must be a Note and each key a String, because paint casts both; any other type
     * throws ClassCastException while painting.
     */
    Hashtable labels = new Hashtable ();
    /**
     * This is static, so every instance shares it. paint changes it for "_units" keys and sets it
     * back to 5 at the end of each entry.
     */
    private static int PAD_WIDTH = 5;

    public LabelledJPanel	()
    {
	super();
    }

    public LabelledJPanel	(String arg1, int arg2, int arg3)
    {
    }



    public void paint (Graphics g)
    {
	// The children are painted first so the borders and label text land on top of them.
	super.paint(g);
	int groupX = -1;
	int groupY = -1;
	int groupWidth = -1;
	int groupHeight = -1;
	int groupMaxX = -1;
	int groupMinX = -1;
	int groupMaxY = -1;
	int groupMinY = -1;


	int unitX, unitY, unitWidth, unitHeight;
	int groupxs, groupys;
	unitX = -1;
	unitY = -1;
	unitWidth = -1;
	unitHeight = -1;
	groupxs = -1;
	groupys = -1;

	// Hashtable enumeration order is unspecified, so the notes are not painted in insertion order.
	Enumeration keys = labels.keys();

	Object previousKey  = null;
	while(keys.hasMoreElements())
	{
	    Object key = keys.nextElement();

	    Note n = (Note)labels.get(key);

	    // The position and border strings must be non-null, because they are compared with equals;
	    // an unknown string just skips that branch.
	    String pos = n.getRelativePosition();
	    String border = n.getBorder();
	    int type =  n.getType();
	    String noteText = n.getText();

	    FontMetrics metrics = g.getFontMetrics(n.getFont());
	    int textWidth = metrics.stringWidth(noteText);
	    // Only the ascent is used as the text height, so descenders are left out of every border
	    // and offset.
	    int textHeight = metrics.getAscent();

	    UISettings us = n.getUISettings();
	    int componentX = us.getX();
	    int componentY = us.getY();
	    int componentWidth = us.getWidth();
	    int componentHeight = us.getHeight();
	    boolean offsetBorder = false;
	    int offset = -1;
	    int bX = -1;
	    int bY = -1;
	    int bW = -1;
	    int bH = -1;

	    Font font = n.getFont();
	    Color fgCurrent = n.getForegroundColor();
	    Color bgCurrent = n.getBackgroundColor();
	    g.setFont(font);

	    g.setColor(fgCurrent);
	    // A group border is drawn from the panel origin, inset PAD_WIDTH on all sides, using the
	    // component's width and height rather than its x and y.
	    if( type == UIBundle.TYPE_GROUP )
	    {
		if( border.equals("BORDER_PLAIN"))
		{
		    if( type == UIBundle.TYPE_GROUP )
		    {
			g.drawRect(PAD_WIDTH, PAD_WIDTH, componentWidth-PAD_WIDTH*2, 
				   componentHeight-PAD_WIDTH*2);
		    }


		}
		else if (border.equals("BORDER_RAISED"))
		{
		    if( type == UIBundle.TYPE_GROUP )
		    {
			g.draw3DRect(PAD_WIDTH, PAD_WIDTH, componentWidth-PAD_WIDTH*2, 
				     componentHeight-PAD_WIDTH*2, true);
		    }
		}
		else if (border.equals("BORDER_SUNKEN"))
		{
		    if( type == UIBundle.TYPE_GROUP )
		    {
			g.draw3DRect(PAD_WIDTH, PAD_WIDTH, componentWidth-PAD_WIDTH*2-1, 
				     componentHeight-PAD_WIDTH*2, false);
		    }
		}

	    } else if( type == UIBundle.TYPE_FIELD )
	    {
		// A field border starts one pixel outside the component and widens to take in the text.
		// For example, LEFT_OF with componentX 100, textWidth 40 and pad 5 gives bX 54 and bW
		// componentWidth+46.
		if( pos.equals("LEFT_OF"))
		{
		    // compute the border
		    bX = componentX-textWidth-PAD_WIDTH-1;
		    bY = componentY-1;
		    bW = componentWidth+textWidth+PAD_WIDTH+1;
		    bH = componentHeight+1;
		}
		else if( pos.equals("RIGHT_OF"))
		{
		    // compute the border
		    bX = componentX-1;
		    bY = componentY-1;
		    bW = componentWidth+textWidth+PAD_WIDTH+1;
		    bH = componentHeight+1;
		}
		else if( pos.equals("ABOVE"))
		{
		    // If the text is wider than the component, the border is centred on the text. For
		    // example, component width 30 and text width 50 give bW 55, an offset of 10 and bX
		    // componentX-11.
		    if( componentWidth < textWidth )
		    {
			offsetBorder = true;
		    } else
		    {
			offsetBorder = false;
		    }

		    if( offsetBorder )
		    {
			bW = textWidth + PAD_WIDTH;
		    } else
		    {
			bW = componentWidth;
		    }
		    if( offsetBorder )
		    {
			offset = (textWidth - componentWidth)/2;
			bX = componentX - offset - 1;
		    } else
		    {
			bX = componentX - 1;
		    }
		    // compute the border
		    bY = componentY-textHeight-1;
		    bH = componentHeight+textHeight+1;
		}
		else if( pos.equals("BELOW"))
		{
		    if( componentWidth < textWidth )
		    {
			offsetBorder = true;
		    } else
		    {
			offsetBorder = false;
		    }

		    if( offsetBorder )
		    {
			bW = textWidth + PAD_WIDTH;
		    } else
		    {
			bW = componentWidth;
		    }
		    if( offsetBorder )
		    {
			offset = (textWidth - componentWidth)/2;
			bX = componentX - offset - 1;
		    } else
		    {
			bX = componentX - 1;
		    }
		    // compute the border
		    bY = componentY-1;
		    bH = componentHeight+textHeight+1;


		}
		// The border style chosen here wraps the rectangle worked out above for the note's
		// position.
		if( border.equals("BORDER_PLAIN"))
		{
		    g.drawRect(bX, bY, bW, bH);
		}
		else if (border.equals("BORDER_RAISED"))
		{
		    g.draw3DRect(bX, bY, bW, bH, true);
		}
		else if (border.equals("BORDER_SUNKEN"))
		{
		    g.draw3DRect(bX, bY, bW, bH, false);
		}

	    }
	    // calculate a nice offset
	    String _keyStr = (String)key;
	    // Keys containing "_units" use a padding of 2 for text placement only, since their border
	    // was already drawn with the padding at its value of 5.
	    if( _keyStr.indexOf("_units") > -1 )
	    {
		PAD_WIDTH = 2;
	    }
	   
	    g.setColor(fgCurrent);
	    
	    if( pos.equals("LEFT_OF"))
	    {
		// The text ends PAD_WIDTH pixels left of the component, and its baseline is one ascent
		// below the component's top.
		g.drawString(noteText, componentX-textWidth-PAD_WIDTH, componentY+textHeight);
	    }
	    else if( pos.equals("RIGHT_OF"))
	    {
		g.drawString(noteText, componentX + componentWidth + PAD_WIDTH, componentY+textHeight);
	    }
	    else if( pos.equals("ABOVE"))
	    {
		int textX;
		if( offsetBorder )
		{
		    textX = bX;
		} else
		{
		    // The text is centred over the component. For example, width 80 and text 50 start the
		    // text at componentX+15.
		    textX = componentX + (componentWidth-textWidth)/2;
		}
		g.drawString(noteText, textX, componentY-1);
	    }

	    else if( pos.equals("BELOW"))
	    {
		int textX;
		if( offsetBorder )
		{
		    textX = bX;
		} else
		{
		    textX = componentX + (componentWidth-textWidth)/2;
		}
		g.drawString(noteText, textX, bY+componentHeight+textHeight-1);
	    }
	    else if( pos.equals("USING"))
	    {
		// The component's origin is used as the baseline, so the text sits just above the
		// component's top edge.
		g.drawString(noteText, componentX, componentY);
	    }
	    else if( pos.equals("TOP_LEFT"))
	    {
		// The corner and centre positions blank a background-coloured strip first, so the text
		// reads across the group border line at y PAD_WIDTH. These positions always use
		// DEFAULT_TEXT_COLOR, not the note's own colour.
		g.setColor(this.getBackground());
		g.fillRect(2*PAD_WIDTH-2, PAD_WIDTH-textHeight/2,
			   textWidth+2, textHeight);
		g.setColor(au.com.lorvozo.pressnet.client.GUIClient.DEFAULT_TEXT_COLOR);
		g.drawString(noteText, 2*PAD_WIDTH, PAD_WIDTH+textHeight/2);
	    }
	    else if( pos.equals("TOP_RIGHT"))
	    {
		g.setColor(this.getBackground());
		// The right-hand positions measure from the component width, treated as the group's width
		// as in the group border.
		g.fillRect(componentWidth-2*PAD_WIDTH-textWidth-2, PAD_WIDTH-textHeight/2,
			   textWidth+2, textHeight);
		g.setColor(au.com.lorvozo.pressnet.client.GUIClient.DEFAULT_TEXT_COLOR);
		g.drawString(noteText, componentWidth-2*PAD_WIDTH-textWidth, PAD_WIDTH+textHeight/2);
	    }
	    else if( pos.equals("BOTTOM_LEFT"))
	    {
		g.setColor(this.getBackground());
		g.fillRect(2*PAD_WIDTH-2, 
			   componentHeight-PAD_WIDTH-textHeight/2,
			   textWidth+2, textHeight);
		g.setColor(au.com.lorvozo.pressnet.client.GUIClient.DEFAULT_TEXT_COLOR);
		g.drawString(noteText, 2*PAD_WIDTH,
			     componentHeight-textHeight/2+PAD_WIDTH-1);
	    }
	    else if( pos.equals("BOTTOM_RIGHT"))
	    {
		g.setColor(this.getBackground());
		g.fillRect(componentWidth-2*PAD_WIDTH-textWidth-2, 
			   componentHeight-PAD_WIDTH-textHeight/2,
			   textWidth+2, textHeight);
		g.setColor(au.com.lorvozo.pressnet.client.GUIClient.DEFAULT_TEXT_COLOR);
		g.drawString(noteText, componentWidth-2*PAD_WIDTH-textWidth,
			     componentHeight-textHeight/2+PAD_WIDTH-1);
	    }
	    else if( pos.equals("TOP_CENTER"))
	    {
		g.setColor(this.getBackground());
		g.fillRect(componentWidth/2-PAD_WIDTH-textWidth/2-2, 
			   PAD_WIDTH-textHeight/2,
			   textWidth+2, textHeight);
		g.setColor(au.com.lorvozo.pressnet.client.GUIClient.DEFAULT_TEXT_COLOR);
		g.drawString(noteText, componentWidth/2-PAD_WIDTH-textWidth/2-1, 
			     +PAD_WIDTH+textHeight/2);
	    }

	    else if( pos.equals("BOTTOM_CENTER"))
	    {
		g.setColor(this.getBackground());
		g.fillRect(componentWidth/2-PAD_WIDTH-textWidth/2-2, 
			   componentHeight-PAD_WIDTH-textHeight/2,
			   textWidth+2, textHeight);
		g.setColor(au.com.lorvozo.pressnet.client.GUIClient.DEFAULT_TEXT_COLOR);
		g.drawString(noteText, componentWidth/2-PAD_WIDTH-textWidth/2-1,
			     componentHeight-textHeight/2+PAD_WIDTH-1);
	    }

	    // The padding goes back to 5 so the next note is not affected by a "_units" key.
	    PAD_WIDTH = 5;

	}
	
    }
}

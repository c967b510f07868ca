/*
 * A panel that draws an image behind its children: once at the top left, tiled over the whole
 * panel, or stretched to the panel's size. Tiling and scaling exclude each other, so turning one
 * on turns the other off. While tiling, the panel always reports itself opaque.
 */
package au.com.lorvozo.utils.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

import javax.swing.JPanel;

public class BackgroundImageJPanel extends JPanel
{

	protected Image backgroundImage;
	protected boolean tileBackground = false;
	protected boolean scaledToFit = false;

	public BackgroundImageJPanel()
	{
		super();
		backgroundImage = null;
		setOpaque(true);
	}

	public BackgroundImageJPanel(Image backgroundImage)
	{
		super();
		// Unlike the other constructors, this one leaves opacity at the JPanel default.
		this.backgroundImage = backgroundImage;
	}

	public BackgroundImageJPanel(Image backgroundImage, boolean tileBackground)
	{
		super();
		this.backgroundImage = backgroundImage;
		this.tileBackground = tileBackground;
		setOpaque(true);
	}

	@Override
	public boolean isOpaque()
	{
		// When tiling, the panel reports opaque no matter what setOpaque was given, so Swing skips
		// painting whatever lies behind it.
		if (tileBackground)
			return true;
		return super.isOpaque();
	}

	public void setBackgroundImage(Image image)
	{
		backgroundImage = image;
		repaint();
	}
	
	public void setBackgroundImageTiled(boolean tile)
	{
		// Neither setter repaints, so a mode change shows at the next paint.
		if (tile && scaledToFit)
		{
			scaledToFit = false;
		}
		tileBackground = tile;
	}

	public boolean isBackgroundImageTiled()
	{
		return tileBackground;
	}
	
	public void setBackgroundImageScaleToFit(boolean scale)
	{
		if (scale && tileBackground)
		{
			tileBackground = false;
		}
		scaledToFit = scale;
	}

	public boolean isBackgroundImageScaleToFit()
	{
		return scaledToFit;
	}



	protected void paintComponent(Graphics g)
	{

		// The superclass paints the background colour first when the panel is opaque, and the
		// image is drawn over it.
		super.paintComponent(g);
		if (backgroundImage != null)
		{
			int compWidth = getWidth();
			int compHeight = getHeight();
			// The size is -1 while the image is still loading. Passing the panel as observer lets
			// it be repainted once the image is ready.
			int imageWidth = backgroundImage.getWidth(this);
			int imageHeight = backgroundImage.getHeight(this);
			
			if (tileBackground)
			{
				// The size check stops an endless loop when the size is unknown or zero. For
				// example, a 100×50 image on a 250×120 panel is drawn at x = 0, 100, 200 and y =
				// 0, 50, 100.
				for (int i=0; imageWidth>0 && imageHeight>0 && i<compWidth; i=i+imageWidth)
				{
					for (int j=0; j<compHeight; j=j+imageHeight)
					{
						g.drawImage(backgroundImage, i, j, this);
					}
				}
			}
			else if (scaledToFit)
			{
				// Separate x and y factors fill the panel exactly and ignore the aspect ratio. For
				// example, a 200×100 image in a 400×400 panel scales by 2 across and 4 down.
				double scaleFactorX = (double)compWidth/(double)imageWidth;
				double scaleFactorY = (double)compHeight/(double)imageHeight;
				AffineTransform at = AffineTransform.getScaleInstance(scaleFactorX, scaleFactorY);
				((Graphics2D)g).drawImage(backgroundImage, at, this);
			}
			else
			{
				g.drawImage(backgroundImage, 0, 0, this);
			}
		}
	}
}

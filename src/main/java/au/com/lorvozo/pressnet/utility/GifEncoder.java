/*
 * Converts an AWT Image to a GIF through an intermediate RGB BufferedImage and ImageIO.
 */
package au.com.lorvozo.pressnet.utility;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Writes an Image to a stream as a GIF. The stream is left open.
 */
public class GifEncoder {

	private Image image;
	private OutputStream out;

	public GifEncoder(Image image, OutputStream out) {
		this.image = image;
		this.out = out;
	}

	/**
	 * The image is drawn onto an RGB copy first, so it must already be loaded.
	 */
	public void encode() throws IOException {
		// TYPE_INT_RGB has no alpha, so transparent pixels come out as the buffer's initial black.
		BufferedImage bufferedImage = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_RGB);
		Graphics g = bufferedImage.createGraphics();
		g.drawImage(image, 0, 0, null);
		// The Graphics is released before writing, because the buffer already holds the drawn
		// pixels.
		g.dispose();
		ImageIO.write(bufferedImage, "gif", out);
	}
}

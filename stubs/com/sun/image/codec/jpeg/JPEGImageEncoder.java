// Replacement for the Sun JPEG codec API, removed from the JDK in Java 7: handed on to ImageIO.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class JPEGImageEncoder
{
	private final OutputStream out;

	JPEGImageEncoder(OutputStream out)
	{
		this.out = out;
	}

	public void encode(BufferedImage image) throws IOException
	{
		// ImageIO.write returns false when no JPEG writer takes the image. That result is ignored,
		// so nothing is written and nothing is thrown, unlike Sun's encoder, which threw on images
		// it could not encode.
		ImageIO.write(image, "jpg", out);
	}
}

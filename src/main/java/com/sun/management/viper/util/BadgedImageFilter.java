package com.sun.management.viper.util;

import java.awt.Image;
import java.awt.image.PixelGrabber;
import java.awt.image.RGBImageFilter;

/**
 * This will try to treat TRANSPARENT pixels as background pixels and
 * take pixels that are opaque as foreground pixels, doing the keyed
 * replacement.
 */
public class BadgedImageFilter extends RGBImageFilter {
	/** the X coordinate of the starting location of the badge */
	private int originX;

	/** the Y coordinate of the starting location of the badge */
	private int originY;

	/** pointer to the badge image used in the filter */
	private Image badge;

	/**
	 * This grabs the pixels from the image to do the comparison and
	 * replacement
	 */
	private PixelGrabber pg;

	/** The array of pixels to use for the badging */
	private int[] badgePixels;

	/**
	 * Constructs a keyed image filter for the specified Image.  This
	 * user can specify where the origin or (0,0) of the image will be
	 * at as well.
	 * 
	 * @param originX
	 *            x-coordinate of start of badge
	 * @param originY
	 *            y-coordinate of start of badge
	 * @param aImage
	 *            image to use as a badge
	 */
	public BadgedImageFilter (int originX, int originY, Image aImage) {
		// The badge is placed with its top-left pixel at (originX, originY) in the filtered
		// image's coordinates.
		this.originX = originX;
		this.originY = originY;
		this.badge = aImage;

		// indicate that we are using the color model of the image
		// we are keying on
		canFilterIndexColorModel = false;

		// Width and height of -1 grab the whole badge, and forcing RGB makes getPixels return
		// int[] in the default ARGB model, which the cast below relies on. grabPixels blocks until
		// the grab finishes, so the pixels are ready before filtering starts.
		pg = new PixelGrabber (aImage, 0, 0, -1, -1, true);
		try {
			pg.grabPixels();
			badgePixels = (int[]) pg.getPixels();
		} catch (Exception e) {
			// A null array makes filterRGB pass every pixel through unchanged.
			badgePixels = null;
		}
	}

	/**
	 * This method does the translated keyed replacement for the
	 * specified RGB color.
	 * 
	 * @param x
	 *            given X coordinate in the grabbed array of pixels
	 * @param y
	 *            given Y coordinate in the grabbed array of pixels
	 * @param rgb
	 *            pixel to check
	 */
	public int filterRGB (int x, int y, int rgb) {
		// if we are not in the rectangle of the badge image, then
		// we just return the pixel.
		if (x < originX || x >= originX + pg.getWidth()
				|| y < originY || y >= originY + pg.getHeight()) {
			return rgb;
		}

		// if we could not grab the pixels of the badge image, just
		// returned the unchanged pixel
		if (badgePixels == null) {
			return rgb;
		}

		// try to translate the pixel to do the 'keyed replacement'
		int xx = x - originX;
		int yy = y - originY;
		// Row-major index into the badge. With a badge 16 pixels wide at origin (4,4), image pixel
		// (6,5) gives xx=2, yy=1, index 1*16+2=18.
		int index = yy * pg.getWidth() + xx;
		int pixel = badgePixels[index];

		// we have the pixel from the badge now. If the pixel is
		// TRANSPARENT, keep the original pixel.
		if ((pixel & 0xff000000) == 0) {
			return rgb;
		}

		// we are OPAQUE here so use the pixel of the badge image
		return pixel;
	}

}

/*
 * A scroll pane with a see-through viewport that can paint two backdrops behind its view. One is a
 * "filtered view" banner of pale stripes with a caption. The other is an image placed at one of
 * nine alignments. paint draws these first and then calls super.paint, so the non-opaque view and
 * viewport let them show through. setView installs a new non-opaque VViewport each time.
 */
package com.sun.management.viper.console.gui;

import com.sun.management.viper.util.ResourceManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class VScrollPane extends JScrollPane
{
	/**
	 * Fill colour for the filter stripes, set by the constructor.
	 */
	protected Color filterClr = null;
	protected String filterStr = null;
	protected Font filterFnt = null;
	protected boolean isFiltered = false;
	protected boolean paintImage = false;
	protected Image image = null;
	/**
	 * Alignment from 0 (north-west) to 8 (south-east), read row by row; -1 or any other value
	 * draws no image.
	 */
	protected int imageLoc = -1;

    public VScrollPane()
    {
    	super();

		setOpaque(false);

		filterClr = new Color(241, 241, 250);
		super.setBorder(new EmptyBorder(0, 0, 0, 0));
		installStrings();
	}

	protected void installStrings()
	{
		// Caption and font are read when the pane is built; a null caption means only the stripes
		// are drawn.
		filterStr = ResourceManager.getString("FILTERED VIEW");
		filterFnt = ResourceManager.menuFont.deriveFont(18.0f);
	}

	public boolean isFiltered()
	{
		return isFiltered;
	}

	public boolean isPaintingImage()
	{
		return paintImage;
	}

	public void paint(Graphics g)
	{
		// Backdrops come before super.paint so the transparent view is drawn over them.
		if (isFiltered)
			paintFilterState(g);

		if (paintImage && (image != null)) {
			Rectangle r = this.getViewportBorderBounds();
			int w = image.getWidth(this);
			int h = image.getHeight(this);
			// Example: a viewport 200 wide at x 0 with a 40-wide image in case 1 (north) draws at
			// x 80, the top edge.
			switch (imageLoc) {
		        case 0 : // north-west
					g.drawImage(image, r.x, r.y, this);
				break;
		        case 1 : // north
					g.drawImage(image, r.x + ((r.width - w) / 2), r.y, this);
				break;
		        case 2 : // north-east
					g.drawImage(image, r.x + (r.width - w), r.y, this);
				break;
		        case 3 : // west
					g.drawImage(image, r.x, r.y + ((r.height - h) / 2), this);
				break;
		        case 4 : // center
					g.drawImage(image, r.x + ((r.width - w) / 2),
						r.y + ((r.height - h) / 2), this);
				break;
		        case 5 : // east
					g.drawImage(image, r.x + (r.width - w),
						r.y + ((r.height - h) / 2), this);
				break;
		        case 6 : // south-west
					g.drawImage(image, r.x, r.y + (r.height - h), this);
				break;
		        case 7 : // south
					g.drawImage(image, r.x + ((r.width - w) / 2),
						r.y + (r.height - h), this);
				break;
		        case 8 : // south-east
					g.drawImage(image, r.x + (r.width - w), r.y +
						(r.height - h), this);
				break;
			}
		}

		super.paint(g);
	}

	/**
	 * Paints stripes of growing thickness anchored to the bottom of the pane, then centres the
	 * caption on the last stripe. Any exception is swallowed.
	 */
	protected void paintFilterState(Graphics g)
	{
		try {
			Rectangle r = this.getViewportBorderBounds();
			Rectangle b = this.getBounds();
			Rectangle r2 = new Rectangle(r.x, r.y, r.width, b.height);

			// The offsets below add up to 123, so the last stripe starts at height-26 and, 27
			// pixels thick, reaches the bottom edge.
			int y = r2.height - 149;

			g.setColor(filterClr);
			g.fillRect(0, y, r2.width, 2);

			y += 16;
			g.fillRect(0, y, r2.width + 4, 3);

			y += 13;
			g.fillRect(0, y, r2.width + 4, 4);

			y += 12;
			g.fillRect(0, y, r2.width + 4, 6);

			y += 12;
			g.fillRect(0, y, r2.width + 4, 9);

			y += 15;
			g.fillRect(0, y, r2.width + 4, 11);

			y += 16;
			g.fillRect(0, y, r2.width + 4, 14);

			y += 18;
			g.fillRect(0, y, r2.width + 4, 19);

			y += 21;
			g.fillRect(0, y, r2.width + 4, 27);

			if (filterStr == null)
				return;

			g.setColor(Color.white);
			Font f = g.getFont();

			g.setFont(filterFnt);
			FontMetrics fm = g.getFontMetrics();
			int w = fm.stringWidth(filterStr);

			// Centres the caption horizontally; its baseline lies 20 pixels into the last stripe.
			int x = (r2.width / 2) - (w / 2);
			g.drawString(filterStr, x, y + 20);

			// Restores the font so later painting is unaffected.
			g.setFont(f);
		}
		catch (Exception ex) {
		}
	}

	public void setFiltered(boolean state)
	{
		isFiltered = state;
		validate();
		repaint();
	}

	public void setImage(Image img, int alignment)
	{
		image = img;
		imageLoc = alignment;
	}

	public void setPaintImage(boolean state)
	{
		paintImage = state;
		validate();
		repaint();
	}

	public void setView(Component comp)
	{
		// A new non-opaque viewport is built per call so the backdrops stay visible behind the
		// view.
		VViewport vpt = new VViewport();
		vpt.setOpaque(false);
		if (comp != null) {
			vpt.setView(comp);
			if (comp instanceof JComponent)
				((JComponent)comp).requestDefaultFocus();
		}
		setViewport(vpt);
	}
}

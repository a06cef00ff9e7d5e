/*
 * Draws a one-pixel raised edge: highlight on the top and left, shadow on the right and bottom.
 * Colors passed to the constructor are used as given. A null color falls back to the component's
 * background brightened or darkened twice.
 */
package com.sun.management.viper.console.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.AbstractBorder;

public class
VHighlightBorder
	extends AbstractBorder
{
	protected Color				highlightColor = null;
	protected Color				shadowColor	= null;
	/**
	 * One Insets object is shared by every border and returned directly, so changing it changes
	 * all of them.
	 */
	protected static Insets		insets = new Insets(1, 1, 1, 1);

	public
	VHighlightBorder()
	{
		this(null, null);
	}

	public
	VHighlightBorder(Color highlightColor, Color shadowColor)
	{
		this.highlightColor = highlightColor;
		this.shadowColor = shadowColor;
	}

	public Insets
	getBorderInsets(Component component)
	{
		return insets;
	}

	public Insets
	getBorderInsets(Component c, Insets insets)
	{
		// Fills the caller's object with the shared width of 1 on every side.
		insets.left = insets.top = insets.right = insets.bottom =
			VHighlightBorder.insets.left;
		return insets;
	}

	public Color
	getHighlightColor(Component component)
	{
		// Without a component, a new JPanel's background is the base color.
		if (component == null)
			component = new JPanel();

		return highlightColor != null ? highlightColor
			: component.getBackground().brighter().brighter();
	}

	public Color
	getShadowColor(Component component)
	{
		if (component == null)
			component = new JPanel();

		return shadowColor != null ? shadowColor
			: component.getBackground().darker().darker();
	}

	public boolean
	isBorderOpaque()
	{
		return true;
	}

	public void
	paintBorder(Component c, Graphics g, int x, int y, int w, int h)
	{
		Color color = g.getColor();

		// Drawing is shifted so the border paints from (0, 0); the origin and color are restored
		// at the end.
		g.translate(x, y);

		g.setColor(getHighlightColor(c));
		g.drawLine(0, 0, 0, h);
		g.drawLine(0, 0, w, 0);

		// The shadow is drawn last, so it covers the highlight at the top-right and bottom-left
		// corners.
		g.setColor(getShadowColor(c));
		g.drawLine(w - 1, 0, w - 1, h);
		g.drawLine(0, h - 1, w, h - 1);

		g.translate(-x, -y);
		g.setColor(color);
	}
}

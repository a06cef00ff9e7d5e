/*
 * A JButton styled as a text link: borderless, unfilled, zero margins, a hand cursor and a white
 * background. It is always rendered by VHyperLinkButtonUI, which the setUI override forces. It
 * holds link, active, primary and secondary selection colors, plus flags for link-on, primary
 * selection and a forced focus.
 */
package com.sun.management.viper.console.gui;

import com.sun.management.viper.util.ResourceManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.plaf.ComponentUI;

public class
VHyperLinkButton
	extends JButton
{
	protected Color								linkColor = null;
	protected Color								actvColor = null;
	protected Color								primSelColor = null;
	protected Color								secSelColor = null;
	protected boolean							linkOn = true;
	protected boolean							primarySelection = true;
	/**
	 * Three states: 0 means not forced, 1 forced on and -1 forced off. After setHasFocus runs, it
	 * never returns to 0.
	 */
	protected int								hasFocus = 0;

	public
	VHyperLinkButton(String text)
	{
		this (text, null);
	}

	public
	VHyperLinkButton(String text, Icon icon)
	{
		super(text, icon);

		// Installs a VHyperLinkButtonUI through the override below.
		setUI((ComponentUI) null);

		setBackground(Color.white);
		setBorderPainted(false);
		setCursor(Cursor.getPredefinedCursor(
			Cursor.HAND_CURSOR));
		setFont(ResourceManager.bodyFont);
		setMargin(new Insets(0, 0, 0, 0));
		setFocusPainted(false);
		setContentAreaFilled(false);
		setDefaultColors();
	}

	public Color
	getActiveLinkColor()
	{
		return actvColor;
	}

	public boolean
	getHyperLinkOn()
	{
		return linkOn;
	}

	public Color
	getLinkColor()
	{
		return linkColor;
	}

	public Color
	getPrimarySelectionColor()
	{
		return primSelColor;
	}

	public Color
	getSecondarySelectionColor()
	{
		return secSelColor;
	}

	/**
	 * 	Returns the focus forced by setHasFocus, or the real focus
	 * 	if it was never forced.
	 */

	public boolean
	hasFocus()
	{
		return (hasFocus == 0 ? super.hasFocus() : hasFocus == 1);
	}

	public boolean
	isPrimarySelection()
	{
		return primarySelection;
	}

	public void
	setActiveLinkColor(Color color)
	{
		if (color == null)
			return;

		this.actvColor = color;
	}


	protected void
	setDefaultColors()
	{
		linkColor = Color.blue;
		// The active color is the link color darkened twice; for blue, that gives a deep navy.
		actvColor = linkColor.darker().darker();
		// Taken from a new JTable, so it follows the look and feel at construction time.
		primSelColor = (new JTable()).getSelectionBackground();
		secSelColor = Color.lightGray;
	}

	public void
	setHasFocus(boolean isOn)
	{
		hasFocus = (isOn) ? 1 : -1;
	}

	public void
	setHyperLinkOn(boolean isOn)
	{
		linkOn = isOn;
	}

	public void
	setLinkColor(Color color)
	{
		// Null is ignored for the link and active colors, but the selection color setters accept
		// null.
		if (color == null)
			return;

		this.linkColor = color;
	}

	public void
	setPrimarySelection(boolean isOn)
	{
		primarySelection = isOn;
	}

	public void
	setPrimarySelectionColor(Color color)
	{
		this.primSelColor = color;
	}

	public void
	setSecondarySelectionColor(Color color)
	{
		this.secSelColor = color;
	}

	protected void
	setUI(ComponentUI ui)
	{
		// Any other UI passed here, null included, is replaced by a new VHyperLinkButtonUI.
		if ( !(ui instanceof VHyperLinkButtonUI))
			ui = VHyperLinkButtonUI.createUI(this);

		super.setUI(ui);
	}
}

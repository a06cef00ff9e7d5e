/*
 * Builds a fixed-width help pane for an option pane, with a white header ("Help" plus a hide
 * button) over one or more help components. The hide button asks the owning VOptionPane to close
 * the pane. The first component added through addInfoComponent replaces the placeholder directly.
 * From the second one on, every component, the first included, moves into a tab pane locked to the
 * same width. The header underline can be turned off with setPaintUL.
 */
package com.sun.management.viper.console.gui;

import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class VOptionPaneInfo extends JPanel
{
    /**
     * Width used by the one-argument constructor, in pixels.
     */
    public static int DEFAULTWIDTH = 220;
	protected JTabbedPane tabPane = null;
	protected JPanel emptyPanel = null;
	protected Component currComp = null;
	protected String currLabel = null;
	protected ImageIcon currIcon = null;
	protected String currTip = null;
	protected VOptionPane optionPane = null;
	protected JButton infoButton = null;
	protected static Class imageClass = null;
	protected static ImageIcon controlIcon = null;
	protected boolean paintUL = true;
	/**
	 * Fixed width of this pane; also read by the tab pane's size overrides.
	 */
	protected int width = VOptionPaneInfo.DEFAULTWIDTH;

    public VOptionPaneInfo(VOptionPane pane)
	{
		this(pane, VOptionPaneInfo.DEFAULTWIDTH);
	}

    public VOptionPaneInfo(VOptionPane pane, int wdth)
    {
		optionPane = pane;
		width = wdth;
		try {
			if (imageClass == null) {
				imageClass =
					Class.forName("com.sun.management.viper.console.gui."
					+ "VOptionPaneInfo");
				controlIcon = ConsoleUtility.loadImageIcon("images/Help24.gif",
					imageClass);
			}
		}
		catch (Exception ex) {
		}

		setLayout(new BorderLayout());

		// Only a local variable: the component tree keeps the header alive, and its paint reads
		// paintUL back through the reference it is given.
		underLinePanel headerControl = new underLinePanel(this);
		headerControl.setLayout(new BorderLayout());
		headerControl.setBorder(new EmptyBorder(2, 2, 1, 2));
		headerControl.setBackground(Color.white);

		infoButton = new JButton(controlIcon);
		Dimension dim = new Dimension(24, 24);
		infoButton.setMinimumSize(dim);
		infoButton.setPreferredSize(dim);
		infoButton.setMaximumSize(dim);
		infoButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						try {
							// Passing false asks the option pane to hide the help pane; failures
							// are ignored.
							optionPane.toggleInfoPane(false);
						}
						catch (Exception ex) {
						}
					}
		});
		infoButton.setToolTipText(
			ResourceManager.getString("Hide Help Pane"));
		infoButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		JLabel lbl = new JLabel(ResourceManager.getString("Help"));
		lbl.setFont(ResourceManager.menuFont);
		lbl.setForeground(ResourceManager.sunBlue);
		lbl.setBorder(new EmptyBorder(3, 4, 4, 4));

		JPanel buttonPanel = new JPanel();
		// Transparent so the header's white background shows behind the label and button.
		buttonPanel.setOpaque(false);
		buttonPanel.setLayout(new BorderLayout());
		buttonPanel.add(lbl, BorderLayout.EAST);
		buttonPanel.add(infoButton, BorderLayout.WEST);

		headerControl.add(buttonPanel, BorderLayout.WEST);
		add(headerControl, BorderLayout.NORTH);

		emptyPanel = new JPanel();
		emptyPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		add(emptyPanel, BorderLayout.CENTER);

		// Width is pinned to the requested value, while each height is taken from what the layout
		// reports right now.
		setMinimumSize(new Dimension(width, getMinimumSize().height));
		setMaximumSize(new Dimension(width, getMaximumSize().height));
		setPreferredSize(new Dimension(width, getPreferredSize().height));
		validate();
		repaint();
	}

	public void addInfoComponent(String label, Component comp)
	{
		addInfoComponent(label, null, comp, null);
	}

	public void addInfoComponent(String label, Component comp, String descr)
	{
		addInfoComponent(label, null, comp, descr);
	}

	public void addInfoComponent(String label, ImageIcon icon, Component comp)
	{
		addInfoComponent(label, icon, comp, null);
	}

	/**
	 * The first non-null component becomes the single centre view. A second call creates the tab
	 * pane, and each later call adds another tab. Example: adding "A" then "B" gives one view A;
	 * after B, tabs A and B. A null component is ignored.
	 */
	public void addInfoComponent(String label, ImageIcon icon, Component comp,
		String descr)
	{
		if (comp == null)
			return;

		// The label, icon and tip are kept so they can become the first tab if a second component
		// arrives.
		if (currComp == null) {
			remove(emptyPanel);
			currLabel = label;
			currIcon = icon;
			currComp = comp;
			currTip = descr;

			add(currComp, BorderLayout.CENTER);

			// Tab traversal from the hide button goes straight into the help content.
			infoButton.setNextFocusableComponent(currComp);
		}
		else {
			// Created lazily; every size override reports the pane's width so tabs cannot widen
			// it.
			if (tabPane == null) {
				// tab pane keeps the fixed width of the info pane
				tabPane = new JTabbedPane()
				{
					public Dimension getMaximumSize()
					{
						return new Dimension(VOptionPaneInfo.this.width,
							super.getMaximumSize().height);
					}

					public Dimension getMinimumSize()
					{
						return new Dimension(VOptionPaneInfo.this.width,
							super.getMinimumSize().height);
					}

					public Dimension getPreferredSize()
					{
						return new Dimension(VOptionPaneInfo.this.width,
							super.getPreferredSize().height);
					}
				};
				tabPane.setTabPlacement(JTabbedPane.BOTTOM);
				tabPane.setBorder(new EmptyBorder(0, 0, 0, 0));
				tabPane.setFont(ResourceManager.menuFont);

				remove(currComp);
				// The first component is moved out of the centre and into the new first tab, using
				// the label, icon and tip stored earlier.
				tabPane.addTab(currLabel, currIcon, currComp, currTip);
				add(tabPane, BorderLayout.WEST);

				// Focus order now leads from the button into the tabs instead of the first
				// component.
				infoButton.setNextFocusableComponent(tabPane);
			}

			tabPane.addTab(label, icon, comp, descr);
			tabPane.validate();
			tabPane.repaint();
		}
	}

	public void addToggleFocusListener(FocusListener fl)
	{
		if (fl == null)
			return;

		infoButton.addFocusListener(fl);
	}

	public Container getContentPane()
	{
		return emptyPanel;
	}

	/**
	 * Moves focus into the help pane: to the tab pane when there are tabs, otherwise to the hide
	 * button.
	 */
	public void handleTab(KeyEvent ev)
	{
		if (tabPane != null)
			tabPane.requestFocus();
		else
			infoButton.requestFocus();
	}

	public void setPaintUL(boolean paint)
	{
		paintUL = paint;
	}

	public void setToggleHasDefaultFocus()
	{
		infoButton.requestDefaultFocus();
		infoButton.requestFocus();
	}

	/**
	 * Only showing the pane does anything, by focusing the hide button; any error is ignored.
	 */
	public void toggleInfo(boolean displayed)
	{
		try {
			if (displayed)
				infoButton.requestFocus();
		}
		catch (Throwable t) {
		}
	}

	static class underLinePanel extends JPanel
	{
		private final VOptionPaneInfo info;

		underLinePanel(VOptionPaneInfo nfo) {
			info = nfo;
		}

		public void paint(Graphics g)
		{
			super.paint(g);

			// Line runs from x 30 to width-4 on the bottom row, only while paintUL is true.
			if (info.paintUL) {
				g.setColor(ResourceManager.sunBlue);
				Dimension dim = this.getSize();
				int y = dim.height - 1;
				g.drawLine(30, y, dim.width - 4, y);
			}
		}
	}
}

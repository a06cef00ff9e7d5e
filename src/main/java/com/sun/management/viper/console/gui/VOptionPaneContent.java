/*
 * Builds the main content panel of an option pane: a header strip above a content area that
 * callers fill through getContentPane. The header holds a title label and, when toggleInfo(true)
 * is called, a help toggle button that asks the owning VOptionPane to show its help pane.
 * setShowHeader and toggleInfo share the showHeader flag and the header's showingToggle flag.
 * Together they decide whether the header strip stays attached: a hidden header is still kept
 * while the toggle is showing.
 */
package com.sun.management.viper.console.gui;

import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class VOptionPaneContent extends JPanel
{
	/**
	 * Placeholder centre area handed out by getContentPane; it is never replaced by this class.
	 */
	protected JPanel emptyPanel = null;
	protected JLabel titleLabel = null;
	protected JPanel buttonPanel = null;
	protected JButton infoButton = null;
	protected VOptionPane optionPane = null;
	/**
	 * Shared by every instance and filled by the first constructor to run; later instances reuse
	 * the same icon.
	 */
	protected static Class imageClass = null;
	protected static ImageIcon controlIcon = null;
	protected underLinePanel headerControl = null;
	protected boolean showHeader = true;

    public VOptionPaneContent(VOptionPane pane)
    {
		optionPane = pane;
		try {
			if (imageClass == null) {
				imageClass =
					Class.forName("com.sun.management.viper.console.gui."
					+ "VOptionPaneContent");
				// Once imageClass is set, no later instance retries the load; if loading throws,
				// the exception is swallowed, controlIcon stays null and the button is built
				// without an icon.
				controlIcon = ConsoleUtility.loadImageIcon("images/Help24.gif",
					imageClass);
			}
		}
		catch (Exception ex) {
		}

    	setLayout(new BorderLayout());
		headerControl = new underLinePanel(this);
		headerControl.setLayout(new BorderLayout());
		headerControl.setBorder(new EmptyBorder(2, 2, 1, 2));

		infoButton = new JButton(controlIcon);
		// Pinning minimum, preferred and maximum to 24x24 keeps the BorderLayout header from
		// stretching the button.
		Dimension dim = new Dimension(24, 24);
		infoButton.setMinimumSize(dim);
		infoButton.setPreferredSize(dim);
		infoButton.setMaximumSize(dim);
		infoButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						try {
							// Passing true asks the option pane to show its help pane; any failure
							// there is ignored so a click cannot break the header.
							optionPane.toggleInfoPane(true);
						}
						catch (Exception ex) {
						}
					}
		});
		infoButton.setToolTipText(
			ResourceManager.getString("Show Help Pane"));
		infoButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		titleLabel = new JLabel();
		titleLabel.setFont(ResourceManager.menuFont);
		titleLabel.setForeground(ResourceManager.sunBlue);
		titleLabel.setBorder(new EmptyBorder(3, 4, 4, 4));

		buttonPanel = new JPanel();
		buttonPanel.setLayout(new BorderLayout());
		// The title takes the east slot; toggleInfo(true) later fills the west slot with the
		// button.
		buttonPanel.add(titleLabel, BorderLayout.EAST);

		headerControl.add(buttonPanel, BorderLayout.WEST);
		add(headerControl, BorderLayout.NORTH);

		emptyPanel = new JPanel();
		emptyPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		add(emptyPanel, BorderLayout.CENTER);

		validate();
		repaint();
	}

	public void addToggleFocusListener(FocusListener fl)
	{
		if (fl == null)
			return;

		infoButton.addFocusListener(fl);
	}

	public JComponent getContentPane()
	{
		return emptyPanel;
	}

	public Component getHeader()
	{
		return headerControl;
	}

	public boolean getShowHeader()
	{
		return showHeader;
	}

	public String getTitle()
	{
		return titleLabel.getText();
	}

	public void handleTab(KeyEvent ev)
	{
		this.processKeyEvent(ev);
	}

	public void setShowHeader(boolean show)
	{
		showHeader = show;
		// When hiding, the header strip stays attached if the toggle button is showing, so the
		// help button remains reachable; only the title is taken out.
		if (!show) {
			if (!headerControl.showingToggle)
				remove(headerControl);

			buttonPanel.remove(titleLabel);
		}
		else {
			buttonPanel.add(titleLabel, BorderLayout.EAST);

        	// Adding a component that is already a child moves it rather than duplicating it, so
        	// calling this when the header is already shown is harmless.
        	add(headerControl, BorderLayout.NORTH);
		}
	}

	public void setTitle(String title)
	{
		titleLabel.setText(title);
		buttonPanel.validate();
		buttonPanel.repaint();
	}

	public void setToggleHasDefaultFocus()
	{
		infoButton.requestDefaultFocus();
		infoButton.requestFocus();
	}

	/**
	 * With true, the toggle button goes west of the title and, if the header is otherwise hidden,
	 * the strip is attached just to carry it; false undoes both. Layout errors are swallowed so
	 * the flag update below still runs.
	 */
	public void toggleInfo(boolean displayed)
	{
		try {
			if (displayed) {
				buttonPanel.add(infoButton, BorderLayout.WEST);

				if (!showHeader)
					add(headerControl, BorderLayout.NORTH);

				// Focus moves to the button as it appears.
				infoButton.requestFocus();
			}
			else {
				buttonPanel.remove(infoButton);

				if (!showHeader)
					remove(headerControl);
			}
		}
		catch (Exception ex) {
		}

		// Tells the strip where its underline starts, so the line clears the newly shown or
		// removed button.
		headerControl.setShowingToggle(displayed);
		buttonPanel.validate();
		buttonPanel.repaint();
	}

	/**
	 * Header strip that paints a blue line along its bottom row after its children are drawn.
	 */
	static class underLinePanel extends JPanel
	{
		private final VOptionPaneContent content;
		protected boolean showingToggle = false;

		underLinePanel(VOptionPaneContent ctnnt) {
			content = ctnnt;

			showingToggle = false;
		}

		public void paint(Graphics g)
		{
			super.paint(g);

			if (showingToggle) {
				g.setColor(ResourceManager.sunBlue);
				Dimension dim = this.getSize();
				int y = dim.height - 1;
				// The line starts at x 32 to clear the 24-pixel button plus borders; for a
				// 300-pixel-wide strip it runs from 32 to 296 on row height-1, and from 6 when no
				// button shows.
				g.drawLine(32, y, dim.width - 4, y);
			}
			else {
				g.setColor(ResourceManager.sunBlue);
				Dimension dim = this.getSize();
				int y = dim.height - 1;
				g.drawLine(6, y, dim.width - 4, y);
			}
		}

		public void setShowingToggle(boolean toggle)
		{
			showingToggle = toggle;
		}
	}
}

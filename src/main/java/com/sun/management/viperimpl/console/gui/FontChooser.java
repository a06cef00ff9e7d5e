/*
 * A modal font-and-color picker built on VOptionPane. It offers a tree of installed fonts grouped
 * by family, an editable size combo box, a color button and a preview text area. showFontDialog
 * fills the controls from a given font and color, starts a background thread to fill the tree
 * while it is empty, blocks while the dialog shows, and returns OK_OPTION or CANCEL_OPTION as set
 * by the two buttons. Tree selection and size edits both derive a font at the chosen size and set
 * it on the preview. The preview's overridden setFont stores that font in the field getFont
 * returns, and getColor reads the color button's background.
 */
package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.gui.VContainer;
import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Implements Runnable so showFontDialog can run the font loading on a separate thread.
 */
public class FontChooser
    extends      VOptionPane
    implements   Serializable, TreeSelectionListener, ActionListener, Runnable {

    public FontChooser() {
	// getFont is overridden to return the font field, which still holds its initializer null here.
	// The field is filled later by the preview's setFont, or from preview.getFont in
	// actionPerformed.
	font = getFont();

    	getContentPane().setLayout(new BorderLayout());
        getContentPane().setBorder(new EmptyBorder(15,15,15,15));

	toggleContentTitle(false);

	JPanel ctrlPane = new JPanel();
	ctrlPane.setLayout(new BoxLayout(ctrlPane, BoxLayout.Y_AXIS));

        JPanel inPane = new JPanel();
        inPane.setLayout(new BoxLayout(inPane, BoxLayout.X_AXIS));

        inPane.add(fontsLabel = new JLabel());
        inPane.add(Box.createHorizontalGlue());
        ctrlPane.add(inPane);
	ctrlPane.add(Box.createVerticalStrut(10));
	ctrlPane.add(buildTreePane());
	ctrlPane.add(Box.createVerticalStrut(10));

	JPanel panel = new JPanel(new GridLayout(1,2));
	JPanel fontPane = new JPanel();
	fontPane.setLayout(new BoxLayout(fontPane, BoxLayout.X_AXIS));
	fontPane.add(sizeLabel = new JLabel());
	fontPane.add(Box.createHorizontalStrut(10));
	fontPane.add(comboBox2 = new JComboBox());
	fontPane.add(Box.createHorizontalStrut(5));

	JPanel colorPane = new JPanel();
	colorPane.add(Box.createHorizontalStrut(5));
	colorPane.setLayout(new BoxLayout(colorPane, BoxLayout.X_AXIS));

        colorPane.add(colorLabel = new JLabel());
        colorPane.add(Box.createHorizontalStrut(10));
        colorPane.add(colorButton = new JButton("  "));

	panel.add(fontPane);
	panel.add(colorPane);
	ctrlPane.add(panel);
	ctrlPane.add(Box.createVerticalStrut(10));

	initComboBox();
	
	colorButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
	        if (colorChooser == null) 
		    colorChooser = new JColorChooser();	

	        Color c = JColorChooser.showDialog(dialog, 
		    ImplResourceManager.getString("Choose Color"), 
		    colorButton.getBackground());

		// A null result means the color dialog was cancelled, so the button and preview keep their
		// color.
		if (c != null) {
		    colorButton.setBackground(c);
		    preview.setForeground(c);
		}
	    }
	});

	JPanel previewPane = new JPanel();
	previewPane.setLayout(new BoxLayout(previewPane, BoxLayout.X_AXIS));
	previewPane.add(previewLabel = new JLabel());
	previewPane.add(Box.createHorizontalGlue());
	ctrlPane.add(previewPane);
	ctrlPane.add(Box.createVerticalStrut(10));
	ctrlPane.add(buildPreview());
	
    	getContentPane().add(ctrlPane, BorderLayout.CENTER);

	okButton = new JButton();
	okButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
	        // OK and Cancel only record the choice and hide the dialog. Hiding ends the blocking
	        // show in showFontDialog, which then returns returnValue.
	        returnValue = OK_OPTION;
		if (dialog != null) {
		    dialog.setVisible(false);
	        }
	    }
        });

	cancelButton = new JButton();
	cancelButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
	        returnValue = CANCEL_OPTION;
	        if (dialog != null) {
	            dialog.setVisible(false);
	        }
	    }
        });
	getButtonPane().add(okButton);
	getButtonPane().add(cancelButton);

	treePane.setViewportView(buildTree());
	// Runs after every label and button exists, because init sets their text and styling.
	init();
    }
    
    /**
     * Runs when the size combo changes. It accepts Integer list items or typed String text, and
     * derives the current font at that size with family and style kept. For example, a 12-point
     * font and typed text "18" give an 18-point font of the same face. Text that does not parse
     * throws NumberFormatException, which the catch prints, leaving the preview unchanged.
     */
    public void actionPerformed(ActionEvent e) {
        try {
            Integer nfs = null;
	    Object obj = comboBox2.getEditor().getItem();

	    if (obj instanceof java.lang.Integer) {
	        nfs = (Integer)obj;
	    }
	    else 
	    if (obj instanceof java.lang.String) {
	        nfs = new Integer((String)obj);
	    }

            // Before any font has been stored, the preview's own font serves as the base.
            if (font == null) {
		font = preview.getFont();
	    }

	    // note: just account for font size (do not apply the style)
	    font = font.deriveFont( nfs.floatValue() );

	    preview.setFont(font);
	    preview.validate();
	    preview.repaint();
	}
	catch (Throwable t) {
	    t.printStackTrace();
	}
    }
    
    protected JComponent buildPreview() {
	// This setFont override keeps the font field in step with every font shown, including those
	// set by actionPerformed, valueChanged and showFontDialog. A null argument leaves the field
	// unchanged.
	preview = new JTextArea("AaBbCc...XxYyZz") {
	    public void setFont(Font newFont) {
	        super.setFont(newFont);

	        if (newFont != null) {
		    font = newFont;
		}
            }
	};

	preview.setFont(font);
	preview.setBorder(new EmptyBorder(5,5,5,5));

	return new JScrollPane(preview);
    }

    /**
     * The root is hidden, so family nodes appear as the top-level entries. The chooser itself
     * receives the selection events in valueChanged.
     */
    protected JTree buildTree() {
	rootNode = new DefaultMutableTreeNode();
	fontTree = new JTree(rootNode);
	fontTree.setShowsRootHandles(true);
	fontTree.setRootVisible(false);
	fontTree.getSelectionModel().addTreeSelectionListener(this);
	 
	return fontTree;
    }

    protected Component buildTreePane() {
	treePane = new JScrollPane() {
	    public Dimension getPreferredSize() {
		// A fixed 270 by 100 preferred size keeps the tree pane from growing with the number of
		// installed fonts.
		return new Dimension(270, 100);
	    }
	};
	return treePane;
    }

    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError. showFontDialog
     * uses it once for java.awt.Frame and caches the result in frameClass.
     */
    static Class class$(String sname) {
        try {
	    return Class.forName(sname);
	} 
	catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * The chosen color is the color button's background, set by showFontDialog and by the color
     * dialog. It is null only if the button does not exist.
     */
    public Color getColor() {
        if (colorButton != null)  
	    return colorButton.getBackground();

	return null;
    }
    
    public Font getFont() {
        return font;
    }

    public void init() {
	installStrings();
	updateFontAndColor();
    }

    protected void initComboBox() {
        comboBox2.setEditable(true);
	// note: default font sizes

	comboBox2.addItem(new Integer("8"));
        comboBox2.addItem(new Integer("9"));
        comboBox2.addItem(new Integer("10"));
        comboBox2.addItem(new Integer("11"));
        comboBox2.addItem(new Integer("12"));
        comboBox2.addItem(new Integer("13"));
        comboBox2.addItem(new Integer("14"));
        comboBox2.addItem(new Integer("16"));
        comboBox2.addItem(new Integer("18"));
        comboBox2.addItem(new Integer("20"));
        comboBox2.addItem(new Integer("24"));
        comboBox2.addItem(new Integer("28"));

        // The listener is added after the items, so filling the list does not trigger
        // actionPerformed.
        comboBox2.addActionListener(this);
    }
    
    protected void installStrings() {
	fontsLabel.setText(ImplResourceManager.getString("Available Fonts"));
	fontsLabel.setLabelFor(fontTree);
        // Each mnemonic is the first character of its localized mnemonic string, so an empty
        // string there throws StringIndexOutOfBoundsException.
        fontsLabel.setDisplayedMnemonic(ImplResourceManager.getString(
	    "Available Fonts_mnemonic").charAt(0));

        previewLabel.setText(ImplResourceManager.getString("Preview"));
	previewLabel.setLabelFor(preview);
        previewLabel.setDisplayedMnemonic(ImplResourceManager.getString(
	    "Preview_mnemonic").charAt(0));

        sizeLabel.setText(ImplResourceManager.getString("Size"));
	sizeLabel.setLabelFor(comboBox2);
        sizeLabel.setDisplayedMnemonic(ImplResourceManager.getString(
	    "Size_mnemonic").charAt(0));

        colorLabel.setText(ImplResourceManager.getString("Color"));
	colorLabel.setLabelFor(colorButton);
        colorLabel.setDisplayedMnemonic(ImplResourceManager.getString(
	    "Color_mnemonic").charAt(0));

	cancelButton.setText(ResourceManager.getString("CANCEL_BUTTON")); 
	cancelButton.setMnemonic(
	    ResourceManager.getString("CANCEL_BUTTON__mnemonic").charAt(0));
	cancelButton.getAccessibleContext().setAccessibleName(
	    ResourceManager.getString("CANCEL_BUTTON_accessible_name"));
	cancelButton.getAccessibleContext().setAccessibleDescription(
	    ResourceManager.getString("CANCEL_BUTTON_accessible_desc"));

	okButton.setText(ResourceManager.getString("OK_BUTTON")); 
	okButton.setMnemonic(
	    ResourceManager.getString("OK_BUTTON_mnemonic").charAt(0));
	okButton.getAccessibleContext().setAccessibleName(
	    ImplResourceManager.getString("OK_BUTTON_accessible_name"));
	okButton.getAccessibleContext().setAccessibleDescription(
	   ImplResourceManager.getString("OK_BUTTON_accessible_desc"));

	// The help key is localized first and then resolved into help HTML. Help and title are kept in
	// fields so that showFontDialog can restore them on each opening.
	normalHelp = ImplResourceManager.getString("FontChooserHelp");
	normalHelp = ContextHelpLoader.getContextHelp(
	    normalHelp, null);
	normalTitle = ImplResourceManager.getString("Choose Font");

	setTitle(normalTitle);
	setHelpHTML(normalHelp);
    }

    /**
     * Groups every installed font under a node for its family. For each font it searches the
     * family nodes built so far for an equal name, adds the font there, or creates the family
     * node. For example, fonts of families A, A, B give family A with two leaves and family B with
     * one. The grouping is built on a detached root, and only the move into rootNode and the model
     * reload run through invokeLater on the event thread.
     */
    protected void loadSystemFonts() {
	Vector v = new Vector();
	final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
	String current = null;
	GraphicsEnvironment ge = null;

	try {
	    ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
	    Font[] fonts = ge.getAllFonts();

	    for (int i = 0; i < fonts.length; i++) {
		DefaultMutableTreeNode n = new DefaultMutableTreeNode(
	              new chooserFont(fonts[i]));
		
		current = fonts[i].getFamily();	
		DefaultMutableTreeNode found = null;

		Enumeration e = root.children();

		while (e.hasMoreElements()) {
		    found = (DefaultMutableTreeNode)e.nextElement();
		    if (((String)found.getUserObject()).compareTo(current) == 0) {
			break;
		    }
		    found = null;
		}
		
		if (found == null) {
		    DefaultMutableTreeNode parent = new DefaultMutableTreeNode(
		        current);
		    root.add(parent);
		    parent.add(n);
		}
		else {
		    found.add(n);
		}
	    }

	    SwingUtilities.invokeLater(new Runnable() {
		public void run() {
		    // Adding a child to rootNode removes it from root, so taking the first child each time
		    // empties root and ends the loop.
		    while (root.getChildCount() > 0) {
			rootNode.add(
			    (DefaultMutableTreeNode)root.getFirstChild());
		    }
		    ((DefaultTreeModel)fontTree.getModel()).reload(rootNode);
		}
	    });
	}
	catch (Throwable t) {
	    t.printStackTrace();
	}
    }
    
    /**
     * Standalone demonstration: it shows the dialog with the default label font, no color and no
     * parent component, then exits once the dialog closes.
     */
    public static void main(String[] argv) {
	ResourceManager.seed(true);
	FontChooser f = new FontChooser();
	f.setFont(new JLabel().getFont());
	f.showFontDialog(new JLabel().getFont(), null, null);
	System.exit(0);
    }
	
    /**
     * Body of the loader thread started by showFontDialog. It pauses 150 ms, then wraps loading in
     * the parent's busy cursor, but only when the parent is a VContainer.
     */
    public void run() {
        try {
	    Thread.currentThread();
	    Thread.sleep(150);

	    if (parentContainer instanceof VContainer) {
	        parentContainer.showBusyState(true);
            }

	    loadSystemFonts();
	
	    if (parentContainer instanceof VContainer) {
	        parentContainer.showBusyState(false);
	    }
	}
	catch (Throwable t) {
	    t.printStackTrace();
	}
    }
 
    /**
     * Uses comp itself as the owner when it is a Frame, otherwise its nearest Frame ancestor. Any
     * previous dialog is disposed and a new modal one built, and returnValue is reset to
     * CANCEL_OPTION, so closing the window without a button counts as cancel.
     */
    public int showFontDialog(
	   Font newFont, Color newColor, Component comp) {
	Frame frame = null;

	if (comp instanceof Frame) {
	    frame = (Frame)comp;
	}
	else {
	    frame = (Frame)SwingUtilities.getAncestorOfClass(
	        frameClass != null ? frameClass : 
	           (frameClass = class$("java.awt.Frame")), comp);
	}

	if (dialog != null) {
	    dialog.dispose();
	}
        dialog = new VDialog(frame, null, true);
	returnValue = CANCEL_OPTION;
	setHelpHTML(normalHelp);
	setTitle(normalTitle);
	setContainer(dialog);
	dialog.pack();
	
	preview.setFont(newFont);
	preview.setForeground(newColor);
	colorButton.setBackground(newColor);
	// newFont must not be null, because its size seeds the size editor here.
	comboBox2.getEditor().setItem(new Integer(newFont.getSize()));
	// Clearing the selection and reloading the model ensure that no font from an earlier opening
	// stays selected.
	fontTree.clearSelection();

	TreeModel model = fontTree.getModel();

	if (model instanceof DefaultTreeModel) {
	    ((DefaultTreeModel)model).reload((TreeNode)model.getRoot()); 
	}
	
	dialog.setLocationRelativeTo(comp);

	// Fonts load only while rootNode has no children. The thread fills the tree while the modal
	// dialog is already showing.
	if (rootNode.getChildCount() == 0) {
	    try {
	        new Thread(this).start();
	    }
	    catch (Throwable t) {
		// ignore
	    }
	}

	// show blocks until a button hides the modal dialog, after which returnValue holds the choice.
	dialog.show();

	return returnValue;
    }
   
    protected void updateFontAndColor() {
        fontsLabel.setFont(ResourceManager.labelFont);
        fontsLabel.setForeground(ResourceManager.labelColor);

        sizeLabel.setFont(ResourceManager.labelFont);
        sizeLabel.setForeground(ResourceManager.labelColor);

        previewLabel.setFont(ResourceManager.labelFont);
        previewLabel.setForeground(ResourceManager.labelColor);

	okButton.setFont(ResourceManager.menuFont);
        okButton.setForeground(ResourceManager.menuColor);

	cancelButton.setFont(ResourceManager.menuFont);
        cancelButton.setForeground(ResourceManager.menuColor);
    }

    /**
     * Only leaf font nodes change the preview; selecting a family node, whose user object is a
     * String, just repaints. The selected face is derived at the combo's current size, so choosing
     * a face keeps the chosen size.
     */
    public void valueChanged(TreeSelectionEvent e) {
        try {
	    TreePath tp = fontTree.getSelectionPath();

	    if (tp == null) {
	        return;
	    }
	    
	    Object obj = ((DefaultMutableTreeNode)tp.getLastPathComponent()
		).getUserObject();
	    
	    if (obj instanceof chooserFont) {
		chooserFont cf = (chooserFont)obj;

		Integer nfs = null;
		obj = comboBox2.getEditor().getItem();
		
		if (obj instanceof java.lang.Integer) {
		    nfs = (Integer)obj;
		}
		else if (obj instanceof java.lang.String) {
		    nfs = new Integer((String)obj);
		}

		font = cf.getFont().deriveFont(nfs.floatValue());
		preview.setFont(font);
	    }

	    preview.validate();
	    preview.repaint();
	}
	catch (Throwable t) {
	    t.printStackTrace();
	}
    }

    /**
     * Tree user object that wraps one font. Its toString provides the leaf label: the part of the
     * font name after the family name. For example, family "Foo" with name "Foo Bold" gives "
     * Bold", and an empty remainder shows as "Plain".
     */
    class chooserFont {
	protected Font f = null;
	
	public chooserFont(Font f) {
	    this.f = f;
	}

	public Font getFont() {
	    return f;
	}

	public String toString() {
	    String fstyle = null;
	    String fname = f.getFamily();
	    
	    fstyle = f.getFontName().substring(fname.length());

	    if (fstyle.length() == 0) {
	        fstyle = "Plain";
	    }
	    return fstyle;
	}
    }

    /**
     * Result codes returned by showFontDialog and set by the OK and Cancel buttons.
     */
    public static final int  OK_OPTION                   = 0;
    public static final int  CANCEL_OPTION               = 1;
    /**
     * Cached Frame class used by showFontDialog to look up the owner frame.
     */
    static Class             frameClass  = null; 
    /**
     * Replaced on every showFontDialog call; the OK and Cancel listeners hide it.
     */
    protected JDialog        dialog      = null;
    protected JComboBox      comboBox2   = null;
    protected DefaultMutableTreeNode rootNode = null;
    protected JTree          fontTree    = null;
    protected JTextArea      preview     = null;
    protected JScrollPane    treePane    = null;
    protected JButton        colorButton = null;
    /**
     * The font last set on the preview, which getFont returns.
     */
    protected Font           font        = null;
    protected int            returnValue = CANCEL_OPTION;
    protected JButton        okButton    = null;
    protected JButton        cancelButton= null;
    protected JLabel         fontsLabel  = null;
    protected JLabel         sizeLabel   = null;
    protected JLabel         colorLabel  = null;
    protected JLabel         previewLabel= null;
    /**
     * Marked transient, so the help HTML and title are not serialized with the chooser.
     */
    protected transient String normalHelp  = null;
    protected transient String normalTitle = null;
    protected JColorChooser  colorChooser = null;
}

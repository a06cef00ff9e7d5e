/*
 * Builds a two-part context-help panel: a summary column on the left (scopeSelPanel, with a large
 * icon and title for the chosen scope and a smaller line for the secondary selection) and a
 * content area on the right. The content area shows HTML help, a node's own info component, or a
 * list of several selected nodes. Console events arrive through consoleAction, which routes them
 * to reflectScopeSelection, reflectSecHelpSelection or setContentPane. The buildInfoPane overloads
 * choose and cache what to render using currentText and currentURL. Hyperlink clicks in the HTML
 * pane pass through a VLinkListener and are re-sent to registered console listeners by
 * notifyListeners.
 */
package com.sun.management.viper.console.gui.lf;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VDisplayModel;
import com.sun.management.viper.console.gui.VHTMLEditorKit;
import com.sun.management.viper.console.gui.VLinkListener;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;

/**
  * This is a simple help pane that maintains both a navigation portion and
  * the main help information pane.
  */

public class VHelpPane extends javax.swing.JPanel implements PropertyChangeListener, VConsoleActionListener, VAuxiliaryComponent {
    /**
     * Set by setProperties; it supplies the shared display model and font and color change events,
     * and stays null until then.
     */
    protected VConsoleProperties properties = null;
    /**
     * Left-hand summary panel; setMainSelection writes its top label and setSecSelection its
     * bottom label.
     */
    protected scopeSelPanel selectionPanel = null;
    /**
     * Right-hand area whose single CENTER child is swapped by setContentPane.
     */
    protected JPanel contentPanel = null;
    /**
     * Created lazily on the first addConsoleActionListener; notifyListeners does nothing while it
     * is null.
     */
    protected Vector listeners = null;
    protected Font bodyFont = null;
    /**
     * The scope node last shown by reflectScopeSelection. Empty or single-null secondary
     * selections fall back to its info, and updatescope events are acted on only for this exact
     * instance.
     */
    protected VScopeNode scopeNode = null;
    protected VLinkListener hLinkListener = null;
    /**
     * Replaced by a new editor pane each time buildHTMLPane runs, so callers must use the
     * component returned by buildInfoPane rather than an older reference.
     */
    protected JEditorPane helpMsg = null;
    protected VHTMLEditorKit editorKit = null;
    protected JPanel multiSelPane = null;
    protected String title = null;
    /**
     * Icons shared by all instances; loaded by the constructor and used as folder and leaf
     * fallbacks when a node supplies no usable icon.
     */
    protected static ImageIcon icon = null;
    protected static ImageIcon smallLeaf = null;
    protected static ImageIcon largeLeaf = null;
    protected static ImageIcon smallFolder = null;
    protected static ImageIcon largeFolder = null;
    /**
     * Cache keys for the HTML pane: at most one of currentText and currentURL is non-null, so
     * switching between text and URL content always forces a rebuild.
     */
    protected String currentText = null;
    protected URL currentURL = null;
    protected String itemsSelected = null;
    protected String selectAnItem = null;
    /**
     * Looked up lazily from the properties object by loadDisplayModel when a scope update first
     * needs the selected nodes.
     */
    protected VDisplayModel displayModel = null;
    protected static ImageIcon defInfoIcon = null;
    protected static String defInfoText = null;

    /**
     * Static, so setDefaultMessage changes it for every instance; shown when the scope selection
     * is cleared, and its link is handled by the hyperlink listener like any other.
     */
    protected static String defaultMessage = "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>Select an item in the left (Navigation) pane to display the result in the right (View) pane. To expand a collapsed item in the Navigation pane, double-click the item or single-click the \"turner\" to the left of the item.<P>Click <A HREF=\"smc_userguide_overview\">here</A> to display an overview of SMC, which includes definitions of console terminology and usage instructions, plus getting started instructions for the first user of SMC. Select \"Overview\" in the Help menu to view the overview at any time.</BODY></HTML>";

/**
  * Empty constructor.
  */

public VHelpPane() {
    bodyFont = ResourceManager.bodyFont;
    title = ResourceManager.getString("Context Help");
    itemsSelected = ResourceManager.getString(" Items selected.");
    selectAnItem = ResourceManager.getString("Select an item.");

    try {
        // The null check keeps the images from loading again once the first icon is set; any
        // exception is swallowed, so icons not yet loaded stay null and labels using them show
        // text only.
        if (icon == null) {
            Class c = Class.forName("com.sun.management.viper.console.gui.lf.VHelpPane");
            icon = ConsoleUtility.loadImageIcon("images/Console_Help16.gif", c);
            smallLeaf = ConsoleUtility.loadImageIcon("../images/file16.gif", c);
            largeLeaf = ConsoleUtility.loadImageIcon("../images/file32.gif", c);
            smallFolder = ConsoleUtility.loadImageIcon("../images/folder16.gif", c);
            largeFolder = ConsoleUtility.loadImageIcon("../images/folder32.gif", c);
            defInfoIcon = ConsoleUtility.loadImageIcon("../images/info32.gif", c);
            defInfoText = ResourceManager.getString("General Information");
        }
    }
    catch (Exception ex) {}

    setLayout(new BorderLayout());

    selectionPanel = new scopeSelPanel(this);

    contentPanel = new JPanel();
    contentPanel.setBorder(new EmptyBorder(2, 5, 2, 2));
    contentPanel.setLayout(new BorderLayout());
    contentPanel.setBackground(Color.white);

    add(selectionPanel, BorderLayout.WEST);
    add(contentPanel, BorderLayout.CENTER);
    setBackground(Color.white);

    validate();
    repaint();

    // Created before buildHTMLPane because that method registers it on the editor pane; reversing
    // the order would dereference a null listener.
    hLinkListener = new VLinkListener();
    // Link events raised in the HTML pane are forwarded unchanged to this pane's own console
    // listeners, so the rest of the console sees help-link navigation.
    hLinkListener.addConsoleActionListener(
        new VConsoleActionListener() {
            public void consoleAction(VConsoleEvent evt) {
                notifyListeners(evt);
            }
        }
    );

    // Builds an initial empty editor pane; nothing is shown in the content area until an event
    // calls setContentPane.
    buildHTMLPane();
}


/**
  * Add another console action listener to this object.
  */

public void addConsoleActionListener(VConsoleActionListener cl) {
    if (listeners == null) {
        listeners = new Vector();
    }

    // Listeners are kept in registration order, which is the order notifyListeners calls them.
    listeners.addElement(cl);
}


/**
  * Build the HTML pane to display default text.
  */

protected void buildHTMLPane() {
    // Minimum size 0x0 and preferred width 0 let the centre of the BorderLayout size the pane to
    // the width it is given, so HTML wraps to the panel instead of widening it; preferred height
    // still follows the content.
    helpMsg = new JEditorPane() {
        public Dimension getMinimumSize() {
            return new Dimension(0, 0);
        }

        public Dimension getPreferredSize() {
            return new Dimension(0, super.getPreferredSize().height);
        }
    };

    helpMsg.setEditable(false);

    // The editor kit is created once and reused by every rebuilt pane.
    if (editorKit == null) {
        editorKit = new VHTMLEditorKit();
    }

    helpMsg.setEditorKitForContentType("text/html", editorKit);
    helpMsg.setContentType("text/html");
    // The link listener is pointed at the newest pane on every rebuild so link handling acts on
    // the pane being displayed.
    hLinkListener.setEditorPane(helpMsg);

    helpMsg.addHyperlinkListener(hLinkListener);
}


/**
  * Build the information pane for the specified scope node.
  */

protected Component buildInfoPane(VScopeNode s) {
    // Picks content in priority order: the node's own info component, then its HTML URL, then its
    // HTML text, then its plain description wrapped in a minimal HTML document, else an empty
    // body. A null node yields null, which setContentPane treats as clearing the area.
    if (s == null) {
        return null;
    }

    if (s.getInfoPane() != null) {
        return s.getInfoPane();
    }

    if (s.getHTMLUrl() != null) {
        return buildInfoPane(s.getHTMLUrl());
    }

    if (s.getHTMLText() != null) {
        return buildInfoPane(s.getHTMLText());
    }

    String text = s.getDescription();

    if (text != null) {
        text = "<HTML><head><title></title></head><body>" + text + "</body></html>";
    }
    else {
        text = "<HTML><head><title></title></head><body></body></html>";
    }

    return buildInfoPane(text);
}


/**
  * Build the HTML pane to display HTML help text.
  */

protected Component buildInfoPane(String s) {
    // A new pane is built and loaded only when the text differs by content from the last text
    // shown; the same string again reuses the existing pane and keeps its scroll position.
    if (currentText == null) {
        buildHTMLPane();
        helpMsg.setText(s);
        helpMsg.setCaretPosition(0);
    }

    else if (!(currentText.equals(s))) {
        buildHTMLPane();
        helpMsg.setText(s);
        helpMsg.setCaretPosition(0);
    }

    currentText = s;
    // Clearing currentURL makes the next URL request reload even if it names the URL shown before.
    currentURL = null;
    return helpMsg;
}


/**
  * Build the HTML pane to display HTML help text.
  */

protected Component buildInfoPane(URL url) {
    // Clearing currentText first makes the next text request rebuild even if the same text was
    // shown earlier.
    currentText = null;

    try {
        if (currentURL == null) {
            buildHTMLPane();
            helpMsg.setPage(url);
            helpMsg.setCaretPosition(0);
        }

        else if (currentURL != url) {
            buildHTMLPane();
            helpMsg.setPage(url);
            helpMsg.setCaretPosition(0);
        }

        currentURL = url;
    }

    catch (Exception ex) {
        // On a load failure the cache is cleared so the same URL is retried next time, and the
        // error text goes into helpMsg, the freshly built pane when buildHTMLPane itself
        // succeeded.
        currentURL = null;

        String errMsg = ResourceManager.getString("Error retrieving HTML URL.");

        String errText = new StringBuffer("<HTML><HEAD><TITLE></TITLE></HEAD><BODY>")
                                         .append(errMsg).append("</BODY></HTML>")
                                         .toString();

        helpMsg.setText(errText);
        helpMsg.setCaretPosition(0);
    }

    return helpMsg;
}


/**
  * Build the components for the multi-select portion of the information
  * pane.
  */

protected Component buildMultiSelectPane(Vector v) {
    // One panel is reused for every multi-selection; its old labels are removed before the new
    // list is built.
    if (multiSelPane == null) {
        multiSelPane = new JPanel();
        multiSelPane.setBackground(Color.white);
        multiSelPane.setLayout(new BoxLayout(multiSelPane, BoxLayout.Y_AXIS));
    }

    else {
        multiSelPane.removeAll();
    }

    try {
        // Each element is cast to VScopeNode; the first exception, such as a bad cast, silently
        // ends the loop, leaving labels only for the nodes before it.
        for (int i = 0; i < v.size(); ++i) {
            VScopeNode node = (VScopeNode) v.elementAt(i);
            ImageIcon icon = node.getSmallIcon();
            Image img = null;

            if (icon != null) {
                img = icon.getImage();
            }

            // A node's own small icon is used only if it has an image and a positive width;
            // otherwise a node with children gets smallFolder and any other node smallLeaf. For
            // example, a node with 3 children and no icon shows smallFolder.
            if ((img == null) || (icon.getIconWidth() <= 0)) {
                if (node.getChildCount() > 0) {
                    icon = smallFolder;
                }

                else {
                    icon = smallLeaf;
                }
            }

            JComponent lbl = new JLabel(node.getText(), icon, SwingConstants.LEFT);
            lbl.setForeground(Color.black);
            lbl.setFont(bodyFont);
            multiSelPane.add(lbl);
        }
    }

    catch (Exception e) {}

    return multiSelPane;
}


/**
  * We implement the VConsoleActionListener; this is how notifications of
  * changes are propagated to us.
  */

public void consoleAction(VConsoleEvent evt) {
    // Dispatches on the event ID string; IDs not listed here are ignored.
    String id = evt.getID();

    if (id.equals("vconsole.prihelpselection")) {
        System.err.println("PRIHELPSELECTION not implemented!");
    }

    else if (id.equals("vconsole.sechelpselection")) {
        reflectSecHelpSelection(evt.getPayload());
    }

    else if (id.equals("vconsole.scopeselected")) {
        reflectScopeSelection(evt.getPayload());
    }

    else if (id.equals("vconsole.setcontexthelp")) {
        try {
            Object payload = evt.getPayload();

            // The three instanceof checks are independent; a Component payload is shown directly,
            // while String and URL payloads go through the caching buildInfoPane overloads.
            if (payload instanceof Component) {
                setContentPane((Component) payload);
            }
            if (payload instanceof String) {
                setContentPane(buildInfoPane((String) payload));
            }
            if (payload instanceof URL) {
                setContentPane(buildInfoPane((URL) payload));
            }
        }

        catch (Throwable t) {
            Debug.trace("HelpPane", Debug.ERROR, "Could not set context help", t);
        }
    }

    else if (id.equals("vconsole.updatescope")) {
        try {
            VScopeNode node = (VScopeNode) evt.getPayload();

            // Acts only when the updated node is the same instance as the scope currently shown;
            // updates to other nodes are ignored.
            if ((scopeNode != null) && (node != null) && (node == scopeNode)) {
                // The display model is fetched on first need; if it still cannot be found,
                // getSelectedNodes throws and the catch ends handling after the scope itself has
                // been refreshed.
                if (displayModel == null) {
                    loadDisplayModel();
                }

                // The scope is re-shown first because reflectScopeSelection clears the secondary
                // line; the current selection is then re-applied on top of it.
                reflectScopeSelection(node);
                reflectSecHelpSelection(displayModel.getSelectedNodes());
            }
        }

        catch (Exception e) {}
    }
}


/**
  * Returns this component.
  */

public Component getComponent() {
    return this;
}


/**
  * Returns the icon used to represent this component.
  * <p>
  * @return the icon used to represent this component
  * @see VAuxiliaryComponent
  */

public ImageIcon getIcon() {
    return icon;
}


/**
  * Return the title describing this component.
  * <p>
  * @return the title describing this component
  * @see VAuxiliaryComponent
  */

public String getTitle() {
    return title;
}


/**
  * Obtain the reference to the global VDisplayModel.
  */

protected void loadDisplayModel() {
    // Works only after setProperties has supplied a properties object; otherwise displayModel
    // stays null.
    if (properties != null) {
        Object propObj = properties.getPropertyObject("vconsole.displaymodel");

        if (propObj != null) {
            displayModel = (VDisplayModel) propObj;
        }
    }
}


/**
  * Notify our listeners of the specified console event.
  */

protected void notifyListeners(VConsoleEvent ev) {
    if ((listeners == null) || (ev == null)) {
        return;
    }

    // Listeners are called synchronously in registration order; an exception from one stops
    // delivery to the rest and reaches the caller.
    for (int i = 0; i < listeners.size(); ++i) {
        VConsoleActionListener cl = (VConsoleActionListener) listeners.elementAt(i);
        cl.consoleAction(ev);
    }
}


/**
  * We implement the PropertyChangeListener; this is how notifications of
  * property changes are propagated to us.
  */

public void propertyChange(PropertyChangeEvent evt) {
    if (evt == null) {
        return;
    }

    String propName = evt.getPropertyName();
    Object propValue = evt.getNewValue();

    try {
        // A value of the wrong type throws ClassCastException, which the catch absorbs, leaving
        // the labels unchanged; other property names are ignored.
        if (propName.equals("vconsole.bodyfont")) {
            selectionPanel.setFont((Font) propValue);
        }

        else if (propName.equals("vconsole.bodycolor")) {
            selectionPanel.setForeground((Color) propValue);
        }
    }

    catch (Throwable t) {}
}


/**
  * React to a scope change.
  */

protected void reflectScopeSelection(Object payload) {
    try {
        // The secondary line is cleared first so text from a previous item never stays under a new
        // scope.
        setSecSelection(null, null);

        VScopeNode node = (VScopeNode) payload;

        if (node != null) {
            ImageIcon icon = node.getLargeIcon();
            Image img = null;

            if (icon != null) {
                img = icon.getImage();
            }

            // Same icon rule as for secondary items but with large icons: the node's own large
            // icon if it has an image and a positive width, else largeFolder for nodes with
            // children, else largeLeaf.
            if ((img != null) && (icon.getIconWidth() > 0)) {
                setMainSelection(icon, node.getText());
            }

            else {
                if (node.getChildCount() > 0) {
                    setMainSelection(largeFolder, node.getText());
                }

                else {
                    setMainSelection(largeLeaf, node.getText());
                }
            }

            // The select-an-item prompt appears when the scope has child nodes or its internal
            // root has children; a scope with neither leaves the secondary line empty.
            if (node.getChildCount() > 0) {
                setSecSelection(null, selectAnItem);
            }

            else {
                DefaultMutableTreeNode rt = node.getInternalRoot();

                if ((rt != null) && (rt.getChildCount() > 0)) {
                    setSecSelection(null, selectAnItem);
                }
            }

            setContentPane(buildInfoPane(node));
            // scopeNode is recorded only after the content is set; if any earlier step throws, the
            // previous scope stays recorded.
            scopeNode = node;
        }

        else {
            // A null payload shows the general-information icon and text with the default message;
            // scopeNode is left unchanged.
            setMainSelection(defInfoIcon, null);
            setSecSelection(null, defInfoText);
            setContentPane(buildInfoPane(defaultMessage));
        }
    }

    catch (Exception e) {}
}


/**
  * React to a sec help selection change.
  */

protected void reflectSecHelpSelection(Object payload) {
    try {
        // The payload is a Vector of selected nodes: one node shows its icon, name and info; two
        // or more show a count and a list; null or empty falls back to the current scope.
        Vector v = (Vector) payload;
        VScopeNode node = null;

        if ((v != null) && (v.size() > 0)) {
            if (v.size() == 1) {
                node = (VScopeNode) v.elementAt(0);

                // A single null entry counts as no selection and restores the scope's own info.
                if (node == null) {
                    setSecSelection(null, null);
                    setContentPane(buildInfoPane(scopeNode));
                    return;
                }

                ImageIcon icon = node.getSmallIcon();
                Image img = null;

                if (icon != null) {
                    img = icon.getImage();
                }

                if ((img != null) && (icon.getIconWidth() > 0)) {
                    setSecSelection(icon, node.getText());
                }

                else {
                    if (node.getChildCount() > 0) {
                        setSecSelection(smallFolder, node.getText());
                    }

                    else {
                        setSecSelection(smallLeaf, node.getText());
                    }
                }

                setContentPane(buildInfoPane(node));
            }

            else {
                // The count line is plain concatenation: three items give "3" followed directly by
                // the itemsSelected string.
                setSecSelection(null, new StringBuffer(String.valueOf(v.size())).append(itemsSelected).toString());
                setContentPane(buildMultiSelectPane(v));
            }
        }

        else {
            // With nothing selected, the prompt rule matches reflectScopeSelection; if no scope
            // has been shown yet, scopeNode is null and the exception is absorbed by the catch,
            // leaving only the secondary line cleared.
            setSecSelection(null, null);

            if (scopeNode.getChildCount() > 0) {
                setSecSelection(null, selectAnItem);
            }

            else {
                DefaultMutableTreeNode rt = scopeNode.getInternalRoot();

                if ((rt != null) && (rt.getChildCount() > 0)) {
                    setSecSelection(null, selectAnItem);
                }
            }

            setContentPane(buildInfoPane(scopeNode));
        }
    }

    catch (Throwable t) {
    }
}


/**
  * Replace the content portion of the help pane with the specified component.
  */

protected void setContentPane(Component c) {
    // Removing everything first keeps at most one component in the centre; a null component leaves
    // the area blank.
    contentPanel.removeAll();

    if (c != null) {
        contentPanel.add(c, BorderLayout.CENTER);
    }

    // Validating and repainting the whole help pane lays out and draws the new child at once.
    validate();
    repaint();
}


/**
  * Set the string displayed when no item is selected in the tree.
  * <P>
  * @param string is the default message to display
  */

public void setDefaultMessage(String string) {
    // The field is static, so this affects every VHelpPane; the new text appears the next time a
    // null scope selection is reflected.
    defaultMessage = string;
}


/**
  * Set the main selection portion of the info pane to the specified icon and
  * text description.
  */

protected void setMainSelection(ImageIcon icon, String txt) {
    selectionPanel.setTopSelection(icon, txt);
}


/**
  * Obtain a reference to the shared properties object for this help pane.
  * Once this object is obtained, we listen for changes to the VConsoleProperties.
  *
  * @param cp is the VConsoleProperties object to use
  */

public void setProperties(VConsoleProperties cp) {
    properties = cp;

    if (cp != null) {
        // Registers this pane so body font and color changes reach propertyChange; a null argument
        // still clears the stored properties reference.
        cp.addPropertyChangeListener(this);
    }
}


/**
  * Set the secondary selection portion of the info pane to the specified icon and
  * text description.
  */

protected void setSecSelection(ImageIcon icon, String txt) {
    selectionPanel.setBottomSelection(icon, txt);
}




  /**
   * Summary panel: a top label with its icon centred above its text, a 4-pixel separator, and a
   * left-aligned bottom label, stacked at the top of the panel.
   */
  static class scopeSelPanel extends JPanel {
  private final VHelpPane owner;
      protected JLabel topSel = null;
      protected JLabel botSel = null;


/**
  * Construct a new scope selection panel.
  */

public scopeSelPanel(VHelpPane owner) {
  this.owner = owner;

    setLayout(new BorderLayout());
    setBackground(Color.white);
    setBorder(new EmptyBorder(5, 5, 5, 5));

    JPanel basePanel = new JPanel();
    basePanel.setBackground(Color.white);
    basePanel.setLayout(new BorderLayout());

    topSel = new JLabel();
    // Both labels take the default font of a text field rather than the panel's own font.
    Font font = (new JTextField()).getFont();
    topSel.setFont(font);
    topSel.setForeground(Color.black);
    topSel.setHorizontalTextPosition(SwingConstants.CENTER);
    topSel.setVerticalTextPosition(SwingConstants.BOTTOM);
    botSel = new JLabel();
    botSel.setFont(font);
    botSel.setForeground(Color.black);

    topSel.setBorder(new EmptyBorder(5, 5, 2, 2));
    JPanel topPanel = new JPanel();
    topPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    topPanel.setBackground(Color.white);
    topPanel.add(topSel);
    basePanel.add(topPanel, BorderLayout.NORTH);

    // Separator line, drawn only while the top selection shows something
    basePanel.add(
        new JPanel() {
            // All three size methods fix the height at 4 pixels but keep the width the layout
            // would give, so the separator stretches sideways and never grows taller.
            public Dimension getMaximumSize() {
                return new Dimension(super.getMaximumSize().width, 4);
            }

            public Dimension getMinimumSize() {
                return new Dimension(super.getMinimumSize().width, 4);
            }

            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, 4);
            }

            // Nothing is drawn while topSel has no text and no icon of nonzero width; otherwise a
            // 2-pixel blue line runs along the top and a light gray line along the bottom,
            // stopping 8 pixels short of the right edge.
            public void paint(Graphics g) {
                String title = topSel.getText();
                Icon icon = topSel.getIcon();

                if (((title == null) || (title.length() == 0)) && ((icon == null) || (icon.getIconWidth() == 0))) {
                    return;
                }

                Dimension ours = getSize();

                g.setColor(ResourceManager.sunBlue);
                g.fillRect(0, 0, ours.width, 2);
                g.setColor(Color.lightGray);
                g.fillRect(0, ours.height - 2, ours.width - 8, ours.height - 1);
            }
        }
    , BorderLayout.CENTER);

    botSel.setBorder(new EmptyBorder(2, 5, 2, 2));
    JPanel bottomPanel = new JPanel();
    bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    bottomPanel.setBackground(Color.white);
    bottomPanel.add(botSel);
    basePanel.add(bottomPanel, BorderLayout.SOUTH);

    add(basePanel, BorderLayout.NORTH);
}




    /**
      * Set the bottom selection portion of the display.
      */

    public void setBottomSelection(ImageIcon icon, String txt) {
        // invalidate marks the label for re-layout, since a new icon or text can change its size.
        botSel.setIcon(icon);
        botSel.setText(txt);
        botSel.invalidate();
        botSel.repaint();
    }


    /**
      * Set the font to use.
      */

    public void setFont(Font f) {
        // The null checks matter because JPanel's constructor can set the font through the look
        // and feel before topSel and botSel are assigned. The font goes to the two labels only,
        // not to this panel itself.
        if (topSel != null) {
            topSel.setFont(f);
        }

        if (botSel != null) {
            botSel.setFont(f);
        }

        validate();
        repaint();
    }


    /**
      * Set the foreground color.
      */

    public void setForeground(Color c) {
        // Null checks for the same reason as in setFont; the color is applied to the two labels
        // only.
        if (topSel != null) {
            topSel.setForeground(c);
        }

        if (botSel != null) {
            botSel.setForeground(c);
        }

        validate();
        repaint();
    }


    /**
      * Set the top selection portion of the display.
      */

    public void setTopSelection(ImageIcon icon, String txt) {
        // Called through setMainSelection; null text, as in the no-scope case, leaves the icon
        // showing alone and keeps the separator drawn.
        topSel.setIcon(icon);
        topSel.setText(txt);
        topSel.invalidate();
        topSel.repaint();
    }
}

}

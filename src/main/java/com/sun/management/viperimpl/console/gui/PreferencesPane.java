/*
 * Builds the console preferences editor: a VPropertySheetEditor whose cards each edit a few keys
 * of one shared VConsoleProperties object. A card's start() registers it as a listener on those
 * properties, writes a default for any missing key, copies the values into its widgets, and only
 * then attaches the pane's shared listeners, which switch the deck's OK and Apply flags on.
 * Incoming property changes are copied into widgets with the shared notify flag cleared. apply()
 * writes widget state back. setProperties() detaches the installed cards and clears their init
 * flags, so the next start() binds them to the new properties.
 */
package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.console.gui.VFrame;
import com.sun.management.viper.console.gui.propsheet.VPropertySheet;
import com.sun.management.viper.console.gui.propsheet.VPropertySheetEditor;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.console.config.ConfigManagement;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * class PreferencesPane presents an editing GUI for Viper Console Preferences
 * stored in VConsoleProperties. The individual "pages" or "cards" are implemented
 * as separate classes and added to the sheet via addCard().
 */
public class PreferencesPane extends VPropertySheetEditor {

    /**
     * Static anchor class that loadImageIcon uses to locate the layout and toolbar images. It
     * stays null if the lookup below fails.
     */
    protected static Class imageClass = null;
    {
        // An instance initializer runs right after super() returns and before the rest of the
        // constructor, so imageClass is set before installSheets() builds the cards that load
        // images. The null check means only the first construction does the lookup, and a failed
        // lookup is swallowed silently.
        try {
            if (imageClass == null) imageClass = Class.forName("com.sun.management.viper.console.gui.VFilter"); // class used to locate the images
        } catch (Exception e) {}
    }
    
    /**
     * Shared by every card. A card clears it while it copies property values into its widgets and
     * sets it again afterwards, so the shared listeners ignore those changes. This matters mostly
     * for text fields: setText fires DocumentEvents, while setSelected on a button fires no
     * ActionEvent.
     */
    protected boolean notify = true;
    
    /**
     * Attached to buttons and check boxes by each card's start(). A user click enables OK and
     * Apply. It is null while installSheets() runs, so cards read it only in start(), never in
     * their constructors.
     */
    protected ActionListener actionL = null;
    /**
     * Attached to text-field documents in start(). Any insert, remove or attribute change enables
     * OK and Apply unless notify is false.
     */
    protected DocumentListener documentL = null;
    
    /**
     * The properties every card reads and writes through pane.properties. It is null until
     * setProperties() is called, and each card's apply(), reset() and start() return early while
     * it is null.
     */
    protected VConsoleProperties properties = null;

    /**
     * References kept so setProperties() can remove these exact objects as property listeners and
     * reset their init flags.
     */
    protected ConsoleSheet consoleSheet = null;
    protected GeneralSheet generalSheet = null;
    protected ToolBarSheet toolBarSheet = null;
    protected FontsSheet fontsSheet = null;
    protected ToolLoadSheet toolLoadSheet = null;
    protected AuthSheet authSheet = null;


    /**
     * The order of steps matters. The cards are built first, then OK and Apply start disabled,
     * then the shared listeners are created. A card only attaches them later in start(), after it
     * has loaded its values.
     */
    public PreferencesPane() {
        super();        
        // Replaces the inherited title with the localized string before any card is added.
        super.title = ImplResourceManager.getString("Preferences"); // set to current locale
        // Card constructors only lay out widgets and do not touch the properties, so building them
        // before any properties are set is fine.
        installSheets();
        // OK and Apply stay disabled until a shared listener reports a user edit.
        this.deckProperties.setProperty("vpsp.okenabled","vwp.false");
        this.deckProperties.setProperty("vpsp.applyenabled","vwp.false");


        // The same listener instance is shared by all cards, so an edit on any card enables OK and
        // Apply for the whole deck.
        actionL = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Skips the update while a card is copying property values into its widgets.
                if(!notify) return;
                PreferencesPane.this.getDeckProperties().setProperty("vpsp.okenabled","vwp.true");
                PreferencesPane.this.getDeckProperties().setProperty("vpsp.applyenabled","vwp.true");
            }
        };
        
        // changedUpdate, insertUpdate and removeUpdate all route to one helper, so typing,
        // deleting and replacing text each count as an edit.
        documentL = new DocumentListener() {
            public void changedUpdate(DocumentEvent e) { notifyPropSheet(); }
            public void insertUpdate(DocumentEvent e) { notifyPropSheet(); }
            // Does the same work as actionL, including the notify guard.
            protected void notifyPropSheet() {
                if(!notify) return;
                PreferencesPane.this.getDeckProperties().setProperty("vpsp.okenabled","vwp.true");
                PreferencesPane.this.getDeckProperties().setProperty("vpsp.applyenabled","vwp.true");
            }
            public void removeUpdate(DocumentEvent e) { notifyPropSheet(); } // update on remove, too
        };
    }
        
    /**
     * Returns the container field inherited from the superclass.
     */
    protected Component getContaner() { return container;}
    
    /**
     * Each card gets this pane so it can reach properties, notify, actionL and documentL. The
     * string passed to addCard is the key the card is registered under.
     */
    protected void installSheets() { // install all the sheets
        consoleSheet = new ConsoleSheet(this);
        addCard("console",consoleSheet);
        
        generalSheet = new GeneralSheet(this);
        addCard("appearance",generalSheet);
        
        
        toolBarSheet = new ToolBarSheet(this);
        addCard("toolbar",toolBarSheet);
        
        fontsSheet = new FontsSheet(this);
        addCard("fonts",fontsSheet);
        
        
        toolLoadSheet = new ToolLoadSheet(this);
        addCard("toolload", toolLoadSheet);
        
        authSheet = new AuthSheet(this);
        addCard("auth",authSheet);
    }
        
    /**
     * Stand-alone launcher. It seeds resources, gives the pane a fresh properties instance, and
     * hosts the pane in a modal dialog owned by a new VFrame.
     */
    public static void main(String [] args) {
        ResourceManager.seed(true);
        PreferencesPane pane = new PreferencesPane();
        pane.setProperties(VConsoleProperties.newInstance());
        VFrame frame = new VFrame();
        VDialog prefs = new VDialog(frame,"Preferences",true);
        pane.setContainer(prefs);
        prefs.pack();
        prefs.setLocationRelativeTo(null);
        // show() on a modal dialog blocks until the dialog is closed, so the exit below runs only
        // after the user dismisses it.
        prefs.show();
        // Ends the JVM explicitly, because the frame and dialog would otherwise keep the AWT event
        // thread alive.
        System.exit(0);
    }
    

    /**
     * setProperties() sets the reference to VConsoleProperties, detaching
     * this pane and its sheets from any previously set properties, and
     * passes the new properties on to the superclass.
     */
    public void setProperties(VConsoleProperties props) {
    
        // On the first call nothing is attached yet, so the detach step is skipped.
        if(properties != null) {
            properties.removePropertyChangeListener(this);
            properties.removePropertyChangeListener(consoleSheet);
            // Clearing init makes the card's next start() register with the new properties,
            // reapply defaults and reload its widgets. Until then its apply() writes nothing.
            consoleSheet.init = false;

            properties.removePropertyChangeListener(generalSheet);
            generalSheet.init = false;

            properties.removePropertyChangeListener(toolBarSheet);
            toolBarSheet.init = false;

            
            properties.removePropertyChangeListener(fontsSheet);
            fontsSheet.init = false;
            
            properties.removePropertyChangeListener(toolLoadSheet);
            toolLoadSheet.init = false;
            
            properties.removePropertyChangeListener(authSheet); 
            authSheet.init = false;
        }
        // The field is assigned before the superclass call, so any card code triggered by it
        // already sees the new properties.
        properties = props;
        super.setProperties(props);
    }

    /** ConsoleSheet */
    static class ConsoleSheet extends VPropertySheet implements PropertyChangeListener {
    
        /**
         * Back reference used for the shared properties, the notify flag and the shared listeners.
         */
        final PreferencesPane pane;
    
        /**
         * The location field holds the home toolbox value that apply() writes to
         * vconsole.hometoolbox.
         */
        protected JTextField locField = null;
        protected JButton useCurrentButton = null;
        protected JButton browseButton = null;
        /**
         * The three radios map one to one onto the values of vconsole.loadonstartup.
         */
        protected JRadioButton homeRadio = null;
        protected JRadioButton lastRadio = null;
        protected JRadioButton promptRadio = null;

        protected JLabel startsLabel = null;
        protected JLabel homeLabel = null;
        protected JLabel locLabel = null;
        
        /**
         * Built on the first Browse click, and its properties are set only at that time.
         */
        protected ComboToolBoxChooser chooser = null; // create as needed
        
        /**
         * False until start() has bound the card to properties. It is also cleared by
         * setProperties(). apply() is a no-op while it is false.
         */
        boolean init = false;
        
        /**
         * Lays out two regions top to bottom: the startup-choice group with a separator and
         * heading, then the location row with its buttons. The widgets start empty until start()
         * fills them.
         */
        public ConsoleSheet(PreferencesPane p) {
            pane = p;
            
            setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
            JComponent comp = null;
            JPanel panel = null;
            // Vertical stack for the heading, the three radios, the separator and the "Home
            // Toolbox:" heading.
            JPanel chooseToolsPanel = new JPanel(); // "choose what to load on startup" components
            chooseToolsPanel.setLayout(new BoxLayout(chooseToolsPanel,BoxLayout.Y_AXIS));

            
            chooseToolsPanel.add(Box.createVerticalStrut(20));
            JPanel labelPanel = new JPanel();
            labelPanel.setLayout(new BoxLayout(labelPanel,BoxLayout.X_AXIS));
            startsLabel = new JLabel(ImplResourceManager.getString("Console starts with:"));
            labelPanel.add(startsLabel);
            labelPanel.add(Box.createHorizontalGlue());
            chooseToolsPanel.add(labelPanel);
            
            
            homeRadio = new JRadioButton(ImplResourceManager.getString("Home Toolbox"));
            lastRadio = new JRadioButton(ImplResourceManager.getString("Last Toolbox Opened"));
            promptRadio = new JRadioButton(ImplResourceManager.getString("Always Prompt"));
            // The group makes the three radios mutually exclusive, so apply() finds at most one
            // selected.
            ButtonGroup group = new ButtonGroup();
            group.add(homeRadio);
            group.add(lastRadio);
            group.add(promptRadio);
            
            chooseToolsPanel.add(Box.createVerticalStrut(10));
            panel = new JPanel();
            panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));
            panel.add(homeRadio);
            panel.add(lastRadio);
            panel.add(promptRadio);
                                
            // Each content panel is paired with horizontal glue inside an X-axis box, which pushes
            // it to the left edge instead of centering it.
            labelPanel = new JPanel();
            labelPanel.setLayout(new BoxLayout(labelPanel,BoxLayout.X_AXIS));
            labelPanel.add(panel);
            labelPanel.add(Box.createHorizontalGlue());
            chooseToolsPanel.add(labelPanel);
            
            
            chooseToolsPanel.add(Box.createVerticalStrut(20));
            // A fixed 600x2 size in all three size queries stops BoxLayout from stretching or
            // shrinking the separator line.
            comp = new javax.swing.JSeparator() {
               public Dimension getMaximumSize() { return new Dimension(600,2); }
               public Dimension getMinimumSize() { return new Dimension(600,2); } // override
               public Dimension getPreferredSize() { return new Dimension(600,2); }
            };
          comp.setBorder(new javax.swing.border.BevelBorder(BevelBorder.RAISED));
            chooseToolsPanel.add(comp);
            
            
            chooseToolsPanel.add(Box.createVerticalStrut(20));
            JPanel toolBoxPanel = new JPanel();
            toolBoxPanel.setLayout(new BoxLayout(toolBoxPanel,BoxLayout.X_AXIS));
            homeLabel = new JLabel(ImplResourceManager.getString("Home Toolbox:"));
            toolBoxPanel.add(homeLabel);            
            toolBoxPanel.add(Box.createHorizontalGlue());
            chooseToolsPanel.add(toolBoxPanel);

            
            // Wraps the whole startup group with trailing glue so it stays left-aligned in the
            // sheet.
            labelPanel = new JPanel();
            labelPanel.setLayout(new BoxLayout(labelPanel,BoxLayout.X_AXIS));
            labelPanel.add(chooseToolsPanel);
            labelPanel.add(Box.createHorizontalGlue());

            
            
            add(labelPanel);
            add(Box.createVerticalStrut(10));
            panel = new JPanel();
            panel.setLayout(new BoxLayout(panel,BoxLayout.X_AXIS));            
            locLabel = new JLabel(ImplResourceManager.getString("Location:"));
            panel.add(locLabel);
            panel.add(Box.createHorizontalStrut(10));
            // The maximum height of 30 keeps the vertical BoxLayout from stretching the field
            // tall. The minimum width of 300 keeps it usable when space is tight.
            locField = new JTextField() {
                public Dimension getMaximumSize() { return new Dimension(600,30); }
                public Dimension getMinimumSize() { return new Dimension(300,20); }            
            };
            panel.add(locField);
            
            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.X_AXIS));
            buttonPanel.add(Box.createHorizontalGlue());
            useCurrentButton = new JButton(ImplResourceManager.getString("Use Current Toolbox"));
            // Kept disabled until reflectCurrentToolbox() sees a real current-toolbox value.
            useCurrentButton.setEnabled(false);
            useCurrentButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Copies the current toolbox into the location field. The resulting
                    // DocumentEvent goes through documentL, which enables OK and Apply. When the
                    // property is null the field is left unchanged.
                    String str = pane.properties.getProperty("vconsole.currenttoolbox");
                    if(str == null) return;
                    locField.setText(str);
                }
            });
            browseButton = new JButton(ImplResourceManager.getString("Browse..."));
            // Opens the chooser. A chosen toolbox lands in locField, so it too enables OK and
            // Apply through documentL.
            browseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    promptUserForToolbox();
                }
            });
            buttonPanel.add(useCurrentButton);
            buttonPanel.add(Box.createHorizontalStrut(10));
            buttonPanel.add(browseButton);            
            
            // Puts the location row on top and the button row below it, separated by a 10-pixel
            // strut.
            JPanel panel1 = new JPanel();
            panel1.setLayout(new BorderLayout());
            panel1.add(panel,BorderLayout.NORTH);
            panel1.add(Box.createVerticalStrut(10),BorderLayout.CENTER);
            panel1.add(buttonPanel,BorderLayout.SOUTH);
            
            // Placing panel1 in NORTH of another BorderLayout keeps it at its preferred height
            // instead of filling the remaining vertical space.
            panel = new JPanel();
            panel.setLayout(new BorderLayout());
            panel.add(panel1,BorderLayout.NORTH);
            
            add(panel);            
            add(Box.createVerticalGlue());
            setTitle(ImplResourceManager.getString("Console"));
            // The help key is localized first, and that result is what ContextHelpLoader looks up.
            setHelpHTML(ContextHelpLoader.getContextHelp(ImplResourceManager.getString("ConsoleHelp"),null));
            // Applies the shared fonts once at construction. start() applies them again each time
            // the card is shown.
            updateFontAndColor();
        }
        

        /**
         * apply() called to commit editor changes to VPropertySheet,
         * and also called by VOptionPane to perform OK/Apply operations
         *
         * @see VOptionPane
         */
        public boolean apply() {
            // Returning true in both early exits tells the caller the commit succeeded even though
            // nothing was written.
            if(pane.properties == null) return true;
            if(init == false) return true;
            // Each radio maps to one stored value. If no radio is selected, vconsole.loadonstartup
            // is left unchanged.
            if(homeRadio.isSelected()) pane.properties.setProperty("vconsole.loadonstartup","vconsole.hometoolbox");
            else if(lastRadio.isSelected()) pane.properties.setProperty("vconsole.loadonstartup","vconsole.lasttoolbox");
            else if(promptRadio.isSelected()) pane.properties.setProperty("vconsole.loadonstartup","vconsole.promptfortoolbox");
            // Written on every apply. An empty field stores an empty string, not null.
            pane.properties.setProperty("vconsole.hometoolbox",locField.getText()); // always do this
            return true;
        }
        
        /**
         * Lets the user pick a toolbox and puts its (aliased) URL
         * into the location field.
         */
        protected void promptUserForToolbox() {
            // The chooser is created and given the properties only once, so later calls reuse the
            // same instance.
            if(chooser == null) {
                chooser = new ComboToolBoxChooser();
                chooser.setProperties(pane.properties);
            }
            // Any result other than -1 is taken as a selection. The location field is left
            // untouched otherwise.
            if(chooser.showOpenDialog(null) != -1) {
                // ConfigManagement rewrites the chosen URL through its alias mapping before it is
                // shown as text.
                URL dest = ConfigManagement.aliasifyURL(chooser.getToolBoxURL()); // check for aliases
                locField.setText(dest.toString());
            }
        }
        
        
        // update from changes in properties
        public void propertyChange(PropertyChangeEvent evt) {
            // Events carrying a value that is not a String fail the cast below and are dropped by
            // the catch, before notify is touched. Unknown property names are ignored.
            if(evt == null) return; // drop out
            try {
                String prop = evt.getPropertyName();
                String val = (String)evt.getNewValue();
                if(prop == null) return; // no handling
                
                // Cleared so that widget updates caused by this external change do not enable OK
                // and Apply.
                pane.notify = false;
                
                if(prop.equals("vconsole.loadonstartup")) reflectLoadOnStartup(val);
                else if(prop.equals("vconsole.hometoolbox")) reflectHomeToolbox(val);
                else if(prop.equals("vconsole.currenttoolbox")) reflectCurrentToolbox(val);
                
                pane.notify = true;
                
            } catch (Exception e) {}
        }

        /**
         * Unrecognized values change no radio, but the card is still revalidated and repainted.
         */
        protected void reflectLoadOnStartup(String val) {
            if(val == null) return;
            if(val.equals("vconsole.hometoolbox")) homeRadio.setSelected(true);
            else if(val.equals("vconsole.lasttoolbox")) lastRadio.setSelected(true);
            else if(val.equals("vconsole.promptfortoolbox")) promptRadio.setSelected(true);
            this.validate();
            this.repaint(); // since this can flip visible parts of UI
        }
        
        protected void reflectHomeToolbox(String val) {
            // Both a real null and the literal text "null" clear the field, so a stored "null"
            // never shows up as a location.
            if(val == null || val.equals("null")) locField.setText("");
            else locField.setText(val);
        }

        protected void reflectCurrentToolbox(String val) {
            // The button is enabled only when a current toolbox is known. Clicking it copies that
            // value into locField.
            if(val == null || val.equals("null")) useCurrentButton.setEnabled(false);
            else useCurrentButton.setEnabled(true);
        }

        
        /**
         * Reloads every widget from the properties, discarding unapplied edits. notify is off
         * during the reload, so the setText inside reflectHomeToolbox does not enable OK and
         * Apply.
         */
        public void reset() {
            if(pane.properties == null) return; // RET IF NULL!
            pane.notify = false;
            reflectLoadOnStartup(pane.properties.getProperty("vconsole.loadonstartup"));
            reflectHomeToolbox(pane.properties.getProperty("vconsole.hometoolbox"));
            reflectCurrentToolbox(pane.properties.getProperty("vconsole.currenttoolbox"));
            pane.notify = true;
        }
        
        /**
         * Fonts are refreshed on every call. The binding work after the guard runs only once per
         * properties object, until setProperties() clears init.
         */
        public void start() {
            updateFontAndColor();
            if(init || pane.properties == null) return;
            try {
                pane.properties.addPropertyChangeListener(this);
                String val = pane.properties.getProperty("vconsole.loadonstartup");
                // A missing startup choice is written back as vconsole.promptfortoolbox. This
                // fires a property event, possibly before this card's own widgets are filled.
                if(val == null) {
                    pane.properties.setProperty("vconsole.loadonstartup",val="vconsole.promptfortoolbox");
                }
                reflectLoadOnStartup(val);
                val = pane.properties.getProperty("vconsole.hometoolbox");
                reflectHomeToolbox(val);
                val = pane.properties.getProperty("vconsole.currenttoolbox");
                reflectCurrentToolbox(val);
                // init is set, and the shared listeners are attached, only after the widgets hold
                // the loaded values. That way the initial fill never enables OK and Apply, and
                // start() never attaches them twice for the same binding.
                init = true;                
                homeRadio.addActionListener(pane.actionL);
                lastRadio.addActionListener(pane.actionL);
                promptRadio.addActionListener(pane.actionL);
                // The document listener goes on the field's Document, not the field, so edits from
                // typing and from setText both count.
                locField.getDocument().addDocumentListener(pane.documentL);
            } catch (Exception e) {}
        }
        
        /**
         * Leaving this card is always allowed.
         */
        public boolean stop() { return true;}
        
        /**
         * Body font for editable text, menu font for buttons and radios, label font for headings.
         * All are read from ResourceManager's current statics.
         */
        protected void updateFontAndColor() {              
            locField.setFont(ResourceManager.bodyFont);
            locField.setForeground(ResourceManager.bodyColor);            
            useCurrentButton.setFont(ResourceManager.menuFont);
            useCurrentButton.setForeground(ResourceManager.menuColor);            
            browseButton.setFont(ResourceManager.menuFont);
            browseButton.setForeground(ResourceManager.menuColor);
            homeRadio.setFont(ResourceManager.menuFont);
            homeRadio.setForeground(ResourceManager.menuColor);
            lastRadio.setFont(ResourceManager.menuFont);
            lastRadio.setForeground(ResourceManager.menuColor);
            promptRadio.setFont(ResourceManager.menuFont);
            promptRadio.setForeground(ResourceManager.menuColor);            
            startsLabel.setFont(ResourceManager.labelFont);
            startsLabel.setForeground(ResourceManager.labelColor);
            homeLabel.setFont(ResourceManager.labelFont);
            homeLabel.setForeground(ResourceManager.labelColor);
            locLabel.setFont(ResourceManager.labelFont);
            locLabel.setForeground(ResourceManager.labelColor);
        }
    }




    /** NetworkSheet */
    static class NetworkSheet extends VPropertySheet implements PropertyChangeListener {

        /**
         * Same binding pattern as the other cards, for the connection type and the HTTP proxy.
         */
        private final PreferencesPane pane;
        
        /**
         * Proxy host and port are edited separately but stored together in vconsole.httpproxy as
         * "host:port".
         */
        protected JTextField proxyField = null, portField = null;
        protected JRadioButton directRadio = null, manualRadio = null;
        protected JLabel proxyLabel = null, httpLabel = null, portLabel = null;
        
        /**
         * Gates apply(), as in the other cards.
         */
        protected boolean init = false;
        
        
        public NetworkSheet(PreferencesPane p) {
            pane = p;
            
            proxyField = null;
            portField = null;
            directRadio = null;
            manualRadio = null;
            proxyLabel = null;
            httpLabel = null;
            portLabel = null;
            
            init = false;
            
            setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));

            // Vertical stack for the heading and the two connection radios.
            JPanel connectionPanel = new JPanel(); // "choose connection type" components
connectionPanel.setLayout(new BoxLayout(connectionPanel,BoxLayout.Y_AXIS));
            proxyLabel = new JLabel(ImplResourceManager.getString("Network Proxy"));
connectionPanel.add(Box.createVerticalStrut(20));
connectionPanel.add(proxyLabel);
            connectionPanel.add(Box.createVerticalStrut(10));
            
            directRadio = new JRadioButton(ImplResourceManager.getString("Direct Connection"));
            // The direct and manual radios also write vconsole.networkconnection immediately when
            // clicked, not just on apply(). The resulting property event runs reflectConnection(),
            // which enables or disables the proxy fields.
            directRadio.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    pane.properties.setProperty("vconsole.networkconnection","vconsole.directconnection");
                }
            });            
            manualRadio = new JRadioButton(ImplResourceManager.getString("Manual Proxy"));
            manualRadio.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    pane.properties.setProperty("vconsole.networkconnection","vconsole.proxyconnection");
                }
            });            
            ButtonGroup group = new ButtonGroup();
            group.add(directRadio);
            group.add(manualRadio);
            connectionPanel.add(directRadio);
            connectionPanel.add(manualRadio);
            connectionPanel.add(Box.createVerticalStrut(25));


            // The WEST placement keeps the radio column at its preferred width on the left.
            JPanel panel = new JPanel();
            panel.setLayout(new BorderLayout());
            panel.add(connectionPanel,BorderLayout.WEST);
            
            // The variable is reused for the horizontal proxy row of label, host field, label and
            // port field.
            connectionPanel = new JPanel();
            connectionPanel.setLayout(new BoxLayout(connectionPanel,BoxLayout.X_AXIS));
            httpLabel = new JLabel(ImplResourceManager.getString("Http Proxy:"));
connectionPanel.add(httpLabel);
            connectionPanel.add(Box.createHorizontalStrut(10));
            proxyField = new JTextField() {
                public Dimension getMaximumSize() { return new Dimension(600,30); }
                public Dimension getMinimumSize() { return new Dimension(300,20); }                
            };
            
            // The port field is 5 columns wide and pinned to 100 pixels, so it does not grow with
            // the host field.
            portField = new JTextField(5) {
                public Dimension getMaximumSize() { return new Dimension(100,30); }
                public Dimension getMinimumSize() { return new Dimension(100,20); }
            };
            
            
connectionPanel.add(proxyField);
            connectionPanel.add(Box.createHorizontalStrut(10));
            portLabel = new JLabel(ImplResourceManager.getString("Port:"));
connectionPanel.add(portLabel);
            connectionPanel.add(Box.createHorizontalStrut(10));
            connectionPanel.add(portField);
            
            // The row sits in NORTH so it keeps its preferred height.
            JPanel connectionPanel1 = new JPanel();
            connectionPanel1.setLayout(new BorderLayout());
            connectionPanel1.add(connectionPanel,BorderLayout.NORTH);
            
            
            // Stacks the radio block above the proxy row. The outer panel below pins both to the
            // top of the card.
            JPanel topPanel = new JPanel();
            topPanel.setLayout(new BorderLayout());

            topPanel.add(panel,BorderLayout.NORTH);
            topPanel.add(connectionPanel1,BorderLayout.SOUTH);
            
            panel = new JPanel();
            panel.setLayout(new BorderLayout());
            panel.add(topPanel,BorderLayout.NORTH);
            
            add(panel);
            add(Box.createVerticalGlue());
            setTitle(ImplResourceManager.getString("Network"));
            setHelpHTML(ContextHelpLoader.getContextHelp(ImplResourceManager.getString("NetworkHelp"),null));
            updateFontAndColor();
        }
        
        /** apply() called to commit editor changes to VPropertySheet */
        public boolean apply() {
            // Direct mode stores only the connection type. Manual mode also rebuilds
            // vconsole.httpproxy from the two fields.
            if(pane.properties == null) return true;
            if(init == false) return true;
            if(directRadio.isSelected()) pane.properties.setProperty("vconsole.networkconnection","vconsole.directconnection");
            else if(manualRadio.isSelected()) {
                pane.properties.setProperty("vconsole.networkconnection","vconsole.proxyconnection");
                String proxy = proxyField.getText();
                String port = portField.getText();
                int k = proxy.indexOf("://"); // strip any scheme prefix
                if(k != -1) proxy = proxy.substring(k+3,proxy.length());
                // Without a colon the port field is used as is. Host "gate" with an empty port
                // field stores "gate:".
                if((k = proxy.indexOf(":")) != -1) { port = proxy.substring(k+1,proxy.length()); proxy = proxy.substring(0,k); }
                pane.properties.setProperty("vconsole.httpproxy",proxy+":"+port);
            }
            return true;
        }
        
        
        public void propertyChange(PropertyChangeEvent evt) {
            if(evt == null) return; // drop out
            try {
                String prop = evt.getPropertyName();
                String val = (String)evt.getNewValue();
                if(prop == null) return; // no handling
                
                pane.notify = false;
                
                if(prop.equals("vconsole.networkconnection")) reflectConnection(val);
                                else if(prop.equals("vconsole.httpproxy")) reflectProxy(val);
                
                pane.notify = true;
            } catch (Exception e) {}
        }
        
        /**
         * Direct mode disables the host and port fields and proxy mode enables them. Other values
         * change neither the selection nor the fields.
         */
        protected void reflectConnection(String val) {
            if(val == null) return;
            if(val.equals("vconsole.directconnection")) { directRadio.setSelected(true); proxyField.setEnabled(false); portField.setEnabled(false); }
            else if(val.equals("vconsole.proxyconnection")) { manualRadio.setSelected(true); proxyField.setEnabled(true); portField.setEnabled(true); }
            this.validate();
            this.repaint(); // since this can flip visible parts of UI
        }
        
        /**
         * Splits at the first colon: "gate:81" fills host "gate" and port "81", "gate:" fills
         * "gate" and an empty port, and "gate" leaves the port empty. Each setText fires document
         * events, so callers clear notify first.
         */
        protected void reflectProxy(String val) {
            if(val == null) return;
            int k = val.indexOf(":");
            if(k != -1) {
                proxyField.setText(val.substring(0,k));
                portField.setText(val.substring(k+1,val.length()));
            }
            else {
                proxyField.setText(val);
                portField.setText("");
            }
            this.validate();
            this.repaint(); // since this can flip visible parts of UI
        }
        
        
        /**
         * Reloads both widgets with notify off, so the setText calls in reflectProxy do not enable
         * OK and Apply.
         */
        public void reset() {
            if(pane.properties == null) return; // RET IF NULL!
            pane.notify = false;
            reflectConnection(pane.properties.getProperty("vconsole.networkconnection"));
            reflectProxy(pane.properties.getProperty("vconsole.httpproxy"));
            pane.notify = true;
        }
        
        /**
         * Defaults a missing connection type to direct. No default is written for the proxy, so
         * reflectProxy(null) leaves both fields empty.
         */
        public void start() {
            updateFontAndColor();
            if(init || pane.properties == null) return;
            try {
                pane.properties.addPropertyChangeListener(this);
                String val = pane.properties.getProperty("vconsole.networkconnection");
                if(val == null) {
                    pane.properties.setProperty("vconsole.networkconnection",val="vconsole.directconnection");
                }
                reflectConnection(val);
                val = pane.properties.getProperty("vconsole.httpproxy");
                reflectProxy(val);
                // Both text fields get documentL, so editing either the host or the port enables
                // OK and Apply.
                init = true;
                directRadio.addActionListener(pane.actionL);
                manualRadio.addActionListener(pane.actionL);
                proxyField.getDocument().addDocumentListener(pane.documentL);
                portField.getDocument().addDocumentListener(pane.documentL);
            } catch (Exception e) {}
        }
        
        public boolean stop() { return true;}
        
        protected void updateFontAndColor() {              
            proxyField.setFont(ResourceManager.bodyFont);
            proxyField.setForeground(ResourceManager.bodyColor);
            portField.setFont(ResourceManager.bodyFont);
            portField.setForeground(ResourceManager.bodyColor);
            directRadio.setFont(ResourceManager.menuFont);
            directRadio.setForeground(ResourceManager.menuColor);
            manualRadio.setFont(ResourceManager.menuFont);
            manualRadio.setForeground(ResourceManager.menuColor);
            proxyLabel.setFont(ResourceManager.labelFont);
            proxyLabel.setForeground(ResourceManager.labelColor);
            httpLabel.setFont(ResourceManager.labelFont);
            httpLabel.setForeground(ResourceManager.labelColor);
            portLabel.setFont(ResourceManager.labelFont);
            portLabel.setForeground(ResourceManager.labelColor);
        }
    }

    /**
     * Edits when tools load after a toolbox opens, and whether these choices take precedence over
     * a toolbox's own settings.
     */
    static class ToolLoadSheet extends VPropertySheet implements PropertyChangeListener {

        private final PreferencesPane pane;

        /**
         * Gates apply() until start() has bound the card.
         */
        protected boolean init;        
        protected JRadioButton loadOnDemandRadio, loadBeforeRadio;
        protected JLabel openLabel;
        protected JCheckBox overrideBox;
        
        
        public ToolLoadSheet(PreferencesPane p) {
            pane = p;
            

            init = false;
            loadOnDemandRadio = null;
            loadBeforeRadio = null;
            openLabel = null;
            overrideBox = null;
            
            setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
            
            // Vertical stack holding the heading, the two load-timing radios and the override
            // check box.
            JPanel editorPanel = new JPanel(); // "load when" components
            editorPanel.setLayout(new BoxLayout(editorPanel,BoxLayout.Y_AXIS));
            openLabel = new JLabel(ImplResourceManager.getString("After opening a Toolbox:"));
            editorPanel.add(openLabel);
            editorPanel.add(Box.createVerticalStrut(10));            
            loadOnDemandRadio = new JRadioButton(ImplResourceManager.getString("Display the console, then load tools when selected"));
            loadBeforeRadio = new JRadioButton(ImplResourceManager.getString("Load all tools before displaying the console"));
            ButtonGroup group = new ButtonGroup();
            group.add(loadOnDemandRadio);
            group.add(loadBeforeRadio);
            editorPanel.add(loadOnDemandRadio);
            editorPanel.add(Box.createVerticalStrut(10));
            editorPanel.add(loadBeforeRadio);
            editorPanel.add(Box.createVerticalStrut(10));
            
            JPanel panel = new JPanel();
            panel.setLayout(new BorderLayout());
            panel.add(editorPanel,BorderLayout.WEST);
            
            // -- checkbox
            overrideBox = new JCheckBox(ImplResourceManager.getString("These settings always override any Toolbox settings"));
            // The check box is placed in the same stack under the radios, 20 pixels below them.
            editorPanel.add(Box.createVerticalStrut(20));
            editorPanel.add(overrideBox);
            
            add(Box.createVerticalStrut(20));
            // The stack is added straight into the card, between a top strut and bottom glue.
            add(editorPanel);
            add(Box.createVerticalGlue());
            setTitle(ImplResourceManager.getString("Tool Loading"));
            setHelpHTML(ContextHelpLoader.getContextHelp(ImplResourceManager.getString("ToolLoadingHelp"),null));
            updateFontAndColor();
        }
        
        /** apply() called to commit editor changes to VPropertySheet */
        public boolean apply() {
            // The radios set vconsole.toolloading only when one is selected. The check box always
            // writes "true" or "false".
            if(pane.properties == null) return true;
            if(init == false) return true;        
            if(loadOnDemandRadio.isSelected()) pane.properties.setProperty("vconsole.toolloading","vconsole.loadondemand");
            else if(loadBeforeRadio.isSelected()) pane.properties.setProperty("vconsole.toolloading","vconsole.loadbeforedisplay");
            // Booleans are stored as the strings "true" and "false", the same text
            // reflectSetting() compares against.
            if(overrideBox.isSelected()) pane.properties.setProperty("vconsole.overridetoolbox","true");
            else pane.properties.setProperty("vconsole.overridetoolbox","false");
            return true;
        }
        
        
        /**
         * Handles only the two tool-loading keys. Non-String values fail the cast and are dropped.
         */
        public void propertyChange(PropertyChangeEvent evt) {
            if(evt == null) return; // drop out
            try {
                String prop = evt.getPropertyName();
                String val = (String)evt.getNewValue();
                if(prop == null) return; // no handling
                
                pane.notify = false;
                
                // The override key is routed to reflectSetting and the loading mode to
                // reflectValue.
                if(prop.equals("vconsole.toolloading")) reflectValue(val); 
                else if(prop.equals("vconsole.overridetoolbox")) reflectSetting(val); 
                
                pane.notify = true;
            } catch (Exception e) {}
        }
        
        /**
         * Only the exact strings "true" and "false" change the box. Any other text leaves it as it
         * is.
         */
        protected void reflectSetting(String val) {
            if(val == null) return;
            if(val.equals("true")) overrideBox.setSelected(true);
                        else if(val.equals("false")) overrideBox.setSelected(false);
        }
        
        /**
         * Unknown values leave the radios unchanged, but the card is still revalidated and
         * repainted.
         */
        protected void reflectValue(String val) {
            if(val == null) return;
            if(val.equals("vconsole.loadondemand")) loadOnDemandRadio.setSelected(true);
            else if(val.equals("vconsole.loadbeforedisplay")) loadBeforeRadio.setSelected(true);
            this.validate();
            this.repaint(); // since this can flip visible parts of UI
        }
        
        
        /**
         * Restores both widgets from the properties with notify off.
         */
        public void reset() {
            if(pane.properties == null) return; // RET IF NULL!
            pane.notify = false;
            reflectValue(pane.properties.getProperty("vconsole.toolloading"));
            reflectSetting(pane.properties.getProperty("vconsole.overridetoolbox"));
            pane.notify = true;
        }
        
        /**
         * Missing keys default to loading all tools before display and to no override. Both
         * defaults are written back to the properties before the widgets reflect them.
         */
        public void start() {
            updateFontAndColor();
            if(init || pane.properties == null) return;
            try {
                pane.properties.addPropertyChangeListener(this);
                String val = pane.properties.getProperty("vconsole.toolloading");
                if(val == null) {
                    pane.properties.setProperty("vconsole.toolloading",val="vconsole.loadbeforedisplay");
                }
                reflectValue(val);
                val = pane.properties.getProperty("vconsole.overridetoolbox");
                if(val == null) {
                    pane.properties.setProperty("vconsole.overridetoolbox",val="false");
                }
                reflectSetting(val);                
                init = true;
                loadOnDemandRadio.addActionListener(pane.actionL);
                loadBeforeRadio.addActionListener(pane.actionL);
                // The check box uses actionL as well, because toggling it is a user edit like the
                // radios.
                overrideBox.addActionListener(pane.actionL);                
            } catch (Exception e) {}
        }
        
        public boolean stop() { 
            return true; 
        }
        
        /**
         * Radios and the check box use the menu font, and the heading uses the label font.
         */
        protected void updateFontAndColor() {              
            loadOnDemandRadio.setFont(ResourceManager.menuFont);
            loadOnDemandRadio.setForeground(ResourceManager.menuColor);
            loadBeforeRadio.setFont(ResourceManager.menuFont);
            loadBeforeRadio.setForeground(ResourceManager.menuColor);
            openLabel.setFont(ResourceManager.labelFont);
            openLabel.setForeground(ResourceManager.labelColor);
            overrideBox.setFont(ResourceManager.menuFont);
            overrideBox.setForeground(ResourceManager.menuColor);            
        }
    }
    
    
    
    /** GeneralSheet controls layout and clicking style */
    static class GeneralSheet extends VPropertySheet implements PropertyChangeListener {

        /**
         * Edits vconsole.layout (horizontal or vertical) and vconsole.clickstyle (classic or web).
         */
        private final PreferencesPane pane;
        
        /**
         * The layout radios carry no text. Their meaning comes from the image buttons next to
         * them.
         */
        protected JRadioButton horizontalRadio, verticalRadio, classicRadio, webRadio;
        /**
         * Clicking a layout image selects its radio and writes the layout immediately, like a
         * second clickable label.
         */
        protected JButton horizontalButton, verticalButton; // layout images shown as buttons
        protected JLabel layoutLabel, styleLabel;
        
        protected boolean init;
        
        public GeneralSheet(PreferencesPane p) {
            pane = p;
            horizontalRadio = null;
            verticalRadio = null;
            classicRadio = null;
            webRadio = null;
            horizontalButton = null;
            verticalButton = null;
            layoutLabel = null;
            styleLabel = null;
            init = false;
            
            setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
            
            JPanel layoutPanel, stylePanel;
            this.add(Box.createVerticalStrut(20));
            layoutLabel = new JLabel(ImplResourceManager.getString("Console Layout:"));
            layoutPanel = new JPanel();
            layoutPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            layoutPanel.add(layoutLabel);
            add(layoutPanel);
            add(Box.createVerticalStrut(10));
            
            horizontalRadio = new JRadioButton();
            // Zero insets, together with setBorderPainted(false), make each button look like a
            // plain image.
            Insets inset = new Insets(0,0,0,0); // remove margins
            // The image is resolved relative to imageClass, so images load only if that class was
            // found.
            horizontalButton = new JButton(ConsoleUtility.loadImageIcon("images/hlayout.gif", imageClass));
            horizontalButton.setBorderPainted(false);
            horizontalButton.setMargin(inset); // trim margin
            // Selects the matching radio and writes "horizontal" right away instead of waiting for
            // apply(). The actionL added in start() also enables OK and Apply for this click.
            horizontalButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    horizontalRadio.setSelected(true);
                    pane.properties.setProperty("vconsole.layout","horizontal");                
                }
            });

            
            verticalRadio = new JRadioButton();
            verticalButton = new JButton(ConsoleUtility.loadImageIcon("images/vlayout.gif", imageClass));
            verticalButton.setBorderPainted(false);
            verticalButton.setMargin(inset); // trim margin            
            verticalButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    verticalRadio.setSelected(true);
                    pane.properties.setProperty("vconsole.layout","vertical");
                }
            });           
            
            // One group covers only the two layout radios. The style radios get a separate group
            // below, so one choice of each kind can be selected.
            ButtonGroup group = new ButtonGroup();
            
            // left align rows manually
            layoutPanel = new JPanel();
            // Left-aligned FlowLayout rows keep each radio next to its image at the left edge.
            layoutPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            layoutPanel.add(horizontalRadio);
            layoutPanel.add(horizontalButton);
            
            JPanel layoutPanel1 = new JPanel();
            layoutPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
            layoutPanel1.add(verticalRadio);
            layoutPanel1.add(verticalButton);
            
            
            group.add(horizontalRadio);
            group.add(verticalRadio);
            
            add(layoutPanel);
            add(layoutPanel1);
            
            
            
            add(Box.createVerticalStrut(20));
            stylePanel = new JPanel();
            stylePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            styleLabel = new JLabel(ImplResourceManager.getString("Interaction Style:"));
            stylePanel.add(styleLabel);
            add(stylePanel);
            add(Box.createVerticalStrut(10));
            
            classicRadio = new JRadioButton(ImplResourceManager.getString("Classic"));
            webRadio = new JRadioButton(ImplResourceManager.getString("Web"));
            // A fresh group for the style radios, independent of the layout group.
            group = new ButtonGroup();
            group.add(classicRadio);
            group.add(webRadio);            
            
            // left align by hand
            stylePanel = new JPanel();
            stylePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            stylePanel.add(classicRadio);
            
            
            JPanel stylePanel1 = new JPanel();
            stylePanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
            stylePanel1.add(webRadio);
            
            // Extra spacing between the style heading and its radios, on top of the strut added
            // with the heading.
            add(Box.createVerticalStrut(10));
            add(stylePanel);
            add(stylePanel1);
            
            add(Box.createVerticalGlue());
            setTitle(ImplResourceManager.getString("Appearance"));
            setHelpHTML(ContextHelpLoader.getContextHelp(ImplResourceManager.getString("AppearanceHelp"),null));
            updateFontAndColor();
        }
        
        /** apply() called to commit editor changes to VPropertySheet */
        public boolean apply() {
            // Writes each setting only when one of its radios is selected. Unmatched pairs leave
            // the stored value untouched.
            if(pane.properties == null) return true;
            if(init == false) return true;
            if(horizontalRadio.isSelected()) pane.properties.setProperty("vconsole.layout","horizontal");
            else if(verticalRadio.isSelected()) pane.properties.setProperty("vconsole.layout","vertical");
            if(classicRadio.isSelected()) pane.properties.setProperty("vconsole.clickstyle","classic");
            else if(webRadio.isSelected()) pane.properties.setProperty("vconsole.clickstyle","web");
            return true;
        }
        
        
        /**
         * Reacts only to the layout and click-style keys. Other names pass through with notify
         * toggled off and on again.
         */
        public void propertyChange(PropertyChangeEvent evt) {
            if(evt == null) return; // drop out
            try {
                String prop = evt.getPropertyName();
                String val = (String)evt.getNewValue();
                if(prop == null) return; // no handling
                
                pane.notify = false;
                if(prop.equals("vconsole.layout")) reflectLayout(val);
                else if(prop.equals("vconsole.clickstyle")) reflectStyle(val);
                pane.notify = true;
            } catch (Exception e) {}
        }
        
        /**
         * Only "horizontal" and "vertical" change the selection. Any other value leaves the radios
         * as they are.
         */
        protected void reflectLayout(String val) {
            if(val == null) return;
            if(val.equals("horizontal")) horizontalRadio.setSelected(true);
                        else if(val.equals("vertical")) verticalRadio.setSelected(true);
                }
        
        /**
         * Only "classic" and "web" change the selection.
         */
        protected void reflectStyle(String val) {
            if(val == null) return;
            if(val.equals("classic")) classicRadio.setSelected(true);
                        else if(val.equals("web")) webRadio.setSelected(true);
                }
        
        
        /**
         * Reselects both radio pairs from the stored values with notify off.
         */
        public void reset() {
            if(pane.properties == null) return; // RET IF NULL!
            pane.notify = false;
            reflectLayout(pane.properties.getProperty("vconsole.layout"));
            reflectStyle(pane.properties.getProperty("vconsole.clickstyle"));
            pane.notify = true;
        }
        
        /**
         * Missing keys default to a horizontal layout and the classic style. The layout widgets
         * get actionL before the style default is read, but only after the layout value is shown,
         * so the initial fill still enables nothing.
         */
        public void start() {
            updateFontAndColor();
            if(init || pane.properties == null) return;
            try {
                pane.properties.addPropertyChangeListener(this);
                String val = pane.properties.getProperty("vconsole.layout");
                if(val == null) {
                    pane.properties.setProperty("vconsole.layout",val="horizontal");
                }
                reflectLayout(val);
                // The image buttons get actionL too, so choosing a layout by clicking its picture
                // enables OK and Apply.
                horizontalRadio.addActionListener(pane.actionL);
                verticalRadio.addActionListener(pane.actionL);
                horizontalButton.addActionListener(pane.actionL);
                verticalButton.addActionListener(pane.actionL);
                val = pane.properties.getProperty("vconsole.clickstyle");
                if(val == null) {
                    pane.properties.setProperty("vconsole.clickstyle",val="classic");
                }
                reflectStyle(val);
                init = true;
                classicRadio.addActionListener(pane.actionL);
                webRadio.addActionListener(pane.actionL);
            } catch (Exception e) {}
        }
        
        public boolean stop() { 
            return true; 
        }
        
        /**
         * Only radios and headings are styled. The image buttons show no text.
         */
        protected void updateFontAndColor() {              
            horizontalRadio.setFont(ResourceManager.menuFont);
            horizontalRadio.setForeground(ResourceManager.menuColor);
            verticalRadio.setFont(ResourceManager.menuFont);
            verticalRadio.setForeground(ResourceManager.menuColor);
            classicRadio.setFont(ResourceManager.menuFont);
            classicRadio.setForeground(ResourceManager.menuColor);
            webRadio.setFont(ResourceManager.menuFont);
            webRadio.setForeground(ResourceManager.menuColor);
            layoutLabel.setFont(ResourceManager.labelFont);
            layoutLabel.setForeground(ResourceManager.labelColor);
            styleLabel.setFont(ResourceManager.labelFont);
            styleLabel.setForeground(ResourceManager.labelColor);
        }
    }
    
    
    /** FontsSheet */
    static class FontsSheet extends VPropertySheet implements PropertyChangeListener {
        
        /**
         * Edits the menu, label and body fonts and colors. Each sample label shows its current
         * font, and apply() reads the font and color back from it.
         */
        private final PreferencesPane pane;
        /**
         * The menuLabel, labelLabel and bodyLabel fields are headings. The menuFont, labelFont and
         * bodyFont fields are the sample labels whose font, foreground and text show the current
         * choice.
         */
        protected JLabel menuLabel, labelLabel, bodyLabel, menuFont, labelFont, bodyFont;
        protected JButton changeMenu, changeLabel, changeBody;
        protected boolean init;
        /**
         * Created on the first Change... click and reused afterwards.
         */
        protected FontChooser fontChooser;
        
        
        public FontsSheet(PreferencesPane p) {
            pane = p;
            menuLabel = null;
            labelLabel = null;
            bodyLabel = null;
            menuFont = null;
            changeMenu = null;
            labelFont = null;
            changeLabel = null;
            bodyFont = null;
            changeBody = null;
            
            init = false;
            
            fontChooser = null;
            
            
            setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
            
            
            // One listener serves all three Change... buttons and picks the sample label by
            // comparing the event source.
            ActionListener listener = new ActionListener() { // listener for all buttons
                public void actionPerformed(ActionEvent e) {
                    Object obj = e.getSource();
                    if(obj == changeMenu) promptUserForFont(menuFont);
                    else if(obj == changeLabel) promptUserForFont(labelFont);
                    else if(obj == changeBody) promptUserForFont(bodyFont);
                }
            };  
            
            // Each setting takes two rows: a heading row, then a row splitting the sample and its
            // button.
            JPanel subPanel;
            add(subPanel = new JPanel());
            subPanel.setLayout(new BoxLayout(subPanel,BoxLayout.X_AXIS));
            subPanel.add(menuLabel = new JLabel());
            subPanel.add(Box.createHorizontalGlue());
            
            add(Box.createVerticalStrut(10));
            // GridLayout(1,2) gives the sample label and the Change... button equal halves of the
            // row.
            add(subPanel = new JPanel(new GridLayout(1,2)));
            
            JPanel subSub;
            (subSub = new JPanel()).setLayout(new BoxLayout(subSub,BoxLayout.X_AXIS));
            // The sample label starts empty. start() fills in its text, font and color.
            subSub.add(menuFont = new JLabel());
            subSub.add(Box.createHorizontalGlue());
            subPanel.add(subSub);
            
            (subSub = new JPanel()).setLayout(new BoxLayout(subSub,BoxLayout.X_AXIS));
            subSub.add(changeMenu = new JButton());
            subSub.add(Box.createHorizontalGlue());
            changeMenu.addActionListener(listener);
            subPanel.add(subSub);
            
            add(Box.createVerticalStrut(10));
            add(subPanel = new JPanel());
            subPanel.setLayout(new BoxLayout(subPanel,BoxLayout.X_AXIS));
            subPanel.add(labelLabel = new JLabel());
            subPanel.add(Box.createHorizontalGlue());
            
            add(Box.createVerticalStrut(10));
            add(subPanel = new JPanel(new GridLayout(1,2)));
            
            (subSub = new JPanel()).setLayout(new BoxLayout(subSub,BoxLayout.X_AXIS));
            subSub.add(labelFont = new JLabel());
            subSub.add(Box.createHorizontalGlue());
            subPanel.add(subSub);
            
            (subSub = new JPanel()).setLayout(new BoxLayout(subSub,BoxLayout.X_AXIS));
            subSub.add(changeLabel = new JButton());
            subSub.add(Box.createHorizontalGlue());
            changeLabel.addActionListener(listener);
            subPanel.add(subSub);
            
            add(Box.createVerticalStrut(10));
            
            add(subPanel = new JPanel());
            subPanel.setLayout(new BoxLayout(subPanel,BoxLayout.X_AXIS));
            subPanel.add(bodyLabel = new JLabel());
            subPanel.add(Box.createHorizontalGlue());
            
            add(Box.createVerticalStrut(10));
            add(subPanel = new JPanel(new GridLayout(1,2)));
            
            (subSub = new JPanel()).setLayout(new BoxLayout(subSub,BoxLayout.X_AXIS));
            subSub.add(bodyFont = new JLabel());
            subSub.add(Box.createHorizontalGlue());
            subPanel.add(subSub);
            
            (subSub = new JPanel()).setLayout(new BoxLayout(subSub,BoxLayout.X_AXIS));
            subSub.add(changeBody = new JButton());
            subSub.add(Box.createHorizontalGlue());
            changeBody.addActionListener(listener);
            subPanel.add(subSub);
            
            
            
            add(Box.createVerticalStrut(10));
            
            setTitle(ImplResourceManager.getString("Fonts"));
            setHelpHTML(ContextHelpLoader.getContextHelp(ImplResourceManager.getString("FontsHelp"),null));
            // Sets the heading and button texts. The same localized Change... text is reused for
            // all three buttons.
            installStrings();
        }
        
        /** apply() called to commit editor changes to VPropertySheet */
        public boolean apply() {
            // Each font and color is written only when it differs from ResourceManager's current
            // object, and the check is by reference, not equals(). A label still holding the exact
            // object start() gave it writes nothing, while any value picked in the chooser is
            // written.
            if(pane.properties == null) return true;
            if(init == false) return true;
            // Values are stored with setPropertyObject as Font and Color objects, not strings.
            if(menuFont.getFont() != ResourceManager.menuFont) {
                pane.properties.setPropertyObject("vconsole.menufont",menuFont.getFont());
            }
            if(menuFont.getForeground() != ResourceManager.menuColor) {
                pane.properties.setPropertyObject("vconsole.menucolor", menuFont.getForeground());
            }
            if(labelFont.getFont() != ResourceManager.labelFont) {
                pane.properties.setPropertyObject("vconsole.labelfont", labelFont.getFont());
            }
            if(labelFont.getForeground() != ResourceManager.labelColor) {
                pane.properties.setPropertyObject("vconsole.labelcolor", labelFont.getForeground());
            }
            if(bodyFont.getFont() != ResourceManager.bodyFont) {
                pane.properties.setPropertyObject("vconsole.bodyfont",bodyFont.getFont());
            }
            if(bodyFont.getForeground() != ResourceManager.bodyColor) {
                pane.properties.setPropertyObject("vconsole.bodycolor", bodyFont.getForeground());
            }
            
            return true;
        }
        
        /*
         * @return Dimension
         */
        public Dimension getMinimumSize() {
            // Returns the preferred size so that layouts never shrink this card below the space
            // its rows need.
            return getPreferredSize();
        }
        
        /**
         * Only the headings and buttons get text here. The sample labels are filled by
         * reflectFontAndColor().
         */
        protected void installStrings() {            
            menuLabel.setText(ImplResourceManager.getString("Menu:"));
            String str = ImplResourceManager.getString("Change...");
            changeMenu.setText(str);
            labelLabel.setText(ImplResourceManager.getString("Label:"));
            changeLabel.setText(str);
            bodyLabel.setText(ImplResourceManager.getString("Body:"));
            changeBody.setText(str);
        }
        
        /**
         * FontsSheet.promptUserForFont() displays local font dialog with
         * currently set font and color.
         *
         * @param label JLabel either menu, label or body to be adjusted
         */
        protected void promptUserForFont(JLabel label) {
            // The chooser is built lazily on the first request.
            if(fontChooser == null) fontChooser = new FontChooser();
            try {
                // The dialog starts from the label's current font and color and is parented to the
                // pane's container. Any result other than 1 copies the chooser's font and color
                // into the label that was passed in.
                if(fontChooser.showFontDialog(label.getFont(),label.getForeground(),pane.getContainer()) != 1) {
                    if(label == menuFont) reflectFontAndColor(this.menuFont,fontChooser.getFont(),fontChooser.getColor());
                    else if(label == labelFont) reflectFontAndColor(this.labelFont,fontChooser.getFont(),fontChooser.getColor());
                    else reflectFontAndColor(this.bodyFont,fontChooser.getFont(),fontChooser.getColor());
                }
            } catch (Throwable t) {
                // Failures are printed and traced as warnings, and the sample keeps its previous
                // font.
                t.printStackTrace();
                Debug.trace("FontsSheet",Debug.WARNING,"Problem prompting for font",t);
            }
        }
        
        /** FontsSheet ignores property changes */
        public void propertyChange(PropertyChangeEvent evt) {}
        
        /**
         * Formats the sample text as "name, size, style". A 12-point bold font shows its localized
         * name followed by ", 12, " and the localized "Bold". A null label, font or color leaves
         * the label as it was.
         */
        protected void reflectFontAndColor(JLabel label, Font font, Color color) {
            if(label == null || font == null || color == null) return;
            String name = font.getFontName(ResourceManager.currentLocale);
            int size = font.getSize();
            String style;
            // Bold is tested first, so a font that is both bold and italic is labeled with the
            // Bold text only.
            if(font.isBold()) style = ImplResourceManager.getString("Bold");
            else if(font.isItalic()) style = ImplResourceManager.getString("Italic");
            else style = ImplResourceManager.getString("Plain");
            label.setText(name+", "+size+", "+style);
            label.setFont(font);
            label.setForeground(color);
            label.validate();
            label.repaint();
        }
        
        
        /**
         * Does nothing: samples chosen but not applied are kept.
         */
        public void reset() {
        }
        
        /**
         * Seeds each sample from ResourceManager's current fonts and colors. Those same objects
         * are what apply() compares against, so untouched samples write nothing.
         */
        public void start() {
            updateFontAndColor();
            if(init || pane.properties == null) return;
            try {
                // The card is registered even though its propertyChange() ignores every event.
                pane.properties.addPropertyChangeListener(this);
                reflectFontAndColor(bodyFont,ResourceManager.bodyFont,ResourceManager.bodyColor);
                reflectFontAndColor(labelFont,ResourceManager.labelFont,ResourceManager.labelColor);
                reflectFontAndColor(menuFont,ResourceManager.menuFont,ResourceManager.menuColor);
                init = true;
            } catch (Throwable t) {
                Debug.trace("FontsSheet",Debug.WARNING,"Problem in start()",t);
            }
        }
        
        public boolean stop() { 
            return true; 
        }
        
        /**
         * Only the three headings follow the shared label font. The samples keep the fonts chosen
         * for them.
         */
        protected void updateFontAndColor() {              
            menuLabel.setFont(ResourceManager.labelFont);
            menuLabel.setForeground(ResourceManager.labelColor);
            labelLabel.setFont(ResourceManager.labelFont);
            labelLabel.setForeground(ResourceManager.labelColor);
            bodyLabel.setFont(ResourceManager.labelFont);
            bodyLabel.setForeground(ResourceManager.labelColor);
        }
    }
    
    
    
    /** ToolBarSheet has a few choices */
    static class ToolBarSheet extends VPropertySheet implements PropertyChangeListener {

        /**
         * Edits vconsole.buttondisplay: icon only, text and icon, or text only.
         */
        private final PreferencesPane pane;
        
        protected JLabel displayLabel;
        /**
         * The radios have no text. The sample buttons beside them show how each option looks.
         */
        protected JRadioButton iconOnlyRadio, textAndIconRadio, textOnlyRadio;
        /**
         * These sample buttons show the three display styles. Clicking one selects its radio and
         * writes vconsole.buttondisplay at once.
         */
        protected JButton deleteIconButton, deleteTextIconButton, deleteTextButton;
        
        protected boolean init;
        
        public ToolBarSheet(PreferencesPane p) {
            pane = p;
            
            displayLabel = null;
            iconOnlyRadio = null;
            textAndIconRadio = null;
            textOnlyRadio = null;            
            deleteIconButton = null;
            deleteTextIconButton = null;
            deleteTextButton = null;
            
            init = false;
            
            
            setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
            
            displayLabel = new JLabel(ImplResourceManager.getString("Display As:"));
            add(Box.createVerticalStrut(20));
            JPanel display = new JPanel();
            display.setLayout(new FlowLayout(FlowLayout.LEFT));
            display.add(displayLabel);
            add(display);            
            // All three radios join one group, so only one display style can be selected.
            iconOnlyRadio = new JRadioButton();
            textAndIconRadio = new JRadioButton();
            textOnlyRadio = new JRadioButton();
            ButtonGroup group = new ButtonGroup();
            group.add(iconOnlyRadio);
            group.add(textAndIconRadio);
            group.add(textOnlyRadio);           
            
            JPanel iconOnly = new JPanel();
            iconOnly.setLayout(new FlowLayout(FlowLayout.LEFT));
            iconOnly.add(iconOnlyRadio);
            // One icon instance is shared by the icon-only and text-and-icon samples.
            ImageIcon icon = ConsoleUtility.loadImageIcon("images/delete16.gif", imageClass);
            deleteIconButton = new JButton(icon);
            Insets inset = new Insets(0,0,0,0); // remove margins
            
            
            // Clicking a sample writes vconsole.buttondisplay immediately, not only on apply().
            // The actionL added in start() also enables OK and Apply.
            deleteIconButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    iconOnlyRadio.setSelected(true);
                    pane.properties.setProperty("vconsole.buttondisplay","vconsole.icononly");
                }
            });
            deleteIconButton.setMargin(inset); // trim margin            

            iconOnly.add(deleteIconButton);
            add(Box.createVerticalStrut(10));
            add(iconOnly);
            
            add(Box.createVerticalStrut(10));
            
            JPanel textAndIcon = new JPanel();
            textAndIcon.setLayout(new FlowLayout(FlowLayout.LEFT));
            textAndIcon.add(textAndIconRadio);
            String str = ImplResourceManager.getString("Delete");
            // The same localized "Delete" text is used for the text-and-icon and text-only
            // samples.
            deleteTextIconButton = new JButton(str,icon);
            deleteTextIconButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    textAndIconRadio.setSelected(true);
                    pane.properties.setProperty("vconsole.buttondisplay","vconsole.textandicon");
                }
            });
            deleteTextIconButton.setMargin(inset); // trim margin            
            textAndIcon.add(deleteTextIconButton);
            add(textAndIcon);
            
            add(Box.createVerticalStrut(10));
            
            JPanel textOnly = new JPanel();
            textOnly.setLayout(new FlowLayout(FlowLayout.LEFT));  
            textOnly.add(textOnlyRadio);
            deleteTextButton = new JButton(str);
            deleteTextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    textOnlyRadio.setSelected(true);
                    pane.properties.setProperty("vconsole.buttondisplay","vconsole.textonly");
                }
            });
            deleteTextButton.setMargin(inset); // trim margin            
            textOnly.add(deleteTextButton);
            add(textOnly);            
            
            setTitle(ImplResourceManager.getString("Toolbar"));
            setHelpHTML(ContextHelpLoader.getContextHelp(ImplResourceManager.getString("ToolbarHelp"),null));
            updateFontAndColor();
        }
        
        
        
        /** apply() called to commit editor changes to VPropertySheet */
        public boolean apply() {
            // Stores the selected display style. If no radio is selected, nothing is written.
            if(pane.properties == null) return true;
            if(init == false) return true;
            if(iconOnlyRadio.isSelected()) pane.properties.setProperty("vconsole.buttondisplay", "vconsole.icononly");
            else if(textAndIconRadio.isSelected()) pane.properties.setProperty("vconsole.buttondisplay","vconsole.textandicon");
            else if(textOnlyRadio.isSelected()) pane.properties.setProperty("vconsole.buttondisplay","vconsole.textonly");
            return true;
                }
        
        
        /**
         * Only vconsole.buttondisplay is handled. Non-String values fail the cast and are dropped.
         */
        public void propertyChange(PropertyChangeEvent evt) {
            if(evt == null) return; // drop out
            try {
                String prop = evt.getPropertyName();
                String val = (String)evt.getNewValue();
                if(prop == null) return; // no handling
                
                pane.notify = false;
                
                if(prop.equals("vconsole.buttondisplay")) reflectValue(val);
                
                pane.notify = true;
            } catch (Exception e) {}
        }
        
        /**
         * Unknown values leave all three radios as they are.
         */
        protected void reflectValue(String val) {
            if(val == null) return;
            if(val.equals("vconsole.icononly")) iconOnlyRadio.setSelected(true);
            else if(val.equals("vconsole.textandicon")) textAndIconRadio.setSelected(true);
            else if(val.equals("vconsole.textonly")) textOnlyRadio.setSelected(true);
        }
        
        /**
         * Reselects the radio from the stored value with notify off.
         */
        public void reset() {
            if(pane.properties == null) return; // RET IF NULL!
            pane.notify = false;
            reflectValue(pane.properties.getProperty("vconsole.buttondisplay"));
            pane.notify = true;
        }
        
        /**
         * A missing style defaults to icon only and is written back before the radios reflect it.
         */
        public void start() {
            updateFontAndColor();
            if(init || pane.properties == null) return;
            try {
                pane.properties.addPropertyChangeListener(this);
                String val = pane.properties.getProperty("vconsole.buttondisplay");
                if(val == null) pane.properties.setProperty("vconsole.buttondisplay",val="vconsole.icononly");
                reflectValue(val);
                init = true;
                iconOnlyRadio.addActionListener(pane.actionL);
                textAndIconRadio.addActionListener(pane.actionL);
                textOnlyRadio.addActionListener(pane.actionL);
                // The sample buttons also get actionL, because clicking them changes the choice
                // just like the radios do.
                deleteIconButton.addActionListener(pane.actionL);
                deleteTextIconButton.addActionListener(pane.actionL);
                deleteTextButton.addActionListener(pane.actionL);
            } catch (Exception e) {}
                }
        
        public boolean stop() { return true;}
        
        protected void updateFontAndColor() {              
            displayLabel.setFont(ResourceManager.labelFont);
            displayLabel.setForeground(ResourceManager.labelColor);
            iconOnlyRadio.setFont(ResourceManager.menuFont);
            iconOnlyRadio.setForeground(ResourceManager.menuColor);
            textAndIconRadio.setFont(ResourceManager.menuFont);
            textAndIconRadio.setForeground(ResourceManager.menuColor);
            textOnlyRadio.setFont(ResourceManager.menuFont);
            textOnlyRadio.setForeground(ResourceManager.menuColor);
            deleteIconButton.setFont(ResourceManager.menuFont);
            deleteIconButton.setForeground(ResourceManager.menuColor);
            deleteTextIconButton.setFont(ResourceManager.menuFont);
            deleteTextIconButton.setForeground(ResourceManager.menuColor);
            deleteTextButton.setFont(ResourceManager.menuFont);
            deleteTextButton.setForeground(ResourceManager.menuColor);
        }
    }
    
    
    
    /** AuthSheet */
    static class AuthSheet extends VPropertySheet implements PropertyChangeListener {

        /**
         * Edits the credential-reuse policy, whether to prompt again when credentials fail, and
         * whether advanced login is enabled.
         */
        private final PreferencesPane pane;
        /**
         * Each check box stores one two-valued property. apply() writes both on every call.
         */
        protected JCheckBox promptFailureBox, advancedBox;
        protected JRadioButton initialRadio, alwaysPromptRadio;
        protected JLabel loadLabel, advLabel;
        protected boolean init;
        
        public AuthSheet(PreferencesPane p) {
            pane = p;
            promptFailureBox = null;
            advancedBox = null;
            initialRadio = null;
            alwaysPromptRadio = null;
            loadLabel = null;
            advLabel = null;
            init = false;
            
            setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
            add(Box.createVerticalStrut(20));
            // The card is one vertical column of labels, radios and check boxes, with larger
            // struts separating the two topics.
            loadLabel = new JLabel(ImplResourceManager.getString("When loading tools from multiple servers:"));
            advLabel = new JLabel(ImplResourceManager.getString("Advanced login allows user and role login in a single step:"));
            initialRadio = new JRadioButton(ImplResourceManager.getString("Prompt for initial credentials and use them for all servers"));
            alwaysPromptRadio = new JRadioButton(ImplResourceManager.getString("Prompt for credentials for every server"));
            ButtonGroup group = new ButtonGroup();
            group.add(initialRadio);
            group.add(alwaysPromptRadio);
            promptFailureBox = new JCheckBox(ImplResourceManager.getString("Prompt if credentials fail"));
            advancedBox = new JCheckBox(ImplResourceManager.getString("Enable advanced login"));
            
            add(loadLabel); 
            add(Box.createVerticalStrut(10));
            add(initialRadio);
            add(Box.createVerticalStrut(10));
            add(alwaysPromptRadio);
            add(Box.createVerticalStrut(20));
            add(promptFailureBox);
            add(Box.createVerticalStrut(40));

            add(advLabel);
            add(Box.createVerticalStrut(10));
            add(advancedBox);
            
            add(Box.createVerticalGlue());
            
            setTitle(ImplResourceManager.getString("Authentication"));
            setHelpHTML(ContextHelpLoader.getContextHelp(ImplResourceManager.getString("AuthenticationHelp"),null));
            updateFontAndColor();
        }
        
        
        /** apply() called to commit editor changes to VPropertySheet */
        public boolean apply() {
            // The radio pair writes vconsole.authpreference only when one is selected. The two
            // check boxes always write.
            if(pane.properties == null) return true;
            if(init == false) return true;
            if(initialRadio.isSelected()) pane.properties.setProperty("vconsole.authpreference","vconsole.alwaysuseinitial");
            else if(alwaysPromptRadio.isSelected()) pane.properties.setProperty("vconsole.authpreference","vconsole.alwaysprompt");
            // The prompt-on-failure flag is stored as the strings "true" and "false".
            if(promptFailureBox.isSelected()) pane.properties.setProperty("vconsole.promptonfailure","true");
            else pane.properties.setProperty("vconsole.promptonfailure","false");
            // The advanced check box maps to vconsole.advanced when checked and to vconsole.basic
            // when cleared.
            if(advancedBox.isSelected()) pane.properties.setProperty("vconsole.loginmode","vconsole.advanced");
            else pane.properties.setProperty("vconsole.loginmode","vconsole.basic");
            return true;
            
        }
        
        
        /**
         * Routes the three authentication keys to their reflect methods. Non-String values are
         * dropped by the catch.
         */
        public void propertyChange(PropertyChangeEvent evt) {
            if(evt == null) return; // drop out
            try {
                String prop = evt.getPropertyName();
                String val = (String)evt.getNewValue();
                if(prop == null) return; // no handling
                
                pane.notify = false;
                
                if(prop.equals("vconsole.authpreference")) reflectAuthPreference(val);
                else if(prop.equals("vconsole.promptonfailure")) reflectPromptOnFailure(val);
                else if(prop.equals("vconsole.loginmode")) reflectLoginMode(val);
                
                pane.notify = true;
            } catch (Exception e) {}
        }
        
        /**
         * Only the two known policy values change the selected radio.
         */
        protected void reflectAuthPreference(String val) {
            if(val == null) return;
            if(val.equals("vconsole.alwaysuseinitial")) initialRadio.setSelected(true);
            else if(val.equals("vconsole.alwaysprompt")) alwaysPromptRadio.setSelected(true);
        }
        
        /**
         * Only the exact strings "true" and "false" change the box.
         */
        protected void reflectPromptOnFailure(String val) {
            if(val == null) return;
            if(val.equals("true")) promptFailureBox.setSelected(true);
                        else if(val.equals("false")) promptFailureBox.setSelected(false);
                }
        
        /**
         * Only vconsole.advanced and vconsole.basic change the box. Any other value leaves it as
         * it is.
         */
        protected void reflectLoginMode(String val) {
            if(val == null) return;
            if(val.equals("vconsole.advanced")) advancedBox.setSelected(true);
                        else if(val.equals("vconsole.basic")) advancedBox.setSelected(false);
                }
        
        
        /**
         * Restores all three widgets from the properties with notify off.
         */
        public void reset() {
            if(pane.properties == null) return; // RET IF NULL!
            pane.notify = false;
            reflectAuthPreference(pane.properties.getProperty("vconsole.authpreference"));
            reflectPromptOnFailure(pane.properties.getProperty("vconsole.promptonfailure"));
            reflectLoginMode(pane.properties.getProperty("vconsole.loginmode"));
            pane.notify = true;
        }
        
        /**
         * Missing keys default to reusing the initial credentials, prompting on failure ("true")
         * and basic login. Each default is written back before the widget reflects it.
         */
        public void start() {
            updateFontAndColor();
            if(init || pane.properties == null) return;
            try {
                pane.properties.addPropertyChangeListener(this);
                String val = pane.properties.getProperty("vconsole.authpreference");
                if(val == null) {
                    pane.properties.setProperty("vconsole.authpreference",val="vconsole.alwaysuseinitial");
                }
                reflectAuthPreference(val);
                val = pane.properties.getProperty("vconsole.promptonfailure");
                if(val == null) {
                    pane.properties.setProperty("vconsole.promptonfailure",val="true");
                }
                reflectPromptOnFailure(val);
                val = pane.properties.getProperty("vconsole.loginmode");
                if(val == null) {
                    pane.properties.setProperty("vconsole.loginmode",val="vconsole.basic");
                }
                reflectLoginMode(val);
                // init is set before the listeners are attached, matching the other cards, so the
                // default fill above never enables OK and Apply.
                init = true;
                initialRadio.addActionListener(pane.actionL);
                alwaysPromptRadio.addActionListener(pane.actionL);
                promptFailureBox.addActionListener(pane.actionL);
                advancedBox.addActionListener(pane.actionL);                
            } catch (Exception e) {}
            }
        
        public boolean stop() { return true;}
        
        /**
         * Radios and check boxes use the menu font, and the two explanatory labels use the label
         * font.
         */
        protected void updateFontAndColor() {              
            promptFailureBox.setFont(ResourceManager.menuFont);
            promptFailureBox.setForeground(ResourceManager.menuColor);
            advancedBox.setFont(ResourceManager.menuFont);
            advancedBox.setForeground(ResourceManager.menuColor);
            initialRadio.setFont(ResourceManager.menuFont);
            initialRadio.setForeground(ResourceManager.menuColor);
            alwaysPromptRadio.setFont(ResourceManager.menuFont);
            alwaysPromptRadio.setForeground(ResourceManager.menuColor);
            loadLabel.setFont(ResourceManager.labelFont);
            loadLabel.setForeground(ResourceManager.labelColor);
            advLabel.setFont(ResourceManager.labelFont);
            advLabel.setForeground(ResourceManager.labelColor);
        }
    }
    
}

/*
 * Shows a modal security prompt asking the user whether code from a given location may perform a
 * file-style operation (read, write, delete, execute or link), and reports the choice as one of
 * four decision codes. The constructor builds the header, buttons and trust checkbox once and
 * calls init to load localized text, formats and help into static fields. Each showDialog call
 * resets the choice, lets updateContent add the operation-specific text panel built by a
 * create*Panel method, wraps the pane in a new modal VDialog and blocks. The button listeners
 * record the decision from the checkbox state and hide the dialog so showDialog can return it.
 */
package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.URL;
import java.security.CodeSource;
import java.text.MessageFormat;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * A dialog doing a permission check in application.
 * 
 * A grant permission dialog to grant permissions to code.
 */
public class PrivilegeDialog extends VOptionPane implements Serializable {

    /**
     * Decision codes returned by showDialog; the CODEBASE variants mean the trust checkbox was
     * ticked, so the answer applies to the whole code location rather than this single request.
     */
    public static final int GRANT_PRIVILEGE = 0;
    public static final int GRANT_CODEBASE = 1;
    public static final int DENY_PRIVILEGE = 2;
    public static final int DENY_CODEBASE = 3;

    /**
     * Operation kinds passed as the which argument of showDialog and updateContent; any other
     * value adds no text panel and no checkbox.
     */
    public static final int READ = 0;
    public static final int WRITE = 1;
    public static final int DELETE = 2;
    public static final int EXECUTE = 3;
    public static final int LINK = 4;

    /**
     * Default preferred size in pixels, used as the lower bound in calculatePreferredSize.
     */
    public static final int PREF_WIDTH = 500;
    public static final int PREF_HEIGHT = 300;

    /**
     * Shared by all instances and loaded only by the first constructor call, since later calls see
     * it non-null.
     */
    protected static ImageIcon secIcon = null;

    protected JLabel title = null;

    /**
     * Its state at the moment a button is pressed selects between the PRIVILEGE and CODEBASE
     * decision codes; showDialog clears it before each prompt.
     */
    protected JCheckBox trustBox = null;
    protected JButton okButton = null;
    protected JButton cancelButton = null;

    /**
     * The modal window created anew by each showDialog call; the listeners hide it only when it
     * exists.
     */
    protected JDialog dialog = null;

    /**
     * Starts as a denial so that closing the window without pressing either button still returns
     * DENY_PRIVILEGE.
     */
    protected int returnValue = DENY_PRIVILEGE;
    
    // Strings for the appropriate permission panels
    protected static transient MessageFormat readDesc = null;
    /**
     * These are static, so every instance's installStrings call replaces the values seen by all
     * instances.
     */
    protected static transient MessageFormat readFDDesc = null;
    protected static transient MessageFormat writeDesc = null;
    protected static transient MessageFormat writeFDDesc = null;
    protected static transient MessageFormat deleteDesc = null;
    protected static transient MessageFormat execDesc = null;
    protected static transient MessageFormat linkDesc = null;
    protected static transient String unknownLoc = null;
    protected static transient String readHelp = null;
    protected static transient String writeHelp = null;
    protected static transient String deleteHelp = null;
    protected static transient String execHelp = null;
    protected static transient String linkHelp = null;

    /**
     * baseTitle holds the localized title prefix; normalTitle is what installStrings passes to
     * setTitle.
     */
    protected transient String baseTitle = null;
    protected transient String normalTitle = null;

    protected transient Dimension prefSize = null;

    /**
     * Caches the Frame class once loaded, so showDialog resolves it by name only on its first use.
     */
    static Class frameClass;

    public PrivilegeDialog() {
        // Created before init runs, because installStrings sets its label text.
        trustBox = new JCheckBox();
        if (secIcon == null) {
            secIcon = ConsoleUtility.loadImageIcon("images/Event_Warn32.gif", getClass());
        }
        // Must be set here, since calculatePreferredSize reads it during layout.
        prefSize = new Dimension(PREF_WIDTH, PREF_HEIGHT);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().setBorder(new EmptyBorder(5, 15, 15, 15));

        JPanel jPanel = new JPanel(new BorderLayout());
        jPanel.add(new JLabel(secIcon), BorderLayout.WEST);
        title = new JLabel();
        jPanel.add(title, BorderLayout.CENTER);
        jPanel.add(new JLabel(secIcon), BorderLayout.EAST);
        getContentPane().add(jPanel, BorderLayout.NORTH);

        // Sets how the header title area starts out, before any content is added.
        toggleContentTitle(false);

        okButton = new JButton();
        // Grant: a ticked checkbox widens the grant to the code location; hiding the dialog
        // unblocks the show call inside showDialog.
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (trustBox.isSelected()) {
                    returnValue = GRANT_CODEBASE;
                } else {
                    returnValue = GRANT_PRIVILEGE;
                }
                if (dialog != null) {
                    dialog.setVisible(false);
                }
            }
        });
        cancelButton = new JButton();
        // Deny mirrors the grant listener, with the checkbox choosing between denying this request
        // and denying the whole location.
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (trustBox.isSelected()) {
                    returnValue = DENY_CODEBASE;
                } else {
                    returnValue = DENY_PRIVILEGE;
                }
                if (dialog != null) {
                    dialog.setVisible(false);
                }
            }
        });

        getButtonPane().add(okButton);
        getButtonPane().add(cancelButton);

        // Called last, since installStrings writes text onto the title, checkbox and both buttons
        // built above.
        init();
    }


    /**
     * Overridden so preferred size is larger to show text area stuff.
     */
    protected Dimension calculatePreferredSize() {
	
        // Returns the parent's size when it exceeds the minimum in both dimensions, the minimum
        // when it is smaller in both, and otherwise the larger of each dimension; for example a
        // computed 600x200 against 500x300 yields 600x300, and equal widths also fall to the last
        // branch.
        Dimension ret = super.calculatePreferredSize();
        Dimension max = prefSize;
        // With the info area off, the minimum width shrinks by prefInfoWidth while the height
        // stays 300.
        if (!infoOn) {
	    max = new Dimension(PREF_WIDTH-prefInfoWidth, PREF_HEIGHT);
        }
        if (ret.width > max.width && ret.height > max.height) {
	    return ret;
	} else if (ret.width < max.width && ret.height < max.height) {
            return max;
	} else {
            return new Dimension(Math.max(ret.width, max.width),
                                 Math.max(ret.height, max.height));
	}
    }

    // Resolves a class by name, reporting a missing class as NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    protected JPanel createDeletePanel(CodeSource cs, Object[] objs) {
        // Each panel puts one wrapped, read-only, transparent text area at the top so the message
        // reads as a label and flows across lines.
        String cbLoc = getCodeLocation(cs);
        JPanel jPanel = new JPanel(new BorderLayout());

        JTextArea txt = new JTextArea();
        txt.setBorder(new EmptyBorder(10, 0, 0, 0));
        txt.setOpaque(false);
        txt.setEditable(false);
        txt.setLineWrap(true);
        txt.setWrapStyleWord(true);
        String ob1 = null;
        if (objs != null && objs.length > 0) {
            try {

                // A non-String first element raises ClassCastException, which is swallowed,
                // leaving ob1 null; MessageFormat then prints the second argument as "null".
                ob1 = (String)objs[0];
            } catch (Throwable thr) {}
        }
        txt.setText(deleteDesc.format(new Object[] { cbLoc, ob1 }));
        jPanel.add(txt, BorderLayout.NORTH);

        return jPanel;
    }

    protected JPanel createExecPanel(CodeSource cs, Object[] objs) {
        String cbLoc = getCodeLocation(cs);
        JPanel jPanel = new JPanel(new BorderLayout());

        JTextArea txt = new JTextArea();
        txt.setBorder(new EmptyBorder(10, 0, 0, 0));
        txt.setOpaque(false);
        txt.setEditable(false);
        txt.setLineWrap(true);
        txt.setWrapStyleWord(true);
        String ob1 = null;
        if (objs != null && objs.length > 0) {
            try {
                // Same cast-and-swallow handling as in the delete panel: a missing or non-String
                // first element leaves the target unnamed.
                ob1 = (String)objs[0];
            } catch (Throwable thr) {}
        }
        txt.setText(execDesc.format(new Object[] { cbLoc, ob1 }));
        jPanel.add(txt, BorderLayout.NORTH);

        return jPanel;
    }

    protected JPanel createLinkPanel(CodeSource cs, Object[] objs) {
        String cbLoc = getCodeLocation(cs);
        JPanel jPanel = new JPanel(new BorderLayout());

        JTextArea txt = new JTextArea();
        txt.setBorder(new EmptyBorder(10, 0, 0, 0));
        txt.setOpaque(false);
        txt.setEditable(false);
        txt.setLineWrap(true);
        txt.setWrapStyleWord(true);
        String ob1 = null;
        if (objs != null && objs.length > 0) {
            try {
                // Same cast-and-swallow handling as in the delete panel.
                ob1 = (String)objs[0];
            } catch (Throwable thr) {
            }
        }
        txt.setText(linkDesc.format(new Object[] { cbLoc, ob1 }));
        jPanel.add(txt, BorderLayout.NORTH);

        return jPanel;
    }

    protected JPanel createReadPanel(CodeSource cs, Object[] objs) {
        String cbLoc = getCodeLocation(cs);
        JPanel jPanel = new JPanel(new BorderLayout());

        JTextArea txt = new JTextArea();
        txt.setBorder(new EmptyBorder(10, 0, 0, 0));
        txt.setOpaque(false);
        txt.setEditable(false);
        txt.setLineWrap(true);
        txt.setWrapStyleWord(true);

        // A String first element is taken as the file name and fills the two-argument message;
        // anything else, including a null or empty array, uses the format that names only the code
        // location.
        if (objs != null && objs.length > 0 && objs[0] instanceof String) { // A file name
            String ob1 = (String)objs[0];
            txt.setText(readDesc.format(new Object[] { cbLoc, ob1 }));
        } 
        else {
            txt.setText(readFDDesc.format(new Object[] { cbLoc }));             
        }
        jPanel.add(txt, BorderLayout.NORTH);

        return jPanel;
    }

    protected JPanel createWritePanel(CodeSource cs, Object[] objs) {
        String cbLoc = getCodeLocation(cs);
        JPanel jPanel = new JPanel(new BorderLayout());

        JTextArea txt = new JTextArea();
        txt.setBorder(new EmptyBorder(10, 0, 0, 0));
        txt.setOpaque(false);
        txt.setEditable(false);
        txt.setLineWrap(true);
        txt.setWrapStyleWord(true);
        // Same choice as the read panel: a String target picks the file message, otherwise the
        // location-only message.
        if (objs != null && objs.length > 0 && objs[0] instanceof String) { //A File
            String ob1 = (String)objs[0];
            txt.setText(writeDesc.format(new Object[] { cbLoc, ob1 }));
        } 
        else {
            txt.setText(writeFDDesc.format(new Object[] { cbLoc }));             
        }
        jPanel.add(txt, BorderLayout.NORTH);

        return jPanel;
    }

    /**
     * Turns a code source into display text: the unknown-location string when the source or its
     * URL is null, the whole URL when it has no host, otherwise the host name plus ":port" when a
     * port is set.
     */
    protected String getCodeLocation(CodeSource cs) {
        URL cbLoc = null;
        if (cs != null) {
            cbLoc = cs.getLocation();
        }
        if (cbLoc == null) {
            return unknownLoc;
        } else {
            String host = cbLoc.getHost();
            if (host == null) {
                return cbLoc.toString();
            } else {
                try {
                    // Asks the resolver for a host name; any failure is swallowed and the host
                    // from the URL is kept unchanged.
                    host = InetAddress.getByName(host).getHostName();
                } catch (Throwable thr) { }
                int port = cbLoc.getPort();
                // URL.getPort reports -1 when the URL carries no explicit port, so a location with
                // port 8080 shows as "host:8080" and one without a port shows the host alone.
                if (port != -1) {
                    return host + ":" + port;
                } else {
                    return host;
                }
            }
        }
    }

    public void init() {
        // Strings first, then fonts, because updateFontAndColor styles the buttons that
        // installStrings labels.
        installStrings();
        updateFontAndColor();
    }

    protected void installStrings() {
        unknownLoc = ImplResourceManager.getString("an unkown location");
	// Any failure while building the message formats or the checkbox label is swallowed, so the
	// title, buttons and help below are still set up.
	try {
            readDesc = new MessageFormat(ImplResourceManager.getString("ReadDescription"));
            readFDDesc = new MessageFormat(ImplResourceManager.getString("ReadFDDescription"));
            writeDesc = new MessageFormat(ImplResourceManager.getString("WriteDescription"));
            writeFDDesc = new MessageFormat(ImplResourceManager.getString("WriteFDDescription"));
            deleteDesc = new MessageFormat(ImplResourceManager.getString("DeleteDescription"));
            execDesc = new MessageFormat(ImplResourceManager.getString("ExecDescription"));
            linkDesc = new MessageFormat(ImplResourceManager.getString("LinkDescription"));
            trustBox.setText(ImplResourceManager.getString("Don't ask me again about tools from this location."));
        } catch (Throwable ex) {}
        // Static strings
        title.setText(ImplResourceManager.getString("Security Manager Alert"));
        title.setHorizontalAlignment(JLabel.CENTER);
        cancelButton.setText(ImplResourceManager.getString("DENY_BUTTON"));

        // The mnemonic is the first character of the localized mnemonic string.
        cancelButton.setMnemonic(ImplResourceManager.getString("DENY_BUTTON__mnemonic").charAt(0));
        cancelButton.getAccessibleContext().setAccessibleName
            (ImplResourceManager.getString("DENY_BUTTON_accessible_name"));
        cancelButton.getAccessibleContext().setAccessibleDescription
            (ImplResourceManager.getString("DENY_BUTTON_accessible_desc"));
	
        okButton.setText(ImplResourceManager.getString("GRANT_BUTTON"));
        okButton.setMnemonic(ImplResourceManager.getString("GRANT_BUTTON_mnemonic").charAt(0));
        okButton.getAccessibleContext().setAccessibleName
            (ImplResourceManager.getString("GRANT_BUTTON_accessible_name"));
        okButton.getAccessibleContext().setAccessibleDescription
            (ImplResourceManager.getString("GRANT_BUTTON_accessible_desc"));
	
        // Context help
        readHelp = ImplResourceManager.getString("ReadPrivilegeHelp");
        // Each help entry is looked up in two steps: the resource string serves as a key that
        // ContextHelpLoader resolves to the help text shown in the info area.
        readHelp = ContextHelpLoader.getContextHelp(readHelp, null);
        
        writeHelp = ImplResourceManager.getString("WritePrivilegeHelp");
        writeHelp = ContextHelpLoader.getContextHelp(writeHelp, null);

        deleteHelp = ImplResourceManager.getString("DeletePrivilegeHelp");
        deleteHelp = ContextHelpLoader.getContextHelp(deleteHelp, null);

        execHelp = ImplResourceManager.getString("ExecPrivilegeHelp");
        execHelp = ContextHelpLoader.getContextHelp(execHelp, null);

        linkHelp = ImplResourceManager.getString("LinkPrivilegeHelp");
        linkHelp = ContextHelpLoader.getContextHelp(linkHelp, null);
        
        baseTitle = ImplResourceManager.getString("Security Check:");
        // Passes normalTitle, which no shown code assigns, while baseTitle is only stored.
        setTitle(normalTitle);

    }

    /**
     * Manual launcher: seeds resources, then prompts for a READ with no code source and no target,
     * so the text shows the unknown location with the location-only read message, and the decision
     * code 0 to 3 becomes the process exit status.
     */
    public static void main(String args[]) {
        ResourceManager.seed(true);
        PrivilegeDialog dlg = new PrivilegeDialog();
        int result = dlg.showDialog(null, 
                                    null, 
                                    0, 
                                    null);
        System.exit(result);
    }

    public int showDialog(Component parent, CodeSource cs, int which,
                          Object[] objs) {
        // Resets per-call state so an earlier answer or checkbox tick never carries into this
        // prompt.
        trustBox.setSelected(false);
        returnValue = DENY_PRIVILEGE;

        updateContent(which, cs, objs);

        Frame tmpFrame = null;
        // Uses the parent as owner when it is a Frame; otherwise searches its ancestors for one,
        // which may give a null owner.
        if (parent instanceof Frame){
            tmpFrame = (Frame) parent;
        } else {
            tmpFrame = (Frame) SwingUtilities.getAncestorOfClass((frameClass != null) ? frameClass:(frameClass = loadClass("java.awt.Frame")), parent);
        }
        // The third argument makes the dialog modal, which the blocking show call below relies on.
        dialog = new VDialog(tmpFrame, null, true);

        updateFontAndColor();
        // Puts this pane into the new dialog before pack, so pack measures the content added by
        // updateContent.
        super.setContainer(dialog);
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
        dialog.invalidate();
        dialog.validate();
        dialog.repaint();
        // Modal, so this blocks until a button hides the dialog.
        dialog.show();
        // Reached only after a listener hides the dialog or the window is closed; the window is
        // released because the next call builds a new one.
        dialog.dispose();

        return returnValue;
    }
    
    /**
     *  Update the content by adding the help and the panel for the
     *  requested privilege type to the dialog.
     */ 
    protected void updateContent(int which, CodeSource cs, Object[] objs) {

        // Add dialog content
        switch (which) {
        // Each case sets the matching help text, places that operation's panel in the centre and
        // the trust checkbox along the bottom.
        case READ:
            setHelpHTML(readHelp);
            getContentPane().add(createReadPanel(cs, objs),
                                 BorderLayout.CENTER);
            getContentPane().add(trustBox, BorderLayout.SOUTH);
            break;
        case WRITE:
            setHelpHTML(writeHelp);
            getContentPane().add(createWritePanel(cs, objs),
                                 BorderLayout.CENTER);
            getContentPane().add(trustBox, BorderLayout.SOUTH);
            break;
        case DELETE:
            setHelpHTML(deleteHelp);
            getContentPane().add(createDeletePanel(cs, objs),
                                 BorderLayout.CENTER);
            getContentPane().add(trustBox, BorderLayout.SOUTH);
            break;
        case EXECUTE:
            setHelpHTML(execHelp);
            getContentPane().add(createExecPanel(cs, objs),
                                 BorderLayout.CENTER);
            getContentPane().add(trustBox, BorderLayout.SOUTH);
            break;
        case LINK:
            setHelpHTML(linkHelp);
            getContentPane().add(createLinkPanel(cs, objs),
                                 BorderLayout.CENTER);
            getContentPane().add(trustBox, BorderLayout.SOUTH);
            break;
        }
    }

    /**
     * Gives both buttons the shared menu font and colour; showDialog calls it again so values
     * changed in ResourceManager since construction take effect.
     */
    protected void updateFontAndColor() {
        okButton.setFont(ResourceManager.menuFont);
        okButton.setForeground(ResourceManager.menuColor);
        cancelButton.setFont(ResourceManager.menuFont);
        cancelButton.setForeground(ResourceManager.menuColor);
    }
}

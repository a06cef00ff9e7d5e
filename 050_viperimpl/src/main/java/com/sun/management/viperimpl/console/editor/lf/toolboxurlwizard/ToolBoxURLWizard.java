/*
 * Drives a multi-card wizard that adds or edits a toolbox link and then writes the user's answers
 * onto configuration nodes. The constructor seeds shared deck properties: an add/edit flag and,
 * when editing, the node's current values under OLD* keys. init registers seven cards and the
 * fixed forward links between them. Once the wizard finishes, a caller reads the non-OLD keys the
 * cards stored: createToolBoxURLNode builds a new node, setToolBoxURLProperties overwrites the
 * node held since construction, and setMiscToolBoxURLProperties merges non-blank answers into any
 * given node.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxurlwizard;

import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.wizard.VWizard;
import com.sun.management.viperimpl.console.config.ConfigManagement;
import com.sun.management.viperimpl.console.config.ToolBoxURLNode;
import com.sun.management.viperimpl.console.config.VBaseConfiguration;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JFrame;

public class ToolBoxURLWizard extends VWizard {
    // general to this wizard
    private Frame frame = null;
    /**
     * Node being edited; setToolBoxURLProperties writes every field onto it, so it must be
     * non-null before that call.
     */
    private ToolBoxURLNode toolBoxNode = null;

    /**
     * When add is false, node must be non-null because its getters are read at once; when add is
     * true, node is not touched here.
     */
    public ToolBoxURLWizard(String title, Frame frame, boolean add, ToolBoxURLNode node) {
        super(title);

        this.frame = frame;
        this.toolBoxNode = node;

        // set off the step tracker
        super.toggleContentTitle(false);

        // set the ToolBox state and old properties
        if (add) {
            getDeckProperties().setProperty("TOOLBOXURLADD", "vwp.true");
        } else {
            getDeckProperties().setProperty("TOOLBOXURLADD", "vwp.false");

            // fill out Name, Description, Large Icon URL, Small Icon URL, Scope and URL

            String oldName = node.getName();
            // Blank or null old values are left out of the deck, so a card reading OLD* keys gets
            // null rather than whitespace.
            if ((oldName != null) && (oldName.trim().length() > 0))
                getDeckProperties().setProperty("OLDTOOLBOXURLNAME", oldName);

            String oldDescription = node.getDescription();
            if ((oldDescription != null) && (oldDescription.trim().length() > 0))
                getDeckProperties().setProperty("OLDTOOLBOXURLDESCRIPTION", oldDescription);

            URL oldLargeIcon = node.getLargeIcon();
            if (oldLargeIcon != null)
                getDeckProperties().setProperty("OLDTOOLBOXURLBIGICON", oldLargeIcon.toString());

            URL oldSmallIcon = node.getSmallIcon();
            if (oldSmallIcon != null)
                getDeckProperties().setProperty("OLDTOOLBOXURLSMALLICON", oldSmallIcon.toString());

            String scope = node.getScope();
            if ((scope != null) && (scope.trim().length() > 0)) {
                getDeckProperties().setProperty("OLDTOOLBOXURLSCOPE", scope);
                // The scope text is stored only together with a non-blank scope.
                getDeckProperties().setProperty("OLDTOOLBOXURLSCOPETEXT", node.getScopeText());
            }

            String oldURLText = node.getURLText();
            // Stored even when null, unlike the fields above.
            getDeckProperties().setProperty("OLDTOOLBOXURLTOOLBOX", oldURLText);
        }
    }

    public ToolBoxURLNode createToolBoxURLNode(VBaseConfiguration vc) {
        // A null link text means no location was chosen, so no node is built; blank text means a
        // local file was picked instead, whose path is in TOOLBOXURLFILESELECTED.
        String oldURLText = (String)getDeckProperties().getProperty("TOOLBOXURLTOOLBOX");
        if (oldURLText == null)
            return null;

        if (oldURLText.trim().length() == 0) {
            oldURLText = (String)getDeckProperties().getProperty("TOOLBOXURLFILESELECTED");
        }

        return vc.createToolBoxURLNode(oldURLText);
    }

    //
    // VWizard implementation
    //

    public void init() {
        // Cards are keyed by these names, and the setNext calls below refer to them, so renaming
        // one means changing both places.
        addCard("toolboxurl-location", new ToolBoxURLLocation());
        addCard("toolboxurl-server", new ToolBoxURLServer());
        addCard("toolboxurl-selection", new ToolBoxURLSelection());
        addCard("toolboxurl-namedescription", new ToolBoxURLNameDescription());
        addCard("toolboxurl-icon", new ToolBoxURLIcon(frame));
        addCard("toolboxurl-scope", new ToolBoxURLScope());
        addCard("toolboxurl-fileselection", new ToolBoxURLFileSelection(frame));

        setFirst("toolboxurl-location");

        // No successor is registered here for the location or scope cards; server and
        // file-selection paths both join at the name/description card.
        manager.setNext("toolboxurl-server", "toolboxurl-selection");
        manager.setNext("toolboxurl-selection", "toolboxurl-namedescription");
        manager.setNext("toolboxurl-fileselection", "toolboxurl-namedescription");
        manager.setNext("toolboxurl-namedescription", "toolboxurl-icon");
        manager.setNext("toolboxurl-icon", "toolboxurl-scope");

        // Called only after every card and link above has been registered.
        super.init();
    }

    /**
     * Stand-alone demo in add mode, so the null frame and null node are never dereferenced in the
     * constructor.
     */
    public static void main(String[] args) {
        ToolBoxURLWizard wiz = new ToolBoxURLWizard("Add Toolbox", null, true, null);
        wiz.init();

        Component container = new JFrame();
        wiz.setContainer(container);
        container.setSize(600,350);
        wiz.setVisible(true);
        wiz.start();
    }

    /**
     * Copies the name, description, icons and scope chosen in the
     * wizard onto the given node. If a property was not set by the
     * wizard, the node keeps its current value.
     *
     */

    public void setMiscToolBoxURLProperties(ToolBoxURLNode node) {
        // name
        String TOOLBOXURLNAME = (String)getDeckProperties().getProperty("TOOLBOXURLNAME");
        // Blank answers are skipped, so the node keeps its old value, unlike
        // setToolBoxURLProperties, which clears them.
        if ((TOOLBOXURLNAME != null) && (TOOLBOXURLNAME.trim().length() > 0))
            node.setName(TOOLBOXURLNAME);

        // description
        String TOOLBOXURLDESCRIPTION = (String)getDeckProperties().getProperty("TOOLBOXURLDESCRIPTION");
        if ((TOOLBOXURLDESCRIPTION != null) && (TOOLBOXURLDESCRIPTION.trim().length() > 0))
            node.setDescription(TOOLBOXURLDESCRIPTION);

        // large icon
        String TOOLBOXURLBIGICON = (String)getDeckProperties().getProperty("TOOLBOXURLBIGICON");
        if ((TOOLBOXURLBIGICON != null) && (TOOLBOXURLBIGICON.trim().length() > 0))
            node.setLargeIcon(TOOLBOXURLBIGICON);

        // small icon
        String TOOLBOXURLSMALLICON = (String)getDeckProperties().getProperty("TOOLBOXURLSMALLICON");
        if ((TOOLBOXURLSMALLICON != null) && (TOOLBOXURLSMALLICON.trim().length() > 0))
            node.setSmallIcon(TOOLBOXURLSMALLICON);

        // scope
        String TOOLBOXURLSCOPE = (String)getDeckProperties().getProperty("TOOLBOXURLSCOPE");
        if ((TOOLBOXURLSCOPE != null) && (TOOLBOXURLSCOPE.trim().length() > 0))
            node.setScope(TOOLBOXURLSCOPE);
    }

    /**
     * Returns false only when TOOLBOXURLTOOLBOX is null; otherwise it sets the caption and URL,
     * then overwrites the name, description, icons and scope, clearing to null any left blank.
     */
    public boolean setToolBoxURLProperties(VScopeNode vsn) {
        // figure out the url and caption
        String url = null;
        String urlString = (String)getDeckProperties().getProperty("TOOLBOXURLTOOLBOX");
        if (urlString == null)
            return false;
        else if (urlString.trim().length() == 0) {
            // A blank link text selects the local-file path, e.g. "/opt/tb.xml" yields the caption
            // "ToolBox Link (/opt/tb.xml)" and that path as the URL.
            url = (String)getDeckProperties().getProperty("TOOLBOXURLFILESELECTED");
            vsn.setText("ToolBox Link (" + url + ")");
            toolBoxNode.setURL(url);
        } else {
            try {
                // The caption is set before parsing. If the text is not a valid URL, it is stored
                // unchanged, as createToolBoxURLNode does.
                vsn.setText("ToolBox Link (" + urlString + ")");

                // make sure that there is not a host/agent representation to this vWSURL
                URL _url = new URL(urlString);
                // The parsed URL goes through ConfigManagement.unaliasifyURL before being stored
                // as text.
                _url = ConfigManagement.unaliasifyURL(_url);

                toolBoxNode.setURL(_url.toString());
            } catch (Exception e) {
                // Any failure, whether parsing or unaliasing, stores the raw text instead.
                toolBoxNode.setURL(urlString);
            }
        }

        // name
        String TOOLBOXURLNAME = (String)getDeckProperties().getProperty("TOOLBOXURLNAME");
        // Blank values become null here rather than keeping the node's previous value.
        if ((TOOLBOXURLNAME != null) && (TOOLBOXURLNAME.trim().length() > 0))
            toolBoxNode.setName(TOOLBOXURLNAME);
        else
            toolBoxNode.setName((String)null);

        // description
        String TOOLBOXURLDESCRIPTION = (String)getDeckProperties().getProperty("TOOLBOXURLDESCRIPTION");
        if ((TOOLBOXURLDESCRIPTION != null) && (TOOLBOXURLDESCRIPTION.trim().length() > 0))
            toolBoxNode.setDescription(TOOLBOXURLDESCRIPTION);
        else
            toolBoxNode.setDescription((String)null);

        // large icon
        String TOOLBOXURLBIGICON = (String)getDeckProperties().getProperty("TOOLBOXURLBIGICON");
        if ((TOOLBOXURLBIGICON != null) && (TOOLBOXURLBIGICON.trim().length() > 0))
            toolBoxNode.setLargeIcon(TOOLBOXURLBIGICON);
        else
            toolBoxNode.setLargeIcon((String)null);

        // small icon
        String TOOLBOXURLSMALLICON = (String)getDeckProperties().getProperty("TOOLBOXURLSMALLICON");
        if ((TOOLBOXURLSMALLICON != null) && (TOOLBOXURLSMALLICON.trim().length() > 0))
            toolBoxNode.setSmallIcon(TOOLBOXURLSMALLICON);
        else
            toolBoxNode.setSmallIcon((String)null);

        // scope
        String TOOLBOXURLSCOPE = (String)getDeckProperties().getProperty("TOOLBOXURLSCOPE");
        if ((TOOLBOXURLSCOPE != null) && (TOOLBOXURLSCOPE.trim().length() > 0))
            toolBoxNode.setScope(TOOLBOXURLSCOPE);
        else
            toolBoxNode.setScope((String)null);

        return true;
    }
}

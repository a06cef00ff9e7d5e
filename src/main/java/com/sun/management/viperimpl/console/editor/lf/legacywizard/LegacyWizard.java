/*
 * Runs a two-card wizard that either adds a new legacy tool node or edits an existing one: the
 * general card comes first, then the description/icon card. The constructor seeds the deck
 * properties with LEGACYADD and, when editing, OLDLEGACY* values for the cards to prefill. The
 * cards write LEGACY* properties back into the same deck. Afterwards, createToolNode builds a new
 * node through the configuration from those properties, while setLegacyProperties writes them onto
 * the node being edited. Both give up, returning null or false, when LEGACYNAME was never set.
 */
package com.sun.management.viperimpl.console.editor.lf.legacywizard;

import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.console.gui.deck.VBaseDeck;
import com.sun.management.viper.console.gui.wizard.VWizard;
import com.sun.management.viperimpl.console.config.ToolNode;
import com.sun.management.viperimpl.console.config.VBaseConfiguration;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.Properties;

import javax.swing.JFrame;

/**
 *  Class: LegacyWizard
 */
public class LegacyWizard
    extends VWizard
{

    ////
    //
    // Constructor
    //
    ////

    /**
     *  Constructor: LegacyWizard
     */
    public LegacyWizard (String title, Frame frame, boolean adding, ToolNode tnode )
    {
        // adding selects new-node mode. Otherwise tnode must be non-null, and its values are
        // copied into OLDLEGACY* properties for LegacyGeneral to prefill. Blank or null values are
        // not copied, so those fields start empty.
        super(title);
        // Kept for init, which passes the frame to both cards, so init must run after
        // construction.
        this.frame = frame;
        this.tnode = tnode;
        super.toggleContentTitle(false);
        if (adding) {
            getDeckProperties().setProperty("LEGACYADD", "vwp.true");
        } else {
            // copy the existing node's values into the deck properties
            getDeckProperties().setProperty("LEGACYADD", "vwp.false");
            String name = tnode.getName();
            if ((name != null) && (name.trim().length() > 0))
                getDeckProperties().setProperty("OLDLEGACYNAME", name);
            String desc = tnode.getDescription();
            if ((desc != null) && (desc.trim().length() > 0))
                getDeckProperties().setProperty("OLDLEGACYDESCRIPTION", desc);
            // Icons are carried through the deck as URL strings.
            URL bigIcon = tnode.getLargeIcon();
            if (bigIcon != null)
                getDeckProperties().setProperty("OLDLEGACYBIGICON", bigIcon.toString());
            URL smallIcon = tnode.getSmallIcon();
            if (smallIcon != null)
                getDeckProperties().setProperty("OLDLEGACYSMALLICON", smallIcon.toString());
            // The "Type", "Command" and "Parameters" keys read here are the same keys
            // createToolNode and setLegacyProperties write, so an edited node round-trips through
            // the wizard.
            java.util.Properties params = tnode.getParameters();
            if ((params != null) && (params.size() > 0)) {
                String type = params.getProperty("Type");
                if ((type != null) && (type.trim().length() > 0))
                    getDeckProperties().setProperty("OLDLEGACYTYPE", type);
                String cmd = params.getProperty("Command");
                if ((cmd != null) && (cmd.trim().length() > 0))
                    getDeckProperties().setProperty("OLDLEGACYCOMMAND", cmd);
                String lparams = params.getProperty("Parameters");
                if ((lparams != null) && (lparams.trim().length() > 0))
                    getDeckProperties().setProperty("OLDLEGACYPARAMETERS", lparams);
            }
        }
    }

    ////
    //
    // Members
    //
    ////

    private Frame frame = null;
    /**
     * The node being edited; it is null when adding, and only setLegacyProperties uses it.
     */
    private ToolNode tnode = null;

    ////
    //
    // Public API
    //
    ////
    public ToolNode createToolNode (VBaseConfiguration config)
    {
        //capture or create the TypeProperties
        Properties tool_props = new Properties();

        // get the name and description
        String type = (String)getDeckProperties().getProperty("LEGACYTYPE");
        String displayname = (String)getDeckProperties().getProperty("LEGACYNAME");
        String description = (String)getDeckProperties().getProperty("LEGACYDESCRIPTION");
        // Blank description, icon URLs and parameters are turned into null, so the configuration
        // receives null rather than whitespace.
        if ((description != null) && (description.trim().length() == 0))
            description = null;
        String bigiconurl = (String)getDeckProperties().getProperty("LEGACYBIGICON");
        if ((bigiconurl != null) && (bigiconurl.trim().length() == 0))
            bigiconurl = null;
        String smalliconurl = (String)getDeckProperties().getProperty("LEGACYSMALLICON");
        if ((smalliconurl != null) && (smalliconurl.trim().length() == 0))
            smalliconurl = null;
        String command = (String)getDeckProperties().getProperty("LEGACYCOMMAND");
        String parameters = (String)getDeckProperties().getProperty("LEGACYPARAMETERS");
        if ((parameters != null) && (parameters.trim().length() == 0))
            parameters = null;

        // A missing name means the general card never completed a forward stop, so no node is
        // created.
        if (displayname == null) {
            return null;
        }

        if ((displayname != null) && (displayname.trim().length() > 0)) {
            tool_props.setProperty("Name", displayname);
        }
        if ((type != null) && (type.trim().length() > 0)) {
            tool_props.setProperty("Type", type);
        }
        if ((command != null) && (command.trim().length() > 0)) {
            tool_props.setProperty("Command", command);
        }
        if ((parameters != null) && (parameters.trim().length() > 0)) {
            tool_props.setProperty("Parameters", parameters);
        }

        // The small icon URL is passed before the large one; keep this argument order if the call
        // is changed.
        return config.createToolNode(
            null,
            -1,
            "LansaRa.client.LaunchLansaRa",
            false, false, null, tool_props, displayname, description, smalliconurl, bigiconurl );
    }

    /**
     *  Method: init
     */
    public void init ()
    {
        // The card keys "general" and "legacyicon" are what setFirst and setNext link, so the
        // cards must be added before they are wired and before super.init runs.
        addCard("general",new LegacyGeneral(frame));
        addCard("legacyicon",new LegacyDescriptionIcon(frame, getButtonPane()));
        setFirst("general");
        // manager is inherited from the wizard base class and defines the step order: general,
        // then legacyicon.
        manager.setNext("general","legacyicon");

        // call super
        super.init();
    }


    /***
    * Main method
    *
    * @param args - command-line arguments
    */
    public static void main (String args[])
    {
        // Create base wizard class
        LegacyWizard wizard = new LegacyWizard("Legacy Wizard",null,true,null);

        // initialize
        wizard.init();

        // Create a frame to mount the wizard into
        Component frame = new JFrame();

        // set frame
        wizard.setContainer(frame);

        // Set frame size
        frame.setSize(600,370);

        // show the wizard
        wizard.setVisible(true);

        // start the wizard at the first step
        wizard.start();
    }

    /**
     * Copies the wizard's results onto tnode, so it needs the wizard built in edit mode with a
     * non-null node. It returns false, changing nothing, when LEGACYNAME is absent.
     */
    public boolean setLegacyProperties()
    {
        //capture or create the TypeProperties
        Properties tool_props = new Properties();

        // get the name and description
        String displayname = (String)getDeckProperties().getProperty("LEGACYNAME");
        String description = (String)getDeckProperties().getProperty("LEGACYDESCRIPTION");
        String bigiconurl = (String)getDeckProperties().getProperty("LEGACYBIGICON");
        String smalliconurl = (String)getDeckProperties().getProperty("LEGACYSMALLICON");
        String type = (String)getDeckProperties().getProperty("LEGACYTYPE");
        String command = (String)getDeckProperties().getProperty("LEGACYCOMMAND");
        String parameters = (String)getDeckProperties().getProperty("LEGACYPARAMETERS");

        if (displayname == null) {
            return false;
        }

        if ((displayname != null) && (displayname.trim().length() > 0)) {
            tnode.setName(displayname);
            tool_props.setProperty("Name", displayname);
        }
        // A blank description or icon clears the node's value to null, unlike the parameters
        // below, which are replaced only when something was collected.
        if ((description != null) && (description.trim().length() > 0)) {
            tnode.setDescription(description);
        } else {
            tnode.setDescription(null);
        }
        if ((bigiconurl != null) && (bigiconurl.trim().length() > 0)) {
            tnode.setLargeIcon(bigiconurl);
        } else {
            tnode.setLargeIcon((String)null);
        }
        if ((smalliconurl != null) && (smalliconurl.trim().length() > 0)) {
            tnode.setSmallIcon(smalliconurl);
        } else {
            tnode.setSmallIcon((String)null);
        }
        if ((type != null) && (type.trim().length() > 0)) {
            tool_props.setProperty("Type", type);
        }
        if ((command != null) && (command.trim().length() > 0)) {
            tool_props.setProperty("Command", command);
        }
        if ((parameters != null) && (parameters.trim().length() > 0)) {
            tool_props.setProperty("Parameters", parameters);
        }

        // If no key was set, for example a whitespace-only name with no type, command or
        // parameters, the node keeps its previous parameters.
        if ((tool_props != null) && (tool_props.size() > 0)) {
            tnode.setParameters(tool_props);
        }
        // keep the node off the tree display
        tnode.setTreeDisplay(false);
        return true;
    }
}

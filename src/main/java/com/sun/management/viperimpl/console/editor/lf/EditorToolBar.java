/*
 * Builds the editor's tool bar: on top of the base buttons it adds a new-node button that opens a
 * popup of four add commands, plus move-up and move-down buttons. Clicking a menu item or button
 * becomes an event that carries its action command. The three buttons and four items start
 * disabled, and propertyChange turns them on or off when events arrive under those same command
 * names. createDefaultToolBar calls addButton before the install methods, because those methods
 * read the button and item fields that addButton fills in.
 */
package com.sun.management.viperimpl.console.editor.lf;

import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.gui.lf.VToolBar;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.border.EmptyBorder;

public class EditorToolBar extends VToolBar {

    protected AbstractButton newNodeButton        = null;
    /**
     * The icons are static, so they load once and every tool bar instance shares them; each D icon
     * is the disabled form produced from its normal icon.
     */
    protected static ImageIcon newNodeIcon        = null;
    protected static ImageIcon newNodeIconD       = null;

    protected AbstractButton moveUpButton         = null;
    protected static ImageIcon moveUpIcon         = null;
    protected static ImageIcon moveUpIconD        = null;

    protected AbstractButton moveDnButton         = null;
    protected static ImageIcon moveDnIcon         = null;
    protected static ImageIcon moveDnIconD        = null;


    /**
     * This popup is shown by the new-node button, and its four items carry the add commands.
     */
    protected JPopupMenu newNodeMenu              = null;
    protected JMenuItem legacyItem                = null;
    protected JMenuItem toolItem                  = null;
    protected JMenuItem tbLinkItem                = null;
    protected JMenuItem folderItem                = null;

    /**
     * All four menu items share this listener; it is built in the constructor so that it already
     * exists when addButton attaches it.
     */
    protected ActionListener newNodeListener      = null;


    public EditorToolBar() {
        newNodeListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object o = e.getSource();
                // A null source is ignored, and any other source is cast to a menu item, because
                // only the new-node items register this listener.
                if (o == null) return;
                JMenuItem mi = (JMenuItem)o;
                VConsoleEvent evt =
                    new VConsoleEvent(EditorToolBar.this,
                        mi.getActionCommand(),
                                      null);
                // EditorToolBar.super reaches the inherited notifyListeners, which receives the
                // item's command, for example editor.addtool, with no data.
                EditorToolBar.super.notifyListeners(evt);
            }
        };
    }



    /**
     * The three editor types are built here and any other type is passed to the base tool bar.
     * NEW_NODE gets only a mouse listener, not the button listener, so clicking it can only open
     * its popup.
     */
    protected AbstractButton addButton(String type) {
        AbstractButton b = null;
        if (type.equals("NEW_NODE")) {
            // Loading lazily means the static icon is read only by the first tool bar that needs
            // it.
            if (newNodeIcon == null) {
                newNodeIcon = ConsoleUtility.loadImageIcon("images/newnode.16.gif",
                                                           getClass());
            }
            b = (AbstractButton)super.add(new JButton(newNodeIcon));
            newNodeMenu = new JPopupMenu();
            legacyItem = new JMenuItem();
            legacyItem.setFont(ResourceManager.menuFont);
            legacyItem.setForeground(ResourceManager.menuColor);
            legacyItem.setActionCommand("editor.addlegacyapp");
            legacyItem.addActionListener(newNodeListener);
            // Each item starts disabled until propertyChange receives its command key with the
            // value "true".
            legacyItem.setEnabled(false);
            toolItem = new JMenuItem();
            toolItem.setFont(ResourceManager.menuFont);
            toolItem.setForeground(ResourceManager.menuColor);
            toolItem.setActionCommand("editor.addtool");
            toolItem.addActionListener(newNodeListener);
            toolItem.setEnabled(false);
            tbLinkItem = new JMenuItem();
            tbLinkItem.setFont(ResourceManager.menuFont);
            tbLinkItem.setForeground(ResourceManager.menuColor);
            tbLinkItem.setActionCommand("editor.addtoolbox");
            tbLinkItem.addActionListener(newNodeListener);
            tbLinkItem.setEnabled(false);
            folderItem = new JMenuItem();
            folderItem.setFont(ResourceManager.menuFont);
            folderItem.setForeground(ResourceManager.menuColor);
            folderItem.setActionCommand("editor.addfolder");
            folderItem.addActionListener(newNodeListener);
            folderItem.setEnabled(false);
            newNodeMenu.add(legacyItem);
            newNodeMenu.add(toolItem);
            newNodeMenu.add(tbLinkItem);
            newNodeMenu.add(folderItem);
            // show the new-node menu just below the button
            b.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                        // The popup opens at the click's x, and at a y equal to the button's top
                        // plus its height, in the button's coordinates; for example, top 2 and
                        // height 24 give y 26.
                        Point p = newNodeButton.getLocation();
                        Dimension d = newNodeButton.getSize();
                        // While the button is disabled, the enabled check keeps the menu closed.
                        if (newNodeButton.isEnabled()) {
                            newNodeMenu.show(newNodeButton,
                                             e.getX(),
                                             p.y + d.height);
                        }
                }
            });
            if (newNodeIconD == null) {
                newNodeIconD = ConsoleUtility.getDisabledIcon(newNodeIcon);
            }
            b.setDisabledIcon(newNodeIconD);
            newNodeButton = b;
            newNodeButton.setEnabled(false);
        }
        else if (type.equals("editor.moveup")) {
            if (moveUpIcon == null) {
                moveUpIcon = ConsoleUtility.loadImageIcon("images/Up16.gif",
                                                           getClass());
            }
            b = (AbstractButton) super.add(new JButton(moveUpIcon));
            ((JButton)b).addActionListener(buttonListener);
            if (moveUpIconD == null) {
                moveUpIconD = ConsoleUtility.getDisabledIcon(moveUpIcon);
            }
            b.setDisabledIcon(moveUpIconD);
            ((JButton)b).setActionCommand("editor.moveup");
            moveUpButton = b;
            moveUpButton.setEnabled(false);
        }
        else if (type.equals("editor.movedown")) {
            if (moveDnIcon == null) {
                moveDnIcon = ConsoleUtility.loadImageIcon("images/Down16.gif",
                                                           getClass());
            }
            b = (AbstractButton) super.add(new JButton(moveDnIcon));
            ((JButton)b).addActionListener(buttonListener);
            if (moveDnIconD == null) {
                moveDnIconD = ConsoleUtility.getDisabledIcon(moveDnIcon);
            }
            b.setDisabledIcon(moveDnIconD);
            ((JButton)b).setActionCommand("editor.movedown");
            moveDnButton = b;
            moveDnButton.setEnabled(false);
        }
        else {
            // Every other type, such as the vconsole commands, is built by the base tool bar.
            return super.addButton(type);
        }
        return b;
    }



    /**
     * Adds every button in a fixed order, with 1-pixel struts between neighbours and separators
     * between groups. It then installs tooltips and accessible text, icons and menu labels once
     * all the fields are set.
     */
    protected void createDefaultToolBar() {

        // The insets are 2 on top, left and bottom and 3 on the right, and the tool bar cannot be
        // dragged loose.
        setBorder(new EmptyBorder(2, 2, 2, 3));
        setFloatable(false);

        addButton("vconsole.newconsole");
        add(Box.createHorizontalStrut(1));

        addButton("vconsole.openconsole");
        add(Box.createHorizontalStrut(1));

        addButton("vconsole.saveconsole");
        add(Box.createHorizontalStrut(1));

        addButton("vconsole.saveconsoleas"); // save as
        addSeparator();

        addButton("NEW_NODE");
        add(Box.createHorizontalStrut(1));

        addButton("editor.moveup");
        add(Box.createHorizontalStrut(1));

        addButton("editor.movedown");
        addSeparator();

        addButton("vconsole.cut");
        addButton("vconsole.copy");
        addButton("vconsole.paste");
        addSeparator();

        addButton("vconsole.delete");
        addButton("vconsole.displayproperties");
        add(Box.createHorizontalStrut(1));

        addButton("vconsole.upscopelevel");

        installStaticStrings();
        installIcons();
        installMenuStrings();
    }



    /**
     * Extends the base icon setup to the three editor buttons, pairing each normal icon with its
     * disabled form.
     */
    protected void installIcons() {
        super.installIcons();
        installIcon(newNodeButton, newNodeIcon);
        installDisabledIcon(newNodeButton, newNodeIconD);
        installIcon(moveUpButton, moveUpIcon);
        installDisabledIcon(moveUpButton, moveUpIconD);
        installIcon(moveDnButton, moveDnIcon);
        installDisabledIcon(moveDnButton, moveDnIconD);
    }



    protected void installMenuStrings() {
        super.installMenuStrings();

        // These null checks cover a call made before addButton("NEW_NODE") has created the items.
        if (legacyItem != null) {
            legacyItem.setText(ImplResourceManager.getString("Add Legacy Application"));
        }
        if (toolItem != null) {
            toolItem.setText(ImplResourceManager.getString("Add Tool"));
        }
        if (tbLinkItem != null) {
            tbLinkItem.setText(ImplResourceManager.getString("Add Toolbox"));
        }
        if (folderItem != null) {
            folderItem.setText(ImplResourceManager.getString("Add Folder"));
        }
    }



    /**
     * Each editor button gets three values from the implementation resource bundle: a tooltip, an
     * accessible name and an accessible description.
     */
    protected void installStaticStrings() {
        super.installStaticStrings();
        installToolTip(newNodeButton,
            ImplResourceManager.getString("Toolbar_New Node_tooltip"));
        installAccessName(newNodeButton,
            ImplResourceManager.getString("Toolbar_New Node_access_name"));
        installAccessDesc(newNodeButton,
            ImplResourceManager.getString("Toolbar_New Node_access_desc"));
        installToolTip(moveUpButton,
            ImplResourceManager.getString("Toolbar_Move Up_tooltip"));
        installAccessName(moveUpButton,
            ImplResourceManager.getString("Toolbar_Move Up_access_name"));
        installAccessDesc(moveUpButton,
            ImplResourceManager.getString("Toolbar_Move Up_access_desc"));
        installToolTip(moveDnButton,
            ImplResourceManager.getString("Toolbar_Move Down_tooltip"));
        installAccessName(moveDnButton,
            ImplResourceManager.getString("Toolbar_Move Down_access_name"));
        installAccessDesc(moveDnButton,
            ImplResourceManager.getString("Toolbar_Move Down_access_desc"));
    }



    /**
     * Sets the visible text of the buttons; createDefaultToolBar does not call this method.
     */
    protected void installStrings() {
        super.installStrings();
        installString(newNodeButton, ImplResourceManager.getString("Toolbar_New Node"));
        installString(moveUpButton, ImplResourceManager.getString("Move Up"));
        installString(moveDnButton, ImplResourceManager.getString("Move Down"));
    }



    /**
     * Routes each event by its property name: the add keys switch their menu items, and moveup and
     * movedown switch their buttons. Every event, whether matched or not, is then passed to the
     * base tool bar.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt == null) return;
        String key = evt.getPropertyName();
        Object obj = evt.getNewValue();
        String value = null;
        // A value that is not a string leaves value null. setItemEnabled ignores null, but the
        // addfolder branch treats it as disabled.
        if (obj instanceof String) value = (String)obj;
        if (key.equals("editor.addlegacyapp")) {
            setItemEnabled(legacyItem, value);
        }
        else if (key.equals("editor.addtool")) {
            setItemEnabled(toolItem, value);
        }
        else if (key.equals("editor.addtoolbox")) {
            setItemEnabled(tbLinkItem, value);
        }
        else if (key.equals("editor.addfolder")) {
            // Only the folder key controls the new-node button: "true" enables it, while "false"
            // or null disables it, whatever the other three items show.
            setItemEnabled(folderItem, value);
            if ("true".equals(value)) {
                newNodeButton.setEnabled(true);
            }
            else {
                newNodeButton.setEnabled(false);
            }
        }
        else if (key.equals("editor.moveup")) {
            setButtonEnabled(moveUpButton, value);
        }
        else if (key.equals("editor.movedown")) {
            setButtonEnabled(moveDnButton, value);
        }
        super.propertyChange(evt);
    }



    /**
     * A null item or null value leaves the item unchanged, and only the exact string "true"
     * enables it, so "TRUE" or "yes" disable it.
     */
    protected void setItemEnabled(JMenuItem item, String value) {
        if ((item != null) && (value != null)) {
            boolean b = false;
            if (value.equals("true")) b = true;
            item.setEnabled(b);
        }
    }



    /**
     * Rebuilds the tool bar from the existing button fields, using the inherited cut, copy, paste,
     * delete and props flags. A strut goes between two edit buttons only when both are shown, so
     * cut and paste without copy get no strut between them. The new-console and up-scope buttons
     * are not among those added here.
     */
    protected void syncButtons() {

        // Clearing first stops the buttons from being added a second time beside the earlier
        // layout.
        removeAll();

        try {
            add(oconsoleButton);
            add(Box.createHorizontalStrut(1));
            add(sconsoleButton);
            add(Box.createHorizontalStrut(1));
            add(saconsoleButton);
            addSeparator();
            add(moveUpButton);
            add(Box.createHorizontalStrut(1));
            add(moveDnButton);
            addSeparator();
            if (cut) add(cutButton);
            if (cut && copy) add(Box.createHorizontalStrut(1));
            if (copy) add(copyButton);
            if (copy && paste) add(Box.createHorizontalStrut(1));
            if (paste) add(pasteButton);
            if (cut ||
                copy ||
                paste) addSeparator();
            if (delete) add(deleteButton);
            if (delete) addSeparator();
            add(newNodeButton);
            addSeparator();
            if (props) add(propsButton);
        }
        catch (Throwable t) {
            // Any failure is printed, and the tool bar keeps whatever was added before the
            // failure.
            t.printStackTrace();
        }
    }



    /**
     * Passing null clears the editor buttons' normal and disabled icons along with the base ones.
     */
    protected void uninstallIcons() {
        super.uninstallIcons();
        installIcon(newNodeButton, null);
        installDisabledIcon(newNodeButton, null);
        installIcon(moveUpButton, null);
        installDisabledIcon(moveUpButton, null);
        installIcon(moveDnButton, null);
        installDisabledIcon(moveDnButton, null);
    }


    /**
     * Passing null clears the text of the three editor buttons along with the base strings.
     */
    protected void uninstallStrings() {
        super.uninstallStrings();
        installString(newNodeButton, null);
        installString(moveUpButton, null);
        installString(moveDnButton, null);
    }
}

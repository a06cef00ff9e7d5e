package com.sun.management.viper.console.gui.propsheet;

import com.sun.management.viper.console.gui.deck.VBaseCard;
import com.sun.management.viper.console.gui.deck.VBaseDeck;
import com.sun.management.viper.console.gui.deck.VCard;
import com.sun.management.viper.console.gui.deck.VDeckManager;
import com.sun.management.viper.console.gui.deck.VDeckProperties;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Deck that shows every card as a tab of one tabbed pane, with OK, Apply and Cancel buttons. It
 * listens to the pane, so tab selection decides the manager's current card.
 */
public class VPropertySheetEditor extends VBaseDeck
implements ChangeListener
{
    //  Data
    protected JTabbedPane tabPane = null;
    protected JButton okButton = null;
    protected JButton applyButton = null;
    protected JButton cancelButton = null;
    protected boolean addingCard = false;

    /**
     * Constructor
     */
    public VPropertySheetEditor() {
        this(null);
    }

    /**
     * Constructor
     *
     * @param contentClass content class or null
     */
    public VPropertySheetEditor(String contentClass) {
        super(contentClass);

        // doApply needs a manager whose apply() commits every sheet, and VPropertySheetManager
        // provides that.
        manager = new VPropertySheetManager();

        //  Property sheet editor out-of-band buttons
        okButton = new JButton();
        okButton.setMargin(new Insets(1, 4, 1, 4));
        okButton.addActionListener(new ActionListener()
        { public void actionPerformed(ActionEvent e) { doOK(); }} );
        applyButton = new JButton();
        applyButton.setMargin(new Insets(1, 4, 1, 4));
        applyButton.addActionListener(new ActionListener()
        { public void actionPerformed(ActionEvent e) { doApply(); }} );
        cancelButton = new JButton();
        cancelButton.setMargin(new Insets(1, 4, 1, 4));
        cancelButton.addActionListener(new ActionListener()
        { public void actionPerformed(ActionEvent e) { doCancel(); }} );
        Container buttonPane = super.getButtonPane();
        buttonPane.add(okButton);
        buttonPane.add(Box.createHorizontalStrut(5));
        buttonPane.add(applyButton);
        buttonPane.add(Box.createHorizontalStrut(5));
        buttonPane.add(cancelButton);

        //  Editor card tabbed pane
        tabPane = new JTabbedPane();
        // The listener is registered before any tab is added, so each addTab and each selection
        // reaches stateChanged.
        tabPane.addChangeListener(this);

        super.getContentPane().setBorder(
            new EmptyBorder(5, 5, 5, 5));
        super.getContentPane().setLayout(new BorderLayout());
        super.getContentPane().add(tabPane, BorderLayout.CENTER);
        // This runs last because reset installs the button text and selects the first tab, so both
        // need to exist first.
        contentPane.setShowHeader(false);

        //  Initialize
        reset();
    }

    /**
     * Add a tab card
     *
     * @param titleName titleName
     * @param card card implementation instance to be added
     */
    public void addCard(
        String titleName,
        VCard card)
    {
        super.addCard(titleName, card);

        // Adding the first tab makes JTabbedPane select it and fire stateChanged. While the flag
        // is set, stateChanged records the card as current but skips updateCard.
        addingCard = true;
        tabPane.addTab(card.getTitle(), (VBaseCard)card);
        addingCard = false;

        ((VBaseCard)card).setBorder(
            new EmptyBorder(10, 10, 10, 10));
        // Only VPropertySheet cards get a back reference to the editor. Other VCard types become
        // plain tabs.
        if (card != null &&
            card instanceof VPropertySheet)
        {
            ((VPropertySheet)card).setEditor(this);
        }
    }

    /**
     * Apply changes and keep the editor visible.
     *
     * @return return false to indicate problem with applying
     */
    public boolean doApply() {
        // The current card must stop cleanly before any sheet is applied. If stopping or applying
        // fails, false keeps the editor open. manager.apply() makes the failing sheet current
        // before it returns false, so the card refreshed below is the one to fix.
        try {
            if (manager.getCurrentCard().stop()) {
                if (manager.apply()) {
                    return true;
                }
            }
            updateCard(manager.getCurrentCard());
            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Cancels the editor.
     */
    public void doCancel() {
        try {
            // The container may be null or fail to hide. The exception is swallowed so the editor
            // is still hidden and reset.
            getContainer().setVisible(false);
        } catch (Exception e) {
        }
        setVisible(false);
        reset();
    }

    /**
     * Applies changes and cancels the editor.
     */
    public void doOK() {
        // Closes only when every sheet applied. Otherwise the editor stays open.
        if (doApply()) {
            doCancel();
        }
    }

    /**
     * Returns a new manager for this editor.
     *
     * @return  new deck manager of type VPropertySheetManager.
     */
    protected VDeckManager getNewManager() {
        return new VPropertySheetManager();
    }

    /**
     * Returns a new property store for this editor.
     *
     * @return  new property store for this editor.
     */
    protected VDeckProperties getNewProperties() {
        return new VPropertySheetProperties();
    }

    /**
     * Calculates the preferred dimensions of this editor.
     *
     * @return  editor size.
     */
    public Dimension getPreferredSize() {
        //  Content and info panes
        int sw = 0;
        // Width is the content and info pane side by side, and height is the content plus the
        // button row. 25 pixels are added to each. For example, content 400x300, info 150 wide and
        // buttons 30 high give 575x355.
        int sh = 0;
        Dimension d;
        d = contentPane.getPreferredSize();
        sw = d.width;
        sh = d.height;
        if (infoOn) {
            d = getInfoPane().getPreferredSize();
            sw += d.width;
        }

        //  Button pane
        d = getButtonPane().getPreferredSize();
        sh += d.height;

        sw += 25;
        sh += 25;
        return new Dimension(sw, sh);
    }

    /**
     * Installs button strings.
     */
    protected void installStrings() {
        okButton.setText(
            ResourceManager.getString("OK_BUTTON"));
        // charAt(0) requires a non-empty mnemonic resource string.
        okButton.setMnemonic(
            ResourceManager.getString(
                "OK_BUTTON_mnemonic").charAt(0));
        okButton.getAccessibleContext().setAccessibleName(
            ResourceManager.getString("OK_BUTTON_access_name"));
        okButton.getAccessibleContext().setAccessibleDescription(
            ResourceManager.getString("OK_BUTTON_access_desc"));
        applyButton.setText(
            ResourceManager.getString("APPLY_BUTTON"));
        applyButton.setMnemonic(
            ResourceManager.getString(
                "APPLY_BUTTON_mnemonic").charAt(0));
        applyButton.getAccessibleContext().setAccessibleName(
            ResourceManager.getString("APPLY_BUTTON_access_name"));
        applyButton.getAccessibleContext().setAccessibleDescription(
            ResourceManager.getString("APPLY_BUTTON_access_desc"));
        cancelButton.setText(
            ResourceManager.getString("CANCEL_BUTTON"));
        cancelButton.setMnemonic(
            ResourceManager.getString(
                "CANCEL_BUTTON_mnemonic").charAt(0));
        cancelButton.getAccessibleContext().setAccessibleName(
            ResourceManager.getString("CANCEL_BUTTON_access_name"));
        cancelButton.getAccessibleContext().setAccessibleDescription(
            ResourceManager.getString("CANCEL_BUTTON_access_desc"));
    }

    /**
     * This container has been closed.
     */
    public void paneClosed() {
        doCancel();
    }

    /**
     * Property change notification.
     *
     * @param e property change event
     */
    public void propertyChange(
        PropertyChangeEvent e)
    {
        // The superclass sees every change first. This class then reacts only to the OK and Apply
        // enable keys.
        super.propertyChange(e);
        try {
            //  Retrieve key and value
            String key = e.getPropertyName();

            //  OK and apply buttons; the only properties used by this class
            if (key.equals(VPropertySheetProperties.OKENABLED)) {
                // Only the string "vwp.true" enables the button, and any other string disables it.
                // A null or non-string value is dropped by the catch.
                if (((String)e.getNewValue()).equals(
                    "vwp.true"))
                {
                    okButton.setEnabled(true);
                } else {
                    okButton.setEnabled(false);
                }
            } else if (key.equals(VPropertySheetProperties.APPLYENABLED)) {
                if (((String)e.getNewValue()).equals(
                    "vwp.true"))
                {
                    applyButton.setEnabled(true);
                } else {
                    applyButton.setEnabled(false);
                }
            }
        } catch (Exception ex) {
            //  Ignore
        }
    }

    /**
     * Remove a tab card
     *
     * @param titleName titleName
     */
    public void removeCard(
        String titleName)
    {
        // The tab is removed while the manager can still find the card by name. super.removeCard
        // drops it from the deck afterwards.
        try {
            VCard card = manager.getCard(titleName);
            tabPane.remove((Component)card);
        } catch (Throwable t) {
            //  Ignore
        }
        super.removeCard(titleName);
    }

    /**
     * Resets the editor for reuse.
     */
    public void reset() {
        // This is also called from the constructor, so tabPane and the buttons must already exist.
        // Selecting tab 0 fires stateChanged, which makes the first card current.
        super.reset();

        //  Set button text
        installStrings();

        //  Move back to the first card in the editor
        if (tabPane.getTabCount() > 0) {
            tabPane.setSelectedIndex(0);
        }
        updateFontAndColor();
    }

    /**
     * Start the editor and display the first tab card.
     */
    public void start() {
        //  Initiate the first card
        setInfoPaneControlHasDefaultFocus();
        updateCard(manager.getCurrentCard());
    }

    /**
     * Manage state change from a selected tabbed pane.
     */
    public void stateChanged(ChangeEvent e) {
        // The outgoing card's stop() result is ignored, so switching tabs never blocks on a card
        // that refuses to stop. A failure such as having no current card yet is swallowed.
        try
        {
            //  Stop the current card
            manager.getCurrentCard().stop();

            //  Set new card
            VCard card = (VCard)tabPane.getSelectedComponent();
            manager.setCurrentCard(card);

            //  Update card
            if (!addingCard) {
                updateCard(card);
            }
        } catch (Throwable t) {
            //  Ignore
        }
    }

    /**
     * Swaps the editor content.
     *
     * @param  card next editor card.
     */
    protected void updateCardContent(
        VCard card)
    {
        // This fires stateChanged only when the card differs from the selected tab.
        tabPane.setSelectedComponent((Component)card);
        tabPane.validate();
        tabPane.repaint();
    }

    /**
     * Update GUI font and color.
     */
    protected void updateFontAndColor() {
        tabPane.setFont(
            ResourceManager.menuFont);
        tabPane.setForeground(
            ResourceManager.menuColor);
        okButton.setFont(
            ResourceManager.menuFont);
        okButton.setForeground(
            ResourceManager.menuColor);
        applyButton.setFont(
            ResourceManager.menuFont);
        applyButton.setForeground(
            ResourceManager.menuColor);
        cancelButton.setFont(
            ResourceManager.menuFont);
        cancelButton.setForeground(
            ResourceManager.menuColor);
    }
}

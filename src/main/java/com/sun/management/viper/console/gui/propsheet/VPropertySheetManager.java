package com.sun.management.viper.console.gui.propsheet;

import com.sun.management.viper.console.gui.deck.VBaseDeckManager;
import com.sun.management.viper.console.gui.deck.VCard;

/**
 * Keeps property sheet cards by name in the order added and commits them together.
 */
public class VPropertySheetManager extends VBaseDeckManager {
    /**
     * Add a property sheet card to the editor.
     *
     * @param name name
     * @param card card instance to be added
     */
    public void addCard(
        String name,
        VCard card)
    {
        //  If no current card set, set it to this one
        if (current == null) {
            // The first card added becomes current. setCurrent runs before super.addCard, so it
            // names a card not yet in the set.
            setCurrent(name);
        }

        //  Add card
        super.addCard(name, card);
    }

    /**
     * Apply changes registered in this property sheet.
     *
     * @return false to indicate that that the user should remain in the
     * current property sheet to fix the problem.
     */
    public boolean apply() {
        //  Apply all property sheets
        for (int i = 0; i < cardNames.size(); i++) {
            // Sheets are applied in the order added, stopping at the first failure. Sheets applied
            // earlier stay applied. An exception, including a card that is not a VPropertySheet,
            // returns false without changing the current card.
            try {
                //  Apply changes
                String panelName = (String)cardNames.elementAt(i);
                if (!((VPropertySheet)cardSet.get(panelName)).apply()) {
                    //  Offending current card
                    setCurrent(panelName);
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Holds the keys the property sheet editor watches: a change to "vwp.true" enables its OK or Apply
 * button, any other string disables it.
 */
package com.sun.management.viper.console.gui.propsheet;

import com.sun.management.viper.console.gui.deck.VBaseDeckProperties;

public class VPropertySheetProperties extends VBaseDeckProperties
{
    //  Properties
    public static final String OKENABLED = "vpsp.okenabled";
    public static final String APPLYENABLED = "vpsp.applyenabled";

    /**
     * Restores default property settings.
     */
    public void restoreDefaults() {
        // No defaults are set here for the two button keys; only the base settings are restored.
        super.restoreDefaults();
    }
}

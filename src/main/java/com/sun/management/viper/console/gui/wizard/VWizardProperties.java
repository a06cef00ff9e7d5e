/*
 * Adds three wizard keys, for moving backward, moving forward and finish state, to the base deck
 * properties, and restoreDefaults sets each to "vwp.false" after the base defaults are restored.
 */
package com.sun.management.viper.console.gui.wizard;

import com.sun.management.viper.console.gui.deck.VBaseDeckProperties;

/**
 * WizardProperties contain all information pertaining to the Wizard class
 */
public class VWizardProperties extends VBaseDeckProperties {

	public static final String CANMOVEBACKWARD = "vwp.canmovebackward";
	public static final String CANMOVEFORWARD = "vwp.canmoveforward";
	public static final String FINISHSTATE = "vwp.finishstate";
	
	public void restoreDefaults() {
		// The base defaults go first, so the three values set below win if the base class sets any
		// of the same keys.
		super.restoreDefaults();
		setProperty(CANMOVEBACKWARD, "vwp.false");
		setProperty(CANMOVEFORWARD, "vwp.false");
		setProperty(FINISHSTATE, "vwp.false");
	}
}

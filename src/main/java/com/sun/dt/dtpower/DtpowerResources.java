/*
 * Holds the English texts of dtpower as a ListResourceBundle, found by ResourceFactory through the
 * base name com.sun.dt.dtpower.DtpowerResources. Each entry pairs a lookup key with its displayed
 * text; bundles for other locales that follow the standard naming override entries by the same
 * keys.
 */
package com.sun.dt.dtpower;

import java.util.ListResourceBundle;

/**
 * English strings of dtpower. Most keys are the English texts themselves; the others name a
 * button, a dialog text, a scheme file or an error that the native library reports.
 */
public class DtpowerResources extends ListResourceBundle
{
/**
 * Keys are matched exactly as written, spaces and punctuation included, so a key may be changed
 * only together with every caller that uses it, whereas a text can be edited freely; where a key
 * differs from its text, the text is what users see. Leading and trailing spaces, as in " and "
 * and "Restart at ", are part of both key and text, because the texts are joined with other
 * strings. The "\n" in the scheme confirmation text starts a new line, and the adjacent literals
 * there are joined by the compiler into one string. Asking for a key absent from every applicable
 * bundle throws MissingResourceException.
 */
static final Object[][] contents = {

	{ "Dtpower Title",		"Power Manager" },
	{ "Current Power Saving Scheme",	"Current Power Saving Scheme" },
	{ "More Button",		"More..." },
	{ "Less Button",		"Less..." },
	{ "OK Button",			"OK" },
	{ "Cancel Button",		"Cancel" },
	{ "Help Button",		"Help" },
	{ "Edit Button",		"Edit..." },
	{ "Quick Edit",			"Quick Edit" },
	{ "Device Idle Time Before Power Saving Starts:",	"Device Idle Time Before Power Saving Starts:" },
	{ "Override Device Idle Time For:",	"Override Device Idle Time For:" },
	{ "Processors",			"Processors" },
	{ "Displays",			"Displays" },
	{ "Disks",			"Disks" },
	{ "Autoshutdown Enabled",	"Autoshutdown Enabled" },
	{ "Autoshutdown enabled between ",	"Autoshutdown enabled between " },
	{ " and ",			" and " },

	{ "Hour",			"Hour" },
	{ "Minute",			"Minute" },
	{ "Second",			"Second" },
	{ "Always On",			"Always On" },

	{ "*Customized*",		"Customized" },
	{ "standard",			"Standard Power Saving" },
	{ "maximum",			"Maximum Power Saving" },

	{ "Scheme Override Confirmation",	"Scheme Override Confirmation" },
	{ "Scheme Confirm Message",	"The current power settings differ from the selected scheme.\n" +
					"Keep the current settings as a customized scheme?" },
	{ "Unsaved edits Dialog",	"There are unsaved changes. Press OK to apply them or Cancel to discard them." },

	{ "Autoshutdown Title",		"Autoshutdown" },
	{ "Autoshutdown Instructions",	"The computer shuts itself down when it has been idle for the " +
					"given time within the interval below." },
	{ "Shutdown Criteria:",		"Shutdown Criteria:" },
	{ "Shut Down Computer If Idle Between:",	"Shut Down Computer If Idle Between:" },
	{ "and",			"and" },
	{ "Shutdown During This Interval If Idle For:",	"Shutdown During This Interval If Idle For:" },
	{ "Restart at ",		"Restart at " },
	{ "Unsaved Autoshutdown Dialog",	"There are unsaved autoshutdown changes. Press OK to keep them or Cancel to discard them." },
	{ "Invalid format or value for Start Time.",	"Invalid format or value for Start Time." },
	{ "Invalid format or value for End Time.",	"Invalid format or value for End Time." },
	{ "Ex: ",			"Ex: " },

	{ "Invalid format for duration",	"Invalid format for duration" },
	{ "Unrecognized option ",	"Unrecognized option " },
	{ "Could not find help set file: ",	"Could not find help set file: " },
	{ "dtpower could not be started due to an internal error.",	"dtpower could not be started due to an internal error." },
	{ "Error processing scheme file: ",	"Error processing scheme file: " },
	{ "Missing or unreadable scheme directory: ",	"Missing or unreadable scheme directory: " },
	{ "Scheme link file missing.  Pleast contact system administrator.",	"Scheme link file missing.  Please contact system administrator." },
	{ "I/O error reading scheme directory or file.",	"I/O error reading scheme directory or file." },
	{ "Unrecognized scheme.  Please contact system administrator.",	"Unrecognized scheme.  Please contact system administrator." },
	{ "Error encountered changing power state.",	"Error encountered changing power state." },
	{ "Error writing ",		"Error writing " },
	{ "Cannot read the device list.",	"Cannot read the device list." },
};

/**
 * Returns the shared array itself; ListResourceBundle reads it when it builds its lookup table.
 */
public Object[][] getContents() {
	return contents;
}
}

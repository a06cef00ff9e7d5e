package com.sun.management.viper.console.gui.deck;

import java.beans.PropertyChangeListener;

/**
 * VDeckProperties defines the interface to deck and application properties.
 * There is little that this interface stipulates in the way of internal behavior.
 * This is simply an indicator that the receiving class implements setProperty and
 * notifies listeners on changes.
 */

public interface VDeckProperties {

	/**
	 * Add a PropertyChangeListener for updating when properties change.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener);

	/**
	 * Get a property of this object.
	 */
	public Object getProperty(String key);

	/**
	 * Method to reset all properties held within the object to default values.
	 */
	public void restoreDefaults();

	/**
	 * Set a property of this object.
	 */
	public Object setProperty(String key, Object value);

	// The following are represent a set of constants which
	// will allow for common interface use of properties in
	// order for VDeck implementations to use things like
	// help display indicators and dead start indicators,
	// to name a few.  These keys could be added to in
	// derivative interfaces and additional implementations
	// that choose could be tailored to distinct uses.

	/**
	 * Indicates HelpInfo should be displayed/true = yes/false = no.
	 */
	public final static String HELPINFO = "vwp.helpinfo";

	/**
	 * Should be used for template purposes when the implementor wants to write a method to
	 * take either 'true' or 'false' and return a boolean result.  Its a convenience item.
	 */
	public final static String TRUE = "vwp.true";

	/**
	 * Should be used for template purposes when the implementor wants to write a method to
	 * take either 'true' or 'false' and return a boolean result.  Its a convenience item.
	 */
	public final static String FALSE = "vwp.false";
}

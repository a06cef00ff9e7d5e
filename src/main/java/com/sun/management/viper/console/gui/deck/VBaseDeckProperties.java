package com.sun.management.viper.console.gui.deck;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * The card-based properties layout.
 *
 */

public class VBaseDeckProperties implements VDeckProperties {
  protected Vector changeListeners = null;
  protected Hashtable properties = null;

  /**
   * Constructs an instance.
   */
  public VBaseDeckProperties() {
    changeListeners = new Vector();
    properties = new Hashtable();
    // Called from the constructor, so an override runs before subclass field initializers.
    restoreDefaults();
  }

  /**
   * Allow property change listener registrations.
   * @param listener Callback class for property changes to the implementation.
   */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    // Null is ignored. A listener added twice is notified twice.
    if(listener != null) {
      changeListeners.addElement(listener);
    }
  }

  /**
   * Returns all of the current property keys.
   */
  protected String[] getKeys() {
    // Key order follows Hashtable enumeration and matches getValues only while the table is
    // unchanged between the calls.
    String[] retVals = new String[properties.size()];
    Enumeration iter = properties.keys();
    int index = 0;
    while (iter != null && iter.hasMoreElements())
      retVals[index++] = (String)iter.nextElement();
    return retVals;
  }

  /**
   * Returns the property associated with the passed key or null if it doesn't
   * exist in the {@code properties}.
   * @param key The property to get the value for.
   * @return The value of the property or <code>null</code> if there is no value
   *	     in the property set.
   */
  public Object getProperty(String key) {
    Object retObj = null;
    retObj = properties.get(key);
    return retObj;
  }

  /**
   * Returns all of the current property values.
   */
  protected Object[] getValues() {
    Object[] ret = new Object[properties.size()];
    Enumeration iter = properties.elements();
    int index = 0;
    while (iter != null && iter.hasMoreElements())
      ret[index++] = iter.nextElement();
    return ret;
  }

  /**
   * Generic restores defaults to restore whatever states were already set
   * previously.  This object will not have the defaults reset.  If this is
   * needed simply override this method and implement them to taste.
   */
  public void restoreDefaults() {
  }

  /**
   * Allows an entire batch of properties to be set based on array of key values.
   */
  protected void setProperties(String[] keys, Object[] values) {
    // keys and values are paired by index. values must be at least as long as keys.
    for (int index = 0; index < keys.length; index++)
      setProperty(keys[index], values[index]);
  }


  /**
   * Sets the value of the properties.
   *
   * @param key The key of the property to set.
   * @param val The value to set the property to.
   * @return The old value of the property or <code>null</code> if there wasn't one.
   */
  public Object setProperty(String key, Object val) {

    // The event is built before the put so it carries the old value. It fires even when the value
    // is unchanged.
    PropertyChangeEvent event =
	new PropertyChangeEvent(this, key, getProperty(key), val);
    Object retObj = null;

    // Hashtable rejects a null key or value with NullPointerException, and then no listener is
    // notified.
    retObj = properties.put(key, val);

    // A listener that throws is skipped, and the rest are still notified.
    for (int i = 0; i < changeListeners.size(); i++) {
      try {
	((PropertyChangeListener) changeListeners.elementAt(i)).propertyChange(event);
      }
      catch (Exception ex) {}
    }
    return retObj;
  }

}

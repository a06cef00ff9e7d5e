package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JPanel;

/**
 * Abstract indicates that this VBaseFilter is designed to be
 *  used as a building block for a specific VFilter implementation.
 */
public abstract class VBaseFilter extends JPanel
        implements VFilter, PropertyChangeListener {

  protected Vector filteredContents = null;
  protected Action filterControl = null;
  protected VConsoleProperties properties = null;

  protected boolean filterEnabled = false;
  protected boolean findMode = false;

  protected VOptionPane optionPane = null;

  /**
   * A null node returns null and leaves both the stored results and the action untouched.
   * Otherwise the results are stored and the filter action is disabled.
   */
  public Vector applyFilter(VScopeNode node) {

    // Make sure a node is set
    if (node == null) {
      return (null);
    } //if

    // Apply the filter
    filteredContents = returnMatches(node);

    // Disable the filter action
    if (filterControl != null) {
      filterControl.setEnabled(false);
    } //if

    // And return the matched contents
    return (filteredContents);

  } //applyFilter


  /**
   * Clears the filter's current state in preparation for being used
   *  with a new set of data (selections).
   */
  public void clearFilter() {
    // This does not enable the filter action again, even though applyFilter disabled it.
    filteredContents = null;
    clearInputFields();
  } //clearFilter


  /**
   * Subclasses should implement this to clear any user input fields so
   *  that the filter will be able to operate on a different set of data.
   */
  protected abstract void clearInputFields();


  public boolean getFilterEnabled() { return (filterEnabled); }


  public boolean getFindMode() { return (findMode); }


  /**
   * See javadoc for PropertyChangeListener.
   */
  public void propertyChange(PropertyChangeEvent event) {
  } //propertyChange


  /**
   * Subclasses should implement this to do the work for applyFilter
   *  above.
   */
  protected abstract Vector returnMatches(VScopeNode node);


  public void setFilterAction(Action action) { filterControl = action; }


  public void setFilterEnabled(boolean enableFilter) {
    filterEnabled = enableFilter;
  } //setFilterEnabled


  public void setFindMode(boolean findMode) {
    this.findMode = findMode;
  } //setFindMode


  public void setOptionPane(VOptionPane optionPane) {
    this.optionPane = optionPane;
  } //setOptionPane


  public void setProperties(VConsoleProperties vProps) {
    // Registers this filter with the new properties so that propertyChange is called when they
    // change.
    if (this.properties != null) {
      this.properties.removePropertyChangeListener(this);
    } //if
    this.properties = vProps;
    if (vProps != null) {
      vProps.addPropertyChangeListener(this);
    } //if
  } //setProperties

} //abstract class

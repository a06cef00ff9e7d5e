package com.sun.management.viper.console.gui;

import java.awt.Component;

import javax.swing.Action;

/**
 * This interface needs to be implemented by containers that host
 *  console components.
 */
public interface VContainer {

  /**
   * Each action has a numeric id and a name, one pair for the default action and one for the
   * cancel action.
   */
  public static final int DEFAULTACTIONID = 9898;
  public static final String DEFAULTACTION = "DEFAULT";

  public static final int CANCELACTIONID = 8989;
  public static final String CANCELACTION = "CANCEL";

  /**
   * Closes this container.
   */
  void close();


  /**
   * Get the show busy flag.
   */
  boolean getShowingBusyState();


  /**
   * Sets the action this container uses for cancelling.
   */
  void setCancelAction(Action cancelAction);


  /**
   * Set the component that this container will display.
   */
  void setComponent(Component component);


  /**
   * Sets the action this container uses as its default action.
   */
  void setDefaultAction(Action defaultAction);


  /**
   * Sets this container's title.
   */
  void setTitle(String title);


  void showTemporaryBusyState();


  /**
   * Show the busy state.
   */
  void showBusyState(boolean showBusyState);


  /**
   * Show the component in the center.
   */
  void showCenter(Component c);

} //interface

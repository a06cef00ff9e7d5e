package com.sun.management.viper.console;

import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolInfrastructure;

/**
 * VConsole calls init() from its own init(), then shutDown() before destroy() when closing. It
 * logs any exception from the open, save and edit calls. openConsole receives a null filename when
 * a console starts without a model.
 */
public interface VConsoleManager extends VConsoleActionListener {
     
  /**
   * Add a listener for action events.
   *
   * @param e The event listener.
   */
  public void addConsoleActionListener(VConsoleActionListener e);
  
  /**
   * Release all resources held by the manager.
   */
  public void destroy();

  /**
   * Let the user edit the console configuration.  Must be called after init().
   */
  public void editConsole();
    
  /**
   * Initialize the manager for the given console.
   *
   * @param vc the console
   * @param toolInf Tool Infrastructure
   */
  public void init(VConsole vc, ToolInfrastructure toolInf);
  
  /**
   * Let the user open a Console
   */
  public void openConsole() throws Exception;
      
  /**
   * Open the named Console
   *
   * @param filename of Console to open
   */
  public void openConsole(String filename) throws Exception;
  
  /**
   * Open a Tool.
   */
  public Tool openTool() throws Exception;
  
  /**
   * Open the named Tool.
   */
  public Tool openTool(String toolName, String param) throws Exception;
  
  /**
   * Save the current console.
   */
  public int saveConsole();
  
  /**
   * Save the current console under a name chosen by the user.
   */
  public int saveConsoleAs();

  /**
   * Reset properties
   */
  public void setProperties(VConsoleProperties props);

  /**
   * Shut down the manager.
   */
  public void shutDown();
   
}

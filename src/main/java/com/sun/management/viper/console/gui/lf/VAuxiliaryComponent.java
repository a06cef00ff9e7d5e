package com.sun.management.viper.console.gui.lf;

import java.awt.Component;

import javax.swing.ImageIcon;

/**
 * Interface that must be implemented by any lookandfeel components
 * that wish to be treated as an auxiliary components to the console.
 * 
 */
public interface VAuxiliaryComponent
{
  /**
   * Return the Component object that exposes the interface of the auxiliary
   * component.. 
   */
  public Component getComponent();

  /**
   * Return an Icon to be used to represent the auxiliary component.
   * @return embeddable image as an ImageIcon object.  
   */
  public ImageIcon getIcon();

  /**
   * Return a title to be used to represent the auxiliary component.
   * @return the title of the component.
   */
  public String getTitle();

}

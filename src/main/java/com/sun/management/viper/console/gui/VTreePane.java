package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VConsoleProperties;

import java.io.Serializable;

/**
 *
 * The balanced extension to {@link VTree}.
 *
 * @see VTree
 */

public class VTreePane extends VScrollPane implements Serializable, VConsoleActionListener {
  /** The primary tree class for the viewable area.  This object does all the work. */
  protected transient VTree tree = null;

  /**
   * Constructs a <code>VTreePane</code> object.
   */
  public VTreePane() {
    super();
    filterStr = null;
  }

  /**
   * Passes any console actions to the viewable tree object.
   * @param evt The generated console events.
   */
  public void consoleAction(VConsoleEvent evt) {
    if (tree != null)
      tree.consoleAction(evt);
  }

  /**
   * Constructs the tree and associates it with the right model.
   *
   * @param model The model that this tree uses.
   */
  public void setModel(VConsoleModel model) {
    // A null model drops the tree. Console actions and properties are then ignored until a model
    // is set.
    if (model == null) {
	tree = null;
	super.setView(null);
    }
    else {
      tree = new VTree(model);
      super.setView(tree);
    }
  }

  /**
   * Sets the properties for the visual console panel.
   * @param prop A properties object.
   */
  public void setProperties(VConsoleProperties prop) {
    // Properties reach only an existing tree. A tree built later by setModel does not receive
    // properties set before it.
    if (tree != null)
      tree.setProperties(prop);
  }

}

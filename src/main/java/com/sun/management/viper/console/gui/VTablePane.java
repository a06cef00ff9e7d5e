package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VConsoleProperties;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;

import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 *
 * The balanced extension to {@link VTable}.
 *
 * @see VTable
 */

public class VTablePane extends VScrollPane implements Serializable, VConsoleActionListener {
  /** The primary table class for the viewable area.  This object does all the work. */
  protected transient VTable table = null;

  /**
   * Constructs a <code>VTablePane</code> object.
   */
  public VTablePane() {
    super();

    // Listen for mouse events to deselect area.
    addMouseListener(new MouseAdapter() {
	/**
	 * Clears the table selection on a left-mouse button click.
	 * @param evt The event that called this method.
	 */
	public void mouseClicked(MouseEvent evt) {
	  // This listener is on the pane, not the table. Only clicks delivered to the pane clear the
	  // selection.
	  if (evt != null && SwingUtilities.isLeftMouseButton(evt) && table != null) {
	    table.clearSelection();
	    table.validate();
	    table.repaint();
	  }
	}

      }
    );
  }

  /**
   * Passes any console actions to the viewable table object.
   * @param evt The generated console events.
   */
  public void consoleAction(VConsoleEvent evt) {
    if (table != null)
      table.consoleAction(evt);
  }

  /**
   * Overridden so that it does <I>NOT</I> set the border on the component.
   *
   * @param border Ignored.
   */
  public void setBorder(Border border) {
    // Every border request, including look-and-feel ones, is dropped. The pane keeps whatever
    // border it already has.
    return;
  }

  /**
   * Constructs the table and associates it with the right model.
   *
   * @param model The model that this table uses.
   */
  public void setModel(VConsoleModel model) {
    // A null model drops the table. Console actions, properties and resize notices are then
    // ignored until a model is set.
    if (model == null) {
	super.setView(null);
	table = null;
    }
    else {
      // Make sure the table has a handle on the model.  This way it'll be able to
      // listen for specific console actions.
      model.setResultDisplay(this);
      // The model gets this pane as its result display before the table is built on it.
      table = new VTable(model);
      super.setView(table);
      // Runs after the table has been placed in the view.
      table.checkHeaderState();
    }
  }

  /**
   * Sets the properties for the visual console panel.
   * @param prop A properties object.
   */
  public void setProperties(VConsoleProperties prop) {
    // Properties reach only an existing table. Properties set before setModel are lost, and a
    // table built later by setModel does not receive them.
    if (table != null)
      table.setProperties(prop);
  }

  /**
   * Passes on a notification that the table has been resized.
   */
  public void tableWasResized() {
    if (table != null)
      table.sizeWasChanged();
  }
}

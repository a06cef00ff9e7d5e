package com.sun.management.viper.console.gui.deck;

import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.gui.VOptionPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.net.URL;

import javax.swing.JComponent;

/**
 *
 * The base implementation of a wizard panel that simplifies the usage of the
 * <code>VDeck</code> implementation.  This provides all the necessary extensions
 * for a basic wizard facility to provide "cards" which must be implemented.
 *
 * @see VCard
 * @see VDeck
 * @see VDeckManager
 * @see VDeckProperties
 */

public abstract class VBaseDeck extends VOptionPane implements VDeck {
  /**
   * Null until the first reset(), which makes a fresh instance each time. The property accessors
   * throw NullPointerException before that.
   */
  protected VDeckProperties deckProperties = null;
  /**
   * Created in the constructor by getNewManager(). That call runs before subclass field
   * initializers, so an implementation must not rely on its own fields.
   */
  protected VDeckManager manager = null;

  /**
   * Constructs a wizard without a title.
   */
  public VBaseDeck() {
    this(null);
  }

  /**
   * Constructs a wizard with the given title.  If no title is to be provided,
   * send in {@code null}.
   *
   * @param title A descriptive title to give to this wizard.
   */
  public VBaseDeck(String title) {
    // Sets the title and initializes properties.
    super(title, null);
    // Initialize a new manager.
    manager = getNewManager();
  }

  /**
   * The manager's addCard hands the card the deck properties and the manager. This deck only makes
   * itself the card's parent.
   */
  public void addCard(String name, VCard card) {
    manager.addCard(name, card);
    // Automatically let this deck be the parent of the card.
    if (card != null)
      card.setDeck(this);
  }

  /**
   * Gets the existing deck properties for this wizard panel.
   * @return A reference to this wizard panel's properties class.
   */
  public VDeckProperties getDeckProperties() {
    return deckProperties;
  }

  /**
   * Gets the property for the specified key.
   * @param key An object identification key.
   * @return The object for the specified property key.
   */
  public Object getDeckProperty(String key) {
    return deckProperties.getProperty(key);
  }

  /**
   * Gets the manager used by this deck.
   * @return The attached {@link VDeckManager} instance.
   */
  public VDeckManager getManager() {
    return manager;
  }

  /**
   * Gets a new deck manager implementation.
   * @return A new manager for this deck to use.
   */
  protected abstract VDeckManager getNewManager();

  /**
   * Gets a new {@link VDeckProperties} instance for this deck.
   *
   * @return A new properties instance.
   */
  protected abstract VDeckProperties getNewProperties();

  /**
   * Gets the property for the specified key.
   * @param key An object identification key.
   * @return The object for the specified property key.
   */
  public Object getProperty(String key) {
    return deckProperties.getProperty(key);
  }

  /**
   * Implemented to pass the initialization message down to the manager.
   */
  public void init() {
    // VBaseDeckManager.init snapshots the manager's deck properties, which only reset() supplies.
    // The first reset must come before init; each later reset then restores that snapshot into the
    // new properties.
    manager.init();
  }

  /**
   * Handler for property changes of the deck properties.  A change of the
   * help information replaces the contents of the help pane.
   * @param e PropertyChangeEvent object describing the event source and the
   *    property that has changed.
   */
  // The help info that a card hands down is shown in the help pane.
  //     vwp.helpinfo --  Object           --   The actual data.  NOTES:
  //                       java.lang.String       This is assumed to be HTML only.
  //                       java.net.URL           This must point to HTML.
  //                       java.awt.Component
  public void propertyChange(PropertyChangeEvent e) {
    try {
	// Only vwp.helpinfo is handled. Any exception, including one from a null event or name, is
	// swallowed.
	if (!e.getPropertyName().equals("vwp.helpinfo"))
	    return;
	Object helpDoc = e.getNewValue();
	if (helpDoc instanceof String) {
	    super.setHelpHTML((String) helpDoc);
	} else if (helpDoc instanceof URL) {
	    super.setHelpHTML((URL) helpDoc);
	} else if (helpDoc instanceof Component) {
	    // A component replaces everything in the help pane. Any other value type is ignored.
	    JComponent tmpHelp = super.getHelpPane();
	    tmpHelp.removeAll();
	    tmpHelp.setLayout(new BorderLayout());
	    tmpHelp.add((Component) helpDoc, BorderLayout.CENTER);
	    tmpHelp.validate();
	    tmpHelp.repaint();
	}
    } catch(Exception ex) {}
  }

  public void removeCard(String name) {
    manager.removeCard(name);
  }

  /**
   * Resets this wizard and all the cards in the wizard.  The wizard is put into
   * the start state.
   */
  public void reset() {
    // The listener is registered before the manager gets the properties. That way, help info
    // written while the manager resets its properties and cards already reaches propertyChange.
    deckProperties = getNewProperties();
    deckProperties.addPropertyChangeListener(this);
    manager.setProperties(deckProperties);
    // The console properties inherited from the option pane.
    manager.setConsoleProperties(properties);
    manager.reset();
    // After a VBaseDeckManager reset, the current card is the first name added, if any.
    updateCard(manager.getCurrentCard());
    validate();
    repaint();
  }

  /**
   * Sets the property for the specified key.
   * @param key An object identification key.
   * @param value The object to set the property to.
   * @return The previous object that was assigned the key, if any.
   */
  public Object setDeckProperty(String key, Object value) {
    return deckProperties.setProperty(key, value);
  }

  /**
   * Sets the console properties for this deck and its manager.
   * @param newProp Properties used for the wizard instance.
   */
  public void setProperties(VConsoleProperties newProp) {
    // Sets the properties on the option pane and then passes them to the manager.
    super.setProperties(newProp);
    manager.setConsoleProperties(newProp);
  }

  /**
   * Sets the property for the specified key.
   * @param key An object identification key.
   * @param value The object to set the property to.
   * @return The previous object that was assigned the key, if any.
   */
  public Object setProperty(String key, Object value) {
    return deckProperties.setProperty(key, value);
  }

  /**
   * Shows the manager's current card.
   */
  public void start() {
    updateCard(manager.getCurrentCard());
  }

  /**
   * The card update method.  This is called whenever it is time to rewrite
   * the content and help panes with the new settings.
   * @param card The card to update the panes with.
   */
  protected void updateCard(VCard card) {
    
    // Nothing to update if we don't have a card.
    if (card == null)
      return;
    
    // Help, content and title are in place before the card's start() runs.
    updateCardHelp(card);
    updateCardContent(card);
    super.setContentTitle(card.getTitle());
    card.start();
  }

  /**
   * Updates the content panel of the wizard.  This basically sets the
   * card's content pane as the content pane of the wizard's parent.
   * @param card The card to put in the content area.
   */
  protected void updateCardContent(VCard card) {

    JComponent cContentPane = super.getContentPane();
    cContentPane.removeAll();
    cContentPane.setLayout(new BorderLayout());
    cContentPane.add(card.getContentPane(), BorderLayout.CENTER);
    cContentPane.validate();
    cContentPane.repaint();
    // Focus goes to the content pane after each card change.
    cContentPane.requestFocus();
  }

  /**
   * Updates the help panel for the specified card.  If the card has a
   * {@link Container} to put in the help pane use that.  Otherwise, use the
   * card's help HTML or help URL, if any.
   * @param card The card which may be providing the help panel container.
   */
  protected void updateCardHelp(VCard card) {
    Container cardPane = card.getInfoPane();

    // If the card has no info pane, no HTML and no URL, the help pane keeps the previous card's
    // content.
    if (cardPane != null) {
      super.getHelpPane().removeAll();
      super.getHelpPane().setLayout(new BorderLayout());
      super.getHelpPane().add(cardPane, BorderLayout.CENTER);
    }
    // Since the card doesn't have a help pane to return, try
    // and load in some HTML data.
    else {
      if (card.getHelpHTML() != null)
	super.setHelpHTML(card.getHelpHTML());
      else if (card.getHelpURL() != null)
	super.setHelpHTML(card.getHelpURL());
    }

    // Runs for every branch, including the one that changes nothing.
    super.getHelpPane().validate();
    super.getHelpPane().repaint();
  }

}

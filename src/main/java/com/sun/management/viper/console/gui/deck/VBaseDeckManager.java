package com.sun.management.viper.console.gui.deck;

import com.sun.management.viper.console.VConsoleProperties;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * A generic implementation of the movement methods.  The end result is the
 * capabilities of moving forward and backward by calling methods which can
 * be overridden as necessary.
 *
 */

public class VBaseDeckManager implements VDeckManager {
  protected String current = null;
  /**
   * cardNames keeps the insertion order, which Hashtable does not. reset() takes the first entry
   * as the starting card.
   */
  protected Vector cardNames = null;
  protected Hashtable cardSet = null;
  protected VDeckProperties deckProperties = null;
  protected VConsoleProperties consoleProperties = null;
  /**
   * Keys and values snapshotted by init, paired by index.
   */
  protected String[] propKeys;
  protected Object[] propValues;

  /**
   * Generic constructor.
   */
  public VBaseDeckManager() {
    cardNames = new Vector();
    cardSet = new Hashtable();
  }

  /**
   * Adds a card with a particular name as the key.
   *
   * @param name The key name for the card.
   * @param card The card to be added.
   */
  public void addCard(String name, VCard card) {
    // A name added twice appears twice in cardNames but maps only to the latest card.
    cardNames.addElement(name);
    cardSet.put(name, card);
    // Before the first reset the deck properties may still be null, and the card receives null.
    card.setProperties(deckProperties);
    card.setManager(this);
  }

  /**
   * <code>apply</code> will do any specific action upon the previous apply of
   * an object.  This implementation is disabled because it is a dummy method.
   *
   * @return Always {@code false}
   */
  public boolean apply() {
    return false;
  }

  /**
   * Looks up a card by its name.
   *
   * @param name The name of the card.
   *
   * @return The card that is associated with the specified name, if any.
   */
  public VCard getCard(String name) {
    if (null == name || null == cardSet) return null;
    if (cardSet.containsKey(name)) {
	// Any stored card implementing VCard is returned as is.
	return (VCard) cardSet.get(name);
    }
    else {
	return null;
    }
  }

  /**
   * Gets the console properties this deck is associated with.  These console
   * properties define the general console conditions and will either be
   * available or unavailable.
   * @return Console properties object.
   */
  public VConsoleProperties getConsoleProperties() {
    return consoleProperties;
  }

  /**
   * The name of the current default card.
   *
   * @return The current card name.
   */
  public String getCurrent() {
    return current;
  }

  /**
   * Gets the current card for this deck.  This will be the one that's visible.
   *
   * @return The current card or <code>null</code> if there isn't one.
   */
  public VCard getCurrentCard() {
    try {
	// With no current name, Hashtable.get(null) throws and null is returned.
	return (VCard) cardSet.get(getCurrent());
    }
    catch (Exception ex) {
	return null;
    }
  }

  /**
   * If the implementor wishes to use the BASE as the starting card then just
   * send back the key for it.
   *
   * @return The name of the starting card.
   */
  public String getFirst() {
    return null;
  }

  /**
   * Looks up the name of the next card in line according to what the
   * mapping is to the specified card.
   *
   * @param cardName The name of the card where the lookup starts.
   *
   * @return The name of the next card if any.
   */
  public String getNext(String cardName) {
    return null;
  }

  /**
   * Gets the preferred size.  The size is literally the collective highest we
   * come across.  We then add 20 to both the x and y dimension.  This is to
   * give room for the buttons and such.
   * @return The preferred size to start the wizard with.
   */
  public Dimension getPreferredSize() {
    int xMax = 0;
    int yMax = 0;
    // Takes the largest width and height separately, then adds 20 to each. Cards of 300 x 200 and
    // 250 x 240 give 320 x 260; no cards give 20 x 20.
    for (int nameIter = 0; nameIter < cardNames.size(); nameIter++) {
	VCard card = (VCard) cardSet.get(cardNames.elementAt(nameIter));
	Dimension cardSize = card.getPreferredSize();
	if (xMax < cardSize.width)
	    xMax = cardSize.width;
	if (yMax < cardSize.height)
	    yMax = cardSize.height;
    }
    return new Dimension(xMax + 20, yMax + 20);
  }

  /**
   * Allow for backward movement when possible.  This implementation is disabled
   * because it is a dummy method.
   *
   * @param cardName The name of the card where the lookup starts.
   *
   * @return The name of the previous card if any.
   */
  public String getPrevious(String cardName) {
    return null;
  }

  /**
   * Initializes the deck manager and goes through all the cards, initializing
   * them.
   */
  public void init() {
    // Cards are initialized in Hashtable order. One card's failure is printed and the others still
    // run.
    Enumeration iter = cardSet.elements();
    while (iter != null && iter.hasMoreElements()) {
      try {
	  VCard card = (VCard) iter.nextElement();
	  card.init();
      }
      catch (Exception ex) {
	  ex.printStackTrace();
      }
    }

    // Save the properties for a later reset.  The issue is that if a card changes the
    // persistence of the deck, we need to put it back into it's initial state.
    propKeys = ((VBaseDeckProperties)deckProperties).getKeys();
    // Keys and values come from two walks of the same unchanged Hashtable, so they pair by index.
    // deckProperties must be a non-null VBaseDeckProperties.
    propValues = ((VBaseDeckProperties)deckProperties).getValues();
  }

  /**
   * Allow for backward movement when possible.  This implementation is disabled
   * because it is a dummy method.
   *
   * @return The previous card if any.
   */
  public VCard moveBackward() {
    return null;
  }

  /**
   * Allow for forward movement when possible.  This implementation is disabled
   * because it is a dummy method.
   *
   * @return The next card if any.
   */
  public VCard moveForward() {
    return null;
  }

  /**
   * Removes the card with the specified name from the list of cards
   * managed by this manager.
   * @param cardName The name of the card to remove.
   */
  public void removeCard(String cardName) {
    try {
	VCard card = getCard(cardName);
	if (card == null)
	    return;
	
	// The card is detached from this manager before it leaves both collections. Any error is
	// swallowed.
	card.setManager(null);
	cardSet.remove(cardName);
	// Remove the first matching name from the ordered list.
	for (int nameIter = 0; nameIter < cardNames.size(); nameIter++) {
	    if (((String) cardNames.elementAt(nameIter)).equals(cardName)) {
		cardNames.removeElementAt(nameIter);
		break;
	    }
	}
    } catch(Throwable t) {}
  }

  /**
   * Resets this manager and all of the cards to their starting positions.
   */
  public void reset() {
    // We have to reset the properties to what they were at start time.
    if (propKeys != null)
      ((VBaseDeckProperties)deckProperties).setProperties(propKeys, propValues);

    // The restore above only overwrites the snapshot keys, and each write fires a change event;
    // keys added later keep their values. Each card is reset before it is handed the properties.
    Enumeration iter = cardSet.elements();
    while (iter != null && iter.hasMoreElements()) {
      try {
	  VCard card = (VCard) iter.nextElement();
	  card.reset();
	  card.setProperties(deckProperties);
      }
      catch (Exception ex) {
	  ex.printStackTrace();
      }
    }
    // With no cards, the current name stays as it was.
    if (!cardNames.isEmpty())
	setCurrent((String) cardNames.elementAt(0));
  }

  /**
   * Sets the console that this manager is managing a deck for.
   * @param newProp Properties of overall console.
   */
  public void setConsoleProperties(VConsoleProperties newProp) {
    consoleProperties = newProp;
  }

  /**
   * Sets the name of the current default card.
   *
   * @param cardName The name of the card that's current.
   */
  public void setCurrent(String cardName) {
    current = cardName;
  }

  /**
   * Sets the current active card for this deck.  If the card is not found,
   * the last name looked at becomes the current one.
   *
   * @param card The card to set as the current.
   */
  public void setCurrentCard(VCard card) {
    String targetCard = null;
    // Matches with the stored card's equals. If nothing matches, the last key enumerated becomes
    // current; with no cards it becomes null.
    for (Enumeration iter = cardSet.keys(); iter != null && iter.hasMoreElements(); ) {
      targetCard = (String) iter.nextElement();
      if (((VCard) cardSet.get(targetCard)).equals(card))
	  break;
    }
    setCurrent(targetCard);
  }

  /**
   * Sets up the beginning of whatever list the implementing manager is using.
   * The key is the name of the starting card.  This implementation is disabled
   * because it is a dummy method.
   *
   * @param cardName The starting card name.
   */
  public void setFirst(String cardName) {
  }

  /**
   * Sets any name mapping that will always go to the next card.  This
   * implementation is disabled because it is a dummy method.
   *
   * @param cardName The name of the card that points to another.
   * @param nextName The name of the next card.
   */
  public void setNext(String cardName, String nextName) {
  }

  /**
   * Sets any name mapping that will always go to the previous card.  This
   * implementation is disabled because it is a dummy method.
   *
   * @param cardName The name of the card that points to another.
   * @param nextName The name of the previous card.
   */
  public void setPrevious(String cardName, String nextName) {
  }

  /**
   * Sets the deck properties for this manager.  This will set the manager's
   * properties for all cards.
   * @param props The new properties to have for all the cards.
   */
  public void setProperties(VDeckProperties props) {
    // Null is passed on to the cards as well.
    deckProperties = props;
    Enumeration iter = cardSet.elements();
    while (iter != null && iter.hasMoreElements()) {
      ((VCard) iter.nextElement()).setProperties(props);
    }
  }
}

package com.sun.management.viper.console.gui.deck;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;

/**
 * This is the VDeck interface.
 * A VDeck is essentially a driver for a CardDeck.  Each CardDeck will have
 * some sort of VDeck backing it to manipulate cards in the deck and handle
 * card mechanics.  Multiple VDecks may exist on top of one CardDeck.
 */

public interface VDeck {

	/**
	 * Add a card to the deck.
	 * The deck will add the VCard assigned to 'card' to the deck and will
	 * then send that card a 'setDeck' message binding the card to an owner deck.
	 * Each card may have only one owner.  If more than one deck
	 * shares a card then only one of those decks may be active at once
	 * at the owner of that card.  If another deck wishes to use that
	 * card the other deck must get the card from the originally owning
	 * deck and tell its active deck to take owndership of said card.
	 */
	public void addCard(String name, VCard card);

	/**
	 * Get a property of this deck.  This deck property is used for
	 * global purposes. All cards in a deck will reference the same
	 * global properties of the deck with respect to look and function.
	 */
	public Object getDeckProperty(String key);

	/**
	 * Method to get the manager of this deck.
	 */
	abstract public VDeckManager getManager();

	/**
	 * Method to get an exclusive property (not shared globally between cards) of this deck.
	 */
	abstract public Object getProperty(String key);

	/**
	 * Initialize the deck.
	 */
	public void init();

	/**
	 * React to a property change.  Any registered cards will also be prompted.  It is
	 * assumed that the compoents of a deck may be sensitive themselves to property changes,
	 * meaning that a card may be sensitive to a certain property change in a deck and
	 * all cards within the deck may react.
	 */
	public void propertyChange(PropertyChangeEvent evt);

	/**
	 * Method to reset deck to default settings.
	 */
	abstract public void reset(); 

	/**
	 * Set a property of this deck.  The deck must get the property's value before
	 * doing the set.
	 */
	public Object setDeckProperty(String key, Object value);

	/**
	 * Method to set an exclusive property (not shared globally between cards) of this deck.
	 */
	abstract public Object setProperty(String key, Object value);

	/**
	 * Start anything associated with this deck that needs to be started.  This would be things
	 * like monitors or threads and the like.
	 */
	public void start();

	/**
	 * Get the preferred size of this deck.  Deck sizes must be static; component decks will have to rearrange to fit.
	 * This is only used to control the layout of other components at a visual level, not to do anything internally.
	 * Think of it as a display hint.
	 */
	public Dimension getPreferredSize();
}

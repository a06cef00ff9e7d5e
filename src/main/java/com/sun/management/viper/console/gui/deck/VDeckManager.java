package com.sun.management.viper.console.gui.deck;

import com.sun.management.viper.console.VConsoleProperties;

import java.awt.Dimension;

/**
 * This is the VDeckManager interface.
 * A VDeckManager "runs" a group of decks.  It handles flipping from deck to deck or
 * card to card within a deck.  It is essentially an object that holds a set of decks
 * and can switch between them and perhaps pick a default.  This is set before the
 * manager is constructed (in implementations where that is possible or feasible) or
 * calculated prior through some other means and then assigned when the object is made.
 * There is no way for external objects to see or perform actions on cards, only on the decks
 * that hold those cards.
 * <p>Each deck manager can have multiple decks, but only one deck is ever made active at any time.
 * The active deck is not necessarily held by the manager and may not even be registered with the
 * object and thus reside outside its control; it is merely associated with the deck manager in an abstract way.
 * The manager controls how to get and set the active deck, but then performs its operations on that deck which
 * is not necessarily known to it a priori.  The deck may switch and this will change dynamically as long as
 * the deck is set using interface methods specified herein.  The manager will then control the new deck in the
 * same way it controlled the previous deck, so a manager could pass control of decks around as long as it did so
 * before any controlling actions were made or after the manager had dealt with previously-controlled decks as
 * necessary.
 */

public interface VDeckManager {

	/**
	 * Add a card to the manager.
	 * The manager will add the VCard assigned to <code>card</code> to the active deck.
	 * See the VDeck classes for information on dealing with cards.
	 */
	public void addCard(String name, VCard card);

	/**
	 * Apply any chanages made to the settings handled by this manager.
	 */
	abstract public boolean apply();

	/**
	 * Get a named card from the manager.
	 * If the manager opts to associate the first added card with "first",
	 * the second with "second", and so on, then subsequent adds of cards
	 * will wind up in an association with a key of "card<?>" where ? starts
	 * at 0 and increases.
	 */
	abstract public VCard getCard(String key);

	/**
	 * Get the VConsoleProperties object that this manager is controlling.
	 */
	abstract public VConsoleProperties getConsoleProperties();

	/**
	 * Get the name of the current card.
	 */
	abstract public String getCurrent();

	/**
	 * Get the current card.
	 */
	abstract public VCard getCurrentCard();

	/**
	 * Get the first card name.
	 */
	abstract public String getFirst();

	/**
	 * Get the next card name.
	 */
	abstract public String getNext(String key);

	/**
	 * Get the preffered size of this manager.
	 */
	abstract public Dimension getPreferredSize();

	/**
	 * Get the previous card name.
	 */
	abstract public String getPrevious(String key);

	/**
	 * Initialize the manager.
	 */
	public void init();

	/**
	 * Move to the previous card in the deck.
	 */
	public VCard moveBackward();

	/**
	 * Move to the next card in the deck.
	 */
	public VCard moveForward();

	/**
	 * Remove a card in the current deck.
	 */
	public void removeCard(String name);

	/**
	 * Reset the manager to a condition that allows it to perform functions for the current deck.
	 */
	abstract public void reset();

	/**
	 * Set the VConsoleProperties object that this manager is to control.
	 */
	abstract public void setConsoleProperties(VConsoleProperties props);

	/**
	 * Set the name of the current card.
	 */
	abstract public void setCurrent(String card);

	/**
	 * Set the current card.
	 */
	abstract public void setCurrentCard(VCard card);

	/**
	 * Set the name of the first card.
	 */
	abstract public void setFirst(String card);

	/**
	 * Set the name of the next card given the name of a card.
	 */
	abstract public void setNext(String cardThis, String cardNext);

	/**
	 * Set the name of the previous card.
	 */
	abstract public void setPrevious(String card, String cardPrev);

	/**
	 * Set the VDeckProperties object that this manager is to control.
	 */
	abstract public void setProperties(VDeckProperties props);

}

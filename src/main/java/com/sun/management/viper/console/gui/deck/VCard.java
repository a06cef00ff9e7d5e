package com.sun.management.viper.console.gui.deck;

import java.awt.Container;
import java.awt.Dimension;
import java.net.URL;

/**
 * VCard is the interface that must be implemented by classes that
 * represent CardDeck cards.  It's not absolutely necessary to derive
 * from this for cards that live in a card deck, but it certainly helps.
 */

public interface VCard  {

	/**
	 * Get the content pane of this card.
	 *
	 * @return a Container object that has been set as the content pane of this card
	 */
	public Container getContentPane();

	/**
	 * Set the VDeck for this VCard
	 *
	 * @param deck a VDeck object that is the deck that this card is part of
	 */
	public void setDeck(VDeck deck);

	/**
	 * Get the help HTML pointed at by this VCard.
	 *
	 * @return a String representing HTML help code.
	 */
	public String getHelpHTML();

	/**
	 * Set the help HTML pointed at by this VCard.
	 *
	 * @param text a String representing HTML help code.
	 */
	public void setHelpHTML(String text);

	/**
	 * Get the help URL pointed at by this VCard.
	 *
	 * @return a URL pointing to a help file.
	 */
	public URL getHelpURL();

	/**
	 * Set the help URL pointed at by this VCard.
	 *
	 * @param url a URL pointing to a help file.
	 */
	public void setHelpURL(URL url);

	/**
	 * Initialize this card.
	 */
	public void init();

	/**
	 * Get the information pane used to display information about the current card.
	 *
	 * @return the Container object being used to display help for this card
	 * @see	setInfoPane
	 */
	abstract public Container getInfoPane();

	/**
	 * Set the information pane used to display information about the current card.
	 *
	 * @param infoPane Container to set as information pane for this card
	 * @see	getInfoPane
	 */
	abstract public void setInfoPane(Container infoPane);

	/**
	 * Get the manager of this card.
	 * The manager of a card is the manager it was created under.
	 *
	 * @return a VDeckManager object representing the manager of this card
	 */
	public VDeckManager getManager();

	/**
	 * Set the manager of this card.  This is generally the manager
	 * that this card was created under.
	 *
	 * @param manager a VDeckManager object representing the manager of this card
	 */
	public void setManager(VDeckManager manager);

	/**
	 * Get the user-visible title of this card.
	 *
	 * @return a String representing a user-visible title
	 * @see	setTitle
	 */
	public String getTitle();

	/**
	 * Set the user-visible title of this card.
	 *
	 * @param title a String representing a user-visible title
	 * @see	getTitle
	 */
	public void setTitle(String title);

	/**
	 * Method to get an exclusive property stored by this card.
	 * These properties are exclusive and are not the same as the
	 * constrained properties used by VDecks.
	 *
	 * @param name a String representing the keyed property to get
	 * @return an Object representing the keyed property in question
	 * @see	setProperty
	 */
	public Object getProperty(String name);

	/**
	 * Method to get the application or deck properties used to
	 * control application-wide functionality.  Some implementations
	 * may not offer this method.
	 *
	 * @return a VDeckProperties object containing application properties
	 * @see setProperties
	 */
	public VDeckProperties getProperties();

	/**
	 * Method to set an exclusive property stored by this card.
	 * These properties are exclusive and are not the same as the
	 * constrained properties used by VDecks.
	 *
	 * @param name a String representing the keyed property to set
	 * @param value a Object representing the keyed property in question
	 * @see	getProperty
	 */
	public Object setProperty(String name, Object value);

	/**
	 * Method to set the application or deck properties used to
	 * control application-wide functionality.  Some implementations
	 * may not offer this method.
	 *
	 * @param properties a VDeckProperties object controlling application properties
	 * @see getProperties
	 */
	public void setProperties(VDeckProperties properties);

	/**
	 * Method to get the preferred dimension of this card.
	 * If the card is not aware of this method it must return null,
	 * resulting in the deck querying the embedded component with the same method.
	 *
	 * @return Dimension representing the preferred size of this component
	 */
	public Dimension getPreferredSize();

	/**
	 * Start anything associated with this card that needs to be started.  This would be things
	 * like monitors or threads and the like.
	 */
	public void start();

	/**
	 * Stop this card if it has been started.
	 * If the implementation of this method does not implement some means of knowing whether
	 * the card is in a state that can be stopped, it should clean up as necessary and shut down.
	 * If the card has been started, does not know if it can shut down, and cannot be deactivated,
	 * this method must return false.  If the card is shut down, return true.
	 *
	 * @return boolean indicating success in stopping this card.
	 */
	public boolean stop();

	/**
	 * Method to reset card to default settings.
	 */
	public void reset();
}

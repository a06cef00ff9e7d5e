/*
 * Supplies a card panel for a deck: it keeps the title, help sources, deck, manager and shared
 * deck properties, and leaves reset, start and stop to subclasses. The deck manager hands each
 * added card its deck properties and itself, and a deck shows the card's info pane first,
 * otherwise its help HTML, otherwise its help URL.
 */
package com.sun.management.viper.console.gui.deck;

import java.awt.Container;
import java.net.URL;

import javax.swing.JPanel;

/**
 *
 * The base implementation of <code>VCard</code> that this program uses.
 *
 */

public abstract class VBaseCard extends JPanel implements VCard {
  /**
   * The manager gives every card this same object; getProperty and setProperty go through it, so
   * setProperties must run before either is called.
   */
  protected VDeckProperties deckProperties = null;
  protected VDeckManager manager = null;
  protected VDeck deck = null;
  protected Container infoPane = null;
  protected String title = null;
  protected String htmlHelp = null;
  protected URL htmlUrl = null;

  public VBaseCard() {
  }

  public VBaseCard(String title, Container infoPane) {
    this.title = title;
    this.infoPane = infoPane;
  }

  public VBaseCard(String title, String help) {
    this.title = title;
    this.htmlHelp = help;
  }

  public VBaseCard(String title, URL helpUrl) {
    this.title = title;
    this.htmlUrl = helpUrl;
  }

  /**
   * The card panel itself is what the deck puts in its content area.
   */
  public Container getContentPane() {
    return this;
  }

  public String getHelpHTML() {
    return htmlHelp;
  }

  public URL getHelpURL() {
    return htmlUrl;
  }

  public Container getInfoPane() {
    return infoPane;
  }

  public VDeckManager getManager() {
    return manager;
  }

  public VDeckProperties getProperties() {
    return deckProperties;
  }

  public Object getProperty(String key) {
    return deckProperties.getProperty(key);
  }

  public String getTitle() {
    return title;
  }

  public void init() {
  }

  /**
   * The manager calls this on reset before handing the card fresh properties.
   */
  public abstract void reset();

  public void setDeck(VDeck newDeck) {
    deck = newDeck;
  }

  public void setHelpHTML(String help) {
    htmlHelp = help;
  }

  public void setHelpURL(URL newUrl) {
    htmlUrl = newUrl;
  }

  public void setInfoPane(Container newPane) {
    infoPane = newPane;
  }

  public void setManager(VDeckManager newManager) {
    manager = newManager;
  }

  public void setProperties(VDeckProperties properties) {
    deckProperties = properties;
  }

  public Object setProperty(String key, Object value) {
    return deckProperties.setProperty(key, value);
  }

  public void setTitle(String newTitle) {
    title = newTitle;
  }

  public abstract void start();

  public abstract boolean stop();

}

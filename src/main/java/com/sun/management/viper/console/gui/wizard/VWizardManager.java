package com.sun.management.viper.console.gui.wizard;

import com.sun.management.viper.console.gui.deck.VBaseDeckManager;
import com.sun.management.viper.console.gui.deck.VCard;

import java.util.Hashtable;

/**
 * VWizardManager is a collection of Cards Type that lets us know something
 * about Cards. Specifically, we can find a cards current name, next name and
 * previous name.
 */
public class VWizardManager extends VBaseDeckManager {
	/**
	 * Name of the first card added; null until then, and reset() returns to it.
	 */
	protected String first = null;
	protected Hashtable next = null;
	protected Hashtable prev = null;
	protected boolean finishState = false;

	/**
	 * Creates an empty wizard manager and initializes the navigation tables.
	 */
	public VWizardManager() {
		super();
		this.next = new Hashtable();
		this.prev = new Hashtable();
		this.finishState = false;
	}

	public void addCard(
		String name, 
		VCard card) 
	{
		// The first card added has no previous card; later ones follow the current card
		if (this.current == null) {
			setFirst(name);
			// An empty string marks the start: the first card's previous is "", and "" maps
			// forward to the first card.
			setPrevious(name, "");
		} else {
			// current is always the card added last, so cards link in add order: adding A, B, C
			// gives A→B→C.
			setPrevious(name, this.current);
		}
		
		// Now we can set the name as current
		setCurrent(name);
		super.addCard(name, card);
	}

	public void addWizardCard(String name, VWizardCard card) {
		addCard(name, card);
	}

	public String getFirst() {
		return this.first;
	}

	/**
	 * Returns "" instead of null for a null or unlinked name, including the last card.
	 */
	public String getNext(String name) {
		if (name == null || !this.next.containsKey(name)) {
			return "";
		}
		return (String) this.next.get(name);
	}

	public String getPrevious(String name) {
		if (name == null || !this.prev.containsKey(name)) {
			return "";
		}
		return (String) this.prev.get(name);
	}

	public VCard moveBackward() {
		// stop(false) lets the current card refuse going back; on refusal, or if anything throws,
		// the current card stays.
		try {
			if(((VWizardCard)getCurrentCard()).stop(false)==true)	{
				if(getPrevious(getCurrent())!="") {
					setCurrent(getPrevious(getCurrent()));
				}
			}
		} catch(Exception e) {}

		return getCurrentCard();
	}

	public VCard moveForward() {
		// stop(true) lets the current card refuse going forward; the last card has no next, so it
		// stays current.
		try {
			if(((VWizardCard)getCurrentCard()).stop(true)==true)	{
				if(getNext(getCurrent())!="") {
					setCurrent(getNext(getCurrent()));
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		return getCurrentCard();
	}

	public void reset() {
		super.reset();
		setCurrent(getFirst());
	}

	public void setFirst(String first) {
		this.first = first;
	}

	/**
	 * Hashtable rejects null keys and values, so both names must be non-null.
	 */
	public void setNext(String name, String nextName) {
		
		// Remove them if they are already there
		if(this.next.containsKey(name)) {
			this.next.remove(name);
		}
		if(this.prev.containsKey(nextName)) {
			this.prev.remove(nextName);
		}
		
		// Set 'em	
		this.next.put(name, nextName);
		this.prev.put(nextName, name);
	}

	public void setPrevious(String name, String prevName) {
	
		// Remove them if they are already there
		if(this.prev.containsKey(name)) {
			this.prev.remove(name);
		}
		if(this.next.containsKey(prevName)) {
			this.next.remove(prevName);
		}

		// Set 'em
		this.prev.put(name, prevName);
		this.next.put(prevName, name);
	}
}

/*
 * Collects a label's classification and compartment components together with its hex value, string
 * value and color. Components are either supplied whole to the constructor or appended one at a
 * time through addClass and addCompartment. Each append replaces the array with a copy one element
 * longer. The getters return the stored arrays directly, so changes made through them reach this
 * object.
 */
package com.sun.admin.tsol.common;

import java.io.Serializable;

/**
 * This class represents the current state of a labeled object.
 */

public class LabelObj implements Serializable, Cloneable {

    /**
     * Both arrays stay null unless passed to the constructor. addClass and addCompartment treat a
     * null array as empty.
     */
    private LabelComponent[] classifications = null;
    private LabelComponent[] compartments = null;
    private String hexValue;
    private String stringValue;
    private String color;

    public LabelObj() {
    }

    public LabelObj(LabelComponent[] c, LabelComponent[] compts) {
	classifications = c;
	compartments = compts;
    }

    public void addClass(LabelComponent comp) {
        classifications = addItem(comp, classifications);
    }

    public void addCompartment(LabelComponent comp) {
        compartments = addItem(comp, compartments);
    }

    /**
     * Returns a copy of existingList with newItem appended.
     */
    private LabelComponent[] addItem(LabelComponent newItem, LabelComponent[] existingList) {
        // Copies every existing element and then appends newItem, so n appends cost O(n²) copying
        // in total. For example, a two-element array becomes a new three-element array with
        // newItem at index 2.
        if (existingList == null) {
            existingList = new LabelComponent[0];
        }
        LabelComponent[] map = new LabelComponent[existingList.length + 1];

        for (int i = 0; i < existingList.length; i++) {
            map[i] = existingList[i];
        }
        map[existingList.length] = newItem;

        return map;
    }

    public void debugPrint() {
	System.out.println("Hex value = " + hexValue);
	System.out.println("String value = " + stringValue);
	System.out.println("Color = " + color);
	
	System.out.println("Classifications:");
	// A null array prints "No Classifications", while an empty array prints only the heading.
	if (classifications != null) {
	    for (int i = 0; i < classifications.length; i++) {
		System.out.println("\t" + classifications[i]);
	    }
	} else {
	    System.out.println("\tNo Classifications");
	}
	
	System.out.println("\nCompartments:");
	if (compartments != null) {
	    for (int i = 0; i < compartments.length; i++) {
		System.out.println("\t" + compartments[i]);
	    }
	} else {
	    System.out.println("\tNo Compartments");
	} 
    }
    
    /**
     * Getters and Setters
     */
    public LabelComponent[] getClassifications() {
	return classifications;
    }

    public String getColor() {
	return color;
    }

    public LabelComponent[] getCompartments() {
	return compartments;
    }

    public String getHexValue() {
	return hexValue;
    }

    public String getStringValue() {
	return stringValue;
    }

    public void setColor(String color) {
	this.color = color;
    }

    public void setHexValue(String value) {
	hexValue = value;
    }

    public void setStringValue(String value) {
	stringValue = value;
    }

}

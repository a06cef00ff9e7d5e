/*
 * Value object for one component: a name, an array of Level entries, and the index of the current
 * level, where -1 means none is chosen. It can be deep-copied, and two components compare equal by
 * their levels alone.
 */
package com.sun.dt.dtpower;

import java.util.Vector;

//
//  Class package-private to hold information about a component
//

class Cmpt implements Cloneable
{
    String name = "";
    int lvlIndex;
    Level levels[];

    Cmpt() {
	Level[] lvls = {new Level()};
	// The default constructor sets -1 and a single default Level; the other constructors replace
	// the levels and keep -1 unless given an index.
	lvlIndex = -1;
	levels = lvls;
    }
    
    Cmpt(String name, Level levels[]) {
	this();
	this.name = name;
	this.levels = levels;
    }
    
    Cmpt(Vector levelVec) {
	// Copies the vector's Level elements into a new array and leaves the name empty.
	this("", (Level[]) levelVec.toArray(new Level[0]));	
    }
    
    Cmpt(String nm, Level lvls[], int index) {
	this(nm, lvls);
	lvlIndex = index;
    }
    
    /**
     * Name and lvlIndex are ignored: equal means the same number of levels and equal levels
     * position by position.
     */
    public boolean equals(Object obj) {
	Cmpt other = (Cmpt) obj;
	if (levels.length != other.levels.length)
	    return(false);
	for (int i = 0; i < levels.length; i++)
	    if (!levels[i].equals(other.levels[i]))
		return(false);
	return(true);
    }

    // deep copy: each level is cloned as well
    public Object clone() {
        Cmpt c = null;
        try {
            c = (Cmpt) super.clone();
            int length = levels.length;
            Level[] l = new Level[length];
            for (int i = 0; i < length; i++) {
                l[i] = (Level) levels[i].clone();
            }
            c.levels = l;
        } catch (CloneNotSupportedException e) {
            // this should never happen since Cmpt should be clonable
            throw	new InternalError();
        }
        return c;
    }

    public String toString(String pre) {
        String result = pre + "Cmpt: " + " name -> " + name + "\n" + pre + "Levels: " + levels.length + " current: " + lvlIndex + "\n";
        for (int i = 0; i < levels.length; i++)
            result += levels[i].toString("  " + pre) + "\n";
        return result;
    }

    public String toString() {
        return this.toString("");
    }
}

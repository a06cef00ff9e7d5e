/*
 * Holds one power level of a component: an optional name, a level number and an idle threshold,
 * which defaults to Integer.MAX_VALUE.
 */
package com.sun.dt.dtpower;

class Level implements Cloneable
{
    String name = null;
    int level = -1;
    int threshold = Integer.MAX_VALUE;

    Level() {}

    Level(int thr)
    {
        threshold = thr;
    }

    /**
     * name must be non-null; it is copied into a new String.
     */
    Level(String name, int level, int threshold)
    {
        this.name = new String(name);
        this.level = level;
        this.threshold = threshold;
    }

    /**
     * Equality rests only on threshold, so levels with different names or numbers compare equal; o
     * must be a Level.
     */
    public boolean equals(Object o)
    {
        Level other = (Level)o;

        return threshold == other.threshold;
    }

    public Object clone()
    {
        Object clone = null;
        try {
            clone = super.clone();
        }
        catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
        return clone;
    }

    public String toString(String space)
    {
        return
            space + "Level name: " + name +                 "\n" +
            space + "  level: "    + level +                "\n" +
            space + "  threshhold: " + threshold;
    }

    public String toString()
    {
        return toString("");
    }
}

/*
 * Reads and writes Vector's protected elementData array directly, without the synchronized
 * accessors. Only the upper bound is checked here, so a negative index fails in the array access
 * itself with the same exception type.
 */
package com.sun.admin.cis.common;

import java.util.Vector;

/**
 * A Vector with unsynchronized element access, for filling and
 * sorting large lists in one thread.
 */
public class QuickVector extends Vector {

    public QuickVector() {
        super();
    }

    public QuickVector(int initialCapacity) {
        super(initialCapacity);
    }

    public Object quickElementAt(int index) {
        if (index >= elementCount) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return elementData[index];
    }

    public void quickSetElementAt(Object obj, int index) {
        if (index >= elementCount) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        elementData[index] = obj;
    }

    /**
     * Both reads happen before any write, so a bad index throws before either slot changes.
     */
    public void quickSwapElementsAt(int index1, int index2) {
        Object tmp = quickElementAt(index1);
        quickSetElementAt(quickElementAt(index2), index1);
        quickSetElementAt(tmp, index2);
    }
}

package com.sun.management.viper.util;

import java.util.Vector;

/**
 * Class that implements Stack that has the ability to undo.
 *
 */
public class UndoRedoStack {

    /**
     * Items run oldest to newest. topOfStack indexes the current item and is -1 until something is
     * added; entries above it form the redo history.
     */
    protected Vector stack = null;
    protected int topOfStack = -1;
    
    /**
     * Add an item to the UndoRedoStack.
     *
     * @param object The new item to be added tot tthe stack.
     * @return Object The same object if successfully added to the stack.
     */
    public Object addItem( Object object ) {
        
        // Nulls are never stored, so a null return means nothing was added.
        if ( object == null )
            return null;
                        
        if ( stack == null ) 
            stack = new Vector();
        
        // The duplicate check compares identity with the current item only, so re-adding it leaves
        // the stack and its redo history unchanged.
        try {
            /**
             * Check for duplicates
             */
            if ( topOfStack >= 0 && stack.elementAt(topOfStack) == object )
                return object;
            
            // Adding drops the redo history. With A,B,C and one undo back to B, adding D leaves
            // A,B,D with D on top.
            stack.insertElementAt( object, ++topOfStack );
            //remove anything in stack above top of stack
            for ( int i=stack.size()-1; i > topOfStack; i-- ) {
                stack.removeElementAt(i);
            }

            return object;
            
        } catch ( Throwable t ) {
            Debug.trace("UndoRedoStack", Debug.ERROR, "Could not add item to stack", t);
        }
        
        return null;
    }
   
    /**
     * Checks to see if we can redo.
     *
     * @return boolean Set true if we can redo
     */
    public boolean canRedo() {
        
        if ( stack == null || stack.size() == 0)
            return false;
        
        try {
            //check if top of stack +1 exists
            return stack.elementAt( topOfStack + 1 ) != null;
        } catch ( Throwable t ) {
            // Past the last item elementAt throws, which here means there is nothing to redo.
            return false;
        }
        
    }
    
    /**
     * Checks to see if we can undo.
     *
     * @return boolean Set to true if we can undo
     */
    public boolean canUndo() {
        
        if ( stack == null || stack.size() == 0 )
            return false;
        
        try {
            //check for top of stack -1
            return stack.elementAt( topOfStack -1 ) != null;
        } catch ( Throwable t ) {
            // At index 0 the lookup of -1 throws, so undo never moves below the first item.
            return false;
        }
        
    }
    
    /**
     * Gets the next item on the stack if redo is applicable.
     *
     * @return Object Item on the stack if redo applicable, else null
     */
    public Object getRedoItem() {
        
        if ( stack == null || stack.size() == 0)
            return null;
        
        if ( !canRedo() )
            return null;

        try {
            
            //update top of stack pointer
            return stack.elementAt( ++topOfStack );
            
        } catch ( Throwable t ) {
            Debug.trace("UndoRedoStack", Debug.ERROR, "Unexpected exception.", t);
        }
        
        return null;
        
    }

    
    /**
     * Gets the previous item on the stack if undo is applicable.
     *
     * @return Object Item on the stack if undo applicable, else null
     */
    public Object getUndoItem() {
        
        if ( stack == null || stack.size() == 0 )
            return null;
        
        if ( !canUndo() )
            return null;

        // Returns the item that becomes current after stepping back, not the one being undone.
        try {
                        
            //move the top of stack pointer back one
            return stack.elementAt( --topOfStack );
            
        } catch ( Throwable t ) {
            Debug.trace("UndoRedoStack", Debug.ERROR, "Unexpected exception.", t);
        }
        
        return null;

    }
}

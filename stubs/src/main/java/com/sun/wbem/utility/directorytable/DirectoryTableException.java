/*
 * Stand-in for com.sun.wbem.utility.directorytable.DirectoryTableException, the base of the
 * directory-table errors.
 */
package com.sun.wbem.utility.directorytable;

public class DirectoryTableException extends Exception {

    public DirectoryTableException(String message) {
        super(message);
    }
}

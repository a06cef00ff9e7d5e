/*
 * Stand-in for com.sun.wbem.utility.directorytable.DirectoryTableRowNotUniqueException:
 * a row with the same key is already there.
 */
package com.sun.wbem.utility.directorytable;

public class DirectoryTableRowNotUniqueException extends DirectoryTableException {

    public DirectoryTableRowNotUniqueException(String message) {
        super(message);
    }
}

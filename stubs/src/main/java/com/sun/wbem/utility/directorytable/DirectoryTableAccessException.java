/*
 * Stand-in for com.sun.wbem.utility.directorytable.DirectoryTableAccessException:
 * the table's file cannot be read or written.
 */
package com.sun.wbem.utility.directorytable;

public class DirectoryTableAccessException extends DirectoryTableException {

    public DirectoryTableAccessException(String message) {
        super(message);
    }
}

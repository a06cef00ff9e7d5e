/*
 * Stand-in for com.sun.wbem.utility.directorytable.DirectoryTableRowNotFoundException:
 * no row matches.
 */
package com.sun.wbem.utility.directorytable;

public class DirectoryTableRowNotFoundException extends DirectoryTableException {

    public DirectoryTableRowNotFoundException(String message) {
        super(message);
    }
}

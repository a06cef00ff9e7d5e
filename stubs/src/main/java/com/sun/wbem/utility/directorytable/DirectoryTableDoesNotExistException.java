/*
 * Stand-in for com.sun.wbem.utility.directorytable.DirectoryTableDoesNotExistException:
 * the table does not exist in the scope.
 */
package com.sun.wbem.utility.directorytable;

public class DirectoryTableDoesNotExistException extends DirectoryTableException {

    public DirectoryTableDoesNotExistException(String message) {
        super(message);
    }
}

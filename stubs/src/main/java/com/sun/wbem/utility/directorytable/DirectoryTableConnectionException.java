/*
 * Stand-in for com.sun.wbem.utility.directorytable.DirectoryTableConnectionException:
 * the name service of the scope cannot be reached.
 */
package com.sun.wbem.utility.directorytable;

public class DirectoryTableConnectionException extends DirectoryTableException {

    public DirectoryTableConnectionException(String message) {
        super(message);
    }
}

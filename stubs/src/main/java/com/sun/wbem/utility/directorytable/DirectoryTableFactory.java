/*
 * Stand-in for com.sun.wbem.utility.directorytable.DirectoryTableFactory: a table handle for a
 * scope URL "type:/server[:port]/domain" (type file, nis, nisplus or ldap, any case).
 */
package com.sun.wbem.utility.directorytable;

public class DirectoryTableFactory {

    public DirectoryTableFactory() {
    }

    public static DirectoryTable getDirectoryTableInstance(String url)
            throws DirectoryTableException {
        int colon = url == null ? -1 : url.indexOf(":/");
        if (colon <= 0) {
            throw new DirectoryTableConnectionException("bad scope " + url);
        }
        String type = url.substring(0, colon).toLowerCase();
        String rest = url.substring(colon + 2);
        String domain = rest.indexOf('/') >= 0 ? rest.substring(rest.lastIndexOf('/') + 1) : "";
        if (!type.equals("file") && !type.equals("nis") && !type.equals("nisplus")
                && !type.equals("ldap")) {
            throw new DirectoryTableConnectionException("unknown scope type " + type);
        }
        return new DirectoryTable(type, domain);
    }
}

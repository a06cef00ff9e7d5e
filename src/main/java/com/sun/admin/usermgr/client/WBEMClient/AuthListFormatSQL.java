package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.ListFormatSQL;

/**
 * <p>
 * The AuthListFormatSQL class, which extends the ListFormatSQL class,
 * handles authorization attributes when listing them in the console.
 */
public class AuthListFormatSQL extends ListFormatSQL {
    /**
     * A class static String, common to all instances of AuthListFormatSQL.
     * <br>
     * The column name used to reference the authorization name on the WBEM server
     * in preparation for creating a list of authorization attributes. 
     */
    public static final String AUTH_COLUMN_NAME = "auth_name";


    /**
     * A class static String, common to all instances of AuthListFormatSQL.
     * <br>
     * The column name used to reference the authorization description on the WBEM server
     * in preparation for creating a list of authorization attributes. 
     */
    public static final String AUTH_COLUMN_DESC = "auth_desc";




    /**
     * A class static String, common to all instances of AuthListFormatSQL.
     * <br>
     * The MOF class name of the WBEM server class which represents
     * authorization attributes on the solaris system.
     */
    private static final String AUTH_CLASS_NAME = 
        "Solaris_AuthorizationAttribute";
    

    /**
     * A class static String, common to all instances of AuthListFormatSQL.
     * <br>
     * The property name of the property of the WBEM server class
     * AUTH_CLASS_NAME containing the authorization name.
     */
    private static final String AUTH_PROP_NAME = "authName";


    /**
     * A class static String, common to all instances of AuthListFormatSQL.
     * <br>
     * The property name of the property of the WBEM server class
     * AUTH_CLASS_NAME containing the authorization description.
     */
    private static final String AUTH_PROP_DESC = "shortDesc";



    /**
     *Constructs a class instance holding <code>AUTH_CLASS_NAME</code>
     *and initializing the instance's inherited class variables.  
     */

    public AuthListFormatSQL() {
        // The base class gets Solaris_AuthorizationAttribute, the class AuthAttrProxy reads. Only
        // two console columns map: auth_name to authName and auth_desc to shortDesc. The long
        // description and the key/value attributes have no column. mapAttributeName returns null
        // for those, for unknown names and for null, so a caller cannot filter on them through
        // this class.
        super(AUTH_CLASS_NAME);
    }

    
    
    /**
     * The <strong>mapAttributeName</strong> method is overridden
     * from the base class to return the WBEM server-side
     * mapped attribute name for <code>attrName</code>.
     * <br>
     * In AuthListFormatSQL, all input and return values are Strings.
     *
     * @param attrName A String containing a client-side (console)
     * authorization attribute (either AUTH_COLUMN_NAME or 
     * AUTH_COLUMN_DESC).
     *
     * @return A String containing the WBEM server attribute name
     * for <code>attrName</code>. If <code>attrName</code> is not a legal 
     * authorization attribute value, or <code>attrName</code> is null, a null String 
     * is returned.
     */ 
    public String mapAttributeName(String attrName) {
        // set up for bogus value:
        String mappedValue = null;

        // if attrName is not null:
        if (attrName != null) {
            // if attrName is AUTH_COLUMN_NAME:
            if (attrName.equals(AUTH_COLUMN_NAME)) {
                // it maps to AUTH_PROP_NAME:
                mappedValue = AUTH_PROP_NAME;
            // if attrName is AUTH_COLUMN_DESC:
            } else if (attrName.equals(AUTH_COLUMN_DESC)) {
                // it maps to AUTH_PROP_DESC
                mappedValue = AUTH_PROP_DESC;
            }
         }

        // return the value (or the null one):
        return mappedValue;
    }
}

package com.sun.admin.usermgr.client.WBEMClient;

import com.sun.admin.cis.common.ListFormatSQL;

/**
 * <p>
 * The AliasListFormatSQL class, which extends the ListFormatSQL class,
 * handles email aliases when listing them in the Console.
 * <p>
 * Note: email aliases on the client side are referred to as
 * &quot;emailAlias&quot; objects.  WBEM refers to aliases as
 * aliases or aliasing. This means that in this instance (and in all
 * instances specific to AliasListFormatSQL) aliased and alias mean
 * client-side emailAlias.
 */
public class AliasListFormatSQL extends ListFormatSQL {
    /**
     * A class static String, common to all instances of AliasListFormatSQL.
     * <br>
     * The column name used to reference the alias name on the WBEM server
     * in preparation for creating a list of email aliases. 
     */
    public static final String EMAIL_COLUMN_ALIASNAME = "filter_email_name";


    /**
     * A class static String, common to all instances of AliasListFormatSQL.
     * <br>
     * The MOF class name of the WBEM server class which represents
     * an email alias on the solaris system.
     */
    private static final String ALIAS_CLASS_NAME = "Solaris_EmailAlias";
    

    /**
     * A class static String, common to all instances of AliasListFormatSQL.
     * <br>
     * The property name of the property of the WBEM server class
     * ALIAS_CLASS_NAME containing the alias name.
     */
    private static final String ALIAS_PROP_NAME = "aliasName";

    /**
     *Constructs a class instance holding <code>ALIAS_CLASS_NAME</code>
     *and initializing the instance's inherited class variables.  
     */
    public AliasListFormatSQL() {
        // The base class gets Solaris_EmailAlias, the same WBEM class name AliasProxy uses. Only
        // the console column filter_email_name maps to a property of that class (aliasName).
        // mapAttributeName returns null for any other column name and for null, so callers must
        // handle a null mapping.
        super(ALIAS_CLASS_NAME);
    }

    
    
    /**
     * The <strong>mapAttributeName</strong> method is overridden
     * from the base class to return the WBEM server-side
     * mapped attribute name for <code>attrName</code>.
     * <br>
     * In AliasListFormatSQL, all input and return values are Strings.
     *
     * @param attrName A String containing a client-side (Console)
     * email alias attribute (EMAIL_COLUMN_ALIASNAME).
     *
     * @return A String containing the WBEM server attribute name
     * for <code>attrName</code>. If <code>attrName</code> is not a legal email 
     * alias attribute value, or <code>attrName</code> is null, a null String 
     * is returned.
     */ 
    public String mapAttributeName(String attrName) {
        // set up for bogus value:
        String mappedValue = null;

        // if attrName is not null:
        if (attrName != null) {
            // if attrName is EMAIL_COLUMN_ALIASNAME:
            if (attrName.equals(EMAIL_COLUMN_ALIASNAME)) {
                // it maps to ALIAS_PROP_NAME:
                mappedValue = ALIAS_PROP_NAME;
            }
         }

        // return the value (or the null one):
        return mappedValue;
    }


}

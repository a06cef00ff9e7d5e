package com.sun.management.viper;

import java.io.Serializable;
import java.security.Principal;
import java.util.Objects;

/**
 * This class defines a standard user identity. For most user authenticators the description
 * field will be left null. For SUNsolve online authentication the name field will be
 * the user's alias, the real name the user's first and last name and the description the user's
 * SUNsolve customer ID.
 *
 *@see com.sun.management.viper.Authenticator
 */
public class VIdentity implements Serializable, Principal {

    /**
     * Name, primary name and host form the identity: equals and hashCode use only these three, and
     * the two descriptions are display text.
     */
    private String ename=null;
    private String realname=null;
    private String hostname=null;
    private String description=null;
    private String primaryDescription=null;


    /**
     * Constructs a VIdentity from another VIdentity
     *
     * @param i    user identity to be used as template
     */
    public VIdentity( VIdentity i) {

       // The copy takes the name, primary name and host only, so both description fields stay null
       // in the new object.
       String s = i.getName();
       if ( s!=null) ename = new String(s);

       s = i.getPrimaryName();
       if ( s!=null) realname = new String(s);

       s = i.getAuthenHost();
       if (s != null) hostname = new String(s);

    }


   
    /**
     * Constructs a VIdentity from an alias for the user with no domain information.
     *
     * @param entityName     Alias of the user.
     */
    public VIdentity( String entityName ) {

        // With no separate primary name, both names hold the alias, so isInRole returns false for
        // this identity.
        ename = entityName;
        realname = entityName;

    }


    /**
     * Constructs a VIdentity from an alias for the user with a domain name (typically Inet
     * domain name) for the hostname.
     *
     * @param entityName     Alias of the user.
     * @param aHostname      Hostname (typically Inet domain).
     */
    public VIdentity( String entityName, String aHostname ) {

        ename = entityName;
        realname = entityName;
        hostname = aHostname;

    }


    /**
     * Constructs a VIdentity from an alias for the user and an alternate means for identifing
     * the user in a larger enterprise such as a full name.
     *
     * @param entityName          Alias for the user.
     * @param primaryName         User identification such as full name
     * @param aHostname           Hostname (typically Inet domain).
     */
    public VIdentity( String entityName, String primaryName, String aHostname) {

        ename = entityName;
        realname = primaryName;
        hostname = aHostname;

    }


    /**
     * Constructs a VIdentity from an alias for the user and an alternate means for identifing
     * the user in a larger enterprise such as a full name.
     *
     * @param entityName              Alias for the user.
     * @param description             Recommended description of entityName such as role within the
     *                                organization.
     * @param primaryName             User identification such as full name
     * @param primaryNameDescription  Description of primaryName typically as relates to user
     *                                identification within a particular enterprise.
     * @param hostName				  Name of host to what this user is currently connected.	
     */
    public VIdentity( String entityName, String description, String primaryName,
                     String primaryNameDescription,
                     String hostName ) {

        ename = entityName;
        realname = primaryName;
        hostname = hostName;
        this.description = description;
        primaryDescription = primaryNameDescription;

    }


    /**
     * Compares this VIdentity to another object. Name, primary name and
     * authentication host must be identical in order for this function to
     * return true.
     *
     * @param obj       Object to compare this VIdentity to. Function always returns false if
     *                  obj is not a VIdentity.
     */
    public boolean equals(Object obj) {
        // Subclass instances pass this test, so they compare equal to a plain VIdentity with the
        // same three fields.
        if ( (obj == null) || !(obj instanceof VIdentity))
           return false;
        VIdentity ident = (VIdentity) obj;
        // Objects.equals counts two nulls as equal, so two identities whose three fields are all
        // null are equal.
        if ( (!Objects.equals(getName(), ident.getName())) ||
             (!Objects.equals(getPrimaryName(), ident.getPrimaryName())) ||
             (!Objects.equals(hostname, ident.getAuthenHost())))
          return false;

        return true;
    }


    /**
     * Returns the hostname portion of the user identification (typically the Inet domain)
     *
     */
    public String getAuthenHost() {
        return hostname;
    }


    /**
     * Returns a description of the entity, which the authenticator recommends to be
     * displayed to aid in user identification with this entity. Frequently this
     * will be left null. 
     *
     */
    public String getDescription() {
      return description;
    }


    /**
     * Returns the name of the entity this VIdentity is describing.
     *
     */
    public String getName() {
       return  ename;
    }


    /**
     * Returns a description of the primary name, which the authenticator recommends
     * to be displayed to aid in user identification with this user in a larger enterprise.
     * Frequently this will be left null.
     *
     */
    public String getPrimaryDescription() {
      return primaryDescription;
    }


    /**
     * Returns the name by which the user is known outside of Viper framework.
     *
     */
    public String getPrimaryName() {
        return realname;
    }


    /**
     * Returns the hash code value for this VIdentity.
     *
     */
    public int hashCode() {
        // Sums the hashes of the three fields equals compares, with null adding 0, so equal
        // identities hash alike. Addition ignores order: swapping name and primary name gives the
        // same value.
        int result = 0;

       if (ename != null) result += ename.hashCode();
       if (realname != null)  result += realname.hashCode();
       if (hostname != null) result += hostname.hashCode();

       return result;
    }


    /**
     * Returns true if this identifies a role, that is the entity name differs
     * from the primary name. Returns false if this identifies the user itself.
     *
     */
    public boolean isInRole() {
        // The name must not be null, or this throws NullPointerException. A non-null name with a
        // null primary name counts as a role, e.g. name "a" and primary name "b" is a role.
        return !ename.equals(realname);
    }


    /**
     * Returns a printable version of VIdentity
     */
    public String toString() {
        // Null fields print as "null". Name "a", primary name "b" and host "h" give "user b in
        // role a on host h".
        String result = "user " + realname;

        if (primaryDescription != null) {
            result += "(" + primaryDescription + ")";
        }

        if ( isInRole() )
            result += " in role " + ename;
        if ( description != null) {
            result += "(" + description + ")";
        }


        result += " on host " + hostname;

        return result;
    }

}

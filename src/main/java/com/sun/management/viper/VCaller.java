package com.sun.management.viper;

/**
 * The <code>VCaller</code> class indicates the identity of the
 * calling (running) client of the service.
 *
 */


public class VCaller extends VIdentity {

    /**
     * The hostname of the calling host
     */
    private String clientHost = null;

    /**
     * The runtime uid owning the running process (user authentication)
     */
    protected int uid = -1;

    /**
     * The runtime gid owning the running process (user authentication)
     */
    protected int gid = -1;

    /**
     * Home directory (user authentication)
     */
    protected String home = null;

    /**
     * Shell (user authentication)
     */
    protected String shell = null;

    /**
     * Construct an identity. This method will be called
     * by all remote-able interfaces
     * within this implementation except registry lookup routines.
     *
     * @param caller A non-null identification object.
     * @param clientHost The hostname from which the call is made.
     * this hostname is remapped to <var>localhost</var> for
     * local calls. Note that this hostname is usually the
     * hostname from the client side of the call, but the serverside
     * hostname may also be returned in some remote use cases.
     */
    public VCaller (VIdentity caller,
                    String clientHost) {
        // Identity fields are set by VIdentity from caller. Only the calling host is added here.
        super (caller);
        // The host is stored as given and may be null. This constructor does no remapping to
        // localhost.
        this.clientHost = clientHost;
    }


    /**
     * Construct an identity. This method will be called
     * by all remote-able interfaces
     * within this implementation except registry lookup routines.
     *
     * @param userName The user name of the identity.
     * @param password The password of this identity. May be null.
     * @param domainName The name of the security domain to which
     * to tie this identity (important for managerIdentities).
     * @param clientHost The hostname from which the call is made.
     * this hostname is remapped to <var>localhost</var> for
     * local calls. Note that this hostname is usually the
     * hostname from the client side of the call, but the serverside
     * hostname may also be returned in some remote use cases.
     */
    public VCaller (String userName,
                    String password,
                    String domainName,
                    String clientHost) {
        // The password may be null. The domain ties this identity to a security domain.
        super (userName, password, domainName);
        this.clientHost = clientHost;
    }

    /**
     * The hostname of the running caller.
     */
    public String callFromHost() {
        return this.clientHost;
    }

    /**
     * Gid - user authentication.
     */
    public int getGid () {
        // The value -1 means unset. These fields are protected and are never assigned in this
        // class, so only subclasses or package code can fill uid, gid, home and shell.
        return gid;
    }

    /**
     * Home directory - user authentication.
     */
    public String getHome () {
        return home;
    }

    /**
     * Shell - user authentication.
     */
    public String getShell () {
        return shell;
    }

    /**
     * Uid - user authentication.
     */
    public int getUid () {
        return uid;
    }

}

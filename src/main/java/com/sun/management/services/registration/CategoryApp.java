package com.sun.management.services.registration;

import com.sun.management.services.authorization.AuthorizationService;
import com.sun.management.services.authorization.AuthorizationServiceFactory;

import java.security.Permission;

import javax.security.auth.Subject;

/**
 *  This class provides the reference to an application for use within a
 *  hierarchical application category definition.
 */
public class CategoryApp implements CategoryElement {
    /**
     * Leaf element for one application. It holds display keys, a URL and an optional authorization
     * check.
     */
    private String appname;
    private String catname;
    private String plugname;
    private String bundlename;
    private String keyname;
    private String keytip;
    private String url;
    private String authType;
    private Permission authPerm;
    private boolean bNameLocalizable;
    private String locname;
    private String loctip;

    /**
     *  Constructs a <code>CategoryApp</code> object with the specified
     *  application name and category name.
     *
     *  @param aname the application name.
     *  @param cname the containing category name.
     */
    public CategoryApp(String aname, String cname) {
        appname = aname;
        catname = cname;
        plugname = null;
        bundlename = null;
        keyname = null;
        keytip = null;
        url = null;
        authType = null;
        authPerm = null;
        locname = null;
        loctip = null;
        bNameLocalizable = false;
    }

    /**
     *  Returns the application name.
     *
     *  @return the application name.
     */
    public String getName() { return appname; }

    /**
     *  Returns a localized application name for an application. If none
     *  has been set, the application name is returned.
     *
     *  @return the localized application name for the target locale.
     */
    public String getLocalizedName() {
        // Falls back to the application name when no localized name is set.
        return (locname == null) ? appname : locname;
    }

    /**
     *  Sets a localized application name for an application.
     *
     *  @param locName the localized application name.
     */
    public void setLocalizedName(String locName) {
        locname = locName;
    }

    /**
     *  Returns a localized application tooltip for an application.
     *
     *  @return the localized application tooltip for the target locale.
     */
    public String getLocalizedTooltip() {
        // Returns null when unset. Unlike Category, there is no fallback to the name.
        return loctip;
    }

    /**
     *  Sets a localized application tooltip for an application.
     *
     *  @param locTooltip the localized application tooltip.
     */
    public void setLocalizedTooltip(String locTooltip) {
        loctip = locTooltip;
    }

    /**
     *  Returns the category name. This is the name of the containing
     *  category of this element.
     *
     *  @return the category name for this element.
     */
    public String getCategoryName() { return catname; }

    /**
     *  Returns the resource bundle key for the application name.
     *
     *  @return the key in the resource bundle for the application name.
     */
    public String getNameKey() { return keyname; }

    /**
     *  Returns the resource bundle key for the application tooltip.
     *
     *  @return the key in the resource bundle for the application tooltip.
     */
    public String getTooltipKey() { return keytip; }

    /**
     *  Returns all elements that are contained in this category. <p>
     *  Applications contain no child elements, so we return an empty array
     *  here.
     *
     *  @return an empty array as applications have no child elements.
     */
    public CategoryElement[] getElements() { return new CategoryElement[0]; }

    /**
     *  Returns all category elements in this category. <p>
     *  Applications contain no child elements, so we return an empty array
     *  here.
     *
     *  @return an empty array as applications have no child elements.
     */
    public CategoryElement[] getSubcategories() { return new CategoryElement[0]; }

    /**
     *  Returns all application elements in this category. <p>
     *  Applications contain no child elements, so we return an empty array
     *  here.
     *
     *  @return an empty array as applications have no child elements.
     */
    public CategoryElement[] getApplications() { return new CategoryElement[0]; }

    /**
     *  Returns true if the name of the application in this category is
     *  localizable.
     *
     *  @return true if the name is localizable; false if not.
     */
    public boolean isNameLocalizable() { return bNameLocalizable; }

    /**
     *  Returns the bundle name used for retrieving localized versions of the
     *  application name and/or tooltip.
     *
     *  @return the bundle name if one has been set; null if not.
     */
    public String getBundleName() { return bundlename; }

    /**
     *  Returns the name of the plugin associated with this application.
     *
     *  @return the plugin name if one has been set; null if not.
     */
    public String getPluginName() { return plugname; }

    /**
     *  Returns the URL for the application if one has been defined.
     *
     *  @return the URL if one has been defined; null if not.
     */
    public String getUrl() { return url; }

    /**
     *  Sets the name of the plugin providing this application.
     *
     *  @param pname the name of the plugin providing this application.
     */
    void setPluginName(String pname) {
        plugname = pname;
    }

    /**
     *  Sets the bundle name.
     *
     *  @param bname the bundle name.
     */
    void setBundleName(String bname) {
        bundlename = bname;
    }

    /**
     *  Sets the URL for the application.
     *
     *  @param appUrl the application URL.
     */
    void setUrl(String appUrl) {
        url = appUrl;
    }

    /**
     *  Defines the key for the resource bundle with application name.
     *
     *  @param key the key for the resource bundle with application name.
     */
    void setNameKey(String key) {
        keyname = key;
    }

    void setNameLocalizable(boolean bValue) {
        bNameLocalizable = bValue;
    }

    /**
     *  Defines the key for the resource bundle with application tooltip.
     *
     *  @param key the key for the resource bundle with application tooltip.
     */
    void setTooltipKey(String key) {
        keytip = key;
    }

    void setAuthType(String type) { authType = type; }
    void setAuthPerm(Permission perm) { authPerm = perm; }

    /**
     * Applications are leaves, so an added element is silently dropped.
     */
    void addElement(CategoryElement elem) {
        return;
    }

    /**
     * Copies every field except the localized name and tooltip. The Permission object is shared
     * with the copy, not duplicated.
     */
    CategoryElement copy() {
        CategoryApp app = new CategoryApp(appname, catname);
        app.setPluginName(plugname);
        app.setBundleName(bundlename);
        app.setUrl(url);
        app.setNameKey(keyname);
        app.setNameLocalizable(bNameLocalizable);
        app.setTooltipKey(keytip);
        app.setAuthType(authType);
        app.setAuthPerm(authPerm);
        return app;
    }

    /**
     * With no authType (null or empty), access is granted. Otherwise it is denied when the service
     * cannot be obtained or when checkPermission throws. authPerm is passed on as-is, even when
     * null.
     */
    boolean checkAccess(Subject subj) {
        boolean bCheck = true;
        if ((authType != null) && (authType.length() > 0)) {
            AuthorizationService authz = null;
            try {
                // A failed lookup leaves authz null, which is treated below as a denial.
                authz = AuthorizationServiceFactory.getAuthorizationService(authType);   
            }
            catch(Exception ex) {
                // ignore so far
            }
            if (authz != null) {
                try {
                    bCheck = authz.checkPermission(subj, authPerm);
                }
                catch(Exception ex) {
                    bCheck = false;
                }
            } else {
                bCheck = false;
            }
        }
        return bCheck;
    }
}

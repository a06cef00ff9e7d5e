/*
 * Keeps a static store of localized console resources: a string bundle and, when a display is
 * present, an object bundle for the current locale, and every lookup falls back to a key, a marked
 * key or null instead of throwing. seed must run first: it records whether a display exists, loads
 * the bundles, then reads fonts, colors and badge filters from the object bundle, while setLocale
 * later reloads only the bundles. Localized files and icons are found by trying locale-named
 * folders from most to least specific, down to "C". Help pages are fetched over HTTP from URLs
 * built from a host, fixed path pieces and the locale. Instance methods only apply one of the
 * stored badge filters to an image.
 */
package com.sun.management.viper.util;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.image.FilteredImageSource;
import java.io.BufferedInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * All lookups read static state, so results depend on whether seed or setLocale has run; before
 * that, bundle-backed lookups return the key, null or an "m:" marked key.
 */
public class ResourceManager {
    /**
     * Appended as ":898" to a help host that has no colon in it, so "h" becomes "h:898"; a host
     * already holding a colon keeps its own port.
     */
    protected static String DEFAULT_PORT = "898";

    /**
     * String bundle read by getString, getStringArray, getKeys and getLocale; it stays null until
     * reloadBundle succeeds.
     */
    protected static ResourceBundle toolkitBundle = null;
    /**
     * Object bundle for fonts, colors and other non-string values; it loads only while haveDisplay
     * is true and is read by getObject(String) and seedValues.
     */
    protected static ResourceBundle toolkitBundleO = null;

    protected static String toolkitBundleNameS = "com.sun.management.viper.resources.ConsoleResources";
    protected static String toolkitBundleNameO = "com.sun.management.viper.resources.ConsoleObjectResources";
    /**
     * Set only by seed; when false, reloadBundle skips the object bundle and seedValues returns at
     * once, so look-and-feel fields and badges stay null.
     */
    protected static boolean haveDisplay = false;

    /**
     * These three pieces join into URL paths: helpServlet plus authHelpPrefix gives
     * "/help/auths/locale", and with profHelpPrefix gives "/help/profiles/locale"; the locale and
     * file ID follow.
     */
    protected static String helpServlet = "/help";
    protected static String authHelpPrefix = "/auths/locale";
    protected static String profHelpPrefix = "/profiles/locale";

    /**
     * Badge filters built in seedValues from icon files; each stays null if seeding did not reach
     * it, and its getter then returns null.
     */
    protected static BadgedImageFilter infoBadge = null;
    protected static BadgedImageFilter warnBadge = null;
    protected static BadgedImageFilter errBadge = null;
    protected static BadgedImageFilter cautionBadge = null;
    protected static BadgedImageFilter minorBadge = null;
    protected static BadgedImageFilter majorBadge = null;
    protected static BadgedImageFilter criticalBadge = null;
    protected static BadgedImageFilter indetermBadge = null;
    protected static BadgedImageFilter alarmBadge = null;

    // SOME LOOK AND FEEL THINGS
    public static Locale currentLocale = Locale.getDefault();
    /**
     * Set true by seed after its steps run, even if bundle or badge loading failed inside; it
     * shows that seed was called, not that resources loaded.
     */
    public static boolean isSeeded = false;
    /**
     * Look-and-feel values copied from the object bundle by seedValues; the setters below may
     * replace them but ignore null.
     */
    public static Font menuFont = null;
    public static Color menuColor  = null;
    public static Font labelFont = null;
    public static Color labelColor = null;
    public static Font bodyFont = null;
    public static Color bodyColor = null;
    public static Color sunBlue = null;
    public static Color reallyLightGray = null;

    /**
     * Runs the filter over the image's pixel source to make a new image; a bare Container serves
     * only for its createImage(ImageProducer). A null filter or image gives null, which is what
     * callers get before seeding sets the badges.
     */
    protected Image badgeImage(BadgedImageFilter badger, Image oldImage) {
        Image newImage = null;
        if ((badger != null) && (oldImage != null)) {
            FilteredImageSource imageSource =
                new FilteredImageSource(oldImage.getSource(), badger);
            Container container = new Container();

            newImage = container.createImage(imageSource);
        }
        return newImage;
    }
    /**
     * Cached Class for ResourceManager, filled lazily by the expressions in seedValues so the
     * lookup is repeated only while it has not yet succeeded.
     */
    static Class resourceManagerClass;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError; since that is an Error, the catch
     * (Exception) in seedValues does not stop it.
     */
    static Class classForName(String aClassName) {
        try {
            return Class.forName (aClassName);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage());
        }
    }

    /**
     * Loads the named bundle for currentLocale through loaderClass's class loader, so bundles kept
     * beside other components can be found. Any exception, such as a missing bundle, gives null,
     * as does a null name or class.
     */
    public static ResourceBundle getBundle(
            String name,
            Class loaderClass) {

        ResourceBundle bundle = null;
        if ((name != null) && (loaderClass != null)) {
            try {
                ClassLoader loader = loaderClass.getClassLoader();
                bundle = ResourceBundle.getBundle(name, currentLocale, loader);
            } catch (Exception e) {
            }
        }
        return bundle;
    }

    /**
     * Each badge getter passes its stored filter to badgeImage, so it returns a new image or null;
     * they are instance methods but read only static filters.
     */
    public Image getCautionBadge(Image oldImage) {
        return badgeImage(cautionBadge, oldImage);
    }

    public Image getCriticalBadge(Image oldImage) {
        return badgeImage(criticalBadge, oldImage);
    }

    public Image getErrorBadge(Image oldImage) {
        return badgeImage(errBadge, oldImage);
    }

    public static String getFormattedString(
            String key,
            Object[] arguments,
            ResourceBundle bundle) {

        // Without a bundle, key or arguments, return the marked key
        if ((bundle == null) || (key == null) || (arguments == null)) {
            // A null key gives "m:null", since StringBuffer appends a null string as that text.
            return new StringBuffer("m:")
                           .append(key).toString();
        }
        // Find the resource from the bundle
        String rval = null;
        try {
            // getString throws MissingResourceException for an absent key and format throws
            // IllegalArgumentException for a bad pattern; both end in the catch. Example: pattern
            // "Host {0} down" with arguments {"a"} yields "Host a down".
            rval = bundle.getString(key);
            rval = MessageFormat.format(rval, arguments);
        } catch (Exception e) {
            rval = new StringBuffer("m:")
                           .append(key).toString();
        }
        return rval;
    }

    public Image getGenericAlarmBadge(Image oldImage) {
        return badgeImage(alarmBadge, oldImage);
    }

    public Image getIndeterminantBadge(Image oldImage) {
        return badgeImage(indetermBadge, oldImage);
    }

    public Image getInformationBadge(Image oldImage) {
        return badgeImage(infoBadge, oldImage);
    }

    /**
     * Returns the keys of the string bundle, including those of its parent chain, or null when no
     * bundle is loaded.
     */
    public static Enumeration getKeys() {
        Enumeration rval = null;
        if (toolkitBundle != null) {
            try {
                rval = toolkitBundle.getKeys();
            } catch (Exception e) {
                rval = null;
            }
        }
        return rval;
    }

    /**
     * Same as getKeys() but for a caller's bundle; a null bundle gives null.
     */
    public static Enumeration getKeys(ResourceBundle bundle) {
        Enumeration rval = null;
        if (bundle != null) {
            try {
                rval = bundle.getKeys();
            } catch (Exception e) {
                rval = null;
            }
        }
        return rval;
    }

    /**
     * Gives the locale the string bundle actually matched, which can differ from currentLocale
     * when getBundle fell back to a parent or base bundle; null before loading.
     */
    public static Locale getLocale() {
        Locale rval = null;
        if (toolkitBundle != null) {
            try {
                rval = toolkitBundle.getLocale();
            } catch (Exception e) {
                rval = null;
            }
        }
        return rval; 
    }

    public static Locale getLocale(ResourceBundle bundle) {
        Locale rval = null;
        if (bundle != null) {
            try {
                rval = bundle.getLocale();
            } catch (Exception e) {
                rval = null;
            }
        }
        return rval; 
    }

    /**
     * Maps a search level to a folder name: 0 is language_country_variant, 1 language_country, 2
     * language, and any other value "C". For fr_CA_X the levels give "fr_CA_X", "fr_CA", "fr",
     * then "C"; a null currentLocale gives null.
     */
    protected static String getLocaleSuffix(int localeCode) {
        String rval = null;

        // Default ==> if no locale has been set
        if (currentLocale == null)
            return rval;

        if (localeCode == 0) {
            rval = new StringBuffer(currentLocale.getLanguage())
                .append("_").append(currentLocale.getCountry())
                .append("_").append(currentLocale.getVariant()).toString();
        } else if (localeCode == 1) {
            rval = new StringBuffer(currentLocale.getLanguage())
                    .append("_").append(currentLocale.getCountry()).toString();
        } else if (localeCode == 2) {
            rval = currentLocale.getLanguage();
        } else {
            rval = "C";
        }
        return rval;
    }

    /**
     * Method that returns the content of the authOID.html file for
     * a specific locale.
     * PARAMETERS:
     * authID - the ID of the auth that has error list
     * host - the hostname where the subagent is running
     * NOTES:
     * We will get the locale from the current console locale
     */
    public static String getLocalizedAuthHTML(
            String host,
            String authID) {

        String rval = null;
        if ((host == null) || (authID == null))  {
            return rval;
        }
        try {
            // A failed URL build returns null, which getURLContent(URL) turns into null content,
            // so no separate check is needed here.
            rval = getURLContent(getLocalizedAuthURL(host, authID));
        } catch (Throwable e) {
            e.printStackTrace();
            rval = null;
        }
        return rval;
    }

    /**
     * Method that returns the URL where the authOID.html file for
     * a specific locale is kept.
     * PARAMETERS:
     * authID - the ID of the auth that has error list
     * host - the hostname where the subagent is running
     * NOTES:
     * We will get the locale from the current console locale
     */
    public static URL getLocalizedAuthURL(
            String host,
            String authID) {

        URL rval = null;
        if ((host == null) || (authID == null))  {
            return rval;
        }
        try {
            if (host.indexOf(":") == -1) {
                host = new StringBuffer(host).append(":")
                                                .append(DEFAULT_PORT)
                                                .toString();
            }
            StringBuffer buf = new StringBuffer("http://").append(host)
                                                              .append(helpServlet)
                                                              .append(authHelpPrefix)
                                                              .append("/")
                                                              .append(currentLocale.toString())
                                                              .append("/")
                                                              .append(authID);

            rval = new URL(buf.toString());
        } catch (Throwable e) {
            rval = null;
        }
        return rval;
    }

    /**
     * Looks for fileName under locale folders from most to least specific, loading each candidate
     * through ConsoleUtility.loadImageIcon with loadClass, and returns the first icon found or
     * null.
     */
    public static ImageIcon getLocalizedImageIcon(
            String fileName,
            Class loadClass) {

        if (fileName == null) {
            return null;
        }

        ImageIcon rval = null;

        // See to begin at the appropriate level of the search
        int localeCode = 0;
        // The start level skips folders the locale cannot have: no variant moves past level 0, no
        // country moves one level further. For fr_CA the loop tries fr_CA, fr, then C; for plain
        // en it tries en, then C.
        String var = currentLocale.getVariant();
        if ((var == null) || (var.length() == 0)) {
            localeCode++;
        }
        String country = currentLocale.getCountry();
        if ((country == null) || (country.length() == 0)) {
            localeCode++;
        }

        // Now find an example of the content we must find
        for (int i = localeCode; i < 4; i++) {

            // Go to correct directory of the file
            String locale = getLocaleSuffix(i);

            // Load the content
            rval = ConsoleUtility.loadImageIcon(
                new StringBuffer(String.valueOf(locale)).append("/").append(fileName).toString(),
                loadClass);

            // If we got a non-null content
            if (rval != null) {
                // Stops at the first level that loaded; if every level fails, the null from the
                // final "C" attempt is returned.
                break;
            }
        }
        return rval;
    }

    /**
     * Method that returns the content of the profileNameVersion.html file
     * for a specific locale.
     * PARAMETERS:
     * profileID - the name of the profile help file
     * host - the hostname where the subagent is running
     * NOTES:
     * We will get the locale from the current console locale
     */
    public static String getLocalizedProfileHTML(
            String host,
            String profileID) {

        String rval = null;
        if ((host == null) || (profileID == null))  {
            return rval;
        }
        // Unlike the auth version, a failure here is swallowed without printing a stack trace.
        try {
            rval = getURLContent(getLocalizedProfileURL(host, profileID));
        } catch (Throwable e) {
            rval = null;
        }
        return rval;
    }

    /**
     * Method that returns the URL where the profileNameVersion.html file
     * for a specific locale is kept.
     * PARAMETERS:
     * profileID - the name of the profile help file
     * host - the hostname where the subagent is running
     * NOTES:
     * We will get the locale from the current console locale
     */
    public static URL getLocalizedProfileURL(
            String host,
            String profileID) {

        URL rval = null;
        if ((host == null) || (profileID == null))  {
            return rval;
        }
        try {
            if (host.indexOf(":") == -1) {
                host = new StringBuffer(host).append(":")
                                                .append(DEFAULT_PORT)
                                                .toString();
            }
            StringBuffer buf = new StringBuffer("http://").append(host)
                                                              .append(helpServlet)
                                                              .append(profHelpPrefix)
                                                              .append("/")
                                                              .append(currentLocale.toString())
                                                              .append("/")
                                                              .append(profileID);

            rval = new URL(buf.toString());
        } catch (Throwable e) {
            rval = null;
        }
        return rval;
    }

    /**
     * Same locale-folder search as getLocalizedImageIcon, returning the first byte array that
     * ConsoleUtility.loadRawFile yields.
     */
    public static byte[] getLocalizedRawFile(
            String fileName,
            Class loadClass) {

        if (fileName == null) {
            return null;
        }

        byte[] rval = null;

        // See to begin at the appropriate level of the search
        int localeCode = 0;
        String var = currentLocale.getVariant();
        if ((var == null) || (var.length() == 0)) {
            localeCode++;
        }
        String country = currentLocale.getCountry();
        if ((country == null) || (country.length() == 0)) {
            localeCode++;
        }

        // Now find an example of the content we must find
        for (int i = localeCode; i < 4; i++) {

            // Go to correct directory of the file
            String locale = getLocaleSuffix(i);

            // Load the content
            rval = ConsoleUtility.loadRawFile(
                new StringBuffer(String.valueOf(locale)).append("/").append(fileName).toString(),
                loadClass);

            // If we got a non-null content
            if (rval != null) {
                break;
            }
        }
        return rval;
    }

    /**
     * Same search, passing null as the third argument to loadTextFile; the overload below forwards
     * the caller's cr instead.
     */
    public static String getLocalizedTextFile(
            String fileName,
            Class loadClass) {

        if (fileName == null) {
            return null;
        }

        String rval = null;

        // See to begin at the appropriate level of the search
        int localeCode = 0;
        String var = currentLocale.getVariant();
        if ((var == null) || (var.length() == 0)) {
            localeCode++;
        }
        String country = currentLocale.getCountry();
        if ((country == null) || (country.length() == 0)) {
            localeCode++;
        }

        // Now find an example of the content we must find
        for (int i = localeCode; i < 4; i++) {

            // Go to correct directory of the file
            String locale = getLocaleSuffix(i);

            // Load the content
            rval = ConsoleUtility.loadTextFile(
                new StringBuffer(String.valueOf(locale)).append("/").append(fileName).toString(),
                loadClass,
                null);

            // If we got a non-null content
            if (rval != null) {
                break;
            }
        }
        return rval;
    }

    public static String getLocalizedTextFile(
            String fileName,
            Class loadClass,
            String cr) {

        if (fileName == null) {
            return null;
        }

        String rval = null;

        // See to begin at the appropriate level of the search
        int localeCode = 0;
        String var = currentLocale.getVariant();
        if ((var == null) || (var.length() == 0)) {
            localeCode++;
        }
        String country = currentLocale.getCountry();
        if ((country == null) || (country.length() == 0)) {
            localeCode++;
        }

        // Now find an example of the content we must find
        for (int i = localeCode; i < 4; i++) {

            // Go to correct directory of the file
            String locale = getLocaleSuffix(i);

            // Load the content
            rval = ConsoleUtility.loadTextFile(
                new StringBuffer(String.valueOf(locale)).append("/").append(fileName).toString(),
                loadClass,
                cr);

            // If we got a non-null content
            if (rval != null) {
                break;
            }
        }
        return rval;
    }

    public Image getMajorBadge(Image oldImage) {
        return badgeImage(majorBadge, oldImage);
    }

    public Image getMinorBadge(Image oldImage) {
        return badgeImage(minorBadge, oldImage);
    }

    /**
     * Looks in the object bundle and falls back to the key itself, unmarked, on a missing bundle
     * or key, so a caller casting the result to Font or Color can get a String and a
     * ClassCastException.
     */
    public static Object getObject(String key) {
        Object rval = key;
        if ((toolkitBundleO == null) || (key == null)) {
            return rval;
        }
        // Find the resource from the bundle
        try {
            rval = toolkitBundleO.getObject(key);
        } catch (Exception e) {
            rval = key;
        }
        return rval;
    }

    /**
     * Unlike getObject(String), misses give "m:" plus the key, so a marked string can come back
     * where an object was expected.
     */
    public static Object getObject(String key, ResourceBundle bundle) {

        // Without a bundle or key, return the marked key
        if ((bundle == null) || (key == null)) {
            return new StringBuffer("m:")
                           .append(key).toString();
        }
        // Find the resource from the bundle
        Object rval = key;
        try {
            rval = bundle.getObject(key);
        } catch (Exception e) {
            rval = new StringBuffer("m:")
                           .append(key).toString();
        }
        return rval;
    }

    /**
     * Returns the key itself when the string bundle is missing or lacks it, so untranslated text
     * shows the raw key; a null key returns null.
     */
    public static String getString(String key) {
        String rval= null;
        if ((toolkitBundle == null) || (key == null)) {
            return key;
        }
        // Find the resource from the bundle
        try {
            rval = toolkitBundle.getString(key);
        } catch (Exception e) {
            rval = key;
        }
        return rval;
    }

    /**
     * The "m:" form here sets a miss in a caller's bundle apart from a real value; a null key
     * yields "m:null".
     */
    public static String getString(String key, ResourceBundle bundle) {

        // Without a bundle or key, return the marked key
        if ((bundle == null) || (key == null)) {
            return new StringBuffer("m:")
                           .append(key).toString();
        }
        // Find the resource from the bundle
        String rval = null;
        try {
            rval = bundle.getString(key);
        } catch (Exception e) {
            rval = new StringBuffer("m:")
                           .append(key).toString();
        }
        return rval;
    }

    public static String[] getStringArray(String key) {
        String[] rval= null;
        if ((toolkitBundle == null) || (key == null)) {
            return rval;
        }
        // Find the resource from the bundle
        try {
            // getStringArray throws ClassCastException when the value is not a String[], and the
            // catch turns that into null, the same as a missing key.
            rval = toolkitBundle.getStringArray(key);
        } catch (Exception e) {
            rval = null;
        }
        return rval;
    }

    public static String[] getStringArray(String key, ResourceBundle bundle) {

        // Without a bundle or key there is nothing to look up
        if ((bundle == null) || (key == null)) {
            return null;
        }
        // Find the resource from the bundle
        String[] rval = null;
        try {
            rval = bundle.getStringArray(key);
        } catch (Exception e) {
            rval = null;
        }
        return rval;
    }

    public static String getURLContent(String urlLoc) {
        String rval = null;
        try {
            // Any failure in parsing the URL, fetching it, or casting its content to String yields
            // null.
            rval = (String)(new URL(urlLoc)).getContent();
        } catch (Throwable e) {
            rval = null;
        }
        return rval;
    }

    /**
     * Reads exactly the reported content length into a buffer and decodes it with the platform
     * default charset. If the length is unknown (-1), creating the array throws and the method
     * returns null.
     */
    public static String getURLContent(URL url) {
        String rval = null;
        BufferedInputStream in = null;
        try {
            if (url == null) {
                return rval;
            }
            URLConnection conn = url.openConnection();
            conn.connect();
            int leng = conn.getContentLength();
            byte[] readData = new byte[leng];
            in = new BufferedInputStream(conn.getInputStream());
            // A read may return fewer bytes than asked, so the loop keeps reading at offset data
            // until the buffer is full or the stream ends. For length 100, reads of 60 then 40 end
            // with data at 100.
            int data = in.read(readData, 0, readData.length);	
            while ((data != -1) && (data < readData.length)) {
                int ndata = in.read(readData, data, readData.length - data);
                // At an early end of stream the loop stops and the unread tail of the buffer stays
                // zero bytes, which still become characters in the result.
                if (ndata == -1) {
                    data = -1;
                } else {
                    data += ndata;	
                }
            }
            rval = new String (readData);
        } catch (Throwable e) {
            rval = null;
        } finally {
            // Closes the stream on every exit path that opened it; close errors are ignored so
            // they cannot replace the result.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
        return rval;
    }

    public Image getWarningBadge(Image oldImage) {
        return badgeImage(warnBadge, oldImage);
    }

    public static boolean isSeeded() {
        return isSeeded;
    }

    /**
     * Prints the auth and profile URLs and fetched pages for sample IDs; a null URL makes toString
     * throw, caught below, and System.exit then ends the JVM, including any AWT threads.
     */
    public static void main(String[] args) {
        try {
            String host = "helphost.example";
            String id = "AuditConfig.html";
            URL url = ResourceManager.getLocalizedAuthURL(host, id);
            System.err.println("URL:");
            System.err.println(url.toString());
            System.err.println();
            String content = ResourceManager.getLocalizedAuthHTML(host, id);
            System.err.println("RESULT:");
            System.err.println(content);
            System.err.println();

            host = "helphost.example";
            id = "PrinterMgmt.html";
            url = ResourceManager.getLocalizedProfileURL(host, id);
            System.err.println("URL:");
            System.err.println(url.toString());
            System.err.println();
            content = ResourceManager.getLocalizedProfileHTML(host, id);
            System.err.println("RESULT:");
            System.err.println(content);
            System.err.println();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        System.exit(0);
    }

    /**
     * currentLocale is set before loading, so it changes even if loading fails. Any failure leaves
     * the previous bundle in place; the two bundles load independently. Without a display the object bundle is not reloaded and keeps its old locale.
     */
    protected static void reloadBundle(Locale locale) {
        try {
            currentLocale = locale;
            toolkitBundle = ResourceBundle.getBundle(
                                                toolkitBundleNameS,
                                                locale);
        } catch (Exception e) {
        }
        try {
            if (haveDisplay) {
                toolkitBundleO = ResourceBundle.getBundle(
                                                toolkitBundleNameO,
                                                locale);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Order matters: haveDisplay must be set before reloadBundle so the object bundle loads, and
     * that bundle must load before seedValues reads it. The reload uses the platform default
     * locale, replacing any locale set earlier by setLocale.
     */
    public static void seed(boolean isThere) {
        haveDisplay = isThere;
        reloadBundle(Locale.getDefault());
        seedValues();
        isSeeded = true;
    }

    /**
     * Reads eight look-and-feel values and nine badge icons in one try block; the first missing
     * key, wrong type or null icon throws, is printed, and leaves that field and all later ones at
     * their old values.
     */
    protected static void seedValues() {
        if (!haveDisplay) {
            return;
        }
        if (toolkitBundleO == null) {
            return;
        }
        try {
            menuFont = (Font)(toolkitBundleO.getObject("MenuFont"));
            menuColor  = (Color)(toolkitBundleO.getObject("MenuColor"));
            labelFont = (Font)(toolkitBundleO.getObject("LabelFont"));
            labelColor = (Color)(toolkitBundleO.getObject("LabelColor"));
            bodyFont = (Font)(toolkitBundleO.getObject("BodyFont"));
            bodyColor = (Color)(toolkitBundleO.getObject("BodyColor"));
            sunBlue = (Color)(toolkitBundleO.getObject("sunBlue"));
            reallyLightGray = (Color)(toolkitBundleO.getObject("reallyLightGray"));


            // Get our badge images
            ImageIcon info = ConsoleUtility.loadImageIcon("../console/gui/lf/images/Event_Info16.gif", resourceManagerClass != null ? resourceManagerClass : (resourceManagerClass = classForName("com.sun.management.viper.util.ResourceManager")));
            // Offsets are 32 minus the icon size, so a 16 by 16 icon gives offsets of 16 and 16.
            infoBadge = new BadgedImageFilter(32 - info.getIconWidth(),
                                                              32 - info.getIconHeight(),
                                                              info.getImage());
            ImageIcon warn = ConsoleUtility.loadImageIcon("../console/gui/lf/images/Event_Warn16.gif", resourceManagerClass != null ? resourceManagerClass : (resourceManagerClass = classForName("com.sun.management.viper.util.ResourceManager")));
            warnBadge = new BadgedImageFilter(32 - warn.getIconWidth(),
                                                              32 - warn.getIconHeight(),
                                                              warn.getImage());
            ImageIcon err = ConsoleUtility.loadImageIcon("../console/gui/lf/images/Event_Err16.gif", resourceManagerClass != null ? resourceManagerClass : (resourceManagerClass = classForName("com.sun.management.viper.util.ResourceManager")));
            errBadge = new BadgedImageFilter(32 - err.getIconWidth(),
                                                              32 - err.getIconHeight(),
                                                              err.getImage());
            ImageIcon caut = ConsoleUtility.loadImageIcon("../console/gui/lf/images/Event_CautionAlarmBadge.gif", resourceManagerClass != null ? resourceManagerClass : (resourceManagerClass = classForName("com.sun.management.viper.util.ResourceManager")));
            cautionBadge = new BadgedImageFilter(32 - caut.getIconWidth(),
                                                              32 - caut.getIconHeight(),
                                                              caut.getImage());
            ImageIcon mina = ConsoleUtility.loadImageIcon("../console/gui/lf/images/Event_MinorAlarmBadge.gif", resourceManagerClass != null ? resourceManagerClass : (resourceManagerClass = classForName("com.sun.management.viper.util.ResourceManager")));
            minorBadge = new BadgedImageFilter(32 - mina.getIconWidth(),
                                                            32 - mina.getIconHeight(),
                                                            mina.getImage());
            ImageIcon majr = ConsoleUtility.loadImageIcon("../console/gui/lf/images/Event_MajorAlarmBadge.gif", resourceManagerClass != null ? resourceManagerClass : (resourceManagerClass = classForName("com.sun.management.viper.util.ResourceManager")));
            majorBadge = new BadgedImageFilter(32 - majr.getIconWidth(),
                                                            32 - majr.getIconHeight(),
                                                            majr.getImage());
            ImageIcon crit = ConsoleUtility.loadImageIcon("../console/gui/lf/images/Event_CritAlarmBadge.gif", resourceManagerClass != null ? resourceManagerClass : (resourceManagerClass = classForName("com.sun.management.viper.util.ResourceManager")));
            criticalBadge = new BadgedImageFilter(32 - crit.getIconWidth(),
                                                                32 - crit.getIconHeight(),
                                                                crit.getImage());
            ImageIcon indt = ConsoleUtility.loadImageIcon("../console/gui/lf/images/Event_IndtAlarmBadge.gif", resourceManagerClass != null ? resourceManagerClass : (resourceManagerClass = classForName("com.sun.management.viper.util.ResourceManager")));
            indetermBadge = new BadgedImageFilter(32 - indt.getIconWidth(),
                                                                32 - indt.getIconHeight(),
                                                                indt.getImage());
            ImageIcon alrm = ConsoleUtility.loadImageIcon("../console/gui/lf/images/Event_GenericAlarmBadge.gif", resourceManagerClass != null ? resourceManagerClass : (resourceManagerClass = classForName("com.sun.management.viper.util.ResourceManager")));
            alarmBadge = new BadgedImageFilter(32 - alrm.getIconWidth(),
                                                                32 - alrm.getIconHeight(),
                                                                alrm.getImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each setter ignores null, so a stored value can be replaced but not cleared.
     */
    public static void setBodyColor(Color bodyColor) {
        if (bodyColor == null) {
            return;
        }
        ResourceManager.bodyColor = bodyColor;
    }

    public static void setBodyFont(Font bodyFont) {
        if (bodyFont == null) {
            return;
        }
        ResourceManager.bodyFont = bodyFont;
    }

    public static void setLabelColor(Color labelColor) {
        if (labelColor == null) {
            return;
        }
        ResourceManager.labelColor = labelColor;
    }

    public static void setLabelFont(Font labelFont) {
        if (labelFont == null) {
            return;
        }
        ResourceManager.labelFont = labelFont;
    }

    /**
     * Reloads the bundles only; fonts, colors and badges keep the values read at seeding, since
     * seedValues is not called again.
     */
    public static void setLocale(Locale locale) {
        ResourceManager.reloadBundle(locale);
    }

    public static void setMenuColor(Color menuColor) {
        if (menuColor == null) {
            return;
        }
        ResourceManager.menuColor = menuColor;
    }

    public static void setMenuFont(Font menuFont) {
        if (menuFont == null) {
            return;
        }
        ResourceManager.menuFont = menuFont;
    }
}

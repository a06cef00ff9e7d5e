package com.sun.management.viper;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Parent exception class for all exceptions in Viper. Contains support
 * for localized error messages. Use resource support and this class
 * for all exceptions to guarantee logging output.
 *
 */


public class VException extends Exception {


    /**
     * Default resource bundle
     */
    public static final String DEFAULT_BUNDLE =
        "com.sun.management.viper.resources.ExceptionResources";

    /**
     * Default constructor
     */
    public VException (String msgKey) {
        // The key is stored as the Throwable message and later serves both as the resource key and
        // as fallback text.
        super (msgKey);
    }

    /**
     * Constructor
     */
    public VException (String msgKey, Exception excpt) {
        super(msgKey);
        // The embedded exception is kept apart from the Throwable cause, so getCause does not
        // return it. printStackTrace prints it separately.
        subexcept = excpt;
    }

    /**
     * Constructor
     */
    public VException (String msgKey, String[] args) {
        super(msgKey);
        // A null args array is allowed and adds nothing.
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                addArg(args[i]);
            }
        }
    }

    /**
     * Constructor
     */
    public VException (String msgKey, String[] args, Exception excpt) {
        super(msgKey);
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                addArg(args[i]);
            }
        }
        subexcept = excpt;
    }


    // Bundle name.
    protected String bundleName = null;

    // Resource classloader, if desired.
    protected ClassLoader resourceClassLoader = null;

    // SubArgs
    protected Vector subargs = null;

    // Embedded excpt
    protected Exception subexcept = null;


    /**
     * Add an argument to the exception for formatting.
     * @param arg0 Argument to add to an exception
     */
     public void addArg (Integer arg0) {
        addNextArg(arg0);
    }

    /**
     * Add an argument to the exception for formatting.
     * @param arg0 Argument to add to an exception
     */
     public void addArg (Long arg0) {
        addNextArg(arg0);
    }

    /**
     * Add an argument to the exception for formatting.
     * @param arg0 Argument to add to an exception
     */
     public void addArg (Object arg0) {
        addNextArg(arg0);
    }

    /**
     * Add an argument to the exception for formatting.
     * @param arg0 Argument to add to an exception
     */
     public void addArg (String arg0) {
        addNextArg(arg0);
    }

    /**
     * Add an argument to the exception for formatting.
     * @param arg0 Argument to add to an exception
     */
     public void addArg (Date arg0) {
        addNextArg(arg0);
    }

    /**
     * Add an argument to the exception for formatting.
     * @param arg Argument to add to an exception
     */
    protected void addNextArg (Object arg) {
        // accept only ten args
        if (subargs == null ) {
            subargs = new Vector();
        }
        // At most ten arguments are kept. Later ones are dropped silently, so slots {10} and above
        // are never filled.
        if (subargs.size() < 10) {
            subargs.addElement(arg);
        }
    }

    /**
     * Format for logging: bundle name, message key and arguments,
     * separated by "&amp;!$".
     */
    public String formatForLogging() {
        String result = "";

        String bname = getBundleName();
        // The output looks like "bundle&!$key&!$arg0&!$arg1". super.getMessage is used so the raw
        // key is logged, not the formatted text that getMessage returns here.
        result = result.concat(bname).concat("&!$");
        // super message
        result = result.concat(String.valueOf(super.getMessage()));
        if (subargs != null) {
            for (int i = 0; i < subargs.size(); i++) {
                result = result.concat("&!$");
                Object arg = subargs.elementAt(i);
                result = result.concat(String.valueOf(arg));
            }
        }
        return result;
    }


    /**
     * Get the bundle name.
     */
    protected String getBundleName() {
        if (this.bundleName == null) {
            return DEFAULT_BUNDLE;
        }
        return this.bundleName;
    }

    /**
     * Return the sub-exception, if any (may be of any ancestor to
     * exception type). Returns null if not used.
     */
    public Exception getEmbeddedException() {
        return subexcept;
    }

    /**
     * Returns a localized version of the exception's message
     * for display purposes. Note that a developer may choose
     * not to localize an exception's message. In this case,
     * the <code>getLocalizedMessage()</code> method returns
     * the same string as the <code>getMessage()</code> method.
     * The default implementation returns the result of:
     * <code>getLocalizedMessage(Locale.getDefault()</code>.
     * @return the localized message. May be null if no message
     * is desired.
     */
    public String getLocalizedMessage() {
        return getLocalizedMessage(Locale.getDefault());
    }

    /**
     * Returns a localized version of the exception's message
     * for display purposes. Note that a developer may choose
     * not to localize an exception's message. In this case,
     * the <code>getLocalizedMessage()</code> method returns
     * the same string as the <code>getMessage()</code> method.
     * @param msgLocale Locale to which the message is to be sent.
     * In the spirit of &quot;user-friendly,&quot; the message
     * the messages should be localized to the user side. Otherwise,
     * the default locale is used..
     * @return the localized message.
     */
    public String getLocalizedMessage(Locale msgLocale) {
        // The key read here is the raw one. getMessage is overridden, so only super gives it.
        String excptPatternStr = super.getMessage();
        String excptMsgStr = excptPatternStr;
        int count = 0;
        if (subargs != null) {
            count = subargs.size();
        }
        Object[] params = new Object[count];
        for (int i = 0; i < count; i++) {
            params[i] = subargs.elementAt(i);
        }

        try {
            MessageFormat mf = null;
            // On any failure, such as bad pattern syntax, the raw key is returned. For example,
            // pattern "Bad scope {0}" with argument "x" gives "Bad scope x".
            mf = new MessageFormat(
                      getPattern(excptPatternStr, msgLocale));
            excptMsgStr = mf.format(params);
        } catch (Exception ignore) {
        }

        return excptMsgStr;
    }

    /**
     * Returns the exception's message
     * @return the message.
     */
    public String getMessage() {
        // The root locale makes getMessage and logs use the base bundle text. toString uses the
        // default locale instead.
        return getLocalizedMessage(new Locale ("", ""));
    }

    /**
     * Returns the localized pattern for the message.
     */
    protected String getPattern(String patternStr, Locale locale) {
        ResourceBundle bundle = null;
        String resPatternStr = null;
        Locale defLocale = null;

        // A null locale falls back to the JVM default.
        if (locale == null) {
            defLocale = Locale.getDefault();
        } else {
            defLocale = locale;
        }

        String bundleName = getBundleName();
        try {
            if (getResourceClassLoader() == null) {
                bundle = ResourceBundle.getBundle(bundleName,
                                                  defLocale);
            } else {
                bundle = ResourceBundle.getBundle(bundleName,
                                                  defLocale,
                                                  getResourceClassLoader());
            }
            resPatternStr = bundle.getString(patternStr);
        } catch (Exception e) {
            // A missing bundle or key leaves the key itself as the pattern.
            resPatternStr = patternStr;
        }
        return resPatternStr;
    }

    /**
     * Return the user-defined resource classloader.
     */
    protected ClassLoader getResourceClassLoader() {
        return resourceClassLoader;
    }

    /**
     * Is sub-exception used?
     */
    public boolean isEmbeddedException() {
        return (subexcept != null);
    }

    /**
     * Log print. Create a viperException exception from a String
     * representation.
     */
    public static VException parseLogStr(String formattedForLogging) {
        StringTokenizer st = null;
        String bundle = null;
        String super_msg = null;
        VException result = null;

        if (formattedForLogging != null) {
            // StringTokenizer treats '&', '!' and '$' as three separate delimiters, not as one
            // sequence. Any of these characters inside a key or argument splits it, and empty
            // arguments disappear. Restored arguments are always Strings.
            st = new StringTokenizer(formattedForLogging, "&!$", false);
        }
        if (st == null) {
            return null;
        }
        try {
            bundle = st.nextToken();
            super_msg = st.nextToken();
        } catch (NoSuchElementException ex) {
            // illegal formatted string
            return null;
        }
        result = new VException(super_msg);
        result.setBundleName(bundle);

        while (st.hasMoreTokens()) {
            try {
                result.addArg(st.nextToken());
            } catch (NoSuchElementException ex) {
                // illegal formatted string
                return result;
            }
        }
        return result;
    }

    /**
     * Print the stack trace.
     */
    public void printStackTrace() {
        super.printStackTrace();
        // The embedded exception is printed after this trace because it is not linked as the
        // cause.
        if (isEmbeddedException()) {
            subexcept.printStackTrace();
        }
    }

    /**
     * Set the resource bundle name
     */
    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    /**
     * Set the resource classloader
     */
    public void setResourceClassLoader(ClassLoader cloader) {
        this.resourceClassLoader = cloader;
    }

    /**
     * Returns a short description of this exception.
     * The result is the concatenation of:
     * <ul>
     * <li> a reference to the exception's class (the result of
     * invoking the getName() method of the exception's class).</li>
     * <li> the concatenation of ":" and the exception's message,
     * if non-null. </li>
     * </ul>
     * @return a string description of the exception
     */
    public String toString() {
        String s = getClass().getName();
        // Uses the default locale, so the text may differ from getMessage.
        String message = getLocalizedMessage();
        return (message != null) ? (s + ": " + message) : s;
    }

}

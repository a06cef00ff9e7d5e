/*
 * Builds a two-column launch page that lists application categories and their applications, and
 * handles clicks on the application links. The constructor builds one DefaultModel whose rows the
 * tiled view walks: each pair of categories gets a header row followed by one row per application,
 * and the begin*Display methods turn the "true"/"false" strings stored in each row into
 * show-or-hide decisions. The sorted category list and the registration time it was fetched at are
 * cached in the HTTP session and fetched again when the registration timestamp is newer. The
 * request locales, compared with those saved in the session by LaunchLocales, decide whether names
 * and tooltips are translated again. A click moves the model to the clicked tile and then either
 * forwards to the parent page with a new window name or redirects the browser to the stored URL.
 */
package com.sun.web.console.launch;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestManager;
import com.meltatra.jato.model.DefaultModel;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.RequestHandlingTiledViewBase;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBean;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.event.TiledViewRequestInvocationEvent;
import com.meltatra.sso.SSOToken;
import com.meltatra.sso.SSOTokenManager;
import com.sun.management.services.common.Debug;
import com.sun.management.services.registration.Category;
import com.sun.management.services.registration.CategoryApp;
import com.sun.management.services.registration.CategoryElement;
import com.sun.management.services.registration.CategoryUtility;
import com.sun.management.services.registration.MgmtAppRegistrationServiceFactory;
import com.sun.management.services.registration.RegistrationUtil;
import com.sun.web.ui.common.CCI18N;
import com.sun.web.ui.view.alert.CCAlertInline;
import com.sun.web.ui.view.html.CCHref;
import com.sun.web.ui.view.html.CCStaticTextField;

import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Vector;

import javax.security.auth.Subject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class LaunchTiledView
    extends RequestHandlingTiledViewBase
    implements TiledView
{
    /**
     * Bundle for console-owned messages: the empty-category text and the category names and
     * tooltips.
     */
    private static final String RESOURCE_FILE =
                            "com.sun.web.console.resources.Resources";
    /**
     * Session attribute keys; the first holds the sorted CategoryElement array and the second a
     * Long holding the registration timestamp read when that array was fetched, and
     * createAppDataModel writes both together.
     */
    private static final String CATEGORY_ELEMENTS =
                    "launch_page_category_elements";
    private static final String CACHED_TIME =
                    "reginfo_cache_time";
    /**
     * Request parameter whose value "false" selects opening the application in a new window; any
     * other value, or none, redirects in place.
     */
    private static final String IN_PAGE = "inPage";
    //
    // Children definitions
    //
    public static final String CHILD_ISCAT = "isCategory";
    /**
     * Like CHILD_ISCAT, these are model column names with no registered child; the display methods
     * read them from the current row, and a column never set in a row reads as false.
     */
    public static final String CHILD_DONTSHOWSECCOL = "dontShowSecCol";
    public static final String CHILD_SHOWSPACE = "showSpace";

    public static final String CHILD_SHOW_HREF = "showHref";
    public static final String CHILD_SHOW_HREF2 = "showHref2";

    /**
     * The registered children are bound to the primary model under these same names, so each shows
     * the model column of that name; Href holds the first column's application URL and Href2 the
     * second column's.
     */
    public static final String CHILD_TEXT1 = "Text1";
    public static final String CHILD_TEXT2 = "Text2";
    public static final String CHILD_TEXT_TOOLTIP1 = "Tooltip1";
    public static final String CHILD_TEXT_TOOLTIP2 = "Tooltip2";
    public static final String CHILD_HREF = "Href";
    public static final String CHILD_HREF2 = "Href2";

    /**
     * Set on every model build; true when the request locales differ from the saved ones or the
     * category list was just fetched, which makes getNameToDisplay and getTooltip look messages up
     * again instead of reusing stored strings.
     */
    private boolean bRedoI18N = false;
    private LaunchLocales ll = null;
    private CCI18N consoleI18n = null;


    public LaunchTiledView(View parent, String name) {
        super(parent, name);

        // indicate that we're using dynamic tiled view
        setMaxDisplayTiles(-1);
        // initialize locales class
        ll = new LaunchLocales();
        // ll and consoleI18n must be set before the model is built below, because
        // createAppDataModel uses both.
        consoleI18n = new CCI18N(
                    RequestManager.getRequest(),
                    RequestManager.getResponse(),
                    RESOURCE_FILE,
                    null, null);

        // The whole model is built once, here in the constructor, from the current request and
        // session.
        setPrimaryModel(createAppDataModel());
        registerChildren();
    }

    protected void registerChildren() {

        registerChild(CHILD_TEXT1, CCStaticTextField.class);
        registerChild(CHILD_HREF, CCHref.class);

        registerChild(CHILD_TEXT_TOOLTIP1, CCStaticTextField.class);

        registerChild(CHILD_TEXT2, CCStaticTextField.class);
        registerChild(CHILD_HREF2, CCHref.class);

        registerChild(CHILD_TEXT_TOOLTIP2, CCStaticTextField.class);
    }

    /**
     * Each child uses the primary model with its own name as field name, so its value follows the
     * model row being displayed; a name not handled here throws IllegalArgumentException.
     */
    protected View createChild(String name) {
        if (name.equals(CHILD_TEXT1) ||
            name.equals(CHILD_TEXT_TOOLTIP1)) {
            return new CCStaticTextField(this, getPrimaryModel(), name, "");
        } else if (name.equals(CHILD_HREF)) {
            return new CCHref(this, getPrimaryModel(), name, "");
        } else if (name.equals(CHILD_TEXT2) ||
            name.equals(CHILD_TEXT_TOOLTIP2)) {
            return new CCStaticTextField(this, getPrimaryModel(), name, "");
        } else if (name.equals(CHILD_HREF2)) {
            return new CCHref(this, getPrimaryModel(), name, "");
        }
        throw new IllegalArgumentException(
            "Invalid child name [" + name + "]");
    }

    /**
     * Refuses to render without a model, since every display decision reads the current row.
     */
    public void beginDisplay(DisplayEvent event)
    throws ModelControlException {
        if (getPrimaryModel() == null) {
            throw new ModelControlException("Primary model is null");
        }
        super.beginDisplay(event);
    }

    /**
     * Handle request for Href.
     * @param event RequestInvocationEvent
     */
    public void handleHrefRequest(RequestInvocationEvent event)
            throws ServletException, IOException {
        handleCommonHrefRequest(event, CHILD_HREF);
    }

    public void handleHref2Request(RequestInvocationEvent event)
            throws ServletException, IOException {
        handleCommonHrefRequest(event, CHILD_HREF2);
    }

    /**
     * Shared by both link handlers; childName selects the column whose URL is used, so Href and
     * Href2 differ only in where the URL is read from.
     */
    public void handleCommonHrefRequest(RequestInvocationEvent event,
                                        String childName)
        throws ServletException, IOException {
        String launchwinName = null;
	    try {
            // Moves the model to the clicked tile, so the field read below yields that row's URL.
            // If this fails, the trace is printed and the request fails without redirecting.
            getPrimaryModel().setLocation(
                ((TiledViewRequestInvocationEvent)event).getTileNumber());
        } catch (ModelControlException ex) {
            ex.printStackTrace();
            // Wrapped so the servlet container sees the positioning failure as a ServletException.
            throw new ServletException(ex.getMessage(), ex);
        }

        // retrieve info for redirection from corresponding Href or Href2
        // field. The only difference is the data source.
        String newURL = getDisplayFieldStringValue(childName);

          RequestContext reqContext = event.getRequestContext();
          HttpServletRequest request = reqContext.getRequest();
          HttpServletResponse response = reqContext.getResponse();
          HttpSession session = request.getSession();
          // The parent view bean carries the launcher window name in its launchwin field and
          // receives the values set for the next page.
          ViewBean vb = getParentViewBean();
          launchwinName = (String) vb.getDisplayFieldValue("launchwin");
	 // first set the new window flag
	  String inPage = request.getParameter(IN_PAGE);
	  // New-window case; open_windows keeps every window name the session has opened: with no list
	  // yet the first click stores [launchwin, new name], and a second click appends one more
	  // name, giving three entries.
	  if ((inPage != null) && inPage.equals("false")) {
		  session.setAttribute("launch_in_new_win", new Boolean(true));
		  // The window name is the prefix followed by the current time in milliseconds, so clicks
		  // in different milliseconds get distinct names.
		  Date date = new Date();
		  long timestamp = date.getTime();
		  String windoName  = "LKHRTWIN_"+ String.valueOf(timestamp);
 		  vb.setDisplayFieldValue ( "winname", windoName);
                  Vector vList = null;
                  vList = (Vector)session.getAttribute("open_windows");
		  if (vList == null ) {
			  vList = new Vector();
			  vList.addElement(launchwinName); 
			  vList.addElement(windoName);
		  } else {
			  vList.addElement(windoName);
                  }
		  session.setAttribute("open_windows", vList);
 		  // The target URL and window name go into the parent page's fields and the parent page is
 		  // rendered by forwarding, with no redirect.
 		  vb.setDisplayFieldValue ( "newurl", newURL);
		  vb.forwardTo(reqContext);
	  } else {
		 // In-page case: the session flag is replaced with false before the browser is redirected.
		 session.removeAttribute("launch_in_new_win");
	         session.setAttribute("launch_in_new_win", new Boolean(false));
	  	  String requestURI = request.getRequestURI();
	  	  // The buffer capacity is sized from the request URI, but only newURL is appended, so the
	  	  // redirect target is exactly the stored URL, passed through encodeRedirectURL so the
	  	  // servlet container can add the session id when needed.
	  	  StringBuffer newRequest = new StringBuffer(requestURI.length() + 256);
           	  newRequest.append(newURL);
        	  String eURL = response.encodeRedirectURL(newRequest.toString());
        	  try {
            		response.sendRedirect(eURL);
        	  } catch (IOException ioe) {
            	  // On a redirect failure the parent page's Alert child is set to an error with
            	  // the two message keys, and the parent page is shown instead.
            	  Debug.trace1("exception while redirecting : ", ioe);
		 	CCAlertInline alert =(CCAlertInline)vb.getChild("Alert");
                 	alert.setType("error");
                 	alert.setSummary("cannot_redirect_summary");
                 	alert.setDetail("cannot_redirect_detail");
			vb.forwardTo(reqContext);
		 }
	  } 
    }

    /**
     * Returns a model whose rows, in order, drive the tiled view; an empty model with no rows
     * results when no subject is available or no category exists.
     */
    public DefaultModel createAppDataModel() {
        HttpServletRequest req = getRequestContext().getRequest();
        HttpSession session = req.getSession();

        // checkLocales compares against the locales saved by the previous request, so it must run
        // before saveLocales overwrites them; with nothing saved yet, as on a session's first
        // request, bRedoI18N becomes true.
        bRedoI18N = (ll.checkLocales(req) == false);
        ll.saveLocales(req);

        DefaultModel appDataModel = new DefaultModel();
        MgmtAppRegistrationServiceFactory.getRegistrationService();
        // localized message is always renewed
        String noAppAvail = consoleI18n.getMessage("webconsole.noapps");

        boolean noAppCat1used = false, noAppCat2used = false;

        // Any failure creating the SSO token or reading its subject returns the still-empty model,
        // so the page shows no rows.
        Subject subject = null;
        try {
            SSOTokenManager tm = SSOTokenManager.getInstance();
            SSOToken token = tm.createSSOToken(req);
            subject = token.getSubject();
        } catch (Exception ex) {
            return appDataModel;
        }

        // Gets the categorized applications for this subject/user,
        // cached in the session, and sorts the categories based on
        // their ordering. This categorized list is used in the matrix
        // used for displaying the categories.

        CategoryElement[] catElems =
            (CategoryElement[])
                session.getAttribute(CATEGORY_ELEMENTS);
        // The cache is dropped when a registration happened after it was filled; for example,
        // cached at 100 with a registration timestamp of 150 refetches, while at 150 or later it
        // is kept; a cached array with no stored time is always kept.
        if (catElems != null) {
            Long lt1 = (Long)session.getAttribute(CACHED_TIME);
            if (lt1 != null) {
                long t1 = lt1.longValue();
                long t2 = CategoryUtility.getRegistrationTimestamp();

                // Go get the registration information if someone
                // re-registered after it was cached
                if (t1 < t2) {
                    catElems = null;
                }
            }
        }

        if (catElems == null) {
            // The stored time is the registration timestamp at fetch time, so later requests reuse
            // this array until a newer registration appears.
            catElems = CategoryUtility.getCategorizedApplications(subject);
            long currentTime =
                    CategoryUtility.getRegistrationTimestamp();
            session.setAttribute(CATEGORY_ELEMENTS, catElems);
            session.setAttribute(CACHED_TIME, new Long(currentTime));
            // force the category elements to be translated again
            bRedoI18N = true;
        }

        // Zero categories yield a model with no rows.
        int numOfCat = catElems.length;
        if ( numOfCat == 0 ) {
            return appDataModel;
        }

        // Sorts in place by ascending order number; the session attribute refers to this same
        // array, so the cached copy ends up sorted too, and every top-level element must be a
        // Category for the comparator's cast.
        Arrays.sort(catElems, new CatNumAppComparator());

        // This for loop sets the values of the categories
        // to be displayed on this page.
        for (int i = 0; i < numOfCat; i += 2) {
            // Do all the initialization.
            noAppCat1used = false;
            noAppCat2used = false;
            // Each pass handles categories i and i+1 side by side: for A (2 apps), B (1 app) and C
            // (none), rows are header A|B, A1|B1, A2|blank with space, then header C alone and one
            // no-apps row with space, its second column hidden.
            appDataModel.appendRow();

            String displayName = getNameToDisplay(catElems[i]);
            String tooltip = getTooltip(catElems[i]);
            appDataModel.setValue(CHILD_DONTSHOWSECCOL, "false");
            // Header rows never set CHILD_SHOW_HREF, but CHILD_ISCAT "true" already hides both
            // links and both app texts.
            appDataModel.setValue(CHILD_HREF, null);
            appDataModel.setValue(CHILD_ISCAT, "true");
            appDataModel.setValue(CHILD_SHOWSPACE, "false");
            appDataModel.setValue(CHILD_TEXT1, displayName);
            appDataModel.setValue(CHILD_TEXT_TOOLTIP1, tooltip);

            if ( i + 1 < numOfCat ) {
                displayName = getNameToDisplay(catElems[i + 1]);
                tooltip = getTooltip(catElems[i + 1]);
                appDataModel.setValue(CHILD_HREF2, null);
                appDataModel.setValue(CHILD_TEXT2, displayName);
                appDataModel.setValue(CHILD_TEXT_TOOLTIP2, tooltip);
            } else {
                // With an odd count the last category sits alone and its second column is hidden
                // on the header row.
                appDataModel.setValue(CHILD_DONTSHOWSECCOL, "true");
            }

            /*
             * Now populate the matrix with the apps
             * corresponding to the categories
             */
            CategoryElement[] cat1Apps = catElems[i].getElements();
            // With no partner category cat2Apps stays empty, so the number of app rows depends on
            // the first category only.
            CategoryElement[] cat2Apps = new CategoryElement[0];
            if ( i + 1 < numOfCat ) {
                cat2Apps = catElems[i + 1].getElements();
            }

            // There are no apps in the categories
            if (((cat1Apps == null) || (cat1Apps.length == 0)) &&
                (((cat2Apps == null) || (cat2Apps.length == 0)))) {
                // This category has no Application for display
                appDataModel.appendRow();
                // When neither category has apps, a single message row follows the header, with a
                // spacer after it.
                appDataModel.setValue(CHILD_ISCAT, "false");
                appDataModel.setValue(CHILD_DONTSHOWSECCOL, "false");
                appDataModel.setValue(CHILD_TEXT1, noAppAvail);
                appDataModel.setValue(CHILD_SHOWSPACE, "true");
                appDataModel.setValue(CHILD_HREF, null);
                appDataModel.setValue(CHILD_SHOW_HREF, "false");
                if ( i + 1 < numOfCat ) {
                    appDataModel.setValue(CHILD_TEXT2, noAppAvail);
                    appDataModel.setValue(CHILD_HREF2, null);
                    appDataModel.setValue(CHILD_SHOW_HREF2, "false");
                } else {
                    appDataModel.setValue(CHILD_DONTSHOWSECCOL, "true");
                }
            } else {
                boolean firstCatHasApp = false;
                boolean secondCatHasApp = false;

                // Rows under this header equal the longer app list; the shorter column runs out
                // early and is blanked in the catch blocks.
                int maxNumApps = Math.max(cat1Apps.length, cat2Apps.length);

                // for each of the apps in the 2 columns of
                // the categories
                for (int j = 0; j < maxNumApps; j++) {
                    appDataModel.appendRow();
                    appDataModel.setValue(CHILD_ISCAT, "false");
                    appDataModel.setValue(CHILD_DONTSHOWSECCOL, "false");

                    //
                    // We fill the first column with the name and URL
                    // to indicate its used
                    //
                    try {
                        // Reading past the end of the first category's list throws
                        // ArrayIndexOutOfBoundsException, which the catch below treats as the end
                        // of that column.
                        displayName = getNameToDisplay(cat1Apps[j]);
                        String value = getURL(cat1Apps[j]);
                        appDataModel.setValue(CHILD_HREF, value);
                        appDataModel.setValue(CHILD_SHOW_HREF, "true");
                        appDataModel.setValue(CHILD_TEXT1, displayName);
                        firstCatHasApp = true;
                    } catch (ArrayIndexOutOfBoundsException aioobe) {
                        // This exception indicates
                        // that we're ran out of the
                        // apps for this first column
                        if (firstCatHasApp) {
                            appDataModel.setValue(CHILD_TEXT1, null);
                            appDataModel.setValue(CHILD_HREF, null);
                            appDataModel.setValue(CHILD_SHOW_HREF, "false");
                        } else {
                            // A first category with no apps at all shows the no-apps text only on
                            // its first row; noAppCat1used keeps later rows blank.
                            if ( noAppCat1used == false ) {
                                appDataModel.setValue(CHILD_TEXT1, noAppAvail);
                                appDataModel.setValue(CHILD_HREF, null);
                                appDataModel.setValue(CHILD_SHOW_HREF, "false");
                            } else {
                                appDataModel.setValue(CHILD_TEXT1, null);
                                appDataModel.setValue(CHILD_HREF, null);
                                appDataModel.setValue(CHILD_SHOW_HREF, "false");
                            }
                            noAppCat1used = true;
                        }
                    }

                    // A spacer follows the block only when more categories come after this pair:
                    // with 3 categories, pair i=0 gets it on its last app row, while i=2 (i+1
                    // equals 3) never does; earlier app rows leave the column unset, which reads
                    // as false.
                    if ( (i + 1 == numOfCat) || (i + 2 == numOfCat) ) {
                        appDataModel.setValue(CHILD_SHOWSPACE, "false");
                    } else {
                        // Will this be the last application to be displayed?
                        if ( j + 1 == maxNumApps ) {
                            appDataModel.setValue(CHILD_SHOWSPACE, "true");
                        }
                    }

                    //
                    // we fill the second column here with name and URL
                    // once again if we can
                    //
                    if ( i + 1 < numOfCat ) {
                        try {
                            // Same index-based fill as the first column; secondCatHasApp and
                            // noAppCat2used play the same roles for the second category.
                            displayName = getNameToDisplay(cat2Apps[j]);
                            String value = getURL(cat2Apps[j]);
                            appDataModel.setValue(CHILD_HREF2, value);
                            appDataModel.setValue(CHILD_TEXT2, displayName);
                            appDataModel.setValue(CHILD_SHOW_HREF2, "true");
                            secondCatHasApp = true;
                        } catch (ArrayIndexOutOfBoundsException aioobe) {
                            // This exception indicates
                            // that we have no more apps
                            // to display in this second column
                            if (secondCatHasApp) {
                                appDataModel.setValue(CHILD_TEXT2, null);
                                appDataModel.setValue(CHILD_HREF2, null);
                                appDataModel.setValue(CHILD_SHOW_HREF2, "false");
                            } else {
                                if ( noAppCat2used == false ) {
                                    appDataModel.setValue(CHILD_TEXT2, noAppAvail);
                                    appDataModel.setValue(CHILD_HREF2, null);
                                    appDataModel.setValue(CHILD_SHOW_HREF2, "false");
                                } else {
                                    appDataModel.setValue(CHILD_TEXT2, null);
                                    appDataModel.setValue(CHILD_HREF2, null);
                                    appDataModel.setValue(CHILD_SHOW_HREF2, "false");
                                }
                                noAppCat2used = true;
                            }
                        }
                    } else {
                        // With no partner category every app row hides the second column and
                        // clears its fields.
                        appDataModel.setValue(CHILD_DONTSHOWSECCOL, "true");
                        appDataModel.setValue(CHILD_TEXT2, null);
                        appDataModel.setValue(CHILD_HREF2, null);
                        appDataModel.setValue(CHILD_SHOW_HREF2, "false");
                    }
                } // for int j
            } // else show the apps
        } // for

        try {
            // Moves the cursor before the first row so the tiled view starts from the beginning; a
            // failure here is ignored and the model is still returned.
            appDataModel.beforeFirst();
        } catch (ModelControlException ex) {
        }
        return appDataModel;
    }

    // Helper methods to map either the i18n key or explicit name
    private String getNameToDisplay(CategoryElement elem) {
        // Without a retranslation, returns the stored localized name, or the raw name when that is
        // null or empty; otherwise it looks the name key up and stores the result.
        String name = elem.getName();

        if (bRedoI18N == false) {
            String lName = elem.getLocalizedName();
            if ((lName != null) && (lName.equals("") == false)) {
                return lName;
            }

            // Just return the name and continue on
            return name;
        }

        String key = elem.getNameKey();
        if (elem instanceof Category) {
            // getMessage gives back the key itself when the bundle lacks it, and in that case the
            // raw name is kept.
            String getMessageName = consoleI18n.getMessage(key);

            // getMessage() returns the key if it can't find it so reset it
            if (getMessageName.equals(key) == false) {
                name = getMessageName;
            }
        } else if (elem instanceof CategoryApp) {
            CategoryApp capp = (CategoryApp)elem;
            if (capp.isNameLocalizable()) {
                // A localizable application name comes from the application's own bundle, loaded
                // with the class loader of the plugin it belongs to.
                ClassLoader cl = RegistrationUtil.getAppLoader(capp.getPluginName());
                CCI18N i18n = new CCI18N(
                        RequestManager.getRequest(),
                        RequestManager.getResponse(),
                        capp.getBundleName(),
                        null, null,
                        cl);
                name = i18n.getMessage(key);
            } else {
                // the application name is explicit and not a localizable key.
                // We thus need to set the name to the key so that it can
                // be displayed
                name = key;
            }
        }
        // Storing the result lets the next request, if its locales match, reuse it without
        // lookups; top-level categories are the very objects held in the session array, so their
        // names persist across requests.
        elem.setLocalizedName(name);

        return name;
    }

    private String getTooltip(CategoryElement elem) {
        // Works like getNameToDisplay, except that applications get an empty tooltip and nothing
        // is stored for them.
        String name = elem.getName();

        if (bRedoI18N == false) {
            String lName = elem.getLocalizedTooltip();
            if ((lName != null) && (lName.equals("") == false)) {
                return lName;
            }

            // Just return the name and continue on
            return name;
        }

        String key = elem.getTooltipKey();
        if (elem instanceof Category) {
            // As for names, a key missing from the bundle leaves the raw name in place.
            String getMessageName = consoleI18n.getMessage(key);

            // getMessage() returns the key if it can't find it so reset it
            if (getMessageName.equals(key) == false) {
                name = getMessageName;
            }
            elem.setLocalizedTooltip(name);
        } else {
            // Applications have no tooltip
            return "";
        }

        return name;
    }

    private String getURL(CategoryElement elem) {
        // An element that is not a CategoryApp fails the cast, which is caught, so categories
        // yield a null URL.
        String url = null;
        try {
            CategoryApp capp = (CategoryApp)elem;
            url = capp.getUrl();
        } catch (Exception ex) {
            // not an application: no URL
        }
        return url;
    }

    //
    // Decision begin* - Display Event methods
    //
    /**
     * Invocation of the setVisible on children
     *
     * If set to true, the Href GUI element is displayed.
     * Otherwise, text is displayed.
     */
    public boolean beginLncAppHrefDisplay(ChildDisplayEvent event) {
        // Boolean(String) is true only for "true", ignoring case, so a null or unset column counts
        // as false; header rows hide the link, and app rows show it when CHILD_SHOW_HREF is
        // "true".
        if ((new Boolean((String)getPrimaryModel().
				getValue(CHILD_ISCAT))).booleanValue()) { 
            return false;
        }
        return ((new Boolean((String)getPrimaryModel().
               				getValue(CHILD_SHOW_HREF))).booleanValue());
    }

    public boolean beginLncAppHref2Display(ChildDisplayEvent event) {
        if ((new Boolean((String)getPrimaryModel().
				getValue(CHILD_ISCAT))).booleanValue()) { 
            return false;
        }
        return ((new Boolean((String)getPrimaryModel().
               				getValue(CHILD_SHOW_HREF2))).booleanValue());
    }

    /**
     * On app rows the plain text is shown exactly when the link is not, so an entry without a URL,
     * such as the no-apps message, appears as text.
     */
    public boolean beginLncAppTextDisplay(ChildDisplayEvent event) {
        if ((new Boolean((String)getPrimaryModel().
				getValue(CHILD_ISCAT))).booleanValue()) { 
            return false;
        }
        return !((new Boolean((String)getPrimaryModel().
               				getValue(CHILD_SHOW_HREF))).booleanValue());
    }

    public boolean beginLncAppText2Display(ChildDisplayEvent event) {
        if ((new Boolean((String)getPrimaryModel().
				getValue(CHILD_ISCAT))).booleanValue()) { 
            return false;
        }
        return !((new Boolean((String)getPrimaryModel().
               				getValue(CHILD_SHOW_HREF2))).booleanValue());
    }


    /**
     * The category text appears only on header rows.
     */
    public boolean beginCategoryTextDisplay(ChildDisplayEvent event) {
        return (new Boolean((String)getPrimaryModel().
			getValue(CHILD_ISCAT))).booleanValue();
    }

    /**
     * If set to true, the application row will be displayed.
     * Otherwise, it is a category row.
     */
    public boolean beginShowApplicationDisplay(ChildDisplayEvent event) {
        // The complement of beginCategoryTextDisplay: true on every row that is not a category
        // header.
        return !((new Boolean((String)getPrimaryModel().
               				getValue(CHILD_ISCAT))).booleanValue());
    }

    public boolean beginShowSecondColumnDisplay(ChildDisplayEvent event) {
        // This and the next method are complements, so exactly one of the two second-column
        // regions renders for each row.
        return !((new Boolean((String)getPrimaryModel().
               				getValue(CHILD_DONTSHOWSECCOL))).booleanValue());
    }

    public boolean beginDontShowSecondColumnDisplay(ChildDisplayEvent event) {
        return ((new Boolean((String)getPrimaryModel().
               				getValue(CHILD_DONTSHOWSECCOL))).booleanValue());
    }


    public boolean beginShowSpaceDisplay(ChildDisplayEvent event) {
        // True only on rows where createAppDataModel marked a spacer after a category block.
        return ((new Boolean((String)getPrimaryModel().
               				getValue(CHILD_SHOWSPACE))).booleanValue());
    }

    class CatNumAppComparator implements Comparator {
        /**
         * Orders categories by ascending order number; equal numbers compare as 0, and since
         * Arrays.sort on objects is stable, such categories keep their fetched order.
         */
        public int compare(Object o1, Object o2) {

            Category cat1 = (Category)o1;
            Category cat2 = (Category)o2;

            int num1 = cat1.getOrderNumber();
            int num2 = cat2.getOrderNumber();

            if ( num1 > num2 ) {
                return 1;
            } 
            else if ( num2 > num1 ) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}

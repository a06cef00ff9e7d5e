/*
 * Runs the web console login as a JSF-driven conversation with a JAAS login that executes on a
 * separate thread for each session. Request threads and the login thread exchange data through
 * session attributes. A request hands over submitted data by setting "clientconv" and notifying on
 * the thread object, then waits on the same monitor until "serverconv" holds a reply. Progress is
 * kept in the LOGIN_PSTATE attribute: START, then "DATA:" plus a view id, then FINISH or ERROR.
 * Every change to that state happens under a per-session lock object taken from
 * getLoginSynchronizer. On success an SSO token id is stored, sent as a cookie, and the browser is
 * redirected; on failure an error is audited, logged and stored for the login pages.
 */
package com.sun.web.console.login;

import com.meltatra.sso.SSOToken;
import com.meltatra.sso.SSOTokenManager;
import com.sun.management.services.audit.ConsoleAuditService;
import com.sun.management.services.audit.ConsoleAuditSession;
import com.sun.management.services.authentication.AuthenticationUtility;
import com.sun.management.services.authentication.ConsoleCallbackHandler;
import com.sun.management.services.authentication.JaasVBController;
import com.sun.management.services.authentication.LoginData;
import com.sun.management.services.authentication.UserDataObject;
import com.sun.management.services.authentication.UserRolePrincipal;
import com.sun.management.services.common.Debug;
import com.sun.management.services.logging.ConsoleLogService;
import com.sun.management.services.session.SessionTimeoutManager;

import java.security.Principal;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.Application;
import javax.faces.application.ViewHandler;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.security.auth.Subject;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Authentication Login Controller.
 */
public class LoginControlBean
{
    /* Session key values */
    protected final static String ERROR_DATA = "error_data";
    /**
     * Session key for the view id that the login thread last asked to show; processData accepts a
     * submit only from this view or when none is recorded.
     */
    protected final static String LOGIN_CURRVB = "com.sun.web.console.login.currvb";
    /**
     * Session key for the per-session lock object that guards the LOGIN_PSTATE transitions and
     * login thread start.
     */
    protected final static String LOGIN_PSYNC = "com.sun.web.console.login.psync";
    /**
     * Session key for the login state: START, FINISH or ERROR, or LOGIN_PS_DATA plus ":" plus the
     * current view, such as "DATA:/jsp/login/Page.jsp" after that page's data was handed over.
     */
    protected final static String LOGIN_PSTATE = "com.sun.web.console.login.pstate";
    protected final static String LOGIN_PS_START = "START";
    protected final static String LOGIN_PS_FINISH = "FINISH";
    protected final static String LOGIN_PS_DATA = "DATA";
    protected final static String LOGIN_PS_ERROR = "ERROR";
    /**
     * Dispatched directly by gotoRestartPage, without the FACES_MAPPING prefix.
     */
    private final static String RESTART_PAGE = "/jsp/login/BeginLogin.jsp";

    private final static String JAAS_SERVICE_NAME = "ConsoleLogin";
    /**
     * Prefix put before view ids taken from callbacks before dispatch, so "/jsp/login/X.jsp" is
     * dispatched as "/faces/jsp/login/X.jsp".
     */
    private final static String FACES_MAPPING = "/faces";
    /**
     *
     * Creates a new <code>LoginControlBean</code> object.
     */
    public LoginControlBean()
    {
    }

    /**
     * Begin start login page which displays callback using
     * a thread running in the JAAS library.
     */
    public void beginLogin()
    {
        // The single empty argument is passed as the detail arguments of every message this method
        // creates.
        FacesContext context = FacesContext.getCurrentInstance();
        String[] args = { "" };

        // The redirect target is stored in the session first, so it is kept even when the browser
        // check below ends the request early.
        setRedirectURL(context);

        Debug.trace2("Begin display new ...");

        //check browser capabilities
        //if browser is Navigator 4.x, we are not supporting that
        LoginClientSniffer sniffer = new LoginClientSniffer(context);
        // Navigator 4 requests get a platform-specific message and a redirect, and return before
        // any login thread is started.
        if(sniffer.isNav4())
        {
            Debug.trace2("Netscape Navigator 4.x is not a supported browser");
            String detail = "";
            //compose the error message based on platform
            if(sniffer.isSun())
                detail = "webconsole.unsupportedbrowser_sundetail";
            else if(sniffer.isWin())
                detail = "webconsole.unsupportedbrowser_windetail";
            else
                detail ="webconsole.unsupportedbrowser_linuxdetail";

            // Summary and detail are resource keys, not display text.
            createLoginError("webconsole.unsupportedbrowser_summary",
                             detail, "error", args);

            //redirect to UnsupportedBrowser.jsp
            String redirectURL = "/console/faces/jsp/login/UnsupportedBrowser.jsp";
            try
            {
                // responseComplete stops the JSF lifecycle so no view is rendered after the
                // redirect.
                context.getExternalContext().redirect(redirectURL);
                context.responseComplete();
            } catch (Exception e)
            {
                // A failed redirect is only traced; the method still returns without starting the
                // login.
                Debug.trace1("Unexpected error redirecting to: " + redirectURL);
            }
            return;
        }

        String outcome = null;
        ExternalContext extContext = context.getExternalContext();

        HttpServletRequest request = (HttpServletRequest)extContext.getRequest();

        //Check if we are coming from a Logout/ConsoleTimeout
        LoginError le = readLoginError ();
        // The logout and timeout messages are added only when no error is already stored, so an
        // earlier message keeps precedence. Logout is checked first, so if both parameters are
        // "true" only the logout message is created.
        if (le == null)
        {
            outcome = request.getParameter("ConsoleLogout");
            //get parameter expects case to match and I don't believe we can
            //count on it really here so compare manually with ignore case
            if (outcome != null && outcome.equalsIgnoreCase("true"))
            {
                createLoginError(
                    "logout_summary",
                    "logout_detail",
                    "info",
                    args);
            }
            else
            {
                outcome = request.getParameter("ConsoleTimeout");
                //get parameter expects case to match and I don't believe we can
                //count on it really here so compare manually with ignore case
                if (outcome != null && outcome.equalsIgnoreCase("true"))
                {
                    createLoginError(
                        "timeout_summary",
                        "timeout_detail",
                        "info",
                        args);
                }
            }
        }

        // Starts or reuses the JAAS thread and shows the first page it asks for.
        startAuthProcess(context);
    }

    private void startAuthProcess(FacesContext context)
    {
        ExternalContext extContext = context.getExternalContext();
        HttpSession session = (HttpSession) extContext.getSession(true);
        HttpServletRequest request = (HttpServletRequest) extContext.getRequest();
        HttpServletResponse response = (HttpServletResponse) extContext.getResponse();
        // Used only in the trace messages while this request waits.
        String view = context.getViewRoot().getViewId();

        // The line after this sets a negative inactive interval, which under the Servlet API keeps
        // the session from timing out while the login is in progress.
        Thread loginThread = null;
        // Verify if login thread exists.
        session.setMaxInactiveInterval(-1);
		
	/**
	 * IMPORTANT: must synchronize to avoid multithreading problem
	 */
        Object psync = getLoginSynchronizer(session);
	// The check for a live thread and the start of a new one happen under one lock, so concurrent
	// requests in the same session cannot each start a login thread.
	synchronized (psync)
	{
            loginThread = (Thread) session.getAttribute("loginThread");
            // An existing live thread is reused; a new one is started only when there is none or
            // it has ended.
            if (loginThread == null || !loginThread.isAlive())
            {
                // A login that already reached FINISH with a resolvable token skips JAAS and
                // redirects straight to the stored target.
                if (alreadyLoggedIn(session))
                {
                    Debug.trace2("Session already exists...");
                    String redirectURL = getRedirectURL(session);
                    takeSuccessAction(context, redirectURL);
					
                    return;
                }
                Debug.trace2("Starting new JAAS thread...");

                // The state is set to START before the thread is started, so later transitions all
                // begin from a known value.
                session.setAttribute(LOGIN_PSTATE, LOGIN_PS_START);

		try
		{
                    // startLoginThread also stores the thread under "loginThread", which this lock
                    // block reads on later requests.
                    loginThread = startLoginThread(extContext);
		} catch (Exception ex)
		{
                    // If the thread cannot start, a system error is stored and the browser goes to
                    // the error page; nothing is dispatched.
                    ConsoleAppException cx = new ConsoleAppException("jaas_start_error",  ex.getMessage());
                    String msg = cx.getMessage();
                    Debug.trace1(msg);
                    setSystemError(msg);
                    gotoErrorPage(extContext);
                    return;
                }
	    }
	}

	Debug.trace3("WAITING FOR CALLBACK RESPONSE IN : " + view);
	// Waiting happens after the psync block, so the lock is not held while this request is blocked
	// on the thread's monitor.
	String callbackStatus = getCallbackResponse(loginThread, session);
	Debug.trace3("DONE WAITING FOR CALLBACK: " + callbackStatus);

	// The first reply is expected to contain "forward_to" and end in ":" plus a view id. Any other
	// text, or null from a failed wait, sets the state to ERROR and shows the error page.
	if (callbackStatus != null && callbackStatus.indexOf("forward_to") != -1)
	{
            gotoFirstPage(context, callbackStatus);
	} else
	{
            ConsoleAppException cx = new ConsoleAppException("jaas_invalid_status",  callbackStatus);
            String msg = cx.getMessage();
            Debug.trace1(msg);
            setSystemError(msg);
            session.setAttribute(LOGIN_PSTATE, LOGIN_PS_ERROR);
            gotoErrorPage(extContext);
	}
    }

    /**
     * Takes the view id from a forward reply, records it as the current view and dispatches to it
     * inside this request.
     */
    private void gotoFirstPage(FacesContext context, String callbackStatus)
    {
	ExternalContext extContext = context.getExternalContext();
	// getSession(false) is used because startAuthProcess already created the session.
	HttpSession session = (HttpSession) extContext.getSession(false);
	HttpServletRequest request = (HttpServletRequest) extContext.getRequest();

	String newView = null;
	// The view is the text after the last ":"; with no ":" at all, lastIndexOf gives -1 and the
	// whole reply is used.
	int index = callbackStatus.lastIndexOf(":");
	newView = callbackStatus.substring(index + 1);
	// Recorded so processData can tell whether a later submit comes from the page the login thread
	// asked for.
	session.setAttribute(LOGIN_CURRVB, newView);

	try
	{
            // A dispatch is a server-side forward, so the browser URL stays the same while the
            // login page is shown.
            extContext.dispatch(FACES_MAPPING + newView);
            context.responseComplete();
	} catch (Exception e)
	{
            ConsoleAppException cx = new ConsoleAppException("login_firstpage_error",  e.getMessage());
            String msg = cx.getMessage();
            Debug.trace1(msg);
            setSystemError(msg);
            gotoErrorPage(extContext);
	}
    }

    /**
     * Forwards the request to the begin-login page, which runs beginLogin again. A failed dispatch
     * stores a system error and redirects to the error page.
     */
    public void gotoRestartPage(FacesContext context, String redirectURL)
    {
	ExternalContext extContext = context.getExternalContext();
	HttpSession session = (HttpSession) extContext.getSession(false);

	try
	{
            extContext.dispatch(RESTART_PAGE);
	} catch (Exception e)
	{
            ConsoleAppException cx = new ConsoleAppException("login_restart_error",  e.getMessage());
            String msg = cx.getMessage();
            Debug.trace1(msg);
            setSystemError(msg);
            gotoErrorPage(extContext);
	}

	// The response is marked complete on both the success and the failure path.
	context.responseComplete();
    }
    
    /**
     *
     * Handles a submit of the login data.
     * When its called it calls processData that waits
     * for the Callback response.
     */
    public String action()
    {
        FacesContext context = FacesContext.getCurrentInstance();
	ExternalContext extContext = context.getExternalContext();
	HttpSession session = (HttpSession) extContext.getSession(true);
	HttpServletRequest request = (HttpServletRequest) extContext.getRequest();

	String redirectURL = getRedirectURL(session);
	// Clears the previous error so the page shown after this submit carries only the result of
	// this attempt.
	session.removeAttribute("error_data");
	LoginData data = (LoginData) session.getAttribute("dataobject");
	String where = processData(context, redirectURL, data);

	Debug.trace2("Returning action: " + where);
	// A null target renders the current view again; a view id replaces the view root.
	return setNextPage(context, where);
    }

    /**
     * Delivers one page of login data to the JAAS thread, restarting the thread if it has ended,
     * then waits for its reply. The returned value is a view id to show next, or null.
     */
    private String processData(FacesContext context, String redirectURL, LoginData loginData)
    {
	ExternalContext extContext = context.getExternalContext();
	HttpServletRequest request = (HttpServletRequest) extContext.getRequest();
        HttpSession session = (HttpSession) extContext.getSession(true);
	String thisView = context.getViewRoot().getViewId();
        Thread loginThread = null;

        /*
         * There is a chance that the JAAS login thread exited,
         * or a duplicate Submit was sent. Very unlikely, but just
         * to be sure, we put a guard statement around the thread
         * start code.
         */
        Object psync = getLoginSynchronizer(session);
	
        synchronized (psync)
        {
            loginThread = (Thread) session.getAttribute("loginThread");
            String state = (String)session.getAttribute(LOGIN_PSTATE);
            String currView = (String) session.getAttribute(LOGIN_CURRVB);
            // The state this submit moves to; if currView is "/jsp/login/A.jsp" the value is
            // "DATA:/jsp/login/A.jsp".
            String new_state = LOGIN_PS_DATA + ":" + currView;
	    
	    Debug.trace3("Process data, state=" + state + " currView=" + currView);
	
	    // Data is handed over only when the submit comes from the recorded view, or none is
	    // recorded, and that view's data was not already delivered. A duplicate submit of the same
	    // page fails the second test and goes straight to waiting for the reply to the first one.
	    if ((currView == null || thisView.equals(currView))
		&& (state == null || !state.equals(LOGIN_PS_DATA + ":" + currView)))
	    {
            // With no live thread, either the login already finished or a new thread must start.
            if (loginThread == null || !loginThread.isAlive())
            {
		if (alreadyLoggedIn(session))
		{
                    Debug.trace3("Session already exists...");
                    takeSuccessAction(context, redirectURL);
                    return null;
		}
		Debug.trace2("Restarting JAAS thread...");
                try
                {
                    // A restarted thread begins a fresh conversation; its reply is awaited below
                    // like any other.
                    startLoginThread(extContext);
                    loginThread = (Thread) session.getAttribute("loginThread");
                    session.setAttribute(LOGIN_PSTATE, new_state);
                    // dataobject is set after startLoginThread because that method removes it.
                    session.setAttribute("dataobject", loginData);
                } catch (Exception ex)
                {
                    ConsoleAppException cx = new ConsoleAppException("jaas_restart_error",  ex.getMessage());
                    String msg = cx.getMessage();
                    Debug.trace1(msg);
                    setSystemError(msg);
                    // On a failed restart the request is sent to the restart page with a system
                    // error stored.
                    gotoRestartPage(context, redirectURL);
                }
	    }
            else
            {
                // The thread is alive, so the data is handed over through the session.
                Debug.trace3("Notifying JAAS thread...");
                session.setAttribute(LOGIN_PSTATE, new_state);
                session.setAttribute("dataobject", loginData);
                
                // This is the same monitor that getCallbackResponse waits on. serverconv is
                // removed before notifying, so the next wait blocks until the thread writes a new
                // reply instead of returning the previous one.
                synchronized (loginThread)
                {
                    session.removeAttribute("serverconv");
                    session.setAttribute("clientconv", "data_entry_complete");
                    loginThread.notifyAll();
                }
            }
	    }
        }

	// Waits outside psync, as in startAuthProcess.
	return waitForHandler(loginThread, context, redirectURL);
    }

    /**
     * Waits for the login thread's reply and maps it to an action. "auth_success" leads to the
     * redirect, "auth_error" to the failure message, and a "forward_to" reply to the next login
     * page's view id. Any other outcome is settled from the stored state.
     */
    private String waitForHandler(Thread loginThread, FacesContext context, String redirectURL)
    {
	ExternalContext extContext = context.getExternalContext();
	HttpServletRequest request = (HttpServletRequest) extContext.getRequest();
        HttpSession session = (HttpSession) extContext.getSession(true);
	String callbackStatus = null;
	String view = context.getViewRoot().getViewId();
	// Kept for takeErrorAction, which audits and logs the failure using the submitted data.
	LoginData uObj = (LoginData) session.getAttribute("dataobject");

	Debug.trace3("WAITING FOR CALLBACK RESPONSE IN : " + view);
	callbackStatus = getCallbackResponse(loginThread, session);
	Debug.trace3("DONE WAITING FOR CALLBACK : " + callbackStatus);

	if (callbackStatus != null)
        {
            if (callbackStatus.equals("auth_success"))
            {
                takeSuccessAction(context, redirectURL);
                return null;
            }
            else if (callbackStatus.equals("auth_error"))
            {
                return takeErrorAction(context, redirectURL, uObj);
            }
            else if (callbackStatus.indexOf("forward_to") != -1)
            {
                int index = callbackStatus.lastIndexOf(":");
                String newView = callbackStatus.substring(index + 1);
                return takeForwardAction(context, redirectURL, newView);
            }
	}

	// Reached on a null reply, for example after an interrupted wait, or on an unknown status.
	Debug.trace1("Unexpected state from JAAS thread: " + callbackStatus);
	String state = null;
        
        /**
	 * IMPORTANT: must synchronize to avoid multithreading problem
	 */
        Object psync = getLoginSynchronizer(session);
	synchronized (psync)
	{
            state = (String) session.getAttribute(LOGIN_PSTATE);
	}
	// A FINISH state means another request in this session completed the login, so this request
	// redirects too.
	if (state != null && state.equals(LOGIN_PS_FINISH))
	{
            takeSuccessAction(context, redirectURL);
            return null;
	}

	/*
         * Session is gone, claim this was a timeout
         */
	session.setAttribute("auth_message", "ConsoleTimeout");
	
        return takeErrorAction(context, redirectURL, uObj);
    }

    /**
     * Clears the previous conversation's reply, login exception and data so new waiters do not
     * read stale values. It then starts a thread running JaasVBController for the "ConsoleLogin"
     * JAAS configuration, with a callback handler bound to this session and the request locale.
     * Callers call it inside the psync block.
     */
    private Thread startLoginThread(ExternalContext extContext)
    {
	HttpSession session = (HttpSession) extContext.getSession(true);

	session.removeAttribute("serverconv");
	session.removeAttribute("jaasloginexception");
	session.removeAttribute("dataobject");

        ConsoleCallbackHandler ccbh = new ConsoleCallbackHandler(session, extContext.getRequestLocale());
	JaasVBController jvbc = new JaasVBController(session, ccbh, JAAS_SERVICE_NAME);

	Thread loginThread = new Thread(jvbc);
	loginThread.start();
	// Stored so later requests find and notify this thread.
	session.setAttribute("loginThread", loginThread);

	return loginThread;
    }

    /**
     * Returns the stored redirect target trimmed, or null when none is stored.
     */
    private String getRedirectURL(HttpSession session)
    {
	String redirectURL = (String) session.getAttribute("redirect_url");
	if (redirectURL != null)
        {
            return redirectURL.trim();
        }
        else
        {
            return null;
        }
    }

    /**
     * True only when the state is FINISH and the stored tokenID can still be turned into an SSO
     * token. A missing id or any exception from the token manager counts as not logged in.
     */
    private boolean alreadyLoggedIn(HttpSession session)
    {
	SSOToken token = null;
	String state = (String) session.getAttribute(LOGIN_PSTATE);
	if (state == null || !state.equals(LOGIN_PS_FINISH))
        {
            return false;
        }
        else
        {
            String tid = (String) session.getAttribute("tokenID");
	if (tid != null)
	{
                try
            {
                SSOTokenManager tm = SSOTokenManager.getInstance();
		token = tm.createSSOToken(tid);
            } catch (Exception ex)
            {
            }
        }
            return token != null;
        }
    }

    /**
     * Returns the session's lock object, creating it on first use. The class-wide lock keeps two
     * requests in the same session from each creating a different object. If session access
     * throws, the exception is traced and null is returned.
     */
    private Object getLoginSynchronizer(HttpSession session)
    {
	Object psync = null;
	try
	{
            synchronized (LoginControlBean.class)
            {
                psync = session.getAttribute(LOGIN_PSYNC);
                if (psync == null)
                {
                    psync = new Object();
                    session.setAttribute(LOGIN_PSYNC, psync);
                }
            }
	} catch (Exception ex)
	{
            Debug.trace1("Unable to access session attributes");
	}
	return psync;
    }
    
    /**
     * Blocks on the thread's monitor until "serverconv" is non-null and returns it. The loop
     * checks again after each wake-up, because notifyAll can wake it before a reply exists.
     * Interruption or any other exception is traced and gives null.
     */
    private String getCallbackResponse (Thread loginThread, HttpSession session)
    {
        try
        {
            synchronized (loginThread)
            {
                String callbackStatus = (String) session.getAttribute("serverconv");
                while (callbackStatus == null)
                {
                    loginThread.wait();
                    callbackStatus = (String)session.getAttribute("serverconv");
                }

                return callbackStatus;
            }
        }
        catch (Exception ex)
        {
            ConsoleAppException cx =
                new ConsoleAppException(
                    "jaas_waiting_error",
                    ex.getMessage());
            Debug.trace1(cx.getMessage());
        }
        
        return null;
    }

    /**
     * Sends the browser to the post-login page. A null, local-path or launcher URL is replaced by
     * "/console/launch/Launch"; otherwise the stored target is used and then removed from the
     * session.
     */
    private void redirect(FacesContext context, String redirectURL)
    {
        String eURL = null;
	ExternalContext extContext = context.getExternalContext();
    		
	HttpServletRequest request = (HttpServletRequest)extContext.getRequest();
	HttpServletResponse response = (HttpServletResponse)extContext.getResponse();
        HttpSession session = (HttpSession) extContext.getSession(true);
        String requestURI = request.getRequestURI();
	StringBuffer newRequest = new StringBuffer(requestURI.length() + 256);

	// A target is kept only if isLocalPath accepts it; the launcher URL itself also takes the
	// default branch.
	if (redirectURL != null && (redirectURL.equals("/console/launch/Launch")
                || !isLocalPath(redirectURL)))
        {
            redirectURL = null;
        }
		
	if (redirectURL == null)
	{
            newRequest.append ("/console/launch/Launch");
            // The default branch also drops "open_windows" from the session.
            session.removeAttribute("open_windows");

            //encode the re-direct URL to preserve the session ID
            eURL = response.encodeRedirectURL(newRequest.toString());
	}
	else
	{
            // encodeRedirectURL in the next step can add the session id when the container uses
            // URL rewriting.
            newRequest.append (redirectURL);

            //encode the re-direct URL to preserve the session ID
            eURL = response.encodeRedirectURL(newRequest.toString());
            // Removed after use, so a later login without a redirect_url parameter goes to the
            // launcher.
            session.removeAttribute("redirect_url");
        }

        try
        {
            extContext.redirect (eURL);
            context.responseComplete();
        } catch (Exception e)
        {
            ConsoleAppException cx = new ConsoleAppException("login_redirection_error",  e.getMessage());
            String msg = cx.getMessage();
            Debug.trace1(msg);
            setSystemError(msg);
        }
    }

    private static boolean isLocalPath(String url)
    {
        if (!url.startsWith("/") || url.startsWith("//") || url.startsWith("/\\"))
        {
            return false;
        }
        for (int i = 0; i < url.length(); i++)
        {
            if (url.charAt(i) < 0x20 || url.charAt(i) == 0x7f)
            {
                return false;
            }
        }
        return true;
    }

    /**
     *
     * Return a login data object from the current session
     */
    public static LoginData readLoginData()
    {
        ExternalContext extContext = FacesContext.getCurrentInstance().getExternalContext();
        HttpSession session = (HttpSession)extContext.getSession(true);
        LoginData loginData = null;

        try
        {
            loginData = (LoginData)session.getAttribute("dataobject");
        }
        catch  (ClassCastException cce)
        {
            ConsoleAppException cx =
                new ConsoleAppException("login_dataobject_error", cce.getMessage());
            Debug.trace3(cx.getMessage());
        }

        return loginData;
    }

    /**
     *
     * Read the login error object from the current session
     */
    public static LoginError readLoginError()
    {
        ExternalContext extContext = FacesContext.getCurrentInstance().getExternalContext();
        HttpSession session = (HttpSession) extContext.getSession(true);

        //get login error bean from the session (if error)
        LoginError loginError = null;
        try
        {
            loginError = (LoginError) session.getAttribute(ERROR_DATA);
        }
        catch (Exception e)
        {
        }

        return loginError;
    }

    /**
     * Redirects the browser to the error page. It does not call responseComplete; setNextPage does
     * that after calling it.
     */
    private void gotoErrorPage(ExternalContext extContext)
    {
        try
        {
            extContext.redirect("/console/faces/jsp/login/LoginError.jsp");
        }
        catch (Exception ex)
        {
            ConsoleAppException cx =
                new ConsoleAppException("login_errorpage_error", ex.getMessage());
            Debug.trace1(cx.getMessage());
        }
    }

    /**
     *
     * Store a login error object in the current session
     */
    public void createLoginError(
            String summary, String detail, String type, String[] args)
    {
        FacesContext context = FacesContext.getCurrentInstance();
	ExternalContext extContext = context.getExternalContext();
	HttpSession session = (HttpSession) extContext.getSession(true);

        //create and initialize the error object
        LoginError loginError = new LoginError ();
        loginError.setSummary(summary);
        loginError.setDetail(detail);
        loginError.setType(type);
        loginError.setDetailArgs(args);

        //save the error object in attribute
        session.setAttribute(ERROR_DATA, loginError);
    }

    /**
     * Stores the redirect target from the "redirect_url" request parameter or, without one, keeps
     * the stored value. Surrounding quotes are stripped, and the other query parameters are
     * appended when the query string has more than one "&"-separated part.
     */
    private void setRedirectURL(FacesContext context)
    {
	String redirectURL = null;

	ExternalContext extContext = context.getExternalContext();
	HttpSession session = (HttpSession)extContext.getSession(true);
	HttpServletRequest request = (HttpServletRequest)extContext.getRequest();

        redirectURL = request.getParameter("redirect_url");

	if (redirectURL != null)
	{
            redirectURL = redirectURL.trim();

            //parsing and stripping the double-quotes
            StringTokenizer st = new StringTokenizer(redirectURL, "\"");
            // The last token between quote characters is kept, so "\"/console/app\"" becomes
            // "/console/app". A value made only of quotes yields no token and stays as trimmed.
            while (st.hasMoreTokens())
            {
                redirectURL = st.nextToken();
            }
    		
            //go through the query string, and segragate redirect_url, if any
            StringBuffer buffer = new StringBuffer(request.getRequestURI().length() + 256);
            buffer.append (redirectURL);
		
            String queryString = request.getQueryString();
            if (queryString != null)
            {
                StringTokenizer tokenQS = new StringTokenizer (queryString, "&");
                // With a single query parameter nothing is appended. With two or more, a separator
                // is written before each part even when that part is skipped. The query
                // "redirect_url=/a&x=1" gives "/a?&x=1".
                if (tokenQS.countTokens() > 1)
                {
                    boolean firstParam = true;
                    do
                    {
                        if (firstParam)
                        {
                            buffer.append("?");
                            firstParam = false;
                        }
                        else
                        {
                            buffer.append("&");
                        }

                        String param = tokenQS.nextToken();
                        if (!param.startsWith("redirect_url"))
                        {
                            buffer.append(param);
                        }
                    } while (tokenQS.hasMoreTokens());
                }
            }

            redirectURL = buffer.toString();
            session.setAttribute ("redirect_url", redirectURL);
	}
	else //maintaining the existing one on form submit
        {
            // On a form submit without the parameter, the stored target is written back unchanged.
            redirectURL = (String) session.getAttribute("redirect_url");
            session.setAttribute("redirect_url", redirectURL);
        }
    }

    /**
     * Logs a failed login at WARNING with the user from the submitted data. If the data is not a
     * UserDataObject, or reading the user throws, the name "??" is logged. Logging errors are
     * ignored.
     */
    private void logFailure(LoginData uObj)
    {
	String username = null;
	UserDataObject udo = null;
        Logger logger = ConsoleLogService.getConsoleLogger();
	try {
            udo = (UserDataObject) uObj;
            username = udo.getUser();
	} catch (Exception ex) {
            username = "??";
	}

        String[] v = { username };
	try {
            logger.logrb(Level.WARNING, "LoginControlBean", " ",
                "com.sun.web.console.resources.Resources", "log_auth_failure", v);
	} catch (Exception e) {
	}
    }

    /**
     * Logs a successful login. The first principal's name is the default user; the first
     * UserRolePrincipal found supplies both user and role and ends the scan. The message key
     * depends on whether a role was found.
     */
    private void logResult(Subject subj)
    {
        Logger logger = ConsoleLogService.getConsoleLogger();
	String username = null;
	String rolename = null;

	Object[] ups = subj.getPrincipals().toArray();	
	if (ups != null)
	{
            for (int i = 0; i < ups.length; i++)
            {
                Principal pr = (Principal)ups[i];
                if (i == 0)
                {
                    username = pr.getName();
                }

                if (pr instanceof UserRolePrincipal)
                {
                    UserRolePrincipal up = (UserRolePrincipal) pr;
                    rolename = up.getRoleName();
                    username = up.getUserName();
                    break;
                }
            }
	}

        String[] v;
        String key;
	if (rolename == null)
	{
            v = new String[] { username };
            key = "log_auth_successful";
	}
	else
	{
            v = new String[] { username, rolename };
            key = "log_roleauth_successful";
	}

	try {
            logger.logrb(Level.INFO, "LoginControlBean", " ",
                "com.sun.web.console.resources.Resources", key, v);
	} catch (Exception ex) {
            Debug.trace1("Error while logging : " + ex.getMessage());
	}
    }

    /**
     * Stores a generic authentication failure with the given reason as its detail argument.
     */
    private void setSystemError(String reason)
    {
        String[] args = { reason };
        createLoginError("system_failure", "general_auth_failure",
            "error",
            args);
    }
    
    /**
     * Completes a successful login and redirects. Under psync, only the first call that finds a
     * state other than null or FINISH creates the SSO token and clears the login-phase attributes.
     * That call also registers the session with the timeout manager and audits and logs the login,
     * so repeated calls redirect without doing this again.
     */
    private void takeSuccessAction(FacesContext context, String redirectURL)
    {
	Debug.trace2("Login success action...");
	ExternalContext extContext = context.getExternalContext();
	HttpServletRequest request = (HttpServletRequest) extContext.getRequest();
	HttpServletResponse response = (HttpServletResponse) extContext.getResponse();
	HttpSession session = (HttpSession) extContext.getSession(true);

	Object psync = getLoginSynchronizer(session);
	synchronized (psync)
	{
            String state = (String) session.getAttribute(LOGIN_PSTATE);
            if (state == null || state.equals(LOGIN_PS_FINISH))
            {
                //do nothing, already created
            }
            else
            {
                Debug.trace3("Creating new session, state=" + state);
                session.setAttribute(LOGIN_PSTATE, LOGIN_PS_FINISH);
		Subject subj = (Subject)session.getAttribute("subject");
		try
                {
                    SSOTokenManager tm = SSOTokenManager.getInstance();
                    // If creating the token fails, a system error is stored and the method returns
                    // before the cookie and redirect below.
                    SSOToken token = tm.createSSOToken(request);

                    session.setAttribute("tokenID", token.getTokenID().toString());

                    session.removeAttribute("subject");
                    // Dropping the thread reference makes the next beginLogin or processData treat
                    // the conversation as ended.
                    session.removeAttribute("loginThread");
                    session.removeAttribute("dataobject");
                    session.removeAttribute("thisVB");

                    // login to session timeout manager
                    SessionTimeoutManager timeoutManager =
                        SessionTimeoutManager.getInstance();
                    // Done inside the try, so a failure here also ends the method with a system
                    // error.
                    timeoutManager.login (session);

                    try
                    {
                        ConsoleAuditSession as =
                            ConsoleAuditService.getAuditSession(token);
                        if (as != null)
                        {
                            as.setIdentity(subj, request.getRemoteHost(), request.getServerPort());
                            // A role login is also audited when the subject assumed a role.
                            AuthenticationUtility.auditLoginEvent(as, 0);
                            //Check if authenticated subject assumed role
                            //if so, audit role login
                            if (AuthenticationUtility.isRoleAssumed(subj))
                                AuthenticationUtility.auditRoleLoginEvent(as, 0);
                        }//as != null
                    }
                    catch (Exception ex)
                    {
                        // Audit failures are only traced; the login still completes.
                        Debug.trace1("Login audit failed" + ex.getMessage());
                    }//try-catch
		} catch (Exception e)
		{
                    ConsoleAppException cx = new ConsoleAppException("login_successacton_error",  e.getMessage());
                    String msg = cx.getMessage();
                    Debug.trace1(msg);
                    setSystemError(msg);
                    return;
                }
		logResult(subj);
            }//if-else
        }

        // Runs outside psync and on every call, so each successful request sets the token cookie.
        // The cookie uses path "/" and is marked secure.
        String tid = (String) session.getAttribute("tokenID");
	if (tid != null)
	{
            //put tid in a cookie
            Cookie kookee = new Cookie("tokenID", tid);
            kookee.setPath("/");
            kookee.setSecure(true);
            response.addCookie(kookee);
        }

	Debug.trace3("Redirecting to: " + redirectURL);
	redirect(context, redirectURL);
    }

    /**
     * Keeps the redirect target and records the next view as current, then returns its id for
     * action to render.
     */
    private String takeForwardAction(FacesContext context, String redirectURL, String newView)
    {
	Debug.trace2("Take forward action to: " + newView);
	ExternalContext extContext = context.getExternalContext();
	HttpSession session = (HttpSession) extContext.getSession(true);
	if (redirectURL != null)
            session.setAttribute("redirect_url", redirectURL);
	session.setAttribute(LOGIN_CURRVB, newView);

	return newView;
    }

    /**
     * Handles a failed login. Under psync, only the first call to find a state other than null or
     * ERROR sets ERROR, audits the failure with a subject built from the submitted data, and logs
     * it. Then it stores either the timeout message plus a dispatch to the restart page, or the
     * failure message. The method returns null.
     */
    private String takeErrorAction(FacesContext context, String redirectURL, LoginData uObj)
    {
	Debug.trace2("Take error action...");

	ExternalContext extContext = context.getExternalContext();
	HttpServletRequest request = (HttpServletRequest) extContext.getRequest();
	HttpSession session = (HttpSession) extContext.getSession(true);
		
        Object psync = getLoginSynchronizer(session);
	synchronized (psync)
	{
            String state = (String) session.getAttribute(LOGIN_PSTATE);
            if (state == null || state.equals(LOGIN_PS_ERROR))
            {
                //do nothing, already processed
            }
            else
            {
                session.setAttribute(LOGIN_PSTATE, LOGIN_PS_ERROR);
                try
                {
                    ConsoleAuditSession as =
                        ConsoleAuditService.getAuditSession(null);
                    if (as != null)
                    {
                        Subject subj = AuthenticationUtility.createSubject(uObj);
                        as.setIdentity(subj, request.getRemoteHost(),
                            request.getServerPort());
                        AuthenticationUtility.auditLoginEvent(as, -1);
                        as.dispose();
                    }
                } catch (Exception ex)
                {
                    // Audit errors are traced and do not stop the failure from being logged.
                    Debug.trace1("Login: login failure audit event error", ex);
                }
                logFailure(uObj);
            }//if-else
        }

	session.removeAttribute("thisVB");

	boolean timedout = false;
	String message = (String) session.getAttribute("auth_message");
	if (message != null)
	{
            message = message.trim();
            // Only the exact value "ConsoleTimeout", after trimming, selects the timeout path.
            if (message.equals("ConsoleTimeout"))
            {
                timedout = true;
            }
        }
		
        String[] args = { "" };
        if (!timedout)
        {
            createLoginError(
                "auth_failed_summary", "auth_failed_detail",
                "error", args);
        }
        else
        {
            createLoginError(
                "timeout_summary", "timeout_detail",
                "information", args);
            gotoRestartPage(context, redirectURL);
        }

        return null;
    }

    /**
     * A null page renders the current view. Otherwise a new view root is created for that view id
     * and rendered. If creating the view fails, a system error is stored, the browser goes to the
     * error page and the response is marked complete.
     */
    private String setNextPage(FacesContext context, String nextpage)
    {
        if (nextpage == null)
        {
            context.renderResponse();
            return null;
        }

	try
	{
            Application app = context.getApplication();
            ViewHandler vh = app.getViewHandler();
            UIViewRoot root = vh.createView(context, nextpage);
            context.setViewRoot(root);
            context.renderResponse();
            return null;
	} catch (Exception ex)
	{
            ConsoleAppException cx =
	    new ConsoleAppException("login_nextpage_error", nextpage, ex.getMessage());

            String msg = cx.getMessage();
            Debug.trace1(msg);
            setSystemError(msg);
            ExternalContext extContext = context.getExternalContext();
            gotoErrorPage(extContext);
            context.responseComplete();
            return null;
        }
    }
}

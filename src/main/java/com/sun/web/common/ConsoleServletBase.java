package com.sun.web.common;

import com.meltatra.jato.ApplicationServletBase;
import com.meltatra.jato.RequestContext;
import com.meltatra.sso.SSOTokenManager;
import com.sun.management.services.common.Debug;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

/**
 * Base of the console's module servlets: only a request with a valid single sign-on token reaches
 * the module's pages; any other is sent to the login page, which comes back here afterwards.
 */
public abstract class ConsoleServletBase extends ApplicationServletBase {

    private static final String LOGIN_PAGE = "/console/faces/jsp/login/BeginLogin.jsp";

    /** The package of a class, from its full name. */
    public static String getPackageName(String className) {
        int index = className.lastIndexOf('.');
        return (index < 0) ? "" : className.substring(0, index);
    }

    protected void onBeforeRequest(RequestContext requestContext) throws ServletException {
        HttpServletRequest request = requestContext.getRequest();
        try {
            SSOTokenManager tm = SSOTokenManager.getInstance();
            if (tm.isValidToken(tm.createSSOToken(request))) {
                return;
            }
        } catch (Exception ex) {
            Debug.trace2("Console: no valid token: " + ex.getMessage());
        }
        try {
            requestContext.getResponse().sendRedirect(LOGIN_PAGE + "?redirect_url="
                + URLEncoder.encode(request.getRequestURI(), "UTF-8"));
        } catch (IOException ex) {
            throw new ServletException(ex);
        }
    }
}

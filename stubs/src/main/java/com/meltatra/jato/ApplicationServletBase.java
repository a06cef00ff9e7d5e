/*
 * Handles a request by binding its context to the thread, running both hooks, loading the page
 * bean named by the path info, then calling a tiled child's handler picked by the first matching
 * parameter or else displaying the page; the binding is cleared even when a step throws.
 */
package com.meltatra.jato;

import com.meltatra.jato.view.ContainerViewBase;
import com.meltatra.jato.view.ViewBean;
import com.meltatra.jato.view.event.TiledViewRequestInvocationEvent;

import java.io.IOException;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Stand-in for the JATO web framework's module servlet. A request for <module>/Name goes to the
 * page NameViewBean. A parameter "Name.child[n].Field" invokes handleFieldRequest of the tiled
 * child view with tile n; otherwise the page is displayed.
 */
public abstract class ApplicationServletBase extends HttpServlet {

    private static final Pattern COMMAND = Pattern.compile("([^.]+)\\.([^.\\[]+)\\[(\\d+)\\]\\.(.+)");

    protected void initializeRequestContext(RequestContext requestContext) {
    }

    /** Runs before the page; a hook that commits the response (a redirect) ends the request. */
    protected void onBeforeRequest(RequestContext requestContext) throws ServletException {
    }

    /** The module's URL, from the servlet parameter "ModuleURL". */
    public String getModuleURL() {
        return getInitParameter("ModuleURL");
    }

    protected void service(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException {
        RequestContextImpl context = new RequestContextImpl(req, resp);
        RequestManager.setRequestContext(context);
        try {
            initializeRequestContext(context);
            onBeforeRequest(context);
            if (resp.isCommitted()) {
                return;
            }
            String page = req.getPathInfo() == null ? "" : req.getPathInfo().substring(1);
            ViewBean bean;
            try {
                bean = context.getViewBeanManager().getViewBean(page);
            } catch (Exception ex) {
                resp.sendError(HttpServletResponse.SC_NOT_FOUND, page);
                return;
            }
            Enumeration names = req.getParameterNames();
            while (names.hasMoreElements()) {
                Matcher m = COMMAND.matcher((String) names.nextElement());
                if (m.matches() && m.group(1).equals(page)) {
                    ContainerViewBase child = (ContainerViewBase) bean.getChild(m.group(2));
                    try {
                        child.getClass().getMethod("handle" + m.group(4) + "Request",
                            com.meltatra.jato.view.event.RequestInvocationEvent.class)
                            .invoke(child, new TiledViewRequestInvocationEvent(context,
                                Integer.parseInt(m.group(3))));
                    } catch (java.lang.reflect.InvocationTargetException ex) {
                        throw new ServletException(ex.getCause());
                    } catch (ReflectiveOperationException ex) {
                        throw new ServletException(ex);
                    }
                    return;
                }
            }
            bean.forwardTo(context);
        } finally {
            RequestManager.setRequestContext(null);
        }
    }
}

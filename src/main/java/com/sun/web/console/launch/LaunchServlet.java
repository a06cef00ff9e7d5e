package com.sun.web.console.launch;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestContextImpl;
import com.meltatra.jato.ViewBeanManager;
import com.sun.web.common.ConsoleServletBase;

public class LaunchServlet extends ConsoleServletBase {
    /** Default URL for module index page */
    public static final String DEFAULT_MODULE_URL = "../launch";

    /** The name of the package containing this Servlet class */
    public static String PACKAGE_NAME = 
        getPackageName(LaunchServlet.class.getName());


    protected void initializeRequestContext(RequestContext requestContext) {
        super.initializeRequestContext(requestContext);

        // View beans of this module are looked up by PACKAGE_NAME, so they must live in this
        // servlet's package. The cast expects the base class to have built a RequestContextImpl.
        ViewBeanManager viewBeanManager =
            new ViewBeanManager(requestContext, PACKAGE_NAME);
        ((RequestContextImpl) requestContext).setViewBeanManager(
            viewBeanManager);
    }

    /**
     * Returns the URL pattern of the module, falling back to
     * <code>DEFAULT_MODULE_URL</code> when none is configured.
     *
     * @return the URL pattern of the module.
     */
    public String getModuleURL() {
        String result = super.getModuleURL();

        return (result != null) ? result : DEFAULT_MODULE_URL;
    }
}

package webhost;

import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/*
 * Part of the example web container: a page that forwards to another JSF page runs a second JSF
 * request inside its own; this filter (on forwards to the JSF servlet) gives the outer request its
 * FacesContext back once the inner one has released its own.
 */
public class NestedFacesRequestFilter implements Filter {

    public void init(FilterConfig config) {
    }

    public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain)
            throws IOException, ServletException {
        FacesContext outer = FacesContext.getCurrentInstance();
        try {
            chain.doFilter(req, resp);
        } finally {
            if (outer != null) {
                Current.set(outer);
            }
        }
    }

    public void destroy() {
    }

    /** Reaches FacesContext's protected setter. */
    private abstract static class Current extends FacesContextWrapper {
        static void set(FacesContext context) {
            setCurrentInstance(context);
        }
    }
}

package com.meltatra.jato.view;

import com.meltatra.jato.RequestContext;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;

/*
 * Stand-in for the JATO web framework's view bean base. In place of the framework's page
 * template, the bean writes its page's HTML itself (writePage).
 */
public abstract class ViewBeanBase extends ContainerViewBase implements ViewBean {

    protected ViewBeanBase(String name) {
        super(null, name);
    }

    /** Writes the page's HTML from the bean's children and values. */
    protected abstract void writePage(PrintWriter out) throws Exception;

    public void forwardTo(RequestContext context) throws ServletException, IOException {
        context.getResponse().setContentType("text/html;charset=UTF-8");
        PrintWriter out = context.getResponse().getWriter();
        try {
            writePage(out);
        } catch (IOException | ServletException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ServletException(ex);
        }
        out.flush();
    }
}

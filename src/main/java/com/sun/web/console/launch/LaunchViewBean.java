/*
 * Renders the launch page by writing HTML straight to the response: a title, an optional inline
 * alert, an optional script that opens a pending URL in a named window, a table of application
 * tiles, and a link that reloads the page with the other window setting. writePage settles the
 * window setting first. It then calls beginDisplay on the tiled view and steps through its tiles
 * with nextTile, asking for each tile which rows and cells to show. Each application link points
 * back to this page with a parameter name that carries the tile's index and href child.
 */
package com.sun.web.console.launch;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.DisplayEvent;
import com.sun.management.services.common.ConsoleConfiguration;
import com.sun.web.ui.common.CCI18N;
import com.sun.web.ui.view.alert.CCAlertInline;

import java.io.PrintWriter;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;

/**
 * The launch page: the applications the user may use, by category, two categories a row. A link
 * opens its application in this window, or in a new one when the page's setting "inPage" (request
 * parameter, else configuration property "launch.inpage") is "false".
 */
public class LaunchViewBean extends ViewBeanBase {

    public static final String PAGE_NAME = "Launch";
    public static final String CHILD_TILED_VIEW = "LaunchTiledView";
    public static final String CHILD_ALERT = "Alert";
    /**
     * Same name as the Resources list bundle, so the launch.* keys used here are looked up there.
     */
    private static final String RESOURCE_FILE = "com.sun.web.console.resources.Resources";

    /**
     * Registering tells the base class each child's type; createChild below builds the instance
     * when a child is first asked for by name.
     */
    public LaunchViewBean() {
        super(PAGE_NAME);
        registerChild(CHILD_TILED_VIEW, LaunchTiledView.class);
        registerChild(CHILD_ALERT, CCAlertInline.class);
    }

    /**
     * Names other than the two registered children fall through to the base class.
     */
    protected View createChild(String name) {
        if (name.equals(CHILD_TILED_VIEW)) {
            return new LaunchTiledView(this, name);
        } else if (name.equals(CHILD_ALERT)) {
            return new CCAlertInline(this, name);
        }
        return super.createChild(name);
    }

    protected void writePage(PrintWriter out) throws Exception {
        HttpServletRequest req = getRequestContext().getRequest();
        CCI18N i18n = new CCI18N(req, getRequestContext().getResponse(), RESOURCE_FILE, null, null);
        String inPage = req.getParameter("inPage");
        if (inPage == null) {
            inPage = ConsoleConfiguration.getProperty("launch.inpage");
        }
        // Anything but exactly "false" becomes "true": null, "FALSE" and "no" all give "true".
        // Later code therefore only meets these two values and can put inPage into URLs without
        // encoding.
        inPage = "false".equals(inPage) ? "false" : "true";

        out.println("<html><head><title>" + esc(i18n.getMessage("launch.title"))
            + "</title></head><body>");
        out.println("<h1>" + esc(i18n.getMessage("launch.title")) + "</h1>");
        CCAlertInline alert = (CCAlertInline) getChild(CHILD_ALERT);
        // The alert is drawn only once a summary is set; its summary and detail are message keys,
        // looked up before they are escaped.
        if (alert.getSummary() != null) {
            out.println("<div class=\"alert-" + esc(alert.getType()) + "\">"
                + esc(i18n.getMessage(alert.getSummary())) + ": "
                + esc(i18n.getMessage(alert.getDetail())) + "</div>");
        }
        // A pending URL is opened by script and also offered as a plain link. If winname is unset,
        // String.valueOf gives the window name "null".
        Object newUrl = getDisplayFieldValue("newurl");
        if (newUrl != null) {
            String winName = String.valueOf(getDisplayFieldValue("winname"));
            out.println("<script>window.open('" + js(newUrl.toString()) + "', '" + js(winName)
                + "');</script>");
            out.println("<p><a href=\"" + esc(newUrl.toString()) + "\" target=\"" + esc(winName)
                + "\">" + esc(newUrl.toString()) + "</a></p>");
        }

        LaunchTiledView tv = (LaunchTiledView) getChild(CHILD_TILED_VIEW);
        // beginDisplay must come before the nextTile loop; every tile then gets a fresh event
        // naming the tiled view.
        tv.beginDisplay(new DisplayEvent(this));
        out.println("<table>");
        while (tv.nextTile()) {
            ChildDisplayEvent ev = new ChildDisplayEvent(this, CHILD_TILED_VIEW);
            // Read once per tile and reused for the category row and the application row, so both
            // rows get the same number of cells.
            boolean second = tv.beginShowSecondColumnDisplay(ev);
            if (tv.beginCategoryTextDisplay(ev)) {
                out.print("<tr class=\"category\"><th title=\""
                    + esc(tv.getDisplayFieldStringValue(LaunchTiledView.CHILD_TEXT_TOOLTIP1)) + "\">"
                    + esc(tv.getDisplayFieldStringValue(LaunchTiledView.CHILD_TEXT1)) + "</th>");
                if (second) {
                    out.print("<th title=\""
                        + esc(tv.getDisplayFieldStringValue(LaunchTiledView.CHILD_TEXT_TOOLTIP2))
                        + "\">" + esc(tv.getDisplayFieldStringValue(LaunchTiledView.CHILD_TEXT2))
                        + "</th>");
                }
                out.println("</tr>");
            }
            if (tv.beginShowApplicationDisplay(ev)) {
                out.print("<tr class=\"application\"><td>");
                // A link when the tile has an href, else the plain name; when neither applies the
                // cell stays empty.
                if (tv.beginLncAppHrefDisplay(ev)) {
                    out.print(link(tv, LaunchTiledView.CHILD_HREF, LaunchTiledView.CHILD_TEXT1,
                        inPage));
                } else if (tv.beginLncAppTextDisplay(ev)) {
                    out.print(esc(tv.getDisplayFieldStringValue(LaunchTiledView.CHILD_TEXT1)));
                }
                out.print("</td>");
                if (second) {
                    out.print("<td>");
                    if (tv.beginLncAppHref2Display(ev)) {
                        out.print(link(tv, LaunchTiledView.CHILD_HREF2,
                            LaunchTiledView.CHILD_TEXT2, inPage));
                    } else if (tv.beginLncAppText2Display(ev)) {
                        out.print(esc(tv.getDisplayFieldStringValue(LaunchTiledView.CHILD_TEXT2)));
                    }
                    out.print("</td>");
                }
                out.println("</tr>");
            }
            if (tv.beginShowSpaceDisplay(ev)) {
                out.println("<tr><td>&nbsp;</td></tr>");
            }
        }
        out.println("</table>");
        // The toggle offers the opposite setting: with inPage "true" it links to
        // Launch?inPage=false, labelled with the text of launch.inpage.false.
        String other = "true".equals(inPage) ? "false" : "true";
        out.println("<p><a href=\"" + PAGE_NAME + "?inPage=" + other + "\">"
            + esc(i18n.getMessage("launch.inpage." + other)) + "</a></p>");
        out.println("</body></html>");
    }

    /** A link that asks the tiled view for the application of the current tile. */
    private String link(LaunchTiledView tv, String href, String text, String inPage)
            throws Exception {
        // For tile 3 this is "Launch.LaunchTiledView[3]." followed by the href child's name;
        // URLEncoder then turns the brackets into %5B and %5D.
        String command = PAGE_NAME + "." + CHILD_TILED_VIEW + "[" + tv.getTileIndex() + "]."
            + href;
        // The command becomes a parameter name with an empty value. &amp; stands for & because the
        // URL sits inside an HTML attribute, and inPage is always one of its two normalized
        // values.
        return "<a href=\"" + PAGE_NAME + "?" + URLEncoder.encode(command, "UTF-8")
            + "=&amp;inPage=" + inPage + "\">" + esc(tv.getDisplayFieldStringValue(text)) + "</a>";
    }

    /**
     * & is replaced first so the entities added after it are not escaped a second time; null gives
     * the empty string, and "a<b" gives "a&lt;b".
     */
    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;")
            .replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**
     * For text placed in a single-quoted script string. The backslash goes first so the escapes
     * added after it are not doubled, and < becomes \x3c so the text cannot close the script
     * element. s must not be null, which holds for both callers.
     */
    private static String js(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c");
    }
}

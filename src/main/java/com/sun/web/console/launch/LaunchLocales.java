package com.sun.web.console.launch;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Remembers the request's preferred locales in the session, so a later request can tell whether
 * the browser's language preference changed.
 */
public class LaunchLocales {
    private static String CAT_LOCALE_ATTR = "com_sun_web_launch_locales";

    // Helper routine to save locale info in the session
    void saveLocales(HttpServletRequest req) {
        Locale[] list = getLocales(req);
        HttpSession sess = req.getSession();
        if (sess != null) {
            sess.setAttribute(CAT_LOCALE_ATTR, list);
        }
    }

    // Compares if the locales saved in the session are the same as what's in the request
    boolean checkLocales(HttpServletRequest req) {
        Locale[] list1 = null;

        HttpSession sess = req.getSession();
        if (sess != null) {
            list1 = (Locale[]) sess.getAttribute(CAT_LOCALE_ATTR);
        }
        // Nothing saved yet, or no locales in the request, counts as a change, so the first
        // request of a session always redoes translation.
        if ((list1 != null) && (list1.length != 0)) {
            Locale[] list2 = getLocales(req);
            if ((list2 != null) && (list2.length != 0)) {
                if (list1.length != list2.length) {
                    // Incoming can't be the same as what's existing
                    return false;
                }
                boolean bRet = true;
                // Locales are compared by position, so the same locales in a different order count
                // as a change.
                for (int i = 0; i < list1.length; i++) {
                    if (!list1[i].equals(list2[i])) {
                        bRet = false;
                        break;
                    }
                }
                return bRet;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    // Helper routine to extract all locales from the request object
    Locale[] getLocales(HttpServletRequest req) {
        ArrayList alist = new ArrayList();
        Enumeration en = req.getLocales();
        while (en.hasMoreElements()) {
            alist.add((Locale) en.nextElement());
        }
        // The array is sized exactly, so toArray fills it in place. With no locales a zero-length
        // array is returned, never null.
        Locale[] list = new Locale[alist.size()];
        if (alist.size() > 0) {
            list = (Locale[]) alist.toArray(list);
        }
        return list;
    }
}

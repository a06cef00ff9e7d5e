// Stand-in for com.sun.dt.Xsession, the desktop library that tells the X session manager the
// command that restarts a window's program. No such session manager runs on this host, so there
// is no one to tell and the call does nothing.
package com.sun.dt;

public class Xsession {
    public static void WMcommand(Object window, String command) {
    }
}

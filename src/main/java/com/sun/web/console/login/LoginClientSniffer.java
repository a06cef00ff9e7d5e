package com.sun.web.console.login;

import javax.faces.context.FacesContext;

/**
 * What the browser of the current request is, from its User-Agent header.
 */
public class LoginClientSniffer {

    private final String agent;

    public LoginClientSniffer(FacesContext context) {
        String ua = context.getExternalContext().getRequestHeaderMap().get("User-Agent");
        agent = (ua == null) ? "" : ua;
    }

    /** Navigator 4: "Mozilla/4." without the "compatible" mark other browsers add. */
    public boolean isNav4() {
        return agent.startsWith("Mozilla/4.") && agent.indexOf("compatible") < 0;
    }

    public boolean isSun() {
        return agent.indexOf("SunOS") >= 0;
    }

    public boolean isWin() {
        return agent.indexOf("Win") >= 0;
    }
}

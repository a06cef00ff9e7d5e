package com.sun.web.console.login;

import java.io.Serializable;

/**
 * A message for the login pages: summary and detail keys of the console bundle, the arguments of
 * the detail, and its type ("error", "info", ...).
 */
public class LoginError implements Serializable {

    private String summary;
    private String detail;
    private String type;
    private String[] detailArgs;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String[] getDetailArgs() {
        return detailArgs;
    }

    public void setDetailArgs(String[] detailArgs) {
        this.detailArgs = detailArgs;
    }
}

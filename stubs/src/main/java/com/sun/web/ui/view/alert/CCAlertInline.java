package com.sun.web.ui.view.alert;

import com.meltatra.jato.view.View;

/*
 * Stand-in for the web UI components' inline alert: a type ("error", "info", ...), a summary and
 * a detail, shown by the page when a summary is set.
 */
public class CCAlertInline implements View {

    private final View parent;
    private final String name;
    private String type;
    private String summary;
    private String detail;

    public CCAlertInline(View parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public View getParent() {
        return parent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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
}

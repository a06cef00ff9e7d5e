/*
 * Holds the settings of an application's help window, such as its resource bundle, file names,
 * titles, tooltips and sizes, as plain values. Setters store and getters return each value exactly
 * as given, with no parsing or checking; the only field not starting null is showCloseButton,
 * which starts true. validate accepts any state, and toString prints every field on its own
 * indented line.
 */
package com.sun.management.services.registration;

public class Help implements AppDescriptorElement {

    /**
     * Can be read and written directly as well as through getBundle and setBundle, which work on
     * this same field.
     */
    public String bundle = null;
    private String bundleJar = null;
    private String anchor = null;
    private String pathPrefix = null;
    private String helpFileName = null;
    private String versionFileName = null;
    private String status = null;
    private String helpTooltip = null;
    private String versionTooltip = null;
    private String mastheadTitle = null;
    private String mastheadAlt = null;
    private String windowTitle = null;
    /**
     * Window size is kept as text, so whatever the descriptor supplied is passed on without any
     * numeric check.
     */
    private String height = null;
    private String width = null;
    /**
     * Starts true, so a descriptor that never sets it shows the close button.
     */
    private boolean showCloseButton = true;
    /**
     * Logo size, like the window size, is stored as unchecked text.
     */
    private String helpLogoWidth = null;
    private String helpLogoHeight = null;
    /**
     * Stored as given; nothing here limits it to a fixed set of types.
     */
    private String helpType = null;

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String value) {
        bundle = value;
    }

    public String getBundleJar() {
        return bundleJar;
    }

    public void setBundleJar(String value) {
        bundleJar = value;
    }

    public String getAnchor() {
        return anchor;
    }

    public void setAnchor(String value) {
        anchor = value;
    }

    public String getPathPrefix() {
        return pathPrefix;
    }

    public void setPathPrefix(String value) {
        pathPrefix = value;
    }

    public String getHelpFileName() {
        return helpFileName;
    }

    public void setHelpFileName(String value) {
        helpFileName = value;
    }

    public String getVersionFileName() {
        return versionFileName;
    }

    public void setVersionFileName(String value) {
        versionFileName = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        status = value;
    }

    public String getHelpTooltip() {
        return helpTooltip;
    }

    public void setHelpTooltip(String value) {
        helpTooltip = value;
    }

    public String getVersionTooltip() {
        return versionTooltip;
    }

    public void setVersionTooltip(String value) {
        versionTooltip = value;
    }

    public String getMastheadTitle() {
        return mastheadTitle;
    }

    public void setMastheadTitle(String value) {
        mastheadTitle = value;
    }

    public String getMastheadAlt() {
        return mastheadAlt;
    }

    public void setMastheadAlt(String value) {
        mastheadAlt = value;
    }

    public String getWindowTitle() {
        return windowTitle;
    }

    public void setWindowTitle(String value) {
        windowTitle = value;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String value) {
        height = value;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String value) {
        width = value;
    }

    public boolean getShowCloseButton() {
        return showCloseButton;
    }

    public void setShowCloseButton(boolean value) {
        showCloseButton = value;
    }

    public String getHelpLogoWidth() {
        return helpLogoWidth;
    }

    public void setHelpLogoWidth(String value) {
        helpLogoWidth = value;
    }

    public String getHelpLogoHeight() {
        return helpLogoHeight;
    }

    public void setHelpLogoHeight(String value) {
        helpLogoHeight = value;
    }

    public String getHelpType() {
        return helpType;
    }

    public void setHelpType(String value) {
        helpType = value;
    }

    /**
     * Performs no checks, so an entry with every field null is accepted.
     */
    public void validate() throws RegistrationException {
    }

    public String toString() {
        // Null fields print as the word "null", since StringBuffer.append writes that for a null
        // string, unlike Description which substitutes an empty string; the boolean is spelled out
        // as true or false.
        StringBuffer buf = new StringBuffer("\thelp:")
            .append("\n\t    bundle:\t\t").append(bundle)
            .append("\n\t    bundleJar:\t\t").append(bundleJar)
            .append("\n\t    anchor:\t\t").append(anchor)
            .append("\n\t    pathPrefix:\t\t").append(pathPrefix)
            .append("\n\t    helpFileName:\t").append(helpFileName)
            .append("\n\t    versionFileName:\t").append(versionFileName)
            .append("\n\t    status:\t\t").append(status)
            .append("\n\t    helpTooltip:\t").append(helpTooltip)
            .append("\n\t    versionTooltip:\t").append(versionTooltip)
            .append("\n\t    mastheadTitle:\t").append(mastheadTitle)
            .append("\n\t    mastheadAlt:\t").append(mastheadAlt)
            .append("\n\t    windowTitle:\t").append(windowTitle)
            .append("\n\t    height:\t\t").append(height)
            .append("\n\t    width:\t\t").append(width)
            .append("\n\t    showCloseButton:\t").append(
                showCloseButton ? "true" : "false")
            .append("\n\t    helpLogoWidth:\t\t").append(helpLogoWidth)
            .append("\n\t    helpLogoHeight:\t\t").append(helpLogoHeight)
            .append("\n\t    helpType:\t\t").append(helpType);
        return buf.toString();
    }
}

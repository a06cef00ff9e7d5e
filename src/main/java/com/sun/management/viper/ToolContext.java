package com.sun.management.viper;

/**
 * The run-time parameters a tool is given by the console that loads it.
 *
 * @see Tool#setToolContext
 */
public interface ToolContext {

    /** Context of a tool in the GUI console application */
    public static final String TC_APPLICATION_GUI = "TC_APPLICATION_GUI";

    /** Context of a tool in the terminal console */
    public static final String TC_APPLICATION_NONGUI = "TC_APPLICATION_NONGUI";

    /** Context of a tool in the web console applet */
    public static final String TC_APPLET_GUI = "TC_APPLET_GUI";

    /** Parameter name of the tool's AdminMgmtScope */
    public static final String MGMTSCOPE = "ToolContext.MGMTSCOPE";

    /**
     * Return the value of a parameter, or null.
     */
    public Object getParameter(String name);
}

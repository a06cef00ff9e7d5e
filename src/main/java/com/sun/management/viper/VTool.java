package com.sun.management.viper;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;

import java.io.InputStream;
import java.io.PrintStream;

import javax.swing.JPanel;

/**
 * Base class for tools which interface with the console framework. It provides
 * default implementations of the Tool interface.
 *
 * @see        ToolProvider
 * @see		VService
 *
 */

public class VTool extends JPanel implements Tool {

    /**
     * Each field is null until init, setProperties or setToolContext sets it, so a subclass cannot
     * use them in its constructor.
     */
    protected ToolInfrastructure    inf = null;
    protected VConsoleProperties    properties = null;
    protected ToolContext           toolContext = null;

    /**
     * Default constructor for VTool
     **/
    protected VTool() {
    }

    /**
     * Called by the service's ToolProvider to add each console action listener
     * specific to this tool.
     *
     * @param a Console action listener
     **/
    public void addConsoleActionListener(VConsoleActionListener a) {
    }

    /**
     * Destroys tool and cleans up all resources. Behavior is
     * undefined if tool is in an inconsistent state.
     *
     */
    public void destroy()
        throws CriticalStopException {
    }


    // Local entry functions to ToolInfrastructure functions

    /**
     * Returns a cached scope tree node for a particular entry. The default
     * implementation returns null.
     *
     */
    public VScopeNode getScopeNode() {
        return null;
    }



    /**
     * Initialize the tool with the tool infrastructure
     *
     */
    public void init(ToolInfrastructure infc)
        throws CriticalStopException {
        // A subclass that overrides init should call this, or inf stays null.
        inf = infc;
    }


    /**
     * Runs the tool when it is specified on the command line.  Returns -1 if
     * the tool is not capable of running from the command line.  Otherwise,
     * the tool will run with the given arguments, reading input from in,
     * writing normal output to out, writing error output to err, and
     * returning a status code on completion. The default implementation
     * returns -1.
     *
     */
    public int runCommandLine(String[] argv, InputStream in, PrintStream out, PrintStream err) {
        // -1 tells the caller this tool has no command-line mode. A subclass that supports one
        // returns its own status code.
        return -1;
    }

    /**
     * Invoked to pass console properties to the tool.
     *
     * @param properties interface to use to access console properties
     *
     */
    public void setProperties(VConsoleProperties properties) {
        this.properties = properties;
    }

    /**
     * Invoked to pass tool context to the tool.
     *
     */
    public void setToolContext(ToolContext toolCon) {
        toolContext = toolCon;
    }

    /**
     * Starts a tool running within the client. The default implementation
     * performs no operations.
     *
     */
    public void start()
        throws CriticalStopException {
    }

    /**
     * Stops the currently running tool from the console. The default
     * implementation performs no operations.
     *
     */
    public void stop()
        throws CriticalStopException  {
    }
}

package com.sun.management.viper;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;

import java.io.InputStream;
import java.io.PrintStream;

/**
 * An interface for any tool to meet for best tool extension integration.
 *
 */


public interface Tool {

    /**
     * Adds the specified console action listener to receive action events
     * from this tool. Action events include exit (close).
     * @param listener The console action listener.
     * @see VConsoleActionListener
     */
    public void addConsoleActionListener (VConsoleActionListener listener);


    /**
     * Destroy the tool.
     *
     * This method is called to bring the tool to a destroyed state.
     *
     * @exception CriticalStopException Thrown if the actual tool raises
     * it or if the tool encounters a critical failure that requires
     * an infrastructure-initiated shutdown of the entire
     * client tool infrastructure. If in doubt, just don't throw.
     * The infrastructure takes a dim view of throwing this exception.
     */
    public void destroy() throws CriticalStopException;

    /**
     * Retrieves the scope node for this tool. Returns null if the
     * scope is not attached to a node or if the tool is scope-unaware.
     *
     * @return the scope node, or null
     * @see VScopeNode
     */
    public VScopeNode getScopeNode ();

    /**
     * Init the tool.
     *
     * This method is called to bring the tool to a ready state.
     * The tool must not be started yet, but minimal (non-breaking)
     * backend resources may be held at this point.
     * @param toolInfra An interface to the tool infrastructure
     * @exception CriticalStopException Thrown if the actual tool raises
     * it or if the tool encounters a critical failure that requires
     * an infrastructure-initiated shutdown of the entire
     * client tool infrastructure. If in doubt, just don't throw.
     * The infrastructure takes a dim view of throwing this exception.
     * @see ToolInfrastructure
     */
    public void init (ToolInfrastructure toolInfra)
        throws CriticalStopException;

    /**
     * Run command-line version of tool.
     *
     * This method is called to run the tool with command-line parameters.
     * The full tool can be constrained, or the entire scope of the tool
     * can be accessed.
     *
     * @param args - Command line like arguments
     * @param stdin - the stream for standard input
     * @param stdout - the stream for standard out
     * @param stderr - the stream for standard error
     * @return exit code
     */
    public int runCommandLine (String[] args, InputStream stdin,
                            PrintStream stdout, PrintStream stderr);

    /**
     * Sets the properties for this tool.
     * @param props Properties and values are tool-defined.
     * @see VConsoleProperties
     */
    public void setProperties (VConsoleProperties props);

    /**
     * Set the ToolContext.
     *
     * This method is called by the client programmer or agent.
     *
     * @param toolContext The runtime context for this tool
     * @see ToolContext
     */
    public void setToolContext (ToolContext toolContext);

    /**
     * Start the tool.
     *
     * This method is called to bring the tool to a running state.
     * The tool is ready to be used.
     *
     * @exception CriticalStopException Thrown if the actual tool raises
     * it or if the tool encounters a critical failure that requires
     * an infrastructure-initiated shutdown of the entire
     * client tool infrastructure. If in doubt, just don't throw.
     * The infrastructure takes a dim view of throwing this exception.
     */
    public void start() throws CriticalStopException;

    /**
     * Stop the tool.
     *
     * This method is called to bring the tool to a stopped state.
     *
     * @exception CriticalStopException Thrown if the actual tool raises
     * it or if the tool encounters a critical failure that requires
     * an infrastructure-initiated shutdown of the entire
     * client tool infrastructure. If in doubt, just don't throw.
     * The infrastructure takes a dim view of throwing this exception.
     */
    public void stop() throws CriticalStopException;
}

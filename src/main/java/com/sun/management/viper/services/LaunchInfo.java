package com.sun.management.viper.services;

import java.io.Serializable;

/**
 * LaunchInfo contains runtime information about the command to execute.
 *
 */
public class LaunchInfo implements Serializable {

    /**
     * Application Types Supported
     */
    public final static String APP_TYPE_CLI  = "CLI";
    public final static String APP_TYPE_XAPP = "XAPP";
    public final static String APP_TYPE_HTML = "HTML";

    // command runtime info
    private String command = null;
    private String type = null;
    private String[] params = null;
    private String[] envs = null;


    /**
     * Constructs a new instance with the specified information
     *
     * @param command the command to execute
     * @param type the type of command (i.e. CLI, HTML, etc)
     * @param params the command parameters
     * @param envs the command environment variables to apply
     */
    public LaunchInfo(String command, String type, String[] params, String[] envs) {
      this.command = command;
      this.type = type;
      this.params = params;
      this.envs = envs;
    }

    /**
     * Retrieves the command
     *
     * @return command 
     */
    public String getCommand() {
	return command;
    }

    /**
     * Retrieves the command environement variables 
     *
     * @return envs 
     */
    public String[] getEnvs() {
	return envs;
    }

    /**
     * Retrieves the command parameters.
     *
     * @return params 
     */
    public String[] getParameters() {
	return params;
    }

    /**
     * Retrieves the command type
     *
     * @return command type 
     */
    public String getType() {
	return type;
    }
}

/*
 * Holds English message templates for exceptions from the framework, tool server, persistence
 * store, authorization, launch, authentication and logging code, each keyed by a short identifier.
 * Because the class name carries no locale suffix, it serves as the base bundle when it is loaded
 * under its own name. Locale-specific variants would fall back to it for any key they lack. Its
 * single static table reaches ListResourceBundle through getContents, which ListResourceBundle
 * reads once to build its lookup map.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

/**
 * Resources Contents
 *
 */
public class ExceptionResources extends ListResourceBundle
{
    /**
     * Rows pair an identifier with an English template, and row order affects nothing except which
     * of two rows sharing a key wins. "locale_file_version" and "_end_" are ordinary rows: a
     * lookup returns "1.0" and "_end_" for them like any other key, and rows placed after "_end_"
     * are still found. Placeholders are indexed by argument position. For example,
     * "UserNoPermission" filled with a user and a permission yields "User <user> does not have
     * permission <permission>" with the two values in that order. An added row with a null key or
     * value makes the map build throw NullPointerException.
     */
    static final Object[][] contents = {
        { "locale_file_version", "1.0" },

        //
        // Framework Exceptions
        //
        { "UnexpectedException", "Unexpected exception" },
        { "InvalidToken", "Invalid security token" },
        { "LibraryNotLoaded", "Native library {0} not loaded" },        
        { "DependencyDeadlock", "Abort loading service {0} due to dependency deadlock." },        
        { "ContainerAgentNotFound", "Container/Agent of service {0} not found." },
        { "XCProviderNotFound", "No external client provider supports client type {0}" },
        { "XCProviderLoadError", "No external client provider for client type {0} can be loaded: {1}" },

        { "EXM_BMS", "Bad management scope" },
        { "EXM_MSS", "Management scope lacks a server" },

        //
        // ToolServer Exceptions
        //
        { "ToolNotFound", "Cannot find tool {0}" },
        { "ServiceNotFound", "Cannot find service {0}" },

        //
        // Persistence Exceptions
        //
        { "BadPersistenceData", "Invalid data array: {0}" },
        { "BadPersistenceVersion", "Invalid version of stored data: {0}" },
        { "BadPersistenceKey", "Invalid persistence key: {0}" },
        { "ClassNotFound", "Class not found: {0}" },
	{ "InitFailed", "Cannot initialize: {0}" },
        { "DataNotFound", "Cannot find the data associated with key {0}" },
        { "PDSCorrupted", "Persistence Datastore corrupted." },
        { "PDSRWError", "Cannot read/write persistence data file {0}." },
        { "PDSSaveFailed", "Cannot save persistence data to file {0}." },

        //
        // Authorization Exceptions
        //
        { "InvalidParameter", "Invalid parameter: {0}" },        
        { "UserNoPermission", "User {0} does not have permission {1}" },
        { "UserNoLaunchPermission", "User {0} does not have permission to execute {1}" },
	{ "AuthorImplNotFound", "Authorization Service implementation component missing" },
	{ "DupUserCredentialOptions", "Duplicated user credential(s) specified to Viper terminal command" },
	{ "NullToolforVTerm", "Invalid toolname for Viper terminal: null" },
	{ "VTermExecErr", "Viper terminal execution error" },

        //
        // LaunchImpl Exceptions
        //
        { "UnsupportedConsoleType", "Unsupported console type" },
        { "UnsupportedLegacyType", "Unsupported legacy application type" },
        { "UnknownUserIdentity", "Unable to identify the user" },
        { "LaunchCommandNotFound", "Launch command {0} not found" },
        { "MalformttedURL", "Cannot launch malformatted URL {0}" },
        { "LaunchFailed", "Failed to launch command {0}" },

        //
        // AuthenticationImpl Exceptions
        //        
        { "NoSecureSession", "Not in any authenticated session." },
        { "ResourceNotFound", "Resource bundle {0} not found." },
        { "ServerBindFailed", "Cannot bind to server on host {0}." },
        { "UserLoginFailed", "The management server cannot authenticate user {0}." },
        { "RoleLoginFailed", "The management server cannot authenticate role {0}." },
        { "VersionIncompatible", "Cannot connect to incompatible management server (version {0})." },        
        { "InvalidServiceImpl", "Invalid service. No service interface was found." },
        { "InvalidParamForXCP", "Wrong parameters to create external client type {0}." },
        { "InitStartBeanFailed", "Initialization failed for service {0}." },        

        //
        // LogImpl Exceptions
        //
        { "WriteLogFailed", "Cannot write log." },

        //
        // End of data marker
        //
        { "_end_", "_end_" },
    };


    //
    // Contents Interface
    //
    public Object[][] getContents ()
    {
        // Returns the static array itself rather than a copy, so every instance and every caller
        // share one table, and a write into a row changes it for all of them. The result is never
        // null. Declaring the method public widens the protected method it overrides, which Java
        // permits.
        return contents;
    }
}

/*
 * Holds the English texts of the console's login and launch pages as a ListResourceBundle, keyed
 * by strings. The launch page builds keys such as "launch.inpage." plus "true" or "false", so both
 * keys of each pair must stay. Texts with {0} and {1} are patterns whose numbered placeholders
 * take a message's arguments in order; login_nextpage_error, for example, takes a page and then a
 * cause.
 */
package com.sun.web.console.resources;

import java.util.ListResourceBundle;

/**
 * English messages of the console's login and launch pages.
 */
public class Resources extends ListResourceBundle {

    /**
     * ListResourceBundle refuses a null key or value, so every row needs both a non-null key and a
     * non-null text.
     */
    static final Object[][] contents = {
        {"launch.title", "Applications"},
        {"launch.inpage.true", "Open applications in this window"},
        {"launch.inpage.false", "Open applications in a new window"},
        {"webconsole.noapps", "No applications available"},
        {"cannot_redirect_summary", "Cannot open the application"},
        {"cannot_redirect_detail", "The application's page could not be reached."},
        {"login.title", "Log In"},
        {"login.user", "User Name"},
        {"login.password", "Password"},
        {"login.submit", "Log In"},
        {"login.error.title", "Login Error"},
        {"login.restart", "Log in again"},
        {"webconsole.unsupportedbrowser_summary", "Unsupported browser"},
        {"webconsole.unsupportedbrowser_sundetail",
            "This browser is not supported. Use a current browser of your system."},
        {"webconsole.unsupportedbrowser_windetail",
            "This browser is not supported. Use a current browser for Windows."},
        {"webconsole.unsupportedbrowser_linuxdetail",
            "This browser is not supported. Use a current browser for Linux."},
        {"logout_summary", "Logged out"},
        {"logout_detail", "You have logged out."},
        {"timeout_summary", "Session timed out"},
        {"timeout_detail", "Your session timed out; log in again."},
        {"system_failure", "System failure"},
        {"general_auth_failure", "The login could not be completed: {0}"},
        {"auth_failed_summary", "Authentication failed"},
        {"auth_failed_detail", "The user name or password is not correct."},
        {"log_auth_failure", "Login failed for user {0}"},
        {"log_auth_successful", "User {0} logged in"},
        {"log_roleauth_successful", "User {0} logged in as role {1}"},
        {"jaas_start_error", "Cannot start the login: {0}"},
        {"jaas_restart_error", "Cannot restart the login: {0}"},
        {"jaas_invalid_status", "Unexpected login status: {0}"},
        {"jaas_waiting_error", "Interrupted while waiting for the login: {0}"},
        {"login_firstpage_error", "Cannot show the login page: {0}"},
        {"login_restart_error", "Cannot restart the login page: {0}"},
        {"login_redirection_error", "Cannot redirect after login: {0}"},
        {"login_dataobject_error", "Bad login data: {0}"},
        {"login_errorpage_error", "Cannot show the login error page: {0}"},
        {"login_successacton_error", "Cannot complete the login: {0}"},
        {"login_nextpage_error", "Cannot show page {0}: {1}"},
    };

    /**
     * Returns the table itself rather than a copy; the bundle reads it to build its lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
}

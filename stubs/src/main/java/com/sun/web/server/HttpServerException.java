/*
 * Stand-in for com.sun.web.server.HttpServerException of the servlet web
 * server that the SMC server embeds (not served by any registry).
 */
package com.sun.web.server;

public class HttpServerException extends Exception {

    public HttpServerException(String msg, Throwable cause) {
	super(msg, cause);
    }
}

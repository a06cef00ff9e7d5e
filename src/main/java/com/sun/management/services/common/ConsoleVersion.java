/*
 * Holds fixed version and product constants; the private constructor blocks instantiation.
 */
package com.sun.management.services.common;

final class ConsoleVersion {

	static final int major = 3;
	static final int minor = 0;
	static final int micro = 3;
	static final String releaseType = "";

	/**
	 * Joins the three numbers with dots, giving 3.0.3; releaseType is left out.
	 */
	static final String fullVersion = major + "." + minor + "." + micro;

	static final String productName = "Sun Java(TM) Web Console" ;
	static final String buildDate = "06/27/07" ;

	private ConsoleVersion() {

	}
}

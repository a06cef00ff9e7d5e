package com.sun.management.viper.services;

/**
 * Exception thrown when a message from a client cannot be verified
 * 
 */
public class AuthenticationMessageException extends AuthenticationException
{
	public AuthenticationMessageException() {
		super ("EXSS_VFR");
	}
}

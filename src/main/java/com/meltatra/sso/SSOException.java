package com.meltatra.sso;

/**
 * A token cannot be made, found or used.
 */
public class SSOException extends Exception {

    public SSOException(String msg) {
        super(msg);
    }
}

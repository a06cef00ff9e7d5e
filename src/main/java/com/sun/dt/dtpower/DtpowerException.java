package com.sun.dt.dtpower;

/**
 * Failure reported by the native "dtpower" library. The message is a key of the dtpower resource
 * bundle.
 */
class DtpowerException extends Exception {

    DtpowerException(String key) {
	super(key);
    }
}

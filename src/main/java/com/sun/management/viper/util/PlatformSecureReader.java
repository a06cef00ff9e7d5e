package com.sun.management.viper.util;

import java.io.InputStream;

/**
 * The platform's way of reading a line without echoing it.
 *
 * @see SecureReader
 */
public interface PlatformSecureReader {

    public String readLine(InputStream in) throws Exception;
}

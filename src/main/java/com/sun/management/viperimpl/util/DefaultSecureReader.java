package com.sun.management.viperimpl.util;

import com.sun.management.viper.util.PlatformSecureReader;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.InputStream;

/**
 * Reads a line without echoing it: through the terminal when the stream is
 * the standard input of an interactive process, else as a plain line (a
 * pipe does not echo). Loaded by name by viper.util.SecureReader.
 */
public class DefaultSecureReader implements PlatformSecureReader {

    public DefaultSecureReader() {
    }

    public String readLine(InputStream in) throws Exception {
        Console console = System.console();
        if (in == System.in && console != null) {
            char[] line = console.readPassword();
            return (line == null) ? null : new String(line);
        }
        // read byte by byte, so nothing after the line is taken from the stream
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n')
            buf.write(c);
        if (c == -1 && buf.size() == 0)
            return null;
        String s = buf.toString();
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }
}

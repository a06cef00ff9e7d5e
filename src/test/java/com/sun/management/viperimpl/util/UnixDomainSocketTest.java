/*
 * Checks that UnixDomainSocket carries a command from the client to the server and a reply back,
 * with available() reporting the bytes once they arrive. A server thread accepts one connection,
 * polls for the command and writes the reply, while the test thread connects, writes and polls.
 */
package com.sun.management.viperimpl.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class UnixDomainSocketTest {

    /**
     * Waits up to 5 s for available() to report data, then reads that many bytes in one call. If
     * nothing arrives, n stays 0 and the result is empty.
     */
    private static String poll(InputStream in) throws Exception {
        int n;
        long end = System.currentTimeMillis() + 5000;
        while ((n = in.available()) <= 0 && System.currentTimeMillis() < end)
            Thread.sleep(10);
        byte[] b = new byte[n];
        in.read(b);
        return new String(b);
    }

    @Test
    void carriesCommandAndReplyAsAvailableReportsThem() throws Exception {
        File sock = new File(Files.createTempDirectory("uds").toFile(), "vipersock");
        UnixDomainSocket server = new UnixDomainSocket(sock);
        // bind happens before the accept thread starts and before the client connects.
        server.bind();
        String[] got = new String[1];
        Thread t = new Thread(() -> {
            try {
                UnixDomainSocket c = server.accept();
                got[0] = poll(c.getInputStream());
                c.getOutputStream().write("running\n0".getBytes());
                c.close();
            } catch (Exception e) {
                // Server-thread exceptions end up in got[0] as text, so the final assertion shows
                // them.
                got[0] = e.toString();
            }
        });
        t.start();
        UnixDomainSocket client = new UnixDomainSocket(sock);
        client.connect();
        client.getOutputStream().write("status".getBytes());
        assertEquals("running\n0", poll(client.getInputStream()));
        t.join();
        assertEquals("status", got[0]);
        client.close();
        server.close();
    }
}

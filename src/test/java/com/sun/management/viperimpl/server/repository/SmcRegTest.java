package com.sun.management.viperimpl.server.repository;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.management.viperimpl.ServiceInfoImpl;
import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class SmcRegTest {

    static final String LOG = "com.sun.management.viperimpl.services.syslog.SysLog";
    static final String AUTH = "com.sun.management.viperimpl.services.authorization.AuthorizeService";

    static String[] names() {
        ServiceInfoImpl[] s = VRegistry.readServices();
        String[] n = new String[s.length];
        for (int i = 0; i < s.length; i++)
            n[i] = s[i].getClassName();
        return n;
    }

    @Test
    void addsAndRemovesServicesAndRefusesBadArguments() throws Exception {
        File rt = Files.createTempDirectory("rthome").toFile();
        System.setProperty("viper.rthome", rt.getPath());
        assertEquals(0, SmcReg.run(new String[] {"add", "home/prereg/core/log.desc"}));
        assertEquals(0, SmcReg.run(new String[] {"add", "home/prereg/core/authorization.desc"}));
        assertArrayEquals(new String[] {LOG, AUTH}, names());
        assertArrayEquals(new String[] {"com.sun.management.viper.services.Log"},
                VRegistry.readServices()[0].getInterfaces());

        assertEquals(1, SmcReg.run(new String[] {"add"}));
        assertEquals(1, SmcReg.run(new String[] {"delete", "home/prereg/core/log.desc"}));
        assertArrayEquals(new String[] {LOG, AUTH}, names());

        assertEquals(0, SmcReg.run(new String[] {"remove", "home/prereg/core/log.desc"}));
        assertArrayEquals(new String[] {AUTH}, names());
        assertEquals(1, SmcReg.run(new String[] {"remove", "home/prereg/core/log.desc"}));
    }
}

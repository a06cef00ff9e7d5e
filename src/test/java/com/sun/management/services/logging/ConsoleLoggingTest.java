/*
 * Checks that the console logger and its syslog handler write to var/adm/messages under the shared
 * web-console root, which configures level info. The tests read the whole file back after logging.
 */
package com.sun.management.services.logging;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.management.services.WebConsoleRoot;

import java.io.File;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(WebConsoleRoot.class)
class ConsoleLoggingTest {

    static String syslog() throws Exception {
        return new String(Files.readAllBytes(
            new File(WebConsoleRoot.root(), "var/adm/messages").toPath()), "UTF-8");
    }

    @Test
    void consoleLoggerWritesInfoAndWarningWithItsUserToSyslog() throws Exception {
        Logger lgr = ConsoleLogService.getConsoleLogger();
        lgr.info("console started for test");
        ConsoleLogRecord rec = new ConsoleLogRecord(Level.WARNING, "disk nearly full");
        rec.setUserName("alice");
        lgr.log(rec);
        lgr.fine("debug detail below the level");
        String log = syslog();
        assertTrue(log.contains("[user.info] console started for test"), log);
        assertTrue(log.contains("webconsole["), log);
        assertTrue(log.contains("[user.warning] [alice] disk nearly full"), log);
        assertFalse(log.contains("debug detail below the level"), log);
    }

    @Test
    void fineRecordsGoOutAsDebugNotEmergency() throws Exception {
        new ConsoleSyslogHandler().publish(new LogRecord(Level.FINE, "fine detail"));
        assertTrue(syslog().contains("[user.debug] fine detail"), syslog());
    }
}

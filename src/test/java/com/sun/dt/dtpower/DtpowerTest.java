/*
 * Drives the Dtpower window on the Swing event thread against a root folder named by the
 * stubs.root property. Afterwards it reads back etc/power.conf and var/dt/dtpower/_current_scheme
 * to check what was written. bindRoot creates that folder once. Before each test, seed empties it
 * and copies stubs/root and then home/dtpower into it, so files from the second tree replace those
 * at the same path. The two @Order tests run before the unnumbered ones, and the 60-second timeout
 * runs each test on its own thread so a hung dialog fails the test instead of blocking. The same
 * root also serves the command-line mains, the parser/writer round trip and DevDB scheme loading.
 */
package com.sun.dt.dtpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.DateFormat;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs dtpower on a stand-in root seeded from stubs/root and home/dtpower, as the README shows.
 * The root is bound once per JVM, so each test reseeds the same folder.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class DtpowerTest {

    /**
     * Shared by every test. The property pointing at it is set only once, so tests must reuse this
     * same folder.
     */
    static Path root;

    @BeforeAll
    static void bindRoot() throws Exception {
        root = Files.createTempDirectory("dtpower-root");
        System.setProperty("stubs.root", root.toString());
    }

    @BeforeEach
    void seed() throws Exception {
        // Reverse path order visits children before their parents, so each directory is already
        // empty when its own delete runs. The root itself is kept, and failed deletes are ignored.
        try (Stream<Path> old = Files.walk(root)) {
            old.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(root)).forEach(p -> p.toFile().delete());
        }
        // The order of the two copies matters, because files from home/dtpower overwrite
        // same-named files from stubs/root.
        copy(Paths.get("stubs/root"), root);
        copy(Paths.get("home/dtpower"), root);
    }

    /**
     * Files.walk yields a directory before its contents, so each folder exists before its files
     * are copied. The relative path is resolved as a string so it also works when from and to are
     * on different file systems. Existing files are replaced and their attributes copied.
     */
    static void copy(Path from, Path to) throws Exception {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.COPY_ATTRIBUTES, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static String file(String path) throws Exception {
        return Files.readString(root.resolve(path));
    }

    /**
     * Constructs the window on the event thread and blocks until it exists. The one-element array
     * carries the result out of the lambda.
     */
    static Dtpower start() throws Exception {
        Dtpower[] pwr = new Dtpower[1];
        SwingUtilities.invokeAndWait(() -> pwr[0] = new Dtpower("dtpower"));
        return pwr[0];
    }

    @Test
    @Order(1)
    void pickedSchemeIsAppliedThroughPmconfig() throws Exception {
        Dtpower pwr = start();
        SwingUtilities.invokeAndWait(() -> {
            assertEquals("30 Minute", pwr.systemSleepComboBox.getSelectedItem());
            for (int i = 0; i < pwr.schemeComboBox.getItemCount(); i++) {
                if ("maximum".equals(pwr.schemeComboBox.getKeyAt(i))) {
                    pwr.schemeComboBox.setSelectedIndex(i);
                }
            }
            // what OK does before it exits
            pwr.acceptChanges();
            pwr.dispose();
        });
        // The file is read only after invokeAndWait returns, so acceptChanges has finished writing
        // it.
        String conf = file("etc/power.conf");
        assertTrue(conf.contains("system-threshold\t\t900s\n"), conf);
        assertTrue(conf.contains("autoshutdown\t15\t\t19:00 7:00\tshutdown\n"), conf);
        assertEquals("maximum", file("var/dt/dtpower/_current_scheme"));
    }

    @Test
    @Order(2)
    void quickEditsAndAutoshutdownTimesReachPowerConf() throws Exception {
        Dtpower pwr = start();
        // The times are typed in the JVM locale's short format, so the dialog reads them back in
        // that same format.
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
        SwingUtilities.invokeAndWait(() -> {
            pwr.systemSleepComboBox.setSelectedItem("1 Hour");
            pwr.drivesCheckBox.doClick();
            pwr.drivesComboBox.setSelectedItem("2 Hour");
            pwr.shutdownCheckBox.doClick();
            pwr.shutdownEditButton.doClick();
            Autoshutdown dialog = pwr.shutdown;
            dialog.startTimeField.setText(format.format(new GregorianCalendar(2000, 0, 1, 22, 30).getTime()));
            dialog.endTimeField.setText(format.format(new GregorianCalendar(2000, 0, 1, 6, 15).getTime()));
            dialog.idleComboBox.setSelectedItem("45 Minute");
            dialog.okButton.doClick();
        });
        // A separate invokeAndWait lets any events posted during the first block run before the
        // dialog and label are checked.
        SwingUtilities.invokeAndWait(() -> {
            assertNull(pwr.shutdown);
            // the main window shows the new hours
            String hours = pwr.autoshutdownLabel.getText();
            // This expected text assumes a locale whose short time format is 12-hour with AM/PM.
            assertTrue(hours.contains("10:30 PM and 6:15 AM"), hours);
        });
        SwingUtilities.invokeAndWait(() -> {
            pwr.helpButton.doClick();
            boolean helpShown = false;
            // Looks for any showing frame titled with "Help", and disposes every frame except the
            // main window so no window is left open for later tests.
            for (Frame f : Frame.getFrames()) {
                helpShown |= f.isShowing() && f.getTitle().contains("Help");
                if (f != pwr) {
                    f.dispose();
                }
            }
            assertTrue(helpShown);
            pwr.acceptChanges();
            pwr.dispose();
        });
        String conf = file("etc/power.conf");
        assertTrue(conf.contains("system-threshold\t\t3600s\n"), conf);
        assertTrue(conf.contains("device-thresholds\t/pci@0,0/ide@1f/disk@0,0\t7200s\n"), conf);
        assertTrue(conf.contains("autoshutdown\t45\t\t22:30 6:15\tshutdown\n"), conf);
        assertEquals("", file("var/dt/dtpower/_current_scheme"));
    }

    @Test
    void processorsTimePickedAfterASchemeSwitchReachesPowerConf() throws Exception {
        // customized settings: no scheme to compare them with at start
        Files.writeString(root.resolve("var/dt/dtpower/_current_scheme"), "");
        Dtpower pwr = start();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < pwr.schemeComboBox.getItemCount(); i++) {
                if ("maximum".equals(pwr.schemeComboBox.getKeyAt(i))) {
                    pwr.schemeComboBox.setSelectedIndex(i);
                }
            }
            pwr.processorsCheckBox.doClick();
            pwr.processorsComboBox.setSelectedItem("2 Hour");
            pwr.acceptChanges();
            pwr.dispose();
        });
        String conf = file("etc/power.conf");
        assertTrue(conf.contains("cpu-threshold\t\t7200s\n"), conf);
    }

    @Test
    void deviceListedTwiceInTheOldConfIsWrittenOnce() throws Exception {
        String disk = "device-thresholds\t/pci@0,0/ide@1f/disk@0,0\t";
        Files.writeString(root.resolve("etc/power.conf"), file("etc/power.conf") + disk + "600s\n" + disk + "600s\n");
        Files.writeString(root.resolve("var/dt/dtpower/_current_scheme"), "");
        Dtpower pwr = start();
        SwingUtilities.invokeAndWait(() -> {
            pwr.drivesComboBox.setSelectedItem("2 Hour");
            pwr.acceptChanges();
            pwr.dispose();
        });
        String conf = file("etc/power.conf");
        assertTrue(conf.contains(disk + "7200s\n"), conf);
        assertEquals(conf.indexOf(disk), conf.lastIndexOf(disk), conf);
    }

    @Test
    void mainsPrintThresholdDevicesAndDurations() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            SystemInterrogator.main(new String[0]);
            ConfigFileParser.main(new String[] {"device-thresholds /pci@0,0/ide@1f/disk@0,0 (10m 20m) (1h)"});
            TimeConverter.main(new String[] {"15 Minute", "2 Hour"});
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text.contains("System threshold: 1800"), text);
        assertTrue(text.contains("device: disk0 /pci@0,0/ide@1f/disk@0,0 1 components type: disk"), text);
        assertTrue(text.contains("device: display(s) /system-display(s) 2 components"), text);
        assertTrue(text.contains("device:  /pci@0,0/ide@1f/disk@0,0 2 components"), text);
        assertTrue(text.contains("threshhold: 600\n") && text.contains("threshhold: 1200\n")
                   && text.contains("threshhold: 3600\n"), text);
        assertTrue(text.contains("15 Minute = 900 seconds\n2 Hour = 7200 seconds\n"), text);
    }

    @Test
    void parserRejectsAnUnknownUnit() throws Exception {
        Path conf = root.resolve("bad.conf");
        Files.writeString(conf, "autopm enable\nsystem-threshold 5min\n");
        ConfigFileParser parser = new ConfigFileParser(conf.toString());
        assertEquals(ConfigFileParser.AUTOPM, parser.parseNext());
        assertThrows(StringIndexOutOfBoundsException.class, parser::parseNext);
    }

    @Test
    void parserReadsTheLinesTheWriterWrites() {
        ConfigFileWriter writer = new ConfigFileWriter();
        ConfigFileParser parser = new ConfigFileParser();
        Device disk = new Device("", "/pci@0,0/ide@1f/disk@0,0", new Cmpt[] {new Cmpt()}, 600, Device.DEVICE_BASIS);
        disk.setEnabled(false);
        assertEquals(ConfigFileParser.DEVICE_THRESHOLDS, parser.parseDevThresholds(writer.buildDeviceThresholdsCommand(null, disk)));
        assertFalse(parser.isEnabled1());
        // levels as SystemInterrogator builds them: a threshold on each but the last
        Level[] levels = {new Level("On", 0, 300), new Level("Dim", 1, 600), new Level("Off", 2, 0)};
        Device keyboard = new Device("", "/pci@0,0/usb@1d/keyboard@1", new Cmpt[] {new Cmpt("keys", levels, 0)},
                                     0, Device.COMPONENT_BASIS);
        parser.parseDevThresholds(writer.buildDeviceThresholdsCommand(null, keyboard));
        Level[] read = parser.getDevice().cmpts[0].levels;
        assertEquals(2, read.length);
        assertEquals(300, read[0].threshold);
        assertEquals(600, read[1].threshold);
    }

    @Test
    void schemeFileWithCommentsAndBlankLinesLoads() throws Exception {
        Path scheme = root.resolve("commented");
        Files.writeString(scheme, "# quiet nights\n\ndescription Quiet\nautopm enable\nsystem-threshold 15m\n");
        DevDB db = new DevDB(scheme.toString());
        assertEquals("Quiet", db.getDescription());
        assertEquals(900, db.getSystemThreshold());
    }
}

package com.sun.management.viperimpl.server;

import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.QuotedStringTokenizer;
import com.sun.management.viperimpl.util.SectionedProperties;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;

/**
 * The Registry provides a mechanism whereby only specific changed portions
 * of an install or upgrade need to be propagated.  It can be used for
 * a partial upgrade of the SMC, or to install/uninstall plugin components.
 */

public class Registry {
    /**
     * reg holds the installed registry read from and written to regPath. prereg holds every
     * fragment found under preregDir. Both are keyed by block name.
     */
    protected SectionedProperties reg;
    protected SectionedProperties prereg;
    /**
     * HashSets, so the order in which fragment commands run is not defined.
     */
    protected Set addedSet;
    protected Set removedSet;
    protected Set updatedSet;

    protected String regPath = VIPER_RTHOME + "/properties/registry.properties";
    protected String preregDir = VIPER_HOME + "/prereg"; // fragments go here
    protected static String STAMP = "timestamp";
    protected static String SUFFIX = ".mcreg";
    /**
     * If viper.home or viper.rthome is unset, the paths and environment entries built from them
     * contain the text "null".
     */
    protected static String VIPER_HOME = System.getProperty("viper.home");
    protected static String VIPER_RTHOME = System.getProperty("viper.rthome");
    protected String[] envArray;

    protected SimpleDateFormat dateFmt;

    public Registry() {
        reg = new SectionedProperties();
        prereg = new SectionedProperties();
        addedSet = new HashSet();
        removedSet = new HashSet();
        updatedSet = new HashSet();
        // The stamp is 14 digits. It fits easily in a long (up to 19 digits), so numeric order
        // matches time order. GMT keeps stamps comparable across time zones. Fragment files must
        // use the same form.
        dateFmt = new SimpleDateFormat("yyyyMMddHHmmss");
        dateFmt.setTimeZone(TimeZone.getTimeZone("GMT"));

        // initialize the envp that will be passed while running fragments
        envArray = new String[3];
        envArray[0] = new StringBuffer("VIPER_HOME=").append(VIPER_HOME).
            toString();
        envArray[1] = new StringBuffer("SMC_HOME=").append(VIPER_HOME).
            toString();
        envArray[2] = new StringBuffer("SMC_RTHOME=").append(VIPER_RTHOME).
            toString();
    }

    /*
     * Iterate over all the fragments which are new to the registry,
     * running the install option.  After the procedure, add the
     * fragments to the registry.
     */
    protected void addFragments() {
        Iterator j = addedSet.iterator();
        String blockName;
        while (j.hasNext()) {
            blockName = (String)j.next();
            Debug.trace("Registry", Debug.INFORMATION,
                new StringBuffer("Adding fragment ")
                    .append(blockName)
                    .append(" with: ")
                    .append(prereg.getProperty(blockName, "install")).toString(), null);
            String command = prereg.getProperty(blockName, "install");
            StringBuffer errMsg = new StringBuffer();
            int exitCode = runCommand(command, errMsg);
            if (exitCode != 0) {
                Debug.trace("Registry", Debug.WARNING,
                    new StringBuffer("Addition failed (").append(exitCode)
                        .append(")").append(": ").append(errMsg).toString(), null);
            }
            // The block is copied and stamped even if install failed, so a failed install is not
            // retried on a later run. The stamp is the current time, not the fragment's own stamp.
            reg.setBlock(blockName, prereg.getBlock(blockName));
            reg.setProperty(blockName, STAMP, dateFmt.format(new Date()));
        }
    }

    /**
     * Main method of the Registry.  It is run at startup to update
     * the registry in RT_HOME if new/changed fragments are discovered
     * in VIPER_HOME/prereg.  The /prereg directory may be populated
     * as part of an install or upgrade step.
     */
    public static void doEverything() {
        Registry r = new Registry();
        try {
            r.loadPrereg();
        } catch (FileNotFoundException fnfe) {
            // With no prereg directory, the registry file is left untouched.
            return; // nothing to process, quit now without exception
        } catch (IOException ioe) {
            Debug.trace("Registry", Debug.WARNING, null, ioe);
        }
        try {
            // A missing registry file leaves reg empty, so every fragment counts as new and gets
            // installed.
            r.load();
        } catch (FileNotFoundException fnfe) {
            // continue processing empty registry
        } catch (IOException ioe) {
            Debug.trace("Registry", Debug.WARNING, null, ioe);
        }
        r.update();
        // The registry is stored even when some fragment commands failed.
        try { r.store();
        } catch (Exception e) {
            Debug.trace("Registry", Debug.WARNING, null, e);
        }
    }

    /**
     * Iterate over the blocks in /prereg, adding new fragments to addedSet.
     */
    public void findNewFragments() {
        Iterator i = prereg.blockNames();
        while (i.hasNext()) {
            String blockName = (String)i.next();
            if (!reg.containsKey(blockName)) {
                addedSet.add(blockName);
            }
        }
    }

    /**
     * Iterate over the blocks in /properties/registry.properties, adding
     * old fragments not found in prereg to removedSet.
     */
    public void findRemovedFragments() {
        Iterator i = reg.blockNames();
        while (i.hasNext()) {
            String blockName = (String)i.next();
            if (!prereg.containsKey(blockName)) {
                removedSet.add(blockName);
            }
        }
    }

    /**
     * Iterate over the existing fragments, comparing timestamps.
     * Compare the timestamps using a Long comparison since they are
     * naturally sortable as a long (though stored as a String).
     */
    public void findUpdatedFragments() {
        Iterator i = reg.blockNames();
        while (i.hasNext()) {
            String blockName = (String)i.next();
            String regTime = reg.getProperty(blockName, STAMP);
            String pregTime = prereg.getProperty(blockName, STAMP);
            // A missing stamp makes parseLong throw below, so such a block is never marked
            // updated.
            if (regTime == null) {
                Debug.trace("Registry", Debug.WARNING,
                    new StringBuffer("Bad registry block ").append(blockName)
                        .append(": no timestamp").toString(), null);
            }
            // A block absent from prereg has a null pregTime and is skipped the same way. A
            // fragment stamp later than the install time marks the block updated.
            try {
                if (Long.parseLong(regTime) < Long.parseLong(pregTime)) {
                    updatedSet.add(blockName);
                }
            } catch (NumberFormatException nfe) {}
        }
    }


    /**
     * Load the fragments from a registry file in RT_HOME/properties.
     * @exception FileNotFoundException is thrown if registry.properties
     * cannot be opened
     */
    public void load() throws FileNotFoundException, IOException {
        reg.load(new FileInputStream(regPath));
    }

    /**
     * Load the fragments from the /prereg directory.
     * @exception FileNotFoundException is thrown if the prereg directory
     * cannot be listed
     */
    public void loadPrereg() throws FileNotFoundException, IOException {
        PreregDirectoryFilter pdf = new PreregDirectoryFilter();
        FragmentFileFilter ffl = new FragmentFileFilter();
        // listFiles returns null when the directory is missing or unreadable. That becomes
        // FileNotFoundException, which tells doEverything there is nothing to do.
        File[] preregDirs = (new File(preregDir)).listFiles(pdf);
        if (preregDirs == null) {
             throw new FileNotFoundException(ViperServer.getMessage("NoPreregDir", null));
        }
        // Fragment files from every subdirectory are merged into the single prereg.
        for (int i = 0; i < preregDirs.length; i++) {
            File[] fragments = preregDirs[i].listFiles(ffl);
            for (int j = 0; j < fragments.length; j++) {
                prereg.load(new FileInputStream(fragments[j]));
            }
        }
    }


    /*
     * Iterate over all fragments removed from the registry, running
     * the remove command, and then removing them from the in-memory instance
     * of the registry.  Removal is in memory only until
     * the method store() is called.
     */
    protected void removeFragments() {
        Iterator j = removedSet.iterator();
        String blockName;
        while (j.hasNext()) {
            blockName = (String)j.next();
            Debug.trace("Registry", Debug.INFORMATION,
                new StringBuffer("Removing fragment ")
                    .append(blockName)
                    .append(" with: ")
                    .append(reg.getProperty(blockName, "remove")).toString(), null);
            String command = reg.getProperty(blockName, "remove");
            StringBuffer errMsg = new StringBuffer();
            int exitCode = runCommand(command, errMsg);
            if (exitCode != 0) {
                Debug.trace("Registry", Debug.WARNING,
                    new StringBuffer("Removal failed (").append(exitCode)
                        .append(")").append(": ").append(errMsg).toString(), null);
            }
            // The block is dropped even when its remove command fails.
            reg.remove(blockName);
        }
    }

    /**
     * Runs an external command (the update/install/remove scripts of
     * a fragment).  The output of the process, its error stream included,
     * is appended to the errMsg StringBuffer parameter.
     * @param cmd the command to run
     * @param errMsg the output of the process, if any
     * @return the exit code of the process, or -1 if it could not be started
     */
    protected int runCommand(String cmd, StringBuffer errMsg) {
        if (cmd == null) { // the block has no such entry
            errMsg.append("no command");
            return -1;
        }
        // Replace any occurrences of $SMC_HOME with the value of
        // the viper.home System property. A value of SMC_HOME set
        // in the environment is not picked up.
        int idx;
        // 9 is the length of "$SMC_HOME", and 11 below is the length of "$SMC_RTHOME". Neither
        // token contains the other, so the order of the two loops does not matter.
        while ((idx = cmd.indexOf("$SMC_HOME")) != -1) {
            cmd = new StringBuffer(cmd.substring(0, idx)).append(VIPER_HOME).append(cmd.substring(idx + 9)).toString();
        }

        // Replace any occurrences of $SMC_RTHOME with the value of
        // the viper.rthome System property.
        // Note : If someone wants to set SMC_RTHOME
        // in the environment, that value is not picked up.
        while ((idx = cmd.indexOf("$SMC_RTHOME")) != -1) {
            cmd = new StringBuffer(cmd.substring(0, idx)).append(VIPER_RTHOME).append(cmd.substring(idx + 11)).toString();
        }

        // Substitution runs on the whole string before it is split into arguments.
        String[] cmdArr = QuotedStringTokenizer.toArray(cmd);
        ProcessBuilder pb = new ProcessBuilder(cmdArr).redirectErrorStream(true);
        Process p = null;
        int exitCode = -1;

        try { // run the fragment command
            // The argument array runs without a shell. envArray replaces the inherited
            // environment. The error stream joins the output, so neither pipe fills.
            pb.environment().clear();
            for (int i = 0; i < envArray.length; i++) {
                int eq = envArray[i].indexOf('=');
                pb.environment().put(envArray[i].substring(0, eq), envArray[i].substring(eq + 1));
            }
            p = pb.start();
        } catch (IOException ioe) {
            errMsg.append(ioe.getMessage());
            return exitCode;
        }

        // collect the process output
        try {
            BufferedReader br = new BufferedReader(
                new InputStreamReader(p.getInputStream()));
            String buf;
            while ((buf = br.readLine()) != null) {
                errMsg.append(new StringBuffer("\n  ").append(buf).toString());
            }
            br.close();
        } catch (IOException ioe) {
            Debug.trace("Registry", Debug.WARNING,
                "Failed to read from process", ioe);
        }

        boolean done = false;

        // wait for the fragment to finish executing
        while (!done) {
            try {
                exitCode = p.waitFor();
                done = true;
            } catch (InterruptedException ie) {}
        }

        return exitCode;
    }

    /**
     * Stores the in-memory version of the Registry to disk, overwriting
     * the existing file in RT_HOME/properties.
     *
     * @exception FileNotFoundException if registry.properties cannot be opened
     */
    public void store() throws FileNotFoundException, IOException {
        reg.store(new FileOutputStream(regPath), null);
    }

    /**
     * Update the registry by running separate actions for added, removed
     * and updated fragments.  Each fragment has a system command to
     * install, update and remove.
     */
    public void update() {
        // All three sets are computed before reg changes. findNewFragments must see reg before
        // addFragments fills it, and findUpdatedFragments must not see freshly added blocks.
        // removeFragments reads each remove command from reg before deleting the block.
        findRemovedFragments();
        findNewFragments();
        findUpdatedFragments();
        removeFragments();
        addFragments();
        updateFragments();
    }

    /*
     * Iterate over the updatedSet, running the install command of each
     * fragment, and then replacing its block in the registry.
     */
    protected void updateFragments() {
        Iterator j = updatedSet.iterator();
        String blockName;
        while (j.hasNext()) {
            blockName = (String)j.next();
            Debug.trace("Registry", Debug.INFORMATION,
                new StringBuffer("Updating fragment ")
                    .append(blockName)
                    .append(" with: ")
                    .append(prereg.getProperty(blockName, "install")).toString(), null);
            String command = prereg.getProperty(blockName, "install");
            StringBuffer errMsg = new StringBuffer();
            int exitCode = runCommand(command, errMsg);
            if (exitCode != 0) {
                Debug.trace("Registry", Debug.WARNING,
                    new StringBuffer("Update failed (").append(exitCode)
                        .append(")").append(": ").append(errMsg).toString(), null);
            }
            // As in addFragments, the block is replaced and restamped even if install failed.
            reg.setBlock(blockName, prereg.getBlock(blockName));
            reg.setProperty(blockName, STAMP, dateFmt.format(new Date()));
        }
    }
}

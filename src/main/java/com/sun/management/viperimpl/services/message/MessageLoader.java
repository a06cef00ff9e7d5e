/*
 * Persists the set of channel names as a text file with one name per line. The constructor takes
 * the path from the viper.rthome system property, falling back to a relative properties directory;
 * loadChannels reads each line into a Hashtable mapping the name to itself, and saveChannels
 * writes a table's keys back. Both switch on type, but every value reaches the same file methods.
 * Failures are traced through Debug and reported as null or false rather than thrown.
 */
package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.util.Debug;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

public class MessageLoader {
    private int type = 0;
    /**
     * Static, so constructing any MessageLoader resets the path used by every instance.
     */
    private static String dbfile = null;

    private String debug_msg = null;
    private boolean bLoad = false;
    private Hashtable table = null;

    public MessageLoader(int type) {
        this.type = type;
        // For example, viper.rthome set to X gives X/properties/channels.txt.
        String rt_dir = System.getProperty("viper.rthome");
        if (rt_dir != null) {
            dbfile = rt_dir+"/properties/channels.txt";
        } else {
            dbfile = "./properties/channels.txt";
        }
    }

    public Hashtable loadChannels() {
        Hashtable ht = null;

        switch (type) {
            case 0:
                ht = loadChannelsFromFile();
                break;
            default:
                ht = loadChannelsFromFile();
        }

        return (ht);
    }

    public boolean saveChannels(Hashtable table) {
        boolean status = false;
        switch (type) {
            case 0:
                status = saveChannelsToFile(table);
                break;
            default:
                status = saveChannelsToFile(table);
        }
        return (status);
    }

    /**
     * Returns null when the file is missing or a read fails, but an empty table for an empty file;
     * repeated lines collapse into one key.
     */
    private Hashtable loadChannelsFromFile() {
        BufferedReader reader = null;
        Hashtable table = null;
        String line = null;
        File file = null;

        try {
            // see if we have saved data
            file = new File(dbfile);
            if (file.exists() == false)
                return (null);
            reader = new BufferedReader(new FileReader(file));
            table = new Hashtable();
            while ((line = reader.readLine()) != null) {
                String channel = new String(line);

                table.put( channel,channel);
                debug_msg = "Loader channel: "+channel;
                Debug.trace("MessageLoader", Debug.INFORMATION,debug_msg,null);

            }
            reader.close();
            return (table);
        } catch (Exception e) {
            debug_msg = e.toString();
            Debug.trace("MessageLoader", Debug.WARNING,debug_msg,e);
            return (null);
        }
    }

    /**
     * Overwrites the file with the table's keys, one per line in Hashtable enumeration order;
     * values are ignored and any failure yields false.
     */
    private boolean saveChannelsToFile(Hashtable table) {
        PrintWriter writer = null;
        try {
            Enumeration keys = table.keys();
            writer = new PrintWriter(new BufferedWriter(new FileWriter(dbfile)));
            while (keys.hasMoreElements()) {
                String channel = (String)keys.nextElement();
                writer.println(channel);
            }
            writer.flush();
            writer.close();
            return (true);
        } catch (Exception e) {
            // writer stays null when the FileWriter could not be opened.
            if (writer != null)
                writer.close();
            debug_msg = e.toString();
            Debug.trace("MessageLoader", Debug.WARNING,debug_msg,e);
            return (false);
        }
    }
}

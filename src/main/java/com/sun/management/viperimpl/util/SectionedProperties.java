package com.sun.management.viperimpl.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Properties grouped in named blocks, as in the registration fragments:
 * <pre>
 * [block]
 * key=value
 * </pre>
 * Lines starting with '#' and blank lines are ignored; a value is taken
 * as it stands after the first '='. Loading several streams merges their
 * blocks.
 */
public class SectionedProperties {

    private TreeMap blocks = new TreeMap();

    public void load(InputStream in) throws IOException {
	BufferedReader br = new BufferedReader(new InputStreamReader(in));
	Properties block = null;
	String line;
	try {
	    while ((line = br.readLine()) != null) {
		line = line.trim();
		if (line.length() == 0 || line.startsWith("#"))
		    continue;
		if (line.startsWith("[") && line.endsWith("]")) {
		    String name = line.substring(1, line.length() - 1).trim();
		    block = getBlock(name);
		    if (block == null) {
			block = new Properties();
			blocks.put(name, block);
		    }
		    continue;
		}
		int p = line.indexOf('=');
		if (block == null || p <= 0)
		    throw new IOException("Bad line: " + line);
		block.setProperty(line.substring(0, p).trim(),
		    line.substring(p + 1).trim());
	    }
	} finally {
	    br.close();
	}
    }

    public void store(OutputStream out, String header) throws IOException {
	PrintWriter pw = new PrintWriter(out);
	if (header != null)
	    pw.println("# " + header);
	for (Iterator i = blocks.entrySet().iterator(); i.hasNext(); ) {
	    Map.Entry e = (Map.Entry)i.next();
	    pw.println("[" + e.getKey() + "]");
	    Properties p = (Properties)e.getValue();
	    for (Iterator k = new TreeMap(p).entrySet().iterator(); k.hasNext(); ) {
		Map.Entry kv = (Map.Entry)k.next();
		pw.println(kv.getKey() + "=" + kv.getValue());
	    }
	    pw.println();
	}
	pw.close();
	if (pw.checkError())
	    throw new IOException("write failed");
    }

    public Iterator blockNames() {
	return blocks.keySet().iterator();
    }

    public boolean containsKey(String block) {
	return blocks.containsKey(block);
    }

    /** The block's properties, or null if there is no such block. */
    public Properties getBlock(String block) {
	return (Properties)blocks.get(block);
    }

    /** Sets a copy of the given properties as the block. */
    public void setBlock(String block, Properties props) {
	Properties copy = new Properties();
	copy.putAll(props);
	blocks.put(block, copy);
    }

    public String getProperty(String block, String key) {
	Properties p = getBlock(block);
	return p == null ? null : p.getProperty(key);
    }

    public void setProperty(String block, String key, String value) {
	Properties p = getBlock(block);
	if (p == null) {
	    p = new Properties();
	    blocks.put(block, p);
	}
	p.setProperty(key, value);
    }

    public void remove(String block) {
	blocks.remove(block);
    }
}

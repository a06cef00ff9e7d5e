/*
 * Reads, writes and rereads toolbox files through VBaseConfiguration and compares each result as
 * an indented text tree. tree prints one line per node with the node's kind and name, plus the
 * class, server, port, autoload flag and parameters for tools and the url text for links. Files
 * are written into their own temporary directories, so a relative link resolves beside its file.
 * Other tests build a toolbox in memory and write it, and feed malformed documents to check each
 * refusal message.
 */
package com.sun.management.viperimpl.console.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import org.junit.jupiter.api.Test;

/** The toolbox model: a toolbox file read, written and read again, and the files it refuses. */
class VBaseConfigurationTest {

    /**
     * Puts a DOCTYPE at the top; documents that start with it are the ones the invalid-document
     * case below refuses at parse time.
     */
    static final String HEAD = "<?xml version=\"1.0\"?>\n<!DOCTYPE toolbox SYSTEM \"toolbox.dtd\">\n";

    /**
     * Covers each node kind: a toolbox with a scope, a folder with one tool that has autoload, a
     * server, a port and a parameter, a second tool with only a class name, and a link with a
     * relative url.
     */
    static final String TOOLBOX = HEAD + "<toolbox Version=\"1.0\"><name>My Computer</name>"
        + "<description>Tools</description><scope>file:/host1/host1</scope>"
        + "<folder><name>Config</name>"
        + "<tool autoload=\"true\"><name>Users</name><classname>a.Users</classname>"
        + "<server port=\"9\">host1</server><param name=\"k\">v</param></tool>"
        + "<tool><classname>a.Hosts</classname></tool></folder>"
        + "<toolboxurl><name>Other</name><url>other.tbx</url></toolboxurl></toolbox>";

    static Path file(String name, String text) throws Exception {
        // Each call makes its own temporary directory, so file names never clash between calls and
        // relative urls resolve beside the file.
        Path p = Files.createTempDirectory("tbx").resolve(name);
        Files.writeString(p, text);
        return p;
    }

    /** One line per node: its kind, name and what the kind carries, indented by depth. */
    static String tree(VConfigurationNode n, String indent) {
        // For example, the first tool prints as "ToolNode Users a.Users host1:9 true {k=v}".
        StringBuilder b = new StringBuilder(indent + n.getClass().getSimpleName() + " " + n.getName());
        if (n instanceof ToolNode) {
            ToolNode t = (ToolNode) n;
            b.append(" ").append(t.getClassName()).append(" ").append(t.getServerName()).append(":")
             .append(t.getServerPort()).append(" ").append(t.isAutoLoad()).append(" ").append(t.getParameters());
        }
        if (n instanceof ToolBoxURLNode)
            b.append(" ").append(((ToolBoxURLNode) n).getURLText());
        b.append("\n");
        // Children print in order, each one a space deeper than its parent.
        for (Enumeration e = n.children(); e.hasMoreElements();)
            b.append(tree((VConfigurationNode) e.nextElement(), indent + " "));
        return b.toString();
    }

    @Test
    void parseWriteParseGivesTheSameTree() throws Exception {
        Path in = file("my.tbx", TOOLBOX);
        VBaseConfiguration c = VBaseConfiguration.createConfiguration(in.toUri().toURL());
        String first = tree(c.getRootNode(), "");
        // The nameless tool prints as null with server null, port -1, autoload false and empty
        // parameters; these are the values expected when the elements are absent.
        assertEquals("ToolBoxNode My Computer\n FolderNode Config\n"
            + "  ToolNode Users a.Users host1:9 true {k=v}\n  ToolNode null a.Hosts null:-1 false {}\n"
            + " ToolBoxURLNode Other other.tbx\n", first);
        // Child 1 of the root is the link, after the folder; its relative "other.tbx" resolves
        // against the directory of my.tbx.
        assertEquals(in.getParent().resolve("other.tbx").toUri().toURL(),
            ((ToolBoxURLNode) ((VBaseNode) c.getRootNode()).childNodes().elementAt(1)).getURL());
        // The ID is the file name without its extension: "my.tbx" gives "my".
        assertEquals("my", c.getID());

        Path out = in.getParent().resolve("copy.tbx");
        try (OutputStream o = new FileOutputStream(out.toFile())) {
            c.write(o);
        }
        VBaseConfiguration again = VBaseConfiguration.createConfiguration(out.toUri().toURL());
        // Writing and then parsing again gives the same tree text and keeps the description.
        assertEquals(first, tree(again.getRootNode(), ""));
        assertEquals("Tools", again.getInfo().getDescription());
    }

    @Test
    void editsKeepTheDocumentValid() throws Exception {
        // Builds a toolbox in memory: the root is appended to the configuration, the folder is
        // appended to the root, and the tool is inserted before the folder at index 0 and then
        // removed, leaving only the folder.
        VBaseConfiguration c = VBaseConfiguration.createConfiguration();
        ToolBoxNode root = c.createToolBoxNode("Box", null, null, null, null, null, null);
        c.appendChild(root);
        FolderNode f = c.createFolderNode("F", "d", null, null, null);
        root.appendChild(f);
        ToolNode t = c.createToolNode(null, -1, "a.T", false, false, null, null, "T", null, null, null);
        root.insert(t, 0);
        // The scope is set after the folder is attached; the written file must still parse back to
        // the same two nodes.
        f.setScope("nis:/srv/dom");
        assertEquals(0, root.getIndex(t));
        root.remove(t);
        assertEquals(1, root.getChildCount());
        Path out = Files.createTempDirectory("tbx").resolve("new.tbx");
        try (OutputStream o = new FileOutputStream(out.toFile())) {
            c.write(o);
        }
        assertEquals("ToolBoxNode Box\n FolderNode F\n",
            tree(VBaseConfiguration.createConfiguration(out.toUri().toURL()).getRootNode(), ""));
    }

    @Test
    void refusesAWrongRootAnInvalidDocumentABadScopeAndABadBoolean() throws Exception {
        // A file with no DOCTYPE and a root element of <box> is refused for its root name.
        ConfigurationException e = assertThrows(ConfigurationException.class, () ->
            VBaseConfiguration.createConfiguration(file("a.tbx", "<?xml version=\"1.0\"?><box/>").toUri().toURL()));
        assertEquals("Invalid root element. \"toolbox\" expected.", e.getMessage());

        e = assertThrows(ConfigurationException.class, () -> VBaseConfiguration.createConfiguration(
            file("b.tbx", HEAD + "<toolbox><name>x</name><tool><name>t</name></tool></toolbox>").toUri().toURL()));
        assertTrue(e.getMessage().startsWith("Parse error: line 3 of file:"), e.getMessage());

        // "bogus" has none of the scope forms, so parsing fails with the value quoted in the
        // message.
        e = assertThrows(ConfigurationException.class, () -> VBaseConfiguration.createConfiguration(
            file("c.tbx", HEAD + "<toolbox><name>x</name><scope>bogus</scope></toolbox>").toUri().toURL()));
        assertEquals("Invalid scope value \"bogus\".", e.getMessage());

        // autoload accepts only true or false, so "yes" is refused.
        e = assertThrows(ConfigurationException.class, () -> VBaseConfiguration.createConfiguration(
            file("d.tbx", HEAD + "<toolbox><name>x</name><tool autoload=\"yes\"><classname>a</classname></tool>"
                 + "</toolbox>").toUri().toURL()));
        assertEquals("Invalid boolean value. Expected value is [true | false].", e.getMessage());

        // a listing reads without validation
        assertFalse(VBaseConfiguration.createConfiguration(
            file("e.tbx", "<toolbox><name>x</name><tool/></toolbox>").toUri().toURL(), false).getInfo().getName().isEmpty());
    }
}

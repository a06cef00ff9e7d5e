package com.sun.management.viperimpl.console.config;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.xml.tree.XmlDocument;

import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/**
 * A toolbox: an XML document of the vocabulary toolbox.dtd defines, whose
 * root element is the toolbox node.
 */
public class VBaseConfiguration extends XmlDocument {

    /** the system id toolbox files name their document type by */
    public static final String DTD = "toolbox.dtd";

    /** the messages of the parse errors */
    protected static final String BUNDLE = "com.sun.management.viperimpl.xml.ExceptionResources";

    /** where the toolbox was read from, or null */
    protected URL url = null;

    /** An empty toolbox, without root node yet. */
    protected VBaseConfiguration() {
        super();
        doctypeSystemId = DTD;
    }

    protected VBaseConfiguration(Document document, URL url) {
        super(document);
        doctypeSystemId = DTD;
        this.url = url;
    }

    /** An empty toolbox. */
    public static VBaseConfiguration createConfiguration() {
        return new VBaseConfiguration();
    }

    /** Read and validate the toolbox at the URL. */
    public static VBaseConfiguration createConfiguration(URL url) throws ConfigurationException {
        return createConfiguration(url, true);
    }

    /** Read and validate the toolbox at the URL; the locale is the console's. */
    public static VBaseConfiguration createConfiguration(URL url, Locale locale) throws ConfigurationException {
        return createConfiguration(url, true);
    }

    /**
     * Read the toolbox at the URL, validating it against toolbox.dtd when
     * asked.
     */
    public static VBaseConfiguration createConfiguration(URL url, final boolean validate)
        throws ConfigurationException {
        final String where = String.valueOf(url);
        // the first validity error, reported after the root element is checked
        final SAXParseException[] invalid = new SAXParseException[1];
        Document doc;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setValidating(validate);
            f.setIgnoringElementContentWhitespace(true);
            f.setIgnoringComments(true);
            DocumentBuilder b = f.newDocumentBuilder();
            // the document type comes with the console, wherever the toolbox is
            b.setEntityResolver((publicId, systemId) -> {
                if (systemId != null && systemId.endsWith(DTD))
                    return new InputSource(VBaseConfiguration.class.getResourceAsStream(DTD));
                return null;
            });
            b.setErrorHandler(new ErrorHandler() {
                public void warning(SAXParseException e) {
                }

                public void error(SAXParseException e) {
                    if (validate && invalid[0] == null)
                        invalid[0] = e;
                }

                public void fatalError(SAXParseException e) throws SAXParseException {
                    throw e;
                }
            });
            try (InputStream in = url.openStream()) {
                InputSource src = new InputSource(in);
                src.setSystemId(where);
                doc = b.parse(src);
            }
        } catch (SAXParseException e) {
            throw new ConfigurationException(message("ParseError",
                new Object[] {Integer.toString(e.getLineNumber()), where, e.getMessage()}), e);
        } catch (Exception e) {
            throw new ConfigurationException(message("UnexpectedException", null) + ": " + e, e);
        }
        Element root = doc.getDocumentElement();
        if (!root.getTagName().equals(ToolBoxNode.TAG))
            throw new ConfigurationException(message("InvalidRootElement", new Object[] {ToolBoxNode.TAG}));
        if (invalid[0] != null)
            throw new ConfigurationException(message("ParseError", new Object[] {
                Integer.toString(invalid[0].getLineNumber()), where, invalid[0].getMessage()}), invalid[0]);
        doc.setDocumentURI(where);
        dropWhitespace(root);
        check(root);
        return new VBaseConfiguration(doc, url);
    }

    /** Drop the white space between elements, which a non-validating parse keeps. */
    protected static void dropWhitespace(Element e) {
        Node n = e.getFirstChild();
        boolean elements = false;
        for (Node k = n; k != null; k = k.getNextSibling())
            elements |= (k instanceof Element);
        while (n != null) {
            Node next = n.getNextSibling();
            if (n instanceof Element)
                dropWhitespace((Element) n);
            else if (elements && n.getNodeType() == Node.TEXT_NODE && n.getTextContent().trim().length() == 0)
                e.removeChild(n);
            n = next;
        }
    }

    /** Check the values the document type cannot: booleans and scopes. */
    protected static void check(Element e) throws ConfigurationException {
        String autoload = e.getAttribute("autoload");
        if (autoload.length() > 0 && !autoload.equals("true") && !autoload.equals("false"))
            throw new ConfigurationException(message("InvalidBoolean", null));
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element))
                continue;
            Element k = (Element) n;
            if (k.getTagName().equals("scope")) {
                try {
                    new AdminMgmtScope(null, k.getTextContent().trim());
                } catch (Exception ex) {
                    throw new ConfigurationException(message("InvalidScope",
                        new Object[] {k.getTextContent().trim()}), ex);
                }
            } else {
                check(k);
            }
        }
    }

    /** A message of the parse errors' bundle. */
    protected static String message(String key, Object[] args) {
        String pattern = key;
        try {
            pattern = ResourceBundle.getBundle(BUNDLE).getString(key);
        } catch (Exception e) {
        }
        return (args == null) ? pattern : MessageFormat.format(pattern, args);
    }

    /** The toolbox node, or null while the toolbox is empty. */
    public VConfigurationNode getRootNode() {
        return (document.getDocumentElement() == null) ? null : VBaseNode.nodeFor(document.getDocumentElement());
    }

    /** Make the node the toolbox node of an empty toolbox. */
    public void appendChild(ToolBoxNode node) {
        document.appendChild(node.getElement());
    }

    /** The URL and the root node's name, description and icon. */
    public VConfigurationInfo getInfo() {
        VConfigurationNode root = getRootNode();
        if (root == null)
            return new VConfigurationInfo(url, null, null, null, null);
        return new VConfigurationInfo(url, root.getName(), root.getDescription(),
                                      root.getSmallIcon(), root.getLargeIcon());
    }

    /** The id of the toolbox: the name of its file without ".tbx". */
    public String getID() {
        if (url == null)
            return null;
        String f = url.getPath();
        f = f.substring(f.lastIndexOf('/') + 1);
        return f.endsWith(".tbx") ? f.substring(0, f.length() - 4) : f;
    }

    protected Element newElement(String tag) {
        return document.createElement(tag);
    }

    /** Fill the fields every node has. */
    protected static VBaseNode fill(VBaseNode node, String name, String description,
                                    String smallIcon, String largeIcon, String scope) {
        node.setName(name);
        node.setDescription(description);
        node.setSmallIcon(smallIcon);
        node.setLargeIcon(largeIcon);
        node.setScope(scope);
        return node;
    }

    /**
     * A new toolbox node. The third and last arguments are not used by the
     * vocabulary and may be null.
     */
    public ToolBoxNode createToolBoxNode(String name, String description, String unused1,
                                        String smallIcon, String largeIcon, String scope, String unused2) {
        return (ToolBoxNode) fill(VBaseNode.nodeFor(newElement(ToolBoxNode.TAG)),
                                  name, description, smallIcon, largeIcon, scope);
    }

    /** A new folder node. */
    public FolderNode createFolderNode(String name, String description,
                                       String smallIcon, String largeIcon, String scope) {
        return (FolderNode) fill(VBaseNode.nodeFor(newElement(FolderNode.TAG)),
                                 name, description, smallIcon, largeIcon, scope);
    }

    /** A new link to the toolbox at the URL. */
    public ToolBoxURLNode createToolBoxURLNode(String url) {
        ToolBoxURLNode node = (ToolBoxURLNode) VBaseNode.nodeFor(newElement(ToolBoxURLNode.TAG));
        node.setURL(url);
        return node;
    }

    /**
     * A new tool node; a server name of null is the local host, a port
     * below 0 the default port. The fifth argument is not used by the
     * vocabulary.
     */
    public ToolNode createToolNode(String server, int port, String className, boolean autoLoad,
                                   boolean unused, String scope, Properties parameters,
                                   String name, String description, String smallIcon, String largeIcon) {
        ToolNode node = (ToolNode) fill(VBaseNode.nodeFor(newElement(ToolNode.TAG)),
                                        name, description, smallIcon, largeIcon, scope);
        node.setClassName(className);
        node.setServerName(server);
        node.setServerPort(port);
        node.setAutoLoad(autoLoad);
        node.setParameters(parameters);
        return node;
    }
}

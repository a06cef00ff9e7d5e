/*
 * Stand-in for com.sun.xml.tree.XmlDocument, the document class of an old XML
 * library that no registry serves. It keeps a document of the JDK's DOM and
 * writes it out; only what the console's toolbox model uses.
 */
package com.sun.xml.tree;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class XmlDocument {

    /** the DOM document */
    protected Document document;

    /** the system id of the document type written out, or null */
    protected String doctypeSystemId = null;

    /** An empty document. */
    public XmlDocument() {
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A document over a parsed DOM document. */
    protected XmlDocument(Document document) {
        this.document = document;
        if (document.getDoctype() != null)
            doctypeSystemId = document.getDoctype().getSystemId();
    }

    /** Write the document as UTF-8 XML. */
    public void write(OutputStream out) throws IOException {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            if (doctypeSystemId != null)
                t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, doctypeSystemId);
            t.transform(new DOMSource(document), new StreamResult(out));
            out.flush();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}

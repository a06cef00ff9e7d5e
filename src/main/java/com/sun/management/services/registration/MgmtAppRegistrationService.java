/*
 * Keeps the registered applications in a list guarded by the instance lock, and reads
 * registration.xml files into RegistrationInfo objects. registerDirectory passes each .xml file of
 * a folder, in sorted order, through readRegistration and then registerApp. registerApp validates
 * the registration, drops any earlier entry with the same application name and appends the new
 * one. Readers get an array copy from getRegisteredApps and a change marker from getTimestamp.
 */
package com.sun.management.services.registration;

import com.sun.management.services.common.Debug;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The registry of management applications: each registration is a validated RegistrationInfo,
 * read from a registration.xml file or handed in; an application registered again replaces its
 * earlier registration. The timestamp tells when the registry last changed.
 */
public class MgmtAppRegistrationService {

    private final ArrayList apps = new ArrayList();
    private long timestamp = 0;

    public synchronized void registerApp(RegistrationInfo info) throws RegistrationException {
        // Validation runs before any change, so a failing registration leaves both the list and
        // the timestamp untouched.
        info.validate();
        String name = info.getManagementApp().getName().getNameContent();
        // Names must match exactly through equals. Because every add first removes a same-named
        // entry, the list holds at most one entry per name, and stopping at the first match is
        // enough.
        for (int i = 0; i < apps.size(); i++) {
            if (((RegistrationInfo) apps.get(i)).getManagementApp().getName()
                    .getNameContent().equals(name)) {
                apps.remove(i);
                break;
            }
        }
        // The replacement is appended at the end, so a re-registered app moves behind all the
        // others in getRegisteredApps order.
        apps.add(info);
        // The timestamp grows by at least one on every change, even when the clock stalls or goes
        // back: with timestamp 1000 and a clock reading of 990, it becomes 1001.
        timestamp = Math.max(timestamp + 1, System.currentTimeMillis());
    }

    public synchronized RegistrationInfo[] getRegisteredApps() {
        // A fresh array is returned, so callers can walk it while other threads register.
        return (RegistrationInfo[]) apps.toArray(new RegistrationInfo[apps.size()]);
    }

    public synchronized long getTimestamp() {
        return timestamp;
    }

    /** Registers every *.xml file of the folder; a file that fails is traced and skipped. */
    public void registerDirectory(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a readable folder; in that case nothing is
        // registered.
        if (files == null) {
            return;
        }
        // Sorting makes the registration order repeatable, and with it the order of first
        // appearance that CategoryUtility uses for categories.
        Arrays.sort(files);
        for (int i = 0; i < files.length; i++) {
            if (files[i].getName().endsWith(".xml")) {
                try {
                    registerApp(readRegistration(files[i]));
                } catch (Exception ex) {
                    Debug.trace1("Registration of " + files[i] + " failed: " + ex.getMessage());
                }
            }
        }
    }

    /** Reads a registration.xml file into a RegistrationInfo, unvalidated. */
    public static RegistrationInfo readRegistration(File file) throws Exception {
        // getElementsByTagName searches all descendants, so child, text and the loops below take
        // matches at any depth, not only direct children.
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                .getDocumentElement();
        Element app = child(root, "managementApp");
        ManagementApp mgmtApp = null;
        if (app != null) {
            Element name = child(app, "name");
            Element shortDesc = child(app, "shortDescription");
            // Missing elements or attributes become null fields; nothing is checked here, because
            // validation happens in registerApp.
            mgmtApp = new ManagementApp(
                    name == null ? null : new Name(name.getTextContent().trim(), localizable(name)),
                    text(app, "pluginName"), null,
                    shortDesc == null ? null : new ShortDescription(
                            shortDesc.getTextContent().trim(), localizable(shortDesc)),
                    null, null, null, attr(app, "version"), attr(app, "category"),
                    attr(app, "package"), attr(app, "bundle"), attr(app, "bundleJar"));
        }
        AuthTypes authTypes = null;
        Element auths = child(root, "authTypes");
        if (auths != null) {
            authTypes = new AuthTypes();
            NodeList types = auths.getElementsByTagName("authType");
            for (int i = 0; i < types.getLength(); i++) {
                Element type = (Element) types.item(i);
                AuthType authType = new AuthType(attr(type, "name"), text(type, "classType"), null);
                NodeList params = type.getElementsByTagName("permissionParam");
                for (int j = 0; j < params.getLength(); j++) {
                    Element param = (Element) params.item(j);
                    authType.addPermissionParam(new PermissionParam(
                            param.getTextContent().trim(), attr(param, "name")));
                }
                authTypes.addAuthType(authType);
            }
        }
        UrlDesc urlDesc = null;
        Element url = child(root, "urlDesc");
        if (url != null) {
            urlDesc = new UrlDesc(text(url, "url"), null);
            NodeList params = url.getElementsByTagName("parameter");
            for (int i = 0; i < params.getLength(); i++) {
                Element param = (Element) params.item(i);
                urlDesc.addParameter(new Parameter(attr(param, "name"),
                        param.getTextContent().trim()));
            }
        }
        return new RegistrationInfo(mgmtApp, authTypes, urlDesc, attr(root, "version"));
    }

    private static Element child(Element parent, String tag) {
        NodeList list = parent.getElementsByTagName(tag);
        return list.getLength() == 0 ? null : (Element) list.item(0);
    }

    private static String text(Element parent, String tag) {
        Element e = child(parent, tag);
        return e == null ? null : e.getTextContent().trim();
    }

    private static String attr(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    /**
     * Only the exact value "true" marks the content as a bundle key. A missing attribute makes
     * getAttribute return the empty string, which gives false.
     */
    private static boolean localizable(Element e) {
        return "true".equals(e.getAttribute("localizable"));
    }
}

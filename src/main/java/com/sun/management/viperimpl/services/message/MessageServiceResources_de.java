/*
 * Supplies the German texts for the message service as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for German locales by its _de suffix, then calls
 * getContents to build its key lookup. Keys not found here fall back to the parent bundle chain.
 */
package com.sun.management.viperimpl.services.message;

import java.util.ListResourceBundle;

/**
 * Each row of contents is a key and value pair. Keys must match the other locale variants so that
 * a lookup resolves in every language, and the final _end_ row marks where the localized strings
 * stop.
 */
public class MessageServiceResources_de extends ListResourceBundle {

    /**
     *      Constructor.
     */
    public MessageServiceResources_de() {
        // Public and without arguments, so ResourceBundle.getBundle can create the class by
        // reflection.
        super();
    }

    /**
     *      Return the contents for this locale.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself. ListResourceBundle copies the rows into its own
        // lookup table, so if a key appeared twice only the later value would be kept.
        return contents;
    }

    /**
       Field to hold the contents for this locale
   */
    static final Object contents[][] = {
        // LOCALIZE THIS
        {"locale_file_version", "1.0"},

        {"DESCRIPTION", "Nachrichtendienst (Solaris Management Console-Software)"},
        {"BEANNAME", "Meldungsdienst"},
        {"VERSION", "Version 1.0"},
        {"VENDOR", "Solaris Management Console Group, SMI"},
        {"service_name", "Meldungsdienst"},
        {"agentnotinit", "Der Nachrichtenagent wurde nicht initialisiert ."},
        {"service_not_avaiable", "Nachrichten-Service ist nicht verfügbar."},
        {"channel_exist", "Nachrichtenkanal ist bereits vorhanden"},
        {"fail_to_create_channel", "Nachrichten-Service kann den Kanal wegen Speicherplatzproblem nicht erstellen"},
        {"fail_to_delete_channel", "Nachrichten-Service kann den Kanal nicht löschen"},
        {"fail_to_retrieve_channel", "Nachrichten-Service kann den Kanal aus der Kanaldatenbank nicht abrufen"},
        {"fail_to_init_service", "Nachrichtenagent kann fernes Nachrichtenobjekt nicht abrufen. Nachrichten-Service ist nicht verfügbar"},
        {"agent_is_not_init", "Der Nachrichtenagent wurde nicht initialisiert. Nachrichten-Service ist zur Verwendung nicht verfügbar"},
        // END OF MATERIAL TO LOCALIZE

        {"_end_", "_end_"} // marker for end of localized strings (do not remove)
    };
}

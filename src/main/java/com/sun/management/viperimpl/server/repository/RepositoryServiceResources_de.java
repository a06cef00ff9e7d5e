/*
 * Provides the German messages for the repository service as a ListResourceBundle, whose static
 * table getContents returns and which is turned into a key lookup on first use.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class RepositoryServiceResources_de extends ListResourceBundle {

    /**
     * Rows are {key, message}. LMD_ServiceFailed takes two arguments, {0} and {1}, while
     * LMS_ServiceFailed is its fixed counterpart. BeanNotFound and LibNotAttached put their names
     * inside literal quotes.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},

	{"BadUsage", "Ung\u00FCltige Verwendung des Registrierungsbefehls. " + "Es findet keine Aktion statt."},
	{"BadPolicyClass", "Ung\u00FCltige Richtlinienklasse. Es wird keine " + "Richtlinie hinzugef\u00FCgt."},
	{"VerifyingPermission", "Berechtigung {0} wird \u00FCberpr\u00FCft"},
	{"SkipPermission", "Berechtigung {0} besteht bereits. \u00DCberspringen."},
	{"CannotUpdateAttr", "Sicherheitsdatenspeicher kann nicht aktualisiert werden"},
	{"CannotReadAttr", "Sicherheitsdatenspeicher kann nicht gelesen werden"},
	{"BeanNotFound", "Fehler: Bean \"{0}\" wurde nicht gefunden"},
	{"LibNotAttached", "Fehler: Bibliothek \"{0}\" war nicht mit Bean {1} verbunden"},
	{"InfoReadError", "Fehler: Informationsdeskriptor {0} konnte nicht gelesen werden."},
	{"UnknownInfoDescriptor", "Fehler: Unbekannter Informationsdeskriptor {0}. Nur " + "Deskriptoren tool/service/lib/xclient-provider werden unterst\u00FCtzt."},
	{"CompileFailed", "Fehler: Unvollst\u00E4ndige Kompilierung. Es " + "wurde kein Registrierungseintrag hinzugef\u00FCgt."},
	{"LMS_RepositoryName", "Solaris Management Console Repository"},
	{"LMS_ServiceFailed", "Service konnte nicht geladen werden."},
	{"LMD_ServiceFailed", "Service {0} kann nicht geladen werden: {1}"},

// PLEASE ADD YOUR MESSAGES BEFORE THIS LINE.
        {"_end_", "_end_"}
    };

    /**
     * Hands back the shared array itself, including the final _end_ row, which maps to itself.
     */
    public Object[][] getContents() { return contents; }
}

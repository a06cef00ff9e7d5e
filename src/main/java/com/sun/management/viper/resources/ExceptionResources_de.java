/*
 * Supplies German message texts for error keys covering services, persistence, parameters and
 * permissions, console launch and authentication. ListResourceBundle calls getContents to fill its
 * key map and returns each key's string through getString or getObject. A German-locale lookup
 * gets its text here; a key absent from this table falls back to the parent bundle. Placeholders
 * such as {0} and {1} mark arguments, numbered from zero, that are substituted when the message is
 * formatted.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

/**
 *
 *
 * This class contains the objects presented to the user
 * 
 * @see java.util.ListResourceBundle
 *
 */
public class ExceptionResources_de extends ListResourceBundle {

	/**
	 * Returns the shared static table itself rather than a copy. ListResourceBundle reads it when
	 * it builds its lookup map on first access, and that build fails with a NullPointerException
	 * if any row holds a null key or value.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row pairs a key with its German text. Lookups go by key, so row order does not matter,
	 * and a repeated key would leave only one of its rows in effect. The locale_file_version and
	 * _end_ rows are ordinary entries, reached by key like the rest. As a worked example,
	 * formatting ToolNotFound with the argument Foo gives "Tool Foo nicht gefunden". Formatting
	 * UserNoPermission with the arguments admin and write fills {0} and {1} in order and gives
	 * "Benutzer admin besitzt keine write-Berechtigung".
	 */
	static final Object[][] contents = {
		{"locale_file_version","1.0"},
        {"UnexpectedException", "Unerwartete Ausnahme"},
        
//
// errors specific to service management
//
        {"InvalidToken", "Ungültiges Sicherheits-Token"},
        {"LibraryNotLoaded", "Native Bibliothek {0} nicht geladen"},
        {"DependencyDeadlock", "Laden von Service {0} aufgrund einer Abhängigkeitssperre abbrechen."},
        {"ContainerAgentNotFound", "Container/Agent von Service {0} nicht gefunden."},
        {"XCProviderNotFound", "Kein externer Client-Provider unterstützt Client-Typ {0}"},
        {"XCProviderLoadError", "Es kann kein externer Client-Provider für Client-Typ {0} geladen werden: {1}"},
        {"ToolNotFound", "Tool {0} nicht gefunden"},
        {"ServiceNotFound", "Service {0} nicht gefunden"},
        {"BadPersistenceData", "Ungültiger Daten-Array: {0}"},
        {"BadPersistenceVersion", "Ungültige Version der gespeicherten Daten: {0}"},
        {"BadPersistenceKey", "Ungültiger Persistenzschlüssel: {0}"},
        {"ClassNotFound", "Klasse nicht gefunden: {0}"},
        {"InitFailed", "Ininitalisierung nicht möglich für: {0}"},
        {"DataNotFound", "Schlüssel {0} zugeordnete Daten nicht gefunden"},
        {"PDSCorrupted", "Persistenz-Datenspeicher defekt."},
        {"PDSRWError", "Lesen/Schreiben von Persistenz-Datendatei {0} nicht möglich."},
        {"PDSSaveFailed", "Speichern von Persistendaten in Datei {0} nicht möglich."},

//
// parameter and permission errors
//
        {"InvalidParameter", "Ungültiger Parameter: {0}"},
        {"UserNoPermission", "Benutzer {0} besitzt keine {1}-Berechtigung"},
        {"UserNoLaunchPermission", "Benutzer {0} besitzt keine Berechtigung zum Ausführen von {1}"},
        {"AuthorImplNotFound", "Implementierungskomponente für Berechtigungs-Service fehlt"},

//
// console, terminal and launch errors
//    
        {"DupUserCredentialOptions", "Duplizierte Benutzerberechtigungsnachweise für Terminal-Befehl von Solaris Management Console angegeben."},
        {"NullToolforVTerm", "Ungültiger Toolname für Solaris Management Console-Terminal: null"},
        {"VTermExecErr", "Ausführungsfehler im Solaris Management Console-Terminal"},
        {"UnsupportedConsoleType", "Konsolentyp nicht unterstützt"},
        {"UnsupportedLegacyType", "Übernommener Anwendungstyp nicht unterstützt"},
        {"UnknownUserIdentity", "Benutzer kann nicht identifiziert werden"},
        {"LaunchCommandNotFound", "Startbefehl {0} nicht gefunden"},
        {"MalformttedURL", "Falsch formatierter URL {0} kann nicht gestartet werden"},
        {"LaunchFailed", "Befehl {0} konnte nicht ausgeführt werden"},
        {"NoSecureSession", "In keiner authentifizierten Sitzung."},
        {"ResourceNotFound", "Ressourcengruppe {0} nicht gefunden."},
        {"ServerBindFailed", "Binden an Server auf Host {0} nicht möglich."},

//
// authentication errors    
//
        {"UserLoginFailed","Der Verwaltungs-Server kann Benutzer {0} nicht authentifizieren."},
        {"RoleLoginFailed","Der Verwaltungs-Server kann Aufgabenbereich {0} nicht authentifizieren."},
        {"VersionIncompatible","Verbindung zu nicht kompatiblem Verwaltungs-Server (Version {0}) nicht möglich."},
        
        {"InvalidServiceImpl", "Service ungültig. Es wurde keine Service-Schnittstelle gefunden."},
        {"InvalidParamForXCP", "Falsche Parameter zum Erstellen von externem Client-Typ {0}."},
        {"InitStartBeanFailed", "Initialisierung für Service {0} fehlgeschlagen."},
          
//
//  Miscellaneous
//
        {"WriteLogFailed", "Schreiben in Protokoll nicht möglich."},
        {"_end_","_Ende_"}
    };
}

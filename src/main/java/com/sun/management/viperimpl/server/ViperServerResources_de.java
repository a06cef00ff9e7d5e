/*
 * Supplies the German texts for the SMC server's startup, shutdown, command-line help and
 * toolbox-registration messages as a ListResourceBundle. Each row of the contents table pairs a
 * lookup key with a message, and getContents hands that table to the ResourceBundle machinery,
 * which reads it on the first key lookup. ResourceBundle.getBundle picks this class for a German
 * locale by its _de suffix. A key not found here is looked up further along the bundle's parent
 * chain, and a key found nowhere raises MissingResourceException.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the shared static table, so every instance returns the same rows.
 * ResourceBundle loading can create it through the implicit public no-argument constructor.
 */
public class ViperServerResources_de extends ListResourceBundle {

    static final Object[][] contents = {
        {"locale_file_version", "1.0"},

	{"argument_err", "Fehler bei Syntaxanalyse des Arguments."},
	{"start_server", "SMC-Server, Version {0}, wird gestartet."},
	{"exit_nosecuritymanager", "SMC-Server wird heruntergefahren: Sicherheits-Manager kann nicht erstellt bzw. installiert werden."},
	{"exit_nocodebase", "SMC-Server wird heruntergefahren: IP f\u00FCr den aktuellen Host wurde nicht gefunden. RMI-Codebasis kann nicht eingestellt werden. \u00dcberpr\u00FCfen Sie die Konfiguration des Namens-" +
        	"Services auf diesem Host."},
	{"exit_nowebdir", "SMC-Server wird heruntergefahren: Das Web-" +
        	"Verzeichnis wurde nicht gefunden; der " +
        	"SMC-Web-Server kann nicht gestartet werden."},
	{"exit_nowebserver", "SMC-Server wird heruntergefahren: HTTP-Server kann nicht gestartet werden."},
	{"exit_noport", "SMC-Server wird heruntergefahren: Server-Anschluss {0} nicht verf\u00FCgbar ({1})."},
	{"exit_notemp", "SMC-Server wird heruntergefahren: Kein freies tempor\u00E4res Verzeichnis. Dies wurde m\u00F6glicherweise durch eine fehlerhafte Beendigung des " +
        	"vorherigen Servers durch einen anderen Benutzer verursacht. " +
        	"\u00DCberpr\u00FCfen Sie die Berechtigung des Verzeichnisses " +
        	"/var/run/smc+port/."},
	{"exit_badport", "SMC-Server wird heruntergefahren: Anschlusswert au\u00DFerhalb des g\u00FCltigen Bereichs (1~65535)."},
	{"exit_unknown", "SMC-Server wird heruntergefahren: Unerwarteter Laufzeitfehler."},
	{"exit_noremote", "SMC-Server wird heruntergefahren: Ferne Ausnahmebedingung {0}."},
	{"exit_initfailed", "SMC-Server wird heruntergefahren: Interne Initialisierung schlug fehl: {0}"},
	{"exit_preregfailed", "SMC-Server wird heruntergefahren: Vorregistrierung der Komponente schlug fehl. {0}."},

	{"tmpdir_failed", "Tempor\u00E4res Verzeichnis {0} konnte nicht erstellt werden"},
	{"tmpdir_rmfailed", "Tempor\u00E4res Verzeichnis {0} konnte nicht entfernt werden"},
	{"serverready", "SMC-Server ist bereit."},
	{"LMS_ServerStartup", "SMC-Server wird gestartet."},
	{"LMD_ServerStartup", "SMC-Server wird gestartet an Anschluss {0}."},
	{"vservername", "SMC-Server-D\u00E4mon"},
	{"portoption", "Der Anschluss, an dem der Server empfangsbereit ist"},
	{"helpoption", "Drucken Sie eine Anweisung f\u00FCr die Verwendung des " + "Servers"},
	{"forceStartoption", "Erzwingen Sie den Server-Start (nur verwendet mit \"start\")"},
	{"statuscmddesc", "Setzen Sie den Status des Servers zur\u00FCck"},
	{"startcmddesc", "Starten Sie den Server"},
	{"stopcmddesc", "Fahren Sie den Server herunter"},
	{"notonport", "SMC-Server wird an Anschluss {0} nicht ausgef\u00FChrt."},
	{"ServerSocketAccessDenied", "Zugriff auf Steuerungs-Socket des Servers an {0} nicht m\u00F6glich."},
	{"NotProperlyStopped", "Ursache ist m\u00F6glicherweise ein fehlerhafter Systemabschluss des Servers."},
	{"CannotBindCmdSocket", "Befehls-Socket ({0}) kann nicht gebunden werden."},
	{"TerminatingServer", "SMC-Server an Anschluss {0} wird " + "heruntergefahren."},
	{"LMS_ServerShutdown","SMC-Server wird heruntergefahren."},
	{"LMD_ServerShutdown","SMC-Server an Anschluss {0} wird " + "heruntergefahren."},
	{"LMS_ServerName", "SMC-Server"},
	{"NoPreregDir", "Es sind keine Verzeichnisse f\u00FCr die Vorregistrierung verf\u00FCgbar; Registrierung wird \u00FCbersprungen."},
	{"ServerStatus", "SMC-Server, Version {0}, wird an Anschluss {1} ausgef\u00FChrt."},
	{"UnknownServerCmd", "Unbekannter SMC-Server-Befehl \"{0}\"."},
	{"RegisterComponents", "Komponenten werden registriert:"},
	{"RegisterSetup", "Einrichten der Registrierung:"},
	{"RegisterToolbox", "Registrierung von Toolbox/{0}"},
	{"UnregisterToolbox", "Deregistrierung von Toolbox/{0}"},
	{"Executing", "{0} wird ausgef\u00FChrt"},
	{"CantOverwriteToolbox", "\n\u00DCberschreiben von vorhandener {0} nicht m\u00F6glich.\n" + "Mit der Option \"-f\" kann vorhandene {1} \u00FCberschrieben" + " werden."},
	{"CantCreateToolbox", "\nKann Toolbox {0} nicht erstellen."},
	{"InvalidURL", "\nUng\u00FCltiger URL - {0}."},
	{"RegistryUpdateFailed", "\nRegistrierung wurde nicht aktualisiert."},
	{"CantLocate", "\nKann {0} \"{1}\" in Toolbox nicht finden."},
	{"BadSmallIcon", "\nUng\u00FCltiges kleines Symbol \"{0}\".\n" + "Gr\u00F6\u00DFe des kleinen Symbols muss 16x16 sein."},
	{"BadLargeIcon", "\nUng\u00FCltiges gro\u00DFes Symbol \"{0}\".\n" + "Gr\u00F6\u00DFe des gro\u00DFen Symbols muss 32x32 sein."},
	{"MultipleFolders", "\nMehrere Ordner spezifiziert - \"{0}\".\n" + "Bitte geben Sie mit der Option -F den Basisordnerpfad an."},
	{"AddToolFailed", "Kann {0} \"{1}\" nicht zu Toolbox hinzuf\u00FCgen."},
	{"DeleteToolFailed", "Kann {0} \"{1}\" nicht aus Toolbox entfernen."},
	{"tool", "Tool"},
	{"folder", "Ordner"},
	{"tbxUrl", "Toolbox-URL"},
	{"BadSmcregVersion", "\nFehlende oder falsche Version in Block {0}, " + "muss {1} sein."},
	{"FileCopyFailed", "\nFehler beim Kopieren von {0} nach {1}. " + "Grund: {2}"},
	{"FileAppend", "\nFehler beim Anh\u00E4ngen von {0} an {1}." + " Grund: {2}"},
	{"CantFindJar", "\nSpeicherort von jar-Datei {0} " + "nicht angegeben."},
	{"CantFindClasslist", "\nSpeicherort von Klassenlistendatei nicht " + "angegeben."},
        {"CantRegister", "\nFehler beim Hinzuf\u00FCgen von {0} zur Registrierung."},
        {"CantUnRegister", "\nFehler beim Entfernen von {0} aus Registrierung."},
        {"CantParseDescriptor", "\nFehler beim Analysieren von Deskriptor f\u00FCr {0}. " + "Grund: {1}"},
        {"CantRegisterProperty", "\nFehler beim Hinzuf\u00FCgen von Eigenschaft {0}. " + "Fehlerstatus war {1}."},
        {"CantUnRegisterProperty", "\nFehler beim Entfernen von Eigenschaft {0}. " + "Fehlerstatus war {1}."},

// PLEASE ADD YOUR MESSAGES BEFORE THIS LINE.
        {"_end_", "_end_"}
    };

    /**
     * Returns the static array itself, not a copy, and ListResourceBundle builds its key map from
     * these rows on the first lookup. The trailing _end_ row is an ordinary entry, so looking up
     * _end_ returns _end_.
     */
    public Object[][] getContents() { return contents; }
}

/*
 * Supplies Swedish texts for the server's messages as key/value pairs that
 * java.util.ListResourceBundle serves by key. Under the standard naming rule, a class whose name
 * ends in _sv is the Swedish member of its bundle family. ResourceBundle.getBundle therefore picks
 * it for a Swedish locale and falls back to a parent bundle for any key missing here. The only
 * logic is getContents, which hands the static table to ListResourceBundle. That class reads the
 * table on the first lookup and builds its own key map from it. Startup, shutdown, usage, status
 * and registration messages all live in this one table.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

/**
* <p>
* ViperServerResources_sv is a ListResourceBundle subclass holding the Swedish
* localized strings of the Solaris Management Console server.
* </p>
*/
public class ViperServerResources_sv extends ListResourceBundle
{
    /*
    * The first entry is the file version and the last one is an end marker.
    */
    static final Object [][] contents = {
	{"locale_file_version","1.0"},
	{ "argument_err", "Argumenttolkningsfel." },
	{ "start_server", "Starta Solaris Management Console-server, version {0}." },
	{ "exit_nosecuritymanager", "Avsluta Solaris Management Console-server: det går inte att skapa eller installera säkerhetshanteraren." },
	{ "exit_nocodebase", "Avsluta Solaris Management Console-server: Det går inte att hitta IP-adressen för den aktuella värden. RMI-kodbasen kan inte anges. Kontrollera namntjänstkonfigurationen på den här värden." },
	{ "exit_nowebdir", "Avsluta Solaris Management Console-server: det gick inte att hitta webbkatalog. Solaris Management Console-webbservern kan inte startas." },
	{ "exit_nowebserver", "Avsluta Solaris Management Console-server: HTTP-servern kan inte startas." },
	{ "exit_noport", "Avsluta Solaris Management Console-server: serverporten {0} är inte tillgänglig ({1})." },
	{ "exit_notemp", "Avsluta Solaris Management Console-server: det finns ingen tom tillfällig katalog. Det kan bero på en onormal avslutning av den föregående servern av en annan användare. Kontrollera behörigheten för katalogen /var/run/smc+port/." },
	{ "exit_badport", "Avsluta Solaris Management Console-server: portvärdet är utanför det giltiga intervallet (1~65535)." },
	{ "exit_unknown", "Avsluta Solaris Management Console-server: oväntat körtidsfel." },
	{ "exit_noremote", "Avsluta Solaris Management Console-server: externt undantagsfel {0}." },
	{ "exit_initfailed", "Avsluta Solaris Management Console-server: intern initiering misslyckades: {0}" },
	{ "exit_preregfailed", "Avsluta Solaris Management Console-server: Förregistrering av komponenter misslyckades. {0}." },
	{ "tmpdir_failed", "Det gick inte att skapa den tillfällig katalogen {0}" },
	{ "tmpdir_rmfailed", "Det gick inte att ta bort den tillfällig katalogen {0}" },
	{ "serverready", "Solaris Management Console-servern är klar." },
	{ "LMS_ServerStartup", "Solaris Management Console-servern startar." },
	{ "LMD_ServerStartup", "Solaris Management Console-servern startar på port {0}." },
	{ "vservername","Solaris Management Console-serverbakgrundsprogram" },
	{ "portoption","Porten som servern avlyssnar" },
	{ "helpoption","Skriv ut en användningsinstruktion för servern" },
	{ "forceStartoption","Tvinga servern att starta (används endast med \"start\")" },
	{ "statuscmddesc", "Återställ serverns status" },
	{ "startcmddesc", "Starta servern" },
	{ "stopcmddesc", "Stoppa servern" },
	{ "notonport", "Solaris Management Console-servern körs inte på porten {0}." },
	{ "ServerSocketAccessDenied","Det går inte att öppna serverkontroll i sockel {0}."},
	{ "NotProperlyStopped","Kan bero på felaktig avstängning av servern."},
	{ "CannotBindCmdSocket","Det går inte att binda kommandosocket ({0})."},
	{ "TerminatingServer","Stänger av Solaris Management Console-servern på port {0}." },
	{ "LMS_ServerShutdown", "Solaris Management Console-servern stängs av." },
	{ "LMD_ServerShutdown", "Solaris Management Console-servern på port {0} stängs av." },
	{ "LMS_ServerName", "Solaris Management Console-server" },
	{ "NoPreregDir", "Inga kataloger för förregistrering är tillgängliga. Registreringen förbigås." },
	{ "ServerStatus","Solaris Management Console-serverversion {0} körs på porten {1}." },
	{ "UnknownServerCmd","Okänt Solaris Management Console-serverkommando \"{0}\"." },
	{ "RegisterComponents", "Registrera komponenter:" },
	{ "RegisterSetup", "Registreringsinställningar:" },
	{ "RegisterToolbox", "Verktygslåda för registrering/{0}" },
	{ "UnregisterToolbox", "Verktygslåda för avregistrering/{0}" },
	{ "Executing", "Kör {0}" },
	{ "CantOverwriteToolbox", "\nDet går inte att skriva över befintlig {0}.\nAnvänd alternativet \"-f\" för att skriva över befintlig {1}." },
	{ "CantCreateToolbox", "\nDet går inte att skapa verktygslådan {0}." },
	{ "InvalidURL", "\nOgiltig adress - {0}." },
	{ "RegistryUpdateFailed", "\nRegistret uppdaterades inte." },
	{ "CantLocate", "\nDet går inte att hitta {0} \"{1}\" i verktygslådan." },
	{ "BadSmallIcon", "\nOgiltig liten ikon \"{0}\".\nStorleken på små ikoner ska vara 16 x 16." },
	{ "BadLargeIcon", "\nOgiltig stor ikon \"{0}\".\nStorleken på stora ikoner ska vara 32 x 32." },
	{ "MultipleFolders", "\nDu har angett flera mappar - \"{0}\".\nAnvänd alternativet -F för att ange bassökväg för mappar." },
	{ "AddToolFailed", "Det går inte att lägga till {0} \"{1}\" i verktygslådan." },
	{ "DeleteToolFailed", "Det går inte att ta bort {0} \"{1}\" ur verktygslådan." },
	{ "tool", "verktyg" },
	{ "folder", "mapp" },
	{ "tbxUrl", "adress för verktygslåda" },
	{ "BadSmcregVersion", "\nVersionen i block {0} är felaktig eller så saknas den. Den måste vara {1}." },
	{ "FileCopyFailed", "\nEtt fel uppstod vid kopiering av {0} till {1}. Anledning: {2}" },
	{ "FileAppend", "\nEtt fel uppstod när {0} skulle läggas till i {1}. Anledning: {2}" },
	{ "CantFindJar", "\nPlatsen för JAR-filen {0} har inte angetts." },
	{ "CantFindClasslist", "\nPlatsen för klasslistfilen har inte angetts." },
	{ "CantRegister", "\nEtt fel uppstod när {0} skulle läggas till i registret." },
	{ "CantUnRegister", "\nEtt fel uppstod när {0} skulle tas bort ur registret." },
	{ "CantParseDescriptor", "\nEtt fel uppstod vid tolkning av beskrivningen för {0}. Anledning: {1}" },
	{ "CantRegisterProperty", "\nEtt fel uppstod när egenskapen {0} skulle läggas till. Felstatus var {1}." },
	{ "CantUnRegisterProperty", "\nEtt fel uppstod när egenskapen {0} skulle tas bort. Felstatus var {1}." },
	{ "_end_", "_end_" }
};

    /**
     * ListResourceBundle calls this, rather than ordinary callers, when it first needs a key. Each
     * inner array must be a String key followed by its value, and a null key or value makes that
     * first lookup throw NullPointerException. Values holding {0}, {1} or {2} are patterns with
     * numbered argument slots, and the text is returned exactly as stored, so the caller must fill
     * the slots. For example, filling {0} of notonport with 5000 gives a sentence ending "porten
     * 5000.", and exit_noport needs two arguments, the port and then a reason.
     */
    public Object [] [] getContents () {
	// Returns the static array itself rather than a copy, so every call shares the same rows and
	// callers must treat them as read-only. The locale_file_version and _end_ rows are plain pairs
	// to ListResourceBundle, so getString("_end_") yields "_end_". The values use Java escapes: \"
	// stands for a quote inside a message, and a leading \n puts the message on a fresh line.
	return contents;
    }
}

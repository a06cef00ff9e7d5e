package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

/**
 * French values for the server messages. ResourceBundle.getBundle picks this class by its "_fr"
 * suffix for a French locale. A key missing here is looked up in the parent bundle of the same
 * base name, if there is one. Keys must therefore stay exactly as written; only the second element
 * of each pair is translated.
 */
public class ViperServerResources_fr extends ListResourceBundle {

    /**
     * Each row holds exactly two elements: the key String first and the translated value second.
     * ListResourceBundle rejects a null key or a null value with a NullPointerException when it
     * builds its table. If a value goes through java.text.MessageFormat, a doubled apostrophe such
     * as d''analyse prints as one apostrophe, and each {n} slot takes the n-th argument, counted
     * from zero. For example, exit_noport takes the port number as {0} and the reason the port is
     * unavailable as {1}. Values that begin with \n start on a new line when printed. Quote marks
     * inside the text are written as \" escapes so they do not end the Java string literal.
     */
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},

	{"argument_err", "Erreur d''analyse de l''argument."},

	/* strings for command interaction */
	{"start_server", "Lancement du serveur Solaris Management Console version {0}."},

	/* strings for server startup errors */
	{"exit_nosecuritymanager", "Arr\u00EAt du serveur Solaris Management Console : impossible de cr\u00E9er ou d''installer le gestionnaire de s\u00E9curit\u00E9."},
	{"exit_nocodebase", "Arr\u00EAt du serveur Solaris Management Console : impossible de trouver l''adresse IP de la machine actuelle. Impossible de d\u00E9finir la base de code RMI. V\u00E9rifiez la configuration du service de noms sur cette machine."},
	{"exit_nowebdir", "Arr\u00EAt du serveur Solaris Management Console : le r\u00E9pertoire Web est introuvable ; impossible de lancer le serveur Web de Solaris Management Console."},
	{"exit_nowebserver", "Arr\u00EAt du serveur Solaris Management Console : impossible de d\u00E9marrer le serveur HTTP."},
	{"exit_noport", "Arr\u00EAt du serveur Solaris Management Console : le port {0} du serveur n''est pas disponible ({1})."},
	{"exit_notemp", "Arr\u00EAt du serveur Solaris Management Console : il n''existe pas de r\u00E9pertoire temporaire vide. Cela peut \u00EAtre d\u00FB \u00E0 un arr\u00EAt anormal du serveur pr\u00E9c\u00E9dent par un autre utilisateur. V\u00E9rifiez les droits d''acc\u00E8s du r\u00E9pertoire /var/run/smc+port/."},
	{"exit_badport", "Arr\u00EAt du serveur Solaris Management Console : valeur de port hors limites (1 \u00E0 65535)."},
	{"exit_unknown", "Arr\u00EAt du serveur Solaris Management Console : erreur d''ex\u00E9cution inattendue."},
	{"exit_noremote", "Arr\u00EAt du serveur Solaris Management Console : exception distante {0}."},
	{"exit_initfailed", "Arr\u00EAt du serveur Solaris Management Console : \u00E9chec de l''initialisation interne : {0}"},
	{"exit_preregfailed", "Arr\u00EAt du serveur Solaris Management Console : \u00E9chec du pr\u00E9-enregistrement du composant. {0}."},
	{"tmpdir_failed", "Echec de la cr\u00E9ation du r\u00E9pertoire temporaire {0}"},
	{"tmpdir_rmfailed", "Echec de la suppression du r\u00E9pertoire temporaire {0}"},
	{"serverready", "Le serveur Solaris Management Console est pr\u00EAt."},

	/* strings for server running messages */
	{"LMS_ServerStartup", "Le serveur Solaris Management Console d\u00E9marre."},
	{"LMD_ServerStartup", "Le serveur Solaris Management Console d\u00E9marre sur le port {0}."},

	/* strings for command lines options */
	{"vservername", "D\u00E9mon du serveur Solaris Management Console"},
	{"portoption", "Le port sur lequel le serveur \u00E9coutera"},
	{"helpoption", "Imprime les instructions d''utilisation du serveur"},
	{"forceStartoption", "Force le serveur \u00E0 d\u00E9marrer (utilis\u00E9 uniquement avec \"start\")"},
	{"statuscmddesc", "Renvoie l''\u00E9tat du serveur"},
	{"startcmddesc", "D\u00E9marre le serveur"},
	{"stopcmddesc", "Arr\u00EAte le serveur"},

	/* string for server command socket strings */
	{"notonport", "Le serveur Solaris Management Console n''est pas en cours d''ex\u00E9cution sur le port {0}."},
	{"ServerSocketAccessDenied", "Impossible d''acc\u00E9der au socket de contr\u00F4le du serveur dans {0}."},
	{"NotProperlyStopped", "Cela peut \u00EAtre d\u00FB \u00E0 un arr\u00EAt incorrect du serveur."},
	{"CannotBindCmdSocket", "Impossible de lier le socket de contr\u00F4le ({0})."},
	{"TerminatingServer", "Arr\u00EAt du serveur Solaris Management Console sur le port {0}."},

	/* strings for server shutdown messages */
	{"LMS_ServerShutdown", "Le serveur Solaris Management Console est en cours d'arr\u00EAt."},
	{"LMD_ServerShutdown", "Le serveur Solaris Management Console sur le port {0} est en cours d''arr\u00EAt."},
	{"LMS_ServerName", "Serveur Solaris Management Console"},

	/* Preregister strings */

	{"NoPreregDir", "Aucun r\u00E9pertoire de pr\u00E9-enregistrement n'est disponible ; l'inscription est ignor\u00E9e."},
	{"ServerStatus", "Version {0} du serveur Solaris Management Console en cours d''ex\u00E9cution sur le port {1}."},
	{"UnknownServerCmd", "Commande de serveur Solaris Management Console inconnue \"{0}\"."},
	
	{"RegisterComponents", "Enregistrement des composants :"},
	{"RegisterSetup", "Configuration de l'enregistrement :"},
	{"RegisterToolbox", "Enregistrement de la bo\u00EEte \u00E0 outils/{0}"},
	{"UnregisterToolbox", "Annulation de l''enregistrement de la bo\u00EEte \u00E0 outils/{0}"},
	{"Executing", "Ex\u00E9cution de {0}"},
	{"CantOverwriteToolbox", "\nImpossible d''\u00E9craser le {0} existant.\nUtilisez l''option \"-f\" pour \u00E9craser le {1} existant."},
	{"CantCreateToolbox", "\nImpossible de cr\u00E9er la bo\u00EEte \u00E0 outils {0}."},
	{"InvalidURL", "\nURL incorrecte : {0}."},
	{"RegistryUpdateFailed", "\nLa base d'enregistrement n'a pas \u00E9t\u00E9 mise \u00E0 jour."},
	{"CantLocate", "\n{0} est introuvable \"{1}\" dans la bo\u00EEte \u00E0 outils."},
	{"BadSmallIcon", "\nPetite ic\u00F4ne incorrecte \"{0}\".\nLa taille de la petite ic\u00F4ne devrait \u00EAtre de 16x16."},
	{"BadLargeIcon", "\nGrande ic\u00F4ne incorrecte \"{0}\".\nLa taille de la grande ic\u00F4ne devrait \u00EAtre de 32x32."},
	{"MultipleFolders", "\nPlusieurs dossiers sp\u00E9cifi\u00E9s - \"{0}\".\nUtilisez l''option -F pour sp\u00E9cifier le chemin du dossier de base."},
	{"AddToolFailed", "Impossible d''ajouter {0} \"{1}\" \u00E0 la bo\u00EEte \u00E0 outils."},
	{"DeleteToolFailed", "Impossible de supprimer {0} \"{1}\" de la bo\u00EEte \u00E0 outils."},
	{"tool", "outil" },
	{"folder", "dossier" },
	{"tbxUrl", "URL de la bo\u00EEte \u00E0 outils" },
	{"BadSmcregVersion", "\nVersion manquante ou incorrecte dans le bloc {0} ; devrait \u00EAtre {1}."},
	{"FileCopyFailed", "\nErreur lors de la copie de {0} sur {1}.  Raison : {2}"},
	{"FileAppend", "\nErreur lors de l''ajout de {0} \u00E0 {1}.  Raison : {2}"},
	{"CantFindJar", "\nEmplacement du fichier jar {0} non sp\u00E9cifi\u00E9."},
	{"CantFindClasslist", "\nEmplacement du fichier classlist non sp\u00E9cifi\u00E9."},
	{"CantRegister", "\nErreur lors de l''ajout de {0} \u00E0 la base d''enregistrement."},
	{"CantUnRegister", "\nErreur lors de la suppression de {0} de la base d''enregistrement."},
	{"CantParseDescriptor", "\nErreur lors de l''analyse du descripteur pour {0}.  Raison : {1}"},
	{"CantRegisterProperty", "\nErreur lors de l''ajout de la propri\u00E9t\u00E9 {0}.  Etat de l''erreur : {1}."},
	{"CantUnRegisterProperty", "\nErreur lors de la suppression de la propri\u00E9t\u00E9 {0}.  Etat de l''erreur : {1}."},

	/* marks the end of the file. (MUST BE THE LAST ENTRY) */
	{"_end_","_fin_"}
    };

    /**
     * ListResourceBundle calls this to build its lookup table. It returns the same static array on
     * every call rather than a copy.
     */
    public Object[][] getContents() {
	// Because the static array itself is returned, a row changed through the package-visible field
	// before a bundle first looks up a key is what that bundle will serve. The standard
	// ListResourceBundle copies the pairs into its own map on that first lookup, so later edits to
	// the array do not reach a bundle whose table is already built.
	return contents;
    }
}

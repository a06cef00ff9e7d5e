package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

/**
 * Italian bundle for the base name com.sun.management.viperimpl.server.ViperServerResources.
 * getBundle picks it for an Italian locale and creates it by reflection, so it must stay public
 * with its implicit no-argument constructor. Keys are matched exactly and are case-sensitive. A
 * key misspelled here is never found, so the lookup falls through to the parent bundles and throws
 * MissingResourceException if none holds it.
 */
public class ViperServerResources_it extends ListResourceBundle{

    /**
     * Rows are {String key, value} pairs. A null in either slot makes ListResourceBundle throw
     * NullPointerException on the first lookup, and for a repeated key the later row wins. Texts
     * with {n} are MessageFormat patterns whose arguments are bound by index. A translation may
     * move a placeholder within the sentence, but it must keep the index: ServerStatus takes the
     * version as {0} and the port as {1}. A plain apostrophe in a pattern starts quoted text and
     * stops later placeholders from being filled. That is why texts with placeholders, such as
     * CantOverwriteToolbox and CannotBindCmdSocket, spell the elision with ´, and apostrophes
     * occur only in texts with no placeholder. Unlike the escaped texts, several values here hold
     * è, à, ù and ´ as literal characters. javac must read this file in the encoding it was saved
     * in, or those letters turn into other characters. The trailing "_end_" row is an ordinary key
     * that maps to itself.
     */
    static final Object[][] contents = {

        // LOCALIZE THE LOCALE FILE VERSION
        {"locale_file_version", "1.0" },

        // LOCALIZE THIS TEXT
        {"argument_err", "Errore nell''analisi dell''argomento." },

        // LOCALIZE THIS TEXT
        {"start_server", "Avvio del server della Solaris Management Console "
            + "versione {0}." },

        // LOCALIZE THIS TEXT
        {"exit_nosecuritymanager", "Arresto del server della Solaris "
            + "Management Console: impossibile creare o installare il gestore"
            + " della sicurezza." },

        // LOCALIZE THIS TEXT
        {"exit_nocodebase", "Arresto del server della Solaris Management "
            + "Console: impossibile trovare l''IP dell''host corrente. La base "
            + "di codici dell''RMI non pu\u00f2 essere impostata. Controllare "
            + "la configurazione del name service su questo host." },

        // LOCALIZE THIS TEXT
        {"exit_nowebdir", "Arresto del server della Solaris Management "
            + "Console: impossibile trovare la directory per il Web; il Web "
            + "server della Solaris Management Console non pu\u00f2 essere avviato." },

        // LOCALIZE THIS TEXT
        {"exit_nowebserver", "Arresto del server della Solaris Management "
            + "Console: impossibile avviare il server HTTP." },

        // LOCALIZE THIS TEXT
        {"exit_noport", "Arresto del server della Solaris Management Console: "
            + "la porta del server {0} non \u00e8 disponibile ({1})." },

        // LOCALIZE THIS TEXT
        {"exit_notemp", "Arresto del server della Solaris Management Console: "
            + "nessuna directory temporanea disponibile. Il problema pu\u00f2 essere "
            + "dovuto a un''interruzione anomala del server precedente da parte "
            + "di un altro utente. Controllare le autorizzazioni della directory "
            + "/var/run/smc+port/." },

        //LOCALIZE THIS TEXT
        {"exit_badport", "Arresto del server della Solaris Management Console: "
            + "il valore della porta non rientra nell''ambito di validit\u00e0 "
            + "(1~65535)." },

        // LOCALIZE THIS TEXT
        {"exit_unknown", "Arresto del server della Solaris Management Console: "
            + "errore di esecuzione inatteso." },

        // LOCALIZE THIS TEXT
        {"exit_noremote", "Arresto del server della Solaris Management "
            + "Console: eccezione remota {0}." },

        // LOCALIZE THIS TEXT
        {"exit_initfailed", "Arresto del server della Solaris Management "
            + "Console: inizializzazione interna non riuscita: {0}" },

        // LOCALIZE THIS TEXT
        {"exit_preregfailed", "Arresto del server della Solaris Management Console: "
            + "preregistrazione dei componenti non riuscita. {0}." },

        // LOCALIZE THIS TEXT
        {"tmpdir_failed", "Impossibile creare la directory temporanea {0}" },

        // LOCALIZE THIS TEXT
        {"tmpdir_rmfailed", "Impossibile rimuovere la directory temporanea "
            + "{0}" },

        // LOCALIZE THIS TEXT
        {"serverready", "Il server della Solaris Management Console è pronto." },

        // LOCALIZE THIS TEXT
        {"LMS_ServerStartup", "Avvio del server della Solaris Management Console." },

        // LOCALIZE THIS TEXT
        {"LMD_ServerStartup", "Avvio del server della Solaris Management Console sulla porta {0}." },

        // LOCALIZE THIS TEXT
        {"vservername", "Daemon del server della Solaris Management Console" },

        // LOCALIZE THIS TEXT
        {"portoption", "Numero della porta da cui il server attenderà i dati" },

        // LOCALIZE THIS TEXT
        {"helpoption", "Visualizza la sintassi d''uso del server" },

        // LOCALIZE THIS TEXT
        {"forceStartoption", "Forza l'avvio del server (usato solo con \"start\")" },

        // LOCALIZE THIS TEXT
        {"statuscmddesc", "Restituisce lo stato del server" },

        // LOCALIZE THIS TEXT
        {"startcmddesc", "Avvia il server" },

        // LOCALIZE THIS TEXT
        {"stopcmddesc", "Arresta il server" },

        // LOCALIZE THIS TEXT
        {"notonport", "Il server della Solaris Management Console non è in esecuzione sulla porta {0}." },

        // LOCALIZE THIS TEXT
        {"ServerSocketAccessDenied", "Impossibile accedere al socket di controllo del server in {0}." },

        // LOCALIZE THIS TEXT
        {"NotProperlyStopped", "È possibile che il server non sia stato arrestato correttamente." },

        // LOCALIZE THIS TEXT
        {"CannotBindCmdSocket", "Impossibile creare l´associazione con il socket di comando ({0})." },

        /// LOCALIZE THIS TEXT
        {"TerminatingServer", "Arresto del server della Solaris Management Console sulla porta {0}." },

        // LOCALIZE THIS TEXT
        {"LMS_ServerShutdown", "Arresto del server della Solaris Management Console." },

		// LOCALIZE THIS TEXT
		{"LMD_ServerShutdown", "Arresto del server della Solaris Management Console sulla porta {0}." },

        // LOCALIZE THIS TEXT
        {"LMS_ServerName", "Server della Solaris Management Console" },

        // LOCALIZE THIS TEXT
        {"NoPreregDir", "Non sono disponibili directory per la preregistrazione; operazione ignorata." },

        // LOCALIZE THIS TEXT
        {"ServerStatus", "Il server della Solaris Management Console versione {0} è in esecuzione sulla porta {1}." },

        // LOCALIZE THIS TEXT
        {"UnknownServerCmd", "Comando \"{0}\" sconosciuto sul server della Solaris Management Console." },

        // LOCALIZE THIS TEXT
        {"RegisterComponents", "Registrazione dei componenti:" },

        // LOCALIZE THIS TEXT
        {"RegisterSetup", "Configurazione della registrazione:" },
        // LOCALIZE THIS TEXT

        {"RegisterToolbox", "Registrazione del toolbox/{0}" },
        // LOCALIZE THIS TEXT

        {"UnregisterToolbox", "Deregistrazione del toolbox/{0}" },
        // LOCALIZE THIS TEXT

        {"Executing", "Esecuzione di {0}" },
        // LOCALIZE THIS TEXT

        {"CantOverwriteToolbox", "\nImpossibile sovrascrivere {0} esistente.\nUsare l´opzione \"-f\" sovrascrivere {1} esistente." },
        // LOCALIZE THIS TEXT

        {"CantCreateToolbox", "\nImpossibile creare il toolbox {0}." },
        // LOCALIZE THIS TEXT

        {"InvalidURL", "\nURL non valido - {0}." },
        // LOCALIZE THIS TEXT

        {"RegistryUpdateFailed", "\nIl registro non è stato aggiornato." },
        // LOCALIZE THIS TEXT

        {"CantLocate", "\nImpossibile trovare {0} \"{1}\" nel toolbox." },
        // LOCALIZE THIS TEXT

        {"BadSmallIcon", "\nIcona piccola \"{0}\" non valida.\nLa dimensione deve essere 16x16." },
        // LOCALIZE THIS TEXT

        {"BadLargeIcon", "\nIcona grande \"{0}\" non valida.\nLa dimensione deve essere 32x32." },
        // LOCALIZE THIS TEXT

        {"MultipleFolders", "\nSono state specificate più cartelle - \"{0}\".\nUsare l´opzione -F per specificare il percorso della cartella base." },
        // LOCALIZE THIS TEXT

        {"AddToolFailed", "Impossibile aggiungere {0} \"{1}\" al toolbox." },
        // LOCALIZE THIS TEXT

        {"DeleteToolFailed", "Impossibile rimuovere {0} \"{1}\" dal toolbox." },
        // LOCALIZE THIS TEXT

        {"tool", "tool" },
        // LOCALIZE THIS TEXT

        {"folder", "cartella" },
        // LOCALIZE THIS TEXT

        {"tbxUrl", "URL del toolbox" },
        // LOCALIZE THIS TEXT

        {"BadSmcregVersion", "\nVersione errata o mancante nel blocco {0}; è richiesta la versione {1}." },
        // LOCALIZE THIS TEXT

        {"FileCopyFailed", "\nErrore nella copia di {0} in {1}. Causa: {2}" },
        // LOCALIZE THIS TEXT

        {"FileAppend", "\nErrore nell´aggiunta di {0} a {1}. Causa: {2}" },
        // LOCALIZE THIS TEXT

        {"CantFindJar", "\nLa posizione del file jar {0} non è stata specificata." },
        // LOCALIZE THIS TEXT

        {"CantFindClasslist", "\nLa posizione del file con l'elenco delle classi non è stata specificata." },
        // LOCALIZE THIS TEXT

        {"CantRegister", "\nErrore nell´aggiunta di {0} al registro." },
        // LOCALIZE THIS TEXT

        {"CantUnRegister", "\nErrore nella rimozione di {0} dal registro." },
        // LOCALIZE THIS TEXT

        {"CantParseDescriptor", "\nErrore nell´analisi del descrittore per {0}. Causa: {1}" },
        // LOCALIZE THIS TEXT

        {"CantRegisterProperty", "\nErrore nell´aggiunta della proprietà {0}. Stato dell´errore: {1}." },
        // LOCALIZE THIS TEXT

        {"CantUnRegisterProperty", "\nErrore nella rimozione della proprietà {0}. Stato dell´errore: {1}." },

        {"_end_", "_end_" }
    };

    /**
     * Called once by ListResourceBundle, on the first lookup or key listing, to fill its internal
     * map.
     */
    public Object[][] getContents()
    {
        // Hands back the static array without copying. Edits made after this bundle's first lookup
        // do not reach this bundle.
        return contents;
    }
}

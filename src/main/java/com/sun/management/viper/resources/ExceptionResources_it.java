/*
 * Italian localized exception messages, served as a ListResourceBundle keyed by message
 * identifier. Callers look up a key and get the Italian text. Many values contain numbered
 * placeholders such as {0} and {1} in java.text.MessageFormat pattern syntax, so they need
 * argument substitution before display. The first pair holds a file version string rather than a
 * message, and the last pair is a sentinel; both are ordinary keys to the bundle.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

/**
 * Localization Resource file Exception messages.
 *
 */
public class ExceptionResources_it extends ListResourceBundle {

    /**
     * ListResourceBundle copies these pairs into a map the first time a key is requested. A null
     * key or value makes that load throw NullPointerException. Every value here is a String, so
     * getString works for every key.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        {"UnexpectedException", "Eccezione inattesa"},
        {"InvalidToken", "Token di sicurezza non valido"},
        {"LibraryNotLoaded", "Libreria nativa {0} non caricata"},
        {"DependencyDeadlock", "Caricamento del servizio {0} interrotto a causa di uno stallo nelle dipendenze."},
        {"ContainerAgentNotFound", "Contenitore/agente del servizio {0} non trovato."},
        {"XCProviderNotFound", "Nessun provider esterno supporta il tipo di client {0}"},
        {"XCProviderLoadError", "Impossibile caricare un provider esterno per il tipo di client {0}: {1}"},
        {"ToolNotFound", "Impossibile trovare il tool {0}"},
        {"ServiceNotFound", "Impossibile trovare il servizio {0}"},
        {"BadPersistenceData", "Array di dati non valido: {0}"},
        {"BadPersistenceVersion", "Versione dei dati memorizzati non valida: {0}"},
        {"BadPersistenceKey", "Chiave di persistenza non valida: {0}"},
        {"ClassNotFound", "Classe non trovata: {0}"},
        {"InitFailed", "Impossibile inizializzare: {0}"},
        {"DataNotFound", "Impossibile trovare i dati associati alla chiave {0}"},
        {"PDSCorrupted", "Datastore di persistenza danneggiato."},
        {"PDSRWError", "Impossibile leggere/scrivere il file dei dati di persistenza {0}."},
        {"PDSSaveFailed", "Impossibile salvare i dati di persistenza nel file {0}."},
        {"InvalidParameter", "Parametro non valido: {0}"},
        {"UserNoPermission", "L´utente {0} non possiede l´autorizzazione {1}"},
        {"UserNoLaunchPermission", "L´utente {0} non possiede l´autorizzazione per eseguire {1}"},
        {"AuthorImplNotFound", "Componente mancante per l'implementazione del servizio di autorizzazione"},
        {"DupUserCredentialOptions", "Sono state specificate credenziali utente doppie per il comando sul terminale della Solaris Management Console"},
        {"NullToolforVTerm", "Nome del tool non valido per il terminale della Solaris Management Console: nullo"},
        {"VTermExecErr", "Errore di esecuzione del terminale della Solaris Management Console"},
        {"UnsupportedConsoleType", "Tipo di console non supportato"},
        {"UnsupportedLegacyType", "Tipo di applicazione legacy non supportato"},
        {"UnknownUserIdentity", "Impossibile identificare l'utente"},
        {"LaunchCommandNotFound", "Comando di avvio {0} non trovato"},
        {"MalformttedURL", "Impossibile avviare l´URL {0}"},
        {"LaunchFailed", "Impossibile avviare il comando {0}"},
        {"NoSecureSession", "Non è presente nelle sessioni autenticate."},
        {"ResourceNotFound", "Gruppo di risorse {0} non trovato."},
        {"ServerBindFailed", "Impossibile connettersi al server sull´host {0}."},
        {"UserLoginFailed", "Il server di gestione non può autenticare l´utente {0}."},
        {"RoleLoginFailed", "Il server di gestione non può autenticare il ruolo {0}."},
        {"VersionIncompatible", "Impossibile connettersi a un server di gestione incompatibile (versione {0})."},
        {"InvalidServiceImpl", "Servizio non valido. Non è stata trovata l'interfaccia per il servizio."},
        {"InvalidParamForXCP", "Parametri non validi per la creazione del tipo di client esterno {0}."},
        {"InitStartBeanFailed", "Inizializzazione non riuscita per il servizio {0}."},
        {"WriteLogFailed", "Impossibile scrivere il registro."},

        // sentinel final entry
        {"_end_", "_end_"}
    };

    /**
     * The shared static array is returned uncopied, so a caller of getContents can alter its
     * elements. Once the bundle has built its lookup map, such changes no longer affect lookups.
     */
    public Object[][] getContents() {
        return contents;
    }
}

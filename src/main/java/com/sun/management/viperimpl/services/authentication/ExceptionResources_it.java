/*
 * Supplies the Italian text for the authentication and security-service error keys, covering
 * rejected logins, bad security tokens, missing algorithms, digest and signature failures, retry
 * limits and session state. The static contents table is the only data, and getContents is the
 * single entry point through which ListResourceBundle reads it. Lookup goes by key through a map
 * the superclass builds, so the order of the rows does not affect which text is returned. Values
 * are stored as plain strings, and numbered markers such as {0} and {1} are left in the text
 * unchanged. Nothing here changes after class initialization.
 */
package com.sun.management.viperimpl.services.authentication;

import java.util.ListResourceBundle;

/**
 * Italian bundle for the base name
 * com.sun.management.viperimpl.services.authentication.ExceptionResources.
 * ResourceBundle.getBundle picks it for an Italian locale because of the "_it" suffix. getBundle
 * creates it by reflection, so it must stay public and keep its implicit no-argument constructor.
 * Keys not listed here are looked up in the parent bundles that getBundle chains behind it.
 */
public class ExceptionResources_it extends ListResourceBundle {
        static final Object[][] contents = {

        // LOCALIZE THE LOCALE FILE VERSION
        {"locale_file_version", "1.0"},

        // LOCALIZE THIS TEXT
        {"EXSS_UNA", "Il server di gestione non riesce ad autenticare"
            + " l'identit\u00e0 dell'utente. Verificare che il nome utente e"
            + " la password siano corrette e riprovare."},

        // LOCALIZE THIS TEXT
        {"EXSS_BUI", "\u00c8 stata specificata un'identit\u00e0 non valida"
            + " per l'utente nella richiesta di autenticazione al server di"
            + " gestione"},

        // LOCALIZE THIS TEXT
        {"EXSS_BUP", "\u00c8 stata specificata una password non valida per"
            + " l'utente e il servizio di sicurezza non riesce a generare una"
            + " password cifrata."},

        // LOCALIZE THIS TEXT
        {"EXSS_UAF", "Il tipo di autenticazione specificato, \"{0}\","
            + " non \u00e8 riconosciuto da AdminSuite."},

        {"EXSS_IPT", "Il tipo di nome principale di amministrazione"
            + " specificato, \"{0}\", non \u00e8 valido."},

        {"EXSS_IPN", "Non \u00e8 stato specificato nessun nome principale"
            + " di amministrazione.\n"
            + "Specificare un nome utente valido da utilizzare come"
            + " nome principale di amministrazione."},

        {"EXSS_IPDN", "Il nome del dominio di gestione per il nome principale"
            + " di amministrazione non \u00e8 valido o non \u00e8 stato"
            + " specificato.\nInserire il nome del dominio di gestione."},

        {"EXSS_IPDT", "Il tipo di dominio di gestione per il nome principale"
            + " di amministrazione non \u00e8 valido o non \u00e8 stato"
            + " specificato.\nInserire il tipo di dominio di gestione."},

        // LOCALIZE THIS TEXT
        {"EXSS_BRT", "\u00c8 stato usato un tipo di token di sicurezza"
            + " non valido per richiedere un'autenticazione.\n"
            + "Contattare il servizio di supporto di Sun Microsystems."},

        // LOCALIZE THIS TEXT
        {"EXSS_BAT", "\u00c8 stato usato un tipo di token di sicurezza"
            + " non valido per autenticare un utente durante"
            + " l'autenticazione."},

        // LOCALIZE THIS TEXT
        {"EXSS_NVA", "Si \u00e8 cercato di verificare un token per"
            + " un'autenticazione weak."},

        // LOCALIZE THIS TEXT
        {"EXSS_NVR", "Impossibile autenticare l'utente con un'autenticazione"
            + " weak. \u00c8 stato scambiato il token di autenticazione"
            + " sbagliato.\n"
            + "Contattare il servizio di supporto di Sun Microsystems."},

        // LOCALIZE THIS TEXT
        {"EXSS_BCT", "Il server di gestione ha restituito un token di"
            + " sicurezza di conferma non valido.\n"
            + "Contattare il servizio di supporto di Sun Microsystems."},

        // LOCALIZE THIS TEXT
        {"EXSS_BSA", "\u00c8 stato specificato un algoritmo di sicurezza"
            + " nullo o non valido per l\u00b4autenticazione {0}.\n"
            + "Contattare il servizio di supporto di Sun Microsystems."},

        // LOCALIZE THIS TEXT
        {"EXSS_BKS", "\u00c8 stata specificata una dimensione non valida per"
            + " la chiave durante l\u00b4autenticazione {0}.\n"
            + "Contattare il servizio di supporto di Sun Microsystems."},

        // LOCALIZE THIS TEXT
        {"EXSS_NDA", "Il servizio di sicurezza {0} non implementa"
            + " l\u00b4algoritmo di digest dei messaggi {1}.\n"
            + "Contattare il servizio di supporto di Sun Microsystems."},

        // LOCALIZE THIS TEXT
        {"EXSS_NSA", "Il servizio di sicurezza {0} non implementa"
            + " l\u00b4algoritmo di firma digitale {1}.\n"
            + "Contattare il servizio di supporto di Sun Microsystems."},

        // LOCALIZE THIS TEXT
        {"EXSS_NKA", "Il servizio di sicurezza {0} non implementa"
            + " l\u00b4algoritmo di generazione delle chiavi {1}.\n"
            + "Contattare il servizio di supporto di Sun Microsystems."},

        // LOCALIZE THIS TEXT
        {"EXSS_SPI", "Il servizio di sicurezza {0} non \u00e8 installato"
            + " su questo sistema.\n"
            + "Contattare il servizio di supporto di Sun Microsystems."},

        // LOCALIZE THIS TEXT
        {"EXSS_NRN", "Il servizio di sicurezza non \u00e8 riuscito a"
            + " inizializzare il generatore di numeri casuali.\n"
            + "Contattare il servizio di supporto di Sun Microsystems."},

        // LOCALIZE THIS TEXT
        {"EXSS_NKP", "Il servizio di sicurezza ha incontrato un errore"
            + " inatteso nel tentativo di generare una coppia di chiavi"
            + " pubbliche.\n"
            + "Contattare il servizio di supporto di Sun Microsystems."},

        // LOCALIZE THIS TEXT
        {"EXSS_SNI", "Il servizio di sicurezza non ha inizializzato"
            + " le classi del motore di algoritmi di sicurezza"
            + " \"{0}\" prima che venissero utilizzate."},

        // LOCALIZE THIS TEXT
        {"EXSS_OOS", "Il servizio di sicurezza non pu\u00f2 aprire un flusso"
            + " di oggetti per serializzare i parametri in modo da generare"
            + " un digest dei messaggi sicuro."},

        // LOCALIZE THIS TEXT
        {"EXSS_USO", "Il servizio di sicurezza non \u00e8 riuscito a"
            + " serializzare un oggetto in modo da generare un digest dei"
            + " messaggi sicuro."},

        // LOCALIZE THIS TEXT
        {"EXSS_NBS", "Il servizio di sicurezza non \u00e8 riuscito a"
            + " generare un array di byte serializzato in modo da generare"
            + " un digest dei messaggi sicuro."},

        // LOCALIZE THIS TEXT
        {"EXSS_CSD", "Il servizio di sicurezza ha incontrato un errore"
            + " inatteso nel generare una firma digitale."},

        // LOCALIZE THIS TEXT
        {"EXSS_CVD", "Il servizio di sicurezza ha incontrato un errore"
            + " inatteso nella verifica della firma digitale."},

        // LOCALIZE THIS TEXT
        {"EXSS_VBA", "\u00c8 stato richiesto un token di verifica"
            + " e l'autenticazione non \u00e8 stata completata."},

        // LOCALIZE THIS TEXT
        {"EXSS_BVT", "\u00c8 stato usato un tipo di token di sicurezza"
            + " non valido per verificare un messaggio di chiamata"
            + " del metodo."},

        // LOCALIZE THIS TEXT
        {"EXSS_BVD", "Il token di verifica del client conteneva"
            + " un digest dei messaggi o una firma digitale non valida"
            + " o nulla."},

        // LOCALIZE THIS TEXT
        {"EXSS_BEP", "Non \u00e8 stato possibile decifrare la password con"
            + " la chiave specificata.\n"
            + "Inserire una password con una lunghezza massima di 16"
            + " caratteri."},

        // LOCALIZE THIS TEXT
        {"EXSS_NAX", "La funzione {0} non pu\u00f2 essere eseguita"
            + " finch\u00e9 non viene completata correttamente un\u00b4autenticazione.\n"
            + "Contattare il servizio di supporto di Sun Microsystems."},

        // LOCALIZE THIS TEXT
        {"EXSS_VFR", "Attenzione! I dati inviati dal client della Solaris"
            + " Management Console non sono uguali a quelli ricevuti dal"
            + " server. \u00c8 possibile che vi sia stata una violazione della"
            + " sicurezza della rete. Per maggiori informazioni, vedere il"
            + " registro degli eventi."},

        // LOCALIZE THIS TEXT
        {"LibraryNotLoaded", "Libreria nativa {0} non caricata. \u00c8"
            + " possibile che la piattaforma Solaris non sia supportata"
            + " (\u00e8 richiesto SunOS 5.8 o una versione successiva)"
            + " o che l\u00b4installazione del package non sia stata"
            + " completata correttamente."},

        // LOCALIZE THIS TEXT
        {"InvalidAuditCode", "Codice di stato della verifica non valido."},

        // LOCALIZE THIS TEXT
        {"RetryLimitExceeded", "\u00c8 stato raggiunto il limite massimo di"
            + " tentativi. Le autenticazioni successive non verranno"
            + " accettate."},

        // LOCALIZE THIS TEXT
        {"SessionNotReady", "Si \u00e8 cercato di chiamare il metodo senza"
            + " aver stabilito una sessione sicura o dopo la sua scadenza."},

        // LOCALIZE THIS TEXT
        {"NoFlavorConfiged", "Nessun tipo di autenticazione configurato sul"
            + " server."},


        {"_end_", "_end_" }
    };

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle calls this lazily,
     * the first time a key or the key set is requested from this bundle instance. It copies the
     * pairs into its own map at that point, and all later lookups use the map rather than the
     * array.
     */
    public Object[][] getContents() {
        // Because contents is package-private and its rows are mutable, code in this package could
        // change an entry. A change made before the first lookup is picked up. A change made after
        // it is not seen by a bundle instance that has already built its map.
        return contents;
    }
}

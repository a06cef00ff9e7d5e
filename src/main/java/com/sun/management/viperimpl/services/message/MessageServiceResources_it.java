/*
 * Italian messages for the message service, served as a ListResourceBundle: ResourceBundle lookup
 * calls getContents and maps each key to its text.
 */
package com.sun.management.viperimpl.services.message;

import java.util.ListResourceBundle;

public class MessageServiceResources_it extends ListResourceBundle {
    /**
     * Keys are matched exactly as spelled, so each must equal the key the caller passes, while
     * values may be retranslated freely. The final "_end_" entry maps to itself.
     */
    static final Object[][] contents = { { "locale_file_version", "1.0" }, { "DESCRIPTION", "Servizio messaggi (Solaris Management Console)" }, { "BEANNAME", "Servizio messaggi" }, { "VERSION", "Versione 1.0" }, { "VENDOR", "Solaris Management Console Group, SMI" }, { "service_name", "Servizio messaggi" }, { "agentnotinit", "L'agente dei messaggi non è stato inizializzato." }, { "service_not_avaiable", "Servizio messaggi non disponibile." }, { "channel_exist", "Il canale per i messaggi esiste già" }, { "fail_to_create_channel", "Il servizio messaggi non riesce a creare il canale per problemi di memoria" }, { "fail_to_delete_channel", "Il servizio messaggi non riesce a eliminare il canale" }, { "fail_to_retrieve_channel", "Il servizio messaggi non riesce a richiamare il canale dal database" }, { "fail_to_init_service", "L'agente dei messaggi non riesce a ottenere l'oggetto del messaggio remoto. Il servizio messaggi non è disponibile" }, { "agent_is_not_init", "L'agente dei messaggi non è stato inizializzato. Il servizio messaggi non è disponibile" }, { "_end_", "_end_" } };

    /**
     * Returns the static array itself, not a copy; ListResourceBundle reads it when the bundle
     * first needs its entries.
     */
    public Object[][] getContents() {
        return contents;
    }
}

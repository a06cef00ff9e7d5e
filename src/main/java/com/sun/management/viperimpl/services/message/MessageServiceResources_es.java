/*
 * Supplies the Spanish text for the message service as a ListResourceBundle, pairing each lookup
 * key with its localized string. The ResourceBundle lookup machinery calls getContents to read the
 * key/value table.
 */
package com.sun.management.viperimpl.services.message;

import java.util.ListResourceBundle;

/**
 * Resources class for Spanish locale.
 */

public class MessageServiceResources_es extends ListResourceBundle {

    /**
     * Each row is a key followed by its Spanish value; some values are joined from several
     * literals at compile time. The final "_end_" row maps to itself and marks the end of the
     * table.
     */
    static final Object [][] contents = {
            {"locale_file_version",             "1.0"},
            {"DESCRIPTION",			"Servicio de mensajes " +
						"(software Solaris Management " +
						"Console)"},
            {"BEANNAME",			"Servicio de mensajes"},
            {"VERSION",				"Versión 1.0"},
            {"VENDOR",				"Solaris Management Console " +
						"Group, SMI"},

            {"service_name",        "Servicio de mensajes"},
            {"agentnotinit",				"El agente de mensajes " +
							"no se ha inicializado."},
            {"service_not_avaiable",	"El servicio de mensajes" +
						" no está disponible."},
            {"channel_exist",			"El canal de mensajes ya existe"},
        {"fail_to_create_channel", "El servicio de mensajes no puede crear el canal a causa de un problema de memoria"},
        {"fail_to_delete_channel", "El servicio de mensajes no puede suprimir el canal"},
        {"fail_to_retrieve_channel", "El servicio de mensajes no puede recuperar el canal de la base de datos de canales"},
	    {"fail_to_init_service",	"El agente de mensajes no puede obtener el objeto de mensaje remoto. El servicio de mensajes no está disponible"},
	    {"agent_is_not_init",	"El agente de mensajes no se ha inicializado. El servicio de mensajes no está disponible para su uso"},
	    {"_end_",		                        "_end_"},
    };

    /**
     * Returns the shared static array itself rather than a copy, so a caller that changes it
     * changes the table for every user of this class.
     */
    public Object[][] getContents() {
        return contents;
    }
}

/*
 * Supplies the Swedish texts for the message service: names, version and vendor labels, and error
 * messages about the agent, the service and its channels. ResourceBundle lookups read each text by
 * its string key from the pair table below.
 */
package com.sun.management.viperimpl.services.message;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class for the sv locale from its _sv suffix, and keys missing here
 * fall back to the parent bundle.
 */
public class MessageServiceResources_sv
    extends ListResourceBundle {
    /**
     * Each row pairs a key with its Swedish text.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        {"DESCRIPTION", "Meddelandetjänst (Solaris Management Console)"},
        {"BEANNAME", "Meddelandetjänst"},
        {"VERSION", "Version 1.0"},
        {"VENDOR", "Solaris Management Console Group, SMI"},
        {"service_name", "Meddelandetjänst"},
        {"agentnotinit", "Meddelandeagenten har inte initierats."},
        {"service_not_avaiable", "Meddelandetjänsten är inte tillgänglig."},
        {"channel_exist", "Meddelandekanalen finns redan"},
        {"fail_to_create_channel",
        "Meddelandetjänsten kan inte skapa kanalen på grund av minnesproblem"
    },
        {"fail_to_delete_channel",
        "Meddelandetjänsten kan inte ta bort kanalen"
    },
        {"fail_to_retrieve_channel",
        "Meddelandetjänsten kan inte hämta kanalen från kanaldatabasen"
    },
        {"fail_to_init_service",
        "Meddelandeagenten kan inte hämta ett externt meddelandeobjekt. Meddelandetjänsten är inte tillgänglig"
    },
        {"agent_is_not_init",
        "Meddelandeagenten har inte initierats. Meddelandetjänsten är inte tillgänglig för användning"
    },
        {"_end_", "_end_"}
    };

    /**
     * Returns the same static array on every call.
     */
    public Object[][] getContents() { return contents; }
}

/*
 * Supplies the English text for the message service as a fixed table of key and string pairs,
 * which ListResourceBundle looks up by key when a caller asks for a service description or an
 * error about agent setup or channel handling.
 */
package com.sun.management.viperimpl.services.message;

import java.util.ListResourceBundle;

/**
 * This class is the implementation for MessageServiceResources
 */

public class MessageServiceResources extends ListResourceBundle {


    /**
     * Each row is a key followed by its string, and a null key or value would make
     * ListResourceBundle throw NullPointerException when it first builds its lookup.
     */
    static final Object[][] contents = {

    {"locale_file_version",       "1.0"},
    {"DESCRIPTION",               "Message Service (Solaris Management Console Software)"},
    {"BEANNAME",                  "Message Service"},
    {"VERSION",                   "Version 1.0"},
    {"VENDOR",                    "Example Vendor Group"},
    {"service_name",              "Message Service"},

    {"agentnotinit",               "Message agent has not been initialized ."},

    {"service_not_avaiable",      "Message service is not avaiable."},

    {"channel_exist",                  "Message channel is already exist"},
     
    {"fail_to_create_channel",         "Message service is unable to create the channel because of memory problem"},

    {"fail_to_delete_channel",         "Message service is unable to delete the channel"},
	
    {"fail_to_retrieve_channel",       "Message service is unable to retrieve the channel from channel database"},

    {"fail_to_init_service",           "Message agent is unable to get remote message object. Message service is not avaiable"},
	
    {"agent_is_not_init",      "Message agent has not been initialized. Message service is not avaiable for use"},

    {"_end_",                "_end_"}
    };

    // inherite getContents
    public Object[][] getContents() {
        // Hands back the shared array itself, which ListResourceBundle reads to fill its lookup
        // map.
        return contents;
    }

}

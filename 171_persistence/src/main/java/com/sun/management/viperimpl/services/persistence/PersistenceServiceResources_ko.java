/*
 * Supplies Korean display strings for the persistence service as a ListResourceBundle, whose
 * lookup calls getContents to build its key table.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public class PersistenceServiceResources_ko extends ListResourceBundle {
    /**
     * Each row pairs a string key with its text; the last row maps the key "_end_" to itself.
     */
    static final Object[][] contents = {
        {"locale_file_version"
                , "1.0"
        },
        {"DESCRIPTION"
                , "지속성 서비스 (Solaris Management Console Software)"
        },
        {"BEANNAME"
                , "지속성 서비스"
        },
        {"VERSION"
                , "버전 1.0"
        },
        {"VENDOR"
                , "Solaris Management Console Group, SMI"
        },
        {"_end_"
                , "_end_"
        }
    };
    /**
     * Returns the static array itself, so all callers share one table.
     */
    public Object[][] getContents() { return contents; }
}

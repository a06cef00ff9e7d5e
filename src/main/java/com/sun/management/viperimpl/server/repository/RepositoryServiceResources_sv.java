package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

/**
* <p>
* RepositoryServiceResources_sv is a ListResourceBundle subclass holding the
* Swedish localized strings of the repository service.
* </p>
*/
public class RepositoryServiceResources_sv extends ListResourceBundle
{
    /*
    * The first entry is the file version and the last one is an end marker.
    */
    static final Object [][] contents = {
	{"locale_file_version","1.0"},
	{ "BadUsage", "Ogiltig användning av registreringskommando. Ingen åtgärd utförs." },
	{ "BadPolicyClass", "Ogiltig policyklass. Ingen policy läggs till." },
	{ "VerifyingPermission", "Kontrollerar behörighet {0}" },
	{ "SkipPermission", "Behörigheten {0} finns redan. Förbigås." },
	{ "CannotUpdateAttr", "Det går inte att uppdatera säkerhetsdatalagret" },
	{ "CannotReadAttr", "Det går inte att läsa säkerhetsdatalagret" },
	{ "BeanNotFound", "Fel: Det gick inte att hitta komponenten \"{0}\"" },
	{ "LibNotAttached", "Fel: biblioteket \"{0}\" var inte kopplad till komponenten {1}" },
	{ "InfoReadError", "Fel: Det gick inte att läsa informationsbeskrivningen {0}." },
	{ "UnknownInfoDescriptor", "Fel: okänd informationsbeskrivning {0}. Endast beskrivningar av typen tool/service/lib/xclient-provider stöds." },
	{ "CompileFailed", "Fel: kompileringen slutfördes inte. Ingen registerpost läggs till." },
	{ "LMS_RepositoryName", "Lagringsutrymme för Solaris Management Console" },
	{ "LMS_ServiceFailed", "Det gick inte att starta tjänsten."},
	{ "LMD_ServiceFailed", "Det går inte att starta tjänsten {0}: {1}" },
	{ "_end_", "_end_" }
    };

    /**
     * ListResourceBundle loads these rows once into a map keyed by the first column. Only the keys
     * defined here are overridden for Swedish; any other key falls back to the parent bundle. In
     * "LibNotAttached", {0} is the library and {1} the component, so the translated text must keep
     * that numbering.
     */
    public Object [] [] getContents () {
	return contents;
    }
}

/*
 * Supplies the Italian text for repository service messages as key and value pairs that
 * ListResourceBundle looks up by key. The static contents table holds every pair, and getContents
 * hands that same table to the base class, which builds its key lookup from it. Values such as
 * those with {0} and {1} use MessageFormat-style placeholders for arguments.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

/**
 * Each row pairs a String key with its Italian message, and the trailing "_end_" row maps that key
 * to itself. Because getContents returns the shared static array directly, every instance of the
 * bundle reads the same rows.
 */
public class RepositoryServiceResources_it extends ListResourceBundle {
    /*
     * The "locale_file_version" entry holds the version of this resource data.
     */
    static final Object[][] contents = {
	/* 0 */
	{"locale_file_version", "1.0"},	
	/* 1 */
	{"BadUsage", "Uso non valido del comando di registrazione. Non sono state eseguite operazioni."},
        /* 2 */
	{"BadPolicyClass", "Classe di criteri non valida. Non verranno aggiunti criteri."},
	/* 3 */
	{"VerifyingPermission", "Verifica dell´autorizzazione {0}"},
        /* 4 */
	{"SkipPermission", "L´autorizzazione {0} esiste già. Operazione ignorata."},
        /* 5 */
	{"CannotUpdateAttr", "Impossibile aggiornare il datastore di sicurezza"},
        /* 6 */
	{"CannotReadAttr", "Impossibile leggere il datastore di sicurezza"},
        /* 7 */
	{"BeanNotFound", "Errore: Impossibile trovare il bean \"{0}\""},
        /* 8 */
	{"LibNotAttached", "Errore: La libreria \"{0}\" non è stata collegata al bean {1}"},
        /* 9 */
	{"InfoReadError", "Errore: Impossibile leggere il descrittore di informazioni {0}."},
        /* 10 */
	{"UnknownInfoDescriptor", 
	 "Errore: Descrittore {0} non riconosciuto. Sono supportati solo i descrittori tool/service/lib/xclient-provider."},
	 /* 11 */
         {"CompileFailed", "Errore: Compilazione non eseguita. Non sono state aggiunte voci al registro."},
	 /* 12 */
         {"LMS_RepositoryName", "Repository della Solaris Management Console"},
	 /* 13 */
         {"LMS_ServiceFailed", "Caricamento del servizio non riuscito."},
        /* 14 */
	{"LMD_ServiceFailed", "Impossibile caricare il servizio {0}: {1}"},
    
	/*
	 * END OF MATERIAL TO LOCALIZE 
	 */
	{"_end_", "_end_"}
    };
    
    /**
     * Returns the contents of this <code>ListResourceBundle</code>.
     * 
     * @return the contents of this <code>ListResourceBundle</code>.
     */
    public Object[][] getContents(){ return contents; }
}

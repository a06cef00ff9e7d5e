/*
 * Supplies the French text for the repository service's messages. ResourceBundle.getBundle picks
 * this class for a French locale by the _fr suffix on its class name, and builds its key lookup
 * from the array that getContents returns. Keys missing here are looked up in the parent bundle.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

/**
 * French resource bundle for the repository service
 */
public class RepositoryServiceResources_fr extends ListResourceBundle {

    static final Object [][] contents = {
	{"locale_file_version", "1.0"},

	/* strings for runtime exceptions */
	{"BadUsage", "Utilisation incorrecte de la commande d\u00B4inscription. Aucune op\u00E9ration n\u00B4est effectu\u00E9e."},
	{"BadPolicyClass", "La classe de politique est incorrecte. Aucune politique ne sera ajout\u00E9e."},
	{"VerifyingPermission", "V\u00E9rification de la permission {0}"},
	{"SkipPermission", "La permission {0} existe d\u00E9j\u00E0. Ignorer."},
	{"CannotUpdateAttr", "Impossible de mettre \u00E0 jour le d\u00E9p\u00F4t de donn\u00E9es de s\u00E9curit\u00E9"},
	{"CannotReadAttr", "Impossible de lire le d\u00E9p\u00F4t de donn\u00E9es de s\u00E9curit\u00E9"},
	{"BeanNotFound", "Erreur : impossible de trouver le bean \"{0}\""},
	{"LibNotAttached", "Erreur : la biblioth\u00E8que \"{0}\" n\u00B4\u00E9tait pas connect\u00E9e au bean {1}"},
	{"InfoReadError", "Erreur : \u00E9chec de lecture du descripteur d\u00B4informations {0}."},
	{"UnknownInfoDescriptor", "Erreur : descripteur d\u00B4informations non reconnu {0}. Seuls les descripteurs de tool/service/lib/xclient-provider sont pris en charge."},
	{"CompileFailed", "Erreur : la compilation n\u00B4a pas \u00E9t\u00E9 effectu\u00E9e. Aucune entr\u00E9e n\u00B4a \u00E9t\u00E9 ajout\u00E9e \u00E0 la base d\u00B4enregistrement."},

	/* strings for controller */
	{"LMS_RepositoryName", "R\u00E9f\u00E9rentiel de Solaris Management Console"},
	{"LMS_ServiceFailed", "Le chargement du service a \u00E9chou\u00E9."},

	{"LMD_ServiceFailed", "Le service {0} ne peut pas \u00EAtre charg\u00E9 : {1}"},

	/* marks the end of the file. (MUST BE THE LAST ENTRY) */

	{"_end_", "_fin_"}
    };

    /**
     * Hands back the shared static array itself, so every instance of this bundle reads one table.
     */
    public Object [][] getContents() {
	return contents;
    }

}

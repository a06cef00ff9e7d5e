/*
 * Gives French wording for the authentication service's errors and warnings, keyed by short codes
 * such as EXSS_UNA, so that code can report a failure by its code. ResourceBundle.getBundle
 * chooses this text for a French locale by the _fr suffix on the class name. The class's only
 * behaviour is getContents, and ListResourceBundle builds its key-to-text lookup from that; keys
 * missing here fall back to the parent bundle. Most keys carry the EXSS_ prefix, while a few later
 * ones, such as LibraryNotLoaded, RetryLimitExceeded and NoFlavorConfiged, use descriptive names.
 */
package com.sun.management.viperimpl.services.authentication;

import java.util.ListResourceBundle;

/**
 * French resource bundle for authentication messages
 */
public class ExceptionResources_fr extends ListResourceBundle {
    /**
     * Each row is a key and its French text. Rows whose text holds a placeholder such as {0} write
     * every apostrophe doubled (n''est), which java.text.MessageFormat turns into one literal
     * apostrophe; a lone quote would instead open a quoted span and could hide the placeholder.
     * Rows with no placeholder, such as EXSS_UNA, use a single apostrophe. For example, EXSS_NDA
     * formatted with P and A gives "Le fournisseur de sécurité P n'intègre pas l'algorithme
     * d'empreinte A". Keep this split when editing text or adding placeholders. A \n inside a
     * value breaks the message onto a new line.
     */
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},

	{"EXSS_UNA", "Le serveur de gestion ne peut authentifier votre identit\u00E9. V\u00E9rifiez vos nom d'utilisateur et mot de passe et recommencez." },
	{"EXSS_BUI", "Une identit\u00E9 d'utilisateur incorrecte a \u00E9t\u00E9 sp\u00E9cifi\u00E9e dans la demande d'authentification envoy\u00E9e au serveur de gestion." },
	{"EXSS_BUP", "Un mot de passe d'utilisateur incorrect a \u00E9t\u00E9 sp\u00E9cifi\u00E9 et le service de s\u00E9curit\u00E9 ne peut g\u00E9n\u00E9rer de mot de passe chiffr\u00E9." },

	{"EXSS_UAF", "Le type d''authentification indiqu\u00E9, \"{0}\", n''est pas reconnu par AdminSuite." },

	{"EXSS_IPT", "Le type de principal d''administrateur indiqu\u00E9, \"{0}\", est incorrect." },
	{"EXSS_IPN", "Aucun principal d'administrateur n'a \u00E9t\u00E9 indiqu\u00E9.\nEntrez un nom d'utilisateur valide \u00E0 utiliser comme nom de principal d'administrateur." },
	{"EXSS_IPDN", "Le nom du domaine de gestion est manquant ou incorrect pour un principal d'administrateur.\nEntrez le nom du domaine de gestion." },
	{"EXSS_IPDT", "Le type de domaine de gestion est manquant ou incorrect pour un principal d'administrateur.\nEntrez le type de domaine de gestion." },

	{"EXSS_BRT", "Un type de jeton de s\u00E9curit\u00E9 incorrect a \u00E9t\u00E9 utilis\u00E9 pour demander un \u00E9change d'authentification.\nContactez votre service d'assistance Sun Microsystems." },
	{"EXSS_BAT", "Un type de jeton de s\u00E9curit\u00E9 incorrect a \u00E9t\u00E9 utilis\u00E9 pour authentifier un utilisateur pendant l'\u00E9change d'authentification." },

	{"EXSS_NVA", "Une v\u00E9rification d'un jeton authentificateur a \u00E9t\u00E9 tent\u00E9e relativement \u00E0 une authentification faible." },
	{"EXSS_NVR",	"Impossible d'authentifier l'utilisateur en ex\u00E9cutant une authentification faible. Le mauvais jeton d'authentification a \u00E9t\u00E9 \u00E9chang\u00E9.\nContactez votre service d'assistance Sun Microsystems." },

	{"EXSS_BCT", "Le serveur de gestion a renvoy\u00E9 un jeton de s\u00E9curit\u00E9 de confirmation incorrect.\nContactez votre service d'assistance Sun Microsystems." },

	{"EXSS_BSA", "Un nom d''algorithme de s\u00E9curit\u00E9 incorrect ou nul a \u00E9t\u00E9 sp\u00E9cifi\u00E9 pour l''authentification : {0}\nContactez votre service d''assistance Sun Microsystems." },
	{"EXSS_BKS", "Une taille de cl\u00E9 incorrecte a \u00E9t\u00E9 sp\u00E9cifi\u00E9e pour l''authentification de {0}.\nContactez votre service d''assistance Sun Microsystems." },

	{"EXSS_NDA", "Le fournisseur de s\u00E9curit\u00E9 {0} n''int\u00E8gre pas l''algorithme d''empreinte {1}.\nContactez votre service d''assistance Sun Microsystems." },
	{"EXSS_NSA", "Le fournisseur de s\u00E9curit\u00E9 {0} n''int\u00E8gre pas l''algorithme de signature num\u00E9rique {1}.\nContactez votre service d''assistance Sun Microsystems." },
	{"EXSS_NKA", "Le fournisseur de s\u00E9curit\u00E9 {0} n''int\u00E8gre pas l''algorithme de g\u00E9n\u00E9ration de cl\u00E9s {1}.\nContactez votre service d''assistance Sun Microsystems." },

	{"EXSS_SPI",	"Le fournisseur de s\u00E9curit\u00E9 {0} n''est pas install\u00E9 sur ce syst\u00E8me.\nContactez votre service d''assistance Sun Microsystems." },

	{"EXSS_NRN",	"Le service de s\u00E9curit\u00E9 n'a pu initialiser le g\u00E9n\u00E9rateur de nombres al\u00E9atoires.\nContactez votre service d'assistance Sun Microsystems." },
	{"EXSS_NKP",	"Une erreur inattendue est survenue alors que le service de s\u00E9curit\u00E9 tentait de g\u00E9n\u00E9rer une paire de cl\u00E9s publiques.\nContactez votre service d'assistance Sun Microsystems." },

	{"EXSS_SNI", "Le service de s\u00E9curit\u00E9 n''a pas initialis\u00E9 les classes du moteur d''algorithme de s\u00E9curit\u00E9 pour le type \"{0}\" avant une tentative d''utilisation de ces classes." },

	{"EXSS_OOS",	"Le service de s\u00E9curit\u00E9 ne peut ouvrir un train d'objets pour s\u00E9rialiser des param\u00E8tres afin de g\u00E9n\u00E9rer une empreinte de s\u00E9curit\u00E9." },
	{"EXSS_USO",	"Le service de s\u00E9curit\u00E9 n'a pu s\u00E9rialiser un objet afin de g\u00E9n\u00E9rer une empreinte de s\u00E9curit\u00E9." },
	{"EXSS_NBS",	"Le service de s\u00E9curit\u00E9 n'a pu g\u00E9n\u00E9rer un tableau d'octets d'objets s\u00E9rialis\u00E9s afin de g\u00E9n\u00E9rer une empreinte de s\u00E9curit\u00E9." },

	{"EXSS_CSD",	"Une erreur inattendue est survenue alors que le service de s\u00E9curit\u00E9 g\u00E9n\u00E9rait une signature num\u00E9rique." },
	{"EXSS_CVD",	"Une erreur inattendue est survenue alors que le service de s\u00E9curit\u00E9 v\u00E9rifiait une signature num\u00E9rique." },

	{"EXSS_VBA",	"Un jeton de s\u00E9curit\u00E9 de v\u00E9rificateur a \u00E9t\u00E9 demand\u00E9, mais l'\u00E9change d'authentification n'a pas \u00E9t\u00E9 termin\u00E9." },
	{"EXSS_BVT",	"Un type de jeton de s\u00E9curit\u00E9 incorrect a \u00E9t\u00E9 utilis\u00E9 pour v\u00E9rifier un message d'invocation de m\u00E9thode." },
	{"EXSS_BVD",	"Le jeton de s\u00E9curit\u00E9 de v\u00E9rificateur transmis par le client contenait une empreinte ou une signature num\u00E9rique nulle ou incorrecte." },

	{"EXSS_BEP",	"Le mot de passe chiffr\u00E9 n'a pu \u00EAtre d\u00E9cod\u00E9 avec la cl\u00E9 indiqu\u00E9e.\nEntrez un mot de passe de 16 caract\u00E8res maximum." },

	{"EXSS_NAX",	"La fonction {0} ne peut \u00EAtre ex\u00E9cut\u00E9e avant l''aboutissement d''un \u00E9change d''authentification.\nContactez votre service d''assistance Sun Microsystems." },

	/* warning strings */
	{"EXSS_VFR",	"Avertissement ! Les donn\u00E9es envoy\u00E9es par le client Solaris Management Console diff\u00E8rent de celles re\u00E7ues par le serveur.  Cette situation peut indiquer une atteinte \u00E0 la s\u00E9curit\u00E9, voire un acc\u00E8s ill\u00E9gal au r\u00E9seau. Consultez l'Afficheur de journal pour plus de renseignements." },

	{"LibraryNotLoaded",		"Biblioth\u00E8que native {0} non charg\u00E9e. Cela est peut-\u00EAtre d\u00FB \u00E0 l''utilisation d''une plate-forme Solaris non prise en charge (SunOS 5.8 ou ult\u00E9rieure REQUISE) ou \u00E0 une installation de module incompl\u00E8te." },

	{"InvalidAuditCode",		"Code d'\u00E9tat d'audit incorrect." },
	{"RetryLimitExceeded",		"Le nombre maximum de nouvelles tentatives est atteint. Aucune tentative d'authentification ne sera plus accept\u00E9e." },
	{"SessionNotReady",		"Tentative d'appel de m\u00E9thode alors que la session s\u00E9curis\u00E9e n'\u00E9tait pas \u00E9tablie ou avait expir\u00E9." },

	{"NoFlavorConfiged",			"Aucun type d'authentification configur\u00E9 sur le serveur." },

	/* marks the end of the file. (MUST BE THE LAST ENTRY) */
	{"_end_", "_end_"}
    };
    
    /**
     * Returns the static contents array itself rather than a copy, so all instances share one
     * table. ListResourceBundle loads these rows into its lookup map when a key is first
     * requested. Every key must be a String and no key or value may be null, or that load fails
     * with an exception.
     */
    public Object [][] getContents() {
        // Because lookup goes by key, a row's position does not change which text a key returns,
        // and the closing _end_ row is fetched like any other key.
        return contents;
    }

}

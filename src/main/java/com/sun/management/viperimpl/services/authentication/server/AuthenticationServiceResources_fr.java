/*
 * Supplies French text for the authentication server's messages as a ListResourceBundle. The
 * static contents table pairs each string key with its translation, and getContents hands that
 * table to ListResourceBundle, which builds its key lookup from it. Keys beginning LMS hold short
 * titles, while LMD keys hold full sentences whose numbered placeholders the caller fills with
 * values such as user, host, version or session identifier.
 */
package com.sun.management.viperimpl.services.authentication.server;

import java.util.ListResourceBundle;

/**
 * This class defines the resource bundle for the
 * French locale.
 */

public class AuthenticationServiceResources_fr extends ListResourceBundle{

    /**
     * Each row is a key followed by its French text; keys must be distinct strings and values
     * non-null, since ListResourceBundle rejects a null key or value. Placeholders are chosen by
     * number, not by position: LMD_LoginBadUser puts {1} before {0}, so arguments ("u1", "h1")
     * yield a message naming host h1 first and u1 as the bad account. Apostrophes are written as ´
     * rather than an ASCII quote, which MessageFormat would treat as a quoting mark that hides the
     * placeholders after it.
     */
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},
	{"LMS_AuthSvcName",
		"Service d´authentification"},
	{"LMS_SvcError",
		"Erreur du service d´authentification"},
	{"LMD_VersionMismatch",
		"Le client d´authentification de l´utilisateur \"{0}\" sur l´hôte \"{1}\" est incompatible avec le serveur ; la version du client est \"{2}\" et la version du serveur est \"{3}\"."},
	{"LMD_NoSessionId",
		"Le serveur d´authentification n´est pas parvenu à créer un identificateur de sécurité unique pour établir une session sécurisée avec l´utilisateur \"{0}\" sur l´hôte \"{1}\"."},
	{"LMS_SessionOpened",
		"Session ouverte"},
	{"LMD_BadSecondStep",
		"Vous avez tenté d´exécuter l´étape 2 de l´échange d´authentification sans avoir établi de contexte de sécurité à l´étape 1 de l´échange ; id de sécurité = \"{0}\"."},
	{"LMD_LoginSuccessful",
		"Une session sécurisée a été établie pour l´utilisateur \"{0}\" sur l´hôte \"{1}\" avec l´identificateur de session {2}."},
	{"LMS_SessionClosed",
		"Session fermée"},
	{"LMD_LogoutSuccessful",
		"Une session sécurisée a été fermée pour l´utilisateur \"{0}\" sur l´hôte \"{1}\" avec l´identificateur de session {2}."},
	{"LMD_SessionTimeout",
		"Une session sécurisée a expirée et a été fermée pour l´utilisateur \"{0}\" sur l´hôte \"{1}\" avec l´identificateur de session {2}."},

	{"LMS_SecurityError",
		"Erreur de sécurité"},
	{"LMD_AuthTypeMismatch",
		"Le type d´authentification du client \"{0}\" est différent de celui du serveur de gestion \"{1}\"."},
	{"LMD_DigestAlgoMismatch",
		"L´algorithme descriptif du message de type d´authentification descriptive du client \"{0}\" est différent de l´algorithme du serveur de gestion \"{1}\"."},
	{"LMD_SignAlgoMismatch",
		"L´algorithme de signature numérique du type d´authentification descriptive du client \"{0}\" est différent de l´algorithme du serveur de gestion \"{1}\"."},
	{"LMD_KeyAlgoMismatch",
		"L´algorithme de génération de paires de clés du type d´authentification descriptive du client \"{0}\" est différent de l´algorithme du serveur de gestion \"{1}\"."},
	{"LMD_KeySizeMismatch",
		"La puissance de la clé du type d´authentification descriptive du client \"{0}\" est différente de celle du serveur de gestion \"{1}\"."},
	{"LMD_NoSvrPwdHash",
		"Le serveur de gestion n´est pas parvenu à obtenir le mot de passe UNIX de l´utilisateur sur le système d´exploitation de la plate-forme."},
	{"LMS_LoginFailed",
		"Echec de l´authentification"},
	{"LMD_LoginBadUser",
		"La connexion depuis l´hôte \"{1}\" a échoué en raison d´un compte d´utilisateur incorrect \"{0}\"."},
	{"LMD_LoginBadPwd",
		"L´utilisateur \"{0}\" sur l´hôte \"{1}\" n´a pas pu être authentifié en raison d´une erreur de mot de passe."},
	{"LMD_LoginBadOthers",
		"L´utilisateur \"{0}\" sur l´hôte \"{1}\" ne peut pas se connecter pour d´autres raisons, telles que le verrouillage du compte ou une tentative de connexion directe à un compte de rôle."},
	{"LMD_RetryLimitExceeded",
		"Echec de la connexion suivante à partir de l´hôte \"{0}\" avec l´identificateur de client \"{1}\"."},
	{"LMD_BadAuthToken",
		"Le client de gestion n´a pas transmis un jeton de sécurité d´élément d´authentification correct au serveur de gestion à l´étape 2 de l´échange d´authentification."},
	{"LMD_DecryptPwdFailed",
		"Le serveur de gestion n´est pas parvenu à déchiffrer le mot de passe de l´utilisateur \"{0}\"."},
	{"LMD_DecryptSKeyFailed",
		"Le serveur de gestion n´est pas parvenu à déchiffrer la clé de session pendant l´authentification de l´utilisateur \"{0}\"."},

	{"_end_", "_fin_"}
    };

    /**
     * Returns the shared static array itself, not a copy; ListResourceBundle calls this when it
     * first needs the bundle's entries and answers later lookups from what it built.
     */
    public Object[][] getContents() {
	return contents;
    }
}

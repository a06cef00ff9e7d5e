/*
 * Maps exception message keys to French text for ResourceBundle lookup, returning them as one
 * static key/value table. Messages carrying {0} or {1} are patterns whose slots are filled with
 * arguments when the message is formatted, so the number of slots in each entry must match what
 * the formatting code passes. Long messages are split with + into pieces that the compiler joins
 * into a single constant, and each piece keeps its trailing space so the words stay separated.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

public class ExceptionResources_fr extends ListResourceBundle
{
/**
 * Each row is {key, value}; keys are matched exactly and case-sensitively, so a key that differs
 * from the one requested is never found, and that lookup falls through to the parent bundle, if
 * any. The version and _end_ rows are ordinary entries that callers can read like any message. A
 * null key or value makes ListResourceBundle throw NullPointerException when the table is loaded.
 */
static final Object[][] contents = {

	{ "locale_file_version",		"1.0" },

	{ "UnexpectedException",	"Exception inattendue" },
	{ "InvalidToken",		"Jeton de sécurité incorrect" },
	{ "LibraryNotLoaded",		"Bibliothèque native non chargée {0}" },
	{ "DependencyDeadlock",		"Abandon du chargement du service {0} dû à un blocage de la dépendance." },
	{ "ContainerAgentNotFound",	"Conteneur/Agent de service {0} introuvable." },
	
	{ "XCProviderNotFound",		"Aucun fournisseur de client externe ne prend en charge " +
							"le type de client {0}" },
	{ "XCProviderLoadError",	"Impossible de charger un fournisseur de client externe pour le " +
							"type de client {0} : {1}" },
	{ "ToolNotFound",		"Outil introuvable {0}" },
	{ "ServiceNotFound",		"Service introuvable {0}" },

	{ "BadPersistenceData",		"Tableau de données incorrect : {0}" },
	{ "BadPersistenceVersion",	"Version incorrecte des données stockées : {0}" },
	{ "BadPersistenceKey",		"Clé de persistance incorrecte : {0}" },
	{ "ClassNotFound",		"Classe introuvable : {0}" },
	{ "InitFailed",			"Impossible d´initialiser : {0}" },

	{ "DataNotFound",		"Impossible de trouver les données associées à la clé {0}" },
	{ "PDSCorrupted",		"Dépôt de données de persistance altéré." },
	{ "PDSRWError",			"Impossible de lire/écrire dans le fichier de données de " +
							"persistance {0}." },

	{ "PDSSaveFailed",		"Impossible de sauvegarder les données de persistance " +
							"dans le fichier {0}." },
	{ "InvalidParameter",		"Paramètre incorrect : {0}" },
	{ "UserNoPermission",		"L´utilisateur {0} ne dispose pas de l´autorisation {1}" },
	{ "UserNoLaunchPermission",	"L´utilisateur {0} n´est pas autorisé à exécuter {1}" },
	{ "AuthorImplNotFound",		"Composant de mise en oeuvre du service d´autorisation manquant" },
	{ "DupUserCredentialOptions",	"Justificatif(s) d'identité d'utilisateur spécifié(s) deux fois dans la " +
							"commande de terminal de Solaris Management Console" },
	{ "NullToolforVTerm", 		"Nom d'outil incorrect pour le terminal de Solaris Management Console : null" },						    
	{ "VTermExecErr", 		"Erreur d'exécution sur le terminal de Solaris Management Console" },
	{ "UnsupportedConsoleType",	"Type de console non pris en charge" },
	{ "UnsupportedLegacyType",	"Type d´application héritée non pris en charge" },
	{ "UnknownUserIdentity",	"Impossible d´identifier l´utilisateur" },
	{ "LaunchCommandNotFound",	"Commande de lancement {0} introuvable" },
	{ "MalformttedURL",			"Impossible de lancer l´URL mal formatée {0}" },
	{ "LaunchFailed",			"Echec du lancement de la commande {0}" },

	/////
	/////	Management API Exception Messages
	/////

	{ "NoSecureSession",		"Ne figure dans aucune session authentifiée." },
	{ "ResourceNotFound",		"Groupe de ressources {0} introuvable." },
	{ "ServerBindFailed",		"Impossible d´effectuer la liaison avec le serveur sur l´hôte {0}." },
	{ "UserLoginFailed",		"Le serveur de gestion ne peut pas authentifier l´utilisateur {0}." },
	{ "RoleLoginFailed",		"Le serveur de gestion ne peut pas authentifier le rôle {0}." },
	{ "VersionIncompatible",	"Impossible de se connecter au serveur de gestion incompatible (version {0})." },
	{ "InvalidServiceImpl",		"Service incorrect. Aucune interface de service n´a été trouvée." },
	{ "InvalidParamForXCP",		"Paramètres incorrects pour la création du type de client externe {0}." },
	{ "InitStartBeanFailed",	"Echec de l´initialisation pour le service {0}." },
	{ "WriteLogFailed",			"Impossible d´écrire dans le journal." },

	{ "_end_",		"_fin_" },
	};

	
	/**
	 * ListResourceBundle calls this once, on first lookup, and copies the rows into its own map;
	 * later edits to the array are not seen by that bundle.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}

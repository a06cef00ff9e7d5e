/*
 * Supplies the French text for a Swing management console's startup messages, security prompts,
 * menus, toolbars, open and save dialogs, login and role dialogs, preferences, about box,
 * command-line option help, editor wizards and load or error reports. Keys share a base name with
 * suffixes such as _mnemonic, _tooltip, _access_name, _access_desc and _accel, and keys ending in
 * Help map to HTML page names. Values holding {0} or {1} are patterns for substitution; under
 * java.text.MessageFormat a doubled apostrophe prints as one, so "Chargement de l''outil {0}..."
 * with argument Users gives "Chargement de l'outil Users...".
 */
package com.sun.management.viperimpl.resources;

import java.util.ListResourceBundle;

/**
 * The "_fr" suffix on the class name is what lets ResourceBundle.getBundle select this class for a
 * French locale. When a key is missing here, getBundle falls back to the next bundle in the
 * candidate chain, if one is present. If none has the key, getString throws
 * MissingResourceException.
 */
public class ViperResources_fr extends ListResourceBundle {

	/**
	 * Each row is a {key, value} pair. ListResourceBundle reads the rows once, on the first
	 * lookup, into its own map. A null key or a null value at that point throws
	 * NullPointerException. If two rows share a key, the later row replaces the earlier one
	 * without any warning.
	 */
	static final Object[][] contents =
	{
		// Startup Console Appearance related strings
		{"Instantiating console...",	"Instanciation de la console..."},		// NOI18N
		{"Initializing console...",	"Initialisation de la console..."},		// NOI18N
		{"Instantiating editor...",	"Instanciation de l'éditeur..."},			// NOI18N
		{"Initializing editor...",	"Initialisation de l'éditeur..."},		// NOI18N
		{"Setting look & feel...",	"Configuration de l'apparence..."},		// NOI18N
		{"Setting console manager...",	"Configuration du gestionnaire de la console..."},	// NOI18N
		{"Setting options...",		"Configuration des options..."},		// NOI18N
		{"Starting Console...",		"Démarrage de la console..."},			// NOI18N

		{"InitialToolboxLoadFailure",	// NOI18N
			"La boîte à outils spécifiée au démarrage ({0}) n'a pas pu être chargée.\n" +
			"Le serveur est peut-être indisponible ou la boîte à outils n'existe " +
			"peut-être plus."},

		{"Error Loading Toolbox",		"Erreur de chargement de la boîte à outils"},			// NOI18N
		// Command Table and Security Dialog Related Strings
		{"GRANT_BUTTON", 			"Attribuer"},
		{"GRANT_BUTTON_mnemonic", 		"A"},
		{"GRANT_BUTTON_tooltip", 		"Attribuer ce privilège de sécurité"},	// NOI18N
		{"GRANT_BUTTON_access_name", 		""},						// NOI18N
		{"GRANT_BUTTON_access_desc", 		""},						// NOI18N

		{"DENY_BUTTON", 			"Refuser"},
		{"DENY_BUTTON_mnemonic", 		"R"},
		{"DENY_BUTTON_tooltip", 		"Refuser ce privilège de sécurité"},		// NOI18N
		{"DENY_BUTTON_access_name", 		""},						// NOI18N
		{"DENY_BUTTON_access_desc", 		""},						// NOI18N
		// -----------------------------------------------------------------------------
		// Toolbox Loaded Dialog strings
		{"The current toolbox has been edited, do you wish to save it?", // NOI18N
			"La boîte à outils courante a été modifiée. Voulez-vous la sauvegarder ?"},
		{"Save Current Toolbox?", 	"Sauvegarder la boîte à outils courante"},// NOI18N
		{"Could not save toolbox to the specified location.",		//NOI18N
			"Impossible de sauvegarder la boîte à outils à l'emplacement spécifié."},
		{"Save As Failed",			"Echec du Sauvegarder sous"},			// NOI18N
		// -----------------------------------------------------------------------------
		// SecurityDialog and related strings
		{"Security Manager Alert",		"Alerte du gestionnaire de sécurité"},		// NOI18N

		{"Security Check:",  "Contrôle de sécurité :"},	// NOI18N
		{"Read Access",			"Accès en lecture"},		// NOI18N
		{"Write Access",		"Accès en écriture"},		// NOI18N
		{"Delete Access",		"Accès en suppression"},	// NOI18N
		{"Exec Access",			"Accès en exécution"},		// NOI18N

		{"ReadPrivilegeHelp",		"ReadAccess.html"},
		{"WritePrivilegeHelp",		"WriteAccess.html"},
		{"DeletePrivilegeHelp",		"DeleteAccess.html"},
		{"ExecPrivilegeHelp",		"ExecAccess.html"},
		{"LinkPrivilegeHelp",		"LinkAccess.html"},

		{"an unkown location",		"un emplacement inconnu"},			// NOI18N


		{"ReadDescription",	// NOI18N
			"Un outil chargé à partir de {0} souhaite effectuer une lecture dans "
			+ "le fichier situé à {1}."},

		{"ReadFDDescription",	// NOI18N
			"Un outil chargé à partir de {0} souhaite effectuer une lecture dans "
			+ "un emplacement inconnu, probablement une connexion réseau."},

		{"WriteDescription",	// NOI18N
			"Un outil chargé à partir de {0} souhaite écrire dans le fichier situé à {1}."},

		{"WriteFDDescription",	// NOI18N
			"Un outil chargé à partir de {0} souhaite écrire dans un emplacement inconnu, "
			+ "probablement une connexion réseau."},

		{"DeleteDescription",	// NOI18N
			"Un outil chargé à partir de {0} souhaite supprimer le fichier situé à {1}."},

		{"ExecDescription",	// NOI18N
			"Un outil chargé à partir de {0} souhaite exécuter la commande {1} sur "
			+ "la machine locale."},

		{"LinkDescription",	// NOI18N
			"Un outil chargé à partir de {0} souhaite se lier à la bibliothèque "
			+ "locale {1}."},

		{"Don't ask me again about tools from this location.", // NOI18N
			"Ne plus m'interroger sur les outils de cet emplacement."},

		{"WishToAllow",	// NOI18N
			"Souhaitez-vous autoriser cette action ?"},

		{"RememberDecision",				// NOI18N
			"Voulez-vous autoriser toutes les actions pour "
			+ "les outils de cet emplacement ?"},

		{"GrantString",	"O"	},		// NOI18N
		{"DenyString",	"n"},		// NOI18N
		// -----------------------------------------------------------------------------
		// Menubar Domain strings
		{"New Window", 			"Nouvelle fenêtre"},
		{"New Window_mnemonic", 	"f"},
		{"New Window_access_name", 	""},		// NOI18N
		{"New Window_access_desc", 	""},		// NOI18N
		{"New Window_accel", 		""},		// NOI18N

		{"New", 			"Nouveau..."},
		{"New_mnemonic",	"N"},
		{"New_access_name", ""},		// NOI18N
		{"New_access_desc", ""},		// NOI18N
		{"New_accel", 	""},			// NOI18N

		{"Toolbox", 		"Boîte à outils"},
		{"Toolbox_mnemonic", 	"B"},
		{"Toolbox_access_name", 	"Boîte à outils"}, // NOI18N
		{"Toolbox_access_desc", 	"Boîte à outils"}, // NOI18N

		{"Add Legacy Application", 	"Ajouter une application héritée..."},
		{"Add Legacy Application_mnemonic", 	"A"},
		{"Add Legacy Application_access_name", 	""},		// NOI18N
		{"Add Legacy Application_access_desc", 	""},		// NOI18N

		{"Add Toolbox", 	"Ajouter une URL de boîte à outils..."}, // NOI18N
		{"Add Toolbox_mnemonic",	"U"},
		{"Add Toolbox_access_name", 	""},		// NOI18N
		{"Add Toolbox_access_desc", 	""},		// NOI18N

		{"Add Tool", 		"Ajouter un outil..."},		// NOI18N
		{"Add Tool_mnemonic",	"o"},
		{"Add Tool_access_name", 	""},		// NOI18N
		{"Add Tool_access_desc", 	""},		// NOI18N

		{"Add Folder", 		"Ajouter un dossier..."},			// NOI18N
		{"Add Folder_mnemonic",	"d"},
		{"Add Folder_access_name", 	""},		// NOI18N
		{"Add Folder_access_desc", 	""},		// NOI18N

		{"Move Up", 	"Monter"},						// NOI18N
		{"Move Up_mnemonic",	"M"},
		{"Move Up_access_name", 	""},		// NOI18N
		{"Move Up_access_desc", 	""},		// NOI18N

		{"Move Down", 	"Descendre"},					// NOI18N
		{"Move Down_mnemonic",	"D"},
		{"Move Down_access_name", 	""},		// NOI18N
		{"Move Down_access_desc", 	""},		// NOI18N

		//----------------------------------------------------------------------------------
		// Tool Bar
		{"Toolbar_New Node",	"Nouveau noeud"},	// NOI18N
		{"Toolbar_New Node_tooltip",	"Nouveau noeud"},	// NOI18N
		{"Toolbar_New Node_access_name",	"Nouveau noeud"},	// NOI18N
		{"Toolbar_New Node_access_desc",	"Nouveau noeud"},	// NOI18N

		{"Toolbar_Move Up",		"Monter"},	// NOI18N
		{"Toolbar_Move Up_tooltip",	"Monter"},	// NOI18N
		{"Toolbar_Move Up_access_name",	"Monter"},	// NOI18N
		{"Toolbar_Move Up_access_desc",	"Monter"},	// NOI18N

		{"Toolbar_Move Down",		"Descendre"},		// NOI18N
		{"Toolbar_Move Down_tooltip",	"Descendre"},		// NOI18N
		{"Toolbar_Move Down_access_name",	"Descendre"},		// NOI18N
		{"Toolbar_Move Down_access_desc",	"Descendre"},		// NOI18N

		//----------------------------------------------------------------------------------
		// generic Open dialog strings
		{"Open Toolbox", 	"Ouverture de boîte à outils"},		// NOI18N
		{"Select a server from list or enter server name and click Load button.",
			// NOI18N
			"Sélectionnez un serveur dans la liste ou entrez le nom d'un serveur "
			+ "et cliquez sur le bouton Charger."},
		{"Select a toolbox from the list below and click Open button.",
			// NOI18N
			"Sélectionnez une boîte à outils dans la liste ci-dessous et cliquez "
			+ "sur le bouton Ouvrir."},

		{"Local Toolbox",	"Boîte à outils locale"},			// NOI18N
		{"Local Toolbox:_mnemonic",	"l"},
		{"Local Toolbox_access_name",	""},				// NOI18N
		{"Local Toolbox_access_desc",	""},				// NOI18N

		{"Server Toolbox", 	"Boîte à outils du serveur"},		// NOI18N
		{"Server Toolbox:_mnemonic",	"s"},
		{"Server Toolbox_access_name",	""},				// NOI18N
		{"Server Toolbox_access_desc",	""},				// NOI18N

		{"Toolbox:", 		"La boîte à outils :"},			// NOI18N
		{"Toolbox:_mnemonic",	"B"},
		{"Toolbox:_access_name",	""},				// NOI18N
		{"Toolbox:_access_desc",	""},				// NOI18N

		{"Description:", 		"Description :"},		// NOI18N
		{"Description:_mnemonic",	"D"},
		{"Description:_access_name",	""},			// NOI18N
		{"Description:_access_desc",	""},			// NOI18N

		{"Server:", 		"Serveur :"},				// NOI18N
		{"Server:_mnemonic",	"S"},
		{"Server:_acess_name",	""},					// NOI18N
		{"Server:_access_desc",	""},					// NOI18N

		{"Toolboxes:", 		"Boîtes à outils :"},		// NOI18N
		{"Toolboxes:_mnemonic",	"t"},
		{"Toolboxes:_access_name",	""},				// NOI18N
		{"Toolboxes:_access_desc",	""},				// NOI18N

		{"Load",		"Charger"},						// NOI18N
		{"Load_mnemonic",	"C"},
		{"Load_access_name",	""},					// NOI18N
		{"Load_access_desc",	""},					// NOI18N
		{"Load_tooltip",		"Afficher les boîtes à outils sur ce serveur"},		// NOI18N

		{"URL:",		"URL :"},						// NOI18N
		{"URL:_mnemonic",	"U"},
		{"URL:_access_name",	""},					// NOI18N
		{"URL:_access_desc",	""},					// NOI18N

		{"OPEN_BUTTON",			"Ouvrir"},			// NOI18N
		{"OPEN_BUTTON_mnemonic",	"O"},
		{"OPEN_BUTTON_tooltip",		"Ouvre la boîte à outils sélectionnée"},// NOI18N
		{"OPEN_BUTTON_access_name",	""},			// NOI18N
		{"OPEN_BUTTON_access_desc",	""},			// NOI18N

		{"SAVE_BUTTON",			"Sauvegarder"},		// NOI18N
		{"SAVE_BUTTON_mnemonic",	"S"},
		{"SAVE_BUTTON_tooltip",		"Sauvegarde la boîte à outils sélectionnée"},// NOI18N
		{"SAVE_BUTTON_access_name",	""},			// NOI18N
		{"SAVE_BUTTON_access_desc",	""},			// NOI18N

		{"CANCEL_BUTTON",			"Annuler"},		// NOI18N
		{"CANCEL_BUTTON_mnemonic",	"A"},
		{"CANCEL_BUTTON_tooltip",	"N'ouvrir aucune boîte à outils"},// NOI18N
		{"CANCEL_BUTTON_access_name",	""},		// NOI18N
		{"CANCEL_BUTTON_access_desc",	""},		// NOI18N

		{"Look in:",		"Rechercher dans :"},	// NOI18N
		{"Look in:_mnemonic",	"R"},
		{"Look in:_access_name",	""},			// NOI18N
		{"Look in:_access_desc",	""},			// NOI18N

		{"UP_BUTTON_tooltip", "Ouvre le dossier parent"},	// NOI18N
		{"UP_BUTTON_access_name",	""},				// NOI18N
		{"UP_BUTTON_access_desc",	""},				// NOI18N

		{"HOME_BUTTON_tooltip", "Ouvre le dossier personnel"},	// NOI18N
		{"HOME_BUTTON_access_name",	""},				// NOI18N
		{"HOME_BUTTON_access_desc",	""},				// NOI18N

		{"FOLDER_BUTTON_tooltip", "Nouveau dossier"},	// NOI18N
		{"FOLDER_BUTTON_access_name",	""},			// NOI18N
		{"FOLDER_BUTTON_access_desc",	""},			// NOI18N

		{"Filename:",		"Nom du fichier :"},			// NOI18N
		{"Filename:_mnemonic",	"N"},
		{"Filename:_access_name",	""},				// NOI18N
		{"Filename:_access_desc",	""},				// NOI18N

		{"Files of type:",		"Fichiers du type :"},	// NOI18N
		{"Files of type:_mnemonic",	"t"},
		{"Files of type:_access_name",	""},			// NOI18N
		{"Files of type:_access_desc",	""},			// NOI18N

		{"Open...",		"Ouvrir..."},				// NOI18N
		{"Open...:_mnemonic",	"O"},
		{"Open...:_access_name",	""},				// NOI18N
		{"Open...:_access_desc",	""},				// NOI18N
		{"Open...:_accel",		"Ctrl+O"},				// NOI18N

		{"TOOLBOX_DESCRIPTION",	"Fichier de boîte à outils"},	// NOI18N
		{"OPENLOCALTOOLBOXHELP",	"OpenLocalToolBoxHelp.html"},
		{"SAVELOCALTOOLBOXHELP",	"SaveLocalToolBoxHelp.html"},
		{"OPENREMOTETOOLBOXHELP",	"OpenRemoteToolBoxHelp.html"},


		//----------------------------------------------------------------------------------
		// Font Chooser dialog
		{"Choose Font",		"Choix d'une police"},	// NOI18N
		{"Available Fonts",		"Polices disponibles :"},	// NOI18N
		{"Available Fonts_mnemonic",	"P"},			// NOI18N
		{"Preview",	"Visualiser :"},				// NOI18N
		{"Preview_mnemonic",		"V"},			// NOI18N
		{"Size",	"Taille :"},					// NOI18N
		{"Size_mnemonic",			"T"},			// NOI18N
		{"Color",		"Couleur :"},				// NOI18N
		{"Color_mnemonic",		"C"},				// NOI18N

		{"FontChooserHelp",		"FontsBodyDialog.html"},// NOI18N
		{"FontChooserLabelHelp",	"FontsLabelDialog.html"},// NOI18N
		{"FontChooserMenuHelp",		"FontsMenuDialog.html"},// NOI18N

		//----------------------------------------------------------------------------------
		// Color Chooser Dialog
		{"Choose Color",		"Choix d'une couleur"},		// NOI18N

		{"Log In:",	"Connexion :"},					// NOI18N
		{"Login Failed",		"Echec de la connexion"},	// NOI18N
		{"Authentication Failure", "Echec de l'authentification"},	// NOI18N
		{"User Name", "Nom d'utilisateur"}, 	// NOI18N

		{"SMC Server:",		"Serveur SMC :"},		// NOI18N
		{"SMC Server:_mnemonic",	"S"},			// NOI18N
		{"SMC Server:_access_name",	"Serveur SMC"},// NOI18N

		{"User Name:",		"Nom utilisateur :"},	// NOI18N
		{"User Name:_mnemonic",		"N"},			// NOI18N
		{"User Name:_access_name",	"Nom d'utilisateur"},// NOI18N

		{"Password:",		"Mot de passe :"},		// NOI18N
		{"Password:_mnemonic",		"M"},			// NOI18N
		{"Password:_access_name",	"Mot de passe"},// NOI18N


		{"Please Wait",		"Veuillez patienter"},			// NOI18N
		{"Loading {0} Tool...",	"Chargement de l''outil {0}..."},// NOI18N
		{"Loading",	"Chargement"},						// NOI18N
		{"Loading Tools...",	"Chargement des outils..."},// NOI18N
		{"Loading Tool",	"Chargement des outils"},	// NOI18N
		{"Loading ToolBox...",	"Chargement de la boîte à outils..."},	// NOI18N
		{"Starting Editor...",	"Démarrage de l'éditeur..."},			// NOI18N
		{"Authenticating User...", "Authentification de l'utilisateur..."},	// NOI18N
		{"LoginChooserHelp",	"Login.html"},
		{"LoginFailedChooserHelp",	"LoginUserFail.html"},

		{"View Assigned Roles", "Visualiser les rôles attribués"},		// NOI18N
		{"View Assigned Roles_access_name", "Visualiser les rôles attribués"},		// NOI18N
		{"View Assigned Roles_access_desc", "Visualiser les rôles attribués"},		// NOI18N
		{"User and Role Name", 	"Noms d'utilisateur et du rôle"},// NOI18N


		{"AdvLoginChooserHelp",	"LoginAdvancedUser.html"},
		{"AdvLoginRoleHelp", 	"LoginAdvancedRole.html"},
		{"AdvLoginViewRolesHelp",	"LoginAdvancedViewRoles.html"},
		{"AdvLoginFailedChooserHelp", "LoginAdvancedFail.html"},


		{"Role Name", 		"Nom du rôle"},				// NOI18N
		{"Role Name:",		"Nom du rôle :"},			// NOI18N
		{"Role Name:_mnemonic",		"N"},				// NOI18N
		{"Role Name:_access_name",	"Nom du rôle"},// NOI18N

		{"Role Password:",		"Mot de passe du rôle :"},// NOI18N
		{"Role Password:_mnemonic",		"M"},				// NOI18N
		{"Role Password:_access_name",	"Mot de passe du rôle :"},// NOI18N

		{"RoleChooserHelp",		"LoginRole.html"},
		{"RoleFailedChooserHelp", "LoginRoleFail.html"},

		{"Assume Role",				"Prendre un rôle"},// NOI18N
		{"Assume Role_mnemonic",			"P"},// NOI18N
		{"Assume Role_BUTTON_access_name",	"Prendre un rôle"},// NOI18N
		{"Login with Role",			"Se connecter avec un rôle"},// NOI18N
		{"Login with Role_BUTTON_access_name",	"Se connecter avec un rôle"},// NOI18N
		{"Login without Role",			"Se connecter sans rôle"},// NOI18N
		{"Login without Role_BUTTON_access_name",	"Se connecter sans rôle"},// NOI18N
		{"Assume Role Failed",			"Echec de l'attribution de rôle"},// NOI18N

		{"Do not assume role",				"Ne pas s'attribuer de rôle"},// NOI18N


		//----------------------------------------------------------------------------------
		// Preferences Dialog.
		{"Preferences",	"Préférences"},	// NOI18N

		{"Console", "Console"},			// NOI18N
		{"ConsoleHelp",	"ConsoleHelp.html"},
		{"Console starts with:",	"Démarrage de la console avec :"},	// NOI18N
		{"Home Toolbox",	"Boîte à outils initiale"},	// NOI18N
		{"Last Toolbox Opened",	"Dernière boîte à outils ouverte"},	// NOI18N
		{"Always Prompt", "Toujours demander"},	// NOI18N

		{"Home Toolbox:",	"Boîte à outils initiale :"},// NOI18N
		{"Location:",		"Emplacement :"},			// NOI18N
		{"Use Current Toolbox",	"Utiliser la boîte à outils actuelle"},	// NOI18N
		{"Browse...",	"Parcourir..."},			// NOI18N


		{"Network",	"Réseau"},					// NOI18N
		{"NetworkHelp",	"NetworkHelp.html"},
		{"Network Proxy",	"Proxy réseau"},			// NOI18N

		{"Direct Connection",	"Connexion directe"},		// NOI18N
		{"Manual Proxy",	"Proxy manuel"},					// NOI18N

		{"Http Proxy:",	"Proxy HTTP :"},					// NOI18N
		{"Port:",	"Port :"},										// NOI18N

		{"Tool Loading",	"Chargement des outils"},			// NOI18N
		{"After opening a Toolbox:",
			"Après avoir ouvert une boîte à outils :"},			// NOI18N
		{"Display the console, then load tools when selected",	// NOI18N
			"Afficher la console, puis charger les outils "
			+ "lors de leur sélection"},
		{"Display the console, then load tools in the background",	// NOI18N
			"Afficher la console, puis charger les outils en arrière-plan"},
		{"Load all tools before displaying the console",		// NOI18N
			"Charger tous les outils avant d'afficher la console"},
		{"These settings always override any Toolbox settings",	// NOI18N
			"Ces paramètres remplacent toujours les paramètres de boîte à outils"},


		{"Appearance",	"Apparence"},					// NOI18N
		{"AppearanceHelp",	"AppearanceHelp.html"},
		{"Console Layout:",	"Disposition de la console :"},				// NOI18N
		{"Interaction Style:",	"Style d'interaction :"},// NOI18N
		{"Classic",	"Classique"},						// NOI18N
		{"Web",	"Web"},								// NOI18N


		{"FontsHelp",	"FontsHelp.html"},
		{"Menu:",		"Menu :"},					// NOI18N
		{"Label:",		"Libellé :"},		// NOI18N
		{"Body:",		"Corps :"},							// NOI18N
		{"Fonts",		"Polices :"},						// NOI18N
		{"...",	"..."},							// NOI18N

		{"Plain",	"Normal"},							// NOI18N
		{"Bold",	"Gras"},							// NOI18N
		{"Italic",	"Italique"},							// NOI18N

		{"Change...",		"Modifier..."},				// NOI18N

		{"Toolbar",	"Barre d'outils"},								// NOI18N
		{"ToolbarHelp",	"ToolbarHelp.html"},
		{"Display As:",	"Afficher comme :"},					// NOI18N
		{"Delete",	"Supprimer"},							// NOI18N


		{"AuthenticationHelp",	"AuthenticationHelp.html"},
		{"Authentication",		"Authentification"},				// NOI18N
		{"When loading tools from multiple servers:",		// NOI18N
			"Lors du chargement d'outils de plusieurs serveurs :"},

		{"Prompt for initial credentials and use them for all servers",	// NOI18N
			"Demander les références initiales et les utiliser pour tous les serveurs"},

		{"Prompt if credentials fail",	"Afficher un message si les références échouent"},			// NOI18N

		{"Prompt for credentials for every server",	"Demander les références pour tous les serveurs"},// NOI18N

		{"Advanced login allows user and role login in a single step:",
			"La connexion avancée permet de se connecter en même temps en "
			+ "tant qu'utilisateur et en tant que rôle :"},

		{"Enable advanced login",		"Activer la connexion avancée"},		// NOI18N



		//----------------------------------------------------------------------------------
		// About View
		{"About Solaris Management Console",// NOI18N
				 "A propos de Solaris Management Console"},

		{"About_Copyright", "Copyright 2000 Sun Microsystems, Inc. "
				+ "Tous droits réservés."},		// NOI18N

		{"About_Legalese", "Utilisation soumise aux conditions de la "
				+ "licence. Le logiciel "
				+ "d\u00e9tenu par des tiers, et qui comprend la technologie "
				+ "relative aux polices de caract\u00e8res, est prot\u00e9g\u00e9 "
				+ "par un copyright et licenci\u00e9 par des fournisseurs de Sun.\n\nSun, "
				+ "Sun Microsystems, le logo Sun, Solaris, Java, le logo Java "
				+ "Coffee Cup et Solaris Management sont des marques commerciales, "
				+ "des marques d\u00e9pos\u00e9es ou des marques de service de "
				+ "Sun Microsystems, Inc. aux Etats-Unis et dans d'autres pays."
				+ "Federal Acquisitions: Commercial Software -- Government Users "
				+ "Subject to Standard License Terms and Conditions."},

		{"About_Team", "Equipe de développement : Alex Moreau, Chris Moreau, Dana Keller, "
				+ "Elena Brandt, Farid Osman, Grace Holt, Ivan Sorensen, "
				+ "Jake Morrow, Karl Becker, Lina Zhou, Mei Tan, Noah R "
				+ "Ellis"}	,				// NOI18N
		{"SMC version",	"Version de SMC"},	// NOI18N
		{"Viper SDK version", "Version du SDK Viper"},	// NOI18N
		{"Viper Implementation version", "Version de la mise en oeuvre Viper"},	// NOI18N

		{"Build date: ", "Date de build : "}, 		// NOI18N
		{"Close",		"Fermer"},								// NOI18N
		{"Close_mnemonic",	"F"},									// NOI18N
		//----------------------------------------------------------------------------------
		{"HostnamePortOption", 	"Serveur à contacter avec "
					+ "un paramètre de port optionnel."},	// NOI18N
		{"AuthDataOption", "Fichier contenant des données d'authentification, "
					+ "telles que le nom d'utilisateur et le mot de passe associé."},
		{"UsernameOption", "Nom d'utilisateur pour s'authentifier auprès du serveur."},
								// NOI18N
		{"PasswordOption", "Mot de passe pour s'authentifier auprès du serveur."},
								// NOI18N
		{"RolenameOption", "Nom de rôle pour s'authentifier auprès du serveur."},
								// NOI18N
		{"RolepasswordOption", "Mot de passe de rôle pour s'authentifier "
					+ "auprès du serveur."},

		{"ToolOption", "Outil à charger et exécuter (nom de classe Java complet)."}, // NOI18N
		{"DomainOption", "Domaine à gérer, c'est-à-dire nis, nisplus, dns, ldap ou file.\n"
								// NOI18N
				+ ".\t\t\t\t  Format 'type:/<serveur>/<domaine>' Exemple : "
				+ "nis:/server/myNisDomain.myOrg.org"},
		{"ToolboxOption", "Boîte à outils à charger."}, // NOI18N
		{"HelpOption", "Imprimer ces instructions d'utilisation."}, // NOI18N
		{"DebugOption", "Activer le niveau de débogage 0, 1, 2 (par défaut, désactivé)."}, // NOI18N
		{"PassThruOption", "Options à transmettre à l'outil."}, // NOI18N
		{"VersionOption", "Imprimer les informations de version."},// NOI18N
		{"SilentOption", "Rester silencieux."},			// NOI18N
		{"TrustOption", "Autoriser toutes les actions."},// NOI18N
		{"YesOption", "Supposer 'oui' pour les actions dignes de confiance."}, // NOI18N
		{"TerminalOption", "Exécuter la ligne de commande SMC."}, // NOI18N
		{"open_option_desc", "Ouvrir un outil ou une boîte à outils."},		// NOI18N
		{"edit_option_desc", "Editer une boîte à outils"},		// NOI18N

		{"FolderNameDescriptionHelp", "FolderNameDescription.html"},	// NOI18N
		{"FolderIconHelp", "FolderIcon.html"},							// NOI18N
		{"FolderScopeHelp", "FolderScope.html"},						// NOI18N
		{"LegacyGeneralHelp", "LegacyGeneral.html"},					// NOI18N
		{"LegacyDescIconHelp", "LegacyDescriptionIcon.html"},
		{"ToolBoxURLLocationHelp", "ToolBoxURLLocation.html"},			// NOI18N
		{"ToolBoxURLServerSelectionHelp", "ToolBoxURLServerSelection.html"},// NOI18N
		{"ToolBoxURLSelectionHelp", "ToolBoxURLSelection.html"},		// NOI18N
		{"ToolBoxURLNameDescriptionHelp", "ToolBoxURLNameDescription.html"},// NOI18N
		{"ToolBoxURLIconHelp", "ToolBoxURLIcon.html"},					// NOI18N
		{"ToolBoxURLScopeHelp", "ToolBoxURLScope.html"},				// NOI18N
		{"ToolBoxURLFileSelectionHelp", "ToolBoxURLFileSelection.html"},// NOI18N
		{"ToolBoxNameDescriptionHelp", "ToolBoxNameDescription.html"},	// NOI18N
		{"ToolBoxIconHelp", "ToolBoxIcon.html"},						// NOI18N
		{"ToolBoxScopeHelp", "ToolBoxScope.html"},						// NOI18N
		{"ToolServerSelectionHelp", "ToolServerSelection.html"},		// NOI18N
		{"ToolSelectionHelp", "ToolSelection.html"},					// NOI18N
		{"ToolNameDescriptionHelp", "ToolNameDescription.html"},		// NOI18N
		{"ToolIconHelp", "ToolIcon.html"},								// NOI18N
		{"ToolScopeHelp", "ToolScope.html"},							// NOI18N
		{"ToolLoadingHelp", "ToolLoading.html"},						// NOI18N
		{"ToolLoadingHelpHelp", "ToolLoadingHelp.html"},				// NOI18N

		{"About Solaris Management Console Editor", "A propos de l'éditeur de Solaris Management Console"},	// NOI18N

		{"ToolboxProperties", "Propriétés de la boîte à outils"},
		{"FolderProperties", "Propriétés du dossier"},
		{"ToolProperties", "Propriétés de l'outil"},
		{"ToolboxURLProperties", "Propriétés de l'URL de la boîte à outils"},
		{"General", "Généralités"},
		{"ManagementScope", "Etendue de gestion"},
		{"ManagementScope:_mnemonic", "E"},
		{"FullName:", "Nom complet :"},
		{"FullName:_mnemonic", "N"},
		{"LargeIcon:", "Grande icône :"},
		{"LargeIcon:_mnemonic", "G"},
		{"SmallIcon:", "Petite icône :"},
		{"SmallIcon:_mnemonic", "P"},
		{"BrowseLargeIcon:_mnemonic", "g"},
		{"BrowseSmallIcon:_mnemonic", "p"},
		{"Domain:", "Domaine :"},
		{"Domain:_mnemonic", "D"},
		{"FolderName:", "Nom de dossier :"},
		{"Toolboxurl:", "Nom d'URL de boîte à outils :"},
		{"Class:", "Classe :"},

		{"launching_lbl", "Lancement en cours"},
		{"legacywizard", "Assistant d'application héritée"},
		{"folderwizard", "Assistant de dossier"},
		{"toolwizard", "Assistant d'outil"},
		{"toolboxurlwizard", "Assistant d'URL de boîte à outils"},
		{"toolboxwizard", "Assistant de boîte à outils"},
		{"tooloptions", "Options d'outil"},
		{"selectsmallicon", "Sélectionner une petite icône"},
		{"selecttoolboxfile", "Chercher une boîte à outils locale"},
		{"selectlargeicon", "Sélectionner une grande icône"},
		{"invalidiconsize", "Taille d'icône incorrecte"},
		{"validiconsize", "La hauteur et la largeur de l''icône doivent être {0}"},
		{"invalidtoolboxpath", "Veuillez indiquer un chemin absolu."},
		{"invalidtoolboxpathtitle", "Chemin de boîte à outils incorrect"},
		{"invalidtoolboxpathlength", "Veuillez indiquer un chemin de boîte à outils correct."},
		{"errormesg", "Erreur "},
		{"invalidurl", "Veuillez indiquer une URL correcte pour cette icône. "},
		{"invalidname", "Veuillez indiquer un nom complet correct."},
		{"invalidnametitle", "Nom complet incorrect "},
		{"invaliddesc", "Veuillez fournir une description correcte "},
		{"invaliddesctitle", "Description incorrecte "},
		{"invalidserver", "Veuillez fournir des informations de serveur correctes "},
		{"invalidservertitle", "Informations de serveur incorrectes"},
		{"invaliddomain", "Veuillez fournir des informations de domaine correctes "},
		{"invaliddomaintitle", "Informations de domaine incorrectes"},
		{"invalidtoolurl", "Veuillez fournir des informations d'URL correctes "},
		{"invalidtoolurltitle", "Informations d'URL incorrectes"},
		{"invalidtoolboxfile", "Veuillez indiquer un nom de fichier de boîte à outils correct "},
		{"invalidtoolboxfiletitle", "Nom de fichier de boîte à outils incorrect"},
		{"invalidtoolclass", "Veuillez indiquer un nom de classe d'outil correct "},
		{"invalidtoolclasstitle", "Nom de classe d'outil incorrect"},
		{"invalidexecpath", "Veuillez indiquer un chemin/une URL d'exécutable correct(e) "},
		{"invalidexecpathtitle", "Chemin d'exécutable incorrect"},
		{"emptyfield", "\" {0}\" Ce champ ne doit pas être vide.\nVeuillez indiquer une valeur correcte."},

		{"ToolBoxWelcome",
			  "<HTML><HEAD><TITLE></TITLE></HEAD><BODY><P><CENTER><H1><FONT COLOR=\"#666699\">"+
			  "Bienvenue dans l'éditeur de boîte à outils SMC</FONT></H1></CENTER><P>"+
			  "Voir <A HREF=\"smc_userguide_toolbox_editor\">Généralités sur l'éditeur SMC</A> "+
			  "pour une description de l'éditeur de boîte à outils de SMC. Vous pouvez également "+
			  "sélectionner \"Généralités sur l'éditeur SMC\" dans le sommaire de l'aide pour "+
			  "afficher cette présentation.<P>"+
			  "Reportez-vous au panneau Informations ci-dessous pour obtenir des informations "+
			  "sur l'utilisation de l'Editeur.</BODY></HTML>"},

		{"ToolBoxHelp",
			  "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>Sélectionnez un élément dans le panneau "+
			  "de gauche (Navigation) pour en afficher les caractéristiques dans le panneau "+
			  "de droite (Vue). Utilisez le menu Boîte à outils pour créer, ouvrir ou enregistrer "+
			  "une boîte à outils. Après avoir sélectionné un noeud dans le panneau Navigation, "+
			  "sélectionnez le menu Action pour y ajouter des applications héritées, des URL de "+
			  "boîte à outils, des outils ou des dossiers.</BODY></HTML>"},

		{"ServerSelection:", "Sélection de serveur"},
		{"ToolServer_lbl1", "Sélectionnez ou entrez le nom du serveur SMC sur lequel vous voulez "+
							"récupérer l'outil"},

		{"ToolSelection:", "Sélection d'outils"},
		{"ToolSelection_lbl1", "Sélectionnez l'outil que vous voulez ajouter :"},
		{"ToolSelection_lbl2", "Outils :"},
		{"ToolSelection_lbl2:_mnemonic", "O"},
		{"ToolSelection_lbl3", "Nom de classe d'outil :"},
		{"ToolSelection_lbl3:_mnemonic", "E"},

		{"NameAndDescription:", "Nom et description"},
		{"UseToolDefaults", "Utiliser les valeurs par défaut de l'outil"},
		{"UseToolDefaults:_mnemonic", "U"},
		{"OverrideToolSettings", "Remplacer les paramètres de l'outil"},
		{"OverrideToolSettings:_mnemonic", "O"},

		{"Icon:", "Icônes"},
		{"Scope:", "Etendue de gestion"},

		{"ToolLoading:", "Chargement des outils"},
		{"ToolLoading_lb1", "Charger l'outil quand la boîte à outils est ouverte"},
		{"ToolLoading_lb1:_mnemonic", "T"},
		{"ToolLoading_lb3", "Charger l'outil quand il est sélectionné"},
		{"ToolLoading_lb3:_mnemonic", "E"},

		{"FolderScope_lb1", "Hériter du parent"},
		{"FolderScope_lb1:_mnemonic", "H"},
		{"FolderScope_lb2", "Remplacer"},
		{"FolderScope_lb2:_mnemonic", "O"},

		{"Location", "Emplacement"},
		{"toolboxurl_lbl1", "La boîte à outils que vous voulez ajouter est-elle sur un serveur SMC, "+
							"ou est-elle seulement accessible à partir du système de fichiers local ?"},
		{"toolboxurl_lbl2", "Système de fichiers"},
		{"toolboxurl_lbl3", "Sélectionnez ou entrez le nom du serveur SMC sur lequel "+
							"vous voulez récupérer la boîte à outils"},

		{"toolboxurl_lbl4", "Sélection de boîte à outils"},
		{"toolboxurl_lbl5", "Sélectionnez la boîte à outils que vous voulez ajouter :"},

		{"toolboxurl_lbl7", "Utiliser les valeurs par défaut de la boîte à outils"},
	  	{"toolboxurl_lbl7:_mnemonic", "U"},
		{"toolboxurl_lbl8", "Remplacer les paramètres de la boîte à outils"},
	  	{"toolboxurl_lbl8:_mnemonic", "O"},

		{"toolboxurl_lbl9", "Entrez la boîte à outils que vous voulez ajouter :"},
		{"toolboxurl_lbl10", "Nom de fichier de boîte à outils"},
			{"toolboxurl_lbl10:_mnemonic", "C"},

		{"toolbox_lbl1", "Création de boîte à outils"},
		{"toolbox_lbl2", "Précisez la boîte à outils que vous voulez créer :"},

		{"legacy_lbl1", "Entrez l'outil que vous voulez ajouter :"},
		{"legacy_lbl2", "Type d'application :"},
		{"legacy_lbl2:_mnemonic", "T"},
		{"legacy_lbl4", "Chemin/URL d'exécutable :"},
		{"legacy_lbl4:_mnemonic", "Q"},
		{"legacy_lbl5", "Arguments de la commande :"},
		{"legacy_lbl5:_mnemonic", "O"},
		{"legacy_lbl6", "Sélectionnez un chemin d'exécutable"},
		{"legacy_lbl7", "Description et icônes"},

		{"print_lbl0", "La base d''enregistrement de SMC a {0} fournisseur(s) de clients externes."},
		{"print_lbl1", "La base d''enregistrement de SMC a {0} {1} propriétés"},
		{"print_lbl2", "{0} fichiers jar sont associés à {1} dans la base "+
					"d''enregistrement de SMC."},
		{"print_lbl3", "La base d''enregistrement SMC a {0} service(s)."},
		{"print_lbl4", "La base d''enregistrement SMC a {0} outil(s)."},
		{"print_lbl5", "Erreur : impossible d'établir une liste de la base "+
					"d'enregistrement SMC."},
		{"print_lbl6", "Bibliothèques natives"},
		{"print_lbl7", "Connexion"},
		{"print_lbl8", "Interfaces d'exportation"},
		{"print_lbl9", "Types de clients externes"},

        	{"MSG_HEADER",	"Consignation de la gestion Solaris "},	// NOI18N

		{"UnexpectedException",
			"La console a rencontré un problème inattendu lors du traitement de "
			+ "la boîte à outils."},	// NOI18N


		{"UnknownError",
			"Erreur inconnue à {0}"},

		{"Unknown Error",
			"Erreur inconnue"},

		{"NoToolsFound",
			"Hôte introuvable/serveur arrêté "},// NOI18N


		{"No Tools Found",// NOI18N
			"Impossible de trouver des outils sur le serveur spécifié. "
			+"Le nom de machine hôte spécifié n'a pas pu être converti "
			+"en adresse IP valide, ou aucun serveur SMC n'était disponible "
			+"sur le serveur spécifié. Veuillez vérifier que le nom d'hôte "
			+"spécifié est correct et qu'un serveur SMC est disponible et "
			+"en cours d'exécution sur l'hôte spécifié. "
			},

		{"NoServerFound",	// NOI18N
			"La machine hôte spécifiée n'a pas pu être convertie en "
			+ "adresse IP valide. Veuillez vérifier que le nom d'hôte "
			+ "spécifié est correct."},// NOI18N

		{"HostNotFound",
			"{0} introuvable."},

		{"Host Not Found",// NOI18N
			"Hôte introuvable"},

		{"NoServerOnHost",// NOI18N
			"Aucun serveur SMC n'est disponible sur le serveur spécifié. "
			+"Veuillez vérifier qu'un serveur SMC est disponible et "
			+"en cours d'exécution sur l'hôte spécifié."
			},

		{"ServerNotRunning",// NOI18N
			"Aucun serveur SMC n''est en cours d''exécution"
			+" sur {0}."},

		{"Server Not Running",// NOI18N
			"Serveur arrêté"},

		{"Connection Timeout",// NOI18N
			"Dépassement de temporisation de connexion"},

		{"ConnectionTimeout",// NOI18N
			"Un dépassement de temporisation s'est produit sur la "
			+"console pendant l'attente d'une connexion vers le "
			+"serveur. Il se peut que vous rencontriez des problèmes "
			+"de réseau ou que le serveur soit inaccessible."},

		{"ToolNotFound",// NOI18N
			"La classe d'outils spécifiée n'a pas pu être trouvée "
			+ "sur le serveur spécifié. Veuillez vous assurer que la "
			+ "classe d'outils spécifiée est installée et disponible "
			+ "sur le serveur SMC."},

		{"UnknownTool", 						// NOI18N
			"Outil : {0} introuvable"},

		{"Tool Not Found",// NOI18N
			"Outil introuvable"},

		{"NoLocalizedInfo",// NOI18N
			"Les ressources localisées de l'outil spécifié ne sont pas "
			+ "installées sur ce serveur ; l'outil ne peut pas être affiché."},

		{"NoInfo",							// NOI18N
			"Informations introuvables pour {0}"},

		{"Missing Information",// NOI18N
			"Informations manquantes"},

		{"InvalidScope",	// NOI18N
			"Le domaine de gestion spécifié dans la boîte à outils pour "
			+ "cet outil est incorrect. Veuillez vérifier la syntaxe de "
			+ "la boîte à outils pour le domaine de gestion incorrect."
			},

		{"BadScope",							// NOI18N
			"Domaine incorrect : {0}"},

		{"Invalid Domain",// NOI18N
			"Domaine incorrect"},

		{"UnsupportedScope",// NOI18N
			"Le domaine de gestion spécifié dans la boîte à outils pour "
			+ "cet outil n'est pas pris en charge par cet outil. Veuillez "
			+ "vérifier les informations de l'outil pour savoir quels domaines "
			+ "sont pris en charge."
			},

		{"ScopeNotSupported",						// NOI18N
			"Etendue : {0} n''est pas pris en charge pour l''outil {1}"},

		{"Domain Not Supported",// NOI18N
			"Domaine non pris en charge"},

		{"UnsupportedContext",// NOI18N
			"Le contexte d'exécution de cette console n'est pas pris en "
			+ "charge par cet outil. Veuillez vérifier les informations de "
			+ "l'outil pour connaître les contextes d'exécution pris en charge."
			},

		{"ContextNotSupported",						// NOI18N
			"Contexte : {0} n''est pas pris en charge pour l''outil {1}"},

		{"Context Not Supported",// NOI18N
			"Contexte non pris en charge"},

		{"AuthenticationFailed",// NOI18N
			"Echec de l'authentification auprès du serveur SMC lors "
			+ "de la tentative de chargement de l'outil spécifié."
			},

		{"FailedAuthentication",	// NOI18N
			"Echec de l''authentification auprès du serveur SMC : {0}"},

		{"Authentication Failed",// NOI18N
			"Echec de l'authentification"},

		{"CancelledAuthentication",	// NOI18N
			"L'authentification auprès du serveur SMC nécessaire a été "
			+ "annulée par l'utilisateur."},

		{"AuthCancelled",						// NOI18N
			"L''utilisateur a annulé l''authentification auprès de : {0}"},

		{"Authentication Cancelled",// NOI18N
			"Authentification annulée"},

        	{"Initialization Failed",// NOI18N
			"Échec de l'initialisation"},

		{"FailedInitialization",	// NOI18N
			"L''initialisation de l''outil a {0} échoué en générant une exception."},

		{"SMCLoading", "Configuration du serveur de gestion..."},// NOI18N

		{"SMCWaitTxt", "Le premier démarrage du serveur peut prendre "
				+ "quelques minutes. <P>Veuillez laisser la configuration "
				+ "continuer jusqu'à ce que le "
				+ "message suivant apparaisse<BR>\"Bienvenue dans Solaris "
				+ "Management Console\"."},// NOI18N

 		{"Loading Toolbox: {0}",// NOI18N
			 "Chargement de la boîte à outils : {0}"},

 		{"Loading Tool Info for: {0} on {1}",// NOI18N
			 "Chargement des informations d'outil de : {0} sur {1}"},

		{"Loading Tool: {0} from {1}",// NOI18N
			 "Chargement de l''outil : {0} à partir de {1}"},

		{"Toolbox: {0} successfully loaded.",// NOI18N
			 "Boîte à outils : {0} a été chargée correctement."},

		{"Toolbox Load Successful",// NOI18N
			"Chargement de la boîte à outils réussi"},

		{"ToolboxSuccess",// NOI18N
			"Boîte à outils chargée"},

		{"Toolbox: {0} could not be loaded.",// NOI18N
			"Boîte à outils : {0} n''a pas été chargée."},

		{"Toolbox Load Failure",// NOI18N
			"Echec du chargement de la boîte à outils"},

		{"ToolboxFailure",// NOI18N
			"Boîte à outils non chargée"},

		{"Authentication Successful",// NOI18N
			"L'authentification a réussi"},

		{"Login to {0} as user {1} was successful.",// NOI18N
			 "La connexion à {0} en tant qu''utilisateur {1} a réussi."},

	 	{"Toolbox Recursion",
			 "Récursivité de la boîte à outils"},

	 	{"Toolbox previously loaded",
			 "Boîte à outils chargée précédemment"},


	 	{"TBRecursion",
			 "La boîte à outils de {0} n'a pas pu être ajoutée "
			 + "à {1} parce qu'elle a été déjà chargée."},

        	{"Login to {0} as user {1}, role {2} was successful.",// NOI18N
			 "La connexion à {0} en tant qu''utilisateur {1} avec le "
			 + "rôle {2} a réussi."},

 		{"AuthSuccess",// NOI18N
			"La console a réussi à s'authentifier auprès du serveur "
 			+ "SMC spécifié."
 			},

		{"Tool Download Successful",// NOI18N
			"Téléchargement de l'outil réussi"},

		{"Download of {0} from {1} was successful.",// NOI18N
			 "Le téléchargement de {0} depuis {1} a réussi."},

 		{"DownloadSuccess",// NOI18N
			"La console a pu télécharger avec succès l'outil spécifié "
 			+ "depuis son serveur SMC."
 			},

		{"NoDisplayForGUI",						// NOI18N
			"Il semble que vous essayez d'exécuter la version \n"
			+ "graphique de Solaris Management Console sur un terminal \n"
			+ "qui ne dispose pas d'un environnement 'DISPLAY' adapté. Veuillez vérifier \n"
			+ "vos paramètres 'DISPLAY' et assurez-vous que \n"
			+ "l'identité de l'utilisateur de ce terminal a accès au serveur X de cet affichage."
		},

		{"MissingAuthData",// NOI18N
			"Une information requise pour l'authentification auprès du \n"
			+ "serveur SMC distant, par exemple le mot de passe, était "
			+ "manquante."},
		};

	/**
	 * This returns the same static array on every call, not a fresh copy. ListResourceBundle calls
	 * it once and caches the resulting map, so later changes to the array are not seen by lookups
	 * through an already loaded bundle.
	 */
	public Object[][] getContents(){
	        // The return type widens the protected getContents of ListResourceBundle to public,
	        // which Java allows for an override. The array handed back is the field itself, so
	        // code in this package that reads the field and code that calls this method both see
	        // the same rows.
	        return contents;
	}

}

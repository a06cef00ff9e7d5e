/*
 * Supplies the French text for the console's user interface as a ListResourceBundle. Each entry
 * pairs a key with its French value, and most keys are the English text itself. The values include
 * menu and button labels, keyboard mnemonics, tooltips, accessibility names and descriptions, help
 * page file names, status and error messages, and HTML welcome and help panels. Under
 * ResourceBundle's naming rules, a French-locale lookup for the base name ViperResources resolves
 * to this class through its _fr suffix. Any key this table lacks is looked up in the parent
 * bundles instead.
 */
package com.sun.management.viperimpl.resources;

import java.util.ListResourceBundle;

///////////////////////////////////////////////////////////////////////////////////////////
//
//   DESCRIPTION:    UI for Viper (French)      
//
////////////////////////////////////////////////////////////////////////////////////////

public class ViperResources_fr extends ListResourceBundle
{
    /**
     * Each row must hold exactly two elements: a String key and then its value. ListResourceBundle
     * throws NullPointerException if either is null, and ClassCastException if a key is not a
     * String. Keys are matched exactly and are case-sensitive, so a key here must be spelled the
     * same as the one the caller asks for, including trailing colons, spaces and suffixes such as
     * _mnemonic, _tooltip, _access_name, _access_desc and _accel. Values that carry {0}-style
     * placeholders write each apostrophe as two, which is the MessageFormat quoting rule for a
     * literal quote. Values without placeholders keep single apostrophes. A value that gains or
     * loses a placeholder must therefore have its quoting changed as well.
     */
    static final Object[][] contents = {

	// Background Loader status
	//-------------------------
	{ "Instantiating console...",			"Instanciation de la console..." },
	{ "Initializing console...",			"Initialisation de la console..." },
	{ "Instantiating editor...",			"Instanciation de l'éditeur..." },
	{ "Initializing editor...",			"Initialisation de l'éditeur..." },
	{ "Setting look & feel...",			"Définition de la présentation..." },
	{ "Setting console manager...",			"Configuration du gestionnaire de console..." },
	{ "Setting options...",			        "Définition des options..." },
        { "Starting Console...",                        "Démarrage de la console..." },

        { "InitialToolboxLoadFailure",
        "La boîte à outils spécifiée au démarrage ({0}) n''a pu être chargée.\n" +
        "Le serveur n''est peut-être pas disponible, ou la boîte à outils a peut-être été supprimée." },

        { "Error Loading Toolbox",       "Erreur lors du chargement de la boîte à outils" },

        // Security related translations
        // -----------------------------
        { "GRANT_BUTTON",       "Attribuer" },
        { "GRANT_BUTTON_mnemonic", "A" },
        { "GRANT_BUTTON_tooltip","Attribuer ce privilège de sécurité" },
        { "GRANT_BUTTON_access_name", "" },
        { "GRANT_BUTTON_access_desc", "" },
            
        { "DENY_BUTTON",	"Refuser" },
        { "DENY_BUTTON_mnemonic", "f" },
        { "DENY_BUTTON_tooltip","Refuser ce privilège de sécurité" },
        { "DENY_BUTTON_access_name", "" },
        { "DENY_BUTTON_access_desc", "" },
            
        { "The current toolbox has been edited, do you wish to save it?", 
          "La boîte à outils en cours a été éditée,  souhaitez-vous la sauvegarder ?" },
        { "Save Current Toolbox?",      "Sauvegarder la boîte à outils en cours" },
        { "Could not save toolbox to the specified location.","Impossible de sauvegarder la boîte à outils à l'emplacement spécifié." },
        { "Save As Failed",          "Echec de la sauvegarde sous un nouveau nom" },

        { "Security Manager Alert",          "Alerte de gestionnaire de sécurité" },
        { "Security Check:",    "Contrôle de sécurité :" },
        { "Read Access",        "Droits de lecture" },
        { "Write Access",       "Droits d'écriture" },
        { "Delete Access",      "Droits de suppression" },
        { "Exec Access",        "Droits d'exécution" },
        { "ReadPrivilegeHelp",  "ReadAccess.html" },
        { "WritePrivilegeHelp", "WriteAccess.html" },
        { "DeletePrivilegeHelp","DeleteAccess.html" },
        { "ExecPrivilegeHelp",  "ExecAccess.html" },
        { "LinkPrivilegeHelp",  "LinkAccess.html" },

        { "an unkown location", "emplacement inconnu" },
        { "ReadDescription",    "Un outil chargé à partir de {0} veut lire le  fichier situé dans {1}." },
        { "ReadFDDescription",  "Un outil chargé à partir de {0} veut lire à partir d''un un emplacement inconnu, probablement une connexion de réseau." },
        { "WriteDescription",   "Un outil chargé à partir de {0} veut écrire dans le  fichier situé dans {1}." },
        { "WriteFDDescription", "Un outil chargé à partir de {0} veut écrire dans  un emplacement inconnu, probablement une connexion de réseau." },
        { "DeleteDescription",  "Un outil chargé à partir de {0} veut supprimer le  fichier situé dans {1}." },
        { "ExecDescription",    "Un outil chargé à partir de {0} veut exécuter la  commande {1} sur la machine locale." },
        { "LinkDescription",    "Un outil chargé à partir de {0} veut se connecter à la  bibliothèque locale, {1}." },

        { "Don't ask me again about tools from this location.", 
          "Ne pas redemander d'informations sur les outils de cet emplacement." },

        { "WishToAllow", "Souhaitez-vous permettre cette action ?" },
        { "RememberDecision",  "Souhaitez-vous permettre toutes les actions pouvant être déclenchées par les outils de cet emplacement ?" },

        { "GrantString",        "O" },
        { "DenyString",         "n"  },
            
      
	// File Menu 
	//----------
	{ "New Window", 		    "Nouvelle fenêtre" },
	{ "New Window_mnemonic", 	    "o" },
        { "New Window_access_name",            "" }, 
        { "New Window_access_desc",            "" }, 
        { "New Window_accel",                  "" },
        
	{ "New",		            "Nouveau..." },
	{ "New_mnemonic", 	            "N" },
        { "New_access_name",		    "" }, 
        { "New_access_desc",		    "" },
	{ "New_accel", 	                    "" },

	
	// Toolbox Menu		        
	//-------------
	{ "Toolbox", 				"Boîte à outils" },
	{ "Toolbox_mnemonic", 			"B" },
        { "Toolbox_access_name", 		"Toolbox" },
        { "Toolbox_access_desc", 		"Toolbox" },

	{ "Add Legacy Application",		"Ajouter une application héritée..." },
	{ "Add Legacy Application_mnemonic", 	"j" },
        { "Add Legacy Application_access_name", "" },
        { "Add Legacy Application_access_desc", "" },

	{ "Add Toolbox",			"Ajouter une URL de boîte à outils..." },
	{ "Add Toolbox_mnemonic", 		"t" },
        { "Add Toolbox_access_name", 		"" },
        { "Add Toolbox_access_desc", 		"" },

	{ "Add Tool",				"Ajouter un outil..." },
	{ "Add Tool_mnemonic", 			"j" },
        { "Add Tool_access_name", 		"" },
        { "Add Tool_access_desc", 		"" },

	{ "Add Folder",				"Ajouter un dossier..." },
	{ "Add Folder_mnemonic", 		"o" },
        { "Add Folder_access_name", 		"" },
        { "Add Folder_access_desc", 		"" },

	{ "Move Up",				"Vers le haut" },
	{ "Move Up_mnemonic", 			"u" },
        { "Move Up_access_name", 		"" },
        { "Move Up_access_desc", 		"" },

	{ "Move Down",				"Vers le bas" },
	{ "Move Down_mnemonic", 		"l" },
        { "Move Down_access_name", 		"" },
        { "Move Down_access_desc", 		"" },

	{ "Toolbar_New Node", 			"Nouveau noeud" },
	{ "Toolbar_New Node_tooltip", 		"Nouveau noeud" },
        { "Toolbar_New Node_access_name", 	"New Node" },
        { "Toolbar_New Node_access_desc", 	"New Node" },

	{ "Toolbar_Move Up",			"Vers le haut" },
	{ "Toolbar_Move Up_tooltip", 		"Vers le haut" },
        { "Toolbar_Move Up_access_name", 	"Move Up" },
        { "Toolbar_Move Up_access_name", 	"Move Up" },

	{ "Toolbar_Move Down",			"Vers le bas" },
	{ "Toolbar_Move Down_tooltip", 		"Vers le bas" },
        { "Toolbar_Move Down_access_name", 	"Move Down" },
        { "Toolbar_Move Down_access_desc", 	"Move Down" },

     
	// ToolBox Dialog  
	//--------------

	{ "Open Toolbox",			    "Ouvrir une boîte à outils" },

	{ "Select a server from list or enter server name and click Load button.",
	"Sélectionnez un serveur dans la liste ou indiquez un nom de serveur, puis cliquez sur le bouton Charger." },      


	{ "Select a toolbox from the list below and click Open button.",       
	  "Sélectionnez une boîte à outils dans la liste ci-dessous et cliquez sur le bouton Ouvrir." },

	{ "Local Toolbox",		    "Boîte à outils locale" },
	{ "Local Toolbox:_mnemonic",   	    "t" },
        { "Local Toolbox_access_name", 		    "" },
        { "Local Toolbox_access_desc", 		    "" },

	{ "Server Toolbox",		    "Boîte à outils du serveur" },
	{ "Server Toolbox:_mnemonic",     "s" },
        { "Server Toolbox_access_name",              "" },
        { "Server Toolbox_access_desc",              "" },

	{ "Toolbox:",			    "Boîte à outils :" },
	{ "Toolbox:_mnemonic", 		    "t" },
        { "Toolbox:_access_name", 		    "" },
        { "Toolbox:_access_desc", 		    "" },

	{ "Description:",		    "Description :" },
	{ "Description:_mnemonic", 		    "D" },
        { "Description:_access_name", 		    "" },
        { "Description:_access_desc", 		    "" },

	{ "Server:",			    "Serveur :" },
	{ "Server:_mnemonic", 		    "S" },
        { "Server:_acess_name", 		    "" },
        { "Server:_access_desc", 		    "" },

	{ "Toolboxes:",		            "Boîtes à outils :" },
	{ "Toolboxes:_mnemonic", 	            "i" }, 
        { "Toolboxes:_access_name", 		    "" },
        { "Toolboxes:_access_desc", 		    "" },

	{ "Load",			    "Charger" },
	{ "Load_mnemonic", 		    "C" },
        { "Load_access_name", 		    "" },
        { "Load_access_desc", 		    "" },
	{ "Load_tooltip",   		     "Affiche les boîtes à outils de ce serveur" },

	{ "URL:",			    "URL:" },
	{ "URL:_mnemonic", 		    "U" },
        { "URL:_access_name", 		    "" },
        { "URL:_access_desc", 		    "" },

	{ "OPEN_BUTTON",		    "Ouvrir" },
	{ "OPEN_BUTTON_mnemonic",	    "O" },
	{ "OPEN_BUTTON_tooltip",	    "Ouvre la boîte à outils sélectionnée" },
        { "OPEN_BUTTON_access_name", 	            ""},
        { "OPEN_BUTTON_access_desc", 	            ""},

        { "SAVE_BUTTON",		    "Sauvegarder" },
	{ "SAVE_BUTTON_mnemonic",	    "S" },
	{ "SAVE_BUTTON_tooltip",	    "Sauvegarde la boîte à outils sélectionnée" },
        { "SAVE_BUTTON_access_name", 	            ""},
        { "SAVE_BUTTON_access_desc", 	            ""},

	{ "CANCEL_BUTTON",		    "Annuler" },
	{ "CANCEL_BUTTON_mnemonic",	    "l" },
	{ "CANCEL_BUTTON_tooltip",	    "N'ouvre aucune boîte à outils" },
        { "CANCEL_BUTTON_access_name", 	            ""}, 
        { "CANCEL_BUTTON_access_desc", 	            ""}, 

	{ "Look in:",		            "Regarder dans :" }, 
	{ "Look in:_mnemonic",	            "R" }, 
	{ "Look in:_access_name",           "" }, 
	{ "Look in:_access_desc",           "" }, 

	{ "UP_BUTTON_tooltip",	            "Ouvrir le dossier parent" }, 
	{ "UP_BUTTON_access_name",          "" }, 
	{ "UP_BUTTON_access_desc",          "" }, 
 
	{ "HOME_BUTTON_tooltip",	    "Aller dans le dossier d'accueil" }, 
	{ "HOME_BUTTON_access_name",        "" }, 
	{ "HOME_BUTTON_access_desc",        "" }, 

	{ "FOLDER_BUTTON_tooltip",	    "Nouveau dossier" }, 
	{ "FOLDER_BUTTON_access_name","" }, 
	{ "FOLDER_BUTTON_access_desc","" }, 

	{ "Filename:",		            "Nom du fichier :" }, 
	{ "Filename:_mnemonic",	            "N" }, 
	{ "Filename:_access_name",          "" }, 
	{ "Filename:_access_desc",          "" }, 

	{ "Files of type:",                 "Type de fichier :" }, 
	{ "Files of type:_mnemonic",        "T" }, 
	{ "Files of type:_access_name",     "" }, 
	{ "Files of type:_access_desc",     "" }, 

	{ "Open...",                        "Ouvrir..." }, 
	{ "Open...:_mnemonic",              "O" }, 
	{ "Open...:_access_name",           "" }, 
	{ "Open...:_access_desc",           "" }, 
	{ "Open...:_accel",                 "control O" }, 

	{ "TOOLBOX_DESCRIPTION",		    "Fichier de boîte à outils" },

        { "OPENLOCALTOOLBOXHELP",           "OpenLocalToolBoxHelp.html" },
        { "SAVELOCALTOOLBOXHELP",           "SaveLocalToolBoxHelp.html" },
        { "OPENREMOTETOOLBOXHELP",          "OpenRemoteToolBoxHelp.html" },


	// Font Chooser 
	//-------------
	{ "Choose Font",	    "Sélectionner police" },
	{ "Available Fonts",	    "Polices disponibles :" },
	{ "Available Fonts_mnemonic",	    "P" },
	{ "Preview",		    "Aperçu :" },
	{ "Preview_mnemonic",	            "p" },
	{ "Size",         	    "Taille :" },
	{ "Size_mnemonic",     	            "T" },
	{ "Color",		    "Couleur :" },
	{ "Color_mnemonic",	            "C" },
	{ "FontChooserHelp",	    "FontsBodyDialog.html" },
	{ "FontChooserLabelHelp",   "FontsLabelDialog.html" },
	{ "FontChooserMenuHelp",    "FontsMenuDialog.html" },

	// ColorChooser
	//-------------
	{ "Choose Color",	  "Sélectionner couleur" },

	// Login Dialogs
	//-------------------------------------------------
	{ "Log In:",		                "Connexion :" },
	{ "Login Failed",		        "Echec de connexion" },
	{ "Authentication Failure",		"Echec d'authentification" },
	{ "User Name",		                "Nom d'utilisateur" },
	{ "SMC Server:",		        "Serveur de Solaris Management Console :" },
	{ "SMC Server:_mnemonic",		"S" },
        { "SMC Server:_access_name", 	        "Serveur de Solaris Management Console" },
	{ "User Name:",		                "Nom d'utilisateur :" },
	{ "User Name:_mnemonic",	        "N" },
        { "User Name:_access_name",		"Nom d'utilisateur" }, 
	{ "Password:",		                "Mot de passe :" },
	{ "Password:_mnemonic",	                "M" },
        { "Password:_access_name",		"Mot de passe" }, 

        // Progress Monitor
        //----------------                      
	{ "Please Wait",                        "Veuillez patienter." },
        { "Loading {0} Tool...",                "Chargement de l''outil {0}..." },    
        { "Loading",                            "En cours de chargement" },
        { "Loading Tools...",                   "Chargement des outils..." },    
        { "Loading Tool",                       "Chargement de l'outil"},
        { "Loading ToolBox...",                 "Chargement de la boîte à outils..." },
        { "Starting Editor...",                 "Démarrage de l'éditeur..." },
        { "Authenticating User...",             "Authentification de l'utilisateur..." },

	{ "LoginChooserHelp",                   "Login.html" },
        { "LoginFailedChooserHelp",		"LoginUserFail.html" },

        { "View Assigned Roles",                "Afficher les rôles attribués" },
  	{ "View Assigned Roles_access_name",    "Afficher les rôles attribués" }, 
        { "View Assigned Roles_access_desc",    "Afficher les rôles attribués" },

        { "User and Role Name",                 "Utilisateur et nom du rôle" },
        { "AdvLoginChooserHelp",                "LoginAdvancedUser.html" },          
        { "AdvLoginRoleHelp",                   "LoginAdvancedRole.html" },
        { "AdvLoginViewRolesHelp",              "LoginAdvancedViewRoles.html" },
        { "AdvLoginFailedChooserHelp",		"LoginAdvancedFail.html" },

	// Role Login Dialog
	//---------------------------- 
	{ "Role Name",		                        "Nom du rôle" },
	{ "Role Name:",		                        "Nom du rôle :" },
	{ "Role Name:_mnemonic",		        "d" },
        { "Role Name:_access_name",		        "Nom du rôle" },
	{ "Role Password:",                             "Mot de passe de rôle :" },
	{ "Role Password:_mnemonic",	                "p" },
        { "Role Password:_access_name",		        "Mot de passe de rôle" },
	{ "RoleChooserHelp",	                        "LoginRole.html" },
	{ "RoleFailedChooserHelp",	                "LoginRoleFail.html" },


	{ "Assume Role",       		                "Accepter le rôle" },
	{ "Assume Role_mnemonic", 	                "A" },
        { "Assume Role_BUTTON_access_name", 		"Accepter le rôle" },

	{ "Login with Role",                            "Connexion avec le rôle" },
        { "Login with Role_BUTTON_access_name",         "Connexion avec le rôle" },

	{ "Login without Role",                         "Connexion sans le rôle" },
        { "Login without Role_BUTTON_access_name",      "Connexion sans le rôle" },

        { "Assume Role Failed",                         "Echec d'acceptation du rôle" },
	{ "Do not assume role",			        "Ne pas accepter le rôle" },


	// Preferences 
	//------------
	{ "Preferences",		            "Préférences" },

	{ "Console",		                    "Console" },
	{ "ConsoleHelp",		            "ConsoleHelp.html" },
	{ "Console starts with:",               "La console démarre avec :" },
	{ "Home Toolbox",		            "Boîte à outils personnelle" },
	{ "Last Toolbox Opened",                    "Dernière boîte à outils ouverte" },
	{ "Always Prompt",		            "Toujours demander" },
	{ "Home Toolbox:",		            "Boîte à outils personnelle :" },
	{ "Location:",	        	            "Emplacement :" },
	{ "Use Current Toolbox",	            "Utiliser la boîte à outils en cours" },
	{ "Browse...",	        	            "Parcourir..." },

	{ "Network",	    	                    "Réseau" },				
	{ "NetworkHelp",		            "NetworkHelp.html" },	
	{ "Network Proxy",		            "Proxy de réseau" },		  
	{ "Direct Connection",                      "Connexion directe" },
	{ "Manual Proxy",		            "Proxy manuel" },
	{ "Http Proxy:",		            "Proxy Http :" },
	{ "Port:",			            "Port :" },

	{ "Tool Loading",                           "Chargement de l'outil" },
        { "After opening a Toolbox:",               "Après l'ouverture d'une boîte à outils :" }, 
	{ "Display the console, then load tools when selected",
          "Afficher la console, puis charger les outils lorsqu'ils sont sélectionnés" },
	{ "Display the console, then load tools in the background",
          "Afficher la console, puis charger les outils en arrière-plan" },
	{ "Load all tools before displaying the console",
          "Charger tous les outils avant d'afficher la console" },
	{ "These settings always override any Toolbox settings",
	 "Ces paramètres remplacent toujours tous les autres paramètres de boîte à outils" },

	{ "Appearance",				    "Apparence" },
	{ "AppearanceHelp",			    "AppearanceHelp.html" },
	{ "Console Layout:", 			    "Présentation de la console :" },
	{ "Interaction Style:",                     "Style d'interaction :" },
	{ "Classic",	    			    "Classique" },
	{ "Web",    			            "Web" },

	{ "FontsHelp",	    			    "FontsHelp.html" },
	{ "Menu:",	    			    "Menu :" },
	{ "Label:",	    			    "Etiquette :" },
	{ "Body:",	    			    "Corps :" },
	{ "Fonts",	    			    "Polices" },
	{ "...",	    			    "..." },
	{ "Plain",	    			    "Ordinaire" },
	{ "Bold",	    			    "Gras" },
	{ "Italic",	    			    "Italique" },
	{ "Change...",                              "Modifier..." },

	{ "Toolbar",	    			    "Barre d'outils" },
	{ "ToolbarHelp",			    "ToolbarHelp.html" },
	{ "Display As:",  			    "Afficher comme :" },
	{ "Delete",	    			    "Supprimer" },



	{ "AuthenticationHelp",                     "AuthenticationHelp.html" },	
	{ "Authentication",		            "Authentification" },	  
        { "When loading tools from multiple servers:", "Lors du chargement d'outils à partir de plusieurs serveurs :" },
        { "Prompt for initial credentials and use them for all servers", "Demander les justificatifs d'identité initiaux et les utiliser pour tous les serveurs" },
        { "Prompt if credentials fail",  				"Demander en cas d'échec des justificatifs d'identité" },
        { "Prompt for credentials for every server", 	"Demander les justificatifs d'identité pour chaque serveur" },
        { "Advanced login allows user and role login in a single step:", 				"La connexion avancée permet d'établir la connexion utilisateur et de rôle en une seule étape :" },
        { "Enable advanced login", "Activer la connexion avancée" },

	// About Dialog 
	//-------------
	{ "About Solaris Management Console",	"A propos de Solaris Management Console" },
	{ "Solaris Management Console",		"Solaris Management Console" },

	{ "About_Copyright", "Copyright 2002 Sun Microsystems, Inc. Tous droits réservés. L'utilisation de ce logiciel est soumise aux termes de la licence.  Les logiciels tiers, y compris les polices, font l'objet de droits d'auteurs et d'un accord de licence définis par les fournisseurs Sun.\n\nSun, Sun Microsystems, le logo Sun, Solaris, Java,  Java Coffee Cup et Solaris Management Console sont des marques ou marques déposées de Sun Microsystems, Inc. aux Etats-Unis et dans d'autres pays.\n\nAcquisitions fédérales : logiciel commercial -- Gouvernement Utilisateurs soumis aux termes et conditions de licence standard." },

	{ "About_Copyright_fr", "Copyright © 2002 Sun Microsystems, Inc. Tous droits réservés.\n\nDistribué par des licences qui en restreignent l'utilisation. Le logiciel détenu par des tiers, et qui comprend la technologie relative aux polices de caractères, est protégé par un copyright et licencié par des fournisseurs de Sun.\n\nSun, Sun Microsystems, le logo Sun, Solaris, le logo Solaris, Java et le logo Java Coffee Cup sont des marques déposées ou enregistres de Sun Microsystems, Inc. aux Etats-Unis et dans d'autres pays." },     
	{ "SMC version",	    "Version Solaris Management Console" },
	{ "SMC SDK version",	"Version Solaris Management Console SDK" },
	{ "SMC Implementation version",	"Version Solaris Management Console Implementation" },
	{ "Build date: ",		"Date de création : " },
	{ "Close",	    	        "Fermer" },
	{ "Close_mnemonic",	        "F" },

	// Dialog Box Buttons
	//-------------------
	{ "APPEND_BUTTON",		"Ajouter" },
	{ "OVERWRITE_BUTTON",		"Ecraser" },
	{ "TRY_AGAIN_BUTTON",		"Recommencer" },
	{ "SELECT_ANOTHER_FILE_BUTTON",	"Sélectionner un autre fichier" },

	// Error Handling buttons
	//-----------------------
	{ "CLEAR_BUTTON",	"Supprimer l'affichage" },
	{ "CLEAR_BUTTON_mnemonic",	"r" },
	{ "COPY_BUTTON",	"Copier" },
	{ "COPY_BUTTON_mnemonic",	"p" },
	{ "SELECTALL_BUTTON",	"Tout sélectionner" },
	{ "SELECTALL_BUTTON_mnemonic",	"u" },
	{ "BROWSE_BUTTON",	"Parcourir" },
	{ "BROWSE_BUTTON_mnemonic",	"P" },

	// Error details default filename.
	//---------------------------------
	{ "LogtofileText",							"Connecter au fichier :" },
	{ "LogtofileText_mnemonic",					"C" },
	{ "DefaultFilename",   						"" },		// Default file name to be displayed
	{ "LoggingStatusLabel",						"Etat : Connexion au fichier " },
	{ "NotLoggingStatusLabel",					"Etat : Pas de connexion" },
	{ "OverwriteConfirm",						"Un fichier du même nom existe déjà.  Vous pouvez ajouter des données aux fichier existant, \nécraser le fichier (perdre son contenu définitivement), \nou sélectionner un autre fichier." },
	{ "CantwriteConfirm",						"Impossible d'écrire dans ce fichier.  Vous pouvez réessayer d'écrire dans le fichier une fois le contrôle des autorisations effectué, ou sélectionner un autre fichier."  },
	{ "InvalidfileConfirm",						"Type de fichier incorrect.  Il s'agit peut-être d'un répertoire. \n Vous pouvez réessayer d'écrire dans le fichier ou sélectionner un autre fichier." },
	{ "FilenotfoundConfirm",					"Fichier introuvable. Vérifiez les droits d'accès au fichier et sa disponibilité." },
	{ "CantwritetofileConfirm",					"Vérifiez l'existence du fichier, les droits d'accès à celui-ci et sa disponibilité." },
	{ "FileerrorTitle",							"Erreur au niveau du fichier journal" },

	// Command Line
	//-------------
	{ "HostnamePortOption",		        "Hôte serveur à contacter à l'aide d'un paramètre de port facultatif." }, 	
	{ "AuthDataOption",	       		"Fichier contenant les données d'authentification telles que le nom d'utilisateur et le mot de passe." }, 		
	{ "UsernameOption",					"Nom d'utilisateur pour l'authentification du serveur." }, 		
	{ "PasswordOption",					"Mot de passe pour l'authentification du serveur." }, 
	{ "RolenameOption",					"Nom du rôle pour l'authentification du serveur." }, 
	{ "RolepasswordOption",		        "Mot de passe de rôle pour l'authentification du serveur." }, 
	{ "ToolOption",	    			        "Outil à charger et exécuter (nom de classe Java complet)." }, 		
	{ "DomainOption",				        "Domaine à administrer, par exemple nis, nisplus, dns, ldap, ou fichier."  	+ 
				   						    "\n.\t\t\t\t\t  Sous la forme \"type :/<serveur>/<domaine>\", par exemple, nis:/server/myNisDomain.myOrg.org" },
	{ "ToolboxOption",				        "Outil à charger." }, 
	{ "HelpOption",					        "Imprimer cette instruction de syntaxe." },
	{ "DebugOption",				        "Définir le niveau de débogage sur 0, 1, 2 (désactivé par défaut)." }, 
	{ "PassThruOption",	    			    "Options à communiquer à l'outil." },		
	{ "VersionOption",				        "Imprimer les informations de version." }, 
	{ "SilentOption",				        "En veille." }, 
	{ "TrustOption",				        "Permettre toute action." }, 		
	{ "YesOption",					        "Répondre 'oui' pour les actions sûres." }, 
	{ "TerminalOption",				        "Exécuter le mode de terminal Solaris Management Console." },

	{ "open_option_desc",                   "Ouvrir un outil ou une boîte à outils." },
	{ "edit_option_desc",                   "Editer une boîte à outils." },

		
	// Editor Help IDs
        //-----------------
	{ "FolderNameDescriptionHelp",	        "FolderNameDescription.html" },
	{ "FolderIconHelp",	        	"FolderIcon.html" },
	{ "FolderScopeHelp",		        "FolderScope.html" },
	
	{ "LegacyGeneralHelp",			"LegacyGeneral.html" },
	{ "LegacyDescIconHelp",			"LegacyDescriptionIcon.html" },
        
	{ "ToolBoxURLLocationHelp",             "ToolBoxURLLocation.html" },
	{ "ToolBoxURLServerSelectionHelp",	"ToolBoxURLServerSelection.html" },
	{ "ToolBoxURLSelectionHelp",	        "ToolBoxURLSelection.html" },
	{ "ToolBoxURLNameDescriptionHelp",	"ToolBoxURLNameDescription.html" },
	{ "ToolBoxURLIconHelp",		        "ToolBoxURLIcon.html" },
	{ "ToolBoxURLScopeHelp",		"ToolBoxURLScope.html" },
	{ "ToolBoxURLFileSelectionHelp",	"ToolBoxURLFileSelection.html" },
	
	{ "ToolBoxNameDescriptionHelp",	        "ToolBoxNameDescription.html" },
	{ "ToolBoxIconHelp",			"ToolBoxIcon.html" },
	{ "ToolBoxScopeHelp",		        "ToolBoxScope.html" },	
	
	{ "ToolServerSelectionHelp",		"ToolServerSelection.html" },
	{ "ToolSelectionHelp",	        	"ToolSelection.html" },
	{ "ToolNameDescriptionHelp",		"ToolNameDescription.html" },
	{ "ToolIconHelp",			"ToolIcon.html" },
	{ "ToolScopeHelp",			"ToolScope.html" },
	{ "ToolLoadingHelp",			"ToolLoading.html" },
	{ "ToolLoadingHelpHelp",		"ToolLoadingHelp.html" },
	
	// OtherEditor help
	//-----------------
	{ "About Solaris Management Console Editor",	"A propos de l'éditeur de Solaris Management Console" },
	{ "Solaris Management Console Editor",		"Editeur de Solaris Management Console" },

	// Properties Labels
	//------------------
	{ "ToolboxProperties",                  "Propriétés de la boîte à outils" },
	{ "FolderProperties",                   "Propriétés du dossier" },
	{ "ToolProperties",                     "Propriétés de l'outil" },
	{ "ToolboxURLProperties",               "Propriétés de l'URL de boîte à outils" },

	{ "General",                            "Généralités" },
	{ "ManagementScope",                    "Etendue de gestion" },
	{ "ManagementScope:_mnemonic",          "E" },
	{ "FullName:",                          "Nom complet :" },
	{ "FullName:_mnemonic",                 "c" },
	{ "LargeIcon:",                         "Grande icône :" },
	{ "LargeIcon:_mnemonic",                "G" },
	{ "SmallIcon:",                         "Petite icône :" },
	{ "SmallIcon:_mnemonic",                "t" },
	{ "BrowseLargeIcon:_mnemonic",          "R" },
	{ "BrowseSmallIcon:_mnemonic",          "W" },
	{ "Domain:",                            "Domaine :" },
	{ "Domain:_mnemonic",                   "D" },
	{ "FolderName:",                        "Nom du dossier :" },
	{ "Toolboxurl:",                        "URL de la boîte à outils :" },
	{ "Class:",                             "Classe :" },

        { "launching_lbl",                      "Lancement de" },
	// Base Wizard labels
	//-------------------
	{ "legacywizard",                       "Assistant d'application héritée" },
	{ "folderwizard",                       "Assistant de dossier" },
	{ "toolwizard",			        "Assistant d'outil" },
	{ "toolboxurlwizard",                   "Assistant d'URL de boîte à outils" },
	{ "toolboxwizard",	                "Assistant de boîte à outils" },
	{ "tooloptions",                        "Options d'outil" },

	// BaseProperties Dialog labels
	//-----------------------------
	{ "selectsmallicon",                  "Sélectionner petite icône :" },
	{ "selecttoolboxfile",                "Rechercher boîte à outils locale" },
	{ "selectlargeicon",                  "Sélectionner grande icône :" },
	{ "invalidiconsize",                  "Taille d'icône incorrecte" },
	{ "validiconsize",                    "La hauteur et la largeur d''icône doivent être égales à {0}" },
	{ "invalidtoolboxpath",               "Indiquez un chemin d'accès absolu." },
	{ "invalidtoolboxpathtitle",          "Chemin d'accès de boîte à outils incorrect" },
        { "invalidtoolboxpathlength",         "Indiquez un chemin d'accès de boîte à outils valide." },
        { "errormesg",                        "Erreur " },
        { "invalidurl",                       "Indiquez une URL valide pour cette icône. " },
        { "invalidname",                      "Indiquez un chemin d'accès complet valide." },
	{ "invalidnametitle",                 "Nom complet incorrect : " },
        { "invaliddesc",                      "Indiquez une description valide " },
	{ "invaliddesctitle",                 "Description incorrecte " },
	{ "invalidserver",                    "Indiquez des informations de serveur valides " },
	{ "invalidservertitle",               "Informations de serveur incorrectes" },
	{ "invaliddomain",                    "Indiquez des informations de domaine valides " },
	{ "invaliddomaintitle",               "Informations de domaine incorrectes" },
	{ "invalidtoolurl",                   "Indiquez des informations d'URL valides " },
	{ "invalidtoolurltitle",              "Informations d'URL incorrectes" },
	{ "invalidtoolboxfile",               "Indiquez un nom de fichier de boîte à outils valide " },
	{ "invalidtoolboxfiletitle",          "Nom de fichier de boîte à outils incorrect" },
	{ "invalidtoolclass",                 "Indiquez un nom de classe d'outil valide " },
	{ "invalidtoolclasstitle",            "Nom de classe d'outil incorrect" },
	{ "invalidexecpath",                  "Indiquez un chemin/URL d'exécutable valide. " },
	{ "invalidexecpathtitle",             "Chemin d'exécutable incorrect" },
        { "emptyfield",                       "Le champ \" {0}\" doit obligatoirement être renseigné.\n" +
                                              "Indiquez une valeur valide." },


        // WizardEX labels
        //------------------------------------------------
        { "ServerSelection:", "Sélection de serveur" },
        { "ToolServer_lbl1", "Sélectionnez ou indiquez le nom du " +
          "serveur de Solaris Management Console à partir duquel vous souhaitez extraire l'outil" },

        // ToolSelectPanel labels
        //------------------------------------------------
        { "ToolSelection:", "Sélection d'outil" },
        { "ToolSelection_lbl1", "Sélectionnez l'outil à ajouter :" },
        { "ToolSelection_lbl2", "Outils :" },
        { "ToolSelection_lbl2:_mnemonic", "O" },
        { "ToolSelection_lbl3", "Nom de classe d'outil :" },
        { "ToolSelection_lbl3:_mnemonic", "m" },

        // ToolWizchild labels
        //-----------------------------------------------
        { "NameAndDescription:",    "Nom et description" },
        { "UseToolDefaults",        "Utiliser outils par défaut" },
        { "UseToolDefaults:_mnemonic",        "U" },
        { "OverrideToolSettings",   "Remplacer paramètres d'outil" },
        { "OverrideToolSettings:_mnemonic",   "R" },
        { "Icon:",                  "Icônes" },
        { "Scope:",                 "Etendue de gestion" },
        { "ToolLoading:",           "Chargement de l'outil" },

        { "ToolLoading_lb1",       "Charger l'outil à l'ouverture de la boîte à outils" },
        { "ToolLoading_lb1:_mnemonic",       "T" },
        { "ToolLoading_lb3",       "Charger l'outil lorsqu'il est sélectionné" },
        { "ToolLoading_lb3:_mnemonic",       "h" },

        // FolderOptions labels
        //----------------------------------------------
        { "FolderScope_lb1",              "Hériter du parent" },
        { "FolderScope_lb1:_mnemonic",    "i" },
        { "FolderScope_lb2",              "Remplacer" },
        { "FolderScope_lb2:_mnemonic",    "R" },

        // ToolboxURLOptions labels
        //---------------------------------------------------
        { "Location",                      "Emplacement" },
        { "toolboxurl_lbl1", "La boîte à outils à ajouter se trouve-t-elle sur un serveur Solaris Management Console, ou est-elle " +
          "accessible uniquement à partir du système de fichiers local ?" },
        { "toolboxurl_lbl2", "Système de fichiers" },
        { "toolboxurl_lbl3", "Sélectionnez ou indiquez le nom du " +
          "serveur Solaris Management Console à partir duquel vous souhaitez extraire la boîte à outils" },

        // ToolBoxURLSelectOptions labels
        //---------------------------------------------------
        { "toolboxurl_lbl4", "Sélection de la boîte à outils" },
        { "toolboxurl_lbl5", "Sélectionnez la boîte à outils à ajouter :" },

        // ToolBoxOptions labels
        //------------------------------------
        { "toolboxurl_lbl7","Utiliser paramètres de boîte à outils par défaut" },
        { "toolboxurl_lbl7:_mnemonic","U" },
        { "toolboxurl_lbl8","Remplacer paramètres de boîte à outils" },
        { "toolboxurl_lbl8:_mnemonic","R" },
        { "toolboxurl_lbl9","Tapez le nom de la boîte à outils à ajouter :" },
        { "toolboxurl_lbl10",     "Nom de fichier de la boîte à outils" },
        { "toolboxurl_lbl10:_mnemonic",     "f" },
        { "toolbox_lbl1",		    "Création de boîte à outils" },
        { "toolbox_lbl2",		    "Indiquez le nom de la boîte à outils à créer" },

        // LegacyPanel labels
        //------------------------------------
        { "legacy_lbl1",                "Tapez le nom de l'outil à ajouter :" },
        { "legacy_lbl2",                "Type d'application :" },
        { "legacy_lbl2:_mnemonic",      "T" },
        { "legacy_lbl4",                "Chemin/URL d'exécutable :" },
        { "legacy_lbl4:_mnemonic",      "C" },
        { "legacy_lbl5",                "Arguments de commande :" },
        { "legacy_lbl5:_mnemonic",      "A" },
        { "legacy_lbl6",                "Chemin d'accès d'exécutable incorrect" },
        { "legacy_lbl7",                "Description et icônes" },

        // TreeNodeUtil labels
        //------------------------------------
         { "print_lbl0",                     "Le registre de Solaris Management Console contient {0} fournisseur(s) de client externe." },
         { "print_lbl1",                     "Le registre de Solaris Management Console contient {0} propriétés {1}" },
         { "print_lbl2",                     "Le registre de Solaris Management Console contient {0} fichiers jar joints à {1}." },
         { "print_lbl3",                     "Le registre de Solaris Management Console contient {0} service(s)." },
         { "print_lbl4",                     "Le registre de Solaris Management Console contient {0} outil(s)." },
         { "print_lbl5",                     "Erreur : Impossible d'afficher le registre de Solaris Management Console." },
         { "print_lbl6",                     "Bibliothèques natives" },
         { "print_lbl7",                     "Fichier joint" },
         { "print_lbl8",                     "Interfaces d'exportation" },
         { "print_lbl9",                     "Types de clients externes" },
         { "MSG_HEADER",                     "Journalisation des données dans Solaris Management Console " },


	// Error Messages 
	//---------------
	{ "UnexpectedException",		"Un problème inattendu s'est produit dans la console lors du traitement de la boîte à outils." }, 
	{ "UnknownError",			"Erreur inconnue dans {0}" },
	{ "Unknown Error",			"Erreur inconnue" },
	{ "NoToolsFound",			"Hôte introuvable / Serveur ne fonctionnant pas " },
	{ "No Tools Found",			"Outils introuvables sur le serveur spécifié. Le nom de machine hôte spécifié n'a pu être  résolu comme adresse IP valide, OU aucun serveur Solaris Management Console n'est disponible sur le serveur spécifié. Assurez-vous que le nom d'hôte spécifié est valide, que le serveur Solaris Management Console est disponible sur l'hôte spécifié et qu'il fonctionne. " },
	{ "NoServerFound",			"Le nom de machine hôte spécifié n'a pu être  résolu comme adresse IP valide. Assurez-vous que le nom d'hôte spécifié est valide." },
	{ "HostNotFound",			"{0} Introuvable" },
	{ "Host Not Found",			"Hôte introuvable" },
	{ "NoServerOnHost",			"Aucun serveur Solaris Management Console n'est disponible sur le serveur spécifié. Assurez-vous qu'un serveur Solaris Management Console est disponible sur  l'hôte spécifié et qu'il fonctionne." },
	{ "ServerNotRunning",			"Aucun serveur Solaris Management Console n''est en cours de fonctionnement sur {0}." },  //  (hostname)
	{ "Server Not Running",			"Le serveur ne fonctionne pas" },
	{ "Connection Timeout",                 "Dépassement du délai imparti pour la connexion" },
	{ "ConnectionTimeout",			"Dépassement de délai de la console lors de l'attente d'une connexion au serveur. Il s'agit peut-être  de problèmes de réseau, ou le serveur est peut-être inaccessible." },
	{ "ToolNotFound",			"Classe d'outil spécifiée introuvable sur le serveur spécifié. Vérifiez que la  classe d'outil est installée et disponible sur le serveur Solaris Management Console." },
	{ "UnknownTool",			"Outil : {0} Introuvable" },  //  (toolName)
	{ "Tool Not Found",			"Outil introuvable" },
	{ "NoLocalizedInfo",			"L'outil spécifié n'a pas de ressources localisées installées sur son serveur et ne peut être affiché." },
	{ "NoInfo",				"Informations sur {0} introuvables" },  //  (toolName)
	{ "Missing Information",		"Information manquante" },
	{ "InvalidScope",			"Le domaine de gestion spécifié dans la boîte à outils pour cet outil est incorrect. Vérifiez le domaine de gestion indiqué dans la syntaxe." },
	{ "BadScope",				"Domaine incorrect : {0}" },  //  (Invalid scope)									
	{ "Invalid Domain",			"Domaine incorrect" },
	{ "UnsupportedScope",			"Le domaine de gestion spécifié dans la boîte à outils pour cet outil n'est pas pris en charge par l'outil. Consultez les informations sur l'outil pour déterminer les domaines pris en charge." },
	{ "ScopeNotSupported",			"Etendue : {0} Non prise en charge par l''outil {1}" },  //  (domain scope, toolName)
	{ "Domain Not Supported",		"Domaine non pris en charge" },
	{ "UnsupportedContext",			"Le contexte d'exécution de cette console n'est pas pris en charge par l'outil. Consultez les informations sur l'outil pour déterminer les contextes d'exécution pris en charge." },
	{ "ContextNotSupported",		"Contexte : {0} Non pris en charge par l''outil {1}" },   //  (context, toolName)
	{ "Context Not Supported",		"Contexte non pris en charge" },
	{ "AuthenticationFailed",		"Echec d'authentification sur le serveur Solaris Management Console lors du chargement de l'outil spécifié." },
	{ "FailedAuthentication",		"Echec d''authentification sur le serveur Solaris Management Console : {0}" },  //  (serverName)
	{ "Authentication Failed",		"Echec d'authentification" },
	{ "CancelledAuthentication",		"Le processus d'authentification sur le serveur Solaris Management Console a été  annulé par l'utilisateur." },
	{ "AuthCancelled",		        "Authentification annulée par l''utilisateur pour :  {0}" },  //  (toolName )
	{ "Authentication Cancelled",		"Authentification annulée" },
	{ "Initialization Failed",		"Echec d'initialisation" },
	{ "FailedInitialization",		"Echec d''initialisation de l''outil {0} avec une exception." }, // (toolName)
	
	// Loading Messages
	//-----------------
	{ "Loading Toolbox: {0}",            "Chargement de la boîte à outils : {0}" },
	{ "Loading Tool Info for: {0} on {1}", "Chargement des informations d''outil pour : {0} sur {1}" },   //  (toolName , server)
	{ "Loading Tool: {0} from {1}",	     "Chargement de l''outil : {0} à partir de {1}" },  //  (toolName , server)
	{ "Toolbox: {0} successfully loaded.", "Boîte à outils : Chargement de {0} réussi." },  // (tbName)
	{ "Toolbox Load Successful",		"Le chargement de la boîte à outils a abouti" },
	{ "ToolboxSuccess",			"Chargement de la boîte à outilsd" },
	{ "Toolbox: {0} could not be loaded.",	"Boîte à outils : impossible de charger {0}" },  //  (name)
	{ "Toolbox Load Failure",		"Echec du chargement de la boîte à outils" },
	{ "ToolboxFailure",			"Boîte à outils non chargée" },
	{ "Authentication Successful",		"L'authentification a abouti" },
	{ "Login to {0} as user {1} was successful.",   "La connexion de l''utilisateur {1} à {0} a abouti." },   //  (serverName , userName)
	{ "Toolbox Recursion",             "Récursivité de la boîte à outils" },
	{ "Toolbox previously loaded",     "Boîte à outils déjà chargée" },
	{ "TBRecursion", 	               "La boîte à outils de {0} n''a pu être ajoutée à {1} car  elle a été précédemment chargée." },  // (toolboxName , server)
	{ "Login to {0} as user {1}, role {2} was successful.",	"La connexion à {0} de l''utilisateur {1}, rôle {2} a abouti." },
	{ "AuthSuccess",			         "La console a pu authentifier le serveur Solaris Management Console spécifié."},
	{ "Tool Download Successful",		 "Le chargement de l'outil a abouti" },
	{ "Download of {0} from {1} was successful.",  "Le chargement de {0} à partir de {1} a abouti." },  //  (toolName , serverName )
	{ "DownloadSuccess",			"La console a pu charger l'outil spécifié à partir du serveur Solaris Management Console correspondant." },
	{ "NoDisplayForGUI",			"Vous tentez d'exécuter la console de gestion Solaris \n" +
	                                    "graphique à partir d'un terminal \n" +
			                    "n'étant pas doté d'un environnement d'affichage approprié. Vérifiez que\n" +
					    "les paramètres d'affichage sont corrects et que l'ID utilisateur de\n" +
					    "ce terminal a accès au serveur X de cet affichage." },
	{ "MissingAuthData",			"Informations requises pour l'authentification sur le serveur distant\n" +
			                "Solaris Management Console manquantes, telles que le mot de passe." },

	{ "SMCLoading",				"Configuration du serveur de gestion..." },

	{ "SMCWaitTxt",				"Le premier démarrage du serveur peut prendre  quelques minutes. <P>" +
						"Poursuivez la configuration jusqu'à l'apparition du message<BR>" +
						"\"Bienvenue sur Solaris Management Console.\"" },

	{ "SMCWelcome",    "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>" +
		           "<P><CENTER><H1><FONT COLOR=\"#666699\">Bienvenue sur Solaris<FONT SIZE=\"-2\"><sup>TM</sup></font> " +
			   "Management Console</FONT></H1></CENTER><P>" +
			   "Cliquez <A HREF=\"smc_userguide_overview\">ici</A> pour afficher un aperçu de Solaris " +
			   "Management Console ou sélectionnez \"Aperçu\" dans le menu d'aide de Solaris Management " +
			   "Console pour afficher l'aperçu à tout moment.<P>" +
			   "Pour obtenir une aide contextuelle spécifique consultez le panneau d'informations ci-dessous." + 
			   "</BODY></HTML>" },

	{ "EditorWelcome", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>" +
		           "<P><CENTER><H1><FONT COLOR=\"#666699\">Bienvenue dans l'éditeur de boîte à outils " +
                           "de Solaris<FONT SIZE=\"-2\"><sup>TM</sup></font> Management Console</FONT></H1></CENTER><P>" +
			   "Reportez-vous à <A HREF=\"smc_userguide_toolbox_editor\">Editeur de Solaris Management Console Toolbox " +
			   " Aperçu</A> pour obtenir une description de l'éditeur de boîte à outils ou sélectionnez \"Editeur de Solaris " +
			   "Management Console Toolbox Aperçu\" dans la table des matière de l'aide pour afficher l'aperçu à tout moment." +
			   "<P>Pour obtenir les instructions d'utilisation de l'éditeur, reportez-vous au panneau d'informations ci-dessous." + 
			   "</BODY></HTML>" },


	{ "SMCHelp",  "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>Sélectionnez un élément dans le panneau gauche (Navigation) pour afficher le résultat dans le panneau droit (Vue). " + 
	              "Pour développer un élément réduit dans le panneau Navigation, cliquez deux fois sur  l'élément ou une fois sur le \"bouton\" situé à gauche de celui-ci. <P>" +
		      "Cliquez <A HREF=\"smc_userguide_overview\">ici</A> pour afficher un aperçu de Solaris Management Console, " + 
		      "et notamment la terminologie relative à la console, les instructions d'utilisation et  de mise en route à l'intention de l'utilisateur " +
		      "débutant. Sélectionnez \"Aperçu\" dans le menu Aide pour afficher  l'aperçu à tout moment." +
	              "</BODY></HTML>" },

	{ "EditorHelp", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>Sélectionnez un élément dans le panneau gauche (Navigation) pour afficher les propriétés de l'élément sélectionné dans le panneau droit (Vue). " + 
		        "Utilisez la boîte à outils pour créer, ouvrir ou sauvegarder une boîte à outils. " +
	                "Après avoir sélectionné un noeud dans le panneau Navigation, utilisez le menu Action pour ajouter les applications héritées, les URL de boîte à outils, les outils ou les dossiers au noeud sélectionné." +
	                "</BODY></HTML>" }


    };
 
    /**
     * ListResourceBundle calls this when a key is first needed and builds its lookup map from the
     * rows once. Later getString or getObject calls read that map rather than the array. If two
     * rows share a key, the row that comes later in the array is the one kept in the map. The
     * method hands back the shared static array itself, so every call returns the same rows.
     */
    public Object[][] getContents() {
	// For example, getString("GrantString") returns "O", and getString("Loading {0} Tool...")
	// returns the pattern "Chargement de l''outil {0}...". Passing that pattern to
	// MessageFormat.format with the argument "Users" gives "Chargement de l'outil Users...".
	// Values ending in .html, such as "ReadAccess.html", come back as plain file names; the table
	// does not resolve them.
	return contents;
    }

}

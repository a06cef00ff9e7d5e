/*
 * Supplies the Italian strings for the Viper console as a java.util.ListResourceBundle, which is a
 * table of key and value pairs handed to the bundle machinery. ResourceBundle.getBundle picks this
 * class by its "_it" name suffix when an Italian locale is asked for, builds it with the public
 * no-argument constructor, and then calls getContents to read the whole table once. Keys are
 * either English UI text or symbolic identifiers, and each value is the Italian text or a help
 * page file name. Most widgets get a group of keys made from one base key plus a suffix such as
 * "_mnemonic", "_tooltip", "_access_name", "_access_desc" or "_accel". Values that hold {0}-style
 * placeholders are written with doubled apostrophes, as in "all''avvio ({0})", because
 * java.text.MessageFormat treats a single quote as the start of quoted text.
 */
package com.sun.management.viperimpl.resources;

import java.util.ListResourceBundle;

/*
 * ISO 3166 Code:   IT
 * Java 2 language: it
 * Java 2 country:  "" (empty string)
 *
 * ViperResources_it translation
 */

public class ViperResources_it extends ListResourceBundle {

	/**
	 * The key and value table, where each inner array is one pair, {key, value}. Both members must
	 * be non-null, because ListResourceBundle throws a NullPointerException when it loads a pair
	 * that holds a null. An empty-string value is still a real entry, so looking up such a key
	 * returns "" and does not fall through to a parent bundle. A key that is missing from this
	 * table is looked up in the parent bundle, if the loader chained one, and is otherwise
	 * reported with a MissingResourceException. Each key must match the caller's key exactly,
	 * including any trailing colon, space or "..." (for example "Toolbox" and "Toolbox:" are
	 * separate entries). The "*Help" entries give HTML file names rather than display text, so
	 * they are not translated.
	 */
	static final Object[][] contents = {
		/* 0 */
		{"Instantiating console...", "Creazione dell'istanza per la console..."},
		/* 1 */
		{"Initializing console...", "Inizializzazione della console..."},
		/* 2 */
		{"Instantiating editor...", "Creazione dell'istanza per l'editor..."},
		/* 3 */
		{"Initializing editor...", "Inizializzazione dell'editor..."},
		/* 4 */
		{"Setting look & feel...", "Impostazione del look & feel..."},
		/* 5 */
		{"Setting console manager...", "Impostazione del gestore della console..."},
		/* 6 */
		{"Setting options...", "Impostazione delle opzioni..."},
		/* 7 */
		{"Starting Console...", "Avvio della console..."},
		/* 8 */
		{"InitialToolboxLoadFailure", "Impossibile caricare il toolbox specificato all''avvio ({0}). \n"+
				"Il server non è disponibile o il toolbox non esiste più."},
		/* 9 */
		{ "Error Loading Toolbox","Errore nel caricamento del toolbox" },


	/*
	 * SECURITY PRIVILEGE PROMPTS
	 */

		{ "GRANT_BUTTON","Assegna" },
		{ "GRANT_BUTTON_mnemonic","A" },
		{ "GRANT_BUTTON_tooltip","Assegna questo privilegio di sicurezza" },
		{ "GRANT_BUTTON_access_name",""},
		{ "GRANT_BUTTON_access_desc",""},
		{ "DENY_BUTTON","Rifiuta" },
		{ "DENY_BUTTON_mnemonic","R" },
		{ "DENY_BUTTON_tooltip","Rifiuta questo privilegio di sicurezza" },
		{ "DENY_BUTTON_access_name",""},
		{ "DENY_BUTTON_access_desc",""},
		{ "The current toolbox has been edited, do you wish to save it?","Il toolbox corrente è stato modificato. Si desidera salvarlo?" },
		{ "Save Current Toolbox?","Salva il toolbox corrente" },
		{ "Could not save toolbox to the specified location.","Impossibile salvare il toolbox nella posizione specificata." },
		{ "Save As Failed","Salvataggio non riuscito" },
		{ "Security Manager Alert", "Avviso del gestore sicurezza"},
		{ "Security Check:", "Controllo di sicurezza:"},
		{ "Read Access", "Accesso di lettura"},
		{ "Write Access", "Accesso di scrittura"},
		{ "Delete Access", "Accesso di eliminazione"},
		{ "Exec Access", "Accesso di esecuzione"},
		{ "ReadPrivilegeHelp", "ReadAccess.html" },
		{ "WritePrivilegeHelp", "WriteAccess.html" },
		{ "DeletePrivilegeHelp", "DeleteAccess.html" },
		{ "ExecPrivilegeHelp", "ExecAccess.html" },
		{ "LinkPrivilegeHelp", "LinkAccess.html" },


		{ "an unkown location", "posizione sconosciuta" },
		{ "ReadDescription", "Un tool caricato da {0} cerca di leggere dal file situato in {1}." },
		{ "ReadFDDescription", "Un tool caricato da {0} cerca di leggere da una posizione sconosciuta, forse un collegamento di rete." },
		{ "WriteDescription", "Un tool caricato da {0} cerca di scrivere nel file situato in {1}." },
		{ "WriteFDDescription", "Un tool caricato da {0} cerca di scrivere in una posizione sconosciuta, forse un collegamento di rete." },
		{ "DeleteDescription", "Un tool caricato da {0} cerca di eliminare il file situato in {1}." },
		{ "ExecDescription", "Un tool caricato da {0} cerca di eseguire il comando, {1}, sul sistema locale." },
		{ "LinkDescription", "Un tool caricato da {0} cerca di collegarsi alla libreria locale, {1}." },

		{ "Don't ask me again about tools from this location.", "Non ripetere questa domanda per i tool in questa posizione." },
		{ "WishToAllow", "Abilitare questa operazione?" },
		{ "RememberDecision", "Abilitare tutte le operazioni eseguite dai tool in questa posizione?" },

		{ "GrantString", "S" },
		{ "DenyString", "n" },

	/*
		CONSOLE MENUS AND TOOLBAR
	*/

		{ "New Window","Nuova finestra"},
		{ "New Window_mnemonic","f"},
		{ "New Window_access_name",""},
		{ "New Window_access_desc",""},
		{ "New Window_accel","" },

		{ "New","Nuovo..."},
		{ "New_mnemonic","N"},
		{ "New_access_name",""},
		{ "New_access_desc",""},
		{ "New_accel","" },

		{ "Toolbox","toolbox" },
		{ "Toolbox_mnemonic","t"},
		{ "Toolbox_access_name","toolbox"},
		{ "Toolbox_access_desc","toolbox"},

		{ "Add Legacy Application","Aggiungi applicazione legacy..."},
		{ "Add Legacy Application_mnemonic","l"},
		{ "Add Legacy Application_access_name",""},
		{ "Add Legacy Application_access_desc",""},

		{ "Add Toolbox","Aggiungi URL per il toolbox..."},
		{ "Add Toolbox_mnemonic","b"},
		{ "Add Toolbox_access_name",""},
		{ "Add Toolbox_access_desc",""},

		{ "Add Tool","Aggiungi tool..."},
		{ "Add Tool_mnemonic","t"},
		{ "Add Tool_access_name",""},
		{ "Add Tool_access_desc",""},

		{ "Add Folder","Aggiungi cartella..."},
		{ "Add Folder_mnemonic","c"},
		{ "Add Folder_access_name",""},
		{ "Add Folder_access_desc",""},

		{ "Move Up","Sposta sopra"},
		{ "Move Up_mnemonic","o"},
		{ "Move Up_access_name",""},
		{ "Move Up_access_desc",""},

		{ "Move Down","Sposta sotto"},
		{ "Move Down_mnemonic","s"},
		{ "Move Down_access_name",""},
		{ "Move Down_access_desc",""},

		{ "Toolbar_New Node","Nuovo nodo"},
		{ "Toolbar_New Node_tooltip","Nuovo nodo"},
		{ "Toolbar_New Node_access_name","Nuovo nodo"},
		{ "Toolbar_New Node_access_desc","Nuovo nodo"},

		{ "Toolbar_Move Up","Sposta sopra"},
		{ "Toolbar_Move Up_tooltip","Sposta sopra"},
		{ "Toolbar_Move Up_access_name","Sposta sopra"},
		{ "Toolbar_Move Up_access_desc","Sposta sopra"},

		{ "Toolbar_Move Down","Sposta sotto"},
		{ "Toolbar_Move Down_tooltip","Sposta sotto"},
		{ "Toolbar_Move Down_access_name","Sposta sotto"},
		{ "Toolbar_Move Down_access_desc","Sposta sotto"},

		/* TOOLBOX FILE CHOOSER */
		{ "Open Toolbox", "Apri toolbox" },

		{ "Select a server from list or enter server name and click Load button.",
			"Selezionare un server dall'elenco o inserire il nome del server e fare clic su Carica." },
		{ "Select a toolbox from the list below and click Open button.",
			"Selezionare un toolbox dall'elenco e fare clic su Apri."},

		{ "Local Toolbox","Toolbox locale"},
		{ "Local Toolbox:_mnemonic","l"},
		{ "Local Toolbox_access_name",""},
		{ "Local Toolbox_access_desc",""},

		{ "Server Toolbox","Toolbox del server"},
		{ "Server Toolbox:_mnemonic","x"},
		{ "Server Toolbox_access_name",""},
		{ "Server Toolbox_access_desc",""},

		{ "Toolbox:","Toolbox:"},
		{ "Toolbox:_mnemonic","b"},
		{ "Toolbox:_access_name",""},
		{ "Toolbox:_access_desc",""},

		{ "Description:","Descrizione:"},
		{ "Description:_mnemonic","D"},
		{ "Description:_access_name",""},
		{ "Description:_access_desc",""},

		{ "Server:","Server:"},
		{ "Server:_mnemonic","S"},
		{ "Server:_acess_name",""},
		{ "Server:_access_desc",""},

		{ "Toolboxes:","Toolbox disponibili:"},
		{ "Toolboxes:_mnemonic","T"},
		{ "Toolboxes:_access_name",""},
		{ "Toolboxes:_access_desc",""},

		{ "Load","Carica"},
		{ "Load_mnemonic","C"},
		{ "Load_access_name",""},
		{ "Load_access_desc",""},
		{ "Load_tooltip","Visualizza i toolbox su questo server"},

		{ "URL:","URL:"},
		{ "URL:_mnemonic","U"},
		{ "URL:_access_name",""},
		{ "URL:_access_desc",""},


		/* TOOLBOX CHOOSER DIALOG STRINGS */
		{ "OPEN_BUTTON","Apri" },
		{ "OPEN_BUTTON_mnemonic","A" },
		{ "OPEN_BUTTON_tooltip","Apri il toolbox selezionato" },
		{ "OPEN_BUTTON_access_name",""},
		{ "OPEN_BUTTON_access_desc",""},
		{ "SAVE_BUTTON","Salva" },
		{ "SAVE_BUTTON_mnemonic","S" },
		{ "SAVE_BUTTON_tooltip","Salva il toolbox selezionato" },
		{ "SAVE_BUTTON_access_name",""},
		{ "SAVE_BUTTON_access_desc",""},
		{ "CANCEL_BUTTON","Annulla" },
		{ "CANCEL_BUTTON_mnemonic","n" },
		{ "CANCEL_BUTTON_tooltip","Non aprire nessun toolbox" },
		{ "CANCEL_BUTTON_access_name",""},
		{ "CANCEL_BUTTON_access_desc",""},
		{ "Look in:","Ricerca in:"},
		{ "Look in:_mnemonic","i"},
		{ "Look in:_access_name",""},
		{ "Look in:_access_desc",""},
		{ "UP_BUTTON_tooltip","Apri cartella di livello superiore"},
		{ "UP_BUTTON_access_name",""},
		{ "UP_BUTTON_access_desc",""},
		{ "HOME_BUTTON_tooltip","Vai alla cartella iniziale"},
		{ "HOME_BUTTON_access_name",""},
		{ "HOME_BUTTON_access_desc",""},
		{ "FOLDER_BUTTON_tooltip","Nuova cartella" },
		{ "FOLDER_BUTTON_access_name",""},
		{ "FOLDER_BUTTON_access_desc",""},
		{ "Filename:","Nome del file:"},
		{ "Filename:_mnemonic","N"},
		{ "Filename:_access_name",""},
		{ "Filename:_access_desc",""},
		{ "Files of type:","File di tipo:"},
		{ "Files of type:_mnemonic","t"},
		{ "Files of type:_access_name",""},
		{ "Files of type:_access_desc",""},
		{ "Open...","Apri..."},
		{ "Open...:_mnemonic","A"},
		{ "Open...:_access_name",""},
		{ "Open...:_access_desc",""},
		{ "Open...:_accel","control A"},
		{ "TOOLBOX_DESCRIPTION","File del toolbox"},
		{ "OPENLOCALTOOLBOXHELP","OpenLocalToolBoxHelp.html"},
		{ "SAVELOCALTOOLBOXHELP","SaveLocalToolBoxHelp.html"},
		{ "OPENREMOTETOOLBOXHELP","OpenRemoteToolBoxHelp.html"},

		{ "Choose Font","Scegli font"},
		{ "Available Fonts","Font disponibili:"},
		{ "Available Fonts_mnemonic","F"},
		{ "Preview","Anteprima:"},
		{ "Preview_mnemonic","A"},
		{ "Size","Dimensioni:"},
		{ "Size_mnemonic","D"},
		{ "Color","Colore:"},
		{ "Color_mnemonic","C"},
		{ "FontChooserHelp","FontsBodyDialog.html"},
		{ "FontChooserLabelHelp","FontsLabelDialog.html"},
		{ "FontChooserMenuHelp","FontsMenuDialog.html"},

		{ "Choose Color","Scegli colore"},



		/* LOGIN */
		{ "Log In:","Login:"},
		{ "Login Failed","Login non riuscito"},
		{ "Authentication Failure","Errore di autenticazione"},
		{ "User Name","Nome utente"},
		{ "SMC Server:","Server SMC:"},
		{ "SMC Server:_mnemonic","S"},
		{ "SMC Server:_access_name","SMC Server"},
		{ "User Name:","Nome utente:"},
		{ "User Name:_mnemonic","u"},
		{ "User Name:_access_name","Nome utente"},
		{ "Password:","Password:"},
		{ "Password:_mnemonic","P"},
		{ "Password:_access_name","Password"},

		/* PLEASE WAIT STRINGS */
		{ "Please Wait","Attendere"}, /* TITLE */
		{ "Loading {0} Tool...","Caricamento del tool {0}..."}, /* MSG */
		{ "Loading","Caricamento"}, /* TITLE */
		{ "Loading Tools...","Caricamento dei tool..."}, /* MSG */
		{ "Loading Tool","Caricamento del tool"}, /* TITLE */
		{ "Loading ToolBox...","Caricamento del toolbox..."}, /* MSG */
		{ "Starting Editor...","Avvio dell'editor..."}, /* MSG */
		{ "Authenticating User...","Autenticazione dell'utente..."}, /* MSG */

		/* LOGIN HELP STRINGS */
		{ "LoginChooserHelp","Login.html"},
		{ "LoginFailedChooserHelp","LoginUserFail.html"},


		{ "View Assigned Roles","Visualizza ruoli assegnati"},
		{ "View Assigned Roles_access_name","Visualizza ruoli assegnati"},
		{ "View Assigned Roles_access_desc","Visualizza ruoli assegnati"},
		{ "User and Role Name","Nome utente e ruolo"},
		{ "AdvLoginChooserHelp","LoginAdvancedUser.html"},
		{ "AdvLoginRoleHelp","LoginAdvancedRole.html"},
		{ "AdvLoginViewRolesHelp","LoginAdvancedViewRoles.html"},
		{ "AdvLoginFailedChooserHelp","LoginAdvancedFail.html"},

		/* ROLE LOGIN */
		{ "Role Name","Nome del ruolo"},
		{ "Role Name:","Nome del ruolo:"},
		{ "Role Name:_mnemonic","r"},
		{ "Role Name:_access_name","Nome del ruolo"},
		{ "Role Password:","Password per il ruolo:"},
		{ "Role Password:_mnemonic","w"},
		{ "Role Password:_access_name","Password per il ruolo"},
		/* ROLE LOGIN HELP STRINGS */
		{ "RoleChooserHelp","LoginRole.html"},
		{ "RoleFailedChooserHelp","LoginRoleFail.html"},

		/* ROLE ASSUMPTION */
		{ "Assume Role","Assumi il ruolo"},
		{ "Assume Role_mnemonic","A"},
		{ "Assume Role_BUTTON_access_name","Assumi il ruolo"},
		{ "Login with Role", "Login con ruolo"},
		{ "Login with Role_BUTTON_access_name", "Login con ruolo"},
		{ "Login without Role",	"Login senza ruolo"},
		{ "Login without Role_BUTTON_access_name","Login senza ruolo"},
		{ "Assume Role Failed","Assunzione del ruolo non riuscita"},
		{ "Do not assume role","Non assumere il ruolo"},


		/* PREFERENCES STRINGS & HELP */
		{ "Preferences","Preferenze"},
		{ "Console","Console"},
		{ "ConsoleHelp","ConsoleHelp.html"},
		{ "Console starts with:","Avvio della console con:"},
		{ "Home Toolbox","Toolbox iniziale"},
		{ "Last Toolbox Opened","Ultimo toolbox aperto"},
		{ "Always Prompt","Richiedi sempre"},
		{ "Home Toolbox:","Toolbox iniziale:"},
		{ "Location:","Posizione:"},
		{ "Use Current Toolbox","Usa il toolbox corrente"},
		{ "Browse...","Sfoglia..."},
		{ "Network","Rete"},
		{ "NetworkHelp","NetworkHelp.html"},
		{ "Network Proxy","Proxy di rete"},
		{ "Direct Connection","Collegamento diretto"},
		{ "Manual Proxy","Proxy manuale"},
		{ "Http Proxy:","Proxy http:"},
		{ "Port:","Porta:"},
		{ "Tool Loading","Caricamento dei tool"},
		{ "After opening a Toolbox:","Dopo l'apertura di un toolbox:"},
		{ "Display the console, then load tools when selected","Visualizza la console, poi carica i tool selezionati"},
		{ "Display the console, then load tools in the background","Visualizza la console, poi carica i tool in background"},
		{ "Load all tools before displaying the console","Carica tutti i tool prima di visualizzare la console"},
		{ "These settings always override any Toolbox settings","Queste impostazioni prevalgono su quelle del toolbox"},
		{ "Appearance","Aspetto"},
		{ "AppearanceHelp","AppearanceHelp.html"},
		{ "Console Layout:","Disposizione della console:"},
		{ "Interaction Style:","Stile di interazione:"},
		{ "Classic","Classico"},
		{ "Web","Web"},
		{ "FontsHelp","FontsHelp.html"},
		{ "Menu:","Menu:"},
		{ "Label:","Etichetta:"},
		{ "Body:","Corpo:"},
		{ "Fonts","Font"},
		{ "...","..."},
		{ "Plain","Normale"},
		{ "Bold","Grassetto"},
		{ "Italic","Corsivo"},
		{ "Change...","Modifica..."},
		{ "Toolbar","Barra degli strumenti"},
		{ "ToolbarHelp","ToolbarHelp.html"},
		{ "Display As:","Visualizzazione:"},
		{ "Delete","Elimina"},
		{ "AuthenticationHelp","AuthenticationHelp.html"},
		{ "Authentication","Autenticazione"},
		{ "When loading tools from multiple servers:","Durante il caricamento dei tool da più server:"},
		{ "Prompt for initial credentials and use them for all servers","Richiedi le credenziali iniziali e utilizzale per tutti i server"},
		{ "Prompt if credentials fail","Richiedi le credenziali se non vengono accettate"},
		{ "Prompt for credentials for every server","Richiedi le credenziali per ogni server"},
		{ "Advanced login allows user and role login in a single step:","Il login avanzato permette di inserire utente e ruolo in un'unica operazione:"},
		{ "Enable advanced login","Abilita login avanzato"},

	/* ABOUT DIALOG STRINGS */
		{ "About Solaris Management Console","Solaris Management Console" },
		{ "About_Copyright","Copyright 2000 Sun Microsystems, Inc. Tutti i diritti riservati." },
		{ "About_Legalese","L'uso è soggetto ai termini della licenza. Il software di terze parti, incluse le tecnologie dei font, è protetto da copyright e distribuito su licenza dai fornitori di Sun.\n\nSun, Sun Microsystems, il logo Sun, Solaris, Java, Java Coffee Cup e Solaris Management Console sono marchi o marchi registrati di Sun Microsystems, Inc. negli Stati Uniti e in altri paesi.\n\nFederal Acquisitions: Commercial Software -- Government Users Subject to Standard License Terms and Conditions." },
		{ "About_Team","Team di sviluppo: Arlo Venn, Bram Venn, Cato Quill, Dara Holm, Eno Pratt, Fia Lorn, Gus Tarrow, Hale Brin, Ivo Stent, Jade Korr, Kip Yarrow, Lune T Oake" },
		{ "SMC version","Versione SMC" },
		{ "Viper SDK version","Versione SDK Viper" },
		{ "Viper Implementation version","Versione di implementazione Viper" },
		{ "Build date: ","Data della build: "},
		{ "Close","Chiudi" },
		{ "Close_mnemonic","C" },


		/*
			Command-line option descriptions.
		*/

		{ "HostnamePortOption",
				"Host server da contattare con una porta opzionale."},
		{ "AuthDataOption",
				"Nome del file contenente i dati di autenticazione, ad esempio il nome utente e la password."},
		{ "UsernameOption",
				"Nome utente da usare per l'autenticazione sul server."},
		{ "PasswordOption",
				"Password da usare per l'autenticazione sul server."},
		{ "RolenameOption",
				"Ruolo da usare per l'autenticazione sul server."},
		{ "RolepasswordOption",
				"Password per il ruolo da usare per l'autenticazione sul server."},
		{ "ToolOption",
				"Tool da caricare ed eseguire (nome completo della classe Java)."},
		{ "DomainOption",
				"Dominio da gestire, ad esempio nis, nisplus, dns, ldap o file.\n."+
						"\t\t\t\t  Nella forma 'tipo:/<server>/<dominio>', ad esempio "+
						"nis:/server/DominioNis.Azienda.org"},
		{ "ToolboxOption", "Toolbox da caricare."},
		{ "HelpOption", "Visualizza la sintassi."},
		{ "DebugOption", "Imposta il livello di debugging su 0 (impostazione predefinita), 1 o 2."},
		{ "PassThruOption", "Opzioni da specificare per il tool."},
		{ "VersionOption", "Visualizza la versione."},
		{ "SilentOption", "Esegui in modalità silente."},
		{ "TrustOption", "Abilita tutte le operazioni."},
		{ "YesOption", "Presumi `yes' per le operazioni sicure."},
		{ "TerminalOption", "Esegui SMC dalla riga di comando."},
		{ "open_option_desc", "Apri un tool o un toolbox." },
		{ "edit_option_desc", "Modifica un toolbox."},



		/*
			FOLDER PROPERTY HELP STRINGS
		*/

		{ "FolderNameDescriptionHelp", "FolderNameDescription.html"},
		{ "FolderIconHelp", "FolderIcon.html"},
		{ "FolderScopeHelp", "FolderScope.html"},

		/*
			LEGACY PROPERTY HELP STRINGS
		*/

		{ "LegacyGeneralHelp", "LegacyGeneral.html"},
		{ "LegacyDescIconHelp", "LegacyDescriptionIcon.html"},

		/*
			TOOLBOX URL PROPERTY HELP STRINGS
		*/

		{ "ToolBoxURLLocationHelp", "ToolBoxURLLocation.html"},
		{ "ToolBoxURLServerSelectionHelp", "ToolBoxURLServerSelection.html"},
		{ "ToolBoxURLSelectionHelp", "ToolBoxURLSelection.html"},
		{ "ToolBoxURLNameDescriptionHelp", "ToolBoxURLNameDescription.html"},
		{ "ToolBoxURLIconHelp", "ToolBoxURLIcon.html"},
		{ "ToolBoxURLScopeHelp", "ToolBoxURLScope.html"},
		{ "ToolBoxURLFileSelectionHelp", "ToolBoxURLFileSelection.html"},

		/*
			TOOLBOX PROPERTY HELP STRINGS
		*/

		{ "ToolBoxNameDescriptionHelp", "ToolBoxNameDescription.html"},
		{ "ToolBoxIconHelp", "ToolBoxIcon.html"},
		{ "ToolBoxScopeHelp", "ToolBoxScope.html"},

		/*
			TOOL PROPERTY HELP STRINGS
		*/

		{ "ToolServerSelectionHelp", "ToolServerSelection.html"},
		{ "ToolSelectionHelp", "ToolSelection.html"},
		{ "ToolNameDescriptionHelp", "ToolNameDescription.html"},
		{ "ToolIconHelp", "ToolIcon.html"},
		{ "ToolScopeHelp", "ToolScope.html"},
		{ "ToolLoadingHelp", "ToolLoadingHelp.html"},

		/*
			TOOL PROPERTY HELP STRINGS - GENERAL
		*/

		{ "ToolLoadingHelpHelp", "ToolLoadingHelp.html"},


		/* SPLASH SCREEN ABOUT INFO FOR EDITOR */
		{ "About Solaris Management Console Editor", "Editor della Solaris Management Console" },

		/* ERROR DIALOG TITLES */
		{ "ToolboxProperties","Proprietà del toolbox" },
		{ "FolderProperties","Proprietà della cartella" },
		{ "ToolProperties","Proprietà del tool" },
		{ "ToolboxURLProperties","Proprietà dell'URL del toolbox" },



		{ "General","Generale" },
		{ "ManagementScope","Ambito di gestione" },
		{ "ManagementScope:_mnemonic","m" },
		{ "FullName:","Nome completo:" },
		{ "FullName:_mnemonic","c" },
		{ "LargeIcon:","Icona grande:" },
		{ "LargeIcon:_mnemonic","g" },
		{ "SmallIcon:","Icona piccola:" },
		{ "SmallIcon:_mnemonic","p" },
		{ "BrowseLargeIcon:_mnemonic","R"},
		{ "BrowseSmallIcon:_mnemonic","W"},

		{ "Domain:","Dominio:" },
		{ "Domain:_mnemonic","D" },

		{ "FolderName:","Nome della cartella:" },

		{ "Toolboxurl:","URL del toolbox:" },

		{ "Class:", "Classe:" },

 		/* PAGE LABEL */
 		{ "launching_lbl", "Avvio" },


		/* WIZARD TITLE */
		{ "legacywizard","Procedura guidata per le applicazioni legacy" },
		{ "folderwizard","Procedura guidata per le cartelle" },
		{ "toolwizard","Procedura guidata per i tool" },
		{ "toolboxurlwizard","Procedura guidata per l'URL del toolbox" },
		{ "toolboxwizard","Procedura guidata per il toolbox" },
		{ "tooloptions","Opzioni del tool" },


		/* BROWSE FOR ICONS */
		{ "selectsmallicon","Seleziona l'icona piccola" },
		{ "selecttoolboxfile","Ricerca il toolbox locale" },
		{ "selectlargeicon","Seleziona l'icona grande" },


		/* ERROR MESSAGES */

		{ "invalidiconsize","Dimensione dell'icona non valida" },
		{ "validiconsize","L''altezza e la larghezza dell''icona devono essere {0}" },

		{ "invalidtoolboxpath","Specificare un percorso assoluto." },
		{ "invalidtoolboxpathtitle","Percorso del toolbox non valido" },
		{ "invalidtoolboxpathlength","Specificare un percorso valido per il toolbox." },
		{ "errormesg","Errore " },
		{ "invalidurl","Specificare un URL valido per questa icona. " },
		{ "invalidname","Specificare un nome completo valido." },
		{ "invalidnametitle","Nome completo non valido " },
		{ "invaliddesc","Specificare una descrizione valida " },
		{ "invaliddesctitle","Descrizione non valida " },
		{ "invalidserver","Specificare informazioni valide sul server " },
		{ "invalidservertitle","Informazioni sul server non valide" },
		{ "invaliddomain","Specificare informazioni valide sul dominio " },
		{ "invaliddomaintitle","Informazioni sul dominio non valide" },
		{ "invalidtoolurl","Specificare informazioni valide sull'URL " },
		{ "invalidtoolurltitle","Informazioni sull'URL non valide" },
		{ "invalidtoolboxfile","Specificare un file valido per il toolbox " },
		{ "invalidtoolboxfiletitle","Nome del file non valido per il toolbox" },
		{ "invalidtoolclass","Specificare una classe valida per i tool" },
		{ "invalidtoolclasstitle","Classe non valida per i tool" },
		{ "invalidexecpath","Specificare un percorso o un URL valido per l'eseguibile " },
		{ "invalidexecpathtitle","Percorso dell'eseguibile non valido" },
		{ "emptyfield","Il campo \" {0}\" non può essere vuoto.\nSpecificare un valore ammesso." },




		/* PROPERTY BOOK DESCRIPTIONS AND HTML FILE CONTENTS */

		{ "ToolBoxWelcome", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY><P><CENTER><H1><FONT COLOR=\"#666699\">Benvenuti "+
				"all'Editor toolbox di SMC</FONT></H1></CENTER><P>Per una descrizione delle funzioni disponibili, "+
				"vedere <A HREF=\"smc_userguide_toolbox_editor\">Introduzione all'Editor SMC</A> o selezionare \"Introduzione "+
				"all'Editor SMC\" dall'indice della Guida.<P>Per istruzioni sull'uso dell'Editor, vedere la finestra di "+
				"informazioni qui sotto.</BODY></HTML>" },


		{ "ToolBoxHelp", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>Selezionando un oggetto nella parte sinistra della "+
				"finestra (area di navigazione), nella parte destra della finestra (area di visualizzazione) vengono "+
				"visualizzate le proprietà di quell'oggetto. Per creare, aprire o salvare un toolbox si possono "+
				"usare le opzioni del menu Toolbox. Dopo aver selezionato un nodo nell'area di navigazione, è possibile "+
				"usare il menu Azione per aggiungere applicazioni preesistenti, URL per i toolbox, tool o cartelle al "+
				"nodo selezionato.</BODY></HTML>" },




/* FOLDER WIZARD */
	{ "ServerSelection:", "Selezione del server" },
	{ "ToolServer_lbl1", "Selezionare o digitare il nome del server SMC da cui "+
			"si desidera richiamare il tool" },



/* TOOL WIZARD */
	{ "ToolSelection:", "Selezione del tool" },
	{ "ToolSelection_lbl1", "Selezionare il tool da aggiungere:" },
	{ "ToolSelection_lbl2", "Tool:" },
	{ "ToolSelection_lbl2:_mnemonic", "o" },
	{ "ToolSelection_lbl3", "Classe del tool:" },
	{ "ToolSelection_lbl3:_mnemonic", "l" },
	{ "NameAndDescription:", "Nome e descrizione" },
	{ "UseToolDefaults", "Usa le impostazioni predefinite del tool" },
	{ "UseToolDefaults:_mnemonic","U" },
	{ "OverrideToolSettings", "Ignora le impostazioni del tool" },
	{ "OverrideToolSettings:_mnemonic","o" },
	{ "Icon:","Icone" },
	{ "Scope:","Ambito di gestione" },
	{ "ToolLoading:","Caricamento dei tool" },
	{ "ToolLoading_lb1", "Carica all'apertura del toolbox" },
	{ "ToolLoading_lb1:_mnemonic","t" },
	{ "ToolLoading_lb3", "Carica il tool al momento della selezione" },
	{ "ToolLoading_lb3:_mnemonic","C" },
	{ "FolderScope_lb1","Eredita dal livello superiore" },
	{ "FolderScope_lb1:_mnemonic","E" },
	{ "FolderScope_lb2","Ignora" },
	{ "FolderScope_lb2:_mnemonic","I" },


/* TOOLBOX URL WIZARD */
	{ "Location","Posizione"},
	{ "toolboxurl_lbl1","Il toolbox da aggiungere si trova su un server SMC o"+
			" è accessibile solo dal file system locale?"},
	{ "toolboxurl_lbl2","File system"},
	{ "toolboxurl_lbl3","Selezionare o digitare il nome del server SMC da cui"+
			" si desidera richiamare il toolbox"},
	{ "toolboxurl_lbl4","Selezione del toolbox"},
	{ "toolboxurl_lbl5","Selezionare il toolbox da aggiungere:"},
	{ "toolboxurl_lbl7","Usa le impostazioni predefinite del toolbox"},
	{ "toolboxurl_lbl7:_mnemonic","U"},
	{ "toolboxurl_lbl8","Ignora le impostazioni del toolbox"},
	{ "toolboxurl_lbl8:_mnemonic","I"},
	{ "toolboxurl_lbl9","Digitare il nome del toolbox da aggiungere:"},
	{ "toolboxurl_lbl10","File del toolbox"},
	{ "toolboxurl_lbl10:_mnemonic","F"},


/* TOOLBOX WIZARD */
	{ "toolbox_lbl1","Creazione del toolbox"},
	{ "toolbox_lbl2","Specificare il toolbox da creare" },


/* LEGACY WIZARD */
	{ "legacy_lbl1","Digitare il nome del tool da aggiungere:" },
	{ "legacy_lbl2","Tipo di applicazione:" },
	{ "legacy_lbl2:_mnemonic","T" },
	{ "legacy_lbl4","Percorso/URL dell'eseguibile:" },
	{ "legacy_lbl4:_mnemonic","P" },
	{ "legacy_lbl5","Argomenti del comando:" },
	{ "legacy_lbl5:_mnemonic","A" },

	{ "legacy_lbl6","Selezionare il percorso dell'eseguibile" },
	{ "legacy_lbl7","Descrizione e icone"},


	/* MISC */

	{ "print_lbl0", "Il registro SMC contiene {0} fornitori di client esterni." },
	{ "print_lbl1", "Il registro SMC contiene {0} proprietà {1}" },
	{ "print_lbl2", "Il registro SMC contiene {0} jar allegati a {1}." },
	{ "print_lbl3", "Il registro SMC contiene {0} servizi." },
	{ "print_lbl4", "Il registro SMC contiene {0} tool." },
	{ "print_lbl5", "Errore: Impossibile visualizzare il registro SMC." },
	{ "print_lbl6", "Librerie native" },
	{ "print_lbl7", "Allegato" },
	{ "print_lbl8", "Interfacce di esportazione" },
	{ "print_lbl9", "Tipi di client esterni" },

	{ "MSG_HEADER", "Solaris Management Logging " },



 		/* ERROR DIALOG STRINGS */
		{ "UnexpectedException","La console ha riscontrato un problema inatteso durante "+
				"l'elaborazione del toolbox." },

		{ "UnknownError", "Errore sconosciuto in {0}" },
		{ "Unknown Error", "Errore sconosciuto" },

		{ "NoToolsFound", "Host non trovato / Server non attivo " },
		{ "No Tools Found","Impossibile trovare i tool sul server specificato. Non è stato "+
				"possibile risolvere il nome host specificato in un indirizzo IP valido, OPPURE sul "+
				"sistema non era disponibile un server SMC. Verificare che il nome host specificato "+
				"sia valido e che sul sistema sia disponibile e in esecuzione un server SMC. " },
		{ "NoServerFound", "Non è stato possibile risolvere il nome host specificato in un "+
				"indirizzo IP valido. Verificare che il nome host specificato sia valido." },
		{ "HostNotFound", "{0} non trovato" },
		{ "Host Not Found","Host non trovato" },
		{ "NoServerOnHost", "Sul sistema specificato non era disponibile un server SMC. Verificare "+
				"che sull'host sia disponibile e in esecuzione un server SMC." },
		{ "ServerNotRunning","Non vi sono server di Solaris Management Console in esecuzione su {0}." },
		{ "Server Not Running","Il server non è in esecuzione" },

		{ "Connection Timeout","Timeout del collegamento" },
		{ "ConnectionTimeout","La console ha ricevuto un timeout in attesa del collegamento "+
				"con il server. È possibile che vi siano problemi sulla rete o che il server non "+
				"sia raggiungibile." },
		{ "ToolNotFound","La classe specificata per il tool non è stata trovata sul server specificato. "+
				"Verificare che la classe specificata sia installata e disponibile sul server SMC." },
		{ "UnknownTool","Tool: {0} non trovato" },
		{ "Tool Not Found","Tool non trovato" },
		{ "NoLocalizedInfo","Il tool specificato non dispone di risorse localizzate installate "+
				"sul server e non può essere visualizzato." },
		{ "NoInfo","Informazioni non trovate per {0}" },
		{ "Missing Information","Informazioni mancanti" },
		{ "InvalidScope","Il dominio di gestione specificato per questo tool non è valido. "+
				"Controllare la sintassi del toolbox per identificare il dominio di gestione non valido." },
		{ "BadScope","Dominio non valido: {0}" },
		{ "Invalid Domain","Dominio non valido" },
		{ "UnsupportedScope","Il dominio di gestione specificato nel toolbox non è supportato "+
				"da questo tool. Controllare le informazioni del tool per determinare quali domini "+
				"siano supportati." },
		{ "ScopeNotSupported","Ambito: {0} non supportato dal tool {1}" },
		{ "Domain Not Supported","Dominio non supportato" },
		{ "UnsupportedContext","Il contesto di esecuzione della console non è supportato da questo "+
				"tool. Controllare le informazioni del tool per determinare quali contesti di esecuzione "+
				"siano supportati." },
		{ "ContextNotSupported","Contesto: {0} non supportato dal tool {1}" },
		{ "Context Not Supported","Contesto non supportato" },
		{ "AuthenticationFailed","Autenticazione non riuscita sul server SMC durante il caricamento "+
				"del tool specificato." },
		{ "FailedAuthentication","Autenticazione non riuscita sul server SMC: {0}" },
		{ "Authentication Failed","Autenticazione non riuscita" },
		{ "CancelledAuthentication","L'autenticazione sul server SMC è stata annullata dall'utente." },
		{ "AuthCancelled","L''autenticazione è stata annullata dall''utente per: {0}" },

		{ "Authentication Cancelled","Autenticazione annullata" },
		{ "Initialization Failed","Inizializzazione non riuscita" },
		{ "FailedInitialization","L''inizializzazione del tool {0} non è riuscita e ha restituito "+
				"un''eccezione." },
		{ "SMCLoading","Configurazione del server di gestione..." },
		{ "SMCWaitTxt","Il primo avvio del server può richiedere alcuni minuti. <P>Lasciare proseguire la "+
				"configurazione finché non compare il messaggio <BR>\"Benvenuti alla Solaris Management Console\"." },

		{ "Loading Toolbox: {0}","Caricamento del toolbox: {0}" },
		{ "Loading Tool Info for: {0} on {1}","Caricamento delle informazioni sul tool per: {0} su {1}" },
		{ "Loading Tool: {0} from {1}","Caricamento del tool: {0} da {1}" },
		{ "Toolbox: {0} successfully loaded.","Toolbox: {0} caricato." },
		{ "Toolbox Load Successful","Il toolbox è stato caricato" },
		{ "ToolboxSuccess","Toolbox caricato" },
		{ "Toolbox: {0} could not be loaded.","Toolbox: {0} non caricato." },
		{ "Toolbox Load Failure","Il toolbox non è stato caricato" },
		{ "ToolboxFailure","Toolbox non caricato" },
		{ "Authentication Successful","Autenticazione eseguita" },
		{ "Login to {0} as user {1} was successful.","Login su {0} come utente {1} eseguito." },
		{ "Toolbox Recursion","Toolbox già presente" },
		{ "Toolbox previously loaded","Toolbox già caricato" },
		{ "TBRecursion","Il toolbox in {0} non è stato aggiunto a {1} perché era già "+
				"stato caricato in precedenza." },
		{ "Login to {0} as user {1}, role {2} was successful.","Login su {0} come utente "+
				"{1}, ruolo {2} eseguita." },
		{ "AuthSuccess","La console ha eseguito l'autenticazione sul server SMC specificato." },
		{ "Tool Download Successful","Download del tool eseguito" },
		{ "Download of {0} from {1} was successful.","Download di {0} da {1} eseguito." },
		{ "DownloadSuccess","La console ha eseguito il download del tool specificato dal server SMC." },
		{ "NoDisplayForGUI","Si sta cercando di eseguire l'applicazione grafica\nSolaris Management "+
				"Console da un terminale che non dispone\ndi un ambiente 'DISPLAY' adatto. "+
				"Controllare le impostazioni\n'DISPLAY' e verificare che l'utente di questo terminale\n"+
				"abbia accesso al relativo server X." },
		{ "MissingAuthData","Mancano alcune informazioni necessarie per l'autenticazione\n"+
				"sul server SMC remoto, ad esempio una password." },
	};


		/**
		 * This constructor must stay public and take no arguments, because
		 * ResourceBundle.getBundle creates the bundle by reflection when it finds the class by
		 * name. If the constructor is removed or made non-public, the Italian bundle cannot be
		 * built.
		 */
		public ViperResources_it() {}

		/**
		 * Called by ListResourceBundle the first time any key is looked up. The pairs are then
		 * copied into the bundle's own lookup map, so edits made to the table after that first
		 * load are not seen through this bundle.
		 */
		public Object[][] getContents() {
			// This returns the shared static array itself, not a copy, so every instance of the
			// bundle hands back the same table.
			return contents;
		}
};

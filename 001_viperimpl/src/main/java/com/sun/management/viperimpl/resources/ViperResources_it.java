/*
 * Supplies the Italian text for the console and toolbox editor as a ListResourceBundle, so
 * ResourceBundle.getBundle can pick it for an Italian locale under the base name ending in
 * ViperResources. The single table pairs each lookup key with its Italian value, and getContents
 * hands that table to the ListResourceBundle machinery, which answers getString and getObject
 * calls from it. A key that is absent here is looked up in the parent bundle, if the locale chain
 * has one, and otherwise the lookup throws MissingResourceException.
 */
package com.sun.management.viperimpl.resources;

import java.util.ListResourceBundle;

/**
 * String resources for Viper. 
 */

public class ViperResources_it extends ListResourceBundle {

    static final Object[][] contents = {
        { "Instantiating console...",
        "Creazione dell'istanza per la console..." },
        { "Initializing console...", "Inizializzazione della console..." },
        { "Instantiating editor...", 
        "Creazione dell'istanza per l'editor..." },
        { "Initializing editor...", "Inizializzazione dell'editor..." },
        { "Setting look & feel...", "Impostazione del look & feel..." },
        { "Setting console manager...",
        "Impostazione del gestore della console..." },
        { "Setting options...", "Impostazione delle opzioni..." },
        { "Starting Console...", "Avvio della console..." },
        { "InitialToolboxLoadFailure",
        "Impossibile caricare il toolbox specificato all´avvio ({0}). \n"
        + "Il server non è disponibile o il toolbox non esiste più." },
        { "Error Loading Toolbox",
        "Errore nel caricamento del toolbox" },


		// Toolbox
		// --------
		{ "GRANT_BUTTON", "Assegna" },
		{ "GRANT_BUTTON_mnemonic", "A" },
		{ "GRANT_BUTTON_tooltip", "Assegna questo privilegio di sicurezza" },
		{ "GRANT_BUTTON_access_name", "" },
		{ "GRANT_BUTTON_access_desc", "" },
		
		{ "DENY_BUTTON", "Rifiuta" },
		{ "DENY_BUTTON_mnemonic", "R" },
		{ "DENY_BUTTON_tooltip", "Rifiuta questo privilegio di sicurezza" },
		{ "DENY_BUTTON_access_name", "" },
		{ "DENY_BUTTON_access_desc", "" },
		
		{ "The current toolbox has been edited, do you wish to save it?",
		"Il toolbox corrente è stato modificato, si desidera salvarlo?" },
		
		{ "Save Current Toolbox?", "Salva il toolbox corrente" },
		
		{ "Could not save toolbox to the specified location.",
		"Impossibile salvare il toolbox nella posizione specificata." },
		
		{ "Save As Failed", "Salvataggio non riuscito" },
		{ "Security Manager Alert", "Avviso del gestore sicurezza" },
		{ "Security Check:", "Controllo di sicurezza:" },
		{ "Read Access", "Accesso di lettura" },
		{ "Write Access", "Accesso di scrittura" },
		{ "Delete Access", "Accesso di eliminazione" },
		{ "Exec Access", "Accesso di esecuzione" },
		{ "ReadPrivilegeHelp", "ReadAccess.html" }, 
		{ "WritePrivilegeHelp", "WriteAccess.html" }, 
		{ "DeletePrivilegeHelp", "DeleteAccess.html" }, 
		{ "ExecPrivilegeHelp", "ExecAccess.html" }, 
		{ "LinkPrivilegeHelp", "LinkAccess.html" }, 
		{ "an unkown location", "posizione sconosciuta" },
		{ "ReadDescription",
		"Un tool caricato da {0} cerca di leggere dal file situato in {1}." },
		{ "ReadFDDescription",
		"Un tool caricato da {0} cerca di leggere da una posizione " +
		"sconosciuta, forse un collegamento di rete." },
		{ "WriteDescription",
		"Un tool caricato da {0} cerca di scrivere nel file situato in {1}." },
		{ "WriteFDDescription",
		"Un tool caricato da {0} cerca di scrivere in una posizione sconosciuta, "
		+ "forse un collegamento di rete." },
		{ "DeleteDescription",
		"Un tool caricato da {0} cerca di eliminare il file situato in {1}." },
		{ "ExecDescription",
		"Un tool caricato da {0} cerca di eseguire il comando, {1}, sul sistema " +
		"locale." },
		{ "LinkDescription",
		"Un tool caricato da {0} cerca di collegarsi alla libreria locale, {1}." },
		{ "Don't ask me again about tools from this location.",
		"Non ripetere questa domanda per i tool in questa posizione." },
		{ "WishToAllow", "Abilitare questa operazione?" },
		{ "RememberDecision",
		"Abilitare tutte le operazioni eseguite dai tool in questa posizione?" },
		{ "GrantString", "S" },
		{ "DenyString", "n" },
		
		// Menu Bar
		// --------
		{ "New Window", "Nuova finestra" },
		{ "New Window_mnemonic", "f" },
		{ "New Window_access_name", "" },
		{ "New Window_access_desc", "" },
		{ "New Window_accel", "" },
		{ "New", "Nuovo..." },
		{ "New_mnemonic", "N" },
		{ "New_access_name", "" },
		{ "New_access_desc", "" },
		{ "New_accel", "" },
		{ "Toolbox", "toolbox" },
		{ "Toolbox_mnemonic", "t" },
		{ "Toolbox_access_name", "toolbox" },
		{ "Toolbox_access_desc", "toolbox" },
		{ "Add Legacy Application", "Aggiungi applicazione legacy..." },
		{ "Add Legacy Application_mnemonic", "l" },
		{ "Add Legacy Application_access_name", "" },
		{ "Add Legacy Application_access_desc", "" },
		{ "Add Toolbox", "Aggiungi URL per il toolbox..." },
		{ "Add Toolbox_mnemonic", "b" },
		{ "Add Toolbox_access_name", "" },
		{ "Add Toolbox_access_desc", "" },
		{ "Add Tool", "Aggiungi tool..." },
		{ "Add Tool_mnemonic", "t" },
		{ "Add Tool_access_name", "" },
		{ "Add Tool_access_desc", "" },
		{ "Add Folder", "Aggiungi cartella..." },
		{ "Add Folder_mnemonic", "c" },
		{ "Add Folder_access_name", "" },
		{ "Add Folder_access_desc", "" },
		{ "Move Up", "Sposta sopra" },
		{ "Move Up_mnemonic", "o" },
		{ "Move Up_access_name", "" },
		{ "Move Up_access_desc", "" },
		{ "Move Down", "Sposta sotto" },
		{ "Move Down_mnemonic", "s" },
		{ "Move Down_access_name", "" },
		{ "Move Down_access_desc", "" },
		
		// Tool Bar
		// --------
		{ "Toolbar_New Node", "Nuovo nodo" },
		{ "Toolbar_New Node_tooltip", "Nuovo nodo" },
		{ "Toolbar_New Node_access_name", "New Node" },
		{ "Toolbar_New Node_access_desc", "Nuovo nodo" },
		{ "Toolbar_Move Up", "Sposta sopra" },
		{ "Toolbar_Move Up_tooltip", "Sposta sopra" },
		{ "Toolbar_Move Up_access_name", "Move Up" },
		{ "Toolbar_Move Up_access_desc", "Sposta sopra" },
		{ "Toolbar_Move Down", "Sposta sotto" },
		{ "Toolbar_Move Down_tooltip", "Sposta sotto" },
		{ "Toolbar_Move Down_access_name", "Move Down" },
		{ "Toolbar_Move Down_access_desc", "Sposta sotto" },
		
		// Open Toolbox Dialog
		// -------------------
		{ "Open Toolbox", "Apri toolbox" },
		{ "Select a server from list or enter server name and click Load "+
		"button.", "Selezionare un server dall'elenco o inserire il nome del "+
		"server e fare clic su Carica." },
		{ "Select a toolbox from the list below and click Open button.",
		"Selezionare un toolbox dall'elenco e fare clic su Apri." },
		{ "Local Toolbox", "Toolbox locale" },
		{ "Local Toolbox:_mnemonic", "l" },
		{ "Local Toolbox_access_name", "" },
		{ "Local Toolbox_access_desc", "" },
		{ "Server Toolbox", "Toolbox del server" },
		{ "Server Toolbox:_mnemonic", "x" },
		{ "Server Toolbox_access_name", "" },
		{ "Server Toolbox_access_desc", "" },
		{ "Toolbox:", "Toolbox:" },
		{ "Toolbox:_mnemonic", "b" },
		{ "Toolbox:_access_name", "" },
		{ "Toolbox:_access_desc", "" },
		{ "Description:", "Descrizione:" },
		{ "Description:_mnemonic", "D" },
		{ "Description:_access_name", "" },
		{ "Description:_access_desc", "" },
		{ "Server:", "Server:" },
		{ "Server:_mnemonic", "S" },
		{ "Server:_acess_name", "" },
		{ "Server:_access_desc", "" },
		{ "Toolboxes:", "Toolbox disponibili:" },
		{ "Toolboxes:_mnemonic", "T" },
		{ "Toolboxes:_access_name", "" },
		{ "Toolboxes:_access_desc", "" },
		{ "Load", "Carica" },
		{ "Load_mnemonic", "C" },
		{ "Load_access_name", "" },
		{ "Load_access_desc", "" },
		{ "Load_tooltip", "Visualizza i toolbox su questo server" },
		{ "URL:", "URL:" },
		{ "URL:_mnemonic", "U" },
		{ "URL:_access_name", "" },
		{ "URL:_access_desc", "" },
		{ "OPEN_BUTTON", "Apri" },
		{ "OPEN_BUTTON_mnemonic", "A" },
		{ "OPEN_BUTTON_tooltip", "Apri il toolbox selezionato" },
		{ "OPEN_BUTTON_access_name", "" },
		{ "OPEN_BUTTON_access_desc", "" },
		{ "SAVE_BUTTON", "Salva" },
		{ "SAVE_BUTTON_mnemonic", "S" },
		{ "SAVE_BUTTON_tooltip", "Salva il toolbox selezionato" },
		{ "SAVE_BUTTON_access_name", "" },
		{ "SAVE_BUTTON_access_desc", "" },
		{ "CANCEL_BUTTON", "Annulla" },
		{ "CANCEL_BUTTON_mnemonic", "n" },
		{ "CANCEL_BUTTON_tooltip", "Non aprire nessun toolbox" },
		{ "CANCEL_BUTTON_access_name", "" },
		{ "CANCEL_BUTTON_access_desc", "" },
		{ "Look in:", "Ricerca in:" },
		{ "Look in:_mnemonic", "i" },
		{ "Look in:_access_name", "" },
		{ "Look in:_access_desc", "" },
		{ "UP_BUTTON_tooltip", "Apri cartella di livello superiore" },
		{ "UP_BUTTON_access_name", "" },
		{ "UP_BUTTON_access_desc", "" },
		{ "HOME_BUTTON_tooltip", "Vai alla cartella iniziale" },
		{ "HOME_BUTTON_access_name", "" },
		{ "HOME_BUTTON_access_desc", "" },
		{ "FOLDER_BUTTON_tooltip", "Nuova cartella" },
		{ "FOLDER_BUTTON_access_name", "" },
		{ "FOLDER_BUTTON_access_desc", "" },
		{ "Filename:", "Nome del file:" },
		{ "Filename:_mnemonic", "N" },
		{ "Filename:_access_name", "" },
		{ "Filename:_access_desc", "" },
		{ "Files of type:", "File di tipo:" },
		{ "Files of type:_mnemonic", "t" },
		{ "Files of type:_access_name", "" },
		{ "Files of type:_access_desc", "" },
		{ "Open...", "Apri..." },
		{ "Open...:_mnemonic", "A" },
		{ "Open...:_access_name", "" },
		{ "Open...:_access_desc", "" },
		{ "Open...:_accel", "control A" },
		{ "TOOLBOX_DESCRIPTION", "File del toolbox" },
		{ "OPENLOCALTOOLBOXHELP", "OpenLocalToolBoxHelp.html" },
		{ "SAVELOCALTOOLBOXHELP", "SaveLocalToolBoxHelp.html" },
		{ "OPENREMOTETOOLBOXHELP", "OpenRemoteToolBoxHelp.html" },
		//
		// Font Chooser Dialog
		//
		{ "Choose Font", "Scegli font" },
		{ "Available Fonts", "Font disponibili:" },
		{ "Available Fonts_mnemonic", "F" },
		{ "Preview", "Anteprima:" },
		{ "Preview_mnemonic", "A" },
		{ "Size", "Dimensioni:" },
		{ "Size_mnemonic", "D" },
		{ "Color", "Colore:" },
		{ "Color_mnemonic", "C" },
		{ "FontChooserHelp", "FontsBodyDialog.html" },
		{ "FontChooserLabelHelp", "FontsLabelDialog.html" },
		{ "FontChooserMenuHelp", "FontsMenuDialog.html" },
		{ "Choose Color", "Scegli colore" },
		//
		// Login Dialog
		//
		{ "Log In:", "Login:" },
		{ "Login Failed", "Login non riuscito" },
		{ "Authentication Failure", "Errore di autenticazione" },
		{ "User Name", "Nome utente" },
		{ "SMC Server:", "Server della Solaris Management Console:" },
		{ "SMC Server:_mnemonic", "S" },
		{ "SMC Server:_access_name", "Solaris Management Console Server" },
		{ "User Name:", "Nome utente:" },
		{ "User Name:_mnemonic", "u" },
		{ "User Name:_access_name", "User Name" },
		{ "Password:", "Password:" },
		{ "Password:_mnemonic", "P" },
		{ "Password:_access_name", "Password" },
		{ "Please Wait", "Attendere" },
		{ "Loading {0} Tool...", "Caricamento del tool {0}..." },
		{ "Loading", "Caricamento" },
		{ "Loading Tools...", "Caricamento dei tool..." },
		{ "Loading Tool", "Caricamento del tool" },
		{ "Loading ToolBox...", "Caricamento del toolbox..." },
		{ "Starting Editor...", "Avvio dell'editor..." },
		{ "Authenticating User...", "Autenticazione dell'utente..." },
		{ "LoginChooserHelp", "Login.html" },
		{ "LoginFailedChooserHelp", "LoginUserFail.html" },
		//
		// View Assigned Roles List 
		//
		{ "View Assigned Roles", "Visualizza ruoli assegnati" },
		{ "View Assigned Roles_access_name", "View Assigned Roles" },
		{ "View Assigned Roles_access_desc", "Visualizza ruoli assegnati" },
		{ "User and Role Name", "Nome utente e ruolo" },
		{ "AdvLoginChooserHelp", "LoginAdvancedUser.html" },
		{ "AdvLoginRoleHelp", "LoginAdvancedRole.html" },
		{ "AdvLoginViewRolesHelp", "LoginAdvancedViewRoles.html" },
		{ "AdvLoginFailedChooserHelp", "LoginAdvancedFail.html" },


		//
		// Role Dialog
		//
		{ "Role Name", "Nome del ruolo" },
		{ "Role Name:", "Nome del ruolo:" },
		{ "Role Name:_mnemonic", "r" },
		{ "Role Name:_access_name", "Role Name" },
		{ "Role Password:", "Password per il ruolo:" },
		{ "Role Password:_mnemonic", "w" },
		{ "Role Password:_access_name", "Role Password" },
		{ "RoleChooserHelp", "LoginRole.html" },
		{ "RoleFailedChooserHelp", "LoginRoleFail.html" },
		//
		// Role Permission Dialog
		//
		{ "Assume Role", "Assumi il ruolo" },
		{ "Assume Role_mnemonic", "A" },
		{ "Assume Role_BUTTON_access_name", "Assume Role" },
		{ "Login with Role", "Login con ruolo" },
		{ "Login with Role_BUTTON_access_name", "Login with Role" },
		{ "Login without Role", "Login senza ruolo" },
		{ "Login without Role_BUTTON_access_name", "Login without Role" },
		{ "Assume Role Failed", "Assunzione del ruolo non riuscita" },
		//
		// Log In Preferences
		//
		{ "Do not assume role", "Non assumere il ruolo" },
		//
		// Preferences Dialog
		//
		{ "Preferences", "Preferenze" },
		// 
		// Console Preferences
		//
		{ "Console", "Console" },
		{ "ConsoleHelp", "ConsoleHelp.html" },
		{ "Console starts with:", "Avvio della console con:" },
		{ "Home Toolbox", "Toolbox iniziale" },
		{ "Last Toolbox Opened", "Ultimo toolbox aperto" },
		{ "Always Prompt", "Richiedi sempre" },
		{ "Home Toolbox:", "Toolbox iniziale:" },
		{ "Location:", "Posizione:" },
		{ "Use Current Toolbox", "Usa il toolbox corrente" },
		{ "Browse...", "Sfoglia..." },
		// 
		// Network Preferences
		//
		{ "Network", "Rete" },
		{ "NetworkHelp", "NetworkHelp.html" },
		{ "Network Proxy", "Proxy di rete" },
		{ "Direct Connection", "Collegamento diretto" },
		{ "Manual Proxy", "Proxy manuale" },
		{ "Http Proxy:", "Proxy http:" },
		{ "Port:", "Porta:" },
		{ "Tool Loading", "Caricamento dei tool" },
		{ "After opening a Toolbox:", "Dopo l'apertura di un toolbox:" },
		{ "Display the console, then load tools when selected",
		"Visualizza la console, poi carica i tool selezionati" },
		{ "Display the console, then load tools in the background",
		"Visualizza la console, poi carica i tool in background" },
		{ "Load all tools before displaying the console",
		"Carica tutti i tool prima di visualizzare la console" },
		{ "These settings always override any Toolbox settings",
		"Queste impostazioni prevalgono su quelle del toolbox" },
		// 
		// Appearance Preferences
		//
		{ "Appearance", "Aspetto" },
		{ "AppearanceHelp", "AppearanceHelp.html" },
		{ "Console Layout:", "Disposizione della console:" },
		{ "Interaction Style:", "Stile di interazione:" },
		{ "Classic", "Classico" },
		{ "Web", "Web" },
		{ "FontsHelp", "FontsHelp.html" },
		{ "Menu:", "Menu:" },
		{ "Label:", "Etichetta:" },
		{ "Body:", "Corpo:" },
		{ "Fonts", "Font" },
		{ "...", "..." },
		{ "Plain", "Normale" },
		{ "Bold", "Grassetto" },
		{ "Italic", "Corsivo" },
		{ "Change...", "Modifica..." },
		// 
		// Tool Bar Preferences
		//
		{ "Toolbar", "Barra degli strumenti" },
		{ "ToolbarHelp", "ToolbarHelp.html" },
		{ "Display As:", "Visualizzazione:" },
		{ "Delete", "Elimina" },
		// 
		// Authentication Preferences
		//
		{ "AuthenticationHelp", "AuthenticationHelp.html" },
		{ "Authentication", "Autenticazione" },
		{ "When loading tools from multiple servers:", "Durante il caricamento "
		+ "dei tool da più server:" },
		{ "Prompt for initial credentials and use them for all servers",
		"Richiedi le credenziali iniziali e utilizzale per tutti i server" },
		{ "Prompt if credentials fail", "Richiedi le credenziali se non "
		+ "vengono accettate" },
		{ "Prompt for credentials for every server",
		"Richiedi le credenziali per ogni server" },
		{ "Advanced login allows user and role login in a single step:",
		"Il login avanzato permette di inserire utente e ruolo in un'unica operazione:" },
		{ "Enable advanced login", "Abilita login avanzato" },
		
		//
		// About Dialog
		//
		{ "About Solaris Management Console", "Informazioni sulla Solaris "
		+ "Management Console" },
		{ "Solaris Management Console", "Solaris Management Console" },
		{ "About_Copyright", "Copyright 2002 Sun Microsystems, Inc. Tutti i "
		+ "diritti riservati. L'uso è soggetto ai termini della licenza. Il "
		+ "software di terze parti, incluse le tecnologie dei font, è "
		+ "protetto da copyright e distribuito su licenza dai fornitori di "
		+ "Sun.\n\nSun, Sun Microsystems, il logo Sun, Solaris, Java, Java "
		+ "Coffee Cup e Solaris Management Console sono marchi o marchi "
		+ "registrati di Sun Microsystems, Inc. negli Stati Uniti e in "
		+ "altri paesi.\n\nFederal Acquisitions: Commercial Software "
		+ "-- Government Users Subject to Standard License Terms and "
		+ "Conditions." },
		{ "About_Copyright_fr", "Copyright © 2002 Sun Microsystems, Inc. "
		+ "Tous droits réservés." + "\n\nDistribué par des licences qui "
		+ "en restreignent l'utilisation. Le logiciel détenu par des "
		+ "tiers, et qui comprend la technologie relative aux polices de "
		+ "caractères, est protégé par un copyright et licencié par des "
		+ "fournisseurs de Sun." + "\n\nSun, Sun Microsystems, le logo "
		+ "Sun, Solaris, le logo Solaris, Java et le logo Java Coffee Cup "
		+ "sont des marques déposées ou enregistres de Sun "
		+ "Microsystems, Inc. aux Etats-Unis et dans d'autres pays."	},
		{ "SMC version", "Versione della Solaris Management Console" },
		{ "SMC SDK version", "Versione SDK della Solaris Management Console" },
		{ "SMC Implementation version", "Versione di implementazione della "
		+ "Solaris Management Console" },
		{ "Build date: ", "Data della build: " },
		{ "Close", "Chiudi" },
		{ "Close_mnemonic", "C" },
		
		//
		// Log to File dialog
		//
		{ "APPEND_BUTTON", "Aggiungi" },
		{ "OVERWRITE_BUTTON", "Sovrascrivi" },
		{ "TRY_AGAIN_BUTTON", "Riprova" },
		{ "SELECT_ANOTHER_FILE_BUTTON", "Seleziona altro file" },
		{ "CLEAR_BUTTON", "Cancella" },
		{ "CLEAR_BUTTON_mnemonic", "n" },
		{ "COPY_BUTTON", "Copia" },
		{ "COPY_BUTTON_mnemonic", "p" },
		{ "SELECTALL_BUTTON", "Seleziona tutto" },
		{ "SELECTALL_BUTTON_mnemonic", "S" },
		{ "BROWSE_BUTTON", "Sfoglia" },
		{ "BROWSE_BUTTON_mnemonic", "f" },
		{ "LogtofileText", "File di log:" },
		{ "LogtofileText_mnemonic", "l" },
		{ "DefaultFilename", "" },
		{ "LoggingStatusLabel", "Stato: Registrazione nel file di log" },
		{ "NotLoggingStatusLabel", "Stato: Nessuna registrazione" },
		{ "OverwriteConfirm", "Il file esiste già. È possibile aggiungere le "
		+ "informazioni al file esistente, \nsovrascrivere il file (perdendo "
		+ "il contenuto preesistente) \no selezionare un altro file." },
		{ "CantwriteConfirm", "Impossibile scrivere nel file specificato. "
		+ "Controllare le autorizzazioni e riprovare oppure selezionare un "
		+ "altro file." },
		{ "InvalidfileConfirm", "Tipo di file non valido. Potrebbe essere "
		+ "una directory. \n  Riprovare o selezionare un altro file." },
		{ "FilenotfoundConfirm", "File non trovato. Verificare le "
		+ "autorizzazioni e la disponibilità del file." },
		{ "CantwritetofileConfirm", "Verificare che il file esista e sia "
		+ "disponibile e che le autorizzazioni siano corrette." },
		{ "FileerrorTitle", "Errore nel file di log" },
		
		// 
		// Command Line Strings 
		// --------------------
		{ "HostnamePortOption", "Host server da contattare con una porta "
		+ "opzionale." },
		{ "AuthDataOption", "Nome del file contenente i dati di autenticazione,"
		+ " ad esempio il nome utente e la password." },
		{ "UsernameOption", "Nome utente da usare per l'autenticazione sul "
		+ "server." },
		{ "PasswordOption", "Password da usare per l'autenticazione sul server." },
		{ "RolenameOption", "Ruolo da usare per l'autenticazione sul server." },
		{ "RolepasswordOption", "Password per il ruolo da usare per "
		+ "l'autenticazione sul server." },
		{ "ToolOption", "Tool da caricare ed eseguire (nome completo della "
		+ "classe Java)." },
		{ "DomainOption", "Dominio da gestire, ad esempio nis, nisplus, dns, "
		+ "ldap o file.\n\t\t\t\t\t  Nella forma 'tipo:/<server>/<dominio>"
		+ "'; es. nis:/server/mioDominioNis.Azienda.org" },
		{ "ToolboxOption", "Toolbox da caricare." },
		{ "HelpOption", "Visualizza la sintassi." },
		{ "DebugOption", "Imposta il livello di debugging su 0 "
		+ "(impostazione predefinita), 1 o 2." },
		{ "PassThruOption", "Opzioni da specificare per il tool." },
		{ "VersionOption", "Visualizza la versione." },
		{ "SilentOption", "Esegui in modalità silente." },
		{ "TrustOption", "Abilita tutte le operazioni." },
		{ "YesOption", "Presumi `yes' per le operazioni sicure." },
		{ "TerminalOption", "Eseguire la Solaris Management Console in modalità "
		+ "terminale." },
		{ "open_option_desc", "Apri un tool o un toolbox." },
		{ "edit_option_desc", "Modifica un toolbox." },
		
		//
		// Toolbox Editor Strings
		// ======================
		//
		// Help File Strings
		// -----------------
		{ "FolderNameDescriptionHelp", "FolderNameDescription.html" },
		{ "FolderIconHelp", "FolderIcon.html" },
		{ "FolderScopeHelp", "FolderScope.html" },
		{ "LegacyGeneralHelp", "LegacyGeneral.html" },
		{ "LegacyDescIconHelp", "LegacyDescriptionIcon.html" },
		{ "ToolBoxURLLocationHelp", "ToolBoxURLLocation.html" },
		{ "ToolBoxURLServerSelectionHelp", "ToolBoxURLServerSelection.html" },
		{ "ToolBoxURLSelectionHelp", "ToolBoxURLSelection.html" },
		{ "ToolBoxURLNameDescriptionHelp", "ToolBoxURLNameDescription.html" },
		{ "ToolBoxURLIconHelp", "ToolBoxURLIcon.html" },
		{ "ToolBoxURLScopeHelp", "ToolBoxURLScope.html" },
		{ "ToolBoxURLFileSelectionHelp", "ToolBoxURLFileSelection.html" },
		{ "ToolBoxNameDescriptionHelp", "ToolBoxNameDescription.html" },
		{ "ToolBoxIconHelp", "ToolBoxIcon.html" },
		{ "ToolBoxScopeHelp", "ToolBoxScope.html" },
		{ "ToolServerSelectionHelp", "ToolServerSelection.html" },
		{ "ToolSelectionHelp",	"ToolSelection.html" },
		{ "ToolNameDescriptionHelp", "ToolNameDescription.html" },
		{ "ToolIconHelp", "ToolIcon.html" },
		{ "ToolScopeHelp", "ToolScope.html" },
		{ "ToolLoadingHelp", "ToolLoadingHelp.html" },
		{ "ToolLoadingHelpHelp", "ToolLoadingHelp.html" },
		//
		// Details Panel Strings
		//
		{ "About Solaris Management Console Editor", "Editor della Solaris "
		+ "Management Console" },
		{ "Solaris Management Console Editor", "Editor della Solaris "
		+ "Management Console" },
		{ "ToolboxProperties", "Proprietà del toolbox" },
		{ "FolderProperties", "Proprietà della cartella" },
		{ "ToolProperties", "Proprietà del tool" },
		{ "ToolboxURLProperties", "Proprietà dell'URL del toolbox" },
		{ "General", "Generale" },
		{ "ManagementScope", "Ambito di gestione" },
		{ "ManagementScope:_mnemonic", "m"},
		{ "FullName:", "Nome completo:" },
		{ "FullName:_mnemonic", "c"},
		{ "LargeIcon:", "Icona grande:"},
		{ "LargeIcon:_mnemonic", "g"},
		{ "SmallIcon:", "Icona piccola:" },
		{ "SmallIcon:_mnemonic", "p"},
		{ "BrowseLargeIcon:_mnemonic", "R"},
		{ "BrowseSmallIcon:_mnemonic", "W"},
		{ "Domain:", "Dominio:" },
		{ "Domain:_mnemonic", "D"},
		{ "FolderName:", "Nome della cartella:" },
		{ "Toolboxurl:", "URL del toolbox:" },
		{ "Class:", "Classe:" },
		//
		// Launching Label
		//
		{ "launching_lbl", "Avvio" },
		{ "legacywizard", "Procedura guidata per le applicazioni legacy" },
		{ "folderwizard", "Procedura guidata per le cartelle" },
		{ "toolwizard", "Procedura guidata per i tool" },
		{ "toolboxurlwizard", "Procedura guidata per l'URL del toolbox" },
		{ "toolboxwizard", "Procedura guidata per il toolbox" },
		{ "tooloptions", "Opzioni del tool" },
		{ "selectsmallicon", "Seleziona l'icona piccola" },
		{ "selecttoolboxfile", "Ricerca il toolbox locale" },
		{ "selectlargeicon", "Seleziona l'icona grande" },
		{ "invalidiconsize", "Dimensione dell'icona non valida" },
		{ "validiconsize", "L´altezza e la larghezza dell´icona devono essere"+
		" {0}" },
		{ "invalidtoolboxpath","Specificare un percorso assoluto." },
		{ "invalidtoolboxpathtitle", "Percorso del toolbox non valido" },
		{ "invalidtoolboxpathlength", "Specificare un percorso valido per il"+
		" toolbox." },
		{ "errormesg", "Errore " },
		{ "invalidurl", "Specificare un URL valido per questa icona. " },
		{ "invalidname", "Specificare un nome completo valido." },
		{ "invalidnametitle", "Nome completo non valido " },
		{ "invaliddesc", "Specificare una descrizione valida " },
		{ "invaliddesctitle", "Descrizione non valida " },
		{ "invalidserver", "Specificare informazioni valide sul server " },
		{ "invalidservertitle", "Informazioni sul server non valide" },
		{ "invaliddomain", "Specificare informazioni valide sul dominio " },
		{ "invaliddomaintitle", "Informazioni sul dominio non valide" },
		{ "invalidtoolurl", "Specificare informazioni valide sull'URL " },
		{ "invalidtoolurltitle", "Informazioni sull'URL non valide" },
		{ "invalidtoolboxfile", "Specificare un file valido per il toolbox " },
		{ "invalidtoolboxfiletitle", "Nome del file non valido per il toolbox" },
		{ "invalidtoolclass", "Specificare una classe valida per i tool" },
		{ "invalidtoolclasstitle", "Classe non valida per i tool" },
		{ "invalidexecpath", "Specificare un percorso o un URL valido per "+
		"l'eseguibile " },
		{ "invalidexecpathtitle", "Percorso dell'eseguibile non valido" },
		{ "emptyfield", "Il campo \" {0}\" non può essere vuoto.\nSpecificare "+
		"un valore ammesso." },
		{ "ServerSelection:", "Selezione del server" },
		{ "ToolServer_lbl1", "Selezionare o inserire il nome del server della"+
		" Solaris Management Console da cui si desidera richiamare il tool" },
		{ "ToolSelection:", "Selezione del tool" },
		{ "ToolSelection_lbl1", "Selezionare il tool da aggiungere:" },
		{ "ToolSelection_lbl2", "Tool:" },
		{ "ToolSelection_lbl2:_mnemonic", "o"},
		{ "ToolSelection_lbl3", "Classe del tool:" },
		{ "ToolSelection_lbl3:_mnemonic", "l"},
		{ "NameAndDescription:", "Nome e descrizione" },
		{ "UseToolDefaults", "Usa le impostazioni predefinite del tool" },
		{ "UseToolDefaults:_mnemonic", "U"},
		{ "OverrideToolSettings", "Ignora le impostazioni del tool" },
		{ "OverrideToolSettings:_mnemonic", "o"},
		{ "Icon:", "Icone" },
		{ "Scope:", "Ambito di gestione" },
		{ "ToolLoading:", "Caricamento dei tool" },
		{ "ToolLoading_lb1", "Carica all'apertura del toolbox" },
		{ "ToolLoading_lb1:_mnemonic", "t"},
		{ "ToolLoading_lb3", "Carica il tool al momento della selezione" },
		{ "ToolLoading_lb3:_mnemonic", "C"},
		{ "FolderScope_lb1", "Eredita dal livello superiore" },
		{ "FolderScope_lb1:_mnemonic", "E"},
		{ "FolderScope_lb2", "Ignora" },
		{ "FolderScope_lb2:_mnemonic", "I"},
		{ "Location", "Posizione" },
		{ "toolboxurl_lbl1", "Il toolbox da aggiungere si trova su un server "+
		"della Solaris Management Console oppure è accessibile solo dal file "+
		"system locale?" },
		{ "toolboxurl_lbl2", "File system" },
		{ "toolboxurl_lbl3", "Selezionare o inserire il nome del server della"+
		" Solaris Management Console da cui si desidera richiamare il toolbox" },
		{ "toolboxurl_lbl4", "Selezione del toolbox" },
		{ "toolboxurl_lbl5", "Selezionare il toolbox da aggiungere:" },
		{ "toolboxurl_lbl7", "Usa le impostazioni predefinite del toolbox" },
		{ "toolboxurl_lbl7:_mnemonic", "U"},
		{ "toolboxurl_lbl8", "Ignora le impostazioni del toolbox" },
		{ "toolboxurl_lbl8:_mnemonic", "I"},
		{ "toolboxurl_lbl9", "Digitare il nome del toolbox da aggiungere:" },
		{ "toolboxurl_lbl10", "File del toolbox" },
		{ "toolboxurl_lbl10:_mnemonic", "F"},
		{ "toolbox_lbl1", "Creazione del toolbox" },
		{ "toolbox_lbl2", "Specificare il toolbox da creare" },
		{ "legacy_lbl1", "Digitare il nome del tool da aggiungere:" },
		{ "legacy_lbl2", "Tipo di applicazione:" },
		{ "legacy_lbl2:_mnemonic", "T"},
		{ "legacy_lbl4", "Percorso/URL dell'eseguibile:" },
		{ "legacy_lbl4:_mnemonic", "P"},
		{ "legacy_lbl5", "Argomenti del comando:" },
		{ "legacy_lbl5:_mnemonic", "A"},
		{ "legacy_lbl6", "Selezionare il percorso dell'eseguibile" },
		{ "legacy_lbl7", "Descrizione e icone" },
		//
		// Debugging Messages
		//
		{ "print_lbl0", "Il registro della Solaris Management Console contiene "+
		"{0} provider di client esterni." },
		{ "print_lbl1", "Il registro della Solaris Management Console contiene "+
		"{0} {1} proprietà" },
		{ "print_lbl2", "Il registro della Solaris Management Console contiene "+
		"{0} jar collegati a {1}." },
		{ "print_lbl3", "Il registro della Solaris Management Console contiene "+
		"{0} servizi." },
		{ "print_lbl4", "Il registro della Solaris Management Console contiene "+
		"{0} tool." },
		{ "print_lbl5", "Errore: Impossibile visualizzare il registro della "+
		"Solaris Management Console." },		
		{ "print_lbl6", "Librerie native" },		
		{ "print_lbl7", "Allegato" },		
		{ "print_lbl8", "Interfacce di esportazione" },		
		{ "print_lbl9", "Tipi di client esterni" },		
		{ "MSG_HEADER", "Solaris Management Logging " },
		//
		// Console Exception Strings
		//
		{ "UnexpectedException", "La console ha riscontrato un problema inatteso "+
		"durante l'elaborazione del toolbox." },
		{ "UnknownError", "Errore sconosciuto in {0}" },
		{ "Unknown Error", "Errore sconosciuto" },
		{ "NoToolsFound", "Host non trovato / Server non attivo " },
		{ "No Tools Found", "Impossibile trovare i tool sul server specificato. "+
		"È possibile che il nome host specificato non sia stato risolto in "+
		"un indirizzo IP valido o che nessun server della Solaris "+
		"Management Console sia disponibile sul server specificato. Verificare"+
		" che il nome host specificato sia valido e che il server della "+
		"Solaris Management Console sia disponibile e attivo sull'host "+
		"specificato. " },
		{ "NoServerFound", "Non è stato possibile risolvere il nome host "+
		"specificato in un indirizzo IP valido. Verificare che il nome host "+
		"specificato sia valido." },
		{ "HostNotFound", "{0} non trovato" },
		{ "Host Not Found", "Host non trovato" },
		{ "NoServerOnHost", "Non era disponibile nessun server della Solaris "+
		"Management Console sul server specificato. Verificare che sull'host "+
		"specificato sia disponibile e attivo un server della Solaris "+
		"Management Console." },
		{ "ServerNotRunning", "Non vi sono server di Solaris Management Console"+
		" in esecuzione su {0}." },
		{ "Server Not Running", "Il server non è in esecuzione" },
		{ "Connection Timeout", "Timeout del collegamento" },
		{ "ConnectionTimeout", "La console ha ricevuto un timeout in attesa "+
		"del collegamento con il server. È possibile che vi siano problemi sulla"+
		" rete o che il server non sia raggiungibile." },
		{ "ToolNotFound", "La classe di tool specificata non è stata trovata "+
		"sul server. Verificare che la classe di tool sia installata e "+
		"disponibile sul server della Solaris Management Console." },
		{ "UnknownTool", "Tool: {0} non trovato" },
		{ "Tool Not Found", "Tool non trovato" },
		{ "NoLocalizedInfo", "Il tool specificato non dispone di risorse "+
		"localizzate installate sul server e non può essere visualizzato." },
		{ "NoInfo", "Informazioni non trovate per {0}" },
		{ "Missing Information", "Informazioni mancanti" }, 
		{ "InvalidScope", "Il dominio di gestione specificato per questo tool "+
		"non è valido. Controllare la sintassi del toolbox per identificare il "+
		"dominio di gestione non valido." },
		{ "BadScope", "Dominio non valido: {0}" },
		{ "Invalid Domain", "Dominio non valido" },
		{ "UnsupportedScope", "Il dominio di gestione specificato nel toolbox "+
		"non è supportato da questo tool. Controllare le informazioni del "+
		"tool per determinare quali domini siano supportati." },
		{ "ScopeNotSupported", "Ambito: {0} non supportato dal tool {1}" },
		{ "Domain Not Supported", "Dominio non supportato" },
		{ "UnsupportedContext", "Il contesto di esecuzione della console non "+
		"è supportato da questo tool. Controllare le informazioni del tool per "+
		"determinare quali contesti di esecuzione siano supportati." },
		{ "ContextNotSupported", "Contesto: {0} non supportato dal tool {1}" },
		{ "Context Not Supported", "Contesto non supportato" },
		{ "AuthenticationFailed", "Autenticazione non riuscita sul server della"+
		" Solaris Management Console durante il caricamento del tool specificato."},
		{ "FailedAuthentication", "Autenticazione non riuscita sul server della"+
		" Solaris Management Console: {0}" },
		{ "Authentication Failed", "Autenticazione non riuscita" },
		{ "CancelledAuthentication", "L'autenticazione sul server della Solaris"+
		" Management Console è stata annullata dall'utente." },
		{ "AuthCancelled", "L´autenticazione è stata annullata dall´utente"+
		" per: {0}" },
		{ "Authentication Cancelled", "Autenticazione annullata" },
		{ "Initialization Failed", "Inizializzazione non riuscita" },
		{ "FailedInitialization", "L´inizializzazione del tool {0} non è "+
		"riuscita e ha restituito un´eccezione." },
		{ "Loading Toolbox: {0}", "Caricamento del toolbox: {0}" },
		{ "Loading Tool Info for: {0} on {1}", "Caricamento delle informazioni"+
		" sul tool per: {0} su {1}" },
		{ "Loading Tool: {0} from {1}", "Caricamento del tool: {0} da {1}" },
		{ "Toolbox: {0} successfully loaded.",
		"Toolbox: {0} caricato." },
		{ "Toolbox Load Successful",
		"Il toolbox è stato caricato" },
		{ "ToolboxSuccess",
		"Toolbox caricato" },
		{ "Toolbox: {0} could not be loaded.",
		"Toolbox: {0} non caricato." },
		{ "Toolbox Load Failure",
		"Il toolbox non è stato caricato" },
		{ "ToolboxFailure",
		"Toolbox non caricato" },
		{ "Authentication Successful", "Autenticazione eseguita" },
		{ "Login to {0} as user {1} was successful.",
		"Login su {0} come utente {1} eseguito." },
		{ "Toolbox Recursion", "Toolbox già presente" },
		{ "Toolbox previously loaded", "Toolbox già caricato" },
		{ "TBRecursion",
		"Il toolbox in {0} non è stato aggiunto a {1} perché era già stato "+
		"caricato in precedenza." },
		{ "Login to {0} as user {1}, role {2} was successful.",
		"Login su {0} come utente {1}, ruolo {2} eseguita." },
		{ "AuthSuccess", "La console è riuscita ad autenticarsi sul server"+
		" della Solaris Management Console specificato." },
		{ "Tool Download Successful", "Download del tool eseguito" },
		{ "Download of {0} from {1} was successful.",
		"Download di {0} da {1} eseguito." },
		{ "DownloadSuccess", "La console è riuscita a scaricare il tool "+ 
		"specificato dal server della Solaris Management Console." },
		{ "NoDisplayForGUI", "Si sta cercando di eseguire l'applicazione "+
		"grafica\nSolaris Management Console da un terminale che non dispone\n"+
		"di un ambiente \'DISPLAY\' adatto. Controllare le impostazioni\n\'DISPLAY\'"+
		" e verificare che l'utente di questo terminale\nabbia accesso al "+
		"relativo server X." },
		{ "MissingAuthData", "Mancava un'informazione necessaria per "+
		"l'autenticazione\nsul server remoto della Solaris Management "+
		"Console, ad esempio una password." },
		//
		// More HTML Text
		//
		{ "SMCLoading", "Configurazione del server di gestione..." },
		{ "SMCWaitTxt", "Il primo avvio del server può richiedere alcuni minut"
		+ "i. <P>Lasciare proseguire la configurazione fino a quando sullo sc"
		+ "hermo non compare la scritta<BR>\"Benvenuti nella Solaris Managemen"
		+ "t Console.\"" },
		{ "SMCWelcome", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY><P><CENTER>"
		+ "<H1><FONT COLOR=\"#666699\">Benvenuti nella Solaris<FONT SIZE=\"-2\">"
		+ "<sup>TM</sup></font> Management Console</FONT></H1></CENTER><P>Fare c"
		+ "lic <A HREF=\"smc_userguide_overview\">qui</A> per visualizzare un'int"
		+ "roduzione alla Solaris Management Console. Le stesse informazioni saran"
		+ "no disponibili selezionando \"Organizzazione\" nel menu Guida della Sol"
		+ "aris Management Console.<P>La guida contestuale viene visualizzata nella "
		+ "finestra Informazioni qui sotto.</BODY></HTML>" },
		{ "EditorWelcome", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY><P><CENTER>"
		+ "<H1><FONT COLOR=\"#666699\">Benvenuti nell'Editor toolbox della Sola"
		+ "ris<FONT SIZE=\"-2\"><sup>TM</sup></font> Management Console</FONT></"
		+ "H1></CENTER><P>Per una descrizione delle funzioni disponibili, vedere"
		+ " <A HREF=\"smc_userguide_toolbox_editor\">Panoramica sull'Editor della"
		+ " Solaris Management Console</A>, oppure selezionare \"Editor della Sol"
		+ "aris Management Console\" dal sommario della guida.<P>Per istruzioni s"
		+ "ull'uso dell'Editor, vedere la finestra Informazioni qui sotto.</BODY"
		+ "></HTML>"},
		{ "SMCHelp", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>Selezionando un el"
		+ "emento nella parte sinistra della finestra, i risultati vengono mostr"
		+ "ati nella parte destra. Per espandere un elemento compresso nella fin"
		+ "estra della struttura, farvi doppio clic o fare clic sul \"selettore\""
		+ " posto alla sua sinistra. <P>Fare clic <A HREF=\"smc_userguide_overvie"
		+ "w\">qui</A> per visualizzare un'introduzione alla Solaris Management "
		+ "Console, contenente le definizioni della terminologia e le istruzioni "
		+ "per l'uso delle funzioni disponibili. Le stesse informazioni sono dis"
		+ "ponibili selezionando \"Organizzazione\" nel menu Guida.</BODY></HTML>"
		},
		{ "EditorHelp", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>Selezionando "
		+ "una voce nella finestra della struttura (sinistra), le proprietà del"
		+ "l'oggetto selezionato vengono visualizzate nella finestra di destra. "
		+ "Il menu Toolbox contiene le opzioni necessarie per creare, aprire e s"
		+ "alvare un toolbox. Dopo aver selezionato un nodo nella finestra della"
		+ " struttura, il menu Azione permette di aggiungere applicazioni legacy,"
		+ " URL per i toolbox, tool o cartelle al nodo selezionato.</BODY></HTML>"
		},
    };
    
    /**
     * ResourceBundle calls this when it builds its key lookup table, so the array it returns is
     * the only source of this bundle's entries. It returns the shared static array itself, so
     * every instance of the bundle reads the same pairs.
     */
    public Object[][] getContents() {
        return contents;
    }
}

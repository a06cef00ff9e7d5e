/*
 * Supplies German display strings for the console, its toolbox editor, login and security prompts,
 * and command-line option help as one static key/value table that getContents hands to
 * ListResourceBundle. Many keys are a base label plus a suffix: _mnemonic holds one letter, while
 * _tooltip, _accel, _access_name and _access_desc hold texts, several of them empty. Keys ending
 * in Help map to HTML page names rather than prose, so those values stay file names. Values with
 * numbered slots such as {0} or {1} expect arguments filled in later, so a translation must keep
 * each slot.
 */
package com.sun.management.viperimpl.resources;

import java.util.ListResourceBundle;

/**
 * German-language bundle that ResourceBundle.getBundle picks for German locales by the "_de"
 * suffix on the base name ViperResources. When a key is missing here, lookup falls through to the
 * parent bundle in the chain, such as the base bundle if one exists. If no bundle in the chain has
 * the key, getString throws MissingResourceException. Callers ask by key, so a translation can
 * change any value without touching code. A key, however, must stay byte-for-byte equal to what
 * callers pass, or the lookup misses.
 */
public class ViperResources_de extends ListResourceBundle {

        /**
         * Each row is one {key, value} pair, and lookup uses only the key, so the order of rows
         * has no effect. When the same key appears in more than one row, the later row replaces
         * the earlier one as the table is loaded into a map. Only the last value for that key is
         * ever returned. A key repeated in two adjacent rows therefore takes the value of its
         * second entry. A null key or value makes the bundle throw
         * NullPointerException when its table is first loaded, which fails every lookup in this
         * bundle, not just that one.
         */
        static final Object[][] contents = { 
		{"Instantiating console...", "Instantiating console..." },
		{"Initializing console...", "Initializing console..." },
		{"Instantiating editor...", "Instantiating editor..." },
		{"Initializing editor...", "Initializing editor..." },
		{"Setting look & feel...", "Setting look & feel..." },
		{"Setting console manager...", "Setting console manager..." },
		{"Setting options...", "Setting options..." },
		{"Starting Console...", "Starting Console..." },


		{"InitialToolboxLoadFailure", "Die beim Systemstart angegebene Toolbox ({0}) konnte nicht geladen werden.\nMöglicherweise ist der Server nicht verfügbar oder die Toolbox ist nicht mehr vorhanden." },
		{"Error Loading Toolbox", "Fehler beim Laden der Toolbox" },
        
		{"GRANT_BUTTON","Erteilen"}, 
		{"GRANT_BUTTON_mnemonic","E"},
		{"GRANT_BUTTON_tooltip", "Diese Sicherheitsberechtigung erteilen"},
		{"GRANT_BUTTON_access_name", ""},
		{"GRANT_BUTTON_access_desc", ""},
        
                {"DENY_BUTTON","Verweigern"},
		{"DENY_BUTTON_mnemonic","V"},
		{"DENY_BUTTON_tooltip", "Diese Sicherheitsberechtigung verweigern"},
		{"DENY_BUTTON_access_name", ""},
		{"DENY_BUTTON_access_desc", ""},
        
		{"The current toolbox has been edited, do you wish to save it?", "Die aktuelle Toolbox wurde bearbeitet,  möchten Sie die Änderungen speichern?" },
 		{"Save Current Toolbox?", "Aktuelle Toolbox speichern" },
		{"Could not save toolbox to the specified location.", "Die Toolbox konnte an der angegebenen Position nicht gespeichert werden."},
		{"Save As Failed", "Speichern unter fehlgeschlagen"},
		{"Security Manager Alert", "Sicherheits-Manager-Alert"}, 
        
                {"Security Check:","Sicherheitsüberprüfung:"},
		{"Read Access","Lesezugriff"},
		{"Write Access","Schreibzugriff"},
		{"Delete Access","Löschzugriff"},
		{"Exec Access","Ausführungszugriff"},
		  
		{"ReadPrivilegeHelp","ReadAccess.html"},
		{"WritePrivilegeHelp", "WriteAccess.html"},
		{"DeletePrivilegeHelp", "DeleteAccess.html"},
		{"ExecPrivilegeHelp", "ExecAccess.html"},
		{"LinkPrivilegeHelp", "LinkAccess.html"},
 
        
                {"an unkown location","Unbekannte Position"}, 
		{"ReadDescription","Ein von {0} geladenes Tool möchte in der in {1} befindlichen Datei lesen."},
		{"ReadFDDescription","Ein von {0} geladenes Tool möchte an einer unbekannten Position lesen, möglicherweise einer Netzverbindung."},
		{"WriteDescription","Ein von {0} geladenes Tool möchte in der in {1} befindlichen Datei schreiben."},
		{"WriteFDDescription","Ein Tool, das aus {0} geladen wurde, möchte an einer unbekannten Position schreiben, möglicherweise einer Netzverbindung."},
		{"DeleteDescription","Ein von {0} geladenes Tool möchte die Datei löschen in {1}."},
		{"ExecDescription","Ein von {0} geladenes Tool möchte den Befehl {1} auf der lokalen Maschine ausführen."},
		{"LinkDescription","Ein von {0} geladenes Tool möchte eine Verbindung mit der lokalen Bibliothek {1} herstellen."},
		{"Don't ask me again about tools from this location.","Nach Tools von dieser Position aus nicht wieder fragen."},
		{"WishToAllow","Soll diese Aktion zugelassen werden?"},
		{"RememberDecision","Do you wish to trust all actions by Tools von dieser Position?"},
		{"GrantString","J"},
		{"DenyString", "N"},
 

		{"New Window","Neues Fenster"},
		{"New Window_mnemonic","e"},
		{"New Window_access_name",""},
		{"New Window_access_desc",""},
		{"New Window_accel",""},

		{"New","Neu..."},
		{"New_mnemonic","u"},
		{"New_access_name",""},
		{"New_access_desc",""},
		{"New_accel",""},

		{"Toolbox","Toolbox"},
		{"Toolbox_mnemonic","T"},
		{"Toolbox_access_name","Toolbox"},
		{"Toolbox_access_desc","Toolbox"},

		{"Add Legacy Application","Übernommene Anwendung hinzufügen..."},
		{"Add Legacy Application_mnemonic","h"},
		{"Add Legacy Application_access_name",""},
		{"Add Legacy Application_access_desc",""},

		{"Add Toolbox","Toolbox-URL hinzufügen..."},
		{"Add Toolbox_mnemonic","o"},
		{"Add Toolbox_access_name",""},
		{"Add Toolbox_access_desc",""},

		{"Add Tool","Tool hinzufügen..."},
		{"Add Tool_mnemonic","l"},
		{"Add Tool_access_name",""},
		{"Add Tool_access_desc",""},

		{"Add Folder","Ordner hinzufügen..."},
		{"Add Folder_mnemonic","O"},
		{"Add Folder_access_name",""},
		{"Add Folder_access_desc",""},

		{"Move Up","Aufwärts"},
		{"Move Up_mnemonic","f"},
		{"Move Up_access_name",""},
		{"Move Up_access_desc",""},

		{"Move Down","Abwärts"},
		{"Move Down_mnemonic","b"},
		{"Move Down_access_name",""},
		{"Move Down_access_desc",""},

		{"Toolbar_New Node","Neuer Knoten"},
		{"Toolbar_New Node_tooltip","Neuer Knoten"},
		{"Toolbar_New Node_access_name","Neuer Knoten"},
		{"Toolbar_New Node_access_desc","Neuer Knoten"},

		{"Toolbar_Move Up","Aufwärts"},
		{"Toolbar_Move Up_tooltip","Aufwärts"},
		{"Toolbar_Move Up_access_name","Aufwärts"},
		{"Toolbar_Move Up_access_desc","Aufwärts"},

		{"Toolbar_Move Down","Abwärts"},
		{"Toolbar_Move Down_tooltip","Abwärts"},
		{"Toolbar_Move Down_access_name","Abwärts"},
		{"Toolbar_Move Down_access_desc","Abwärts"},



		{"Open Toolbox","Open Toolbox"},

		{"Select a server from list or enter server name and click Load button.",
		   "Wählen Sie einen Server aus der Liste aus oder geben Sie den Server- Namen ein, und klicken Sie auf die Schaltfläche 'Laden'."},
		{"Select a toolbox from the list below and click Open button.",
		   "Wählen Sie eine Toolbox aus der unten stehenden Liste aus, und klicken Sie auf die Schaltfläche 'Öffnen'.."},

		{"Local Toolbox","Lokale Toolbox"},
		{"Local Toolbox:_mnemonic","L"},
		{"Local Toolbox_access_name",""},
		{"Local Toolbox_access_desc",""},

		{"Server Toolbox","Server-Toolbox"},
		{"Server Toolbox:_mnemonic","S"},
		{"Server Toolbox_access_name",""},
		{"Server Toolbox_access_desc",""},

		{"Toolbox:","Toolbox:"},
		{"Toolbox:_mnemonic","x"},
		{"Toolbox:_access_name",""},
		{"Toolbox:_access_desc",""},

		{"Description:","Beschreibung:"},
		{"Description:_mnemonic","B"},
		{"Description:_access_name",""},
		{"Description:_access_desc",""},

		{"Server:","Server:"},
		{"Server:_mnemonic","r"},
		{"Server:_access_name",""},
		{"Server:_access_desc",""},

		{"Toolboxes:","Toolboxes:"},
		{"Toolboxes:_mnemonic","s"},
		{"Toolboxes:_access_name",""},
		{"Toolboxes:_access_desc",""},

		{"Load","Laden"},
		{"Load_mnemonic","a"},
		{"Load_access_name",""},
		{"Load_access_desc",""},
		{"Load_tooltip", "Toolboxes auf diesem Server anzeigen"},

		{"URL:","URL:"},
		{"URL:_mnemonic","R"},
		{"URL:_access_name",""},
		{"URL:_access_desc",""},

		{"OPEN_BUTTON","Öffnen"},
		{"OPEN_BUTTON_mnemonic","f"},
		{"OPEN_BUTTON_tooltip", "Ausgewählte Toolbox öffnen"},
		{"OPEN_BUTTON_access_name",""},
		{"OPEN_BUTTON_access_desc",""},

		{"SAVE_BUTTON","Speichern" },
		{"SAVE_BUTTON_mnemonic","S"},
		{"SAVE_BUTTON_tooltip", "Ausgewählte Toolbox speichern"},
		{"SAVE_BUTTON_access_name",""},
		{"SAVE_BUTTON_access_desc",""},

		{"CANCEL_BUTTON","Abbrechen"},
		{"CANCEL_BUTTON_mnemonic","A"},
		{"CANCEL_BUTTON_tooltip", "Keine Toolbox öffnen" },
		{"CANCEL_BUTTON_access_name",""},
		{"CANCEL_BUTTON_access_desc",""},

		{"Look in:","Suche in:"},
		{"Look in:_mnemonic","i"},
		{"Look in:_access_name",""},
		{"Look in:_access_desc",""},

		{"UP_BUTTON_tooltip","Übergeordneten Ordner öffnen"},
		{"UP_BUTTON_access_name",""},
		{"UP_BUTTON_access_desc",""},

		{"HOME_BUTTON_tooltip", "Gehe zu Ausgangsordner"},
		{"HOME_BUTTON_access_name",""},
		{"HOME_BUTTON_access_desc",""},

		{"FOLDER_BUTTON_tooltip", "Neuer Ordner"},
		{"FOLDER_BUTTON_access_name",""},
		{"FOLDER_BUTTON_access_desc",""},

		{"Filename:","Dateiname:"},
		{"Filename:_mnemonic","D"},
		{"Filename:_access_name",""},
		{"Filename:_access_desc",""},

		{"Files of type:","Dateien des Typs:"},
		{"Files of type:_mnemonic","t"},
		{"Files of type:_access_name",""},
		{"Files of type:_access_desc",""},

		{"Open...","Öffnen..."},
		{"Open...:_mnemonic","f"},
		{"Open...:_access_name",""},
		{"Open...:_access_desc",""},
		{"Open...:_accel","Strg f"},

		{"TOOLBOX_DESCRIPTION","Toolbox-Datei"},

		{"OPENLOCALTOOLBOXHELP", "OpenLocalToolBoxHelp.html"},
		{"SAVELOCALTOOLBOXHELP", "SaveLocalToolBoxHelp.html"},
		{"OPENREMOTETOOLBOXHELP", "OpenRemoteToolBoxHelp.html"},

		{"Choose Font","Schriftart auswählen"},
		{"Available Fonts", "Verfügbare Schriftarten:"},
		{"Available Fonts_mnemonic","c"},

                {"Preview","Vorschau:"},
		{"Preview_mnemonic","V"},

		{"Size","Größe:"},
		{"Size_mnemonic","G"},

		{"Color","Farbe:"},
		{"Color_mnemonic","F"},

                {"FontChooserHelp", "FontsBodyDialog.html"},
                {"FontChooserLabelHelp", "FontsLabelDialog.html"},
                {"FontChooserMenuHelp", "FontsMenuDialog.html"},

		{"Choose Color","Farbe auswählen"},

                {"Log In:", "Anmelden:"},
		{"Login Failed", "Fehler bei der Anmeldung"},
		{"Authentication Failure","Fehler bei der Authentifizierung"},
		{"User Name", "Benutzername"},

                {"SMC Server:", "SMC-Server:"},
		{"SMC Server:_mnemonic","M"},
		{"SMC Server:_access_name","SMC Server"},

		{"User Name:","Benutzername:"},
		{"User Name:_mnemonic","z"},
		{"User Name:_access_name","Benutzername"},

		{"Password:","Passwort:"},
		{"Password:_mnemonic","P"},
		{"Password:_access_name","Passwort"},

		{"Please Wait","Bitte warten"},

		{"Loading {0} Tool...", "Tool {0} wird geladen..." },
		{"Loading","Laden" },
		{"Loading Tools...", "Tools werden geladen..." },
		{"Loading Tool", "Tool wird geladen" },
		{"Loading ToolBox...", "Toolbox wird geladen..." },
		{"Starting Editor...", "Editor wird gestartet..." },
		{"Authenticating User...", "Benutzer wird authentifiziert..."},

                {"LoginChooserHelp", "Login.html"},

                {"LoginFailedChooserHelp", "LoginUserFail.html"},
		{"View Assigned Roles","Zugeordnete Aufgabenbereiche anzeigen"},
		{"View Assigned Roles_access_name","Zugeordnete Aufgabenbereiche anzeigen"},
		{"View Assigned Roles_access_desc","Zugeordnete Aufgabenbereiche anzeigen"},
		{"User and Role Name","Benutzer- und Aufgabenbereichsname"},

                {"AdvLoginChooserHelp", "LoginAdvancedUser.html"},

		{"AdvLoginRoleHelp", "LoginAdvancedRole.html"},

		{"AdvLoginViewRolesHelp", "LoginAdvancedViewRoles.html"},

		{"AdvLoginFailedChooserHelp", "LoginAdvancedFail.html"},

		{"Role Name","Aufgabenbereichsname"},
		{"Role Name:","Aufgabenbereichsname:"},
		{"Role Name:_mnemonic","g"},
		{"Role Name:_access_name","Aufgabenbereichsname"},

		{"Role Password:","Aufgabenbereichspasswort:"},
		{"Role Password:_mnemonic","w"},
		{"Role Password:_access_name","Aufgabenbereichspasswort"},

                {"RoleChooserHelp", "LoginRole.html"},

                {"RoleFailedChooserHelp", "LoginRoleFail.html"},

		{"Assume Role", "Aufgabenbereich annehmen"},
		{"Assume Role_mnemonic", "h"},
		{"Assume Role_BUTTON_access_name", "Aufgabenbereich annehmen"},
		{"Login with Role","Anmelden mit Aufgabenbereich"},
		{"Login with Role_BUTTON_access_name","Anmelden mit Aufgabenbereich" },
		{"Login without Role","Anmelden ohne Aufgabenbereich"},
		{"Login without Role_BUTTON_access_name","Anmelden ohne Aufgabenbereich"},
		{"Assume Role Failed", "Fehler beim Annehmen des Aufgabenbereichs"},
		{"Do not assume role","Aufgabenbereich nicht annehmen" },

		{"Preferences","Einstellungen"},
		{"Console","Konsole"},
		{"ConsoleHelp", "ConsoleHelp.html"},
		{"Console starts with:","Konsole wird gestartet mit:"},
		{"Home Toolbox","Basis-Toolbox"},
		{"Last Toolbox Opened","Zuletzt geöffnete Toolbox"},
		{"Always Prompt","Immer auffordern"},
		{"Home Toolbox:","Basis-Toolbox:"},
		{"Location:","Position:"},
		{"Use Current Toolbox","Aktuelle Toolbox verwenden"},
		{"Browse...","Durchsuchen..."},

		{"Network","Netzwerk"},
		{"NetworkHelp", "NetworkHelp.html"},
		{"Network Proxy","Netzwerk-Proxy"},
		{"Direct Connection","Direktverbindung"},
		{"Manual Proxy","Manueller Proxy"},
		{"Http Proxy:","Http-Proxy:"},
		{"Port:","Anschluss:"},

		{"Tool Loading","Tool wird geladen"},
		{"After opening a Toolbox:","Nach dem Öffnen einer Toolbox:"},
		{"Display the console, then load tools when selected","Die Konsole anzeigen, dann Tools nach Auswahl laden"},
		{"Display the console, then load tools in the background","Die Konsole anzeigen, dann Tools im Hintergrund laden"},
		{"Load all tools before displaying the console", "Alle Tools vor dem Anzeigen der Konsole laden"},
		{"These settings always override any Toolbox settings","Diese Einstellungen setzen stets alle Toolbox-Einstellungen außer Kraft"},
		{"Appearance","Darstellung"},
		{"AppearanceHelp", "AppearanceHelp.html"},
		{"Console Layout:","Konsol-Layout:"},
		{"Interaction Style:","Interaktionsdarstellung:"},
		{"Classic","Klassisch"},
		{"Web","Web"},
		{"FontsHelp", "FontsHelp.html"},
		{"Menu:","Menü:"},
		{"Label:","Bezeichnung:"},
		{"Body:","Hauptteil:"},
		{"Fonts","Schriftarten"},
		{"...","..."},
		{"Plain","Normal"},
		{"Bold","Fett"},
		{"Italic","Kursiv"},
		{"Change...","Ändern..."},
		{"Toolbar","Symbolleiste"},
		{"ToolbarHelp", "ToolbarHelp.html"},
		{"Display As:","Anzeigen als:"},
		{"Delete","Löschen"},
		{"AuthenticationHelp", "AuthenticationHelp.html"},
		{"Authentication","Authentifizierung"},
		{"When loading tools from multiple servers:","Wenn Tools von mehreren Servern geladen werden:"},
		{"Prompt for initial credentials and use them for all servers","Aufforderung zu Anfangsberechtigungen und Verwendung dieser Berechtigungen für alle Server"},
		{"Prompt if credentials fail","Aufforderung, wenn Berechtigungen fehlschlagen"},
		{"Prompt for credentials for every server","Aufforderung zu Anfangsberechtigungen für jeden Server"},
		{"Advanced login allows user and role login in a single step:","Erweiterte Anmeldung ermöglicht Anmelden von Benutzer und Aufgabenbereich in einem Schritt:"},
		{"Enable advanced login","Erweiterte Anmeldung aktivieren"},

		{"About Solaris Management Console","Infos über Solaris Management Console"},
		{"About_Copyright","Copyright 2000 Sun Microsystems, Inc.  Alle Rechte vorbehalten."},
		{"About_Legalese","Die Verwendung unterliegt den Lizenzbestimmungen.  Bei Software anderer Hersteller, einschließlich Schriftartentechnologie, erfolgt die Erteilung des Copyrights und die Lizenzierung durch Lieferanten von Sun.\n\nSun, Sun Microsystems, das Sun-Logo, Solaris, Java, das Java-Logo sowie Solaris Management Console sind Marken oder eingetragene Marken von Sun Microsystems, Inc. in den USA und anderen Ländern.\n\nErwerb innerhalb der USA: Kommerzielle Software -- Regierung Der Benutzer unterliegt den Standard-Lizenzbestimmungen."},
		{"About_Team","Entwickler-Team: Alex Brenner, Carla Dorn, Emil Fasching, Greta Holm, Ivo Jansen, Karin Lutz, Moritz Nagel, Olga Pfeiffer, Quentin Roth, Sabine Tesch, Udo Vogt, Wanda Zeller"},
		{"SMC version","SMC Version"},
		{"Viper SDK version","Viper SDK Version"},
		{"Viper Implementation version","Viper Implementation Version"},
		{"Build date: ","Build-Datum: "},
		{"Close","Schließen"},
		{"Close_mnemonic","c"},

		{"HostnamePortOption","Server-Host mit optionaler Anschlusseinstellung."},
		{"AuthDataOption","Name der Datei mit den Authentifizierungsdaten wie beispielsweise Benutzername, Passwort." },
		{"UsernameOption","Benutzername für das Authentifizieren am Server."},
		{"PasswordOption","Passwort für das Authentifizieren am Server."},
		{"RolenameOption","Aufgabenbereichsname für das Authentifizieren am Server."},
		{"RolepasswordOption","Aufgabenbereichspasswort für das Authentifizieren am Server."},
		{"ToolOption","Tool zum Laden und Ausführen (voll qualifizierter Java-Klassenname)."},
		{"DomainOption","Zu verwaltende Domäne, beispielsweise nis, nisplus, dns, ldap, bzw. Datei.\n.\t\t\t\t  In der Form 'Typ:/<Server>/<Domäne>', beispielsweise nis:/server/myNisDomain.myOrg.org"},
		{"ToolboxOption","Zu ladende Toolbox."},
		{"HelpOption","Diese Anweisung für die Verwendung ausgeben."},
		{"DebugOption","Die Debugging-Stufe 0, 1 oder 2 einstellen (standardmäßig ausgeschaltet)."},
		{"PassThruOption","Optionen zur Weitergabe an das Tool."},
		{"VersionOption","Informationen zur Version ausgeben."},
		{"SilentOption","Im Hintergrund ausführen."},
		{"TrustOption","Allen Aktionen vertrauen."},
		{"YesOption","Für vertrauenswürdige Aktionen `ja' vorgeben."},
		{"TerminalOption","Befehlszeilen-SMC ausführen."},
		{"open_option_desc","Tool oder Toolbox öffnen."},
		{"edit_option_desc","Toolbox bearbeiten."},

		{"FolderNameDescriptionHelp", "FolderNameDescription.html"},
		{"FolderIconHelp", "FolderIcon.html"},
		{"FolderScopeHelp", "FolderScope.html"},
		{"LegacyGeneralHelp","LegacyGeneral.html"},
		{"LegacyDescIconHelp","LegacyDescriptionIcon.html"},
		{"ToolBoxURLLocationHelp", "ToolBoxURLLocation.html"},
		{"ToolBoxURLServerSelectionHelp", "ToolBoxURLServerSelection.html"},
		{"ToolBoxURLSelectionHelp", "ToolBoxURLSelection.html"},
		{"ToolBoxURLNameDescriptionHelp", "ToolBoxURLNameDescription.html"},
		{"ToolBoxURLIconHelp", "ToolBoxURLIcon.html"},
		{"ToolBoxURLScopeHelp", "ToolBoxURLScope.html"},
		{"ToolBoxURLFileSelectionHelp", "ToolBoxURLFileSelection.html"},
		{"ToolBoxNameDescriptionHelp", "ToolBoxNameDescription.html"},
		{"ToolBoxIconHelp", "ToolBoxIcon.html"},
		{"ToolBoxScopeHelp", "ToolBoxScope.html"},
		{"ToolServerSelectionHelp", "ToolServerSelection.html"},
		{"ToolSelectionHelp", "ToolSelection.html"},
		{"ToolNameDescriptionHelp", "ToolNameDescription.html"},
		{"ToolIconHelp", "ToolIcon.html"},
		{"ToolScopeHelp", "ToolScope.html"},
		{"ToolLoadingHelp", "ToolLoading.html"},
		{"ToolLoadingHelpHelp", "ToolLoadingHelp.html"},

		{"About Solaris Management Console Editor","Infos über Solaris Management Console Editor"},

		{"ToolboxProperties","Toolbox-Eigenschaften"},
		{"FolderProperties","Ordner-Eigenschaften"},
		{"ToolProperties","Tool-Eigenschaften"},
		{"ToolboxURLProperties","Toolbox-URL-Eigenschaften"},

		{"General","Allgemein"},

                {"ManagementScope","Verwaltungsbereich"},
		{"ManagementScope:_mnemonic","M"},

		{"FullName:","Vollständiger Name:"},
		{"FullName:_mnemonic","V"},

		{"LargeIcon:","Großes Symbol:"},
		{"LargeIcon:_mnemonic","G"},

		{"SmallIcon:","Kleines Symbol:"},
		{"SmallIcon:_mnemonic","S"},

		{"BrowseLargeIcon:_mnemonic","R"},
		{"BrowseSmallIcon:_mnemonic","W"},

		{"Domain:","Domäne:"},
		{"Domain:_mnemonic","D"},

		{"FolderName:","Ordnername:"},

		{"Toolboxurl:","Toolbox-URL-Name:"},

		{"Class:","Klasse:"},

		{"launching_lbl","Starten"},
		{"legacywizard","Assistent für übernommene Anwendungen"},
		{"folderwizard","Ordner-Assistent"},
		{"toolwizard","Tool-Assistent"},
		{"toolboxurlwizard","Toolbox-URL-Assistent"},
		{"toolboxwizard","Toolbox-Assistent"},
		{"tooloptions","Tool-Optionen"},

		{"selectsmallicon","Kleines Symbol auswählen"},
		{"selecttoolboxfile","Lokale Toolbox suchen"},
		{"selectlargeicon","Großes Symbol auswählen"},

		{"invalidiconsize","Ungültige Symbolgröße"},
		{"validiconsize","Symbolhöhe und -breite muss {0} sein"},

		{"invalidtoolboxpath","Geben Sie einen absoluten Pfad an."},
		{"invalidtoolboxpathtitle","Ungültiger Toolbox-Pfad"},
                {"invalidtoolboxpathlength","Geben Sie einen gültigen Toolbox-Pfad an."},

		{"errormesg","Fehler "},
		{"invalidurl","Geben Sie einen gültigen URL für dieses Symbol an. "},

		{"invalidname","Geben Sie einen gültigen vollständigen Namen an."},
                {"invalidnametitle","Ungültiger vollständiger Name "},

  		{"invaliddesc","Geben Sie eine gültige Beschreibung an "},
                {"invaliddesctitle","Ungültige Beschreibung "},

		{"invalidserver","Geben Sie gültige Server-Informationen an "},
                {"invalidservertitle","Ungültige Server-Informationen"},

		{"invaliddomain","Geben Sie gültige Domänen-Informationen an "},
                {"invaliddomaintitle","Ungültige Domänen-Informationen"},

		{"invalidtoolurl","Geben Sie gültige URL-Informationen an "},
                {"invalidtoolurltitle","Ungültige URL-Informationen"},

		{"invalidtoolboxfile","Geben Sie einen gültigen Toolbox-Dateinamen an "},
                {"invalidtoolboxfiletitle","Ungültiger Toolbox-Dateiname"},

		{"invalidtoolclass","Geben Sie einen gültigen Tool-Klassennamen an "},
                {"invalidtoolclasstitle","Ungültiger Tool-Klassenname"},

		{"invalidexecpath","Geben Sie einen gültigen Pfad/URL zu einer ausführbaren Datei an "},
               	{"invalidexecpathtitle","Ungültiger Pfad zu einer ausführbaren Datei"},

		{"emptyfield", "\" {0}\" Feld kann nicht leer sein.\nGeben Sie einen gültigen Wert an."},

                //For Default Help of Toolbox Editor
                {"ToolBoxWelcome","<HTML><HEAD><TITLE></TITLE></HEAD><BODY><P><CENTER><H1><FONT COLOR=\"#666699\">Welcome to the SMC Toolbox Editor</FONT></H1></CENTER><P>In <A HREF=\"smc_userguide_toolbox_editor\">SMC Editor im Überblick</A> finden Sie eine Beschreibung von SMC Toolbox Editor. Sie können auch \"SMC Editor im Überblick\" im Hilfeinhalt wählen, um jederzeit auf den Überblick zuzugreifen.<P>Anweisungen zur Syntax des Editors finden Sie im folgenden Informationsfeld.</BODY></HTML>"},

                {"ToolBoxHelp","<HTML><HEAD><TITLE></TITLE></HEAD><BODY>Wählen Sie ein Element im linken (Navigations-) Feld, und die Eigenschaften des gewählten Elements werden im Feld rechts angezeigt. Zum Erzeugen, Öffnen oder Speichern einer Toolbox verwenden Sie das Menü 'Toolbox'. Wenn Sie einen Knoten im Navigationsfeld gewählt haben, können Sie dem gewählten Knoten über das Menü 'Aktion' übernommene Anwendungen, Toolbox-URLs, Tools oder Ordner hinzufügen.</BODY></HTML>"},

		{"ServerSelection:","Auswahl des Servers"},

		{"ToolServer_lbl1","Wählen Sie den Namen des SMC-Servers, von dem Sie das Tool abrufen möchten, aus oder geben Sie ihn ein."},

		{"ToolSelection:","Auswahl des Tools"},

		{"ToolSelection_lbl1","Wählen Sie das Tool aus, das Sie hinzufügen möchten:"},

		{"ToolSelection_lbl2","Tools:"},
		{"ToolSelection_lbl2:_mnemonic","o"},

		{"ToolSelection_lbl3","Tool-Klassenname:"},
		{"ToolSelection_lbl3:_mnemonic","l"},

		{"NameAndDescription:","Name und Beschreibung"},

		{"UseToolDefaults","Standardeinstellungen des Tools verwenden"},
		{"UseToolDefaults:_mnemonic","v"},

		{"OverrideToolSettings","Tool-Einstellungen außer Kraft setzen"},
		{"OverrideToolSettings:_mnemonic","T"},

		{"Icon:","Symbole"},

		{"Scope:","Verwaltungsbereich"},

		{"ToolLoading:","Tool wird geladen"},

		{"ToolLoading_lb1","Tool laden, wenn die Toolbox geöffnet ist"},
		{"ToolLoading_lb1:_mnemonic","T"},
		{"ToolLoading_lb3","Tool nach Auswahl laden"},
		{"ToolLoading_lb3:_mnemonic","l"},

		{"FolderScope_lb1","Von übergeordnetem Element übernehmen"},
		{"FolderScope_lb1:_mnemonic","E"},
		{"FolderScope_lb2","Außer Kraft setzen"},
		{"FolderScope_lb2:_mnemonic","K"},

		{"Location","Position"},

                   {"toolboxurl_lbl1","Befindet sich die Toolbox, die Sie hinzufügen möchten, auf einem SMC-Server oder ist sie nur über das lokale Dateisystem zugänglich?"},
                   {"toolboxurl_lbl2","Dateisystem"},

                   {"toolboxurl_lbl3","Wählen Sie den Namen des SMC-Servers, auf dem Sie die Toolbox abrufen möchten, oder geben Sie ihn ein"},
                   {"toolboxurl_lbl4","Auswahl der Toolbox"},
                   {"toolboxurl_lbl5","Wählen Sie die Toolbox aus, die Sie hinzufügen möchten:"},

                   {"toolboxurl_lbl7","Standardeinstellungen der Toolbox verwenden"},
		   {"toolboxurl_lbl7:_mnemonic","S"},
                   {"toolboxurl_lbl8","Toolbox-Einstellungen außer Kraft setzen"},
		   {"toolboxurl_lbl8:_mnemonic","n"},

                   {"toolboxurl_lbl9","Geben Sie die Toolbox ein, die Sie hinzufügen möchten:"},
                   {"toolboxurl_lbl10","Toolbox-Dateiname"},
                   {"toolboxurl_lbl10:_mnemonic","D"},

		{"toolbox_lbl1","Erstellung einer Toolbox"},
		{"toolbox_lbl2","Geben Sie die Toolbox an, die Sie erstellen möchten"},

		{"legacy_lbl1","Geben Sie das Tool ein, das Sie hinzufügen möchten:"},
		{"legacy_lbl2","Typ der Anwendung:"},
		{"legacy_lbl2:_mnemonic","T"},
		{"legacy_lbl4","Pfad/URL zu ausführbarer Datei:"},
		{"legacy_lbl4:_mnemonic","U"},
		{"legacy_lbl5","Befehlsargumente:"},
		{"legacy_lbl5:_mnemonic","e"},
		{"legacy_lbl6","Wählen Sie einen ausführbaren Pfad aus"},
		{"legacy_lbl7","Beschreibung und Symbole"},

 
		{"print_lbl0","SMC-Registrierung verfügt über {0} externe(n) Client-Provider."},
		{"print_lbl1","SMC-Registrierung verfügt über {0} {1} Eigenschaften"},
		{"print_lbl2","SMC-Registrierung verfügt über {0} an {1} angehängte Jar-Dateien."},
		{"print_lbl3","SMC-Registrierung verfügt über {0} Service(s)."},
		{"print_lbl4","SMC-Registrierung verfügt über {0} Tool(s)."},
		{"print_lbl5","Fehler: SMC-Registrierung kann nicht aufgelistet werden."},
		{"print_lbl6","Native Bibliotheken"},
		{"print_lbl7","Anhang"},
		{"print_lbl8","Schnittstellen exportieren"},
                {"print_lbl9","Externe Client-Typen"},

		{"MSG_HEADER","Solaris Management Logging "},

		{"UnexpectedException","An der Konsole ist beim Bearbeiten der Toolbox ein unerwarteter Fehler aufgetreten."},
		{"UnknownError", "Unbekannter Fehler an {0}" },
		{"Unknown Error","Unbekannter Fehler"},
		{"NoToolsFound","Host nicht gefunden / Server nicht in Betrieb "},
		{"No Tools Found","Tools wurden auf dem angegebenen Server nicht gefunden. Entweder konnte der angegebene Host-Maschinenname nicht in eine gültige IP-Adresse aufgelöst werden ODER kein SMC-Server war auf dem angegebenen Server verfügbar. Stellen Sie sicher, dass der angegebene Host-Name gültig ist und dass der SMC-Server auf dem angegebenen Host verfügbar und in Betrieb ist. "},
		{"NoServerFound","Die angegebene Host-Maschine konnte nicht in eine gültige IP-Adresse aufgelöst werden. Stellen Sie sicher, dass der angegebene Host-Name gültig ist."},
		{"HostNotFound","{0} nicht gefunden"},
		{"Host Not Found","Host nicht gefunden"},
		{"NoServerOnHost","Auf dem angegebenen Server war kein SMC-Server verfügbar. Stellen Sie sicher, dass ein SMC-Server auf dem angegebenen Host verfügbar und in Betrieb ist."},
		{"ServerNotRunning", "Solaris Management Console ist nicht vorhanden "
				   + "Server wird auf {0} ausgeführt."},
		{"Server Not Running","Server nicht in Betrieb"},
		{"Connection Timeout","Zeitüberschreitung bei Verbindung"},
		{"ConnectionTimeout","An der Konsole ist beim Warten auf eine Verbindung zum Server eine Zeitüberschreitung aufgetreten. Möglicherweise treten Netzfehler auf oder der Server ist nicht erreichbar."},
		{"ToolNotFound","Die angegebene Tool-Klasse wurde auf dem angegebenen Server nicht gefunden. Stellen Sie sicher, dass die angegebene Tool-Klasse auf dem SMC-Server installiert und verfügbar ist."},
                {"UnknownTool", "Tool: {0} nicht gefunden"},
		{"Tool Not Found","Tool nicht gefunden"},
		{"NoLocalizedInfo","Das angegebene Tool verfügt über keine lokalisierten und auf seinem Server installierten Ressourcen und kann nicht angezeigt werden."},
                {"NoInfo", "Keine Informationen für {0} gefunden"},
		{"Missing Information","Fehlende Informationen"},
		{"InvalidScope","Die Verwaltungsdomäne, die in der Toolbox für dieses Tool angegeben wurde, ist ungültig. Überprüfen Sie die Toolbox- Syntax auf eine ungültige Verwaltungsdomäne."},
                {"BadScope", "Ungültige Domäne: {0}"},
		{"Invalid Domain","Ungültige Domäne"},
		{"UnsupportedScope","Die Verwaltungsdomäne, die in der Toolbox für dieses Tool angegeben wurde, wird von diesem Tool nicht unterstützt. Überprüfen Sie die Informationen des Tools, um zu erfahren, welche Domänen unterstützt werden."},
                {"ScopeNotSupported", "Bereich: {0} Nicht unterstützt von Tool {1}"},
		{"Domain Not Supported","Domäne nicht unterstützt"},
		{"UnsupportedContext","Beim Laufzeitkontext dieser Konsole handelt es sich nicht um einen durch dieses Tool unterstützten Kontext. Überprüfen Sie die Informationen des Tools, um zu erfahren, welche Laufzeitkontexte unterstützt werden."},
                {"ContextNotSupported", "Kontext: {0} Nicht unterstützt von Tool {1}"},
		{"Context Not Supported","Kontext nicht unterstützt"},
		{"AuthenticationFailed","Authentifizierung am SMC-Server schlug fehl bei dem Versuch, das angegebene Tool zu laden."},
		{"FailedAuthentication","Fehler bei der Authentifizierung am SMC-Server: {0}"},
		{"Authentication Failed","Fehler bei der Authentifizierung"},
		{"CancelledAuthentication","Authentifizierung am erforderlichen SMC-Server wurde vom Benutzer abgebrochen."},
		{"AuthCancelled","Authentifizierung wurde vom Benutzer abgebrochen: {0}"},
		{"Authentication Cancelled","Authentifizierung abgebrochen"},
		{"Initialization Failed","Fehler bei der Initialisierung"},
		{"FailedInitialization","Initialisierung des Tools {0} schlug mit einer Ausnahmebedingung fehl."},
                {"SMCLoading","Der Management-Server wird konfiguriert..."},
		{"SMCWaitTxt","Das erste Starten des Servers kann einige Minuten dauern. <P>Bitte lassen Sie das Konfigurationsprogramm laufen, bis Sie folgende Meldung sehen<BR>\"Willkommen bei Solaris Management Console\"."},

                {"Loading Toolbox: {0}","Toolbox wird geladen: {0}"},
                {"Loading Tool Info for: {0} on {1}","Tool-Informationen zu: {0} an {1}"},
                {"Loading Tool: {0} from {1}","Laden von Tool: {0} von {1}"},
                {"Toolbox: {0} successfully loaded.", "Toolbox: {0} wurde geladen."},
                {"Toolbox Load Successful","Laden der Toolbox abgeschlossen"},
                {"ToolboxSuccess","Toolbox geladen"},
                {"Toolbox: {0} could not be loaded.","Toolbox: {0} konnte nicht geladen werden."},
                {"Toolbox Load Failure","Fehler beim Laden der Toolbox"},
                {"ToolboxFailure","Toolbox nicht geladen"},
                {"Authentication Successful", "Authentifizierung abgeschlossen"},
                {"Login to {0} as user {1} was successful.", "Anmeldung an {0} als Benutzer {1} abgeschlossen."},
                {"Toolbox Recursion","Toolbox-Rekursion"},
                {"Toolbox previously loaded","Toolbox bereits geladen"},
                {"TBRecursion","Die Toolbox an {0} konnte nicht {1} hinzugefügt werden, da sie bereits geladen wurde."},
                {"Login to {0} as user {1}, role {2} was successful.", "Anmeldung an {0} als Benutzer {1}, Aufgabenbereich {2} abgeschlossen."},
                {"AuthSuccess","Die Konsole konnte sich am angegebenen SMC-Server authentifizieren."},
                {"Tool Download Successful","Herunterladen des Tools abgeschlossen"},
                {"Download of {0} from {1} was successful.","Herunterladen von {0} von {1} abgeschlossen."},
                {"DownloadSuccess","Die Konsole hat das angegebene Tool von dem betreffenden SMC-Server heruntergeladen."},
                {"NoDisplayForGUI","Sie haben anscheinend versucht, die grafische\nSolaris Management Console über einen Terminal auszuführen, der\nnicht über eine geeignete 'DISPLAY'-Umgebung verfügt. Überprüfen Sie\nIhre 'DISPLAY'-Einstellungen und stellen Sie sicher, dass die Benutzeridentifikation\ndieses Terminals Zugriff auf den X-Server dieser Anzeige hat."},
                {"MissingAuthData","Es fehlten sowohl erforderliche Authentifizierungsinformationen für den fernen\nSMC-Server, wie z. B. ein Passwort."},

		};

	/**
	 * Returns the shared static table itself rather than a copy. ListResourceBundle calls this
	 * once to build its lookup map. Anything else that calls it receives the same mutable array,
	 * so writing into it affects every later reader of the array. Bundles that have already been
	 * loaded keep the map they built.
	 */
	public Object[][] getContents() { 
		// ListResourceBundle reads the first element of each row as a String key, so every key in
		// this table must stay a String. Returning the field directly means this method never
		// allocates and cannot fail.
		return contents; 
	}

}

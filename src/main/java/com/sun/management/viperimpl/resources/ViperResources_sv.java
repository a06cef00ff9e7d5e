/*
 * Supplies Swedish text for the user interface and messages as a ListResourceBundle, a fixed table
 * that maps lookup keys to display values. The Java runtime picks this class for a Swedish locale
 * because the class name ends in _sv. Code asks for a key, such as getString("Load") or
 * getString("Load_tooltip"), and gets the Swedish value back. The bundle does not read the table
 * when it is loaded. It reads it on the first lookup, by calling getContents once and building an
 * internal map from it. After that, every lookup reads that map. The class keeps no other state.
 */
package com.sun.management.viperimpl.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class has to supply only getContents, and the base class
 * does the rest. handleGetObject looks in the map built from the table, and getKeys lists the keys
 * of that map. If a key is missing here, the lookup goes to the parent bundle, if
 * ResourceBundle.getBundle set one. If no bundle in the chain has the key, getString or getObject
 * throws MissingResourceException. Key matching is exact and case-sensitive. A new key therefore
 * needs the same spelling here, in every other locale's table and at each call site.
 */
public class ViperResources_sv extends ListResourceBundle
{

    /**
     * Returns the class-wide table as it stands, without making a copy, so every caller and every
     * instance gets the same array object. ListResourceBundle calls this lazily, on the first
     * lookup, and turns each row into a map entry. Any change a caller makes to the returned array
     * or its rows before that first lookup changes what every later lookup returns. Treat the
     * result as read-only. Each row must hold exactly two elements, a String key first and its
     * value second. A null key or value in any row makes the map building throw
     * NullPointerException.
     */
    public Object[][] getContents()
    {
        // The field is final, so this always hands back the same array instance that was built
        // once when the class was initialised. It does not rebuild the table on each call.
        return contents;
    }

    static final Object contents[][] = {

        { "Instantiating console...", "Instansierar systemfönster..." }
        ,{ "Initializing console...", "Initierar systemfönster..." }
        ,{ "Instantiating editor...", "Instansierar redigeringsprogram..." }
        ,{ "Initializing editor...", "Initierar redigeringsprogram..." }
        ,{ "Setting look & feel...", "Konfigurerar känsla..." }
        ,{ "Setting console manager...", "Konfigurerar systemfönsterhanterare..." }
        ,{ "Setting options...", "Konfigurerar alternativ..." }
        ,{ "Starting Console...", "Startar systemfönster..." }

        ,{ "InitialToolboxLoadFailure", "Den verktygslåda som angavs vid starten ({0}) kunde inte öppnas.\nServern kanske inte är tillgänglig, eller också finns kanske inte verktygslådan längre." }
        ,{ "Error Loading Toolbox", "Det uppstod fel när verktygslådan skulle öppnas" }

        ,{ "GRANT_BUTTON", "Bevilja" }
        ,{ "GRANT_BUTTON_mnemonic", "G" }
        ,{ "GRANT_BUTTON_tooltip", "Bevilja den här säkerhetsbehörigheten" }
        ,{ "GRANT_BUTTON_access_name", "" }
        ,{ "GRANT_BUTTON_access_desc", "" }
        ,{ "DENY_BUTTON", "Neka" }
        ,{ "DENY_BUTTON_mnemonic", "D" }
        ,{ "DENY_BUTTON_tooltip", "Neka den här säkerhetsbehörigheten" }
        ,{ "DENY_BUTTON_access_name", "" }
        ,{ "DENY_BUTTON_access_desc", "" }

        ,{ "The current toolbox has been edited, do you wish to save it?", "Den aktuella verktygslådan har ändrats.  Vill du spara den?" }
        ,{ "Save Current Toolbox?", "Spara aktuell verktygslåda" }
        ,{ "Could not save toolbox to the specified location.", "Det gick inte att spara verktygslådan på den angivna sökvägen." }
        ,{ "Save As Failed", "Spara som misslyckades" }

        ,{ "Security Manager Alert", "Varning i säkerhetshanteraren" }
        ,{ "Security Check:", "Säkerhetskontroll:" }
        ,{ "Read Access", "Läsbehörighet" }
        ,{ "Write Access", "Skrivbehörighet" }
        ,{ "Delete Access", "Borttagningsbehörighet" }
        ,{ "Exec Access", "Körbehörighet" }
        ,{ "ReadPrivilegeHelp", "ReadAccess.html" }
        ,{ "WritePrivilegeHelp", "WriteAccess.html" }
        ,{ "DeletePrivilegeHelp", "DeleteAccess.html" }
        ,{ "ExecPrivilegeHelp", "ExecAccess.html" }
        ,{ "LinkPrivilegeHelp", "LinkAccess.html" }
        ,{ "an unkown location", "en okänd plats" }
        ,{ "ReadDescription",
           "Ett verktyg som har öppnats från {0} försöker läsa filen i {1}." }
        ,{ "ReadFDDescription",
           "Ett verktyg som har öppnats från {0} försöker läsa från en okänd plats, troligen en nätverksanslutning." }
        ,{ "WriteDescription",
           "Ett verktyg som har öppnats från {0} försöker skriva i filen i {1}." }
        ,{ "WriteFDDescription",
           "Ett verktyg som har öppnats från {0} försöker skriva på en okänd plats, troligen en nätverksanslutning." }
        ,{ "DeleteDescription",
           "Ett verktyg som har öppnats från {0} försöker ta bort filen i {1}." }
        ,{ "ExecDescription",
           "Ett verktyg som har öppnats från {0} försöker köra kommandot {1} på den lokala datorn." }
        ,{ "LinkDescription",
           "Ett verktyg som har öppnats från {0} försöker länka till det lokala biblioteket {1}." }

        ,{ "Don't ask me again about tools from this location.",
           "Fråga inte igen om verktyg från den här platsen." }
        ,{ "WishToAllow",
           "Vill du tillåta den här åtgärden?" }
        ,{ "RememberDecision",
           "Vill du tillåta alla åtgärder av verktyg från den här platsen?" }
        ,{ "GrantString", "Y" }
        ,{ "DenyString", "n" }
        ,{ "New Window", "Nytt fönster" }
        ,{ "New Window_mnemonic", "W" }
        ,{ "New Window_access_name", "" }
        ,{ "New Window_access_desc", "" }
        ,{ "New Window_accel", "" }
        ,{ "New", "Nytt..." }
        ,{ "New_mnemonic", "N" }
        ,{ "New_access_name", "" }
        ,{ "New_access_desc", "" }
        ,{ "New_accel", "" }
        ,{ "Toolbox", "Verktygslåda" }
        ,{ "Toolbox_mnemonic", "T" }
        ,{ "Toolbox_access_name", "Verktygslåda" }
        ,{ "Toolbox_access_desc", "Verktygslåda" }
        ,{ "Add Legacy Application", "Lägg till äldre program..." }
        ,{ "Add Legacy Application_mnemonic", "L" }
        ,{ "Add Legacy Application_access_name", "" }
        ,{ "Add Legacy Application_access_desc", "" }
        ,{ "Add Toolbox", "Lägg till URL-adress för verktygslåda..." }
        ,{ "Add Toolbox_mnemonic", "b" }
        ,{ "Add Toolbox_access_name", "" }
        ,{ "Add Toolbox_access_desc", "" }
        ,{ "Add Tool", "Lägg till verktyg..." }
        ,{ "Add Tool_mnemonic", "T" }
        ,{ "Add Tool_access_name", "" }
        ,{ "Add Tool_access_desc", "" }
        ,{ "Add Folder", "Lägg till mapp..." }
        ,{ "Add Folder_mnemonic", "F" }
        ,{ "Add Folder_access_name", "" }
        ,{ "Add Folder_access_desc", "" }
        ,{ "Move Up", "Flytta upp" }
        ,{ "Move Up_mnemonic", "U" }
        ,{ "Move Up_access_name", "" }
        ,{ "Move Up_access_desc", "" }
        ,{ "Move Down", "Flytta ned" }
        ,{ "Move Down_mnemonic", "D" }
        ,{ "Move Down_access_name", "" }
        ,{ "Move Down_access_desc", "" }
        ,{ "Toolbar_New Node", "Ny nod" }
        ,{ "Toolbar_New Node_tooltip", "Ny nod" }
        ,{ "Toolbar_New Node_access_name", "Ny nod" }
        ,{ "Toolbar_New Node_access_desc", "Ny nod" }
        ,{ "Toolbar_Move Up", "Flytta upp" }
        ,{ "Toolbar_Move Up_tooltip", "Flytta upp" }
        ,{ "Toolbar_Move Up_access_name", "Flytta upp" }
        ,{ "Toolbar_Move Up_access_desc", "Flytta upp" }
        ,{ "Toolbar_Move Down", "Flytta ned" }
        ,{ "Toolbar_Move Down_tooltip", "Flytta ned" }
        ,{ "Toolbar_Move Down_access_name", "Flytta ned" }
        ,{ "Toolbar_Move Down_access_desc", "Flytta ned" }

        ,{ "Open Toolbox", "Öppna verktygslåda" }
        ,{ "Select a server from list or enter server name and click Load button.", "Markera en server i listan eller ange ett servernamn och klicka på Öppna." }
        ,{ "Select a toolbox from the list below and click Open button.", "Markera en verktygslåda i listan nedan och klicka på Öppna." }
        ,{ "Local Toolbox", "Lokal verktygslåda" }
        ,{ "Local Toolbox:_mnemonic", "L" }
        ,{ "Local Toolbox_access_name", "" }
        ,{ "Local Toolbox_access_desc", "" }
        ,{ "Server Toolbox", "Serververktygslåda" }
        ,{ "Server Toolbox:_mnemonic", "S" }
        ,{ "Server Toolbox_access_name", "" }
        ,{ "Server Toolbox_access_desc", "" }
        ,{ "Toolbox:", "Verktygslåda:" }
        ,{ "Toolbox:_mnemonic", "b" }
        ,{ "Toolbox:_access_name", "" }
        ,{ "Toolbox:_access_desc", "" }
        ,{ "Description:", "Beskrivning:" }
        ,{ "Description:_mnemonic", "D" }
        ,{ "Description:_access_name", "" }
        ,{ "Description:_access_desc", "" }
        ,{ "Server:", "Server:" }
        ,{ "Server:_mnemonic", "S" }
        ,{ "Server:_access_name", "" }
        ,{ "Server:_access_desc", "" }
        ,{ "Toolboxes:", "Verktygslådor:" }
        ,{ "Toolboxes:_mnemonic", "T" }
        ,{ "Toolboxes:_access_name", "" }
        ,{ "Toolboxes:_access_desc", "" }
        ,{ "Load", "Öppna" }
        ,{ "Load_mnemonic", "L" }
        ,{ "Load_access_name", "" }
        ,{ "Load_access_desc", "" }
        ,{ "Load_tooltip", "Visa verktygslådor på den här servern" }
        ,{ "URL:", "URL:" }
        ,{ "URL:_mnemonic", "U" }
        ,{ "URL:_access_name", "" }
        ,{ "URL:_access_desc", "" }

        ,{ "OPEN_BUTTON", "Öppna" }
        ,{ "OPEN_BUTTON_mnemonic", "O" }
        ,{ "OPEN_BUTTON_tooltip", "Öppna den markerade verktygslådan" }
        ,{ "OPEN_BUTTON_access_name", "" }
        ,{ "OPEN_BUTTON_access_desc", "" }
        ,{ "SAVE_BUTTON", "Spara" }
        ,{ "SAVE_BUTTON_mnemonic", "S" }
        ,{ "SAVE_BUTTON_tooltip", "Spara den markerade verktygslådan" }
        ,{ "SAVE_BUTTON_access_name", "" }
        ,{ "SAVE_BUTTON_access_desc", "" }
        ,{ "CANCEL_BUTTON", "Avbryt" }
        ,{ "CANCEL_BUTTON_mnemonic", "b" }
        ,{ "CANCEL_BUTTON_tooltip", "Öppna ingen verktygslåda" }
        ,{ "CANCEL_BUTTON_access_name", "" }
        ,{ "CANCEL_BUTTON_access_desc", "" }
        ,{ "Look in:", "Sök i:" }
        ,{ "Look in:_mnemonic", "i" }
        ,{ "Look in:_access_name", "" }
        ,{ "Look in:_access_desc", "" }
        ,{ "UP_BUTTON_tooltip", "Öppna överordnad mapp" }
        ,{ "UP_BUTTON_access_name", "" }
        ,{ "UP_BUTTON_access_desc", "" }
        ,{ "HOME_BUTTON_tooltip", "Gå till hemmappen" }
        ,{ "HOME_BUTTON_access_name", "" }
        ,{ "HOME_BUTTON_access_desc", "" }
        ,{ "FOLDER_BUTTON_tooltip", "Ny mapp" }
        ,{ "FOLDER_BUTTON_access_name", "" }
        ,{ "FOLDER_BUTTON_access_desc", "" }
        ,{ "Filename:", "Filnamn:" }
        ,{ "Filename:_mnemonic", "n" }
        ,{ "Filename:_access_name", "" }
        ,{ "Filename:_access_desc", "" }
        ,{ "Files of type:", "Filformat:" }
        ,{ "Files of type:_mnemonic", "t" }
        ,{ "Files of type:_access_name", "" }
        ,{ "Files of type:_access_desc", "" }

        ,{ "Open...", "Öppna..." }
        ,{ "Open...:_mnemonic", "O" }
        ,{ "Open...:_access_name", "" }
        ,{ "Open...:_access_desc", "" }
        ,{ "Open...:_accel", "Ctrl+O" }

        ,{ "TOOLBOX_DESCRIPTION", "Verktygslådefil" }
        ,{ "OPENLOCALTOOLBOXHELP", "OpenLocalToolBoxHelp.html" }
        ,{ "SAVELOCALTOOLBOXHELP", "SaveLocalToolBoxHelp.html" }
        ,{ "OPENREMOTETOOLBOXHELP", "OpenRemoteToolBoxHelp.html" }

        ,{ "Choose Font", "Välj teckensnitt" }
        ,{ "Available Fonts", "Tillgängliga teckensnitt:" }
        ,{ "Available Fonts_mnemonic", "F" }
        ,{ "Preview", "Granska:" }
        ,{ "Preview_mnemonic", "P" }
        ,{ "Size", "Storlek:" }
        ,{ "Size_mnemonic", "S" }
        ,{ "Color", "Färg:" }
        ,{ "Color_mnemonic", "C" }
        ,{ "FontChooserHelp", "FontsBodyDialog.html" }
        ,{ "FontChooserLabelHelp", "FontsLabelDialog.html" }
        ,{ "FontChooserMenuHelp", "FontsMenuDialog.html" }
        ,{ "Choose Color", "Välj färg" }

        ,{ "Log In:", "Logga in:" }
        ,{ "Login Failed", "Inloggningen misslyckades" }
        ,{ "Authentication Failure", "Fel vid verifieringen" }
        ,{ "User Name", "Användarnamn" }
        ,{ "SMC Server:", "Solaris Management Console-server:" }
        ,{ "SMC Server:_mnemonic", "S" }
        ,{ "SMC Server:_access_name", "Solaris Management Console-server" }
        ,{ "User Name:", "Användarnamn:" }
        ,{ "User Name:_mnemonic", "A" }
        ,{ "User Name:_access_name", "Användarnamn" }
        ,{ "Password:", "Lösenord:" }
        ,{ "Password:_mnemonic", "L" }
        ,{ "Password:_access_name", "Lösenord" }

        ,{ "Please Wait", "Vänta" }
        ,{ "Loading {0} Tool...", "Öppnar verktyget {0}...." }
        ,{ "Loading", "Öppnar" }
        ,{ "Loading Tools...", "Öppnar verktyg...." }
        ,{ "Loading Tool", "Öppnar verktyg" }
        ,{ "Loading ToolBox...", "Öppnar verktygslåda..." }
        ,{ "Starting Editor...", "Startar redigeringsprogram..." }
        ,{ "Authenticating User...", "Verifierar användare..." }
        ,{ "LoginChooserHelp", "Login.html" }
        ,{ "LoginFailedChooserHelp", "LoginUserFail.html" }
        ,{ "View Assigned Roles", "Visa tilldelade roller" }
        ,{ "View Assigned Roles_access_name", "Visa tilldelade roller" }
        ,{ "View Assigned Roles_access_desc", "Visa tilldelade roller" }
        ,{ "User and Role Name", "Användar- och rollnamn" }

        ,{ "AdvLoginChooserHelp", "LoginAdvancedUser.html" }
        ,{ "AdvLoginRoleHelp", "LoginAdvancedRole.html" }
        ,{ "AdvLoginViewRolesHelp", "LoginAdvancedViewRoles.html" }
        ,{ "AdvLoginFailedChooserHelp", "LoginAdvancedFail.html" }
        ,{ "Role Name", "Rollnamn" }
        ,{ "Role Name:", "Rollnamn:" }
        ,{ "Role Name:_mnemonic", "R" }
        ,{ "Role Name:_access_name", "Rollnamn" }
        ,{ "Role Password:", "Rollösenord:" }
        ,{ "Role Password:_mnemonic", "w" }
        ,{ "Role Password:_access_name", "Rollösenord" }

        ,{ "RoleChooserHelp", "LoginRole.html" }
        ,{ "RoleFailedChooserHelp", "LoginRoleFail.html" }
        ,{ "Assume Role", "Använd roll" }
        ,{ "Assume Role_mnemonic", "A" }
        ,{ "Assume Role_BUTTON_access_name", "Använd roll" }
        ,{ "Login with Role", "Inloggning med roll" }
        ,{ "Login with Role_BUTTON_access_name", "Inloggning med roll" }
        ,{ "Login without Role", "Inloggning utan roll" }
        ,{ "Login without Role_BUTTON_access_name", "Inloggning utan roll" }
        ,{ "Assume Role Failed", "Misslyckades med att använda roll" }
        ,{ "Do not assume role", "Använd ingen roll" }

        ,{ "Preferences", "Egenskaper" }
        ,{ "Console", "Systemfönster" }
        ,{ "ConsoleHelp", "ConsoleHelp.html" }
        ,{ "Console starts with:", "Systemfönstret startas med:" }
        ,{ "Home Toolbox", "Home Toolbox" }
        ,{ "Last Toolbox Opened", "Senast öppnade verktygslådan" }
        ,{ "Always Prompt", "Fråga alltid" }
        ,{ "Home Toolbox:", "Hemverktygslådan:" }
        ,{ "Location:", "Plats:" }
        ,{ "Use Current Toolbox", "Använd aktuell verktygslåda" }
        ,{ "Browse...", "Bläddra ..." }
        ,{ "Network", "Nätverk" }
        ,{ "NetworkHelp", "NetworkHelp.html" }
        ,{ "Network Proxy", "Nätverksproxy" }
        ,{ "Direct Connection", "Direktanslutning" }
        ,{ "Manual Proxy", "Manuell proxy" }
        ,{ "Http Proxy:", "Http-proxy" }
        ,{ "Port:", "Port:" }
        ,{ "Tool Loading", "Öppna verktyg" }
        ,{ "After opening a Toolbox:", "När en verktygslåda har öppnats:" }
        ,{ "Display the console, then load tools when selected", "Visa systemfönstret, och öppna sedan verktyg när de markeras" }
        ,{ "Display the console, then load tools in the background", "Visa systemfönstret, och öppna sedan verktyg i bakgrunden" }
        ,{ "Load all tools before displaying the console", "Öppna alla verktyg innan systemfönstret visas" }
        ,{ "These settings always override any Toolbox settings", "De här inställningarna åsidosätter alltid alla inställningar för verktygslådor" }
        ,{ "Appearance", "Utseende" }
        ,{ "AppearanceHelp", "AppearanceHelp.html" }
        ,{ "Console Layout:", "Systemfönsterlayout:" }
        ,{ "Interaction Style:", "Interaktionssätt:" }
        ,{ "Classic", "Klassiskt" }
        ,{ "Web", "Webb" }
        ,{ "FontsHelp", "FontsHelp.html" }
        ,{ "Menu:", "Meny:" }
        ,{ "Label:", "Etikett:" }
        ,{ "Body:", "Brödtext:" }
        ,{ "Fonts", "Teckensnitt" }
        ,{ "...", "..." }
        ,{ "Plain", "Normal" }
        ,{ "Bold", "Fetstil" }
        ,{ "Italic", "Kursiv" }
        ,{ "Change...", "Ändra..." }
        ,{ "Toolbar", "Verktygsfält" }
        ,{ "ToolbarHelp", "ToolbarHelp.html" }
        ,{ "Display As:", "Visa som:" }
        ,{ "Delete", "Ta bort" }
        ,{ "AuthenticationHelp", "AuthenticationHelp.html" }
        ,{ "Authentication", "Verifiering" }
        ,{ "When loading tools from multiple servers:", "När verktyg öppnas från flera servrar:" }
        ,{ "Prompt for initial credentials and use them for all servers", "Fråga efter inledande referenser och använd dem för alla servrar" }
        ,{ "Prompt if credentials fail", "Fråga om referenserna inte fungerar" }
        ,{ "Prompt for credentials for every server", "Fråga efter referenser för varje server" }
        ,{ "Advanced login allows user and role login in a single step:", "Vid avancerad inloggning kan" +
           " användar- och rollinloggning utföras i ett enda steg:" }
        ,{ "Enable advanced login", "Aktivera avancerad inloggning" }

                        /* For the about dialog */
        ,{"About Solaris Management Console", "Om Solaris Management Console" }
        ,{"Solaris Management Console", "Solaris Management Console" }
        ,{"About_Copyright", "Copyright 2002 Acme Corporation. Med ensamrätt. Användning " +
            "måste ske i enlighet med licensvillkoren.  För programvara " +
            "från annan leverantör, även teckensnitt, innehas " +
            "copyright- och licensrättigheterna av Acmes leverantörer.\n\n" +
            "Acme, Acme Corporation, Acme-logotypen, Solaris, Java, " +
            "Java-kaffekoppen och Solaris Management Console är " +
            "varumärken eller registrerade varumärken som " +
            "tillhör Acme Corporation i USA " +
            "och i andra länder.\n\n" +
            "Bestämmelser för USA:s regering: Kommersiell " +
            "programvara. För användare vid amerikanska myndigheter gäller " +
            "standardlicensvillkoren." }
        ,{"About_Copyright_fr", "Copyright © 2002 Acme Corporation. " +
        "Tous droits réservés.\n\nDistribué par des licences qui en restreignent " +
        "l'utilisation. Le logiciel détenu par des tiers, et qui comprend la " +
        "technologie relative aux polices de caractères, est protégé par un " +
        "copyright et licencié par des fournisseurs de Acme.\n\n" +
        "Acme, Acme Corporation, le logo Acme, Solaris, le logo Solaris, Java " +
        "et le logo Java Coffee Cup sont des marques déposées ou enregistres " +
        "de Acme Corporation aux Etats-Unis et dans d'autres pays." }
        ,{"SMC version", "Solaris Management Console-version" }
        ,{"SMC SDK version", "SDK-version för Solaris Management Console" }
        ,{"SMC Implementation version", "Implementeringsversion för Solaris Management Console" }
        ,{"Build date: ", "Skapad datum: " }
        ,{"Close", "Stäng" }
        ,{"Close_mnemonic", "C" }
        ,{"APPEND_BUTTON", "Lägg till" }
        ,{"OVERWRITE_BUTTON", "Skriv över" }
        ,{"TRY_AGAIN_BUTTON", "Försök igen." }
        ,{"SELECT_ANOTHER_FILE_BUTTON", "Välj annan fil" }
        ,{"CLEAR_BUTTON", "Rensa" }
        ,{"CLEAR_BUTTON_mnemonic", "D" }
        ,{"COPY_BUTTON", "Kopiera" }
        ,{"COPY_BUTTON_mnemonic", "p" }
        ,{"SELECTALL_BUTTON", "Markera allt" }
        ,{"SELECTALL_BUTTON_mnemonic", "S" }
        ,{"BROWSE_BUTTON", "Bläddra" }
        ,{"BROWSE_BUTTON_mnemonic", "B" }
        ,{"LogtofileText", "Logga till fil:" }
        ,{"LogtofileText_mnemonic", "L" }
        ,{"DefaultFilename", "" }
        ,{"LoggingStatusLabel", "Status: Loggar till fil" }
        ,{"NotLoggingStatusLabel", "Status: Loggar inte" }
        ,{"OverwriteConfirm", "Filen finns redan.  Du kan lägga till i den befintliga filen, \n" +
          "skriva över filen (befintligt innehåll raderas permanent) \n" +
          "eller välja en annan fil." }
        ,{"CantwriteConfirm", "Det går inte att skriva till den här filen.  " +
          "Kontrollera behörigheten och försök skriva till filen på nytt eller " +
          "välj en annan fil." }
        ,{"InvalidfileConfirm", "Ogiltig filtyp.  Det kan vara en katalog. \n " +
          "Försök skriva till filen på nytt eller " +
          "välj en annan fil." }
        ,{"FilenotfoundConfirm", "Det går inte att hitta filen. Kontrollera filbehörigheter och tillgänglighet." }
        ,{"CantwritetofileConfirm", "Kontrollera att filen finns och kontrollera filbehörigheter och tillgänglighet." }
        ,{"FileerrorTitle", "Loggfilsfel" }
        ,{"HostnamePortOption", "Servervärd som ska kontaktas med en valfri portinställning." }
        ,{"AuthDataOption", "Filnamn innehåller verifieringsinformation, " +
              "till exempel användarnamn eller lösenord." }
        ,{"UsernameOption", "Användarnamn som ska användas vid verifiering på servern." }
        ,{"PasswordOption", "Lösenord som ska användas vid verifiering på servern." }
        ,{"RolenameOption", "Rollnamn som ska användas vid verifiering på servern." }
        ,{"RolepasswordOption", "Rollösenord som ska användas vid verifiering på servern." }
        ,{"ToolOption", "Verktyg som ska öppnas och köras (fullständigt Java-klassnamn)." }
        ,{"DomainOption", "Domän som ska hanteras: ie nis, nisplus, dns, ldap eller fil.\n" +
              ".\t\t\t\t\t  I formen 'typ:/<server>/<domän>', dvs nis:/server/minNisDomän.minOrg.org" }
        ,{"ToolboxOption", "Verktygslådan som ska öppnas." }
        ,{"HelpOption", "Skriv ut den här användningsinstruktionen." }
        ,{"DebugOption", "Ange felsökningsnivå: 0, 1, 2 (deaktiverad som standard)." }
        ,{"PassThruOption", "Alternativ som ska användas för verktyget." }
        ,{"VersionOption", "Skriv ut versionsinformation." }
        ,{"SilentOption", "Ljudlöst." }
        ,{"TrustOption", "Tillåt alla åtgärder." }
        ,{"YesOption", "Använd 'ja' för tillförlitliga åtgärder." }
        ,{"TerminalOption", "Kör SMC i terminalläge." }
        ,{"open_option_desc", "Öppna ett verktyg eller en verktygslåda." }
        ,{"edit_option_desc", "Redigera en verktygslåda." }

        ,{"FolderNameDescriptionHelp", "FolderNameDescription.html" }
        ,{"FolderIconHelp", "FolderIcon.html" }
        ,{"FolderScopeHelp", "FolderScope.html" }
        ,{"LegacyGeneralHelp", "LegacyGeneral.html" }
        ,{"LegacyDescIconHelp", "LegacyDescriptionIcon.html" }
        ,{"ToolBoxURLLocationHelp", "ToolBoxURLLocation.html" }
        ,{"ToolBoxURLServerSelectionHelp", "ToolBoxURLServerSelection.html" }
        ,{"ToolBoxURLSelectionHelp", "ToolBoxURLSelection.html" }
        ,{"ToolBoxURLNameDescriptionHelp", "ToolBoxURLNameDescription.html" }
        ,{"ToolBoxURLIconHelp", "ToolBoxURLIcon.html" }
        ,{"ToolBoxURLScopeHelp", "ToolBoxURLScope.html" }
        ,{"ToolBoxURLFileSelectionHelp", "ToolBoxURLFileSelection.html" }
        ,{"ToolBoxNameDescriptionHelp", "ToolBoxNameDescription.html" }
        ,{"ToolBoxIconHelp", "ToolBoxIcon.html" }
        ,{"ToolBoxScopeHelp", "ToolBoxScope.html" }
        ,{"ToolServerSelectionHelp", "ToolServerSelection.html" }
        ,{"ToolSelectionHelp", "ToolSelection.html" }
        ,{"ToolNameDescriptionHelp", "ToolNameDescription.html" }
        ,{"ToolIconHelp", "ToolIcon.html" }
        ,{"ToolScopeHelp", "ToolScope.html" }
        ,{"ToolLoadingHelp", "ToolLoading.html" }
        ,{"ToolLoadingHelpHelp", "ToolLoadingHelp.html" }
        ,{"About Solaris Management Console Editor", "Om Verktygslåderedigeraren" }
        ,{"Solaris Management Console Editor", "Verktygslåderedigeraren " }
        ,{"ToolboxProperties", "Egenskaper för verktygslåda" }
        ,{"FolderProperties", "Mappegenskaper" }
        ,{"ToolProperties", "Verktygsegenskaper" }
        ,{"ToolboxURLProperties", "URL-egenskaper för verktygslåda" }
        ,{"General", "Allmänt" }
        ,{"ManagementScope", "Administrationsområde" }
        ,{"ManagementScope:_mnemonic", "M" }
        ,{"FullName:", "Fullständigt namn:" }
        ,{"FullName:_mnemonic", "F" }
        ,{"LargeIcon:", "Stor ikon:" }
        ,{"LargeIcon:_mnemonic", "L" }
        ,{"SmallIcon:", "Liten ikon:" }
        ,{"SmallIcon:_mnemonic", "S" }
        ,{"BrowseLargeIcon:_mnemonic", "R" }
        ,{"BrowseSmallIcon:_mnemonic", "W" }
        ,{"Domain:", "Domän:" }
        ,{"Domain:_mnemonic", "D" }
        ,{"FolderName:", "Mappnamn:" }
        ,{"Toolboxurl:", "URL-namn för verktygslåda:" }
        ,{"Class:", "Klass:" }
        ,{"launching_lbl", "Startar" }

        ,{"legacywizard", "Guiden för äldre program" }
        ,{"folderwizard", "Mappguiden" }
        ,{"toolwizard", "Verktygsguiden" }
        ,{"toolboxurlwizard", "Guiden för verktygslåde-URL" }
        ,{"toolboxwizard", "Verktygslådeguiden" }
        ,{"tooloptions", "Verktygsalternativ" }
        ,{"selectsmallicon", "Markera liten ikon" }
        ,{"selecttoolboxfile", "Bläddra efter lokal verktygslåda" }
        ,{"selectlargeicon", "Markera stor ikon" }
        ,{"invalidiconsize", "Ogiltig ikonstorlek" }
        ,{"validiconsize", "Ikonens höjd och bredd måste vara {0}" }
        ,{"invalidtoolboxpath", "Ange en absolut sökväg." }
        ,{"invalidtoolboxpathtitle", "Ogiltig sökväg till verktygslåda" }
        ,{"invalidtoolboxpathlength", "Ange en giltig sökväg till verktygslådan." }
        ,{"errormesg", "Fel " }
        ,{"invalidurl", "Ange en giltig URL för den här ikonen. " }
        ,{"invalidname", "Ange ett giltigt fullständigt namn." }
        ,{"invalidnametitle", "Ogiltigt fullständigt namn " }
        ,{"invaliddesc", "Ange en giltig beskrivning " }
        ,{"invaliddesctitle", "Ogiltig beskrivning " }
        ,{"invalidserver", "Ange giltig serverinformation " }
        ,{"invalidservertitle", "Ogiltig serverinformation" }
        ,{"invaliddomain", "Ange giltig domäninformation " }
        ,{"invaliddomaintitle", "Ogiltig domäninformation" }
        ,{"invalidtoolurl", "Ange giltig URL-information " }
        ,{"invalidtoolurltitle", "Ogiltig URL-information" }
        ,{"invalidtoolboxfile", "Ange ett giltigt filnamn för verktygslådan " }
        ,{"invalidtoolboxfiletitle", "Ogiltigt filnamn för verktygslåda" }
        ,{"invalidtoolclass", "Ange ett giltigt verktygsklassnamn " }
        ,{"invalidtoolclasstitle", "Ogiltigt verktygsklassnamn" }
        ,{"invalidexecpath", "Ange en giltig sökväg eller URL till körbar fil " }
        ,{"invalidexecpathtitle", "Ogiltig sökväg till körbar fil" }
        ,{"emptyfield", "\" {0}\" -fältet kan inte vara tomt.\n" + "Ange ett giltigt värde."}

        ,{"ServerSelection:", "Välj server" }
        ,{"ToolServer_lbl1", "Markera eller ange namnet på Solaris Management Console-servern som du vill hämta verktyget på" }

        ,{"ToolSelection:", "Välj verktyg" }
        ,{"ToolSelection_lbl1", "Markera det verktyg som du vill lägga till:" }
        ,{"ToolSelection_lbl2", "Verktyg:" }
        ,{"ToolSelection_lbl2:_mnemonic", "O" }
        ,{"ToolSelection_lbl3", "Verktygsklassnamn:" }
        ,{"ToolSelection_lbl3:_mnemonic", "L" }

        ,{"NameAndDescription:", "Namn och beskrivning" }

        ,{"UseToolDefaults", "Använd standardalternativ för verktyg" }
        ,{"UseToolDefaults:_mnemonic", "U" }
        ,{"OverrideToolSettings", "Åsidosätt verktygsinställningar" }
        ,{"OverrideToolSettings:_mnemonic", "O" }

        ,{"Icon:", "Ikoner" }

        ,{"Scope:", "Administrationsområde" }

        ,{"ToolLoading:", "Öppna verktyg" }
        ,{"ToolLoading_lb1", "Öppna verktyg när verktygslådan har öppnats" }
        ,{"ToolLoading_lb1:_mnemonic", "T" }
        ,{"ToolLoading_lb3", "Öppna verktyg när det markeras" }
        ,{"ToolLoading_lb3:_mnemonic", "L" }

        ,{"FolderScope_lb1", "Använd överordnade inställningar" }
        ,{"FolderScope_lb1:_mnemonic", "I" }
        ,{"FolderScope_lb2", "Åsidosätt" }
        ,{"FolderScope_lb2:_mnemonic", "O" }

        ,{"Location", "Plats" }
        ,{"toolboxurl_lbl1", "Finns den verktygslåda som du " +
          "vill lägga till på en Solaris Management Console-server eller finns den bara i det lokala filsystemet?" }
        ,{"toolboxurl_lbl2", "Filsystem"}
        ,{"toolboxurl_lbl3", "Markera eller ange namnet på Solaris Management Console-servern som du vill hämta verktyget på" }

        ,{"toolboxurl_lbl4", "Välj verktygslåda" }
        ,{"toolboxurl_lbl5", "Markera den verktygslåda som du vill lägga till:" }
        ,{"toolboxurl_lbl7", "Använd standardalternativ för verktygslåda" }
        ,{"toolboxurl_lbl7:_mnemonic", "U" }
        ,{"toolboxurl_lbl8", "Åsidosätt inställningar för verktygslåda" }
        ,{"toolboxurl_lbl8:_mnemonic", "O" }
        ,{"toolboxurl_lbl9", "Ange den verktygslåda som du vill lägga till:" }
        ,{"toolboxurl_lbl10", "Filnamn för verktygslåda" }
        ,{"toolboxurl_lbl10:_mnemonic", "F" }

        ,{"toolbox_lbl1", "Skapa verktygslåda" }
        ,{"toolbox_lbl2", "Ange den verktygslåda som du vill skapa" }

        ,{"legacy_lbl1", "Ange det verktyg som du vill lägga till:" }
        ,{"legacy_lbl2", "Programtyp:" }
        ,{"legacy_lbl2:_mnemonic", "T" }
        ,{"legacy_lbl4", "Programmets sökväg/URL:" }
        ,{"legacy_lbl4:_mnemonic", "E" }
        ,{"legacy_lbl5", "Kommandoargument:" }
        ,{"legacy_lbl5:_mnemonic", "O" }
        ,{"legacy_lbl6", "Välj sökväg till körbar fil" }

        ,{"legacy_lbl7", "Beskrivning och ikoner" }

        ,{"print_lbl0", "Solaris Management Console-registret inneh\u00e5ller {0} " +
                        "externa klientleverant\u00f6rer." }
        ,{"print_lbl1", "Solaris Management Console-registret inneh\u00e5ller {0} " +
                        "{1}-egenskaper" }
        ,{"print_lbl2", "Solaris Management Console-registret inneh\u00e5ller {0} " +
                        "JAR-filer som \u00e4r kopplade till {1}." }
        ,{"print_lbl3", "Solaris Management Console-registret inneh\u00e5ller {0} " +
                        "tj\u00e4nster." }
        ,{"print_lbl4", "Solaris Management Console-registret inneh\u00e5ller {0} " +
                        "verktyg." }
        ,{"print_lbl5", "Fel: Det g\u00e5r inte att visa Solaris Management Console-" +
                        "registret." }
        ,{"print_lbl6", "Systemberoende bibliotek" }
        ,{"print_lbl7", "Bilaga" }
        ,{"print_lbl8", "Exportgr\u00e4nssnitt" }
        ,{"print_lbl9", "Externa klienttyper" }

                        /* log messages */
        ,{"MSG_HEADER", "Solaris Management Logging " }

        ,{"UnexpectedException", "Ett ov\u00e4ntat problem uppstod i systemf\u00f6nstret medan " +
            "verktygsl\u00e5dan bearbetades." }
        ,{"UnknownError", "Ok\u00e4nt fel i {0}" }
        ,{"Unknown Error", "Ok\u00e4nt fel" }
        ,{"NoToolsFound", "V\u00e4rden hittades inte/Servern k\u00f6rs inte " }
        ,{"No Tools Found", "Det g\u00e5r inte att hitta verktygen p\u00e5 den angivna servern. " +
                   "Antingen kunde det angivna v\u00e4rddatornamnet inte " +
                   "tolkas till en giltig IP-adress, eller ocks\u00e5 " +
                   "fanns det ingen tillg\u00e4nglig Solaris Management Console-server " +
                   "p\u00e5 den angivna servern. Kontrollera att det " +
                   "angivna v\u00e4rdnamnet \u00e4r giltigt, att en Solaris Management Console-" +
                   "server \u00e4r tillg\u00e4nglig p\u00e5 den angivna v\u00e4rden och att den k\u00f6rs. " }
        ,{"NoServerFound", "Det angivna v\u00e4rddatornamnet kunde inte tolkas " +
                      "till en giltig IP-adress. " +
                      "Kontrollera att det angivna v\u00e4rdnamnet \u00e4r giltigt." }
        ,{"HostNotFound", "{0} hittades inte" }
        ,{"Host Not Found", "V\u00e4rden hittades inte" }
        ,{"NoServerOnHost", "Det fanns ingen tillg\u00e4nglig Solaris Management Console-server " +
                "p\u00e5 den angivna servern. Kontrollera att det finns en Solaris " +
                "Management Console-server tillg\u00e4nglig p\u00e5 angivna v\u00e4rden och att den k\u00f6rs." }
        ,{"ServerNotRunning", "Det finns ingen Solaris Management Console- " +
               "server p\u00e5 {0}." }
        ,{"Server Not Running", "Servern k\u00f6rs inte" }
        ,{"Connection Timeout", "Tidsgr\u00e4ns f\u00f6r anslutningen" }
        ,{"ConnectionTimeout", "Tidsgr\u00e4nsen uppn\u00e5ddes f\u00f6r systemf\u00f6nstret " +
                 "under v\u00e4ntetiden f\u00f6r en anslutning till en " +
                 "server. Det kan f\u00f6rekomma n\u00e4tverksproblem, eller ocks\u00e5 " +
                 "g\u00e5r det inte att n\u00e5 servern." }
        ,{"ToolNotFound", "Den angivna verktygsklassen hittades inte " +
                   "p\u00e5 den angivna servern. Kontrollera att den angivna " +
                   "verktygsklassen \u00e4r installerad och tillg\u00e4nglig p\u00e5 " +
                   "Solaris Management Console-servern." }
        ,{"UnknownTool", "Verktyg: {0} hittades inte" }
        ,{"Tool Not Found", "Verktyget hittades inte" }
        ,{"NoLocalizedInfo", "Det finns inga \u00f6vers\u00e4tta resurser f\u00f6r det angivna " +
                                "verktyget installerade p\u00e5 servern, " +
                                "och det kan inte visas." }
        ,{"NoInfo", "Information f\u00f6r {0} hittades inte" }
        ,{"Missing Information", "Information saknas" }
        ,{"InvalidScope", "Administrationsdom\u00e4nen som har angetts i verktygsl\u00e5dan " +
                            "f\u00f6r det h\u00e4r verktyget \u00e4r ogiltig. Kontrollera om " +
                            "verktygsl\u00e5dans syntax inneh\u00e5ller en ogiltig " +
                            "administrationsdom\u00e4n." }
        ,{"BadScope", "Ogiltig dom\u00e4n: {0}" }
        ,{"Invalid Domain", "Ogiltig dom\u00e4n" }
        ,{"UnsupportedScope", "Administrationsdom\u00e4nen som har angetts i verktygsl\u00e5dan " +
                            "f\u00f6r det h\u00e4r verktyget st\u00f6ds inte av verktyget. Kontrollera i " +
                            "informationen f\u00f6r verktyget vilka dom\u00e4ner som st\u00f6ds." }
        ,{"ScopeNotSupported", "Omr\u00e5de: {0} st\u00f6ds inte av verktyget {1}" }
        ,{"Domain Not Supported", "Dom\u00e4nen st\u00f6ds inte." }
        ,{"UnsupportedContext", "K\u00f6rtidskontexten f\u00f6r det h\u00e4r systemf\u00f6nstret st\u00f6ds inte " +
                            "av det h\u00e4r verktyget. Kontrollera i informationen f\u00f6r verktyget " +
                            "vilka k\u00f6rtidskontexter som st\u00f6ds." }
        ,{"ContextNotSupported", "Kontext: {0} st\u00f6ds inte av verktyget {1}" }
        ,{"Context Not Supported", "Kontexten st\u00f6ds inte" }
        ,{"AuthenticationFailed", "Verifieringen misslyckades p\u00e5 Solaris Management Console-servern " +
                   "vid f\u00f6rs\u00f6k att \u00f6ppna det angivna verktyget." }
        ,{"FailedAuthentication", "Verifieringen misslyckades p\u00e5 Solaris Management Console-servern: {0}" }
        ,{"Authentication Failed", "Verifieringen misslyckades" }
        ,{"CancelledAuthentication", "Verifieringen p\u00e5 den n\u00f6dv\u00e4ndiga Solaris Management Console-servern " +
                   "avbr\u00f6ts av anv\u00e4ndaren." }
        ,{"AuthCancelled", "Verifieringen avbr\u00f6ts av anv\u00e4ndaren p\u00e5: {0}" }
        ,{"Authentication Cancelled", "Verifieringen avbr\u00f6ts" }
        ,{"Initialization Failed", "Initieringen misslyckades" }
        ,{"FailedInitialization", "Initieringen av verktyget {0} misslyckades med ett undantagsfel." }

        ,{"Loading Toolbox: {0}", "\u00d6ppnar verktygsl\u00e5da: {0}" }
        ,{"Loading Tool Info for: {0} on {1}", "\u00d6ppnar verktygsinformation f\u00f6r: {0} p\u00e5 {1}" }
        ,{"Loading Tool: {0} from {1}", "\u00d6ppnar verktyg: {0} fr\u00e5n {1}" }
        ,{"Toolbox: {0} successfully loaded.", "Verktygsl\u00e5da: {0} \u00f6ppnades." }
        ,{"Toolbox Load Successful", "Verktygsl\u00e5dan kunde \u00f6ppnas" }
        ,{"ToolboxSuccess", "Verktygsl\u00e5dan har \u00f6ppnats" }
        ,{"Toolbox: {0} could not be loaded.", "Verktygsl\u00e5da: {0} kunde inte \u00f6ppnas." }
        ,{"Toolbox Load Failure", "Ett fel uppstod n\u00e4r verktygsl\u00e5dan skulle \u00f6ppnas" }
        ,{"ToolboxFailure", "Verktygsl\u00e5dan har inte \u00f6ppnats" }
        ,{"Authentication Successful", "Verifieringen lyckades" }
        ,{"Login to {0} as user {1} was successful.", "Inloggning p\u00e5 {0} som anv\u00e4ndaren {1} lyckades." }
        ,{"Toolbox Recursion", "Verktygsl\u00e5derekursivitet" }
        ,{"Toolbox previously loaded", "Verktygsl\u00e5dan har \u00f6ppnats tidigare" }
        ,{"TBRecursion", "Verktygsl\u00e5dan p\u00e5 {0} kunde inte l\u00e4ggas till p\u00e5 {1}, eftersom den har \u00f6ppnats tidigare." }
        ,{"Login to {0} as user {1}, role {2} was successful.", "Inloggning p\u00e5 {0} som anv\u00e4ndaren {1}, roll {2} lyckades." }
        ,{"AuthSuccess", "Verifieringen av systemf\u00f6nstret p\u00e5 den angivna Solaris Management " +
                           "Console-servern." }
        ,{"Tool Download Successful", "H\u00e4mtningen av verktyg lyckades" }
        ,{"Download of {0} from {1} was successful.", "H\u00e4mtningen av {0} fr\u00e5n {1} lyckades." }
        ,{"DownloadSuccess", "Systemf\u00f6nstret kunde h\u00e4mta det angivna verktyget " +
                            "fr\u00e5n Solaris Management Console-servern." }
        ,{"NoDisplayForGUI",
           "Det verkar som om du f\u00f6rs\u00f6ker k\u00f6ra den grafiska versionen av\n" +
            "Solaris Management Console p\u00e5 en terminal som inte\n" +
            "har en l\u00e4mplig 'DISPLAY'-milj\u00f6. Kontrollera\n" +
            "'DISPLAY'-inst\u00e4llningarna och att den h\u00e4r terminalens\n" +
            "anv\u00e4ndaridentitet har beh\u00f6righet till X-servern f\u00f6r " +
            "den h\u00e4r bildsk\u00e4rmen." }
        ,{"MissingAuthData",
           "Information som kr\u00e4vs f\u00f6r verifiering p\u00e5\n" +
            "Solaris Management Console-fj\u00e4rrservern saknades, " +
           "till exempel ett l\u00f6senord." }

        // Javahelp Toolbox literals
        ,{"SMCLoading", "Konfigurera en administrationsserver..." }
        ,{"SMCWaitTxt",
          "Det kan ta ett par minuter att starta servern f\u00f6rsta g\u00e5ngen. <P>" +
          "V\u00e4nta tills <BR>\"V\u00e4lkommen till Solaris Management Console\" visas." }
        ,{"SMCWelcome",
           "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>" +
           "<P><CENTER><H1><FONT COLOR=\"#666699\">" +
           "V\u00e4lkommen till Solaris<FONT SIZE=\"-2\"><sup>TM</sup></font>" +
           " Management Console (SMC)" +
           "</FONT></H1></CENTER>"+
           "<P>Klicka" +
           "<A HREF=\"smc_userguide_overview\">h\u00e4r</A>" +
           " om du vill l\u00e4sa en \u00f6versikt \u00f6ver Solaris Management Console eller " +
           "v\u00e4lj \"\u00d6versikt\" p\u00e5 Hj\u00e4lp-menyn i SMC." +
           "<P>Sammanhangsberoende hj\u00e4lp finns i informationsrutan nedan." +
           "</BODY></HTML>" }
        ,{"EditorWelcome",
           "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>" +
           "<P><CENTER><H1><FONT COLOR=\"#666699\">" +
           "V\u00e4lkommen till Solaris<FONT SIZE=\"-2\"><sup>TM</sup></font>" +
           " Management Console Verktygsl\u00e5deredigerare" +
           "</FONT></H1></CENTER>"+
           "<P>Det finns en \u00f6versikt \u00f6ver Verktygsl\u00e5deredigeraren i" +
           " <A HREF=\"smc_userguide_toolbox_editor\">Solaris Management Console " +
           "Verktygsl\u00e5deredigerare, \u00f6versikt</A>. Du kan \u00e4ven v\u00e4lja" +
           " \"Solaris Management Console Verktygsl\u00e5deredigerare, \u00f6versikt\"" +
           " bland hj\u00e4lpavsnitten." +
           "<P>Instruktioner f\u00f6r hur du anv\u00e4nder redigeraren finns i" +
           " informationsrutan nedan." +
           "</BODY></HTML>" }

        ,{"SMCHelp", "<HTML><HEAD><TITLE></TITLE></HEAD>" +
           "<BODY>" +
           "N\u00e4r du markerar en post i den v\u00e4nstra " +
           "navigeringsrutan visas informationen i den h\u00f6gra rutan." +
           " Om du vill visa ett dolt objekt i navigeringsrutan " +
           "dubbelklickar du p\u00e5 det eller klickar " +
           "p\u00e5 \"v\u00e4ljaren\" till v\u00e4nster om objektet. " +
           "<P>Klicka " +
           "<A HREF=\"smc_userguide_overview\">h\u00e4r</A>" +
           " om du vill l\u00e4sa en \u00f6versikt \u00f6ver Solaris Management Console " +
           "med f\u00f6rklaringar av konsoltermer och instruktioner " +
           "f\u00f6r anv\u00e4ndning. H\u00e4r finns \u00e4ven instruktioner f\u00f6r den som " +
           "inte har anv\u00e4nt programmet f\u00f6rut. " +
           "\u00d6versikten finns alltid tillg\u00e4nglig via " +
           "\"\u00d6versikt\" p\u00e5 Hj\u00e4lp-menyn." +
           "</BODY></HTML>" }
        ,{"EditorHelp", "<HTML><HEAD><TITLE></TITLE></HEAD>" +
           "<BODY>" +
           "Markera ett objekt i den v\u00e4nstra f\u00f6nsterrutan (navigeringsrutan), " +
           "s\u00e5 visas egenskaperna f\u00f6r det valda objektet i den h\u00f6gra (vy) rutan. " +
           "Du kan anv\u00e4nda menyn Verktygsl\u00e5da f\u00f6r att skapa, \u00f6ppna och " +
           "spara en verktygsl\u00e5da. N\u00e4r du har markerat en nod i " +
           "navigationsf\u00f6nstret anv\u00e4nd \u00c5tg\u00e4rds-menyn f\u00f6r att " +
           "l\u00e4gga till \u00e4ldre program, verktygsl\u00e5da URL:er, verktyg eller " +
           "mappar till den valda noden." +
           "</BODY></HTML>" }
    };

}

/*
 * Supplies the Swedish text for the management console and its toolbox editor as a
 * ListResourceBundle: one static table pairs lookup keys with display values, and getContents
 * hands that table to the standard bundle machinery. The machinery turns the pairs into a
 * key-to-value lookup the first time a key is requested, then serves getString and getObject calls
 * from it. Most keys are either the English wording itself or an identifier, and the values are
 * labels, messages, one-letter mnemonics, help page file names or patterns with numbered
 * placeholders. Keys missing from this table fall back to the parent bundles in the same family.
 */
package com.sun.management.viperimpl.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix to the family's base
 * name when Swedish is requested. It creates the class through its implicit public no-argument
 * constructor, so that constructor must stay reachable. Only the table below and getContents are
 * defined here; lookup, caching and parent fallback all come from ListResourceBundle. A key found
 * neither here nor in any parent makes getString throw MissingResourceException.
 */
public class ViperResources_sv extends ListResourceBundle {

   /**
    * Each row is a two-element array: element 0 is the String key the code asks for, and element 1
    * is the value returned for it. The bundle loader rejects a null key or value with
    * NullPointerException. Related controls share a base key plus a suffix: _mnemonic holds the
    * single keyboard letter, _tooltip the hover text, _access_name and _access_desc the
    * accessibility texts, and _accel the accelerator text, as in the pair "Open..." and
    * "Open...:_accel" mapping to "Ctrl+O". The final modifier fixes only the reference, so the
    * rows themselves can still be changed in place.
    */
   static final Object[][] contents = {
      {"Instantiating console...", "Instansierar systemfönster..."},
      {"Initializing console...", "Initierar systemfönster..."},
      {"Instantiating editor...", "Instansierar redigeringsprogram..."},
      {"Initializing editor...", "Initierar redigeringsprogram..."},
      {"Setting look & feel...", "Konfigurerar känsla..."},
      {"Setting console manager...", "Konfigurerar systemfönsterhanterare..."},
      {"Setting options...", "Konfigurerar alternativ..."},
      {"Starting Console...", "Startar systemfönster..."},

      // Console messages
      {"InitialToolboxLoadFailure", "Den verktygslåda som angavs vid " +
         "starten ({0}) kunde inte öppnas.\n" +
         "Servern kanske inte är tillgänglig, eller också finns kanske inte " +
         "verktygslådan längre."
      },
      {"Error Loading Toolbox", "Det uppstod fel när verktygslådan skulle " +
         "öppnas"
      },

      {"GRANT_BUTTON",                   "Bevilja"},
      {"GRANT_BUTTON_mnemonic",          "G"},
      {"GRANT_BUTTON_tooltip",           "Bevilja den här säkerhetsbehörigheten"},
      {"GRANT_BUTTON_access_name",       ""},
      {"GRANT_BUTTON_access_desc",       ""},
      {"DENY_BUTTON",                    "Neka"},
      {"DENY_BUTTON_mnemonic",           "D"},
      {"DENY_BUTTON_tooltip",            "Neka den här säkerhetsbehörigheten"},
      {"DENY_BUTTON_access_name",        ""},
      {"DENY_BUTTON_access_desc",        ""},

      // Editor
      {"The current toolbox has been edited, do you wish to save it?",
         "Den aktuella verktygslådan har ändrats.  Vill du spara den?"
      },
      {"Save Current Toolbox?",           "Spara aktuell verktygslåda"},
      {"Could not save toolbox to the specified location.",
         "Det gick inte att spara verktygslådan på den angivna sökvägen."
      },
      {"Save As Failed",                  "Spara som misslyckades"},

      {"Security Manager Alert",          "Varning i säkerhetshanteraren"},
      {"Security Check:",                 "Säkerhetskontroll:"},
      {"Read Access",                     "Läsbehörighet"},
      {"Write Access",                    "Skrivbehörighet"},
      {"Delete Access",                   "Borttagningsbehörighet"},
      {"Exec Access",                     "Körbehörighet"},
      {"ReadPrivilegeHelp",               "ReadAccess.html"},
      {"WritePrivilegeHelp",              "WriteAccess.html"},
      {"DeletePrivilegeHelp",             "DeleteAccess.html"},
      {"ExecPrivilegeHelp",               "ExecAccess.html"},  
      {"LinkPrivilegeHelp",               "LinkAccess.html"},
      {"an unkown location",              "en okänd plats"},
      {"ReadDescription",                 "Ett verktyg som har öppnats från {0}"
         + " försöker läsa filen i {1}."
      },
      {"ReadFDDescription",               "Ett verktyg som har öppnats från {0}"
         + " försöker läsa från en okänd plats, troligen en " +
         "nätverksanslutning."
      },
      {"WriteDescription",                "Ett verktyg som har öppnats från {0}"
         + " försöker skriva i filen i {1}."
      },
      {"WriteFDDescription",              "Ett verktyg som har öppnats från {0}"
         + " försöker skriva på en okänd plats, troligen en nätverksanslutning."
      },
      {"DeleteDescription",               "Ett verktyg som har öppnats från {0}"
         + " försöker ta bort filen i {1}."
      },
      {"ExecDescription",                 "Ett verktyg som har öppnats från {0}"
         + " försöker köra kommandot {1} på den lokala datorn."
      },
      
      {"LinkDescription",                 "Ett verktyg som har öppnats från {0}"
         + " försöker länka till det lokala biblioteket {1}."
      },
      
      {"Don't ask me again about tools from this location.",
                                          "Fråga inte igen om verktyg från den " +
                                          "här platsen."
      },
      {"WishToAllow",                     "Vill du tillåta den här åtgärden?"},
      {"RememberDecision",                "Vill du tillåta alla åtgärder av " +
                                          "verktyg från den här platsen?"
      },
      {"GrantString",                     "Y"},
      {"DenyString",                      "n"},
      {"New Window",                      "Nytt fönster"},
      {"New Window_mnemonic",             "W"},
      {"New Window_access_name",          ""},
      {"New Window_access_desc",          ""},
      {"New Window_accel",                ""},
      {"New",                             "Nytt..."},
      {"New_mnemonic",                    "N"},
      {"New_access_name",                 ""},
      {"New_access_desc",                 ""},
      {"New_accel",                       ""},
      {"Toolbox",                         "Verktygslåda"},
      {"Toolbox_mnemonic",                "T"},
      {"Toolbox_access_name",             "Verktygslåda"},
      {"Toolbox_access_desc",             "Verktygslåda"},
      {"Add Legacy Application",          "Lägg till äldre program..."},
      {"Add Legacy Application_mnemonic", "L"},
      {"Add Legacy Application_access_name",""},
      {"Add Legacy Application_access_desc",""},
      {"Add Toolbox",                     "Lägg till URL-adress för verktygslåda..."},
      {"Add Toolbox_mnemonic",            "b"},
      {"Add Toolbox_access_name",         ""},
      {"Add Toolbox_access_desc",         ""},
      {"Add Tool",                        "Lägg till verktyg..."},
      {"Add Tool_mnemonic",               "T"},
      {"Add Tool_access_name",            ""},
      {"Add Tool_access_desc",            ""},
      {"Add Folder",                      "Lägg till mapp..."},
      {"Add Folder_mnemonic",             "F"},
      {"Add Folder_access_name",          ""},
      {"Add Folder_access_desc",          ""},
      {"Move Up",                         "Flytta upp"},
      {"Move Up_mnemonic",                "U"},
      {"Move Up_access_name",             ""},
      {"Move Up_access_desc",             ""},
      {"Move Down",                       "Flytta ned"},
      {"Move Down_mnemonic",              "D"},
      {"Move Down_access_name",           ""},
      {"Move Down_access_desc",           ""},

      {"Toolbar_New Node",                "Ny nod"},
      {"Toolbar_New Node_tooltip",        "Ny nod"},
      {"Toolbar_New Node_access_name",    "Ny nod"},
      {"Toolbar_New Node_access_desc",    "Ny nod"},

      {"Toolbar_Move Up",                 "Flytta upp"},
      {"Toolbar_Move Up_tooltip",         "Flytta upp"},
      {"Toolbar_Move Up_access_name",     "Flytta upp"},
      {"Toolbar_Move Up_access_desc",     "Flytta upp"},

      {"Toolbar_Move Down",               "Flytta ned"},
      {"Toolbar_Move Down_tooltip",       "Flytta ned"},
      {"Toolbar_Move Down_access_name",   "Flytta ned"},
      {"Toolbar_Move Down_access_desc",   "Flytta ned"},


      // Open toolbox dialog
      {"Open Toolbox",                    "Öppna verktygslåda"},
      {"Select a server from list or enter server name and click Load " +
         "button.",
                                          "Markera en server i listan eller " +
                                          "ange ett servernamn och klicka på " +
                                          "Öppna."
      },
      {"Select a toolbox from the list below and click Open button.",
                                          "Markera en verktygslåda i listan " +
                                          "nedan och klicka på Öppna."
      },
      {"Local Toolbox",                   "Lokal verktygslåda"},
      {"Local Toolbox:_mnemonic",         "L"},
      {"Local Toolbox_access_name",       ""},
      {"Local Toolbox_access_desc",       ""},
      {"Server Toolbox",                  "Serververktygslåda"},
      {"Server Toolbox:_mnemonic",        "S"},
      {"Server Toolbox_access_name",      ""},
      {"Server Toolbox_access_desc",      ""},
      {"Toolbox:",                        "Verktygslåda:"},
      {"Toolbox:_mnemonic",               "b"},
      {"Toolbox:_access_name",            ""},
      {"Toolbox:_access_desc",            ""},
      {"Description:",                    "Beskrivning:"},
      {"Description:_mnemonic",           "D"},
      {"Description:_access_name",        ""},
      {"Description:_access_desc",        ""},
      {"Server:",                         "Server:"},
      {"Server:_mnemonic",                "S"},
      {"Server:_access_name",             ""},
      {"Server:_access_desc",             ""},
      {"Toolboxes:",                      "Verktygslådor:"},
      {"Toolboxes:_mnemonic",             "T"},
      {"Toolboxes:_access_name",          ""},
      {"Toolboxes:_access_desc",          ""},
      {"Load",                            "Öppna"},
      {"Load_mnemonic",                   "L"},
      {"Load_access_name",                ""},
      {"Load_access_desc",                ""},
      {"Load_tooltip",                    "Visa verktygslådor på den här servern"},
      {"URL:",                            "URL:"},
      {"URL:_mnemonic",                   "U"},
      {"URL:_access_name",                ""},
      {"URL:_access_desc",                ""},
      {"OPEN_BUTTON",                     "Öppna"},
      {"OPEN_BUTTON_mnemonic",            "O"},
      {"OPEN_BUTTON_tooltip",             "Öppna den markerade verktygslådan"},
      {"OPEN_BUTTON_access_name",         ""},
      {"OPEN_BUTTON_access_desc",         ""},
      {"SAVE_BUTTON",                     "Spara"},
      {"SAVE_BUTTON_mnemonic",            "S"},
      {"SAVE_BUTTON_tooltip",             "Spara den markerade verktygslådan"},
      {"SAVE_BUTTON_access_name",         ""},
      {"SAVE_BUTTON_access_desc",         ""},
      {"CANCEL_BUTTON",                   "Avbryt"},
      {"CANCEL_BUTTON_mnemonic",          "C"},
      {"CANCEL_BUTTON_tooltip",           "Öppna ingen verktygslåda"},
      {"CANCEL_BUTTON_access_name",       ""},
      {"CANCEL_BUTTON_access_desc",       ""},

      {"Look in:",           "Sök i:"},
      {"Look in:_mnemonic",  "i"},
      {"Look in:_access_name", ""},
      {"Look in:_access_desc", ""},

      {"UP_BUTTON_tooltip",          "Öppna överordnad mapp"},
      {"UP_BUTTON_access_name",      ""},
      {"UP_BUTTON_access_desc",      ""},
      {"HOME_BUTTON_tooltip",        "Gå till hemmappen"},
      {"HOME_BUTTON_access_name",    ""},
      {"HOME_BUTTON_access_desc",    ""},
      {"FOLDER_BUTTON_tooltip",      "Ny mapp"},
      {"FOLDER_BUTTON_access_name",  ""},
      {"FOLDER_BUTTON_access_desc",  ""},

      {"Filename:",           "Filnamn:"},
      {"Filename:_mnemonic",  "n"},
      {"Filename:_access_name", ""},
      {"Filename:_access_desc", ""},
      {"Files of type:",           "Filformat:"},
      {"Files of type:_mnemonic",  "t"},
      {"Files of type:_access_name", ""},
      {"Files of type:_access_desc", ""},

      {"Open...",           "Öppna..."},
      {"Open...:_mnemonic",  "O"},
      {"Open...:_access_name", ""},
      {"Open...:_access_desc", ""},
      {"Open...:_accel", "Ctrl+O"},
      {"TOOLBOX_DESCRIPTION",             "Verktygslådefil"},

      {"OPENLOCALTOOLBOXHELP",            "OpenLocalToolBoxHelp.html"},
      {"SAVELOCALTOOLBOXHELP",            "SaveLocalToolBoxHelp.html"},
      {"OPENREMOTETOOLBOXHELP",           "OpenRemoteToolBoxHelp.html"},

      // Console dialogs
      {"Choose Font",                     "Välj teckensnitt"},
      {"Available Fonts",                 "Tillgängliga teckensnitt:"},
      {"Available Fonts_mnemonic",        "F"},
      {"Preview",                         "Granska:"},
      {"Preview_mnemonic",                "P"},
      {"Size",                            "Storlek:"},
      {"Size_mnemonic",                   "S"},
      {"Color",                           "Färg:"},
      {"Color_mnemonic",                  "C"},
      {"FontChooserHelp",                 "FontsBodyDialog.html"},
      {"FontChooserLabelHelp",            "FontsLabelDialog.html"},
      {"FontChooserMenuHelp",             "FontsMenuDialog.html"},


      {"Choose Color",                    "Välj färg"},

      {"Log In:",                         "Logga in:"},
      {"Login Failed",                    "Inloggningen misslyckades"},
      {"Authentication Failure",          "Fel vid verifieringen"},
      {"User Name",                       "Användarnamn"},
      {"SMC Server:",                     "SMC-server:"},
      {"SMC Server:_mnemonic",            "S"},
      {"SMC Server:_access_name",         "SMC-server"},
      {"User Name:",                      "Användarnamn:"},
      {"User Name:_mnemonic",             "U"},
      {"User Name:_access_name",          "Användarnamn"},
      {"Password:",                       "Lösenord:"},
      {"Password:_mnemonic",              "P"},
      {"Password:_access_name",           "Lösenord"},

      {"Please Wait",                     "Vänta"},
      {"Öppnar verktyget {0}....",        "Öppnar verktyget {0}..."},    
      {"Loading",                         "Öppnar"},
      {"Loading Tools...",                "Öppnar verktyg...."},
      {"Loading Tool",                    "Öppnar verktyg"},
      {"Loading ToolBox...",              "Öppnar verktygslåda..."},
      {"Starting Editor...",              "Startar redigeringsprogram..."},
      {"Authenticating User...",          "Verifierar användare..."},
      
      {"LoginChooserHelp",                "Login.html"},
      {"LoginFailedChooserHelp",          "LoginUserFail.html"},
      {"View Assigned Roles",             "Visa tilldelade roller"},
      {"View Assigned Roles_access_name", "Visa tilldelade roller"},
      {"View Assigned Roles_access_desc", "Visa tilldelade roller"},
      {"User and Role Name",              "Användar- och rollnamn"},
      {"AdvLoginChooserHelp",             "LoginAdvancedUser.html"},
      {"AdvLoginRoleHelp",                "LoginAdvancedRole.html"},
      {"AdvLoginViewRolesHelp",           "LoginAdvancedViewRoles.html"},
      {"AdvLoginFailedChooserHelp",       "LoginAdvancedFail.html"},
      {"Role Name",                       "Rollnamn"},
      {"Role Name:",                      "Rollnamn:"},
      {"Role Name:_mnemonic",             "R"},
      {"Role Name:_access_name",          "Rollnamn"},
      {"Role Password:",                  "Rollösenord:"},
      {"Role Password:_mnemonic",         "w"},
      {"Role Password:_access_name",      "Rollösenord"},
      {"RoleChooserHelp",                 "LoginRole.html"},
      {"RoleFailedChooserHelp",           "LoginRoleFail.html"},
      {"Assume Role",                     "Använd roll"},
      {"Assume Role_mnemonic",            "A"},
      {"Assume Role_BUTTON_access_name",  "Använd roll"},
      {"Login with Role",                 "Inloggning med roll"},
      {"Login with Role_BUTTON_access_name",  "Inloggning med roll"},
      {"Login without Role",              "Inloggning utan roll"},
      {"Login without Role_BUTTON_access_name",  "Inloggning utan roll"},
      {"Assume Role Failed",              "Misslyckades med att använda roll"},
      {"Do not assume role",              "Använd ingen roll"},
      
      // Preferences panel
      {"Preferences",                     "Egenskaper"},
      {"Console",                         "Systemfönster"},
      {"ConsoleHelp",                     "ConsoleHelp.html"},
      {"Console starts with:",            "Systemfönstret startas med:"},
      {"Home Toolbox",                    "Hemverktygslådan"},
      {"Last Toolbox Opened",             "Senast öppnade verktygslådan"},
      {"Always Prompt",                   "Fråga alltid"},
      {"Home Toolbox:",                   "Hemverktygslådan:"},
      {"Location:",                       "Plats:"},
      {"Use Current Toolbox",             "Använd aktuell verktygslåda"},
      {"Browse...",                       "Bläddra..."},
      {"Network",                         "Nätverk"},
      {"NetworkHelp",                     "NetworkHelp.html"},
      {"Network Proxy",                   "Nätverksproxy"},
      {"Direct Connection",               "Direktanslutning"},
      {"Manual Proxy",                    "Manuell proxy"},
      {"Http Proxy:",                     "Http-proxy"},
      {"Port:",                           "Port:"},
      {"Tool Loading",                    "Öppnar verktyg"},
      {"After opening a Toolbox:",        "När en verktygslåda har öppnats:"},
      {"Display the console, then load tools when selected",
                                          "Visa systemfönstret, och öppna sedan verktyg när de markeras"
      },

      {"Display the console, then load tools in the background",
                                          "Visa systemfönstret, och öppna sedan verktyg i bakgrunden"
      },

      {"Load all tools before displaying the console",
                                          "Öppna alla verktyg innan systemfönstret visas"
      },
      {"These settings always override any Toolbox settings",
                                          "De här inställningarna åsidosätter alltid alla inställningar för verktygslådor"
      },
      {"Appearance",                      "Utseende"},
      {"AppearanceHelp",                  "AppearanceHelp.html"},
      {"Console Layout:",                 "Systemfönsterlayout:"},
      {"Interaction Style:",              "Interaktionssätt:"},
      {"Classic",                         "Klassiskt"},
      {"Web",                             "Webb"},
      {"FontsHelp",                       "FontsHelp.html"},
      {"Menu:",                           "Meny:"},
      {"Label:",                          "Etikett:"},
      {"Body:",                           "Brödtext:"},
      {"Fonts",                           "Teckensnitt"},
      {"...",                             "..."},
      {"Plain",                           "Normal"},
      {"Bold",                            "Fetstil"},
      {"Italic",                          "Kursiv"},
      {"Change...",                       "Ändra..."},
      {"Toolbar",                         "Verktygsfält"},
      {"ToolbarHelp",                     "ToolbarHelp.html"},
      {"Display As:",                     "Visa som:"},
      {"Delete",                          "Ta bort"},
      {"AuthenticationHelp",              "AuthenticationHelp.html"},
      {"Authentication",                  "Verifiering"},
      {"When loading tools from multiple servers:",
                                          "När verktyg öppnas från flera servrar:"
      },

      {"Prompt for initial credentials and use them for all servers",
                                          "Fråga efter inledande referenser och använd dem för alla servrar"},
      {"Prompt if credentials fail",      "Fråga om referenserna inte fungerar"},
      {"Prompt for credentials for every server",
                                          "Fråga efter referenser för varje server"},
      {"Advanced login allows user and role login in a single step:",
                                          "Vid avancerad inloggning kan användar- och rollinloggning " +
                                          "utföras i ett enda steg:"
      },
      {"Enable advanced login",           "Aktivera avancerad inloggning"},


      // About box
      {"About Solaris Management Console", "Om Solaris Management Console"},
      {"About_Copyright",                  "Copyright 2000 Sun Microsystems, Inc. Med ensamrätt."},
      {"About_Legalese",                   "Användning måste ske i enlighet med " +
                                           "licensvillkoren.  För programvara " +
                                           "från annan leverantör, även " +
                                           "teckensnitt, innehas copyright- och " +
                                           "licensrättigheterna av Suns leverantörer.\n\nSun, " +
                                           "Sun Microsystems, Sun-logotypen, " +
                                           "Solaris, Java, Java-kaffekoppen och " +
                                           "Solaris Management Console är " +
                                           "varumärken eller registrerade " +
                                           "varumärken som tillhör Sun " +
                                           "Microsystems, Inc. i USA och i " +
                                           "andra länder.\n\nBestämmelser för " +
                                           "USA:s regering: Kommersiell " +
                                           "programvara. För användare vid " +
                                           "amerikanska myndigheter gäller " +
                                           "standardlicensvillkoren."
      },
      {"About_Team",                       "Utvecklare: Alex Berg, Robin Dahl, Kim Ek, " +
                                           "Sam Falk, Eli Grahn, Noa Holm, " +
                                           "Mika Ivarsson, Tove Jarl, Ola Kvist, " +
                                           "Lina Lund, Pia Moberg, Jon Nord"
      },
      {"SMC version",                      "SMC-version"},
      {"Viper SDK version",                "Viper-SDK-version"},
      {"Viper Implementation version",     "Viper-implementationsversion"},
      {"Build date: ",                     "Skapad datum: "},
      {"Close",                            "Stäng"},
      {"Close_mnemonic",                   "C"},


      /*
       * Command line arguments and options
       */

      {"HostnamePortOption",               "Servervärd som ska kontaktas med en valfri "
                                           + "portinställning."
      },
      {"AuthDataOption",                   "Filnamn innehåller verifieringsinformation, till exempel "
                                           + "användarnamn eller lösenord."
      },
      {"UsernameOption",                   "Användarnamn som ska användas vid verifiering på servern."},
      {"PasswordOption",                   "Lösenord som ska användas vid verifiering på servern."},
      {"RolenameOption",                   "Rollnamn som ska användas vid verifiering på servern."},
      {"RolepasswordOption",               "Rollösenord som ska användas vid verifiering på servern."},
      {"ToolOption",                       "Verktyg som ska öppnas och köras (fullständigt Java-klassnamn)."},
      {"DomainOption",                     "Domän som ska hanteras: ie nis, nisplus, dns, ldap eller fil.\n" +
         ".\t\t\t\t  I formen 'typ:/<server>/<domän>', dvs nis:/server/minNisDomän.minOrg.org"},
      {"ToolboxOption",                    "Verktygslådan som ska öppnas."},
      {"HelpOption",                       "Skriv ut den här användningsinstruktionen."},
      {"DebugOption",                      "Ange felsökningsnivå: 0, 1, 2 (inaktiverad som standard)."},
      {"PassThruOption",                   "Alternativ som ska användas för verktyget."},
      {"VersionOption",                    "Skriv ut versionsinformation."},
      {"SilentOption",                     "Ljudlöst."},
      {"TrustOption",                      "Tillåt alla åtgärder."},
      {"YesOption",                        "Använd 'ja' för tillförlitliga åtgärder."},
      {"TerminalOption",                   "Kör kommandorads-SMC."},
      {"open_option_desc",                 "Öppna ett verktyg eller en verktygslåda."},
      {"edit_option_desc",                 "Redigera en verktygslåda."},
      
     // Editor Help files
      {"FolderNameDescriptionHelp",        "FolderNameDescription.html"},
      {"FolderIconHelp",                   "FolderIcon.html"},
      {"FolderScopeHelp",                  "FolderScope.html"},      
      {"LegacyGeneralHelp",                "LegacyGeneral.html"},
      {"LegacyDescIconHelp",               "LegacyDescriptionIcon.html"},
      
      {"ToolBoxURLLocationHelp",           "ToolBoxURLLocation.html"},
      {"ToolBoxURLServerSelectionHelp",    "ToolBoxURLServerSelection.html"},
      {"ToolBoxURLSelectionHelp",          "ToolBoxURLSelection.html"},
      {"ToolBoxURLNameDescriptionHelp",    "ToolBoxURLNameDescription.html"},
      {"ToolBoxURLIconHelp",               "ToolBoxURLIcon.html"},
      {"ToolBoxURLScopeHelp",              "ToolBoxURLScope.html"},
      
      {"ToolBoxURLFileSelectionHelp",      "ToolBoxURLFileSelection.html"},
      
      {"ToolBoxNameDescriptionHelp",       "ToolBoxNameDescription.html"},
      {"ToolBoxIconHelp",                  "ToolBoxIcon.html"},
      {"ToolBoxScopeHelp",                 "ToolBoxScope.html"},
      {"ToolServerSelectionHelp",          "ToolServerSelection.html"},
      {"ToolSelectionHelp",               "ToolSelection.html"},
      {"ToolNameDescriptionHelp",         "ToolNameDescription.html"},
      {"ToolIconHelp",                    "ToolIcon.html"},
      {"ToolScopeHelp",                    "ToolScope.html"},
      {"ToolLoadingHelp",                  "ToolLoading.html"},
      {"ToolLoadingHelpHelp",              "ToolLoadingHelp.html"},
      {"About Solaris Management Console Editor",
       "Om Solaris Management Console Editor"},

      
      {"ToolboxProperties",                "Egenskaper för verktygslåda"},      
      {"FolderProperties",                 "Mappegenskaper"},
      {"ToolProperties",                   "Verktygsegenskaper"},                                  
      {"ToolboxURLProperties",             "URL-egenskaper för verktygslåda"},
      {"General",                          "Allmänt"},
      {"ManagementScope",                  "Administrationsområde"},
      {"ManagementScope:_mnemonic",        "M"},      
      {"FullName:",                        "Fullständigt namn:"},
      {"FullName:_mnemonic",               "F"},
      {"LargeIcon:",                       "Stor ikon:"},
      {"LargeIcon:_mnemonic",              "L"},
      {"SmallIcon:",                       "Liten ikon:"},
      {"SmallIcon:_mnemonic",              "L"},

      {"BrowseLargeIcon:_mnemonic",        "R"},
      {"BrowseSmallIcon:_mnemonic",        "W"},
      
      {"Domain:",                          "Domän:"},
      {"Domain:_mnemonic",                 "D"},
      {"FolderName:",                      "Mappnamn:"},
      {"Toolboxurl:",                      "URL-namn för verktygslåda:"},
      {"Class:",                           "Klass:"},
      
      {"launching_lbl",                    "Startar"},
      {"legacywizard",                     "Guiden för äldre program"},
      {"folderwizard",                     "Mappguiden"},
      {"toolwizard",                       "Verktygsguiden"},
      {"toolboxurlwizard",                 "Guiden för verktygslåde-URL"},
      {"toolboxwizard",                    "Verktygslådeguiden"},
      {"tooloptions",                      "Verktygsalternativ"},
      {"selectsmallicon",                  "Markera liten ikon"},
      {"selecttoolboxfile",                "Bläddra efter lokal verktygslåda"},
      {"selectlargeicon",                  "Markera stor ikon"},
      {"invalidiconsize",                  "Ogiltig ikonstorlek"},
      {"validiconsize",                    "Ikonens höjd och bredd måste vara {0}"},
      {"invalidtoolboxpath",               "Ange en absolut sökväg."},
      {"invalidtoolboxpathtitle",          "Ogiltig sökväg till verktygslåda"},
      {"invalidtoolboxpathlength",         "Ange en giltig sökväg till verktygslådan."},
      {"errormesg",                        "Fel "},
      {"invalidurl",                       "Ange en giltig URL för den här ikonen. "},
      {"invalidname",                      "Ange ett giltigt fullständigt namn."},
      {"invalidnametitle",                 "Ogiltigt fullständigt namn "},
      {"invaliddesc",                      "Ange en giltig beskrivning "},
      {"invaliddesctitle",                 "Ogiltig beskrivning "},
      {"invalidserver",                    "Ange giltig serverinformation "},
      {"invalidservertitle",               "Ogiltig serverinformation"},
      {"invaliddomain",                    "Ange giltig domäninformation "},
      {"invaliddomaintitle",               "Ogiltig domäninformation"},
      {"invalidtoolurl",                   "Ange giltig URL-information "},
      {"invalidtoolurltitle",              "Ogiltig URL-information"},
      {"invalidtoolboxfile",               "Ange ett giltigt filnamn för verktygslådan "},
      {"invalidtoolboxfiletitle",          "Ogiltigt filnamn för verktygslåda"},
      {"invalidtoolclass",                 "Ange ett giltigt verktygsklassnamn "},
      {"invalidtoolclasstitle",            "Ogiltigt verktygsklassnamn"},
      {"invalidexecpath",                  "Ange en giltig sökväg eller URL till körbar fil "},
      {"invalidexecpathtitle",             "Ogiltig sökväg till körbar fil"},
      {"emptyfield",                    "\" {0}\" -fältet kan inte vara tomt.\n" + "Ange ett giltigt värde."},
      {"ToolBoxWelcome",

        "<HTML><HEAD><TITLE></TITLE></HEAD><BODY><P><CENTER><H1><FONT COLOR=\"#666699\">Välkommen till SMC Toolbox Editor</FONT></H1></CENTER><P>Se <A HREF=\"smc_userguide_toolbox_editor\">SMC Editor Översikt</A> för en beskrivning av  SMC Toolbox Editor eller välj \"SMC Editor Overview \" från innehållsförteckningen när  som helst när du vill läsa översikten.<P>Se informationsrutan nedan för editorsyntax instruktioner.</BODY></HTML>"},

      {"ToolBoxHelp",

        "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>Markera ett objekt i den vänstra fönsterrutan (navigeringsrutan), så visas egenskaperna för det valda objektet i den högra (vy) rutan. Använd Verktygslåda-menyn för att skapa, öppna eller spara en verktygslåda. När du har valt en nod i navigationsfönstret, använd Åtgärds-menyn för att lägga till äldre program, verktygslåda URL:er, verktyg eller mappar till den valda noden.</BODY></HTML>"},

      {"ServerSelection:",                 "Välj server"},
      {"ToolServer_lbl1",                  "Markera eller ange namnet på SMC-servern som du vill hämta verktyget på"},
      {"ToolSelection:",                   "Välj verktyg"},
      {"ToolSelection_lbl1",               "Markera det verktyg som du vill lägga till:"},
      {"ToolSelection_lbl2",               "Verktyg:"},
      {"ToolSelection_lbl2:_mnemonic",     "O"},
      {"ToolSelection_lbl3",               "Verktygsklassnamn:"},
      {"ToolSelection_lbl3:_mnemonic",     "L"},
      
      {"NameAndDescription:",              "Namn och beskrivning"},
      {"UseToolDefaults",                  "Använd standardalternativ för verktyg"},
      {"UseToolDefaults:_mnemonic",        "U"},
      {"OverrideToolSettings",             "Åsidosätt verktygsinställningar"},
      {"OverrideToolSettings:_mnemonic",   "O"},
      {"Icon:",                            "Ikoner"},
      {"Scope:",                           "Administrationsområde"},
      {"ToolLoading:",                     "Öppna verktyg"},
      {"ToolLoading_lb1",                  "Öppna verktyg när verktygslådan har öppnats"},
      {"ToolLoading_lb1:_mnemonic",        "T"},
      {"ToolLoading_lb3",                  "Öppna verktyg när det markeras"},
      {"ToolLoading_lb3:_mnemonic",        "L"},
      {"FolderScope_lb1",                  "Använd överordnade inställningar"},
      {"FolderScope_lb1:_mnemonic",        "I"},
      {"FolderScope_lb2",                  "Åsidosätt"},
      {"FolderScope_lb2:_mnemonic",        "O"},
      
      {"Location",                         "Plats"},      
      {"toolboxurl_lbl1",                  "Finns den verktygslåda som du vill lägga till på en SMC-server eller finns den bara i det lokala filsystemet?"},
      {"toolboxurl_lbl2",                  "Filsystem"},
      {"toolboxurl_lbl3",                  "Markera eller ange namnet på SMC-servern som du vill hämta verktyget på"},
      {"toolboxurl_lbl4",                  "Välj verktygslåda"},
      {"toolboxurl_lbl5",                  "Markera den verktygslåda som du vill lägga till:"},   
      {"toolboxurl_lbl7",                  "Använd standardalternativ för verktygslåda"},
      {"toolboxurl_lbl7:_mnemonic",        "U"},
      {"toolboxurl_lbl8",                  "Åsidosätt inställningar för verktygslåda"},
      {"toolboxurl_lbl8:_mnemonic",        "O"},     
      {"toolboxurl_lbl9",                  "Ange den verktygslåda som du vill lägga till:"},
      {"toolboxurl_lbl10",                 "Filnamn för verktygslåda"},
      {"toolboxurl_lbl10:_mnemonic",       "F"},            
      {"toolbox_lbl1",                     "Skapa verktygslåda"},
      {"toolbox_lbl2",                     "Ange den verktygslåda som du vill skapa"},
      {"legacy_lbl1",                      "Ange det verktyg som du vill lägga till:"},
      {"legacy_lbl2",                      "Programtyp:"},
      {"legacy_lbl2:_mnemonic",            "T"},
      {"legacy_lbl4",                      "Programmets sökväg/URL:"},
      {"legacy_lbl4:_mnemonic",            "E"},
      {"legacy_lbl5",                      "Kommandoargument:"},
      {"legacy_lbl5:_mnemonic",            "O"},
      {"legacy_lbl6",                      "Välj sökväg till körbar fil"},
      {"legacy_lbl7",                      "Beskrivning och ikoner"},

      // Print Toolbox
      {"print_lbl0",                       "SMC-registret innehåller {0} externa klientleverantörer."},
      {"print_lbl1",                       "SMC-registret innehåller {0} {1}-egenskaper"},
      {"print_lbl2",                       "SMC-registret innehåller {0} jar-filer som är kopplade till {1}."},
      {"print_lbl3",                       "SMC-registret innehåller {0} tjänster."},
      {"print_lbl4",                       "SMC-registret innehåller {0} verktyg."},
      {"print_lbl5",                       "Fel: Det går inte att lista SMC-registret."},
      
      {"print_lbl6",                       "Systemberoende bibliotek"},
      {"print_lbl7",                       "Bilaga"},      
      {"print_lbl8",                       "Exportgränssnitt"},
      {"print_lbl9",                       "Externa klienttyper"},

      // Logger Exceptions
      {"MSG_HEADER",                      "Solaris Management Logging "},

      // Viper Exceptions
      {"UnexpectedException",           "Ett oväntat problem uppstod i systemfönstret medan verktygslådan bearbetades."},
      {"UnknownError",                  "Okänt fel i {0}"},
      {"Unknown Error",                 "Okänt fel"},
      {"NoToolsFound",                  "Värden hittades inte/Servern körs inte "},
      {"No Tools Found",                "Det går inte att hitta verktygen på den angivna servern. " +
                                        "Antingen kunde det angivna värddatornamnet inte tolkas " +
                                        "till en giltig IP-adress, eller också fanns det ingen " +
                                        "tillgänglig SMC-server på den angivna servern. " +
                                        "Kontrollera att det angivna värdnamnet är giltigt, att " +
                                        "en SMC-server är tillgänglig på den angivna värden och att " +
                                        "den körs. "
      },
      {"NoServerFound",                 "Det angivna värddatornamnet kunde inte tolkas till en giltig IP-adress. " +
                                        "Kontrollera att det angivna värdnamnet är giltigt."
       },
      {"HostNotFound",                    "{0} hittades inte"},
      {"Host Not Found",                  "Värden hittades inte"},
      {"NoServerOnHost",                  "Det fanns ingen tillgänglig SMC-server på den angivna " +
                                          "servern. Kontrollera att det finns en SMC-server " +
                                          "tillgänglig på den angivna värden och att den körs."
      },
      {"ServerNotRunning",                "Det finns ingen Solaris Management Console- server på {0}."},
      {"Server Not Running",              "Servern körs inte"},
      {"Connection Timeout",              "Tidsgräns för anslutningen"},
      {"ConnectionTimeout",               "Tidsgränsen uppnåddes för systemfönstret under " +
                                          "väntetiden för en anslutning till en server. Det " +
                                          "kan förekomma nätverksproblem, eller också går det " +
                                          "inte att nå servern."},
      {"ToolNotFound",                    "Den angivna verktygsklassen hittades inte på den " +
                                          "angivna servern. Kontrollera att den angivna " +
                                          "verktygsklassen är installerad och tillgänglig " +
                                          "på SMC-servern."
      },
      {"UnknownTool",                     "Verktyg: {0} hittades inte"},
      {"Tool Not Found",                  "Verktyget hittades inte"},
      {"NoLocalizedInfo",                 "Det finns inga översatta resurser för det angivna " +
                                          "verktyget installerade på servern, och det kan " +
                                          "inte visas."
      },
      {"NoInfo",                          "Information för {0} hittades inte"},
      {"Missing Information",             "Information saknas"},
      {"InvalidScope",                    "Administrationsdomänen som har angetts i verktygslådan " +
                                          "för det här verktyget är ogiltig. Kontrollera om " +
                                          "verktygslådans syntax innehåller en ogiltig " +
                                          "administrationsdomän."
      },
      {"BadScope",                        "Ogiltig domän: {0}"},
      {"Invalid Domain",                  "Ogiltig domän"},
      {"UnsupportedScope",                "Administrationsdomänen som har angetts i verktygslådan " +
                                          "för det här verktyget stöds inte av verktyget. " +
                                          "Kontrollera i informationen för verktyget vilka " +
                                          "domäner som stöds."
      },
      {"ScopeNotSupported",               "Område: {0} stöds inte av verktyget {1}"},
      {"Domain Not Supported",            "Domänen stöds inte."},
      {"UnsupportedContext",              "Körtidskontexten för det här systemfönstret stöds inte " +
                                          "av det här verktyget. Kontrollera i informationen för " +
                                          "verktyget vilka körtidskontexter som stöds."
      },
      {"ContextNotSupported",             "Kontext: {0} stöds inte av verktyget {1}"},
      {"Context Not Supported",           "Kontexten stöds inte"},
      {"AuthenticationFailed",            "Verifieringen misslyckades på SMC-servern vid försök att " +
                                          "öppna det angivna verktyget."
      },
      {"FailedAuthentication",            "Verifieringen misslyckades på SMC-servern: {0}"},
      {"Authentication Failed",           "Verifieringen misslyckades"},
      {"CancelledAuthentication",         "Verifieringen på den nödvändiga SMC-servern avbröts av " +
                                          "användaren."
      },
      {"AuthCancelled",                   "Verifieringen avbröts av användaren på: {0}"},
      {"Authentication Cancelled",        "Verifieringen avbröts"},

      {"Initialization Failed",           "Initieringen misslyckades"},
      {"FailedInitialization",            "Initieringen av verktyget {0} misslyckades med ett " +
                                          "undantagsfel."
      },
      
      // Login Window
      {"SMCLoading",                      "Konfigurera en administrationsserver..."},
      {"SMCWaitTxt",                      "Start av server för första gången kan ta några minuter. " +
                                          "<P>Tillåt kofigurationen att fortsätta tills du ser" +
                                          "<BR>\"Välkommen till Solaris Management Console\"."},

      {"Öppnar verktygslåda: {0}",         "Öppnar verktygslåda: {0}"},
      {"Öppnar verktygsinformation för: {0} på {1}", "Öppnar verktygsinformation för: {0} på {1}"},
      {"Öppnar verktyg: {0} från {1}",  "Öppnar verktyg: {0} från {1}"},
      {"Verktygslåda: {0} öppnades.", "Verktygslåda: {0} öppnades."},
      {"Toolbox Load Successful",     "Verktygslådan kunde öppnas"},
      {"ToolboxSuccess",          "Verktygslådan har öppnats"},
      {"Verktygslåda: {0} kunde inte öppnas.", "Verktygslåda: {0} kunde inte öppnas."},
      {"Toolbox Load Failure",        "Ett fel uppstod när verktygslådan skulle öppnas"},
      {"ToolboxFailure",          "Verktygslådan har inte öppnats"},
      {"Authentication Successful",       "Verifieringen lyckades"},
      {"Inloggning på {0} som användaren {1} lyckades.",
       "Inloggning på {0} som användaren {1} lyckades."},
      {"Toolbox Recursion",        "Verktygslåderekursivitet"},
      {"Toolbox previously loaded",        "Verktygslådan har öppnats tidigare"},
      {"TBRecursion",        "Verktygslådan på {0} kunde inte läggas till på {1}, eftersom den har öppnats tidigare."},
      {"Inloggning på {0} som användaren {1}, roll {2} lyckades. ",
       "Inloggning på {0} som användaren {1}, roll {2} lyckades."},
      {"AuthSuccess",                     "Verifieringen av systemfönstret på den angivna SMC-servern " +
                                          "lyckades."
      },
      {"Tool Download Successful",        "Hämtningen av verktyg lyckades"},
      {"Hämtningen av {0} från {0} lyckades. ",
                                          "Hämtningen av {0} från {1} lyckades."
      },
      {"DownloadSuccess",                 "Systemfönstret kunde hämta det angivna verktyget från " +
                                          "SMC-servern."
      },
      {"NoDisplayForGUI",                 "Det verkar som om du försöker köra den grafiska versionen av\n" +
                                          "Solaris Management Console på en terminal som inte\n" +
                                          "har en lämplig 'DISPLAY'-miljö. Kontrollera\n" +
                                          "'DISPLAY'-inställningarna och att den här terminalens\n" +
                                          "användaridentitet har behörighet till X-servern för " +
                                          "den här bildskärmen."
      },

      {"MissingAuthData",                 "Information som krävs för verifiering på\n" +
                                          "SMC-fjärrservern saknades, till exempel ett lösenord."
      },
   };


   /**
    * Returns the shared static table itself rather than a copy. ListResourceBundle calls this and
    * copies each key/value row into its own lookup map, so every key must be a String. For
    * example, once "ReadDescription" is looked up, its pattern is filled with the tool's origin as
    * {0} and the file path as {1}, giving "Ett verktyg som har öppnats från X försöker läsa filen
    * i Y." for arguments X and Y.
    */
   public Object[][] getContents () {
      // Every instance returns the same array object, so a change made to it through one reference
      // is visible to any later caller of getContents.
      return contents;
   }

} // class ViperResources_sv

/*
 * Supplies the Swedish user-interface text as a ListResourceBundle: getContents returns one static
 * table of key/value pairs, where each key is the string a caller looks up and each value is the
 * Swedish text shown for it. A key is built from a base label plus an optional suffix such as
 * _mnemonic, _accel, _tooltip, _access_name or _access_desc, so one base label yields the caption,
 * mnemonic letter, accelerator and accessibility text of a menu item, button or toolbar entry.
 * Many accessibility values are empty strings. Some values carry {0} and {1} placeholders whose
 * numbering must match the arguments the caller formats in; for example, "Invalid argument for
 * {0}: {1}" maps to "Ogiltigt argument för {0}: {1}", keeping both slots. ResourceBundle.getBundle
 * picks this class for a Swedish locale through the _sv suffix on its name.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

/** <P>
  * ConsoleResources_sv contains the text strings used in the user interface
  * of the administrative application
  *
*/


public class ConsoleResources_sv extends ListResourceBundle {

/** <P>
 *  Constructor
 */
    public ConsoleResources_sv() {
        // Nothing is loaded here: ListResourceBundle reads the table through getContents only when
        // a key is first looked up, so construction stays cheap and the shared static array is the
        // only state the bundle depends on.
        super();
    }

/** <P>
 *  Return all text strings used in the user interface
 */

    public Object[][] getContents() {


/** add all loaded resources
 */
    return contents;
    }


/** <P>
  * loaded text strings
  *
*/
    static final Object[][] contents = {
        {"VOptionPane","VOptionPane"},
        {"Loading...","Startar..."},
        {"OK_BUTTON","OK"},
        {"OK_BUTTON_mnemonic","O"},
        {"OK_BUTTON_access_name",""},
        {"OK_BUTTON_access_desc",""},

        {"APPLY_BUTTON","Tillämpa"},
        {"APPLY_BUTTON_mnemonic","A"},
        {"APPLY_BUTTON_access_name",""},
        {"APPLY_BUTTON_access_desc",""},

        {"CANCEL_BUTTON","Avbryt"},
        {"CANCEL_BUTTON_mnemonic","C" },
        {"CANCEL_BUTTON_access_name",""},
        {"CANCEL_BUTTON_access_desc",""},

        {"RETRY_BUTTON","Försök igen"},
        {"RETRY_BUTTON_mnemonic","R"},
        {"RETRY_BUTTON_access_name",""},
        {"RETRY_BUTTON_access_desc",""},

        {"CLOSE_BUTTON","Stäng"},
        {"CLOSE_BUTTON_mnemonic","C"},
        {"CLOSE_BUTTON_access_name",""},
        {"CLOSE_BUTTON_access_desc",""},

	{"CLEAR_BUTTON","Rensa"},
	{"CLEAR_BUTTON_mnemonic","l"},
	{"CLEAR_BUTTON_access_name",""},
        {"CLEAR_BUTTON_access_desc",""},

	{"FILTER_BUTTON","Filtrera"},
	{"FITTER_BUTTON_mnemonic","F"},
	{"FITTER_BUTTON_access_name",""},
	{"FITTER_BUTTON_access_desc",""},

	{"UNFILTER_BUTTON","Deaktivera filter"},
	{"UNFILTER_BUTTON_mnemonic","U"},
	{"UNFILTER_BUTTON_access_name",""},
	{"UNFILTER_BUTTON_access_desc",""},

        {"FIND_BUTTON","Sök"},
	{"FIND_BUTTON_mnemonic","F"},
	{"FIND_BUTTON_access_name",""},
	{"FIND_BUTTON_access_desc",""},

        {"YES_BUTTON","Ja"},
        {"YES_BUTTON_mnemonic","Y"},
        {"YES_BUTTON_access_name",""},
        {"YES_BUTTON_access_desc",""},

        {"NO_BUTTON","Nej"},
        {"NO_BUTTON_mnemonic","N"},
        {"NO_BUTTON_access_name",""},
        {"NO_BUTTON_access_desc",""},

        {"Console","Systemfönster" },
        {"Console_mnemonic","S" },
        {"Console_access_name","" },
        {"Console_access_desc","" },

        {"New","Ny konsol" },
        {"New_mnemonic","N" },
        {"New_accel","Ctrl+N" },
        {"New_access_name","" },
        {"New_access_desc","" },



	{"Open Toolbox", "Öppna verktygslådan..." },
	{"Open Toolbox_mnemonic", "p" },
	{"Open Toolbox_accel", "" },
	{"Open Toolbox_access_name","" },
	{"Open Toolbox_access_desc","" },



	{"Save","Spara" },
	{"Save_mnemonic","S" },
        {"Save_accel","Ctrl+S" },
	{"Save_access_name","" },
	{"Save_access_desc","" },

	{"Save As...","Spara som..." },
	{"Save As..._mnemonic","A" },
	{"Save As..._access_name","" },
	{"Save As..._access_desc","" },

	{"Print...","Skriv ut..." },
	{"Print..._mnemonic","P" },
        {"Print..._accel","Ctrl+P" },
	{"Print..._access_name","" },
	{"Print..._access_desc","" },

	{"Edit Toolbox...","Redigera verktygslådan..." },
	{"Edit Toolbox..._mnemonic","E" },
	{"Edit Toolbox..._access_name","" },
	{"Edit Toolbox..._access_desc","" },


	{"Console Log","Konsolhändelser" },
	{"Console Log_mnemonic","K" },
        {"Console Log_access_name","" },
        {"Console Log_access_desc","" },


	{"Preferences","Egenskaper" },
	{"Preferences_mnemonic","E" },
	{"Preferences_access_name","" },
	{"Preferences_access_desc","" },

	{"Close_Console","Stäng" },
	{"Close_Console_mnemonic","S" },
	{"Close_Console_accel","" },
	{"Close_Console_access_name","" },
	{"Close_Console_access_desc","" },

	{"Exit","Avsluta" },
	{"Exit_mnemonic","A" },
	{"Exit_accel","" },
	{"Exit_access_name","" },
	{"Exit_access_desc","" },


        {"Edit","Redigera" },
	{"Edit_mnemonic","E" },
	{"Edit_access_name","Redigera" },
	{"Edit_access_desc","Redigera" },

        {"Undo","Ångra" },
	{"Undo_mnemonic","U" },
        {"Undo_accel","Ctrl+Z" },
	{"Undo_access_name","" },
	{"Undo_access_desc","" },

        {"Redo","Gör om" },
	{"Redo_mnemonic","R" },
	{"Redo_access_name","" },
	{"Redo_access_desc","" },

        {"Cut","Klipp ut" },
	{"Cut_mnemonic","t" },
	{"Cut_accel","Ctrl+X" },
	{"Cut_access_name","" },
	{"Cut_access_desc","" },

        {"Copy","Kopiera" },
	{"Copy_mnemonic","o" },
	{"Copy_accel","Ctrl+C" },
	{"Copy_access_name","" },
	{"Copy_access_desc","" },

        {"Paste","Klistra in" },
	{"Paste_mnemonic","P" },
	{"Paste_accel","Ctrl+V" },
	{"Paste_access_name","" },
	{"Paste_access_desc","" },

        {"Duplicate","Duplicera" },
	{"Duplicate_mnemonic","t" },
	{"Duplicate_access_name","" },
	{"Duplicate_access_desc","" },

        {"Rename","Byt namn" },
	{"Rename_mnemonic","n" },
	{"Rename_access_name","" },
	{"Rename_access_desc","" },

        {"Delete","Ta bort" },
	{"Delete_mnemonic","D" },
	{"Delete_accel","Ctrl+D" },
	{"Delete_access_name","" },
	{"Delete_access_desc","" },


        {"Find...","Sök..." },
	{"Find_mnemonic","F" },
	{"Find_accel","Ctrl+F" },
	{"Find_access_name","" },
	{"Find_access_desc","" },


        {"Select All","Markera allt" },
	{"Select All_mnemonic","l" },
	{"Select All_accel","Ctrl+A" },

        {"Deselect All","Avmarkera allt" },
	{"Deselect All_mnemonic","M" },
	{"Deselect All_access_name","" },
	{"Deselect All_access_desc","" },



        {"Action","Åtgärd" },
	{"Action_mnemonic","d" },
	{"Action_access_name","Åtgärd" },
	{"Action_access_desc","Åtgärd" },

        {"Open","Öppna" },
	{"Open_mnemonic","n" },
	{"Open_access_name","" },
	{"Open_access_desc","" },

        {"Up Level","Upp en nivå" },
	{"Up Level_mnemonic","U" },
	{"Up Level_access_name","" },
	{"Up Level_access_desc","" },

        {"Properties","Egenskaper" },
	{"Properties_mnemonic","P" },
        {"Properties_accel","Ctrl+B" },
	{"Properties_access_name","" },
	{"Properties_access_desc","" },



        {"View","Vy" },
	{"View_mnemonic","V" },
	{"View_access_name","" },
	{"View_access_desc","" },

        {"Show","Visa" },
	{"Show_mnemonic","S" },
	{"Show_access_name","" },
	{"Show_access_desc","" },


        {"Tool bar","Verktygsfält" },
	{"Tool bar_access_name","" },
	{"Tool bar_access_desc","" },

        {"Location bar","Platsfältet" },
	{"Location bar_access_name","" },
	{"Location bar_access_desc","" },

        {"Status bar","Statusfältet" },
	{"Status bar_access_name","" },
	{"Status bar_access_desc","" },

        {"Navigation","Navigering" },
	{"Navigation_mnemonic","N" },
	{"Navigation_accessible_name","Navigering" },
	{"Navigation_accessible_desc","Navigeringsträd" },

        {"Information","Information" },
	{"Information_mnemonic","I" },
	{"Information_accessible_name","" },
	{"Information_accessible_desc","" },


        {"View As","Visa som" },
	{"View As_mnemonic","a" },
	{"View As_access_name","" },
	{"View As_access_desc","" },



        {"Large","Stor" },
	{"Large_access_name","" },
	{"Large_access_desc","" },

        {"Small","Liten" },
	{"Small_access_name","" },
	{"Small_access_desc","" },

        {"List","Lista" },
	{"List_access_name","" },
	{"List_access_desc","" },

        {"Details","Information" },
	{"Details_access_name","" },
	{"Details_access_desc","" },

        {"Web Style","Webbstil" },
	{"Web Style_access_name","" },
	{"Web Style_access_desc","" },

        {"Columns","Kolumner..." },
	{"Columns_mnemonic","o" },
	{"Columns_access_name","" },
	{"Columns_access_desc","" },



        {"Sort by...","Sortera efter" },
	{"Sort by..._mnemonic","t" },
	{"Sort by..._access_name","" },
	{"Sort by..._access_desc","" },



        {"Sort_by_Menu Descending","Fallande" },
	{"Sort_by_Menu Descending_access_name","" },
	{"Sort_by_Menu Descending_access_desc","" },

        {"Sort_by_Menu Name","Namn" },
	{"Sort_by_Menu Name_access_name","" },
	{"Sort_by_Menu Name_access_desc","" },

        {"Sort_by_Menu Description","Beskrivning" },
	{"Sort_by_Menu Description_access_name","" },
	{"Sort_by_Menu Description_access_desc","" },


        {"ShowCommands","Visa kommandon" },
	{"ShowCommands_mnemonic","k" },
	{"ShowCommands_access_name","" },
	{"ShowCommands_access_desc","" },

        {"Filter...","Filtrera..." },
	{"Filter_mnemonic","F" },
        {"Filter_accel","Ctrl+G" },
	{"Filter_access_name","" },
	{"Filter_access_desc","" },

        {"Refresh","Uppdatera" },
	{"Refresh_mnemonic","R" },
	{"Refresh_access_name","" },
	{"Refresh_access_desc","" },

        {"Go","Gå till" },
	{"Go_mnemonic","G" },
	{"Go_access_name","Gå till" },
	{"Go_access_desc","Gå till" },

        {"Back","Bakåt" },
        {"Back_accel","Ctrl+Vänsterpil" },
	{"Back_access_name","" },
	{"Back_access_dsec","" },

        {"Forward","Framåt" },
        {"Forward_accel","Ctrl+Högerpil" },
	{"Forward_access_name","" },
	{"Forward_access_dsec","" },

        {"Home","Hemverktygslådan" },
	{"Home_mnemonic","H" },
	{"Home_access_name","" },
	{"Home_access_dsec","" },


        {"Help","Hjälp" },
	{"Help_mnemonic","H" },
	{"Help_access_name","" },
	{"Help_access_desc","" },

        {"Overview","Översikt" },
	{"Overview_mnemonic","v" },
	{"Overview_access_name","" },
	{"Overview_access_desc","" },

        {"Contens","Innehåll" },
	{"Contents_mnemonic","n" },
	{"Contents_access_name","" },
	{"Contents_access_desc","" },

        {"Index","Index" },
	{"Index_mnemonic","I" },
	{"Index_access_name","" },
	{"Index_access_desc","" },

        {"Search...","Sök..." },
	{"Search..._mnemonic","S" },
	{"Search..._access_name","" },
	{"Search..._access_desc","" },

        {"About Console","Om Systemfönster" },
	{"About Console_mnemonic","t" },
	{"About Console_access_name","" },
	{"About Console_access_desc","" },


        { "Toolbar_New Console","Ny konsol" },
        { "Toolbar_New Console_tooltip","Ny konsol" },
        { "Toolbar_New Console_access_name","Ny konsol" },
        { "Toolbar_New Console_access_desc","Ny konsol" },



        { "Toolbar_Open Console","Öppna verktygslåda" },
        { "Toolbar_Open Console_tooltip","Öppna verktygslåda" },
        { "Toolbar_Open Console_access_name","Öppna verktygslåda" },
        { "Toolbar_Open Console_access_desc","Öppna verktygslåda" },



        { "Toolbar_Save Console","Spara verktygslådan" },
        { "Toolbar_Save Console_tooltip","Spara verktygslådan" },
        { "Toolbar_Save Console_access_name","Spara verktygslådan" },
        { "Toolbar_Save Console_access_desc","Spara verktygslådan" },



        { "Toolbar_Save Console As","Spara verktygslådan som" },
        { "Toolbar_Save Console As_tooltip","Spara verktygslådan som" },
        { "Toolbar_Save Console As_access_name","Spara verktygslådan som" },
        { "Toolbar_Save Console As_access_desc","Spara verktygslådan som" },

        { "Toolbar_Cut","Klipp ut" },
      { "Toolbar_Cut_tooltip","Klipp ut" },
      { "Toolbar_Cut_access_name","Klipp ut" },
      { "Toolbar_Cut_access_desc","Klipp ut" },

      { "Toolbar_Copy","Kopiera" },
      { "Toolbar_Copy_tooltip","Kopiera" },
      { "Toolbar_Copy_access_name","Kopiera" },
      { "Toolbar_Copy_access_desc","Kopiera" },

      { "Toolbar_Paste","Klistra in" },
      { "Toolbar_Paste_tooltip","Klistra in" },
      { "Toolbar_Paste_access_name","Klistra in" },
      { "Toolbar_Paste_access_desc","Klistra in" },

      { "Toolbar_Delete","Ta bort" },
      { "Toolbar_Delete_tooltip","Ta bort" },
      { "Toolbar_Delete_access_name","Ta bort" },
      { "Toolbar_Delete_access_desc","Ta bort" },


      { "Toolbar_Find","Sök" },
      { "Toolbar_Find_tooltip","Sök" },
      { "Toolbar_Find_access_name","Sök" },
      { "Toolbar_Find_access_desc","Sök" },

      { "Toolbar_Filter","Filtrera" },
      { "Toolbar_Filter_tooltip","Filtrera" },
      { "Toolbar_Filter_access_name","Filtrera" },
      { "Toolbar_Filter_access_desc","Filtrera" },

      { "Toolbar_Refresh","Uppdatera" },
      { "Toolbar_Refresh_tooltip","Uppdatera" },
      { "Toolbar_Refresh_access_name","Uppdatera" },
      { "Toolbar_Refresh_access_desc","Uppdatera" },

      { "Toolbar_Properties","Egenskaper" },
      { "Toolbar_Properties_tooltip","Egenskaper" },
      { "Toolbar_Properties_access_name","Egenskaper" },
      { "Toolbar_Properties_access_desc","Egenskaper" },

      { "Toolbar_Up Level","Upp en nivå" },
      { "Toolbar_Up Level_tooltip","Upp en nivå" },
      { "Toolbar_Up Level_access_name","Upp en nivå" },
      { "Toolbar_Up Level_access_desc","Upp en nivå" },

      { "Toolbar_View As","Visa som" },
      { "Toolbar_View As_tooltip","Visa som" },
      { "Toolbar_View As_access_name","Visa som" },
      { "Toolbar_View As_access_desc","Visa som" },

      { "Toolbar_Large","Stor" },
      { "Toolbar_Small","Liten" },
      { "Toolbar_List","Lista" },
      { "Toolbar_Details","Information" },



      { "Location_Bar Forward_tooltip","Framåt" },
      { "Location_Bar Forward","Framåt" },
      { "Location_Bar Back_tooltip","Bakåt" },
      { "Location_Bar Back","Bakåt" },
      { "Location_Bar Home_tooltip","Hemverktygslådan" },
      { "Location_Bar Home","Hemverktygslådan" },
      { "Location_Bar Toolbox:","Verktygslåda:" },
      { "Location_Bar Toolbox:_mnemonic","T" },
      { "Location_Bar Toolbox:_access_name","Verktygslådans placering" },
      { "Location_Bar Toolbox:_access_desc","Verktygslådans placering" },

      { "Open","Öppna" },
      { "Cut","Klipp ut" },
      { "Copy","Kopiera" },
      { "Paste","Klistra in" },
      { "Duplicate","Duplicera" },
      { "Rename","Byt namn" },
      { "Delete","Ta bort" },
      { "Properties","Egenskaper" },



      { "Hide Help Pane","Dölj hjälprutan" },
      { "Show Help Pane","Visa hjälprutan" },


    // Wizard strings

    { "Help", "Hjälp" },
    { "Next", "Nästa" },
    { "Next Mnemonic", "N" },
    { "Back", "Bakåt" },
    { "Back Mnemonic", "B" },
    { "Cancel", "Avbryt" },
    { "Cancel Mnemonic", "C" },
    { "Finish", "Slutför" },
    { "Finish Mnemonic", "F" },
    { "Steps", "Steg" },
    { "Context Help", "Sammanhangsberoende hjälp" },


	{ " Items selected.", " Valda objekt." },
	{ "Select an item.", "Markera ett objekt." },
	{ "Error retrieving HTML URL.", "Det uppstod ett fel när en URL skulle hämtas." },


    //-------------------------------------------------
    // console log

    { "Click on the links to view the console log for all events, alarms, or for each type or severity.",
        "Klicka på länkarna om du vill visa konsolloggen för alla händelser och larm eller för varje typ av prioritet." },
    { "Show Exception", "Visa undantag" },
    { "More Information", "Mer information" },
    { "Critical", "Kritiskt" },
    { "Major", "Allvarligt" },
    { "Minor", "Mindre allvarligt" },
    { "Warning", "Varning" },
    { "Indeterminate", "Obestämt" },
    { "All Events", "Alla händelser" },
    { "Informational Events Only", "Endast informationshändelser" },
    { "Warning Events Only", "Endast varningshändelser" },
    { "Error Events Only", "Endast felhändelser" },
    { "All Alarms Only", "Endast alla larm" },
    { "Indeterminate Alarms Only", "Endast obestämbara larm" },
    { "Warning Alarms Only", "Endast varningslarm" },
    { "Minor Alarms Only", "Endast mindre allvarliga larm" },
    { "Major Alarms Only", "Endast allvarliga larm" },
    { "Critical Alarms Only", "Endast kritiska larm" },
    { "- No Events or Alarms -", "- Inga händelser eller larm -" },


    { "Navigation", "Navigering" },
    { "General Information", "Allmän information" },
    { "Information", "Information" },
    { "FILTERED VIEW", "Filtrerad vy" },
    { "Contents", "Innehåll" },
    { "Index", "Index" },
    { "Search", "Sök" },
    { "Enter a keyword to find:", "Ange nyckelord:" },
    { "List Topics", "Visa hjälpavsnitt" },

    // Examine Location Dialog
    { "Location:", "Plats:" },
    { "Location:_mnemonic", "L" },

    // Used for find dialog
    { "Find", "Sök" },
    { "Find Criteria", "Sökvillkor" },
    { "Find Results", "Sökresultat" },
    { "Look For:", "Sök efter:" },
    { "Look In:", "Sök i:" },
    { "Omit:", "Utelämna:" },
    { "And", "och" },
    { "Or", "eller" },
    { "Match Case", "Matcha gemener/VERSALER" },
    { "Go To Item", "Gå till objekt" },
    { "Total Items:", "Totalt antal objekt:" },

    // Find Dialog HTML help urls
    { "FindHTMLHelp", "FindDialogHelp.html" },


    // Used for filter dialog
    { "Filter", "Filtrera" },
    { "Filter Criteria", "Filtreringsvillkor" },
    { "And", "och" },
    { "Or", "eller" },
    { "Match Case", "Matcha gemener/VERSALER" },
    { "Unfilter", "Deaktivera filter" },
    { "Clear", "Rensa" },
    { "Show:", "Visa:" },
    { "Display In:", "Visa i:" },
    { "Omit:", "Utelämna:" },

    // Filter Dialog HTML help urls
    { "FilterHTMLHelp", "FilterDialogHelp.html" },

    { "View Columns", "Visa kolumner" },
    { "Visible Columns", "Synl&iga kolumner:" },
    { "Hidden Columns", "Dol&da kolumner:" },
    { "Hide Column", "D&ölj" },
    { "Show Column", "&Visa" },

    { "ViewColumnsHelp", "ColumnsDialogHelp.html" },


    ////////////////////////////////////////////////////////////////////////
    // logging strings


    { "DefaultLogTitle", "Loggning" },
    { "DefaultLogTextTitle", "Loggningsinformation:" },

    // default log file to write info to
    { "DefaultLogfile", "" },

    // used in the open dialog to filter file entries
    { "LogFilterExtension", "logg" },

    // this is the description that appears in the "Files of Type" box
    // in the further open dialog
    { "LogFilterDescription", ".LOG-filer" },

    // title of the dialog for choosing a log file
    { "SelectLogDialogTitle", "Välj loggfil" },

    { "SELECT_BUTTON", "Markera" },
    { "SELECT_BUTTON_mnemonic", "S" },



    { "CommandLogTitle", "Visa kommandon" },
    { "CommandLogTextTitle", "Kommandon:" },


    ////////////////////////////////////////////////////////////////////////
    // messages for unsupported features

    { "New Console Not Supported", "Ny konsol stöds inte" },
    { "SMC Toolkit TTY Console", "TTY-konsol för Solaris Management Console Toolkit" },
    { "Help Search Not Supported", "Hjälpsökning stöds inte" },
    { "Help Index Not Supported", "Hjälpindex stöds inte" },
    { "Help TOC Not Supported", "Hjälpinnehållsförteckning stöds inte" },
    { "Help Viewer Not Supported", "Hjälpvisningsprogram stöds inte" },



    ////////////////////////////////////////////////////////////////////////
    // Command line options


    { " - [ ] denotes an optional parameter.", " - [ ] anger en valfri parameter." },
    { "Error: {0}", "Fel: {0}" },
    { "Usage:", "Syntax:" },
    { "Missing Option(s): {0}", "Saknade alternativ: {0}" },

    { "Problem parsing input", "Det gick inte att tolka indata" },
    { "Missing Argument for {0}", "Argument saknas för {0}" },
    { "Unknown option: {0}", "Okänt alternativ: {0}" },
    { "Invalid argument for {0}: {1}", "Ogiltigt argument för {0}: {1}" },
    { "Problem parsing arguments", "Det gick inte att tolka argument" },
    { "Too many arguments for {0}: {1}", "Det finns för många argument för {0}: {1}" },
    { " (optional)", " (valfritt)" },
    { " (required)", " (obligatoriskt)" },

    { "Duplicate option: {0} and {1} both use flag {2}.",
    "Duplicera alternativ: {0} och {1} använder båda flaggan {2}." },
    { "Duplicate subcommand: {0}", "Duplicera underkommandon: {0}" },
    { "Invalid null option", "Ogiltigt tomt alternativ" },
    { "Invalid null option name", "Ogiltigt tomt alternativnamn" },
    { "Invalid null option description",
      "Ogiltig tom alternativbeskrivning" },
    { "Invalid null or empty option flag", "Ogiltig tom alternativflagga" },
    { "Invalid null subcommand", "Ogiltigt tomt underkommando" },
    { "Invalid null or empty subcommand name",
    "Ogiltig tomt underkommandonamn" },


    { "Usage: {0} [flags]", "Syntax: {0} [flaggor]" },
    { "Usage: {0} [flags] command [flags]", "Syntax: {0} [flaggor] kommando [flaggor]" },


    { "Common flags:", "Gemensamma flaggor:" },
    { "Commands:", "Kommandon:" },
    { "Flags:", "Flaggor:" },
    { "Type '/?' for help, pressing <enter> accepts the default denoted by [ ]", "Skriv '/?' för hjälp. Om du trycker på <retur> accepterar du standardalternativet, som anges med [ ]" },


    { "Enter multiple values by separating each value with a space.",
        "Ange flera värden genom att skilja " +
        "varje värde åt med ett mellanrum." },


    { "Please enter a boolean value for: {0}",
      "Ange ett booleskt värde för: {0}" },
    { "([yes] | no)", "([ja] | nej)" },
    { "(yes | [no])", "(ja| [nej])" },
    { "Please enter an integer value for: {0}", "Ange ett heltal för: {0}" },
    { "Please enter a decimal value for: {0}", "Ange ett decimaltal för: {0}" },
    { "Please enter a string value for: {0}",
      "Ange ett strängvärde för: {0}" },


    ////////////////////////////////////////////////////////////////////////
    // language glossary

    { "LG_server", "Lokal server" },
    { "LG_nis", "NIS" },
    { "LG_nis+", "NIS+" },
    { "LG_dns", "DNS" },
    { "LG_ldap", "LDAP" },
    { "LG_set", "Serveruppsättning" },


    //ViewerErrorDialog

    { "EventViewerHelp", "ConsoleLogHelp.html" },

    { "Type", "Typ" },
    { "Severity", "Prioritet" },
    { "Time", "Tid" },
    { "Source", "Källa" },
    { "Message", "Meddelande" },
    { "Console", "Systemfönster" },

    { "See Exception", "Se undantag" },

    { "Java Exception Trace", "Java-undantagsspår" },

    { "Exit all consoles?", "Vill du stänga alla systemfönster?" },
    { "Are you sure you want to close all consoles and exit?", "Vill du stänga alla systemfönster och avsluta?" },
    { "Retrieving Tool code for ", "Hämtar verktygskod för " },

    { "- no contents -", "- inget innehåll -" },
    { "Name", "Namn" },
    { "Description", "Beskrivning" },
    { "Item(s)", "Objekt" },
    { "Authenticated Identity", "Verifierad identitet" },
    { "ToolBox Error", "Fel i verktygslådan" },
    { "Could not open ToolBox", "Det gick inte att öppna verktygslådan" },
    { "could not be opened", "gick inte att öppna" }


    };



}

/*
 * Maps lookup keys to the French strings a French-locale lookup returns; many keys are the English
 * text itself, and others are a base key plus a suffix such as _mnemonic, _accel, _tooltip,
 * _access_name or _access_desc. The class keeps a single static table and no other state.
 * ListResourceBundle reads that table through getContents the first time a key is looked up or the
 * keys are listed. It then builds its own key-to-value map from the rows, and later lookups use
 * that map rather than the array.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

/**
 * French strings for the console, its dialogs and its command-line toolkit. The _fr suffix is what
 * lets ResourceBundle.getBundle pick this class for a French locale under the base name
 * com.sun.management.viper.resources.ConsoleResources. That base-name bundle then sits above it as
 * parent for keys not listed here. A key missing from this table and from every parent makes
 * getString throw MissingResourceException.
 */
public class ConsoleResources_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to obtain the key/value table it searches. It is declared
     * public here, wider than the protected method it overrides, which Java allows. It never
     * returns null, and it always returns the same array for every instance of this class.
     */
    public Object[][] getContents()
    {
        // Hands out the static array itself, not a copy. Any code that writes into a row changes
        // the table seen by every instance of this bundle.
        return contents;
    }

    /**
     * Each row is a two-element array holding a String key and its value. ListResourceBundle puts
     * every row into its map in array order, so when a key appears in more than one row, the row
     * nearest the end decides what getString returns. An edit to an earlier copy of such a key has
     * no effect. Related entries share a base key, for example "Save" gives "Sauvegarder",
     * "Save_mnemonic" gives "S" and "Save_accel" gives "Ctrl+S". Values with numbered placeholders
     * such as {0} or {1} keep the same indexes as their keys, so arguments passed by position land
     * in the matching slot. For example, "Invalid argument for {0}: {1}" maps to "Argument
     * incorrect pour {0} : {1}".
     */
    static final Object[][] contents =
    {
	// LOCALIZE THIS

	{"VOptionPane",	"VOptionPane"},
	{"Loading...",	"Chargement en cours..."},

	// component specific localization
		
	{"OK_BUTTON",				"OK"},
	{"OK_BUTTON_mnemonic",			"O"},
    {"OK_BUTTON_access_name",		""},
	{"OK_BUTTON_access_desc",		""},

	{"APPLY_BUTTON",				"Appliquer"},
	{"APPLY_BUTTON_mnemonic",		"A"},
    {"APPLY_BUTTON_access_name",		""},
	{"APPLY_BUTTON_access_desc",		""},

	{"CANCEL_BUTTON",				"Annuler"},
	{"CANCEL_BUTTON_mnemonic",		"n"},
    {"CANCEL_BUTTON_access_name",		""},
	{"CANCEL_BUTTON_access_desc",		""},

	{"RETRY_BUTTON",				"Essayer à nouveau"},
	{"RETRY_BUTTON_mnemonic",		"E"},
    {"RETRY_BUTTON_access_name",		""},
	{"RETRY_BUTTON_access_desc",		""},

	{"CLOSE_BUTTON",				"Fermer"},
	{"CLOSE_BUTTON_mnemonic",		"F"},
    {"CLOSE_BUTTON_access_name",		""},
	{"CLOSE_BUTTON_access_desc",		""},

	{"CLEAR_BUTTON",				"Effacer"},
	{"CLEAR_BUTTON_mnemonic",		"E"},
    {"CLEAR_BUTTON_access_name",		""},
	{"CLEAR_BUTTON_access_desc",		""},

	{"FILTER_BUTTON",				"Filtrer"},
	{"FILTER_BUTTON_mnemonic",		"F"},
    {"FILTER_BUTTON_access_name",		""},
	{"FILTER_BUTTON_access_desc",		""},

	{"UNFILTER_BUTTON",				"Annuler le filtrage"},
	{"UNFILTER_BUTTON_mnemonic",		"u"},
    {"UNFILTER_BUTTON_access_name",		""},
	{"UNFILTER_BUTTON_access_desc",		""},

	{"FIND_BUTTON",				"Chercher"},
	{"FIND_BUTTON_mnemonic",		"C"},
    {"FIND_BUTTON_access_name",		""},
	{"FIND_BUTTON_access_desc",		""},

	{"YES_BUTTON",				"Oui"},
	{"YES_BUTTON_mnemonic",			"O"},
    {"YES_BUTTON_access_name",		""},
	{"YES_BUTTON_access_desc",		""},

	{"NO_BUTTON",				"Non"},
	{"NO_BUTTON_mnemonic",			"N"},
    {"NO_BUTTON_access_name",		""},
	{"NO_BUTTON_access_desc",		""},

	{"Console",				"Console"},
	{"Console_mnemonic",			"C"},
    {"Console_access_name",			""},
	{"Console_access_desc",		""},

	{"New",					"Nouvelle console"},
	{"New_mnemonic",				"N"},
	{"New_accel",					"Ctrl+N"},
    {"New_access_name",			""},
	{"New_access_desc",				""},

	{"Open Toolbox",				"Ouvrir la boîte à outils..."},
	{"Open Toolbox_mnemonic",			"O"},
	{"Open Toolbox_accel",				"Ctrl+O"},
	{"Open Toolbox_access_name",	""},
	{"Open Toolbox_access_desc",	""},

    {"Save",					"Sauvegarder"},
	{"Save_mnemonic",				"S"},
	{"Save_accel",					"Ctrl+S"},
    {"Save_access_name",			""},
	{"Save_access_desc",			""},

	{"Save As...",				"Sauvegarder sous..."},
	{"Save As..._mnemonic",			"a"},
	{"Save As..._access_name",		""},
	{"Save As..._access_desc",		""},

	{"Print...",				"Imprimer..."},
	{"Print..._mnemonic",			"p"},
	{"Print..._accel",				"Ctrl+P"},
	{"Print..._access_name",		""},
	{"Print..._access_desc",		""},

	{"Edit Toolbox...",			"Editer la boîte à outils..."},
	{"Edit Toolbox..._mnemonic",	"E"},
	{"Edit Toolbox..._access_name",	""},
	{"Edit Toolbox..._access_desc",	""},

	{"Console Log",		"Evénements de console"},
	{"Console Log_mnemonic",	"v"},
	{"Console Log_access_name",	""},
	{"Console Log_access_desc",	""},

	{"Preferences",				"Préférences"},
	{"Preferences_mnemonic",		"P"},
	{"Preferences_access_name",	""},
	{"Preferences_access_desc",	""},

	{"Close_Console",			"Fermer"},
	{"Close_Console_mnemonic",		"r"},
	{"Close_Console_accel",			"Ctrl+W"},
	{"Close_Console_access_name",	""},
	{"Close_Console_access_desc",	""},
	
	{"Exit",				"Quitter"},
	{"Exit_mnemonic",				"Q"},
	{"Exit_accel",					"Ctrl+q"},
	{"Exit_access_name",	""},
	{"Exit_access_desc",	""},

	{"Edit",				"Edition"},
	{"Edit_mnemonic",				"E"},
	{"Edit_access_name",	"Edit_access_name"},
	{"Edit_access_desc",	"Edit_access_desc"},

	{"Undo",				"Défaire"},
	{"Undo_mnemonic",				"D"},
	{"Undo_accel",					"Ctrl+Z"},
	{"Undo_access_name",	""},
	{"Undo_access_desc",	""},

	{"Redo",				"Refaire"},
	{"Redo_mnemonic",				"R"},
	{"Redo_access_name",	""},
	{"Redo_access_desc",	""},

	{"Cut",					"Couper"},
	{"Cut_mnemonic",				"u"},
	{"Cut_accel",					"Ctrl+X"},
	{"Cut_access_name",	""},
	{"Cut_access_desc",	""},

	{"Copy",			"Copier"},
	{"Copy_mnemonic",				"o"},
	{"Copy_accel",					"Ctrl+C"},
	{"Copy_access_name",	""},
	{"Copy_access_desc",	""},

	{"Paste",				"Coller"},
	{"Paste_mnemonic",				"l"},
	{"Paste_accel",					"Ctrl+V"},
	{"Paste_access_name",	""},
	{"Paste_access_desc",	""},

	{"Duplicate",				"Dupliquer"},
	{"Duplicate_mnemonic",			"p"},
	{"Duplicate_access_name",	""},
	{"Duplicate_access_desc",	""},

	{"Rename",				"Renommer"},
	{"Rename_mnemonic",				"n"},
	{"Rename_access_name",	""},
	{"Rename_access_desc",	""},

	{"Delete",				"Supprimer"},
	{"Delete_mnemonic",				"S"},
	{"Delete_accel",					"Ctrl+D"},
	{"Delete_access_name",	""},
	{"Delete_access_desc",	""},

	{"Find...",				"Rechercher..."},
	{"Find_mnemonic",				"e"},
	{"Find_accel",					"Ctrl+F"},
	{"Find_access_name",	""},
	{"Find_access_desc",	""},

	{"Select All",				"Sélectionner tout"},
	{"Select All_mnemonic",			"n"},
	{"Select All_accel",				"Ctrl+A"},

	{"Deselect All",			"Désélectionner tout"},
	{"Deselect All_mnemonic",		"t"},
	{"Deselect All_access_name",	""},
	{"Deselect All_access_desc",	""},

	{"Action",				"Action"},
	{"Action_mnemonic",				"A"},
	{"Action_access_name",	"Action_access_name"},
	{"Action_access_desc",	"Action_access_desc"},

	{"Open",				"Ouvrir"},
	{"Open_mnemonic",				"u"},
	{"Open_access_name",	""},
	{"Open_access_desc",	""},

	{"Up Level",				"Niveau supérieur"},
	{"Up Level_mnemonic",			"N"},
	{"Up Level_access_name",	""},
	{"Up Level_access_desc",	""},

	{"Properties",				"Propriétés"},
	{"Properties_mnemonic",			"P"},
	{"Properties_accel",			"Ctrl+B"},
	{"Properties_access_name",	""},
	{"Properties_access_desc",	""},

	{"View",				"Vue"},
	{"View_mnemonic",				"V"},
	{"View_access_name",	""},
	{"View_access_desc",	""},

	{"Show",				"Afficher"},
	{"Show_mnemonic",				"f"},
	{"Show_access_name",	""},
	{"Show_access_desc",	""},

	{"Tool bar",				"Barre d´outils"},
	{"Tool bar_access_name",	""},
	{"Tool bar_access_desc",	""},

	{"Location bar",			"Barre d´adresse"},
	{"Location bar_access_name",	""},
	{"Location bar_access_desc",	""},

	{"Status bar",				"Barre d´état"},
	{"Status bar_access_name",	""},
	{"Status bar_access_desc",	""},

        {"Navigation",				"Navigation"},
	{"Navigation_mnemonic",			"N"},
	{"Navigation_accessible_name",		"Navigation"},
	{"Navigation_accessible_desc",		"Arbre de navigation"},

	{"Information",				"Informations"},
	{"Information_mnemonic",			"I"},
	{"Information_accessible_name",	""},
	{"Information_accessible_desc",	""},

	{"View As",				"Afficher sous"},
	{"View As_mnemonic",				"c"},
	{"View As_access_name",	""},
	{"View As_access_desc",	""},

	{"Large",				"Grand"},
	{"Large_access_name",	""},
	{"Large_access_desc",	""},

	{"Small",				"Petit"},
	{"Small_access_name",	""},
	{"Small_access_desc",	""},

	{"List",				"Liste"},
	{"List_access_name",	""},
	{"List_access_desc",	""},

	{"Details",				"Détails"},
	{"Details_access_name",	""},
	{"Details_access_desc",	""},

	{"Web Style",				"Style Web"},
	{"Web Style_access_name",	""},
	{"Web Style_access_desc",	""},

	{"Columns",				"Colonnes..."},
	{"Columns_mnemonic",			"o"},
	{"Columns_access_name",		""},
	{"Columns_access_desc",		""},

	{"Sort by...",				"Trier par"},
	{"Sort by..._mnemonic",			"r"},
	{"Sort by..._access_name",		""},
	{"Sort by..._access_desc",		""},

	{"Sort_by_Menu Descending",		"Par ordre décroissant"},
	{"Sort_by_Menu Descending_access_name",		""},
	{"Sort_by_Menu Descending_access_desc",		""},

	{"Sort_by_Menu Name",		"Nom"},
	{"Sort_by_Menu Name_access_name",		""},
	{"Sort_by_Menu Name_access_desc",		""},

	{"Sort_by_Menu Description",		"Description"},
	{"Sort_by_Menu Description_access_name",		""},
	{"Sort_by_Menu Description_access_desc",		""},

	{"ShowCommands",				"Show Commands"},
	{"ShowCommands_mnemonic",			"h"},
	{"ShowCommands_access_name",		""},
	{"ShowCommands_access_desc",		""},

	{"Filter...",				"Filtrer..."},
	{"Filter_mnemonic",			"l"},
	{"Filter_accel",			"Ctrl+G"},
	{"Filter_access_name",		""},
	{"Filter_access_desc",		""},

	{"Refresh",				"Rafraîchir"},
	{"Refresh_mnemonic",			"i"},
	{"Refresh_access_name",		""},
	{"Refresh_access_desc",		""},

	{"Go",				"Aller"},
	{"Go_mnemonic",				"l"},
	{"Go_access_name",	"Go_access_name"},
	{"Go_access_desc",	"Go_access_desc"},

	{"Back",				"Précédent"},
	{"Back_accel",				"Ctrl+flèche gauche"},
	{"Back_access_name",		""},
	{"Back_access_desc",		""},

	{"Forward",				"Suivant"},
	{"Forward_accel",			"Ctrl+flèche droite"},
	{"Forward_access_name",			""},
	{"Forward_access_desc",			""},

	{"Home",				"Boîte à outils initiale"},
	{"Home_mnemonic",				"i"},
	{"Home_access_name",		""},
	{"Home_access_desc",		""},

	{"Help",					"Aide"},
	{"Help_mnemonic",				"d"},
	{"Help_access_name",	""},
	{"Help_access_desc",	""},

	{"Overview",					"Généralités"},
	{"Overview_mnemonic",			"G"},
	{"Overview_access_name",	""},
	{"Overview_access_desc",	""},

	{"Contens",					"Sommaire"},
	{"Contents_mnemonic",			"o"},
	{"Contents_access_name",	""},
	{"Contents_access_desc",	""},

	{"Index",					"Index"},
	{"Index_mnemonic",			"I"},
	{"Index_access_name",	""},
	{"Index_access_desc",	""},

	{"Search...",					"Recherche..."},
	{"Search..._mnemonic",			"R"},
	{"Search..._access_name",	""},
	{"Search..._access_desc",	""},

	{"About Console",				"A propos de la console"},
	{"About Console_mnemonic",			"p"},
	{"About Console_access_name",	""},
	{"About Console_access_desc",	""},

	{"Toolbar_New Console",			"Nouvelle console"},
	{"Toolbar_New Console_tooltip",		"Nouvelle console"},
	{"Toolbar_New Console_access_name",	"Nouvelle console"},
	{"Toolbar_New Console_access_desc",	"Nouvelle console"},
		
	{"Toolbar_Open Console",		"Ouvrir la boîte à outils"},
	{"Toolbar_Open Console_tooltip",	"Ouvrir la boîte à outils"},
	{"Toolbar_Open Console_access_name",	"Ouvrir la boîte à outils"},
	{"Toolbar_Open Console_access_desc",	"Ouvrir la boîte à outils"},

	{"Toolbar_Save Console",		"Sauvegarder la boîte à outils"},
	{"Toolbar_Save Console_tooltip",	"Sauvegarder la boîte à outils"},
	{"Toolbar_Save Console_access_name",	"Sauvegarder la boîte à outils"},
	{"Toolbar_Save Console_access_desc",	"Sauvegarder la boîte à outils"},

	{"Toolbar_Save Console As",		"Sauvegarder la boîte à outils sous"},
	{"Toolbar_Save Console As_tooltip",	"Sauvegarder la boîte à outils sous"},
	{"Toolbar_Save Console As_access_name",	"Sauvegarder la boîte à outils sous"},
	{"Toolbar_Save Console As_access_desc",	"Sauvegarder la boîte à outils sous"},

	{"Toolbar_Cut",				"Couper"},
	{"Toolbar_Cut_tooltip",			"Couper"},
	{"Toolbar_Cut_access_name",		"Couper"},
	{"Toolbar_Cut_access_desc",		"Couper"},

	{"Toolbar_Copy",		"Copier"},
	{"Toolbar_Copy_tooltip",	"Copier"},
	{"Toolbar_Copy_access_name",	"Copier"},
	{"Toolbar_Copy_access_desc",	"Copier"},

	{"Toolbar_Paste",				"Coller"},
	{"Toolbar_Paste_tooltip",			"Coller"},
	{"Toolbar_Paste_access_name",		"Coller"},
	{"Toolbar_Paste_access_desc",		"Coller"},

	{"Toolbar_Delete",					"Supprimer"},
	{"Toolbar_Delete_tooltip",			"Supprimer"},
	{"Toolbar_Delete_access_name",		"Supprimer"},
	{"Toolbar_Delete_access_desc",		"Supprimer"},

	{"Toolbar_Find",					"Chercher"},
	{"Toolbar_Find_tooltip",			"Chercher"},
	{"Toolbar_Find_access_name",		"Chercher"},
	{"Toolbar_Find_access_desc",		"Chercher"},

	{"Toolbar_Filter",				"Filtrer"},
	{"Toolbar_Filter_tooltip",			"Filtrer"},
	{"Toolbar_Filter_access_name",		"Filtrer"},
	{"Toolbar_Filter_access_desc",		"Filtrer"},

	{"Toolbar_Refresh",				"Rafraîchir"},
	{"Toolbar_Refresh_tooltip",			"Rafraîchir"},
	{"Toolbar_Refresh_access_name",		"Rafraîchir"},
	{"Toolbar_Refresh_access_desc",		"Rafraîchir"},

	{"Toolbar_Properties",				"Propriétés"},
	{"Toolbar_Properties_tooltip",			"Propriétés"},
	{"Toolbar_Properties_access_name",		"Propriétés"},
	{"Toolbar_Properties_access_desc",		"Propriétés"},

	{"Toolbar_Up Level",			"Niveau supérieur"},
	{"Toolbar_Up Level_tooltip",		"Niveau supérieur"},
	{"Toolbar_Up Level_access_name",	"Niveau supérieur"},
	{"Toolbar_Up Level_access_desc",	"Niveau supérieur"},

	{"Toolbar_View As",				"Afficher sous"},
	{"Toolbar_View As_tooltip",			"Afficher sous"},
	{"Toolbar_View As_access_name",		"Afficher sous"},
	{"Toolbar_View As_access_desc",		"Afficher sous"},

	{"Toolbar_Large",	"Grand"},
	{"Toolbar_Small",	"Petit"},
	{"Toolbar_List",	"Liste"},

	{"Toolbar_Details",	"Détails"},

	{"Location_Bar Forward_tooltip",	"Suivant"},
	{"Location_Bar Forward",	"Suivant"},
	{"Location_Bar Back_tooltip",	"Précédent"},
	{"Location_Bar Back",	"Précédent"},
	{"Location_Bar Home_tooltip",	"Boîte à outils initiale"},
	{"Location_Bar Home",	"Boîte à outils initiale"},
	{"Location_Bar Toolbox:",	"Boîte à outils :"},
	{"Location_Bar Toolbox:_mnemonic",	"B"},
	{"Location_Bar Toolbox:_access_name",	"Emplacement de la boîte à outils"},
	{"Location_Bar Toolbox:_access_desc",	"Emplacement de la boîte à outils"},

	{"Open",				"Ouvrir"},
	{"Cut",					"Couper"},
	{"Copy",				"Copier"},
	{"Paste",				"Coller"},
	{"Duplicate",				"Dupliquer"},
	{"Rename",				"Renommer"},	
	{"Delete",				"Supprimer"},
	{"Properties",				"Propriétés"},
	{"Hide Help Pane",			"Masquer le volet d´aide"},
	{"Show Help Pane",			"Afficher le volet d´aide"},
	{"Help",					"Aide"},

	{"Next",				"Suivant"},
	{"Next Mnemonic",					"S"},
	{"Back",				"Précédent"},
	{"Back Mnemonic",	"P"},
	{"Cancel",					"Annuler"},
	{"Cancel Mnemonic",					"A"},
	{"Finish",					"Finir"},
	{"Finish Mnemonic",					"F"},

	{"Steps",					"Etapes"},
	{"Context Help",			"Aide contextuelle"},

	{" Items selected.",			" Eléments sélectionnés."},
	{"Select an item.",						"Choisir un élément."},

	{"Error retrieving HTML URL.",		"Erreur lors de la récupération de l´URL HTML."},

	{"Click on the links to view the console log for all events, alarms, or for each type or severity.",					"Cliquez sur les liens pour afficher le journal de la console pour tous les événements et alarmes, ou pour chaque type ou gravité."},


	{"Show Exception", "Afficher les exceptions"},
	{"More Information", "Plus d´informations"},
	{"Critical", "Critique"},
	{"Major", "Majeur"},
	{"Minor", "Mineur"},
	{"Warning", "Avertissement"},
	{"Indeterminate", "Indéterminé"},
	{"All Events", "Tous les événements"},
	{"Informational Events Only", "Evénements d´information uniquement"},
	{"Warning Events Only", "Evénements d´avertissement uniquement"},
	{"Error Events Only", "Evénements d´erreur uniquement"},
	{"All Alarms Only", "Toutes les alarmes uniquement"},
	{"Indeterminate Alarms Only", "Alarmes indéterminées uniquement"},
	{"Warning Alarms Only", "Alarmes d´avertissement uniquement"},
	{"Minor Alarms Only", "Alarmes mineures uniquement"},
	{"Major Alarms Only", "Alarmes majeures uniquement"},
	{"Critical Alarms Only", "Alarmes critiques uniquement"},
	{"- No Events or Alarms -", "- Pas d´événements ni d´alarmes -"},

	{"Navigation", "Navigation"},
	{"General Information", "Informations générales"},
	{"Information", "Informations"},
	{"FILTERED VIEW", "VUE FILTREE"},

	// FindDialog
	{"Contents", "Sommaire"},
	{"Index", "Index"},
	{"Search", "Recherche"},
	{"Enter a keyword to find:", "Entrez le mot à rechercher :"},
	{"List Topics", "Répertorier les rubriques"},
	{"Location:", "Emplacement :"},
	{"Location:_mnemonic", "l"},
	{"Find", "Chercher"},
	{"Find Criteria", "Critères de recherche"},
	{"Find Results", "Résultats de la recherche"},
	{"Look For:", "Rechercher :"},
	{"Look In:", "Dans :"},
	{"Omit:", "Omettre :"},
	{"And", "Et"},
	{"Or", "Ou"},
	{"Match Case", "Respecter la casse"},
	{"Go To Item", "Aller à l´élément"},
	{"Total Items:", "Nombre total d´éléments :"},

	{"FindHTMLHelp", "FindDialogHelp.html"},

	// Filter
	{"Filter", "Filtrer"},
	{"Filter Criteria", "Critères de filtrage"},
	{"And", "Et"},
	{"Or", "Ou"},
	{"Match Case", "Respecter la casse"},
	{"Unfilter", "Annuler le filtrage"},
	{"Clear", "Effacer"},
	{"Show:", "Montrer :"},
	{"Display In:", "Afficher dans :"},
	{"Omit:", "Omettre :"},
	{"FilterHTMLHelp", "FilterDialogHelp.html"},

	// ViewColumns
	{"View Columns", "Afficher les colonnes"},
	{"Visible Columns", "Colonnes v&isibles :"},
	{"Hidden Columns", "&Colonnes cachées : "},
	{"Hide Column", "Cac&her"},
	{"Show Column", "&Afficher"},
	{"ViewColumnsHelp", "ColumnsDialogHelp.html"},

	// Log Viewer
	{"DefaultLogTitle", "Journalisation"},
	{"DefaultLogTextTitle", "Informations de journalisation :"},
	{"DefaultLogfile", ""},
	{"LogFilterExtension", "log"},
	{"LogFilterDescription", "fichiers .log"},
	{"SelectLogDialogTitle", "Sélectionner Fichier de journalisation"},
	{"SELECT_BUTTON", "Sélectionner"},
	{"SELECT_BUTTON_mnemonic", "S"},

	// Command Log Viewer
	{"CommandLogTitle", "Afficher les commandes"},
	{"CommandLogTextTitle", "Commandes :"},

	// Errors Messages
	{"New Console Not Supported", "Nouvelle console non prise en charge"},
	{"SMC Toolkit TTY Console", "Solaris Management Console Toolkit TTY Console"},
	{"Help Search Not Supported", "Recherche dans l´aide non prise en charge"},
	{"Help Index Not Supported", "Index d´aide non pris en charge"},
	{"Help TOC Not Supported", "Sommaire d´aide non prise en charge"},
	{"Help Viewer Not Supported", "Afficheur d´aide non pris en charge"},

	// text for toolkit provided binary
	{" - [ ] denotes an optional parameter.", " - [ ] indique un paramètre facultatif."},
	{"Error: {0}", "Erreur : {0}"},
	{"Usage:", "Syntaxe :"},
	{"Missing Option(s): {0}", "Option(s) manquante(s) : {0}"},
	{"Problem parsing input", "Problème lors de l´analyse de l´entrée"},
	{"Missing Argument for {0}", "Argument manquant pour {0}"},
	{"Unknown option: {0}", "Option inconnue : {0}"},
	{"Invalid argument for {0}: {1}", "Argument incorrect pour {0} : {1}"},
	{"Problem parsing arguments", "Problème lors de l´analyse des arguments"},
	{"Too many arguments for {0}: {1}", "Trop d´arguments pour {0} : {1}"},
	{" (optional)", " (facultatif)"},
	{" (required)", " (obligatoire)"},
	{"Duplicate option: {0} and {1} both use flag {2}.", "Option en double : {0} et {1} utilisent l´indicateur {2}."},
	{"Duplicate subcommand: {0}", "Sous-commande en double : {0}"},
	{"Invalid null option", "Option NULL incorrecte"},
	{"Invalid null option name", "Nom d´option NULL incorrect"},
	{"Invalid null option description", "Description d´option NULL incorrecte"},
	{"Invalid null or empty option flag", "Indicateur d´option NULL ou vide incorrect"},
	{"Invalid null subcommand", "Sous-commande NULL incorrecte"},
	{"Invalid null or empty subcommand name", "Nom de sous-commande vide ou NULL incorrect"},
	{"Usage: {0} [flags]", "Syntaxe : {0} [indicateurs]"},
	{"Usage: {0} [flags] command [flags]", "Syntaxe : {0} [indicateurs] commande [indicateurs]"},
	{"Common flags:", "Indicateurs communs :"},
	{"Commands:", "Commandes :"},
	{"Flags:", "Indicateurs :"},

// text for toolkit interactive CLI
	{"Type '/?' for help, pressing <enter> accepts the default denoted by [ ]", "Tapez '/?' pour obtenir de l'aide ; si vous appuyez sur <entrée>, la valeur par défaut représentée par [ ] sera acceptée"},
	{"Enter multiple values by separating each value with a space.", "Pour entrer plusieurs valeurs, séparez-les par un espace."},
	{"Please enter a boolean value for: {0}", "Veuillez entrer une valeur booléenne pour : {0}"},
	{"([yes] | no)", "([oui] | non)"},
	{"(yes | [no])", "(oui | [non])"},
	{"Please enter an integer value for: {0}", "Veuillez entrer une valeur entière pour : {0}"},
	{"Please enter a decimal value for: {0}", "Veuillez entrer une valeur décimale pour : {0}"},
	{"Please enter a string value for: {0}", "Veuillez entrer une chaîne pour : {0}"},

	// text for toolkit local group definitions
	{"LG_server", "Serveur local"},
	{"LG_nis", "NIS"},
	{"LG_nis+", "NIS+"},
	{"LG_dns", "DNS"},
	{"LG_ldap", "LDAP"},
	{"LG_set", "Jeu de serveurs"},

	// Event Viewer
	{"EventViewerHelp", "ConsoleLogHelp.html"},
	{"Type", "Type"},
	{"Severity", "Gravité"},
	{"Time", "Heure"},
	{"Source", "Source"},
	{"Message", "Message"},

	{"Console", "Console"},
	{"See Exception", "Afficher les exceptions"},
	{"Java Exception Trace", "Suivi des exceptions Java"},

	// Prefs
	{"Exit all consoles?", "Quitter toutes les consoles ?"},
	{"Are you sure you want to close all consoles and exit?", "Etes-vous sûr de vouloir fermer toutes les consoles et quitter le programme ?"},

	{"Retrieving Tool code for ", "Extraction du code d´outil pour "},
	{"- no contents -", "- pas de contenu -"},

	{"Name", "Nom"},
	{"Description", "Description"},
	{"Item(s)", "Elément(s)"},

	{"Authenticated Identity", "Identité authentifiée"},

	{"ToolBox Error", "Erreur de boîte à outils"},
	{"Could not open ToolBox", "Impossible d´ouvrir la boîte à outils"},
	{"could not be opened", "n´a pas pu être ouvert(e)"},
    };
}

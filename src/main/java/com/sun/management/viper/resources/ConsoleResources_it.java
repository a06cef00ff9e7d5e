/*
 * Supplies the Italian text for the console's buttons, menus, toolbar, location bar, wizard,
 * dialogs, log viewer and command-line messages as key/value string pairs. All pairs sit in one
 * static array, and getContents hands that array to ListResourceBundle, which turns it into a
 * lookup map the first time the bundle is asked for a key. A control's extra strings live under
 * its base key plus a suffix such as _mnemonic, _accel, _tooltip, _access_name or _access_desc.
 * Several values, such as the help page names and some toolbar access names, are kept
 * untranslated.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

/**
 * Italian bundle for the console. ResourceBundle.getBundle picks it by the "_it" suffix for
 * Italian locales. A key not listed here is looked up further along the parent bundle chain, and
 * getString throws MissingResourceException if no bundle in that chain has it. A key that is
 * listed with an empty value returns "" and does not fall through.
 */
public class ConsoleResources_it extends ListResourceBundle {

    static final Object[][] contents = {
	{ "VOptionPane", "VOptionPane" },
	{ "Loading...", "Caricamento in corso..." },
	

        //
	// StdButton Definitions
	//	

	// OK Button
	{ "OK_BUTTON", "OK" },
	{ "OK_BUTTON_mnemonic", "O" },	
	{ "OK_BUTTON_access_name", "" },
	{ "OK_BUTTON_access_desc", "" },
	
	// APPLY Button
	{ "APPLY_BUTTON", "Applica" },
	{ "APPLY_BUTTON_mnemonic", "A" },	
	{ "APPLY_BUTTON_access_name", "" },
	{ "APPLY_BUTTON_access_desc", "" },
	
	// CANCEL Button
	{ "CANCEL_BUTTON", "Annulla" },
	{ "CANCEL_BUTTON_mnemonic", "n" },	
	{ "CANCEL_BUTTON_access_name", "" },
	{ "CANCEL_BUTTON_access_desc", "" },
	
	// RETRY Button
	{ "RETRY_BUTTON", "Riprova" },
	{ "RETRY_BUTTON_mnemonic", "R" },	
	{ "RETRY_BUTTON_access_name", "" },
	{ "RETRY_BUTTON_access_desc", "" },
	
	// CLOSE Button
	{ "CLOSE_BUTTON", "Chiudi" },
	{ "CLOSE_BUTTON_mnemonic", "C" },	
	{ "CLOSE_BUTTON_access_name", "" },
	{ "CLOSE_BUTTON_access_desc", "" },
	
	// CLEAR Button
	{ "CLEAR_BUTTON", "Cancella" },
	{ "CLEAR_BUTTON_mnemonic", "l" },	
	{ "CLEAR_BUTTON_access_name", "" },
	{ "CLEAR_BUTTON_access_desc", "" },
	
	// FILTER Button
	{ "FILTER_BUTTON", "Applica filtro" },
	{ "FITTER_BUTTON_mnemonic", "f" },	
	{ "FITTER_BUTTON_access_name", "" },
	{ "FITTER_BUTTON_access_desc", "" },
	
	// UNFILTER Button
	{ "UNFILTER_BUTTON", "Escludi filtro" },
	{ "UNFILTER_BUTTON_mnemonic", "u" },	
	{ "UNFILTER_BUTTON_access_name", "" },
	{ "UNFILTER_BUTTON_access_desc", "" },
	
	// FIND Button
	{ "FIND_BUTTON", "Trova" },
	{ "FIND_BUTTON_mnemonic", "T" },	
	{ "FIND_BUTTON_access_name", "" },
	{ "FIND_BUTTON_access_desc", "" },
	
	// Yes Button
	{ "YES_BUTTON", "S\u00ec" },
	{ "YES_BUTTON_mnemonic", "S" },	
	{ "YES_BUTTON_access_name", "" },
	{ "YES_BUTTON_access_desc", "" },
	
	// No Button
	{ "NO_BUTTON", "No" },
	{ "NO_BUTTON_mnemonic", "N" },	
	{ "NO_BUTTON_access_name", "" },
	{ "NO_BUTTON_access_desc", "" },
				
        //
	// Menu Definitions
	//

	// Console
	{ "Console", "Console" },
	{ "Console_mnemonic", "C" },	
	{ "Console_access_name", "" },
	{ "Console_access_desc", "" },
	
	// New Console 
	{ "New", "Nuova console" },
	{ "New_mnemonic", "N" },	
	{ "New_accel", "" },	
	{ "New_access_name", "" },
	{ "New_access_desc",  "" },	
	
	// Open 
	{ "Open Toolbox", "Apri toolbox..." },
	{ "Open Toolbox_mnemonic", "A" },	
	{ "Open Toolbox_accel", "" },
	{ "Open Toolbox_access_name", "" },
	{ "Open Toolbox_access_desc", "" },	
	
	// Save	
	{ "Save", "Salva" },
	{ "Save_mnemonic", "S" },	
	{ "Save_accel", "" },
	{ "Save_access_name", "" },
	{ "Save_access_desc", "" },	
	
		// Save As 
	{ "Save As...", "Salva come..." },
	{ "Save As..._mnemonic", "v" },	
	{ "Save As..._access_name", "" },
	{ "Save As..._access_desc", "" },
	
	// Print	
	{ "Print...", "Stampa..." },
	{ "Print..._mnemonic", "p" },	
	{ "Print..._accel", "" },
	{ "Print..._access_name", "" },	
	{ "Print..._access_desc", "" },
	
	// Edit Toolbox
	{ "Edit Toolbox...", "Modifica toolbox..." },
	{ "Edit Toolbox..._mnemonic", "M" },	
	{ "Edit Toolbox..._access_name", "" },
	{ "Edit Toolbox..._access_desc", "" },	
	
	
	// Console Log 
	{ "Console Log", "Eventi console" },
	{ "Console Log_mnemonic", "v" },	
	{ "Console Log_access_name", "" },	
	{ "Console Log_access_desc", "" },	
	
	// Preferences
	{ "Preferences", "Preferenze" },
	{ "Preferences_mnemonic", "P" },	
	{ "Preferences_access_name", "" },	
	{ "Preferences_access_desc", "" },	
	
	
	// Close_Console 
	{ "Close_Console", "Chiudi" },
	{ "Close_Console_mnemonic", "h" },	
	{ "Close_Console_accel", "" },
	{ "Close_Console_access_name", "" },
	{ "Close_Console_access_desc", "" },	
	
	// Exit
	
	{ "Exit", "Esci" },
	{ "Exit_mnemonic", "E" },	
	{ "Exit_accel", "" },
	{ "Exit_access_name", "" },
	{ "Exit_access_desc", "" },	
	
		
	// Edit 
	{ "Edit", "Modifica" },
	{ "Edit_mnemonic", "M" },	
	{ "Edit_access_name", "Modifica_nome_accesso" },
	{ "Edit_access_desc", "Modifica_desc_accesso" },	
	
	// Undo	
	{ "Undo", "Annulla" },
	{ "Undo_mnemonic", "A" },	
	{ "Undo_accel", "" },
	{ "Undo_access_name", "" },
	{ "Undo_access_desc", "" },	
	
	// Redo	
	{ "Redo", "Ripristina" },
	{ "Redo_mnemonic", "R" },	
	{ "Redo_access_name", "" },
	{ "Redo_access_desc", "" },	
	
	// Cut	
	{ "Cut", "Taglia" },
	{ "Cut_mnemonic", "T" },	
	{ "Cut_accel", "" },
	{ "Cut_access_name", "" },
	{ "Cut_access_desc", "" },	
	
	// Copy	
	{ "Copy", "Copia" },
	{ "Copy_mnemonic", "C" },	
	{ "Copy_accel", "" },
	{ "Copy_access_name", "" },
	{ "Copy_access_desc", "" },	
	
	// Paste
	{ "Paste", "Incolla" },
	{ "Paste_mnemonic", "I" },	
	{ "Paste_accel", "" },
	{ "Paste_access_name", "" },
	{ "Paste_access_desc", "" },	
	
	// Duplicate
	{ "Duplicate", "Duplica" },
	{ "Duplicate_mnemonic", "D" },	
	{ "Duplicate_access_name", "" },	
	{ "Duplicate_access_desc", "" },	
	
	// Rename
	{ "Rename", "Rinomina" },
	{ "Rename_mnemonic", "n" },	
	{ "Rename_access_name", "" },
	{ "Rename_access_desc", "" },	
	
	// Delete	
	{ "Delete", "Elimina" },
	{ "Delete_mnemonic", "m" },	
	{ "Delete_accel", "" },
	{ "Delete_access_name", "" },
	{ "Delete_access_desc", "" },	


	// Find
	{ "Find...", "Trova..." },
	{ "Find_mnemonic", "v" },	
	{ "Find_accel", "" },
	{ "Find_access_name", "" },
	{ "Find_access_desc", "" },	
	
		
	// Select All
	{ "Select All", "Seleziona tutto" },
	{ "Select All_mnemonic", "l" },	
	{ "Select All_accel", "" },
	
	// DeSelect All
	{ "Deselect All", "Deseleziona tutto" },
	{ "Deselect All_mnemonic", "s" },	
	{ "Deselect All_access_name", "" },	
	{ "Deselect All_access_desc", "" },	

	
	// Action 
	{ "Action", "Azione" },
	{ "Action_mnemonic", "z" },	
	{ "Action_access_name", "Azione_nome_accesso" },
	{ "Action_access_desc", "Azione_desc_accesso" },	
	
	// Open	
	{ "Open", "Apri" },
	{ "Open_mnemonic", "A" },	
	{ "Open_access_name", "" },
	{ "Open_access_desc", "" },	
	
	// Up Level
	{ "Up Level", "Livello superiore" },
	{ "Up Level_mnemonic", "L" },	
	{ "Up Level_access_name", "" },
	{ "Up Level_access_desc", "" },	
	
	// Properties	
	{ "Properties", "Propriet\u00e0" },
	{ "Properties_mnemonic", "P" },	
	{ "Properties_accel", "" },
	{ "Properties_access_name", "" },
	{ "Properties_access_desc", "" },
	
	
	// View 
	{ "View", "Visualizza" },
	{ "View_mnemonic", "V" },	
	{ "View_access_name", "" },
	{ "View_access_desc", "" },
	
	// Show  
	{ "Show", "Mostra" },
	{ "Show_mnemonic", "M" },	
	{ "Show_access_name", "" },
	{ "Show_access_desc", "" },
	
	// Tool bar 
	{ "Tool bar", "Barra degli strumenti" },
		{ "Tool bar_access_name", "" },
	{ "Tool bar_access_desc", "" },	
	
	// Location Bar	
	{ "Location bar", "Barra di posizione" },
	{ "Location bar_access_name", "" },
	{ "Location bar_access_desc", "" },	
	
	// Status Bar
	{ "Status bar", "Barra di stato" },
	{ "Status bar_access_name", "" },
	{ "Status bar_access_desc", "" },	
	
	// Navigation Pane  
	{ "Navigation", "Struttura" },
	{ "Navigation_mnemonic", "t" },	
	{ "Navigation_accessible_name", "Struttura" },
	{ "Navigation_accessible_desc", "Percorso corrente" },	
	
	// Information Pane  
	{ "Information", "Informazioni" },
	{ "Information_mnemonic", "I" },	
	{ "Information_accessible_name", "" },
	{ "Information_accessible_desc", "" },	
	
	
	
	// View As   
	{ "View As", "Visualizzazione" },
	{ "View As_mnemonic", "i" },	
	{ "View As_access_name", "" },
	{ "View As_access_desc", "" },	
	
	
	// Large Icon 
	{ "Large", "Icone grandi" },
	{ "Large_access_name", "" },
	{ "Large_access_desc", "" },	
	
	
	// Small Icon 
	{ "Small", "Icone piccole" },
	{ "Small_access_name", "" },
	{ "Small_access_desc", "" },	
	
	
	// List    
	{ "List", "Elenco" },	
	{ "List_access_name", "" },
	{ "List_access_desc", "" },

	
	// Details   
	{ "Details", "Dettagli" },
	{ "Details_access_name", "" },
	{ "Details_access_desc", "" },
	
	
	// Web Style 
	{ "Web Style", "Stile Web" },	
	{ "Web Style_access_name", "" },
	{ "Web Style_access_desc", "" },

	// View Column Dialog Invocation 
	{ "Columns", "Colonne..." },
	{ "Columns_mnemonic", "o" },	
	{ "Columns_access_name", "" },
	{ "Columns_access_desc", "" },	

	// Sort By Menu
	
	{ "Sort by...", "Ordina per" },
	{ "Sort by..._mnemonic" ,"p" },	
	{ "Sort by..._access_name", "" },
	{ "Sort by..._access_desc", "" }, 	
	
	// Descending checkbox in Sort By Menu 
	{ "Sort_by_Menu Descending","Discendente" },
	{ "Sort_by_Menu Descending_access_name", "" },
	{ "Sort_by_Menu Descending_access_desc", "" },
	
	// sort by Name radio in Sort By Menu
	{ "Sort_by_Menu Name","Nome" },
	{ "Sort_by_Menu Name_access_name", "" },
	{ "Sort_by_Menu Name_access_desc", "" },
	
	// sort by Description radio in Sort By Menu
	{ "Sort_by_Menu Description","Descrizione" },
	{ "Sort_by_Menu Description_access_name", "" },
	{ "Sort_by_Menu Description_access_desc", "" },


	// ShowCommands Dialog
	{ "ShowCommands","Mostra comandi" },
	{ "ShowCommands_mnemonic", "s" },	
	{ "ShowCommands_access_name", "" },
	{ "ShowCommands_access_desc", "" },	


	
	// Filter Dialog Invocation 
	{ "Filter...", "Filtro..." },	
	{ "Filter_mnemonic", "F" },	
	{ "Filter_accel", "" },
	{ "Filter_access_name", "" },
	{ "Filter_access_desc", "" },	
	
	// Refresh
	{ "Refresh", "Aggiorna" },	
	{ "Refresh_mnemonic", "r" },	
	{ "Refresh_access_name", "" },
	{ "Refresh_access_desc", "" },	
	
	// Go
	{ "Go", "Vai" },	
	{ "Go_mnemonic", "a" },	
	{ "Go_access_name", "Vai_nome_accesso" },
	{ "Go_access_desc", "Vai_desc_accesso" },	
	
	// Back
	{ "Back", "Indietro" },	
	{ "Back_accel", "" },
	{ "Back_access_name", "" },
	{ "Back_access_dsec", "" },	
	
	// Forward
	{ "Forward", "Avanti" },	
	{ "Forward_accel", "" },
	{ "Forward_access_name", "" },
	{ "Forward_access_dsec", "" },	
	
	// Home
	{ "Home", "Toolbox iniziale" },	
	{ "Home_mnemonic", "T" },	
	{ "Home_access_name", "" },
	{ "Home_access_dsec", "" },	
	
	
	
	

	
	
	
	// Help
	{ "Help", "Guida" },	
	{ "Help_mnemonic", "G" },	
	{ "Help_access_name", "" },
	{ "Help_access_desc", "" },	
	
	// Overview
	{ "Overview", "Organizzazione" },
	{ "Overview_mnemonic", "O" },	
	{ "Overview_access_name", "" },
	{ "Overview_access_desc", "" },	
	
	// Contents
	{ "Contens", "Sommario" },
	{ "Contents_mnemonic", "S" },	
	{ "Contents_access_name", "" },
	{ "Contents_access_desc", "" },	
	
	// Index
	{ "Index", "Indice" },
	{ "Index_mnemonic", "I" },	
	{ "Index_access_name", "" },
	{ "Index_access_desc", "" },	
	
		// Search
	{ "Search...", "Ricerca..." },
	{ "Search..._mnemonic", "R" },	
	{ "Search..._access_name", "" },	
	{ "Search..._access_desc", "" },	
	
	// AboutConsole
	{ "About Console","Informazioni sulla console" },
	{ "About Console_mnemonic","f" },
	{ "About Console_access_name", "" },
	{ "About Console_access_desc", "" }	,
		

	
	

	
	
	
	
	//
	// Toolbar Definitions
	//
	
	{ "Toolbar_New Console", "Nuova console" },
	{ "Toolbar_New Console_tooltip", "Nuova console" },
	{ "Toolbar_New Console_access_name", "New Console" },
	{ "Toolbar_New Console_access_desc", "Nuova console" },

	{ "Toolbar_Open Console", "Apri toolbox" },
	{ "Toolbar_Open Console_tooltip", "Apri toolbox" },
	{ "Toolbar_Open Console_access_name", "Open Toolbox" },
	{ "Toolbar_Open Console_access_desc", "Apri toolbox" },
	
	{ "Toolbar_Save Console", "Salva toolbox" },
	{ "Toolbar_Save Console_tooltip", "Salva toolbox" },
	{ "Toolbar_Save Console_access_name", "Save Toolbox" },
	{ "Toolbar_Save Console_access_desc", "Salva toolbox" },
	
	
	{ "Toolbar_Save Console As", "Salva toolbox come" },
	{ "Toolbar_Save Console As_tooltip", "Salva toolbox come" },
	{ "Toolbar_Save Console As_access_name", "Save Toolbox As" },
	{ "Toolbar_Save Console As_access_desc", "Salva toolbox come" },

	
	{ "Toolbar_Cut", "Taglia" },
	{ "Toolbar_Cut_tooltip", "Taglia" },
	{ "Toolbar_Cut_access_name", "Cut" },
	{ "Toolbar_Cut_access_desc", "Taglia" },
	
	{ "Toolbar_Copy", "Copia" },
	{ "Toolbar_Copy_tooltip", "Copia" },
	{ "Toolbar_Copy_access_name", "Copy" },
	{ "Toolbar_Copy_access_desc", "Copia" },

	{ "Toolbar_Paste", "Incolla" },
	{ "Toolbar_Paste_tooltip", "Incolla" },
	{ "Toolbar_Paste_access_name", "Paste" },
	{ "Toolbar_Paste_access_desc", "Incolla" },
		
	{ "Toolbar_Delete", "Elimina" },
	{ "Toolbar_Delete_tooltip", "Elimina" },
	{ "Toolbar_Delete_access_name", "Delete" },
	{ "Toolbar_Delete_access_desc", "Elimina" },


	{ "Toolbar_Find", "Trova" },
	{ "Toolbar_Find_tooltip", "Trova" },
	{ "Toolbar_Find_access_name", "Find" },
		{ "Toolbar_Find_access_desc", "Trova" },

	{ "Toolbar_Filter", "Filtro" },
	{ "Toolbar_Filter_tooltip", "Filtro" },
	{ "Toolbar_Filter_access_name", "Filter" },
	{ "Toolbar_Filter_access_desc", "Filtro" },

	{ "Toolbar_Refresh", "Aggiorna" },
	{ "Toolbar_Refresh_tooltip", "Aggiorna" },
	{ "Toolbar_Refresh_access_name", "Refresh" },
	{ "Toolbar_Refresh_access_desc", "Aggiorna" },

	{ "Toolbar_Properties", "Propriet\u00e0" },
	{ "Toolbar_Properties_tooltip", "Propriet\u00e0" },
	{ "Toolbar_Properties_access_name", "Properties" },
	{ "Toolbar_Properties_access_desc", "Propriet\u00e0" },
	
	{ "Toolbar_Up Level", "Livello superiore" },
	{ "Toolbar_Up Level_tooltip", "Livello superiore" },
	{ "Toolbar_Up Level_access_name", "Up Level" },
	{ "Toolbar_Up Level_access_desc", "Livello superiore" },
	
	{ "Toolbar_View As", "Visualizzazione" },
	{ "Toolbar_View As_tooltip", "Visualizzazione" },
	{ "Toolbar_View As_access_name", "View As" },
	{ "Toolbar_View As_access_desc", "Visualizzazione" },
    
	{ "Toolbar_Large", "Icone grandi" },
	{ "Toolbar_Small", "Icone piccole" },
	{ "Toolbar_List", "Elenco" },
	{ "Toolbar_Details", "Dettagli" },
	
	
  //
	// Direction button definitions
	//
	
	{ "Location_Bar Forward_tooltip", "Avanti" },
	{ "Location_Bar Forward", "Avanti" },
	{ "Location_Bar Back_tooltip", "Indietro" },
	{ "Location_Bar Back", "Indietro" },
	{ "Location_Bar Home_tooltip", "Toolbox iniziale" },
	{ "Location_Bar Home", "Toolbox iniziale" },
    
	//
	// Location Bar text definitions
	//
	
	 { "Location_Bar Toolbox:",  "Toolbox:" },
 	 { "Location_Bar Toolbox:_mnemonic", "T" },	
	 { "Location_Bar Toolbox:_access_name", "Toolbox location" },
	 { "Location_Bar Toolbox:_access_desc", "Posizione toolbox" },
		 
	 //
	// Other Defintions
	//
	{ "Open", "Apri" },
	{ "Cut", "Taglia" },
	{ "Copy", "Copia" },
	{ "Paste", "Incolla" },
	{ "Duplicate", "Duplica" },	
	{ "Rename", "Rinomina" },
	{ "Delete", "Elimina" },
	{ "Properties", "Propriet\u00e0" },

	
	//
	// Help Pane 
	//
	
	{ "Hide Help Pane", "Nascondi la guida" },
	{ "Show Help Pane", "Mostra la guida" },
	
	
	//
	// Wizard Definitions
	//
	
	{ "Help", "Guida" },
	{ "Next", "Avanti" },
	{ "Next Mnemonic", "A" },
	{ "Back", "Indietro" },
	{ "Back Mnemonic", "I" },
	{ "Cancel", "Annulla" },
	{ "Cancel Mnemonic", "n" },
	{ "Finish", "Fine" },
	{ "Finish Mnemonic", "F" },
	{ "Steps", "Procedura" },
	{ "Context Help", "Guida contestuale" },

	//
	// Information Pane Text
	//
	
	{ " Items selected.", " elementi selezionati." },
	{ "Select an item.", "Selezionare un elemento." },
	{ "Error retrieving HTML URL.", "Errore nella lettura dell'URL." },
	
	{ "Click on the links to view the console log for all events, alarms, or for each type or severity.", "Fare clic sui collegamenti per visualizzare il log della console relativo agli eventi, agli allarmi o ai livelli di gravit\u00e0." },
	

	// 
	// Console Log Viewer Definitions
	//
	
	//  STATIC TEXT
	
	{ "Show Exception", "Mostra eccezione" },
	{ "More Information", "Altre informazioni" },
	
	//
	// SEVERITY LEVELS
	//
	
	{ "Critical", "Critico" },
	{ "Major", "Grave" },
	{ "Minor", "Minore" },
	{ "Warning", "Avviso" },
	{ "Indeterminate", "Indeterminato" },
	
	
	//
	// TREE NODE LABELS
	//
	
	{ "All Events", "Tutti gli eventi" },
	{ "Informational Events Only", "Solo eventi informativi" },
	{ "Warning Events Only", "Solo eventi di avviso" },
	{ "Error Events Only", "Solo eventi di errore" },
	{ "All Alarms Only", "Tutti gli allarmi" },
	{ "Indeterminate Alarms Only", "Solo allarmi indeterminati" },
	{ "Warning Alarms Only", "Solo allarmi di avviso" },
	{ "Minor Alarms Only", "Solo allarmi minori" },
	{ "Major Alarms Only", "Solo allarmi gravi" },
	{ "Critical Alarms Only", "Solo allarmi critici" },
	{ "- No Events or Alarms -", "- Nessun evento o allarme -" },
	
	
	
	
	//
	// Titled borders
	//
	
	{ "Navigation", "Struttura" },
	{ "General Information", "Informazioni generali" },
	{ "Information", "Informazioni" },
	{ "FILTERED VIEW", "VISUALIZZAZIONE CON FILTRO" },
	
	
	//
	// HTML Help Dialog Definitions
	//
	
	{ "Contents","Sommario" },
	{ "Index","Indice"},
	{ "Search","Ricerca" },
	
	//
	// Find Topic Definitions
	//

	{ "Enter a keyword to find:","Inserire la parola da ricercare:" },
	{ "List Topics","Indice degli argomenti" },
	{ "Location:","Posizione:" },
	{ "Location:_mnemonic","P" },
	
	//
	// Find Dialog Definitions
	//
	
	{ "Find","Trova" },
	{ "Find Criteria","Criteri ricerca" },
	{ "Find Results","Risultati ricerca" },
	
	{ "Look For:","Ricerca:" },
	{ "Look In:","Ricerca in:" },
	{ "Omit:","Ometti:" },
	
	{ "And","And" },
	{ "Or","Or" },
	{ "Match Case","Maiuscole/minuscole" },
	{ "Go To Item","Vai all'elemento" },
	
	{ "Total Items:","Elementi totali:" },
	
	{ "FindHTMLHelp", "FindDialogHelp.html" },
	
	
	//
	// Filter Dialog Definitions
	//
	
	{ "Filter","Applica filtro" },
	{ "Filter Criteria","Criteri di filtro" },
	
	{ "And","And" },
	{ "Or","Or" },
	{ "Match Case","Maiuscole/minuscole" },
	{ "Unfilter","Escludi filtro" },
	{ "Clear","Cancella" },

		{ "Show:","Mostra:" },
	{ "Display In:","Visualizza in:" },
	{ "Omit:","Ometti:" },
	
	{ "FilterHTMLHelp", "FilterDialogHelp.html" },
	
	//
	// Column Dialog Definitions
	//

	{ "View Columns","Visualizza colonne" },
	{ "Visible Columns","Colonne &Visibili:" },
	{ "Hidden Columns","&Colonne nascoste:" },

	{ "Hide Column","&Nascondi" },
	{ "Show Column","&Mostra" },
	
	
	{ "ViewColumnsHelp", "ColumnsDialogHelp.html" },
			
	
	//
	// Default Log Viewer Definitions
	//

		
	{ "DefaultLogTitle","Logging" },
	{ "DefaultLogTextTitle","Informazioni sul logging:" },
	{ "DefaultLogfile","" },
	{ "LogFilterExtension","log" },
	{ "LogFilterDescription","File .log" },
	{ "SelectLogDialogTitle","Seleziona file di log" },
	
	{ "SELECT_BUTTON", "Seleziona" },
	{ "SELECT_BUTTON_mnemonic", "S" },
	
	
	//
	// Command Logging Definitions
	//
	{ "CommandLogTitle","Mostra comandi" },
	{ "CommandLogTextTitle","Comandi:" },
		

	//
	//  EXCEPTION TEXT
	//
	
	{"New Console Not Supported", "Nuova console non supportata" },
	{"SMC Toolkit TTY Console", "Toolkit per console TTY della Solaris Management Console" },
	{"Help Search Not Supported", "Ricerca nella guida non supportata" },
	{"Help Index Not Supported", "Indice della guida non supportato" },
	{"Help TOC Not Supported", "Sommario della guida non supportato" },
	{"Help Viewer Not Supported", "Visualizzazione della guida non supportata" },


	// 
	// Command Line Interface Resources
	//
	{ " - [ ] denotes an optional parameter.", " - [ ] denota un parametro opzionale." },
	{ "Error: {0}","Errore: {0}" },
	{ "Usage:","Sintassi:" },
	{ "Missing Option(s): {0}","Opzione/i mancante/i: {0}" },
	{ "Problem parsing input","Problema nell'analisi dell'input" },
	{ "Missing Argument for {0}","Argomento mancante per {0}" },
	{ "Unknown option: {0}","Opzione sconosciuta: {0}" },
	{ "Invalid argument for {0}: {1}","Argomento non valido per {0}: {1}" },
	{ "Problem parsing arguments","Problema nell'analisi degli argomenti" },
	{ "Too many arguments for {0}: {1}","Troppi argomenti per {0}: {1}" },
	{ " (optional)"," (opzionale)" },
	{ " (required)", " (obbligatorio)" },
	{ "Duplicate option: {0} and {1} both use flag {2}.","Opzione ripetuta: {0} e {1} usano entrambi il flag {2}."  },
	{ "Duplicate subcommand: {0}","Sottocomando ripetuto: {0}" },
	{ "Invalid null option","Opzione non valida" },
	{ "Invalid null option name","Nome dell'opzione non valido" },
	{ "Invalid null option description","Descrizione dell'opzione non valida" },
	{ "Invalid null or empty option flag","Flag dell'opzione non valido o mancante" },
	{ "Invalid null subcommand","Sottocomando non valido" },
	{ "Invalid null or empty subcommand name","Nome del sottocomando non valido o mancante" },
	{ "Usage: {0} [flags]","Sintassi: {0} [flag]" },
	{ "Usage: {0} [flags] command [flags]","Sintassi: {0} [flag] comando [flag]" },
	{ "Common flags:","Flag comuni:" },
	{ "Commands:","Comandi:" },
	{ "Flags:","Flag:" },
	{ "Type \'/?\' for help, pressing <enter> accepts the default denoted by [ ]", "Digitare '/?' per informazioni; premendo <enter> verr\u00e0 accettata l'opzione predefinita, contrassegnata con [ ]" },
	{ "Enter multiple values by separating each value with a space.", "Per inserire pi\u00f9 valori, separarli con uno spazio vuoto." },
	{ "Please enter a boolean value for: {0}", "Inserire un valore booleano per: {0}" },
	{ "([yes] | no)", "([yes] | no)" },
	{ "(yes | [no])", "(yes | [no])" },
	{ "Please enter an integer value for: {0}", "Inserire un valore intero per: {0}" },
	{ "Please enter a decimal value for: {0}", "Inserire un valore decimale per: {0}" },
	{ "Please enter a string value for: {0}", "Inserire una stringa per: {0}" },



	//
	//  Layout Group Adjuncts
	//
	
	{ "LG_server", "Server locale" },
	{ "LG_nis", "NIS" },
	{ "LG_nis+", "NIS+" },
	{ "LG_dns", "DNS" },
	{ "LG_ldap", "LDAP" },
	{ "LG_set", "Gruppo di server" },	
	
	//
	// EventViewerDialog Definitions
	//

	{ "EventViewerHelp", "ConsoleLogHelp.html" },
	
	//
	// Information Pane Table Columns
	//
	
	{ "Type", "Tipo" },
	{ "Severity", "Gravit\u00e0" },
	{ "Time", "Ora" },
	{ "Source", "Origine" },
	{ "Message", "Messaggio" },

	//
	// Menuing Definitions
	//
	
	{ "Console", "Console" },
	{ "See Exception", "Mostra eccezione" }, 
	{ "Java Exception Trace", "Traccia eccezione Java" },
	
	//
	// Top Level Definitions
	//
	
	{ "Exit all consoles?", "Uscire da tutte le console?" },
	{ "Are you sure you want to close all consoles and exit?", "Confermare l'uscita da tutte le console?" },
	
	//
	// Viper DefaultView Definitions
	//
	
	{ "Retrieving Tool code for ", "Lettura del codice del tool per " },

	
	//
	// Viper Information Panel Table Columns Definitions
	//
	
	{ "- no contents -","- nessun contenuto -" },

	
	
	//
	// 'Navigation Panel' tree node 
	//
	
	{ "Name", "Nome" },
	
	//
	// 'Information Panel' table columns
	//
	
	
	{ "Description", "Descrizione" },
	{ "Item(s)", "Elemento/i" },
	{ "Authenticated Identity", "Identit\u00e0 autenticata" },
	
	{ "ToolBox Error", "Errore nel toolbox" },
	{ "Could not open ToolBox", "Impossibile aprire il toolbox" },
	{ "could not be opened", "apertura non riuscita" }
    }; 

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * it for every user of this class. ListResourceBundle calls this method when it builds its
     * lookup map, and then serves lookups from that map.
     */
    public Object[][] getContents() {
	// ListResourceBundle reads this array once per bundle instance, on the first key lookup, and
	// getBundle normally reuses cached instances. A write into the array after that point
	// therefore never reaches lookups on an already loaded bundle. getKeys, containsKey and
	// getString for this bundle all answer from that one map. A key missing from the map is passed
	// on to the parent bundle, as the class comment describes.
	return contents;
    }
    
}

package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

/**
 * Spanish ("es") bundle for the console's menus, buttons, dialogs, log viewer and command-line
 * messages. ResourceBundle.getBundle selects it by the "_es" suffix on the base name for Spanish
 * locales, including regional ones such as es_MX when no more specific class exists. Keys not
 * listed here are looked up in the parent bundle that getBundle chains to. A key found in neither
 * raises MissingResourceException. The class must stay public with a public no-argument
 * constructor (the implicit one here), because getBundle instantiates it reflectively.
 */
public class ConsoleResources_es extends ListResourceBundle {
	/**
	 * Each row is a {key, value} pair. ListResourceBundle reads all rows into its own lookup table
	 * the first time any key is requested. Every key and every value must therefore be non-null,
	 * or that first lookup fails with a NullPointerException for the whole bundle, not just the
	 * one entry. Empty strings are accepted and come back as empty strings.
	 */
	static final Object[][] contents = { /* VOptionPane strings */
	{ "VOptionPane", "VOptionPane" }, { "Loading...", "Cargando...:" },

	/* VOptionPane OK button strings */
	{ "OK_BUTTON", "Aceptar" }, { "OK_BUTTON_mnemonic", "A" }, { "OK_BUTTON_access_name", "" },
			{ "OK_BUTTON_access_desc", "" },

			/* VOptionPane APPLY button strings */
			{ "APPLY_BUTTON", "Aplicar" }, { "APPLY_BUTTON_mnemonic", "P" }, { "APPLY_BUTTON_access_name", "" },
			{ "APPLY_BUTTON_access_desc", "" },

			/* VOptionPane CANCEL button strings */
			{ "CANCEL_BUTTON", "Cancelar" }, { "CANCEL_BUTTON_mnemonic", "n" }, { "CANCEL_BUTTON_access_name", "" },
			{ "CANCEL_BUTTON_access_desc", "" },

			/* VOptionPane RETRY button strings */
			{ "RETRY_BUTTON", "Reintentar" }, { "RETRY_BUTTON_mnemonic", "R" }, { "RETRY_BUTTON_access_name", "" },
			{ "RETRY_BUTTON_access_desc", "" },

			/* VOptionPane Close button strings */
			{ "CLOSE_BUTTON", "Cerrar" }, { "CLOSE_BUTTON_mnemonic", "C" }, { "CLOSE_BUTTON_access_name", "" },
			{ "CLOSE_BUTTON_access_desc", "" },

			/* VOptionPane Clear button strings */
			{ "CLEAR_BUTTON", "Borrar" }, { "CLEAR_BUTTON_mnemonic", "l" }, { "CLEAR_BUTTON_access_name", "" },
			{ "CLEAR_BUTTON_access_desc", "" },

			/* VOptionPane Filter button strings */
			{ "FILTER_BUTTON", "Filtrar" }, { "FITTER_BUTTON_mnemonic", "F" }, { "FITTER_BUTTON_access_name", "" },
			{ "FITTER_BUTTON_access_desc", "" },

			/* VOptionPane UnFilter button strings */
			{ "UNFILTER_BUTTON", "Desfiltrar" }, { "UNFILTER_BUTTON_mnemonic", "D" },
			{ "UNFILTER_BUTTON_access_name", "" }, { "UNFILTER_BUTTON_access_desc", "" },

			/* VOptionPane Find button strings */
			{ "FIND_BUTTON", "Buscar" }, { "FIND_BUTTON_mnemonic", "B" }, { "FIND_BUTTON_access_name", "" },
			{ "FIND_BUTTON_access_desc", "" },

			/* VOptionPane Yes button strings */
			{ "YES_BUTTON", "Sí" }, { "YES_BUTTON_mnemonic", "S" }, { "YES_BUTTON_access_name", "" },
			{ "YES_BUTTON_access_desc", "" },

			/* VOptionPane No button strings */
			{ "NO_BUTTON", "No" }, { "NO_BUTTON_mnemonic", "N" }, { "NO_BUTTON_access_name", "" },
			{ "NO_BUTTON_access_desc", "" },

			/* Main Console Menu strings */
			{ "Console", "Consola" }, { "Console_mnemonic", "C" }, { "Console_access_name", "" },
			{ "Console_access_desc", "" },

			/* Console New... MenuItem strings */
			{ "New", "Nueva consola" }, { "New_mnemonic", "N" }, { "New_accel", "" }, { "New_access_name", "" },
			{ "New_access_desc", "" },

			/* Console Open... MenuItem strings */
			{ "Open Toolbox", "Abrir cuadro de herramientas..." }, { "Open Toolbox_mnemonic", "o" },
			{ "Open Toolbox_accel", "" }, { "Open Toolbox_access_name", "" },
			{ "Open Toolbox_access_desc", "" },

			/* Console Save MenuItem strings */
			{ "Save", "Guardar" }, { "Save_mnemonic", "G" }, { "Save_accel", "" }, { "Save_access_name", "" },
			{ "Save_access_desc", "" },

			/* Console SaveAs... MenuItem strings */
			{ "Save As...", "Guardar como..." }, { "Save As..._mnemonic", "C" }, { "Save As..._access_name", "" },
			{ "Save As..._access_desc", "" },

			/* Console Print... MenuItem strings */
			{ "Print...", "Imprimir..." }, { "Print..._mnemonic", "I" }, { "Print..._accel", "control P" },
			{ "Print..._access_name", "" }, { "Print..._access_desc", "" },

			/* Console Toolbox Properties MenuItem strings */
			{ "Edit Toolbox...", "Editar cuadro de herramientas..." }, { "Edit Toolbox..._mnemonic", "E" },
			{ "Edit Toolbox..._access_name", "" }, { "Edit Toolbox..._access_desc", "" },

			/* Console View Event Log MenuItem strings */
			{ "Console Log", "Eventos de consola" }, { "Console Log_mnemonic", "v" },
			{ "Console Log_access_name", "" }, { "Console Log_access_desc", "" },

			/* Console Edit Defaults MenuItem strings */
			{ "Preferences", "Preferencias" }, { "Preferences_mnemonic", "f" }, { "Preferences_access_name", "" },
			{ "Preferences_access_desc", "" },

			/* Console Close MenuItem strings */
			{ "Close_Console", "Cerrar" }, { "Close_Console_mnemonic", "C" }, { "Close_Console_accel", "" },
			{ "Close_Console_access_name", "" }, { "Close_Console_access_desc", "" },

			/* Console Exit MenuItem strings */
			{ "Exit", "Salir" }, { "Exit_mnemonic", "S" }, { "Exit_accel", "" }, { "Exit_access_name", "" },
			{ "Exit_access_desc", "" },

			/* Main Edit Menu strings */
			{ "Edit", "Editar" }, { "Edit_mnemonic", "E" }, { "Edit_access_name", "Edit_access_name" },
			{ "Edit_access_desc", "Edit_access_desc" },

			/* Edit Undo MenuItem strings */
			{ "Undo", "Deshacer" }, { "Undo_mnemonic", "D" }, { "Undo_accel", "control Z" },
			{ "Undo_access_name", "" }, { "Undo_access_desc", "" },

			/* Edit Redo MenuItem strings */
			{ "Redo", "Rehacer" }, { "Redo_mnemonic", "R" }, { "Redo_access_name", "" },
			{ "Redo_access_desc", "" },

			/* Edit Cut MenuItem strings */
			{ "Cut", "Cortar" }, { "Cut_mnemonic", "T" }, { "Cut_accel", "control X" }, { "Cut_access_name", "" },
			{ "Cut_access_desc", "" },

			/* Edit Copy MenuItem strings */
			{ "Copy", "Copiar" }, { "Copy_mnemonic", "O" }, { "Copy_accel", "control C" },
			{ "Copy_access_name", "" }, { "Copy_access_desc", "" },

			/* Edit Paste MenuItem strings */
			{ "Paste", "Pegar" }, { "Paste_mnemonic", "P" }, { "Paste_accel", "control V" },
			{ "Paste_access_name", "" }, { "Paste_access_desc", "" },

			/* Edit Duplicate MenuItem strings */
			{ "Duplicate", "Duplicar" }, { "Duplicate_mnemonic", "A" }, { "Duplicate_access_name", "" },
			{ "Duplicate_access_desc", "" },

			/* Edit Rename MenuItem strings */
			{ "Rename", "Cambiar nombre" }, { "Rename_mnemonic", "N" }, { "Rename_access_name", "" },
			{ "Rename_access_desc", "" },

			/* Edit Delete MenuItem strings */
			{ "Delete", "Suprimir" }, { "Delete_mnemonic", "S" }, { "Delete_accel", "control D" },
			{ "Delete_access_name", "" }, { "Delete_access_desc", "" },

			/* Edit Find MenuItem strings */
			{ "Find...", "Buscar..." }, { "Find_mnemonic", "B" }, { "Find_accel", "control B" },
			{ "Find_access_name", "" }, { "Find_access_desc", "" },

			/* Edit Select All MenuItem strings */
			{ "Select All", "Seleccionar todo" }, { "Select All_mnemonic", "l" }, { "Select All_accel", "" },

			/* Edit Deselect All MenuItem strings */
			{ "Deselect All", "Deseleccionar todo" }, { "Deselect All_mnemonic", "s" },
			{ "Deselect All_access_name", "" }, { "Deselect All_access_desc", "" },

			/* Main Action Menu strings */
			{ "Action", "Acción" }, { "Action_mnemonic", "A" }, { "Action_access_name", "Action_access_name" },
			{ "Action_access_desc", "Action_access_desc" },

			/* Action Open MenuItem strings */
			{ "Open", "Abrir" }, { "Open_mnemonic", "A" }, { "Open_access_name", "" }, { "Open_access_desc", "" },

			/* ActionUp Level MenuItem strings */
			{ "Up Level", "Subir nivel" }, { "Up Level_mnemonic", "U" }, { "Up Level_access_name", "" },
			{ "Up Level_access_desc", "" },

			/* Action Properties MenuItem strings */
			{ "Properties", "Propiedades" }, { "Properties_mnemonic", "P" }, { "Properties_accel", "" },
			{ "Properties_access_name", "" }, { "Properties_access_desc", "" },

			/* Main View Menu strings */
			{ "View", "Ver" }, { "View_mnemonic", "V" }, { "View_access_name", "" }, { "View_access_desc", "" },

			/* Main View->Show Menu strings */
			{ "Show", "Mostrar" }, { "Show_mnemonic", "M" }, { "Show_access_name", "" },
			{ "Show_access_desc", "" },

			/* Main View->Show->Tool Bar CheckBoxMenuItem strings */
			{ "Tool bar", "Barra de herramientas" }, { "Tool bar_access_name", "" }, { "Tool bar_access_desc", "" },

			/* View->Show->Location Bar CheckBoxMenuItem strings */
			{ "Location bar", "Barra de ubicación" }, { "Location bar_access_name", "" },
			{ "Location bar_access_desc", "" },

			/* View->Show->Status Bar CheckBoxMenuItem strings */
			{ "Status bar", "Barra de estado" }, { "Status bar_access_name", "" }, { "Status bar_access_desc", "" },

			/* View->Show->Navigation CheckBoxMenuItem strings */
			{ "Navigation", "Navegación" }, { "Navigation_mnemonic", "N" },
			{ "Navigation_accessible_name", "Navegación" },
			{ "Navigation_accessible_desc", "Árbol de navegación" },

			/* View->Show->Toolbox Information CheckBoxMenuItem strings */
			{ "Information", "Información" }, { "Information_mnemonic", "I" },
			{ "Information_accessible_name", "" }, { "Information_accessible_desc", "" },

			/* Main View->View As Menu strings */
			{ "View As", "Ver como" }, { "View As_mnemonic", "V" }, { "View As_access_name", "" },
			{ "View As_access_desc", "" },

			/* View->ViewAs->Large Icon RadioButtonMenuItem strings */
			{ "Large", "Grande" }, { "Large_access_name", "" }, { "Large_access_desc", "" },

			/* View->ViewAs->Small Icon RadioButtonMenuItem strings */
			{ "Small", "Pequeño" }, { "Small_access_name", "" }, { "Small_access_desc", "" },

			/* View->ViewAs->List RadioButtonMenuItem strings */
			{ "List", "Lista" }, { "List_access_name", "" }, { "List_access_desc", "" },

			/* View->ViewAs->Details RadioButtonMenuItem strings */
			{ "Details", "Detalles" }, { "Details_access_name", "" }, { "Details_access_desc", "" },

			/* View->ViewAs->WebStyle RadioButtonMenuItem strings */
			{ "Web Style", "Estilo Web" }, { "Web Style_access_name", "" }, { "Web Style_access_desc", "" },

			/* View-> Columns... MenuItem strings */
			{ "Columns", "Columnas..." }, { "Columns_mnemonic", "o" }, { "Columns_access_name", "" },
			{ "Columns_access_desc", "" },

			/* View-> Sort by... MenuItem strings */
			{ "Sort by...", "Ordenar por" }, { "Sort by..._mnemonic", "R" }, { "Sort by..._access_name", "" },
			{ "Sort by..._access_desc", "" },

			/* View->Sort by->Descending Menu strings */
			{ "Sort_by_Menu Descending", "Descendente" }, { "Sort_by_Menu Descending_access_name", "" },
			{ "Sort_by_Menu Descending_access_desc", "" },

			/* View->Sort by->Name Menu strings */
			{ "Sort_by_Menu Name", "Nombre" }, { "Sort_by_Menu Name_access_name", "" },
			{ "Sort_by_Menu Name_access_desc", "" },

			/* View->Sort by->Description Menu strings */
			{ "Sort_by_Menu Description", "Descripción" }, { "Sort_by_Menu Description_access_name", "" },
			{ "Sort_by_Menu Description_access_desc", "" },

			/* View->Show Commands CheckBoxMenuItem strings */
			{ "ShowCommands", "Mostrar comandos" }, { "ShowCommands_mnemonic", "c" },
			{ "ShowCommands_access_name", "" }, { "ShowCommands_access_desc", "" },

			/* Main View->Filter... MenuItem strings */
			{ "Filter...", "Filtrar..." }, { "Filter_mnemonic", "F" }, { "Filter_accel", "" },
			{ "Filter_access_name", "" }, { "Filter_access_desc", "" },

			/* Main View-> Refresh MenuItem strings */
			{ "Refresh", "Renovar" }, { "Refresh_mnemonic", "n" }, { "Refresh_access_name", "" },
			{ "Refresh_access_desc", "" },

			/* Main Go Menu strings */
			{ "Go", "Ir" }, { "Go_mnemonic", "I" }, { "Go_access_name", "Go_access_name" },
			{ "Go_access_desc", "Go_access_desc" },

			/* Go Back MenuItem strings */
			{ "Back", "Atrás" }, { "Back_accel", "control izquierda" }, { "Back_access_name", "" },
			{ "Back_access_dsec", "" },

			/* Go Forward MenuItem strings */
			{ "Forward", "Adelante" }, { "Forward_accel", "control derecha" }, { "Forward_access_name", "" },
			{ "Forward_access_dsec", "" },

			/* Go Home MenuItem strings */
			{ "Home", "Cuadro de herramientas de inicio" }, { "Home_mnemonic", "A" }, { "Home_access_name", "" },
			{ "Home_access_dsec", "" },

			/* Main Help Menu strings */
			{ "Help", "Ayuda" }, { "Help_mnemonic", "y" }, { "Help_access_name", "" }, { "Help_access_desc", "" },

			/* Main Help - Overview MenuItem strings */
			{ "Overview", "Información general" }, { "Overview_mnemonic", "G" }, { "Overview_access_name", "" },
			{ "Overview_access_desc", "" },

			/* Main Help - Contents MenuItem strings */
			{ "Contens", "Contenido" }, { "Contents_mnemonic", "C" }, { "Contents_access_name", "" },
			{ "Contents_access_desc", "" },

			/* Main Help - Index MenuItem strings */
			{ "Index", "Índice" }, { "Index_mnemonic", "I" }, { "Index_access_name", "" },
			{ "Index_access_desc", "" },

			/* Main Help - Search MenuItem strings */
			{ "Search...", "Buscar..." }, { "Search..._mnemonic", "S" }, { "Search..._access_name", "" },
			{ "Search..._access_desc", "" },

			/* Main Help - About MenuItem strings */
			{ "About Console", "Acerca de la consola" }, { "About Console_mnemonic", "a" },
			{ "About Console_access_name", "" }, { "About Console_access_desc", "" },

			/* Toolbar New Console button strings */
			{ "Toolbar_New Console", "Nueva consola" }, { "Toolbar_New Console_tooltip", "Nueva consola" },
			{ "Toolbar_New Console_access_name", "Nueva consola" },
			{ "Toolbar_New Console_access_desc", "Nueva consola" },

			/* Toolbar Open Console button strings */
			{ "Toolbar_Open Console", "Abrir cuadro de herramientas" },
			{ "Toolbar_Open Console_tooltip", "Abrir cuadro de herramientas" },
			{ "Toolbar_Open Console_access_name", "Abrir cuadro de herramientas" },
			{ "Toolbar_Open Console_access_desc", "Abrir cuadro de herramientas" },

			/* Toolbar Save Console */
			{ "Toolbar_Save Console", "Guardar cuadro de herramientas" },
			{ "Toolbar_Save Console_tooltip", "Guardar cuadro de herramientas" },
			{ "Toolbar_Save Console_access_name", "Guardar cuadro de herramientas" },
			{ "Toolbar_Save Console_access_desc", "Guardar cuadro de herramientas" },

			/* Toolbar Save Console As strings */
			{ "Toolbar_Save Console As", "Guardar cuadro de herramientas como" },
			{ "Toolbar_Save Console As_tooltip", "Guardar cuadro de herramientas como" },
			{ "Toolbar_Save Console As_access_name", "Guardar cuadro de herramientas como" },
			{ "Toolbar_Save Console As_access_desc", "Guardar cuadro de herramientas como" },

			/* Toolbar Cut button strings */
			{ "Toolbar_Cut", "Cortar" }, { "Toolbar_Cut_tooltip", "Cortar" }, { "Toolbar_Cut_access_name", "Cortar" },
			{ "Toolbar_Cut_access_desc", "Cortar" },

			/* Toolbar Copy button strings */
			{ "Toolbar_Copy", "Copiar" }, { "Toolbar_Copy_tooltip", "Copiar" },
			{ "Toolbar_Copy_access_name", "Copiar" }, { "Toolbar_Copy_access_desc", "Copiar" },

			/* Toolbar Paste button strings */
			{ "Toolbar_Paste", "Pegar" }, { "Toolbar_Paste_tooltip", "Pegar" },
			{ "Toolbar_Paste_access_name", "Pegar" }, { "Toolbar_Paste_access_desc", "Pegar" },

			/* Toolbar Delete button strings */
			{ "Toolbar_Delete", "Suprimir" }, { "Toolbar_Delete_tooltip", "Suprimir" },
			{ "Toolbar_Delete_access_name", "Suprimir" }, { "Toolbar_Delete_access_desc", "Suprimir" },

			/* Toolbar Find button strings */
			{ "Toolbar_Find", "Buscar" }, { "Toolbar_Find_tooltip", "Buscar" }, { "Toolbar_Find_access_name", "Buscar" },
			{ "Toolbar_Find_access_desc", "Buscar" },

			/* Toolbar Filter button strings */
			{ "Toolbar_Filter", "Filtrar" }, { "Toolbar_Filter_tooltip", "Filtrar" },
			{ "Toolbar_Filter_access_name", "Filtrar" }, { "Toolbar_Filter_access_desc", "Filtrar" },

			/* Toolbar Refresh button strings */
			{ "Toolbar_Refresh", "Renovar" }, { "Toolbar_Refresh_tooltip", "Renovar" },
			{ "Toolbar_Refresh_access_name", "Renovar" }, { "Toolbar_Refresh_access_desc", "Renovar" },

			/* Toolbar Properties button strings */
			{ "Toolbar_Properties", "Propiedades" }, { "Toolbar_Properties_tooltip", "Propiedades" },
			{ "Toolbar_Properties_access_name", "Propiedades" }, { "Toolbar_Properties_access_desc", "Propiedades" },

			/* Toolbar View Up Level button strings */
			{ "Toolbar_Up Level", "Subir nivel" }, { "Toolbar_Up Level_tooltip", "Subir nivel" },
			{ "Toolbar_Up Level_access_name", "Subir nivel" }, { "Toolbar_Up Level_access_desc", "Subir nivel" },

			/* Toolbar View As button strings */
			{ "Toolbar_View As", "Ver como" }, { "Toolbar_View As_tooltip", "Ver como" },
			{ "Toolbar_View As_access_name", "Ver como" }, { "Toolbar_View As_access_desc", "Ver como" },

			/* Toolbar View As PopupMenu strings */
			{ "Toolbar_Large", "Grande" }, { "Toolbar_Small", "Pequeño" }, { "Toolbar_List", "Lista" },
			{ "Toolbar_Details", "Detalles" },

			/* Location Bar Forward button strings */
			{ "Location_Bar Forward_tooltip", "Adelante" }, { "Location_Bar Forward", "Adelante" },

			/* Location Bar Back button strings */
			{ "Location_Bar Back_tooltip", "Atrás" }, { "Location_Bar Back", "Atrás" },

			/* Location Bar Home button strings */
			{ "Location_Bar Home_tooltip", "Cuadro de herramientas de inicio" },
			{ "Location_Bar Home", "Cuadro de herramientas de inicio" },

			/* Location Bar Toolbox: string */
			{ "Location_Bar Toolbox:", "Cuadro de herramientas:" }, { "Location_Bar Toolbox:_mnemonic", "T" },
			{ "Location_Bar Toolbox:_access_name", "Ubicación del cuadro de herramientas" },
			{ "Location_Bar Toolbox:_access_desc", "Ubicación del cuadro de herramientas" },

			/* Actions Pop-Up Menu strings */
			{ "Open", "Abrir" }, { "Cut", "Cortar" }, { "Copy", "Copiar" }, { "Paste", "Pegar" },
			{ "Duplicate", "Duplicar" }, { "Rename", "Cambiar nombre" }, { "Delete", "Suprimir" },
			{ "Properties", "Propiedades" },

			/* InfoPane strings */
			{ "Hide Help Pane", "Ocultar panel de ayuda" }, { "Show Help Pane", "Mostrar panel de ayuda" },
			{ "Help", "Ayuda" },

			/* Wizard strings */
			{ "Next", "Siguiente" }, { "Next Mnemonic", "N" }, { "Back", "Atrás" }, { "Back Mnemonic", "A" },

			{ "Cancel", "Cancelar" }, { "Cancel Mnemonic", "C" }, { "Finish", "Finalizar" },
			{ "Finish Mnemonic", "F" }, { "Steps", "Pasos" }, { "Context Help", "Ayuda contextual" },

			/* MultiSelectionDescriptionPane */
			{ " Items selected.", " Elementos seleccionados." },

			/* InformationPane */
			{ "Select an item.", "Seleccionar un elemento." },

			/* LogViewer */
			{ "Error retrieving HTML URL.", "Error al recuperar URL HTML." }, {
					"Click on the links to view the console log for all events, alarms, or for each type or severity.",
					"Haga clic en los enlaces para ver el registro de consola de todos los eventos, alarmas, o para cada tipo de gravedad." },

			/* ConsoleTreeCellRenderer */
			{ "Show Exception", "Mostrar excepción" }, { "More Information", "Más información" },

			/* Severity strings */
			{ "Critical", "Crítico" }, { "Major", "Principal" }, { "Minor", "Secundario" }, { "Warning", "Advertencia" },
			{ "Indeterminate", "Indeterminado" },

			/* LogViewer Defaults */
			{ "All Events", "Todos los eventos" }, { "Informational Events Only", "Sólo eventos informativos" },
			{ "Warning Events Only", "Sólo eventos de advertencia" }, { "Error Events Only", "Sólo eventos de error" },
			{ "All Alarms Only", "Sólo todas las alarmas" }, { "Indeterminate Alarms Only", "Sólo alarmas indeterminadas" },
			{ "Warning Alarms Only", "Sólo alarmas de advertencia" }, { "Minor Alarms Only", "Sólo alarmas menores" },
			{ "Major Alarms Only", "Sólo alarmas mayores" }, { "Critical Alarms Only", "Sólo alarmas críticas" },
			{ "- No Events or Alarms -", "- Ningún evento ni alarma -" },

			/* Properties of Tool strings */
			{ "Navigation", "Navegación" }, { "General Information", "Información general" },
			{ "Information", "Información" }, { "FILTERED VIEW", "VISTA FILTRADA" },

			/* Help ToolBar strings */
			{ "Contents", "Contenido" }, { "Index", "Índice" }, { "Search", "Buscar" },

			/* Help Browser Strings */
			{ "Enter a keyword to find:", "Escriba palabra clave para la búsqueda:" },
			{ "List Topics", "Listar temas" }, { "Location:", "Posición:" }, { "Location:_mnemonic", "B" }, { "Find", "Buscar" },

			/* Help Find Dialog Strings */
			{ "Find Criteria", "Criterios de la búsqueda" }, { "Find Results", "Resultados de la búsqueda" },
			{ "Look For:", "Buscar:" }, { "Look In:", "Buscar en:" }, { "Omit:", "Ignorar:" }, { "And", "Y" },
			{ "Or", "O" }, { "Match Case", "Coincidir mayúsculas y minúsculas" }, { "Go To Item", "Ir al elemento" },
			{ "Total Items:", "Total de elementos:" }, { "FindHTMLHelp", "FindDialogHelp.html" },

			/* Help Filter Dialog Strings */
			{ "Filter", "Filtro" }, { "Filter Criteria", "Filtrar criterios" }, { "And", "Y" }, { "Or", "O" },
			{ "Match Case", "Coincidir mayúsculas y minúsculas" }, { "Unfilter", "Desfiltrar" }, { "Clear", "Borrar" },
			{ "Show:", "Mostrar:" }, { "Display In:", "Mostrar en:" }, { "Omit:", "Ignorar:" },
			{ "FilterHTMLHelp", "FilterDialogHelp.html" },

			/* View Columns Dialog Strings */
			{ "View Columns", "Ver columnas" }, { "Visible Columns", "Columnas v&isibles:" },
			{ "Hidden Columns", "Co&lumnas ocultas:" }, { "Hide Column", "&Ocultar" }, { "Show Column", "&Mostrar" },
			{ "ViewColumnsHelp", "ColumnsDialogHelp.html" },

			/* LogViewer defaults */
			{ "DefaultLogTitle", "Registro" }, { "DefaultLogTextTitle", "Información de registro:" },
			{ "DefaultLogfile", "" }, { "LogFilterExtension", "log" }, { "LogFilterDescription", "archivos .log" },
			{ "SelectLogDialogTitle", "Seleccionar archivo de registro " }, { "SELECT_BUTTON", "Seleccionar" },
			{ "SELECT_BUTTON_mnemonic", "S" },

			/* Command Log Strings */
			{ "CommandLogTitle", "Mostrar comandos" }, { "CommandLogTextTitle", "Comandos:" },

			/* SMCToolkit Messages */
			{ "New Console Not Supported", "No se admite la nueva consola" },
			{ "SMC Toolkit TTY Console", "Consola TTY del kit de herramientas de Solaris Management Console" },
			{ "Help Search Not Supported", "No se admite buscar en la ayuda" },
			{ "Help Index Not Supported", "No se admite el índice de la ayuda" },
			{ "Help TOC Not Supported", "No se admite la tabla de contenidos de la ayuda" },
			{ "Help Viewer Not Supported", "No se admite el visualizador de ayuda" },

			/* Usage strings */
			{ " - [ ] denotes an optional parameter.", " - [ ] indica un parámetro opcional." },
			{ "Error: {0}", "Error: {0}" }, { "Usage:", "Sintaxis:" },
			{ "Missing Option(s): {0}", "Opciones que faltan: {0}" },
			{ "Problem parsing input", "Problema al analizar la entrada" },
			{ "Missing Argument for {0}", "Falta argumento para {0}" },
			{ "Unknown option: {0}", "Opción desconocida {0}" },
			{ "Invalid argument for {0}: {1}", "Argumento no válido para {0}: {1}" },
			{ "Problem parsing arguments", "Problema al analizar los argumentos" },
			{ "Too many arguments for {0}: {1}", "Demasiados argumentos para {0}: {1}" }, { " (optional)", " (opcional)" },
			{ " (required)", " (necesario)" },
			{ "Duplicate option: {0} and {1} both use flag {2}.",
					"Opción duplicada: tanto {0} como {1} utilizan el indicador {2}." },
			{ "Duplicate subcommand: {0}", "Subcomando duplicado: {0}" },
			{ "Invalid null option", "Opción nula no válida" }, { "Invalid null option name", "Nombre de opción nula no válido" },
			{ "Invalid null option description", "Descripción de opción nula no válida" },
			{ "Invalid null or empty option flag", "Indicador de opción nulo o vacío no válido" },
			{ "Invalid null subcommand", "Subcomando nulo no válido" },
			{ "Invalid null or empty subcommand name", "Nombre de subcomando nulo o vacío no válido" },
			{ "Usage: {0} [flags]", "Sintaxis: {0} [indicadores]" },
			{ "Usage: {0} [flags] command [flags]", "Sintaxis: {0} [indicadores] comando [indicadores]" },
			{ "Common flags:", "Indicadores comunes:" }, { "Commands:", "Comandos:" }, { "Flags:", "Indicadores" },

			/* Command Line Tool Prompt Problem */
			{ "Type '/?' for help, pressing <enter> accepts the default denoted by [ ]",
					"Escriba '/?' para obtener ayuda, si pulsa <intro> se acepta el valor predeterminado indicado por [ ]" },

			/* Command Line Tool Enter Multiple values Problem */
			{ "Enter multiple values by separating each value with a space.",
					"Escriba varios valores separándolos entre sí con un espacio." },

			/* Command Line Tool Boolean Input Problem */
			{ "Please enter a boolean value for: {0}", "Introduzca un valor booleano para: {0}" },

			/* Command Line Tool Boolean Prompt Problem */
			{ "([yes] | no)", "([sí] | no)" }, { "(yes | [no])", "(sí | [no])" },

			/* Command Line Tool Integer Input Problem */
			{ "Please enter an integer value for: {0}", "Introduzca un valor entero para: {0}" },

			/* Command Line Tool Float Input Problem */
			{ "Please enter a decimal value for: {0}", "Introduzca un valor decimal para: {0}" },

			/* Command Line Tool String Input Problem */
			{ "Please enter a string value for: {0}", "Introduzca un valor de cadena para: {0}" },

			/* Localized Login Strings */
			{ "LG_server", "Servidor local" }, { "LG_nis", "NIS" }, { "LG_nis+", "NIS+" }, { "LG_dns", "DNS" },
			{ "LG_ldap", "LDAP" }, { "LG_set", "Servidor establecido" },

			/* EventViewer Strings */
			{ "EventViewerHelp", "ConsoleLogHelp.html" }, { "Type", "Tipo" }, { "Severity", "Gravedad" },
			{ "Time", "Hora" }, { "Source", "Origen" }, { "Message", "Mensaje" }, { "Console", "Consola" },
			{ "See Exception", "Ver excepción" }, { "Java Exception Trace", "Rastreo de excepción de Java" },

			/* Console Exit Dialog strings */
			{ "Exit all consoles?", "¿Desea salir de todas las consolas?" },
			{ "Are you sure you want to close all consoles and exit?",
					"¿Está seguro de que desea cerrar todas las consolas y salir?" }, { "Retrieving Tool code for ",
							"Recuperando código de herramienta para " }, { "- no contents -", "- vacío -" },

			/* Column and ToolBox error strings */
			{ "Name", "Nombre" }, { "Description", "Descripción" }, { "Item(s)", "Elementos" },
			{ "Authenticated Identity", "Identidad autenticada" }, { "ToolBox Error", "Error del cuadro de herramientas" },
			{ "Could not open ToolBox", "No se ha podido abrir el cuadro de herramientas" },
			{ "could not be opened", "no ha podido abrir" } };

	/**
	 * ListResourceBundle calls this when it builds its lookup table, which it does once and then
	 * caches. Rows changed in this array after that load are not seen by a bundle instance that
	 * has already loaded. This returns the shared static array itself, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}
}

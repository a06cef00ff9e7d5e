package com.sun.management.viperimpl.resources;

import java.util.ListResourceBundle;

public 
class
ViperResources_es extends ListResourceBundle
{
    /**
     * Override of getContents()
     *
     * the localized strings are here
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. ListResourceBundle calls this only
        // once per bundle instance, the first time any key or the key set is requested, and copies
        // the pairs into its own lookup map at that moment. After that, the instance no longer
        // reads the array, so later changes to it are not seen by an instance that has already
        // loaded. getBundle caches the instances it creates, so in practice a single load serves
        // every Spanish lookup in the process. The final modifier fixes only the field's
        // reference. The outer array and each two-element row stay mutable, and the field is
        // visible to the whole package. Any code that calls getContents or reaches contents
        // directly can therefore change what a not-yet-loaded instance will see. If this method
        // returned null, or an array with a null row, the first lookup would throw
        // NullPointerException. If it returned an empty array, every key would be passed on to the
        // parent bundles.
        return contents;
    }

    // this is where the current resources are
    static final Object[][] contents = {
	// LOCALIZE THIS
	{"Instantiating console...", "Iniciando ejemplar de consola..."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Initializing console...", "Inicializando consola..."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Instantiating editor...", "Iniciando ejemplar de editor..."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Initializing editor...", "Inicializando editor..."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Setting look & feel...", "Definiendo aspecto..."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Setting console manager...", "Definiendo gestor de consola..."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Setting options...", "Estableciendo opciones..."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Starting Console...", "Iniciando consola..."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"InitialToolboxLoadFailure", "El cuadro de herramientas especificado al inicio ({0}) no se ha podido cargar.\nEs posible que el servidor no esté disponible, o que el cuadro de herramientas ya no exista."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Error Loading Toolbox", "Error al cargar el cuadro de herramientas"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"GRANT_BUTTON", "Conceder"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"GRANT_BUTTON_mnemonic", "C"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"GRANT_BUTTON_tooltip", "Conceder este privilegio de seguridad"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"GRANT_BUTTON_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"GRANT_BUTTON_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"DENY_BUTTON", "Denegar"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"DENY_BUTTON_mnemonic", "D"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"DENY_BUTTON_tooltip", "Denegar este privilegio de seguridad"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"DENY_BUTTON_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"DENY_BUTTON_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"The current toolbox has been edited, do you wish to save it?", "Se ha editado el cuadro de herramientas actual,  ¿desea guardarlo?"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Save Current Toolbox?", "Guardar cuadro de herramientas"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Could not save toolbox to the specified location.", "No ha sido posible guardar el cuadro de herramientas en la ubicación especificada."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Save As Failed", "Operación de Guardar como no satisfactoria"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Security Manager Alert", "Alerta del gestor de seguridad"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Security Check:", "Comprobación de seguridad:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Read Access", "Acceso de lectura"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Write Access", "Acceso de escritura"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Delete Access", "Acceso de supresión"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Exec Access", "Acceso de ejecución"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ReadPrivilegeHelp", "ReadAccess.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"WritePrivilegeHelp", "WriteAccess.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"DeletePrivilegeHelp", "DeleteAccess.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ExecPrivilegeHelp", "ExecAccess.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"LinkPrivilegeHelp", "LinkAccess.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"an unkown location", "una ubicación desconocida"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ReadDescription", "Una herramienta cargada de {0} desea leer el archivo ubicado en {1}."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ReadFDDescription", "Una herramienta cargada de {0} desea leer de una ubicación desconocida, posiblemente una conexión de red."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"WriteDescription", "Una herramienta cargada de {0} desea escribir en el archivo ubicado en {1}."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"WriteFDDescription", "Una herramienta cargada de {0} desea escribir en una ubicación desconocida, posiblemente una conexión de red."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"DeleteDescription", "Una herramienta cargada de {0} desea suprimir el archivo ubicado en {1}."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ExecDescription", "Una herramienta cargada de {0} desea ejecutar el comando {1}, en la máquina local."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"LinkDescription", "Una herramienta cargada de {0} desea enlazar con la biblioteca local, {1}."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Don't ask me again about tools from this location.", "No volver a preguntar acerca de las herramientas de esta ubicación."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"WishToAllow", "¿Desea permitir esta acción?"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"RememberDecision", "¿Desea confiar en todas las acciones efectuadas por las herramientas de esta ubicación?"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"GrantString", "Y"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"DenyString", "n"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"New Window", "Ventana nueva"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"New Window_mnemonic", "V"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"New Window_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"New Window_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"New Window_accel", ""},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"New", "Nueva..."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"New_mnemonic", "N"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"New_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"New_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"New_accel", ""},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Toolbox", "Cuadro de herramientas"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbox_mnemonic", "C"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbox_access_name", "Cuadro de herramientas"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbox_access_desc", "Cuadro de herramientas"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Legacy Application", "Agregar aplicación tradicional..."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Legacy Application_mnemonic", "B"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Legacy Application_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Legacy Application_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Toolbox", "Agregar URL del cuadro de herramientas..."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Toolbox_mnemonic", "para"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Toolbox_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Toolbox_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Tool", "Agregar herramienta..."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Tool_mnemonic", "H"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Tool_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Tool_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Folder", "Agregar carpeta..."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Folder_mnemonic", "C"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Folder_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Add Folder_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Move Up", "Trasladar arriba"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Move Up_mnemonic", "R"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Move Up_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Move Up_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Move Down", "Trasladar abajo"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Move Down_mnemonic", "B"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Move Down_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Move Down_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbar_New Node", "Nuevo nodo"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbar_New Node_tooltip", "Nuevo nodo"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbar_New Node_access_name", "Nuevo nodo"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbar_New Node_access_desc", "Nuevo nodo"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbar_Move Up", "Trasladar arriba"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbar_Move Up_tooltip", "Trasladar arriba"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbar_Move Up_access_name", "Trasladar arriba"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbar_Move Up_access_name", "Trasladar arriba"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbar_Move Down", "Trasladar abajo"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbar_Move Down_tooltip", "Trasladar abajo"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbar_Move Down_access_name", "Trasladar abajo"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbar_Move Down_access_desc", "Trasladar abajo"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Open Toolbox", "Abrir cuadro de herramientas"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Select a server from list or enter server name and click Load button.", "Seleccione un servidor de la lista, o escriba el nombre del servidor y haga clic en el botón Cargar."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Select a toolbox from the list below and click Open button.", "Seleccione un cuadro de herramientas de la lista siguiente y haga clic en el botón Abrir."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Local Toolbox", "Cuadro de herramientas local"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Local Toolbox:_mnemonic", "L"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Local Toolbox_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Local Toolbox_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Server Toolbox", "Cuadro de herramientas del servidor"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Server Toolbox:_mnemonic", "S"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Server Toolbox_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Server Toolbox_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbox:", "Cuadro de herramientas:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbox:_mnemonic", "para"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbox:_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolbox:_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Description:", "Descripción:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Description:_mnemonic", "D"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Description:_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Description:_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Server:", "Servidor:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Server:_mnemonic", "S"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Server:_acess_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Server:_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolboxes:", "Cuadros de herramientas:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolboxes:_mnemonic", "H"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolboxes:_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Toolboxes:_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Load", "Carga"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Load_mnemonic", "R"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Load_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Load_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Load_tooltip", "Mostrar cuadros de herramientas de este servidor"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"URL:", "URL:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"URL:_mnemonic", "U"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"URL:_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"URL:_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"OPEN_BUTTON", "Abrir"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"OPEN_BUTTON_mnemonic", "A"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"OPEN_BUTTON_tooltip", "Abrir el cuadro de herramientas seleccionado"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"OPEN_BUTTON_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"OPEN_BUTTON_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SAVE_BUTTON", "Guardar"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SAVE_BUTTON_mnemonic", "G"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SAVE_BUTTON_tooltip", "Guardar el cuadro de herramientas seleccionado"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SAVE_BUTTON_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SAVE_BUTTON_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"CANCEL_BUTTON", "Cancelar"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"CANCEL_BUTTON_mnemonic", "C"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"CANCEL_BUTTON_tooltip", "No abrir ningún cuadro de herramientas"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"CANCEL_BUTTON_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"CANCEL_BUTTON_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Look in:", "Buscar en:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Look in:_mnemonic", "B"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Look in:_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Look in:_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"UP_BUTTON_tooltip", "Abrir carpeta antecesora"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"UP_BUTTON_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"UP_BUTTON_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"HOME_BUTTON_tooltip", "Ir a carpeta de inicio"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"HOME_BUTTON_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"HOME_BUTTON_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"FOLDER_BUTTON_tooltip", "Carpeta nueva"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"FOLDER_BUTTON_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"FOLDER_BUTTON_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Filename:", "Nombre de archivo:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Filename:_mnemonic", "n"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Filename:_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Filename:_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Files of type:", "Archivos de tipo:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Files of type:_mnemonic", "p"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Files of type:_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Files of type:_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Open...", "Abrir..."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Open...:_mnemonic", "A"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Open...:_access_name", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Open...:_access_desc", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Open...:_accel", "control O"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"TOOLBOX_DESCRIPTION", "Archivo del cuadro de herramientas"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"OPENLOCALTOOLBOXHELP", "OpenLocalToolBoxHelp.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SAVELOCALTOOLBOXHELP", "SaveLocalToolBoxHelp.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"OPENREMOTETOOLBOXHELP", "OpenRemoteToolBoxHelp.html"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Choose Font", "Elegir fuente"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Available Fonts", "Fuentes disponibles:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Available Fonts_mnemonic", "F"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Preview", "Vista previa:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Preview_mnemonic", "V"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Size", "Tamaño:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Size_mnemonic", "T"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Color", "Color:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Color_mnemonic", "C"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"FontChooserHelp", "FontsBodyDialog.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"FontChooserLabelHelp", "FontsLabelDialog.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"FontChooserMenuHelp", "FontsMenuDialog.html"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Choose Color", "Elegir color"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Log In:", "Iniciar sesión:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Login Failed", "Inicio de sesión no satisfactorio"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Authentication Failure", "Anomalía en autenticación"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"User Name", "Nombre de usuario"},

	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SMC Server:", "Servidor de Solaris Management Console: "},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SMC Server:_mnemonic", "S"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SMC Server:_access_name", "Servidor de Solaris Management Console"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"User Name:", "Nombre de usuario:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"User Name:_mnemonic", "U"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"User Name:_access_name", "Nombre de usuario"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Password:", "Contraseña:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Password:_mnemonic", "T"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Password:_access_name", "Contraseña"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Please Wait", "Espere"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Loading {0} Tool...", "Cargando herramienta {0}..."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Loading", "Cargando"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Loading Tools...", "Cargando herramientas..."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Loading Tool", "Cargando herramienta"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Loading ToolBox...", "Cargando cuadro de herramientas..."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Starting Editor...", "Iniciando editor..."},

	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Authenticating User...", "Autenticando usuario..."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"LoginChooserHelp", "Login.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"LoginFailedChooserHelp", "LoginUserFail.html"},
	// END OF MATERIAL TO LOCALIZE


	// LOCALIZE THIS
	{"View Assigned Roles", "Ver roles asignados"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"View Assigned Roles_access_name", "Ver roles asignados"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"View Assigned Roles_access_desc", "Ver roles asignados"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"User and Role Name", "Nombre de usuario y de rol"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"AdvLoginChooserHelp", "LoginAdvancedUser.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"AdvLoginRoleHelp", "LoginAdvancedRole.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"AdvLoginViewRolesHelp", "LoginAdvancedViewRoles.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"AdvLoginFailedChooserHelp", "LoginAdvancedFail.html"},
	// END OF MATERIAL TO LOCALIZE


	// LOCALIZE THIS
	{"Role Name", "Nombre de rol"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Role Name:", "Nombre de rol:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Role Name:_mnemonic", "R"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Role Name:_access_name", "Nombre de rol"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Role Password:", "Contraseña de rol:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Role Password:_mnemonic", "ñ"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Role Password:_access_name", "Contraseña de rol"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"RoleChooserHelp", "LoginRole.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"RoleFailedChooserHelp", "LoginRoleFail.html"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Assume Role", "Asumir rol"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Assume Role_mnemonic", "A"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Assume Role_BUTTON_access_name", "Asumir rol"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Login with Role", "Iniciar sesión con rol"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Login with Role_BUTTON_access_name", "Iniciar sesión con rol"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Login without Role", "Iniciar sesión sin rol"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Login without Role_BUTTON_access_name", "Iniciar sesión sin rol"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Assume Role Failed", "Operación de asumir rol no satisfactoria"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Do not assume role", "No asumir rol"},
	// END OF MATERIAL TO LOCALIZE


	// LOCALIZE THIS
	{"Preferences", "Preferencias"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Console", "Consola"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ConsoleHelp", "ConsoleHelp.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Console starts with:", "La consola se inicia con:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Home Toolbox", "Cuadro de herramientas de inicio"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Last Toolbox Opened", "Último cuadro de herramientas abierto"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Always Prompt", "Solicitar siempre"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Home Toolbox:", "Cuadro de herramientas de inicio:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Location:", "Posición:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Use Current Toolbox", "Utilizar cuadro de herramientas actual"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Browse...", "Examinar..."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Network", "Red"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"NetworkHelp", "NetworkHelp.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Network Proxy", "Delegado de red"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Direct Connection", "Conexión directa"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Manual Proxy", "Delegado manual"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Http Proxy:", "Delegado de HTTP:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Port:", "Puerto:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Tool Loading", "Carga de herramienta"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"After opening a Toolbox:", "Después de abrir un cuadro de herramientas:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Display the console, then load tools when selected", "Mostrar la consola y cargar las herramientas al seleccionarlas"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Display the console, then load tools in the background", "Mostrar la consola y cargar las herramientas en segundo plano"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Load all tools before displaying the console", "Cargar todas las herramientas antes de mostrar la consola"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"These settings always override any Toolbox settings", "Esta configuración anulará siempre la del cuadro de herramientas"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Appearance", "Aspecto"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"AppearanceHelp", "AppearanceHelp.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Console Layout:", "Disposición de la consola:"},

	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Interaction Style:", "Estilo de interacción:"},

	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Classic", "Clásico"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Web", "Web"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"FontsHelp", "FontsHelp.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Menu:", "Menú:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Label:", "Etiqueta:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Body:", "Cuerpo:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Fonts", "Fuentes"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"...", "..."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Plain", "Simple"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Bold", "Negrita"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Italic", "Cursiva"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Change...", "Cambiar..."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Toolbar", "Barra de herramientas"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolbarHelp", "ToolbarHelp.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Display As:", "Mostrar como:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Delete", "Suprimir"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"AuthenticationHelp", "AuthenticationHelp.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Authentication", "Autenticación"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"When loading tools from multiple servers:", "Al cargar herramientas de varios servidores:"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Prompt for initial credentials and use them for all servers", "Solicitar credenciales iniciales y utilizarlas para todos los servidores"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Prompt if credentials fail", "Solicitar en el caso de que fallen las credenciales"},

	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Prompt for credentials for every server", "Solicitar credenciales para todos los servidores"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Advanced login allows user and role login in a single step:", "El inicio de sesión avanzado permite iniciar la sesión de usuario y de rol en un único paso:"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"Enable advanced login", "Habilitar inicio de sesión avanzado"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"About Solaris Management Console", "Acerca de Solaris Management Console"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Solaris Management Console", "Solaris Management Console"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"About_Copyright", "Copyright 2002 Sun Microsystems, Inc.  Reservados todos los derechos. El uso está sujeto a los términos de licencia. El software de terceros, incluida la tecnología de fuentes, tiene copyright y se utiliza bajo licencia de los proveedores de Sun.\n\nSun, Sun Microsystems, el logotipo de Sun, Solaris, Java, la Java Coffee Cup, and the Solaris Management Console are marcas comerciales o marcas comerciales registradas de Sun Microsystems, Inc. en los EE.UU. y otros países.\n\nAdquisiciones federales: Software comercial -- Gobierno Usuarios sujetos a los términos y condiciones estándar de la licencia"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"About_Copyright_fr", "Copyright © 2002 Sun Microsystems, Inc. Tous droits réservés.\n\nDistribué par des licences qui en restreignent l'utilisation. Le logiciel détenu par des tiers, et qui comprend la technologie relative aux polices de caractères, est protégé par un copyright et licencié par des fournisseurs de Sun.\n\nSun, Sun Microsystems, le logo Sun, Solaris, le logo Solaris, Java et le logo Java Coffee Cup sont des marques déposées ou enregistres de Sun Microsystems, Inc. aux Etats-Unis et dans d'autres pays."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"SMC version", "Versión de Solaris Management Console"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SMC SDK version", "Versión de Solaris Management Console SDK"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SMC Implementation version", "Versión de la implementación de Solaris Management Console"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Build date: ", "Fecha de build: "},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"Close", "Cerrar"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS

	{"Close_mnemonic", "C"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"APPEND_BUTTON", "Añadir"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"OVERWRITE_BUTTON", "Sobrescribir"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"TRY_AGAIN_BUTTON", "Volver a intentar"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SELECT_ANOTHER_FILE_BUTTON", "Seleccionar otro archivo"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"CLEAR_BUTTON", "Borrar pantalla"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"CLEAR_BUTTON_mnemonic", "B"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"COPY_BUTTON", "Copiar"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"COPY_BUTTON_mnemonic", "p"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SELECTALL_BUTTON", "Seleccionar todo"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"SELECTALL_BUTTON_mnemonic", "S"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"BROWSE_BUTTON", "Examinar"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"BROWSE_BUTTON_mnemonic", "E"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"LogtofileText", "Registrar en archivo:"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"LogtofileText_mnemonic", "R"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"DefaultFilename", ""},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"LoggingStatusLabel", "Estado: Registrando en archivo"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"NotLoggingStatusLabel", "Estado: No registrando"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"OverwriteConfirm", "El archivo ya existe.  Puede añadir al archivo existente, \nsobrescribir el archivo (se perderá el contenido anterior) \no seleccionar otro archivo."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"CantwriteConfirm", "No se puede escribir en el archivo de registro:  Se puede intentar escribir en el archivo de nuevo, después de comprobar los permisos, o seleccionar otro archivo."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"InvalidfileConfirm", "Tipo de archivo no válido.  Podría ser un directorio. \n  Se puede intentar escribir en el archivo de nuevo o seleccionar otro archivo."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"FilenotfoundConfirm", "Archivo no encontrado. Compruebe los permisos del archivo y su disponibilidad."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"CantwritetofileConfirm", "Compruebe si el archivo existe, así como sus permisos y disponibilidad."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"FileerrorTitle", "Error de archivo de registro"},

	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"HostnamePortOption", "Sistema servidor con el que se debe establecer contacto con un valor de puerto opcional."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"AuthDataOption", "Nombre del archivo que contiene los datos de autenticación como por ejemplo nombre de usuario y contraseña."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"UsernameOption", "Nombre de usuario que se debe utilizar para autenticarse en el servidor."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"PasswordOption", "Contraseña que se debe utilizar para autenticarse en el servidor."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"RolenameOption", "Nombre de rol que se debe utilizar para autenticarse en el servidor."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"RolepasswordOption", "Contraseña de rol que se debe utilizar para autenticarse en el servidor."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"ToolOption", "Herramienta que se debe cargar y ejecutar (nombre completo de clase Java)."},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"DomainOption", "Dominio que se va a gestionar; es decir, nis, nisplus, dns, ldap, o archivo.\n\t\t\t\t\t  De la forma 'tipo:/<servidor>/<dominio>', por ejemplo nis:/servidor/miDominioNis.miOrg.org"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"ToolboxOption", "Cuadro de herramientas que se debe cargar."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"HelpOption", "Imprimir estas instrucciones de sintaxis."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"DebugOption", "Fijar el nivel de depuración 0, 1, 2 (desactivado de forma predeterminada)."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"PassThruOption", "Opciones para pasar a la herramienta."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"VersionOption", "Imprimir información sobre la versión."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"SilentOption", "En pausa."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"TrustOption", "Confiar en todas las acciones."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"YesOption", "Asumir `sí' en acciones fiables."},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"TerminalOption", "Ejecutar el modo terminal de Solaris Management Console."},
	// END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    {"open_option_desc", "Abrir una herramienta o cuadro de herramientas."},
    // END OF MATERIAL TO LOCALIZE
    // LOCALIZE THIS
    {"edit_option_desc", "Editar un cuadro de herramientas."},
    // END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"FolderNameDescriptionHelp", "FolderNameDescription.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"FolderIconHelp", "FolderIcon.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"FolderScopeHelp", "FolderScope.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"LegacyGeneralHelp", "LegacyGeneral.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"LegacyDescIconHelp", "LegacyDescriptionIcon.html"},


	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolBoxURLLocationHelp", "ToolBoxURLLocation.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolBoxURLServerSelectionHelp", "ToolBoxURLServerSelection.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolBoxURLSelectionHelp", "ToolBoxURLSelection.html"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"ToolBoxURLNameDescriptionHelp", "ToolBoxURLNameDescription.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolBoxURLIconHelp", "ToolBoxURLIcon.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolBoxURLScopeHelp", "ToolBoxURLScope.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolBoxURLFileSelectionHelp", "ToolBoxURLFileSelection.html"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"ToolBoxNameDescriptionHelp", "ToolBoxNameDescription.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolBoxIconHelp", "ToolBoxIcon.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolBoxScopeHelp", "ToolBoxScope.html"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"ToolServerSelectionHelp", "ToolServerSelection.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolSelectionHelp", "ToolSelection.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolNameDescriptionHelp", "ToolNameDescription.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolIconHelp", "ToolIcon.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolScopeHelp", "ToolScope.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolLoadingHelp", "ToolLoading.html"},
	// END OF MATERIAL TO LOCALIZE
	// LOCALIZE THIS
	{"ToolLoadingHelpHelp", "ToolLoadingHelp.html"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"About Solaris Management Console Editor","Acerca del editor de Solaris Management Console"},
	{"Solaris Management Console Editor","Editor de Solaris Management Console"},
	{"ToolboxProperties", "Propiedades del cuadro de herramientas"},
	{"FolderProperties", "Propiedades de la carpeta"},
	{"ToolProperties", "Propiedades de la herramienta"},
	{"ToolboxURLProperties", "Propiedades de URL en el cuadro de herramientas"},
	{"General", "General"},
	// LOCALIZE THIS
	{"ManagementScope", "Ámbito de gestión"},
	{"ManagementScope:_mnemonic", "M"},
	{"FullName:", "Nombre completo:"},
	{"FullName:_mnemonic", "N"},
	{"LargeIcon:", "Icono grande:"},
	{"LargeIcon:_mnemonic", "G"},
	{"SmallIcon:", "Icono pequeño:"},
	{"SmallIcon:_mnemonic", "P"},
	{"BrowseLargeIcon:_mnemonic", "R"},
	{"BrowseSmallIcon:_mnemonic", "W"},
	{"Domain:", "Dominio:"},
	{"Domain:_mnemonic", "D"},
	{"FolderName:", "Nombre de carpeta:"},
	{"Toolboxurl:", "Nombre de URL del cuadro de herramientas:"},
	{"Class:", "Clase:"},
	// END OF MATERIAL TO LOCALIZE

	// LOCALIZE THIS
	{"launching_lbl","Ejecutando"},
	{"legacywizard","Asistente de aplicaciones tradicionales"},
	{"folderwizard","Asistente de carpetas"},
	{"toolwizard","Asistente de herramientas"},
	{"toolboxurlwizard","Asistente de URL del cuadro de herramientas"},
	{"toolboxwizard", "Asistente de los cuadros de herramientas"},
	{"tooloptions","Opciones de las herramientas"},
	{"selectsmallicon","Seleccionar icono pequeño"},
	{"selecttoolboxfile","Examinar cuadro de herramientas local"},
	{"selectlargeicon","Seleccionar icono grande"},
	{"invalidiconsize","Tamaño de icono no válido"},
	{"validiconsize","La altura y la anchura de los iconos debe ser {0}"},
	{"invalidtoolboxpath","Especifique una ruta completa."},
	{"invalidtoolboxpathtitle","Ruta de cuadro de herramientas no válida"},
	{"invalidtoolboxpathlength","Especifique una ruta de cuadro de herramientas válida."},
	{"errormesg","Error "},
	{"invalidurl","Especifique un URL válido para este icono. "},
	{"invalidname","Especifique un nombre completo válido."},
	{"invalidnametitle","Nombre completo no válido "},
	{"invaliddesc","Especifique una descripción válida "},
	{"invaliddesctitle","Descripción no válida "},
	{"invalidserver","Especifique información de servidor válida "},
	{"invalidservertitle","Información de servidor no válida"},
	{"invaliddomain","Especifique información de dominio válida "},
	{"invaliddomaintitle","Información de dominio no válida"},
	{"invalidtoolurl","Especifique información de URL válida "},
	{"invalidtoolurltitle","Información de URL no válida"},
	{"invalidtoolboxfile","Especifique un nombre de archivo de cuadro de herramientas válido "},
	{"invalidtoolboxfiletitle","Nombre de archivo de cuadro de herramientas no válido"},
	{"invalidtoolclass","Especifique un nombre de clase de cuadro de herramientas válido "},
	{"invalidtoolclasstitle","Nombre de clase de cuadro de herramientas no válido"},
	{"invalidexecpath","Especifique un URL/ruta de acceso ejecutable válido "},
	{"invalidexecpathtitle","Ruta ejecutable no válida"},
	{"emptyfield", "El campo \" {0}\" no puede estar vacío.\nEspecifique un valor válido."},
	// END OF MATERIAL TO LOCALIZE

          // LOCALIZE THIS
        /***************CreateToolWizard properties******************/
        {"ServerSelection:","Selección de servidor"},
        {"ToolServer_lbl1","Seleccione o escriba el nombre del servidor Solaris Management Console del que desea recuperar la herramienta"},
        {"ToolSelection:", "Selección de la herramienta"},
        {"ToolSelection_lbl1", "Seleccione la herramienta que desea agregar:"},
        {"ToolSelection_lbl2", "Herramientas:"},
        {"ToolSelection_lbl2:_mnemonic", "H"},
        {"ToolSelection_lbl3", "Nombre de la clase de herramienta:"},
        {"ToolSelection_lbl3:_mnemonic", "B"},
        {"NameAndDescription:", "Nombre y descripción"},
        {"UseToolDefaults", "Utilice los valores predeterminados de herramienta"},
        {"UseToolDefaults:_mnemonic", "U"},
        {"OverrideToolSettings", "Anular la configuración de la herramienta"},
        {"OverrideToolSettings:_mnemonic", "O"},
        {"Icon:", "Iconos"},
        {"Scope:", "Ámbito de gestión"},
        {"ToolLoading:", "Carga de la herramienta"},
        {"ToolLoading_lb1", "Cargar la herramienta al abrir el cuadro de herramientas"},
        {"ToolLoading_lb1:_mnemonic", "T"},
        {"ToolLoading_lb3", "Cargar la herramienta si está seleccionada"},
        {"ToolLoading_lb3:_mnemonic", "G"},
        {"FolderScope_lb1", "Heredar de antecesor"},
        {"FolderScope_lb1:_mnemonic", "A"},
        {"FolderScope_lb2", "Método alternativo"},
        {"FolderScope_lb2:_mnemonic", "O"},
        // END OF MATERIAL TO LOCALIZE


    // LOCALIZE THIS

    {"Location", "Ubicación"},
    {"toolboxurl_lbl1", "El cuadro de herramientas que desea agregar, ¿está en un servidor Solaris Management Console, o sólo es accesible desde el sistema de archivos local?"},
    {"toolboxurl_lbl2", "Sistema de archivos"},
    {"toolboxurl_lbl3", "Seleccione o escriba el nombre del servidor Solaris Management Console del que desea recuperar el cuadro de herramientas"},
    {"toolboxurl_lbl4", "Selección del cuadro de herramientas"},
    {"toolboxurl_lbl5", "Seleccione el cuadro de herramientas que desea agregar:"},
    {"toolboxurl_lbl7", "Utilizar la configuración predeterminada del cuadro de herramientas"},
    {"toolboxurl_lbl7:_mnemonic", "U"},
    {"toolboxurl_lbl8", "Anular la configuración del cuadro de herramientas"},
    {"toolboxurl_lbl8:_mnemonic", "O"},

    {"toolboxurl_lbl9", "Escriba el cuadro de herramientas que desea agregar:"},
    {"toolboxurl_lbl10", "Nombre de archivo del cuadro de herramientas"},
    {"toolboxurl_lbl10:_mnemonic", "F"},

    {"toolbox_lbl1", "Creación del cuadro de herramientas"},
    {"toolbox_lbl2", "Especifique el cuadro de herramientas que desea crear"},

    {"legacy_lbl1", "Escriba la herramienta que desea agregar:"},
    {"legacy_lbl2", "Tipo de aplicación:"},
    {"legacy_lbl2:_mnemonic", "T"},
    {"legacy_lbl4", "Ruta / URL ejecutable:"},
    {"legacy_lbl4:_mnemonic", "E"},
    {"legacy_lbl5", "Argumentos del comando:"},
    {"legacy_lbl5:_mnemonic", "O"},
    {"legacy_lbl6", "Seleccione la ruta ejecutable"},
    {"legacy_lbl7", "Descripción e iconos"},

    /********************** Messages for PrintConsole **********************/

    {"print_lbl0", "El registro de Solaris Management Console tiene {0} proveedores de clientes externos."},
    {"print_lbl1", "El registro de Solaris Management Console tiene {0} {1} propiedades"},
    {"print_lbl2", "El registro de Solaris Management Console tiene {0} jars anexados a {1}."},
    {"print_lbl3", "El registro de Solaris Management Console tiene {0} servicios."},
    {"print_lbl4", "El registro de Solaris Management Console tiene {0} herramientas."},
    {"print_lbl5", "Error: No se puede enumerar el registro de Solaris Management Console."},
    {"print_lbl6", "Bibliotecas nativas"},
    {"print_lbl7", "Anexo"},
    {"print_lbl8", "Exportar interfaces"},
    {"print_lbl9", "Tipos de clientes externos"},

    /********************** Messages for printConsole **********************/




    // LOCALIZE THIS
    {"MSG_HEADER", "Registro de gestión de Solaris "},

    {"UnexpectedException", "Ha habido un problema no esperado en la consola al procesar el cuadro de herramientas."},
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    {"UnknownError", "Error desconocido en {0}"},
    {"Unknown Error", "Error desconocido"},
    {"NoToolsFound", "Sistema no encontrado / El servidor no se está ejecutando "},
    {"No Tools Found", "Imposible encontrar herramientas en el servidor especificado. No se ha podido determinar una dirección IP válida para el nombre del sistema o no había ningún servidor Solaris Management Console disponible en el servidor especificado. Asegúrese de que el nombre del sistema especificado sea válido, y que el servidor Solaris Management Console esté disponible en el sistema especificado y se esté ejecutando. "},
    {"NoServerFound", "No se ha podido determinar una dirección IP válida para el sistema especificado. Asegúrese de que el nombre de sistema especificado sea válido."},
    {"HostNotFound", "{0} no encontrado"},
    {"Host Not Found", "Sistema no encontrado"},
    {"NoServerOnHost", "No hay ningún servidor Solaris Management Console disponible en el servidor especificado. Asegúrese de que haya un servidor Solaris Management Console disponible en el sistema especificado y que se esté ejecutando."},
    {"ServerNotRunning", "No hay ningún servidor de Solaris Management Console ejecutándose en {0}."},
    {"Server Not Running", "No se está ejecutando el servidor"},
    {"Connection Timeout", "Agotado tiempo de espera de conexión"},
    {"ConnectionTimeout", "Se ha agotado el tiempo de espera de la consola esperando una conexión con el servidor. Quizá tenga problemas de red, o es posible que el servidor sea inaccesible."},
    {"ToolNotFound", "No se ha podido encontrar la clase de herramientas especificada en el servidor especificado. Asegúrese de que la clase de herramientas especificada esté instalada y disponible en el servidor Solaris Management Console."},
    {"UnknownTool", "Herramienta: {0} no encontrado"},
    {"Tool Not Found", "Herramienta no encontrada"},
    {"NoLocalizedInfo", "La herramienta especificada no tiene recursos adaptados al entorno nacional instalados en este servidor y no se puede mostrar."},
    {"NoInfo", "Información no encontrada para {0}"},
    {"Missing Information", "Falta información"},
    {"InvalidScope", "El dominio de gestión especificado en el cuadro de herramientas para esta herramienta no es válido. Compruebe si en la sintaxis del cuadro de herramientas aparece un dominio de gestión no válido."},
    {"BadScope", "Dominio no válido: {0}"},
    {"Invalid Domain", "Dominio no válido"},
    {"UnsupportedScope", "Esta herramienta no admite el dominio de gestión especificado en el cuadro de herramientas. Compruebe en la información de la herramienta qué dominios se admiten."},
    {"ScopeNotSupported", "Ámbito: {0} no admitido por la herramienta {1}"},
    {"Domain Not Supported", "Dominio no admitido"},
    {"UnsupportedContext", "El contexto del tiempo de ejecución de esta consola no es un contexto admitido por esta herramienta. Compruebe en la información de la herramienta qué contextos del tiempo de ejecución se admiten."},
    {"ContextNotSupported", "Contexto: {0} no admitido por la herramienta {1}"},
    {"Context Not Supported", "Contexto no admitido"},
    {"AuthenticationFailed", "Autenticación no satisfactoria en el servidor Solaris Management Console al intentar cargar la herramienta especificada."},
    {"FailedAuthentication", "Autenticación no satisfactoria en el servidor Solaris Management Console: {0}"},
    {"Authentication Failed", "Autenticación no satisfactoria"},
    {"CancelledAuthentication", "La autenticación con el servidor Solaris Management Console necesario ha sido cancelada por el usuario."},
    {"AuthCancelled", "La autenticación ha sido cancelada por el usuario, en: {0}"},
    {"Authentication Cancelled", "Autenticación cancelada"},
    {"Initialization Failed", "Inicialización no satisfactoria"},
    {"FailedInitialization", "La inicialización de la herramienta {0} no ha sido satisfactoria, ha habido una excepción."},
    {"Loading Toolbox: {0}", "Cargando cuadro de herramientas: {0}"},
    {"Loading Tool Info for: {0} on {1}", "Cargando información de herramienta para: {0} en {1}"},
    {"Loading Tool: {0} from {1}", "Cargando herramienta: {0} desde {1}"},
    {"Toolbox: {0} successfully loaded.", "Cuadro de herramientas: {0} cargada satisfactoriamente."},
    {"Toolbox Load Successful", "Carga del cuadro de herramientas satisfactoria"},
    {"ToolboxSuccess", "Cuadro de herramientas cargado"},
    {"Toolbox: {0} could not be loaded.", "Cuadro de herramientas: {0} no se ha podido cargar."},
    {"Toolbox Load Failure", "Fracaso en la carga del cuadro de herramientas"},
    {"ToolboxFailure", "Cuadro de herramientas no cargado"},
    {"Authentication Successful", "Autenticación satisfactoria"},
    {"Login to {0} as user {1} was successful.", "Inicio de sesión en {0} como usuario {1} satisfactorio."},
    {"Toolbox Recursion", "Recursión del cuadro de herramientas"},
    {"Toolbox previously loaded", "Cuadro de herramientas cargado anteriormente"},
    {"TBRecursion", "El cuadro de herramientas en {0} no se ha podido agregar a {1} porque se había cargado anteriormente."},
    {"Login to {0} as user {1}, role {2} was successful.", "Inicio de sesión en {0} como usuario {1}, rol {2} satisfactorio."},
    {"AuthSuccess", "La consola ha podido autenticarse satisfactoriamente en el servidor Solaris Management Console especificado."},
    {"Tool Download Successful", "Descarga de la herramienta satisfactoria"},
    {"Download of {0} from {1} was successful.", "Descarga de {0} desde {1} satisfactoria."},
    {"DownloadSuccess", "La consola ha podido descargar satisfactoriamente la herramienta especificada desde su servidor Solaris Management Console."},

    {"NoDisplayForGUI", "Al parecer está intentando ejecutar la\nversión gráfica de Solaris Management Console desde un terminal que no dispone\nde un entorno 'DISPLAY' adecuado. Compruebe su configuración\nde 'DISPLAY' y que la identidad de usuario de\neste terminal tenga acceso al servidor X de esta pantalla."},

    {"MissingAuthData", "Falta la información requerida, como, por ejemplo, la contraseña,\npara la autenticación en el servidor remoto de Solaris Management Console."},

    // For html content of SMC window
    {"SMCLoading", "Configurando el servidor de gestión..."},
    {"SMCWaitTxt", "El inicio del servidor por primera vez puede tardar algunos minutos. <P>Deje que prosiga la configuración hasta que vea<BR> \"Bienvenido a Solaris Management Console.\""},
    {"SMCWelcome", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY><P><CENTER><H1><FONT COLOR=\"#666699\">Bienvenido a Solaris<FONT SIZE=\"-2\"><sup>TM</sup></font> Management Console.</FONT></H1></CENTER><P>Haga clic <A HREF=\"smc_userguide_overview\">aquí</A> para mostrar información general acerca de Solaris Management Console, o seleccione \"Información general\" en el menú Ayuda de Solaris Management Console para realizar consultas en cualquier momento.<P>En el panel de información que hay debajo encontrará ayuda relativa al contexto.</BODY></HTML>"},
    {"EditorWelcome", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY><P><CENTER><H1><FONT COLOR=\"#666699\">Bienvenido al Editor del cuadro de herramientas de Solaris<FONT SIZE=\"-2\"><sup>TM</sup></font> Management Console</FONT></H1></CENTER><P>Consulte <A HREF=\"smc_userguide_toolbox_editor\">Información general del Editor del cuadro de herramientas de Solaris Management Console</A> para obtener una descripción, o seleccione \"Información general del Editor del cuadro de herramientas de Solaris Management Console\" desde la Tabla de contenido de la ayuda para obtener una información general cuando lo desee.<P>Consulte en el panel de información que hay debajo instrucciones sobre cómo usar el Editor.</BODY></HTML>"},
    {"SMCHelp", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>Seleccione un elemento del panel de la izquierda (Navegación) para que se muestre el resultado en el panel de la derecha (Visualización). Para ampliar un elemento oculto en el panel de Navegación, haga doble clic en el elemento o un único clic en el \"desplegador\" de la izquierda del elemento. <P>Haga clic <A HREF=\"smc_userguide_overview\">aquí</A> para que se muestre un resumen de Solaris Management Console, que incluye definiciones terminológicas de consola e instrucciones de uso, así como procedimientos iniciales para usuarios inexpertos de Solaris Management Console. Seleccione \"Información general\" en el menú de Ayuda para obtener información general cuando lo desee.</BODY></HTML>"},
    {"EditorHelp", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>Seleccione un elemento del panel de la izquierda (Navegación) para que se muestren las propiedades del elemento seleccionado en el panel de la derecha (Visualización). Use el menú Cuadro de herramientas para crear, abrir o guardar un cuadro de herramientas. Después de seleccionar un nodo del panel de Navegación, use el menú Acción para agregar aplicaciones tradicionales, URL de herramientas, herramientas o carpetas al nodo seleccionado.</BODY></HTML>"},
    // END OF MATERIAL TO LOCALIZE


};

}

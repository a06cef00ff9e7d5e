/*
 * Supplies Spanish text for the Solaris Management Console server as a ListResourceBundle, a fixed
 * table of key and value pairs that ResourceBundle lookups read through getContents. The values
 * cover startup and exit errors, command-line option descriptions, server status, and component or
 * toolbox registration errors. Many of them are MessageFormat patterns that callers fill with
 * arguments. Keys missing from this table resolve through the ResourceBundle parent chain, if a
 * parent bundle exists.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass whose name ends in _es, ResourceBundle.getBundle picks this
 * class for a Spanish locale when the requested base name equals the class name without that
 * suffix. Keys are Strings. Values come back as Objects, and getString casts them to String, so
 * every value here must stay a String.
 */
public class ViperServerResources_es extends ListResourceBundle
{

    /**
     * Returns the shared static table itself rather than a copy, so every call yields the same
     * array and the same rows.
     */
    public Object[][] getContents() {
        // The superclass copies these rows into its own lookup map once, on first use. Changes
        // made to the array's rows after that load are not seen by getString.
        return contents;
    }

    /**
     * Each row is a two-element array holding the key and then the value. In a value, {n} is
     * replaced by argument n: exit_noport with arguments "898" and "Address in use" gives
     * "...puerto de servidor 898 no disponible (Address in use)." CantOverwriteToolbox uses both
     * {0} and {1}, so callers must pass two arguments even when they are the same. Values that
     * start with \n begin the message on a new line, and \" gives a literal double quote. The
     * final _end_ row maps to itself like any other entry.
     */
    final static Object[][] contents = {
       // NOTE: The value strings in this file containing "{0}" are processed
       // by the java.text.MessageFormat class.  Any single quotes appearing
       // within the value strings must be doubled up to two single quotes:
       // MessageFormat uses single quotes to quote message format specials.
       // For example: "don''t"

       { "locale_file_version", "1.0" },
       { "argument_err", "Error de análisis de argumentos." },
       { "start_server", "Iniciando el servidor Solaris Management Console, versión {0}." },
       { "exit_nosecuritymanager", "Saliendo del servidor Solaris Management Console: no se puede crear ni instalar el gestor de seguridad."},
       { "exit_nocodebase", "Saliendo del servidor Solaris Management Console: no se puede encontrar la dirección IP del sistema actual. No se puede establecer la base de códigos RMI. Compruebe la configuración del servicio de nombres en este sistema."},
       { "exit_nowebdir", "Saliendo del servidor Solaris Management Console: no se ha podido ubicar el directorio de la web; no se puede iniciar el servidor de web Solaris Management Console. "},
       { "exit_nowebserver", "Saliendo del servidor Solaris Management Console: no se puede iniciar el servidor de web HTTP. "},
       { "exit_noport", "Saliendo del servidor Solaris Management Console: puerto de servidor {0} no disponible ({1})."},
       { "exit_notemp", "Saliendo del servidor Solaris Management Console: no hay ningún directorio temporal limpio. La causa puede ser una terminación anormal de un servidor anterior por parte de un usuario distinto. Compruebe el permiso del directorio /var/run/smc+port/."},
       { "exit_badport", "Saliendo del servidor Solaris Management Console: el valor del puerto está fuera del rango de validez (1~65535)."},  
       { "exit_unknown","Saliendo del servidor Solaris Management Console: error del tiempo de ejecución no esperado ."},

       { "exit_noremote","Saliendo del servidor Solaris Management Console: excepción remota {0}."},
       { "exit_initfailed","Saliendo del servidor Solaris Management Console: inicialización interna no satisfactoria. {0}"},
       { "exit_preregfailed","Saliendo del servidor Solaris Management Console: prerregistro de componente no satisfactorio. {0}."},
       { "tmpdir_failed","Creación del directorio temporal {0} no satisfactoria."},
       { "tmpdir_rmfailed","Eliminación del directorio temporal {0} no satisfactoria."},
       { "serverready", "El servidor Solaris Management Console está listo." },

       { "LMS_ServerStartup", "El servidor se inicia."},
       { "LMD_ServerStartup", "El servidor Solaris Management Console se inicia en el puerto {0}."},

       // Descriptions for the command line options

       { "vservername", "Daemon del servidor Solaris Management Console" },
       { "portoption", "El puerto en el que el servidor está preparado para recibir" },
       { "helpoption", "Imprimir una instrucción de sintaxis para el servidor" },
       { "forceStartoption", "Forzar inicio de servidor (sólo usado con \"start\")" },
       { "statuscmddesc", "Devolver el estado del servidor" },
       { "startcmddesc", "Iniciar el servidor" },
       { "stopcmddesc", "Detener el servidor" },
       { "notonport","El servidor Solaris Management Console no se ejecuta en el puerto {0}."},
       { "ServerSocketAccessDenied","No se puede acceder al zócalo de control del servidor en {0}."},
       { "NotProperlyStopped", "Esto puede deberse a un apagado inadecuado del servidor." },
       { "CannotBindCmdSocket","No se puede vincular el zócalo de comandos ({0})."},
       { "TerminatingServer","Apagando el servidor Solaris Management Console en el puerto {0}."},
       { "LMS_ServerShutdown", "El servidor Solaris Management Console se apaga."},
       { "LMD_ServerShutdown", "El servidor Solaris Management Console en el puerto {0} se apaga."},
       { "LMS_ServerName", "Servidor Solaris Management Console" },
       { "NoPreregDir","No hay ningún directorio de prerregistro disponible; omitiendo registro."},
       { "ServerStatus", "Versión del servidor Solaris Management Console {0} ejecutándose en el puerto {1}."},
       { "UnknownServerCmd","Comando de servidor Solaris Management Console desconocido \"{0}\"."},
       { "RegisterComponents", "Registrando componentes:" },
       { "RegisterSetup", "Registrando instalación: " },
       { "RegisterToolbox", "Registrando cuadro de herramientas/{0}" },
       { "UnregisterToolbox", "Desregistrando cuadro de herramientas/{0}" },
       { "Executing",  "Ejecutando {0}" },
       { "CantOverwriteToolbox", "\nImposible sobrescribir {0} existente.\nUse la opción \"-f\" para sobrescribir {1} existente." },
       { "CantCreateToolbox", "\nImposible crear cuadro de herramientas {0}." },
       { "InvalidURL", "\nURL no válido - {0}." },
       { "RegistryUpdateFailed",   "\nRegistro no actualizado." },
       { "CantLocate",   "\nImposible encontrar {0} \"{1}\" en cuadro de herramientas." },
       { "BadSmallIcon",   "\nIcono pequeño \"{0}\" no válido.\nEl tamaño debería ser de 16x16." },
       { "BadLargeIcon",   "\nIcono grande \"{0}\" no válido.\nEl tamaño debería ser de 32x32." },
       { "MultipleFolders",   "\nSe han especificado varias carpetas - \"{0}\".\nUse la opción -F para especificar la ruta de la carpeta base." },
       { "AddToolFailed",  "Imposible agregar {0} \"{1}\" al cuadro de herramientas." },
       { "DeleteToolFailed",  "Imposible quitar {0} \"{1}\" del cuadro de herramientas." },
       { "tool", "herramienta" },
       { "folder", "carpeta" },
       { "tbxUrl", "URL del cuadro de herramientas" },
       { "BadSmcregVersion", "\nFalta la versión (o es incorrecta) en el bloque {0}, debería ser {1}." },
       { "FileCopyFailed", "\nError al copiar {0} en {1}. Motivo: {2}" },
       { "FileAppend", "\nError al añadir {0} en {1}. Motivo: {2}" },
       { "CantFindJar",   "\nLa ubicación del archivo jar {0} no se ha especificado." },
       { "CantFindClasslist",   "\nLa ubicación del archivo classlist no se ha especificado." },
       { "CantRegister",   "\nError al agregar {0} al registro." },
       { "CantUnRegister",   "\nError al quitar {0} del registro." },
       { "CantParseDescriptor",   "\nError al analizar descriptor para {0}. Motivo: {1}" },
       { "CantRegisterProperty",   "\nError al agregar propiedad {0}. Estado de error era {1}." },
       { "CantUnRegisterProperty",   "\nError al quitar propiedad {0}. Estado de error era {1}." },


      //END OF MATERIAL TO LOCALIZE

       { "_end_", "_end_" }     // end marker

    };
}

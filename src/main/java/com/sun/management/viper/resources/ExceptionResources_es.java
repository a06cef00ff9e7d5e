/*
 * Supplies Spanish exception and log messages as a ListResourceBundle, so ResourceBundle.getBundle
 * picks this class when a Spanish locale is requested and falls back to the parent bundle for any
 * key missing here. The static contents table holds every key/message pair, and getContents hands
 * that table to the ListResourceBundle machinery, which builds its lookup map from it on first
 * access. Many messages carry numbered placeholders such as {0} and {1} in the pattern syntax
 * accepted by java.text.MessageFormat.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

/**
 * Callers look messages up by key through the inherited getString or getObject methods, and an
 * unknown key that no parent bundle defines raises MissingResourceException.
 */
public class ExceptionResources_es extends ListResourceBundle {

    /**
     * Each row is a two-element pair of key and message, and a null key or value makes the lookup
     * map fail to build. Keys must match the base bundle's keys exactly, typos included, such as
     * MalformttedURL, or the Spanish text is never found. The version entry and the closing _end_
     * pair are plain entries like any other, so getString("_end_") returns "_end_".
     */
    static final Object[][] contents = {

            { "locale_file_version", "1.0" },
            // program exceptions

            { "UnexpectedException", "Excepción no esperada" },
            { "InvalidToken", "Testigo de seguridad no válido" },
            { "LibraryNotLoaded", "Biblioteca nativa {0} no cargada" },
            { "DependencyDeadlock", "Abandonar servicio de carga {0} debido a interbloqueo de dependencia." },
            { "ContainerAgentNotFound", "Contenedor/Agente de servicio {0} no encontrado." },
            { "XCProviderNotFound", "Ningún proveedor de cliente externo admite el tipo de cliente {0}" },
            { "XCProviderLoadError",
                    "No se puede cargar ningún proveedor de cliente externo para el tipo de cliente {0}: {1}" },
            { "ToolNotFound", "No se puede encontrar la herramienta {0}" },
            { "ServiceNotFound", "No se puede encontrar el servicio {0}" },
            { "BadPersistenceData", "Matriz de datos no válida: {0}" },
            { "BadPersistenceVersion", "Versión no válida de los datos almacenados: {0}" },
            { "BadPersistenceKey", "Clave de persistencia no válida: {0}" },
            { "ClassNotFound", "Clase no encontrada: {0}" },
            { "InitFailed", "No se puede inicializar: {0}" },
            { "DataNotFound", "No se pueden encontrar los datos asociados con la clave {0}" },
            { "PDSCorrupted", "Almacén de datos de persistencia corrompido." },
            { "PDSRWError", "No se puede leer/escribir el archivo de datos de persistencia {0}." },
            { "PDSSaveFailed", "No se pueden guardar los datos de persistencia en el archivo {0}." },
            { "InvalidParameter", "Parámetro no válido: {0}" },
            { "UserNoPermission", "El usuario {0} no tiene el permiso {1}" },
            { "UserNoLaunchPermission", "El usuario {0} no tiene permiso para ejecutar {1}" },
            { "AuthorImplNotFound", "Falta un componente de implementación del Servicio de autorización" },
            { "DupUserCredentialOptions", "Se han especificado credenciales de usuario duplicadas en un comando de terminal de Solaris Management Console" },
            { "NullToolforVTerm", "Nombre de herramienta no válido para el terminal de Solaris Management Console: null" },
            { "VTermExecErr", "Error de ejecución de terminal de Solaris Management Console" }, 
            { "UnsupportedConsoleType", "Tipo de consola no admitido" },
            { "UnsupportedLegacyType", "Tipo de aplicación tradicional no admitido" },
            { "UnknownUserIdentity", "Imposible identificar al usuario" },

            { "LaunchCommandNotFound", "Comando de ejecución {0} no encontrado" },
            { "MalformttedURL", "No se puede ejecutar el URL con formato incorrecto {0}" },
            { "LaunchFailed", "Ejecución del comando {0} no satisfactoria" },
            { "NoSecureSession", "No está en ninguna sesión autenticada." },
            { "ResourceNotFound", "paquete de recursos {0} no encontrado." },
            { "ServerBindFailed", "No se puede vincular al servidor en el sistema {0}." },
            { "UserLoginFailed", "El servidor de gestión no puede autenticar al usuario {0}." },
            { "RoleLoginFailed", "El servidor de gestión no puede autenticar el rol {0}." },
            { "VersionIncompatible", "No se puede conectar con un servidor de gestión incompatible (versión {0})." },

            // Bootstrap Exceptions
            { "InvalidServiceImpl", "Servicio no válido. No se ha encontrado ninguna interfaz de servicio." },
            { "InvalidParamForXCP", "Parámetros incorrectos para crear tipo de cliente externo {0}." },
            { "InitStartBeanFailed", "Inicialización no satisfactoria para el servicio {0}." },

            // log error
            { "WriteLogFailed", "No se puede escribir registro." },

            // do not localize the following keys
            { "_end_", "_end_" }
    };

    /**
     * Overrides super class's method
     **/

    public Object[][] getContents() {
        // Returns the same static array on every call rather than a copy, so any change to its
        // rows would be seen by every bundle built from it.
        return contents;
    }

}

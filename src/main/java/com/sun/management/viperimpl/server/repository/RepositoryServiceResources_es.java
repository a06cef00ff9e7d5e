package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

/**
 * Spanish strings for the repository service. ResourceBundle.getBundle picks this class by its _es
 * suffix, and keys must match exactly the names callers look up.
 */
public class RepositoryServiceResources_es extends ListResourceBundle
{

    /**
     * Returns the shared array itself; ListResourceBundle builds its lookup from it once.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Literals joined with + become one value at compile time. The trailing space in "del " is the
     * only thing that keeps it apart from "proveedor".
     */
    final static Object[][] contents = {
       // NOTE: The value strings in this file containing "{0}" are processed
       // by the java.text.MessageFormat class.  Any single quotes appearing
       // within the value strings must be doubled up to two single quotes:
       // MessageFormat uses single quotes to quote message format specials.
       // For example: "don''t"

       { "locale_file_version", "1.0" },
       { "BadUsage", "Sintaxis no válida en el comando de registro. No se ha llevado a cabo ninguna acción." },
       { "BadPolicyClass", "Clase de norma no válida. No se agregará ninguna norma." },
       { "VerifyingPermission", "Verificando permiso {0}" },
       { "SkipPermission", "El permiso {0} ya existe. Omitir." },
       { "CannotUpdateAttr", "No se puede actualizar el almacén de datos de seguridad" },
       { "CannotReadAttr", "No se puede leer el almacén de datos de seguridad" },
       { "BeanNotFound", "Error: imposible encontrar bean \"{0}\"" },
       { "LibNotAttached", "Error: la biblioteca \"{0}\" no se anexó al bean {1}" },
       { "InfoReadError", "Error: lectura del descriptor de información {0} no satisfactoria." },
       { "UnknownInfoDescriptor", "Error: descriptor de información {0} no reconocido. Sólo se admiten los descriptores del " +
                                  "proveedor de la herramienta/servicio/bibilioteca/cliente x." },
       { "CompileFailed", "Error: compilación no terminada. No se ha agregado entrada al registro." },
       { "LMS_RepositoryName", "Depósito de Solaris Management Console" },
       { "LMS_ServiceFailed", "Carga de servicio no satisfactoria." },
       { "LMD_ServiceFailed", "No se puede cargar el servicio {0}: {1}" },

       // END OF MATERIAL TO LOCALIZE

       { "_end_", "_end_" }     // end marker

    };
}

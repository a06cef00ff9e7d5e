/*
 * Supplies the Spanish text for the error messages of the authentication and security service,
 * keyed by short codes such as EXSS_UNA and by a few descriptive keys such as RetryLimitExceeded.
 * When a Spanish locale is requested, the standard ResourceBundle lookup finds this class through
 * its _es suffix, and the inherited ListResourceBundle machinery calls getContents to build its
 * key-to-message table. Keys not present here are resolved through the usual parent-bundle
 * fallback chain. Several messages carry MessageFormat-style placeholders such as {0} and {1},
 * which the code that formats the message fills in.
 */
package com.sun.management.viperimpl.services.authentication;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, and key lookup comes from the inherited ListResourceBundle
 * methods. ResourceBundle.getBundle creates the class reflectively, so it must stay public and
 * keep a public no-argument constructor, which the implicit default constructor provides.
 */
public class ExceptionResources_es extends ListResourceBundle {

    static final Object[][] contents =
    {
        { "locale_file_version",    "1.0" },
        { "EXSS_UNA", "El servidor de gesti\u00f3n no puede autenticar su identidad. Aseg\u00farese de que su nombre de usuario y contrase\u00f1a sean correctos y vuelva a intentarlo." },
        { "EXSS_BUI", "Se ha especificado una identidad de usuario no v\u00e1lida en la petici\u00f3n de autenticaci\u00f3n del servidor de gesti\u00f3n" },
        { "EXSS_BUP", "Se ha especificado una contrase\u00f1a de usuario no v\u00e1lida y el servicio de seguridad no puede generar una contrase\u00f1a encriptada." },
        { "EXSS_UAF", "El tipo de autenticaci\u00f3n especificado \"{0}\" no es uno de los tipos reconocidos por AdminSuite." },
        { "EXSS_IPT", "El tipo de administrador principal especificado \"{0}\" no es v\u00e1lido." },
        { "EXSS_IPN", "No se ha especificado ning\u00fan nombre de principal administrador." +
                    "\nEspecifique un nombre de usuario v\u00e1lido para utilizarlo como tal." },
        { "EXSS_IPDN", "Falta el nombre de dominio de gesti\u00f3n de un principal administrador, o no es v\u00e1lido." +
                     "\nEscriba el nombre del dominio de gesti\u00f3n." },
        { "EXSS_IPDT", "Falta el tipo de dominio de gesti\u00f3n de un principal administrador, o no es v\u00e1lido." +
                     "\nEscriba el tipo de dominio de gesti\u00f3n." },
        { "EXSS_BRT", "Se ha utilizado un tipo de s\u00edmbolo de seguridad no v\u00e1lido para solicitar un intercambio de autenticaci\u00f3n." +
                    "\nP\u00f3ngase en contacto con su proveedor de servicio t\u00e9cnico de Sun Microsystems." },
        { "EXSS_BAT", "Se ha utilizado un tipo de s\u00edmbolo de seguridad no v\u00e1lido para autenticar un usuario durante el intercambio de autenticaci\u00f3n." },
        { "EXSS_NVA", "Se ha realizado un intento de verificar un s\u00edmbolo de autenticador para la autenticaci\u00f3n d\u00e9bil." },
        { "EXSS_NVR", "Imposible autenticar el usuario mediante la autenticaci\u00f3n d\u00e9bil. Se ha intercambiado un s\u00edmbolo de autenticaci\u00f3n incorrecto." +
                    "\nP\u00f3ngase en contacto con su proveedor de servicio t\u00e9cnico de Sun Microsystems." },
        { "EXSS_BCT", "El servidor de gesti\u00f3n ha devuelto un s\u00edmbolo de seguridad de confirmaci\u00f3n no v\u00e1lido." +
                    "\nP\u00f3ngase en contacto con su proveedor de servicio t\u00e9cnico de Sun Microsystems." },
        { "EXSS_BSA", "Se ha especificado un nombre de algoritmo no v\u00e1lido o nulo para la autenticaci\u00f3n {0}." +
                    "\nP\u00f3ngase en contacto con su proveedor de servicio t\u00e9cnico de Sun Microsystems." },
        { "EXSS_BKS", "Se ha especificado un tama\u00f1o de clave no v\u00e1lido para la autenticaci\u00f3n {0}." +
                    "\nP\u00f3ngase en contacto con su proveedor de servicio t\u00e9cnico de Sun Microsystems." },
        { "EXSS_NDA", "El proveedor de seguridad {0} no implementa el algoritmo de compendio de mensajes {1}." +
                    "\nP\u00f3ngase en contacto con su proveedor de servicio t\u00e9cnico de Sun Microsystems." },
        { "EXSS_NSA", "El proveedor de seguridad {0} no implementa el algoritmo de firma digital {1}." +
                    "\nP\u00f3ngase en contacto con su proveedor de servicio t\u00e9cnico de Sun Microsystems." },
        { "EXSS_NKA", "El proveedor de seguridad {0} no implementa el algoritmo de generaci\u00f3n de claves {1}." +
                    "\nP\u00f3ngase en contacto con su proveedor de servicio t\u00e9cnico de Sun Microsystems." },
        { "EXSS_SPI", "El proveedor de seguridad {0} no est\u00e1 instalado en este sistema." +
                    "\nP\u00f3ngase en contacto con su proveedor de servicio t\u00e9cnico de Sun Microsystems." },
        { "EXSS_NRN", "El servicio de seguridad no ha podido inicializar el generador de n\u00fameros aleatorios." +
                    "\nP\u00f3ngase en contacto con su proveedor de servicio t\u00e9cnico de Sun Microsystems." },
        { "EXSS_NKP", "El servicio de seguridad ha encontrado un error no esperado al intentar generar un par de claves p\u00fablicas." +
                    "\nP\u00f3ngase en contacto con su proveedor de servicio t\u00e9cnico de Sun Microsystems." },
        { "EXSS_SNI", "El servicio de seguridad no ha inicializado las clases del algoritmo de seguridad con versi\u00f3n \"{0}\" antes de que se realizara un intento de utilizarlas." },
        { "EXSS_OOS", "El servicio de seguridad no puede abrir un canal de objetos para serializar los par\u00e1metros a fin de generar un compendio de mensajes seguro." },
        { "EXSS_USO", "El servicio de seguridad no ha podido serializar un objeto para generar un compendio de mensajes seguro." },
        { "EXSS_NBS", "El servicio de seguridad no ha podido generar una matriz de bytes de objetos serializada a fin de generar un compendio de mensajes seguro." },
        { "EXSS_CSD", "El servicio de seguridad ha encontrado un error no esperado al generar una firma digital." },
        { "EXSS_CVD", "El servicio de seguridad ha encontrado un error no esperado al verificar una firma digital." },
        { "EXSS_VBA", "Se ha solicitado un s\u00edmbolo de seguridad del verificador y no ha terminado el intercambio de autenticaci\u00f3n." },
        { "EXSS_BVT", "Se ha utilizado un tipo de seguridad no v\u00e1lido para verificar un mensaje de llamada a m\u00e9todo." },
        { "EXSS_BVD", "El s\u00edmbolo de seguridad del verificador del cliente conten\u00eda un compendio de mensaje o una firma digital no v\u00e1lidos." },
        { "EXSS_BEP", "No se ha podido desencriptar la contrase\u00f1a encriptada con la clave especificada." +
                    "\nEscriba una contrase\u00f1a de 16 caracteres como m\u00e1ximo." },
        { "EXSS_NAX", "La funci\u00f3n {0} no puede ejecutarse hasta haber completado un intercambio de autenticaci\u00f3n de forma satisfactoria." +
                    "\nP\u00f3ngase en contacto con su proveedor de servicio t\u00e9cnico de Sun Microsystems." },
        { "EXSS_VFR", "Advertencia: Los datos enviados por el cliente de Solaris Management Console no son los mismos que los recibidos por el servidor.  Quiz\u00e1s haya ocurrido una alteraci\u00f3n de la seguridad, posiblemente una irrupci\u00f3n en la red.  Consulte la informaci\u00f3n adicional del Visualizador de registros." },
        {"LibraryNotLoaded", "Biblioteca nativa {0} no cargada. Puede deberse a que no se admita la plataforma Solaris (se REQUIERE SunOS 5.8 o posterior) o que la instalaci\u00f3n del paquete est\u00e1 incompleta." },
        {"InvalidAuditCode", "C\u00f3digo del estado de la auditor\u00eda no v\u00e1lido." },
        {"RetryLimitExceeded", "Se ha alcanzado el l\u00edmite m\u00e1ximo de reintentos. No se aceptar\u00e1n m\u00e1s intentos de autenticaci\u00f3n." },
        { "SessionNotReady", "Se ha intentado llamar a un m\u00e9todo con una sesi\u00f3n protegida no establecida o caducada." },
        { "NoFlavorConfiged", "No se han configurado tipos de autenticaci\u00f3n en el servidor." },
        { "_end_", "_end_" }
        
    };

    /**
     * ListResourceBundle calls this to get the table when the first lookup happens and keeps its
     * own copy of the pairs afterwards, so the array is not read again on every key lookup.
     */
    public Object[][] getContents()
    {
        // The shared static array is returned directly rather than copied, so every instance of
        // this bundle is built from the same table of pairs.
        return contents;
    }

}

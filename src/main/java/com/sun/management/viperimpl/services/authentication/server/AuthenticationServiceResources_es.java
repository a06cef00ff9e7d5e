/*
 * Supplies Spanish text for the authentication service's log messages as a ListResourceBundle that
 * ResourceBundle lookups read through getContents. The messages report session open, close and
 * timeout, login failures, and client-server mismatches in authentication type, algorithms or key
 * size. Most values are MessageFormat patterns whose numbered placeholders the caller fills with
 * user names, system names, session identifiers, or client and server settings. Keys missing here
 * resolve through the ResourceBundle parent chain, if a parent bundle exists.
 */
package com.sun.management.viperimpl.services.authentication.server;

import java.util.ListResourceBundle;

/**
 * Because the class name carries the _es suffix, ResourceBundle.getBundle selects it for a Spanish
 * locale under the base name without that suffix. The superclass builds its key lookup from the
 * table once, on first use.
 */
public class AuthenticationServiceResources_es extends ListResourceBundle {

  /**
   * Hands back the shared static array itself, not a copy, so every call returns the same rows.
   */
  public Object[][] getContents() {
      return contents;
  }

  /**
   * Placeholders bind to argument positions, not to sentence order. LMD_LoginBadUser prints {1}
   * before {0}, so with arguments "user1" and "host1" it reads "...desde el sistema "host1"...
   * cuenta de usuario no válida "user1"." Several entries take the user as {0} and the system as
   * {1}. LMD_RetryLimitExceeded instead takes the system as {0} and a client identifier as {1},
   * and the session entries add an identifier as {2}. Long values are split with + but form one
   * constant string at compile time. A translation must keep every placeholder index its caller
   * supplies.
   */
  final static Object[][] contents = {
     // NOTE: The value strings in this file containing "{0}" are processed
     // by the java.text.MessageFormat class.  Any single quotes appearing
     // within the value strings must be doubled up to two single quotes:
     // MessageFormat uses single quotes to quote message format specials.
     // For example: "don''t"

     { "locale_file_version",        "1.0" },
     { "LMS_AuthSvcName",            "Servicio de autenticación" },
     { "LMS_SvcError",               "Error del servicio de autenticación" },
     { "LMD_VersionMismatch",        "El cliente de autenticación del usuario \"{0}\" del sistema \"{1}\" "
                                     + "es incompatible con el servidor; la versión del cliente es \"{2}\" y la del servidor es \"{3}\"." },
     { "LMD_NoSessionId",            "El servidor de autenticación no ha podido generar un identificador de seguridad exclusivo para "
                                     + "establecer una sesión protegida para el usuario \"{0}\" del sistema \"{1}\"." },
     { "LMS_SessionOpened",          "Sesión abierta" },
     { "LMD_BadSecondStep",          "Se ha realizado un intento de completar el paso 2 del intercambio de administración sin haber establecido "
                                     + "un contexto de seguridad en el paso 1 del intercambio; identificador de seguridad = \"{0}\"." },
     { "LMD_LoginSuccessful",        "Se ha establecido una sesión protegida para el usuario \"{0}\" desde el sistema \"{1}\" con "
                                     + "identificador de sesión {2}." },
     { "LMS_SessionClosed",          "Sesión cerrada" },
     { "LMD_LogoutSuccessful",       "Se ha cerrado la sesión segura para el usuario \"{0}\" desde el sistema \"{1}\" con "
                                     + "identificador de sesión {2}." },
     { "LMD_SessionTimeout",         "Se ha agotado el tiempo de espera de una sesión segura, y se ha cerrado dicha "
                                     + "sesión para el usuario \"{0}\" desde el sistema \"{1}\" con identificador de sesión {2}." },
     { "LMS_SecurityError",          "Error de seguridad" },
     { "LMD_AuthTypeMismatch",       "El tipo de autenticación de cliente \"{0}\" no es el mismo que el tipo de autenticación "
                                     + "de servidor de gestión \"{1}\"."  },
     { "LMD_DigestAlgoMismatch",     "El algoritmo de compendio de mensajes del tipo de autenticación compendio de cliente \"{0}\" "
                                     + "no es el mismo que el algoritmo del servidor de gestión \"{1}\"."  },
     { "LMD_SignAlgoMismatch",       "El algoritmo de firma digital del tipo de autenticación compendio del cliente \"{0}\" no es el "
                                     + "mismo que el algoritmo del servidor de gestión \"{1}\"."  },
     { "LMD_KeyAlgoMismatch",        "El algoritmo de generación de par de claves de tipo de autenticación de compendio del "
                                     + "cliente \"{0}\" no es el mismo que el algoritmo del servidor de gestión \"{1}\"."  },
     { "LMD_KeySizeMismatch",        "La fuerza de la clave de tipo de autenticación de compendio del cliente \"{0}\" no es la misma que "
                                     + "la fuerza del servidor de gestión \"{1}\"."  },
     { "LMD_NoSvrPwdHash",           "El servidor de gestión no ha podido recuperar la contraseña de UNIX del usuario desde el sistema "
                                     + "operativo de la plataforma." },
     { "LMS_LoginFailed",            "Autenticación no satisfactoria" },
     { "LMD_LoginBadUser",           "Inicio de sesión desde el sistema \"{1}\" no satisfactorio debido a una cuenta de usuario "
                                     + "no válida \"{0}\"." },
     { "LMD_LoginBadPwd",            "No se ha autenticado el usuario \"{0}\" del sistema \"{1}\", por contraseña incorrecta." },
     { "LMD_LoginBadOthers",         "El usuario \"{0}\" del sistema \"{1}\" no puede iniciar la sesión por otras razones, como "
                                     + "por ejemplo que la cuenta está bloqueada, o que ha intentado iniciar la sesión directamente en una cuenta de rol." },
     { "LMD_RetryLimitExceeded",     "Inicios de sesión no satisfactorios consecutivos desde el sistema \"{0}\" con el "
                                     + "identificador de cliente \"{1}\"." },
     { "LMD_BadAuthToken",           "El cliente de gestión no ha pasado un símbolo de autenticador de seguridad válido al servidor de gestión "
                                     + "durante el paso 2 del cambio de autenticación." },
     { "LMD_DecryptPwdFailed",       "El servidor de gestión no ha podido descifrar la contraseña del usuario \"{0}\"." },
     { "LMD_DecryptSKeyFailed",      "El servidor de gestión no ha podido descifrar la clave de sesión durante la autenticación para el usuario \"{0}\"." },

     { "_end_", "_end_" }

  };
}

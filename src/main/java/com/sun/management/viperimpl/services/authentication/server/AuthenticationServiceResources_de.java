/*
 * Holds the German texts the authentication service uses for its name, session events, login
 * failures and key-exchange failures, in a ListResourceBundle whose single static table
 * getContents returns. Most texts are patterns with indexed placeholders. Callers must pass
 * arguments in the order each key expects, not in the order they appear in the sentence.
 */
package com.sun.management.viperimpl.services.authentication.server;

import java.util.ListResourceBundle;

/**
 * Defines no constructor or state; ResourceBundle loading creates it through the implicit public
 * constructor and reads the table through getContents.
 */
public class AuthenticationServiceResources_de extends ListResourceBundle {

    /**
     * Argument order is not uniform across keys. In most login and session entries the user is {0}
     * and the host {1}, but LMD_LoginBadUser prints {1} before {0}: arguments u1 and h1 give
     * "Anmeldung von Host "h1" fehlgeschlagen wegen ungültigen Benutzerkontos "u1"."
     * LMD_RetryLimitExceeded instead takes the host as {0} and a client ID as {1}, and
     * LMD_VersionMismatch takes four arguments. The mismatch entries put the client value in {0}
     * and the server value in {1}. LMD_NoSvrPwdHash and LMD_BadAuthToken take no arguments, like
     * every LMS_ entry.
     */
    static final Object[][] contents = {

	{ "locale_file_version", "1.0" },

        {"LMS_AuthSvcName", "Authentifizierungs-Service"},

        {"LMS_SvcError", "Fehler beim Authentifizierungs-Service"},

        {"LMD_VersionMismatch", "Der Authentifizierungs-Client des Benutzers \"{0}\""
	+ " von Host \"{1}\" ist nicht kompatibel mit dem Server; "
        + "die Client-Version ist \"{2}\", die Server-Version dagegen \"{3}\"."},

        {"LMD_NoSessionId", "Der Authentifizierungs-Server konnte keine eindeutige "
        + "Sicherheits-ID f\u00FCr eine sichere Sitzung des Benutzers \"{0}\" von Host "
        + "\"{1}\" generieren."},

        {"LMS_SessionOpened", "Sitzung ge\u00F6ffnet"},

        {"LMD_BadSecondStep", "Es wurde versucht, Schritt 2 des Authentifizierungsaustausches abzuschlie\u00DFen, "
        + "ohne zuvor in Schritt 1 des Austausches einen Sicherheitskontext zu erstellen; "
        + "Sicherheits-ID = \"{0}\"."},

        {"LMD_LoginSuccessful", "Eine sichere Sitzung wurde f\u00FCr Benutzer \"{0}\""
        + " von Host \"{1}\" mit der Sitzungs-ID {2} aufgebaut."},

        {"LMS_SessionClosed", "Sitzung geschlossen"},

        {"LMD_LogoutSuccessful", "Eine sichere Sitzung wurde f\u00FCr Benutzer \"{0}\""
        + " von Host \"{1}\" mit der Sitzungs-ID {2} geschlossen."},

        {"LMD_SessionTimeout", "Eine sichere Sitzung wurde nach Zeit\u00FCberschreitung f\u00FCr Benutzer \"{0}\""
        + " von Host \"{1}\" mit der Sitzungs-ID {2} geschlossen."},

        {"LMS_SecurityError", "Sicherheitsfehler"},

        {"LMD_AuthTypeMismatch", "Die Authentifizierungsart \"{0}\" des Clients ist nicht dieselbe wie die "
        + "Authentifizierungsart \"{1}\" des Verwaltungs-Servers."},

        {"LMD_DigestAlgoMismatch", "Der Algorithmus \"{0}\" f\u00FCr den Nachrichtenauszug der Authentifizierungsart des "
        + "Client-Auszugs ist nicht derselbe wie der Algorithmus \"{1}\" des Verwaltungs-Servers."},

        {"LMD_SignAlgoMismatch", "Der Algorithmus \"{0}\" f\u00FCr die digitale Signatur der Authentifizierungsart des "
        + "Client-Auszugs ist nicht derselbe wie der Algorithmus \"{1}\" des Verwaltungs-Servers."},

        {"LMD_KeyAlgoMismatch", "Der Algorithmus \"{0}\" f\u00FCr die Schl\u00FCsselpaargenerierung der Authentifizierungsart des "
        + "Client-Auszugs ist nicht derselbe wie der Algorithmus \"{1}\" des Verwaltungs-Servers."},

        {"LMD_KeySizeMismatch", "Die Tastenpriorit\u00E4t \"{0}\" der Authentifizierungsart des "
        + "Client-Auszugs ist nicht dieselbe wie die Schl\u00FCsselpriorit\u00E4t \"{1}\" des Verwaltungs-Servers."},

        {"LMD_NoSvrPwdHash", "Der Verwaltungs-Server konnte das UNIX-Passwort des Benutzers nicht vom Betriebssystem "
        + "der Plattform abrufen."},

        {"LMS_LoginFailed", "Authentifizierung fehlgeschlagen"},

        {"LMD_LoginBadUser", "Anmeldung von Host \"{1}\" fehlgeschlagen wegen ung\u00FCltigen Benutzerkontos \"{0}\"."},

        {"LMD_LoginBadPwd", "Benutzer \"{0}\" von Host \"{1}\" wurde wegen eines falschen "
        + "Passworts nicht authentifiziert."},

        {"LMD_LoginBadOthers", "Benutzer \"{0}\" von Host \"{1}\" kann sich aus anderen "
        + "Gr\u00FCnden nicht anmelden, beispielsweise ist ein Konto gesperrt oder es wurde versucht, sich direkt "
        + "an einem Aufgabenbereichskonto anzumelden."},

        {"LMD_RetryLimitExceeded", "Folgeanmeldung von Host \"{0}\" schl\u00E4gt fehl mit Client-ID \"{1}\"."},

        {"LMD_BadAuthToken", "Der Verwaltungs-Client hat in Schritt 2 des Authentifizierungsaustausches "
        + "kein g\u00FCltiges Authentifizierungssicherheits-Token an den Verwaltungs-Server weitergeleitet."},

        {"LMD_DecryptPwdFailed", "Der Verwaltungs-Server konnte das Passwort f\u00FCr Benutzer \"{0}\" nicht "
        + "entschl\u00FCsseln."},

        {"LMD_DecryptSKeyFailed", "Der Verwaltungs-Server konnte bei der Authentifizierung den Sitzungsschl\u00FCssel "
        + "nicht entschl\u00FCsseln f\u00FCr Benutzer \"{0}\"."},

// PLEASE ADD YOUR MESSAGES BEFORE THIS LINE.
        { "_end_", "_end_" }
    };

    /**
     * Returns the table itself, not a copy. It ends with the _end_ row, which maps _end_ to itself
     * like any other key.
     */
    public Object[][] getContents() { return contents; }

}

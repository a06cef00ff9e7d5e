/*
 * Supplies German text for authentication and security-service error messages, keyed by short
 * codes such as EXSS_UNA. The only data is the static contents table, which getContents hands to
 * ListResourceBundle, and a lookup by key then returns the matching German string. Several
 * messages hold {0} and {1} positional placeholders, so whoever formats them must pass arguments
 * in the order the text expects. No state exists beyond the static table, and no call order is
 * needed apart from ListResourceBundle's own lazy loading.
 */
package com.sun.management.viperimpl.services.authentication;

import java.util.ListResourceBundle;

/**
 * German-language variant of the exception message bundle. ResourceBundle.getBundle selects it by
 * the "_de" suffix for German locales. A key missing here is looked up in the parent bundle, when
 * one exists, instead of failing. Keys must therefore match the ones the base bundle and its
 * callers use exactly.
 */
public class ExceptionResources_de extends ListResourceBundle {

  /**
   * ListResourceBundle calls this lazily and copies the pairs into its own lookup table. The
   * shared static array is returned as is, so its rows must not be changed at run time. A null key
   * or value makes that loading throw NullPointerException. With a duplicate key, only one value
   * is kept.
   */
  public Object[][] getContents() {
    // The method takes no locale and does no work of its own, so the language served depends only
    // on ResourceBundle choosing this class. Adding or changing a message means editing a row of
    // contents, not this method.
    return contents;
  }
  /**
   * Each row pairs a key with its German text, and the + concatenations are joined at compile time
   * into one string per key. Embedded \n splits a message into lines, and \" puts quotes around a
   * placeholder, as in EXSS_UAF. As an example, if EXSS_NDA is formatted with
   * java.text.MessageFormat and the arguments "P" and "MD5", the first line reads "Der
   * Sicherheits-Provider P implementiert den Message Digest-Algorithmus MD5 nicht." If the texts
   * go through MessageFormat, a single quote added to any of them would need doubling. To
   * ListResourceBundle, locale_file_version and _end_ are ordinary pairs that getString returns
   * like any other key.
   */
  static final Object[][] contents = {
    {"locale_file_version", "1.0"},

    {"EXSS_UNA",
    "Der Verwaltungsserver kann Ihre Identität nicht " +
    "authentifizieren. Vergewissern Sie sich, dass Ihr " +
    "Benutzername sowie Ihr Passwort korrekt sind und versuchen Sie es " +
    "erneut."},

    {"EXSS_BUI",
    "In der Authentifizierungsanforderung zum Verwaltungsserver " +
    "wurde eine ungültige Benutzeridentität angegeben"},

    {"EXSS_BUP",
    "Es wurde ein ungültiges Benutzerpasswort " +
    "eingegeben. Der Sicherheitsdienst kann kein verschlüsseltes " +
    "Passwort generieren."},

    {"EXSS_UAF",
    "Der angegebene Authentifizierungstyp \"{0}\" " +
    "wurde von AdminSuite nicht erkannt."},

    {"EXSS_IPT",
    "Der angegebene Administrator-Hauptelementtyp " +
    "\"{0}\" ist ungültig."},

    {"EXSS_IPN",
    "Es wurde kein Administrator-Hauptelementname " +
    "angegeben.\n" +
    "Geben Sie einen gültigen Benutzernamen ein, der als " +
    "Administrator-Hauptelementname verwendet werden soll."},

    {"EXSS_IPDN",
    "Der Name der Verwaltungs-Domain für ein " +
    "Administrator-Hauptelement fehlt oder ist ungültig.\n" +
    "Geben Sie einen Namen für die Verwaltungs-Domain ein."},

    {"EXSS_IPDT",
    "Der Typ der Verwaltungs-Domain für ein " +
    "Administrator-Hauptelement fehlt oder ist ungültig.\n" +
    "Geben Sie einen Typ für die Verwaltungs-Domain ein."},

    {"EXSS_BRT",
    "Für einen Datenaustausch zur Authentifizierung " +
    "wurde ein ungültiger Typ eines Sicherheits-Tokens " +
    "verwendet.\n" +
    "Setzen Sie sich mit dem Technischen Kundendienst von Beispiel " +
    "Systeme in Verbindung."},

    {"EXSS_BAT",
    "Während eines Datenaustausch zur " +
    "Authentifizierung wurde zur Authentifizierung eines Benutzers ein " +
    "ungültiger Typ eines Sicherheits-Tokens verwendet."},

    {"EXSS_NVA",
    "Es wurde versucht, einen " +
    "Authentifizierungs-Token für schwache Authentifizierung zu " +
    "verifizieren."},

    {"EXSS_NVR",
    "Benutzer kann durch schwache Authentifizierung " +
    "nicht authentifiziert werden. Es wurde das falsche " +
    "Authentifizierungs-Token ausgetauscht.\n" +
    "Setzen Sie sich mit dem Technischen Kundendienst von Beispiel " +
    "Systeme in Verbindung."},

    {"EXSS_BCT",
    "Vom Verwaltungsserver wurde ein ungültiges " +
    "Sicherheits-Token zur Bestätigung zurückgegeben.\n" +
    "Setzen Sie sich mit dem Technischen Kundendienst von Beispiel " +
    "Systeme in Verbindung."},

    {"EXSS_BSA",
    "Für die {0}-Authentifizierung wurde ein ungültiger bzw. " +
    "leerer Name für den Sicherheitsalgorithmus angegeben.\n" +
    "Setzen Sie sich mit dem Technischen Kundendienst von Beispiel " +
    "Systeme in Verbindung."},

    {"EXSS_BKS",
    "Für die {0}-Authentifizierung wurde eine ungültige " +
    "Schlüsselgröße angegeben.\n" +
    "Setzen Sie sich mit dem Technischen Kundendienst von Beispiel " +
    "Systeme in Verbindung."},

    {"EXSS_NDA",
    "Der Sicherheits-Provider {0} implementiert den " +
    "Message Digest-Algorithmus {1} nicht.\n" +
    "Setzen Sie sich mit dem Technischen Kundendienst von Beispiel " +
    "Systeme in Verbindung."},

    {"EXSS_NSA",
    "Der Sicherheits-Provider {0} implementiert den " +
    "digitalen Signaturalgorithmus {1} nicht.\n" +
    "Setzen Sie sich mit dem Technischen Kundendienst von Beispiel " +
    "Systeme in Verbindung."},

    {"EXSS_NKA",
    "Der Sicherheits-Provider {0} implementiert den " +
    "Schlüsselerzeugungsalgorithmus {1} nicht.\n" +
    "Setzen Sie sich mit dem Technischen Kundendienst von Beispiel " +
    "Systeme in Verbindung."},

    {"EXSS_SPI",
    "Der Sicherheits-Provider {0} ist auf diesem " +
    "System nicht installiert.\n" +
    "Setzen Sie sich mit dem Technischen Kundendienst von Beispiel " +
    "Systeme in Verbindung."},

    {"EXSS_NRN",
    "Der Sicherheitsdienst konnte den " +
    "Zufallszahlengenerator nicht initialisieren.\n" +
    "Setzen Sie sich mit dem Technischen Kundendienst von Beispiel " +
    "Systeme in Verbindung."},

    {"EXSS_NKP",
    "Beim Generieren eines " +
    "öffentlichen Schlüsselpaares stieß der Sicherheitsdienst auf einen " +
    "unerwarteten Fehler.\n" +
    "Setzen Sie sich mit dem Technischen Kundendienst von Beispiel " +
    "Systeme in Verbindung."},

    {"EXSS_SNI",
    "Der Sicherheitsdienst hat die Klassen \"{0}\" " +
    "der Engine für den Variantensicherheitsalgorithmus vor deren " +
    "Verwendung nicht initialisiert."},

    {"EXSS_OOS",
    "Der Sicherheitsdienst kann zur " +
    "Serialisierung von Parametern zur Erzeugung eines sicheren " +
    "Message Digests keinen Objekt-Stream öffnen."},

    {"EXSS_USO",
    "Der Sicherheitsdienst konnte zur Erzeugung eines " +
    "sicheren Message Digests ein Objekt" +
    "nicht serialisieren."},

    {"EXSS_NBS",
    "Der Sicherheitsdienst konnte zur Erzeugung eines " +
    "sicheren Message Digests kein serialisiertes Byte-Array eines " +
    "Objektes generieren."},

    {"EXSS_CSD",
    "Beim Generieren einer digitalen Signatur stieß " +
    "der Sicherheitsdienst auf einen unerwarteten Fehler."},

    {"EXSS_CVD",
    "Beim Verifizieren einer digitalen Signatur " +
    "stieß der Sicherheitsdienst auf einen unerwarteten Fehler."},

    {"EXSS_VBA",
    "Es wurde ein Sicherheits-Token zur " +
    "Verifizierung angefordert; der Datenaustausch zur Authentifizierung " +
    "wurde jedoch nicht abgeschlossen."},

    {"EXSS_BVT",
    "Zur Verifizierung einer Meldung zum " +
    "Methodenaufruf wurde ein ungültiger Typ eines Sicherheits-Tokens " +
    "verwendet."},

    {"EXSS_BVD",
    "Das Sicherheits-Token zur Verifizierung vom " +
    "Client enthielt ein Message Digest bzw. eine digitale Signatur, die " +
    "leer bzw. ungültig waren."},

    {"EXSS_BEP",
    "Das verschlüsselte Passwort konnte mit dem " +
    "angegebenen Schlüssel nicht entschlüsselt werden.\n" +
    "Geben Sie ein Passwort von maximal 16 Zeichen ein."},

    {"EXSS_NAX",
    "Die Funktion {0} kann erst nach erfolgreichem " +
    "Abschluss des Datenaustausches zur Authentifizierung ausgeführt " +
    "werden.\n" +
    "Setzen Sie sich mit dem Technischen Kundendienst von Beispiel " +
    "Systeme in Verbindung."},

    {"EXSS_VFR",
    "Warnung! Die vom Solaris Management Console-Client " +
    "gesendeten Daten stimmen nicht mit den vom Server " +
    "empfangenen Daten \u00fcberein.  Dies k\u00f6nnte auf eine " +
    "Sicherheitsverletzung, m\u00f6glicherweise einen " +
    "Netzwerkeinbruch, hindeuten.  Zus\u00e4tzliche " +
    "Informationen finden Sie im Protokoll-Viewer."},

    {"LibraryNotLoaded",
    "Native Bibliothek {0} wurde nicht geladen. " +
    "Dies kann an einer nicht unterstützten Solaris-Plattform " +
    "(SunOS 5.8 oder spätere Versionen sind ERFORDERLICH) " +
    "einer unvollständigen Package-Installation liegen."},

    {"InvalidAuditCode",
    "Ungültiger Status-Kode für das Auditing." },

    {"RetryLimitExceeded",
    "Das Maximum für wiederholte Versuche wurde erreicht. Weitere Authentifizierungen werden nciht akzeptiert."},

    {"SessionNotReady",
    "Aufruf einer Methode vor Herstellung bzw. nach Ablauf einer sicheren Sitzung ."},

    {"NoFlavorConfiged",
    "Auf dem Server sind keine Authentifizierungsvarianten konfiguriert."},
    {"_end_","_end_"}
  };
}

/*
 * Supplies the Swedish-locale exception message text as a ListResourceBundle, keyed by error
 * identifiers. ResourceBundle lookup reaches this table through the _sv class-name suffix and
 * calls getContents to build its key map, and keys absent here are sought in parent bundles.
 * Messages carry positional placeholders such as {0} and {1}, which this class returns unfilled
 * for whatever formats them.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means key lookup and key listing come from the superclass and
 * depend only on the array that getContents returns.
 */
public class ExceptionResources_sv extends ListResourceBundle {

  /**
   * Each row pairs a key with one message string, and keys must be distinct because the bundle
   * maps each key to a single value. The locale_file_version and _end_ rows are ordinary entries
   * that lookup treats like any other key. Placeholder numbers fix where each argument lands in
   * the text; for example, UserNoPermission puts the user name at {0} and the permission at {1},
   * so arguments must be supplied in that order.
   */
  static final Object[][] contents =
    {
      {"locale_file_version", "1.0"},
        {"UnexpectedException", "Oväntat undantagsfel"},
        {"InvalidToken", "Ogiltig säkerhetsnyckel"},
        {"LibraryNotLoaded", "Det systemberoende biblioteket {0} har inte startats"},
        {"DependencyDeadlock", "Starten av tjänsten {0} avbröts pga beroendelåsning."},
        {"ContainerAgentNotFound", "Det gick inte att hitta någon behållare/agent för tjänsten {0}."},
        {"XCProviderNotFound", "Ingen extern klientleverantör stöder klienttypen {0}"},
        {"XCProviderLoadError", "Ingen extern klientleverantör kan laddas för klienttypen {0} {1}"},
        {"ToolNotFound", "Det går inte att hitta verktyget {0}"},
        {"ServiceNotFound", "Det går inte att hitta tjänsten {0}"},
        {"BadPersistenceData", "Ogiltig dataserie: {0}"},
        {"BadPersistenceVersion", "Ogiltiga versioner av lagrade data: {0}"},
        {"BadPersistenceKey", "Ogiltig efterlysningsnyckel: {0}"},
        {"ClassNotFound", "Klassen hittades inte: {0}"},
        {"InitFailed", "Det går inte att starta: {0}"},
        {"DataNotFound", "Det går inte att hitta de data som är associerade med nyckeln {0}"},
        {"PDSCorrupted", "Persistence-datalagret är skadat."},
        {"PDSRWError", "Det går inte att läsa eller skriva i persistence-datafilen {0}."},
        {"PDSSaveFailed", "Det går inte att spara persistence-data i filen {0}."},
        {"InvalidParameter", "Ogiltig parameter: {0}"},
        {"UserNoPermission", "Användaren {0} har inte behörigheten {1}"},
        {"UserNoLaunchPermission", "Användaren {0} är inte behörig att köra {1}"},
        {"AuthorImplNotFound", "En implementeringskomponent saknas i verifieringstjänsten"},

        {"DupUserCredentialOptions", "Dubblerade användaruppgifter har angetts för ett SMC-terminalkommando"},
        {"NullToolforVTerm", "Ogiltigt verktygsnamn för SMC-terminal: null"},
        {"VTermExecErr", "Det går inte att köra SMC-terminalen"},
        {"UnsupportedConsoleType", "Konsoltypen stöds inte"},
        {"UnsupportedLegacyType", "Äldre programtyp som inte stöds"},
        {"UnknownUserIdentity", "Det går inte att identifiera användaren"},
        {"LaunchCommandNotFound", "Startkommandot {0} gick inte att hitta."},
        {"MalformttedURL", "Det går inte att öppna en felformaterad URL {0}"},
        {"LaunchFailed", "Det gick inte att utföra kommandot {0}"},
        {"NoSecureSession", "Inte i någon verifierad session."},
        {"ResourceNotFound", "Resurspaketet {0} hittades inte."},
        {"ServerBindFailed", "Det går inte att koppla till servern på värden {0}."},
        {"UserLoginFailed", "Administrationsservern kan inte verifiera användaren {0}."},
        {"RoleLoginFailed", "Administrationsservern kan inte verifiera rollen {0}."},
        {"VersionIncompatible", "Det går inte att ansluta till en inkompatibel administrationsserver (version {0})."},
        {"InvalidServiceImpl", "Ogiltig tjänst. Inget tjänstgränssnitt hittades."},
        {"InvalidParamForXCP", "Fel parametrar för att skapa den externa klienttypen {0}."},
        {"InitStartBeanFailed", "Initieringen misslyckades för tjänsten {0}."},
        {"WriteLogFailed", "Det går inte att skapa en logg."},
        {"_end_", "_end_"}
    };
    
  /**
   * Returns the contents of the ResourceBundle
   * @returns Object[][] 
   */
  public Object[][] getContents() {
    // Returns the same static array on every call rather than a new one, and ListResourceBundle
    // reads it when it is first asked for a key.
    return contents;
  }
}

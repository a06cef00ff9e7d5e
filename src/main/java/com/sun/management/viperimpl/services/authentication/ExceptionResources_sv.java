/*
 * Supplies Swedish text for authentication and security error messages, keyed by short codes,
 * through the standard resource bundle mechanism. ResourceBundle.getBundle picks this class when
 * the requested locale is Swedish, because of the _sv suffix on the base name. It then calls
 * getContents and builds a key-to-value map from the returned pairs. A key not present here falls
 * through to a parent bundle, if one exists.
 */
package com.sun.management.viperimpl.services.authentication;

import java.util.ListResourceBundle;

/**
 * Callers fetch each message by its code with getString or getObject. Placeholders such as {0} and
 * {1} follow java.text.MessageFormat numbering, so a caller formatting with it must pass arguments
 * in that order. For example, the unsupported-algorithm messages take the security provider name
 * as {0} and the algorithm name as {1}.
 */
public class ExceptionResources_sv extends ListResourceBundle {

    /**
     * Every row is a two-element pair of key, then translated text. When ListResourceBundle builds
     * its lookup, a null key or value raises NullPointerException, and a repeated key keeps only
     * the later row. The locale_file_version row and the closing _end_ row are ordinary entries,
     * so they can be fetched like any message. Text containing \n spans several lines when shown.
     */
    static final Object[][] contents = {

{"locale_file_version", "1.0"},

{"EXSS_UNA", "Administrationsservern kan inte verifiera din identitet. Kontrollera att du har angett användarnamnet och lösenordet korrekt och försök igen."},
{"EXSS_BUI", "En ogiltig användaridentitet angavs i en verifieringsförfrågan till administrationsservern."},
{"EXSS_BUP", "Ett ogiltigt användarlösenord angavs, och säkerhetstjänsten kan inte generera ett krypterat lösenord."},
{"EXSS_UAF", "Den angivna verifieringstypen \"{0}\" är inte en av de typer som stöds av AdminSuite."},
{"EXSS_IPT", "Den angivna huvudadministratörstypen \"{0}\" är ogiltig."},
{"EXSS_IPN", "Inget huvudadministratörsnamn angavs.\nAnge ett giltigt användarnamn som ska användas som huvudadministratörsnamn."},
{"EXSS_IPDN", "Administrationsdomännamnet för en huvudadministratör saknas eller är ogiltigt.\nAnge administrationsdomännamnet."},
{"EXSS_IPDT", "Administrationsdomäntypen för en huvudadministratör saknas eller är ogiltig.\nAnge administrationsdomäntypen."},

{"EXSS_BRT", "En ogiltig variant av en säkerhetsnyckel användes för att begära ett verifieringsutbyte.\nKontakta din supportansvarige på Sun Microsystems."},
{"EXSS_BAT", "En ogiltig variant av en säkerhetsnyckel användes för att verifiera en användare under ett verfieringsutbyte."},
{"EXSS_NVA", "Det gjordes ett försök att kontrollera en verifieringsnyckel vid svag verifiering."},
{"EXSS_NVR", "Det gick inte att verifiera användaren med svag verifiering. Fel verifieringsnyckel överfördes.\nKontakta din supportansvarige på Sun Microsystems."},
{"EXSS_BCT", "En ogiltig kontrollsäkerhetsnyckel återsändes av administrationsservern.\nKontakta din supportansvarige på Sun Microsystems."},
{"EXSS_BSA", "Ett ogiltigt eller tomt säkerhetsalgoritmnamn angavs för verifieringen {0}.\nKontakta din supportansvarige på Sun Microsystems."},
{"EXSS_BKS", "En ogiltig nyckelstorlek angavs för verifieringen {0}.\nKontakta din supportansvarige på Sun Microsystems."},

{"EXSS_NDA", "Säkerhetsfunktionen {0} stöder inte algoritmen {1} för meddelandesammanfattning.\nKontakta din supportansvarige på Sun Microsystems."},
{"EXSS_NSA", "Säkerhetsfunktionen {0} stöder inte algoritmen {1} för digitala signaturer.\nKontakta din supportansvarige på Sun Microsystems."},
{"EXSS_NKA", "Säkerhetsfunktionen {0} stöder inte algoritmen {1} för nyckelgenerering.\nKontakta din supportansvarige på Sun Microsystems."},
{"EXSS_SPI", "Säkerhetsfunktionen {0} är inte installerad på den här datorn.\nKontakta din supportansvarige på Sun Microsystems."},

{"EXSS_NRN", "Säkerhetstjänsten kunde inte starta slumptalsgeneratorn.\nKontakta din supportansvarige på Sun Microsystems."},
{"EXSS_NKP", "Det uppstod ett oväntat fel när säkerhetstjänsten försökte skapa ett offentligt nyckelpar.\nKontakta din supportansvarige på Sun Microsystems."},


{"EXSS_SNI", "Säkerhetstjänsten startade inte klasserna \"{0}\"  till motorn i säkerhetsalgoritmen före ett försök att använda dem."},

{"EXSS_OOS", "Säkerhetstjänsten kan inte öppna en objektström som kan serialisera parametrarna som behövs för att skapa en säker meddelandesammanfattning."},
{"EXSS_USO", "Säkerhetstjänsten kunde inte serialisera ett objekt som behövs för att skapa en säker meddelandesammanfattning."},
{"EXSS_NBS", "Säkerhetstjänsten kunde inte skapa en serialiserad byte-sekvens med objekt som behövs för att skapa en säker meddelandesammanfattning."},

{"EXSS_CSD", "Det uppstod ett fel i säkerhetstjänsten när en digital signatur skulle skapas."},
{"EXSS_CVD", "Det uppstod ett fel i säkerhetstjänsten när en digital signatur skulle kontrolleras."},

{"EXSS_VBA", "En verifieringssäkerhetsnyckel begärdes och verifieringsutbytet slutfördes inte."},
{"EXSS_BVT", "En ogiltig typ av säkerhetsnyckel användes för att kontrollera ett metodanropsmeddelande."},
{"EXSS_BVD", "Verifieringssäkerhetsnyckeln från klienten innehöll en tom eller ogiltig meddelandesammanfattning eller digital signatur."},

{"EXSS_BEP", "Det krypterade lösenordet kunde inte dekrypteras med den angivna nyckeln.\nAnge ett lösenord som innehåller högst 16 tecken."},

{"EXSS_NAX", "Funktionen {0} kan inte köras förrän ett verifieringsutbyte har lyckats.\nKontakta din supportansvarige på Sun Microsystems."},

{"EXSS_VFR", "Varning! Data som skickades från SMC-klienten är inte desamma som de som togs emot av servern.  Det här kan tyda på ett säkerhetsfel, troligen ett nätverksintrång. Mer information finns i Log Viewer."},

{"LibraryNotLoaded", "Det systemberoende biblioteket {0} har inte startats. Det kan bero på att Solaris-plattformen inte stöds (SunOS 5.8 eller senare krävs) eller på en ofullständig paketinstallation."},
{"InvalidAuditCode", "Ogiltig övervakningsstatuskod."},
{"RetryLimitExceeded", "Gränsen för det maximala antalet försök har uppnåtts. Vidare verifiering tillåts inte."},
{"SessionNotReady", "Försök att anropa en metod när en säker session inte har upprättats eller när den har upphört att gälla."},
{"NoFlavorConfiged", "Inga verifieringsvarianter har konfigurerats på servern."},

{"_end_", "_end_"}

};

/**
 * Returns the static table itself rather than a copy. ListResourceBundle calls this when it first
 * needs a key and caches the resulting map, so edits to the array after that first lookup are not
 * seen by getString.
 */
public Object[][] getContents() {
    return contents;
}
}

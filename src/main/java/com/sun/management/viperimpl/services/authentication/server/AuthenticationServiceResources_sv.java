/*
 * Supplies Swedish texts for authentication-service messages as key/value pairs served by
 * java.util.ListResourceBundle. ResourceBundle.getBundle chooses it for a Swedish locale through
 * the _sv name suffix. Keys starting LMS_ hold short fixed titles with no slots. Keys starting
 * LMD_ hold longer sentences, most with numbered slots from {0} up to {3} for a user, host,
 * session ID, version or algorithm name. getContents is the only method and passes the static
 * table to the base class.
 */
package com.sun.management.viperimpl.services.authentication.server;

import java.util.ListResourceBundle;

/**
* <p>
* AuthenticationServiceResources_sv is a ListResourceBundle subclass holding the
* Swedish localized strings of the authentication service.
* </p>
*/
public class AuthenticationServiceResources_sv extends ListResourceBundle
{
    /*
    * The first entry is the file version and the last one is an end marker.
    */
    static final Object [][] contents = {
	{"locale_file_version","1.0"},
	{ "LMS_AuthSvcName", "Verifieringstjänst" },
	{ "LMS_SvcError", "Verifieringstjänstfel"},
	{ "LMD_VersionMismatch", "Verifieringsklienten för användaren \"{0}\" från värden \"{1}\" är inkompatibel med servern. Klientversionen är \"{2}\" och serverversionen är \"{3}\"." },
	{ "LMD_NoSessionId", "Verifieringsservern kunde inte skapa ett unikt säkerhets-ID för en säker session för användaren \"{0}\" från värden \"{1}\"." },
	{ "LMS_SessionOpened", "Sessionen inleddes" },
	{ "LMD_BadSecondStep", "Det gjordes ett försök att slutföra steg 2 i verifieringsutbytet utan att en säkerhetskontext hade upprättats under steg 1 i utbytet. Säkerhets-ID = \"{0}\"." },
	{ "LMD_LoginSuccessful", "En säker session upprättades för användaren \"{0}\" från värden \"{1}\" med sessions-ID {2}." },
	{ "LMS_SessionClosed", "Sessionen avslutades" },
	{ "LMD_LogoutSuccessful", "En säker session avslutades för användaren \"{0}\" från värden \"{1}\" med sessions-ID {2}." },
	{ "LMD_SessionTimeout", "En säker session uppnådde tidsgränsen och avslutades för användaren \"{0}\" från värden \"{1}\" med sessions-ID {2}." },
	{ "LMS_SecurityError", "Säkerhetsfel"},
	{ "LMD_AuthTypeMismatch", "Klientverifieringstypen \"{0}\" är inte densamma som administrationsserverns verifieringstyp \"{1}\"." },
	{ "LMD_DigestAlgoMismatch", "Meddelandesammanfattningsalgoritmen \"{0}\" för klientens sammanfattningsverifieringstyp är inte densamma som administrationsserverns algoritm \"{1}\"." },
	{ "LMD_SignAlgoMismatch", "Algoritmen för den digitala signaturen, \"{0}\", för klientens sammanfattningsverifieringstyp är inte densamma som administrationsserverns algoritm \"{1}\"." },
	{ "LMD_KeyAlgoMismatch", "Algoritmen för att skapa nyckelpar, \"{0}\", för klientens sammanfattningsverifieringstyp är inte densamma som administrationsserverns algoritm \"{1}\"." },
	{ "LMD_KeySizeMismatch", "Nyckelstyrkan \"{0}\" för klientens sammanfattningsverifieringstyp är inte densamma som administrationsserverns nyckelstyrka \"{1}\"." },
	{ "LMD_NoSvrPwdHash", "Administrationsservern kunde inte hämta användarens UNIX-lösenord från plattformsoperativsystemet." },
	{ "LMS_LoginFailed", "Äkthetskontrollen misslyckades"},
	{ "LMD_LoginBadUser", "Inloggning från värden \"{1}\" misslyckades för det ogiltiga användarkontot \"{0}\"." },
	{ "LMD_LoginBadPwd", "Användaren \"{0}\" från värden \"{1}\" verifierades inte på grund av fel lösenord." },
	{ "LMD_LoginBadOthers", "Användaren \"{0}\" från värden \"{1}\" kan inte logga in av andra orsaker, till exempel att kontot är låst eller att det gjordes ett försök att logga in ett rollkonto direkt." },
	{ "LMD_RetryLimitExceeded", "Efterföljande inloggning misslyckas från värden \"{0}\" med klient-ID \"{1}\"." },
	{ "LMD_BadAuthToken", "Administrationsklienten överförde ingen giltig säkerhetsnyckel för verifiering till administrationsservern under steg 2 av verifieringsutbytet." },
	{ "LMD_DecryptPwdFailed", "Lösenordet för användaren \"{0}\" kunde inte dekrypteras av administrationsservern." },
	{ "LMD_DecryptSKeyFailed", "Administrationsservern kunde inte dekryptera sessionsnyckeln under verifieringen av användaren \"{0}\"." },
	{ "_end_", "_end_" }
    };

    /**
     * ListResourceBundle calls this on the first key lookup and builds its map from the rows, so
     * every row must pair a non-null String key with a non-null value or that lookup throws.
     * Argument order is fixed by the slot numbers, not by where they appear in the text.
     * LMD_LoginBadUser prints {1}, the host, before {0}, the account, while LMD_RetryLimitExceeded
     * takes the host as {0} and the client ID as {1}.
     */
    public Object [] [] getContents () {
	// Hands back the shared static array, not a copy, so anyone holding the result must leave its
	// rows unchanged. The closing _end_ row is an ordinary pair to ListResourceBundle, so looking
	// it up returns the string _end_.
	return contents;
    }
}

package com.sun.management.viperimpl.services.authentication.server;

/**
 * <p> AuthenticationServiceResources_&lt;lang&gt; contains all of the user
 * visible Strings (whether they be message strings, error strings,
 * etc) for AuthenticationService and support classes.
 *
 */
public class AuthenticationServiceResources_it extends java.util.ListResourceBundle {
    /*
     * The "locale_file_version" entry holds the version of this resource data.
     */
    static final Object[][] contents = {
	/* 0 */
	{"locale_file_version", "1.0"},
        /* 1 */
	{"LMS_AuthSvcName", "Servizio di autenticazione"},
        /* 2 */
	{"LMS_SvcError", "Errore nel servizio di autenticazione"},
        /* 3 */
	{"LMD_VersionMismatch", "Il client di autenticazione dell´utente \"{0}\" dell´host \"{1}\" è incompatibile con il server; la versione del client è \"{2}\" e la versione del server è \"{3}\"."},
        /* 4 */
	{"LMD_NoSessionId", "Il server di autenticazione non ha potuto generare un identificativo di sicurezza unico per una sessione sicura dell´utente \"{0}\" dall´host \"{1}\"."},
        /* 5 */
        {"LMS_SessionOpened", "Sessione aperta"},
	/* 6 */
	{"LMD_BadSecondStep", "Si è cercato di completare il punto 2 dello scambio di autenticazione senza aver stabilito un contesto di sicurezza al punto 1; id di sicurezza = \"{0}\"."},
	/* 7 */
	{"LMD_LoginSuccessful", "È stata stabilita una sessione sicura per l´utente \"{0}\" dall´host \"{1}\" con identificativo di sessione {2}."},
	/* 8 */
	{"LMS_SessionClosed", "Sessione chiusa"},
	/* 9 */
	{"LMD_LogoutSuccessful", "È stata chiusa una sessione sicura per l´utente \"{0}\" dall´host \"{1}\" con identificativo di sessione {2}."},
	/* 10 */
	{"LMD_SessionTimeout", "È stato generato un timeout ed è stata chiusa una sessione sicura per l´utente \"{0}\" dall´host \"{1}\" con identificativo di sessione {2}."},
        /* 11 */
	{"LMS_SecurityError", "Errore di sicurezza"},
        /* 12 */
	{"LMD_AuthTypeMismatch", "Il tipo di autenticazione del client \"{0}\" non è uguale al tipo di autenticazione del server di gestione \"{1}\"."},
	/* 13 */
	{"LMD_DigestAlgoMismatch", "L´algoritmo di digest dei messaggi del tipo di autenticazione del client \"{0}\" non è uguale all´algoritmo del server di gestione \"{1}\"."},
	/* 14 */
	{"LMD_SignAlgoMismatch", "L´algoritmo di firma digitale del tipo di autenticazione del client \"{0}\" non è uguale all´algoritmo del server di gestione \"{1}\"."},
	/* 15 */
	{"LMD_KeyAlgoMismatch", "L´algoritmo di generazione delle coppie di chiavi del tipo di autenticazione del client \"{0}\" non è uguale all´algoritmo del server di gestione \"{1}\"."},
	/* 16 */
	{"LMD_KeySizeMismatch", "La robustezza della chiave del tipo di autenticazione del client \"{0}\" non è uguale a quella della chiave del server di gestione \"{1}\"."},
	/* 17 */
	{"LMD_NoSvrPwdHash", 
	 "Il server di gestione non è riuscito a richiamare la password UNIX dell'utente dal sistema operativo della piattaforma."},
	/* 18 */
	{"LMS_LoginFailed", "Autenticazione non riuscita"},
	/* 19 */
	{"LMD_LoginBadUser", "Login dall´host \"{1}\" non riuscito con l´account utente non valido \"{0}\"."},
	/* 20 */
	{"LMD_LoginBadPwd", "L´utente \"{0}\" dell´host \"{1}\" non è stato autenticato a causa di un errore nella password."},
	/* 21 */
	{"LMD_LoginBadOthers", "L´utente \"{0}\" dell´host \"{1}\" non riesce ad eseguire il login per altre ragioni, ad esempio perché l´account è bloccato o perché cerca di accedere direttamente a un account associato a un ruolo."},
	/* 22 */
	{"LMD_RetryLimitExceeded", "Login consecutivo non riuscito dall´host \"{0}\" con identificativo del client \"{1}\"."},
	/* 23 */
	{"LMD_BadAuthToken", "Il client di gestione non ha inoltrato un token di sicurezza valido al server di gestione durante il punto 2 dell'autenticazione."} ,
	/* 24 */
	{"LMD_DecryptPwdFailed", "Il server di gestione non è riuscito a decifrare la password per l´utente \"{0}\"."},
	/* 25 */
	{"LMD_DecryptSKeyFailed", "Il server di gestione non è riuscito a decifrare la chiave della sessione durante l´autenticazione dell´utente \"{0}\"."},
	/*
	 * END OF MATERIAL TO LOCALIZE 
	 */
	{"_end_", "_end_"}
    };
    
    /**
     * Returns the contents of this <code>ListResourceBundle</code>.
     * 
     * @return the contents of this <code>ListResourceBundle</code>.
     */
    public Object[][] getContents() { return contents; }
}

package com.sun.management.viperimpl.xml;

/**
 * <p> This class contains all of the user visible Strings (whether they be
 * message strings, error strings, etc) for the xml package and its classes.
 */
public class ExceptionResources_it extends java.util.ListResourceBundle {
    /*
     * The "locale_file_version" entry holds the version of this resource data.
     */
    static final Object[][] contents = {
    /* 0 */
    {"locale_file_version", "1.0"},  
    /* 1 */
    {"UnexpectedException", "Eccezione inattesa"},
    /* 2 */
    {"ParseError", "Errore di analisi: riga {0} di {1}\n\t{2}"},
    /* 3 */
    {"InvalidRootElement", "Elemento radice non valido. Elemento atteso: \"{0}\"."},
    /* 4 */
    {"InvalidBoolean", "Valore booleano non valido. Valore atteso: [true | false]."},
    /* 5 */
    {"InvalidScope", "Ambito \"{0}\" non valido."},
    /* 6 */
    {"InvalidToolContext", "Contesto del tool \"{0}\" non valido."},
        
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

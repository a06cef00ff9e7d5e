/*
 * Supplies Spanish text for XML-handling exception messages as a ListResourceBundle, whose
 * standard loading calls getContents once and indexes the key/value rows; numbered placeholders
 * such as {0} are left for the caller to fill.
 */
package com.sun.management.viperimpl.xml;

import java.util.ListResourceBundle;

public class ExceptionResources_es extends ListResourceBundle {
/**
 * Each row pairs a message key with its text; the final "_end_" pair carries no message.
 */
static final Object[][] contents = {
  { "locale_file_version", "1.0"},
  { "UnexpectedException", "Excepci\u00f3n no esperada"},
  { "ParseError", "Error de an\u00e1lisis: l\u00ednea {0} de {1}\n\t{2}"},
  { "InvalidRootElement", "Invalid root element. Se espera \"{0}\"."},
  { "InvalidBoolean", "Valor booleano no v\u00e1lido. Se espera [true | false]."},  
  { "InvalidScope", "Valor de \u00e1mbito no v\u00e1lido <bh\"{0}\"."},
  { "InvalidToolContext", "Valor de contexto de herramienta no v\u00e1lido \"{0}\"."},


  { "_end_", "_end_" }


};
/** Returns the lookup table.
 */
public Object[][] getContents() {
  // Hands back the shared static array itself, so changes by a caller would affect every instance.
  return contents;
};

};

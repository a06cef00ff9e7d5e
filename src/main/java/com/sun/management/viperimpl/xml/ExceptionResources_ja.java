/*
 * Supplies Japanese exception messages as a ListResourceBundle, pairing each key with a message
 * pattern whose numbered placeholders such as {0} are filled by the caller.
 */
package com.sun.management.viperimpl.xml;

import java.util.ListResourceBundle;

public class ExceptionResources_ja extends ListResourceBundle
{
    /**
     * Each row is a key and its value; the version and "_end_" rows are not messages.
     */
    static final Object[][] contents =
    {
        { "locale_file_version",  "1.0" },
        { "UnexpectedException"   , "予期しない例外" },
        { "ParseError"            , "解析エラー: {1} の {0} 行目\n\t{2}" },
        { "InvalidRootElement"    , "無効なルート要素です。期待値は \"{0}\" です。" },
        { "InvalidBoolean"        , "無効なブール型の値です。期待値は [true | false] です。" },
        { "InvalidScope"          , "無効なスコープ値です。\"{0}\"" },
        { "InvalidToolContext"    , "無効なツールコンテキスト値です。\"{0}\"" },

        { "_end_" , "_end_" }
    };

    public Object[][] getContents()
    {
        // Returns the shared array itself rather than a copy.
        return contents;
    }
}

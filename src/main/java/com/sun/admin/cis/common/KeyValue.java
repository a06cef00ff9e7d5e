package com.sun.admin.cis.common;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/*
 * Converts between key-value attribute strings and Hashtables
 * of AttrObj entries.
 * 
 * The format for key-value pairs is
 * 
 *     key1=value,value;key2=value;key3=value,value,value;...
 * 
 *     Ex:  isaDisable=e1;useCount=0;
 * 
 */


public class KeyValue {
    /**
     * One parsed entry. keyName and values stay null when the entry has no '=' or starts with '='.
     * values is an empty array when nothing follows '='.
     */
    String keyName = null;
    String values[] = null;
    
    private static final String BACKSLASH = "\\";
    
    /*
     * produces a string like
     *     keyName=value0,value1,value2,value3,...,valuen
     * with the delimiters inside each value escaped by a backslash.
     */
    private static String Attr2String(String keyName, String values[]) {
        String attrStr = keyName + "=";
        
        if (values == null) {
            return attrStr;
        }

        for (int j = 0; j < values.length; j++) {
            // Returning the delimiters as tokens lets a backslash be put before each one, e.g.
            // "a,b" becomes "a\,b".
            StringTokenizer scanner = new StringTokenizer(values[j],
                                                          "=,:;",
                                                          true);
            // An empty value yields no tokens and adds nothing, not even its comma.
            if (scanner.countTokens() != 0) {
                // tokens are copied in order
                String extractedAttr = "";

                while (scanner.hasMoreTokens()) {
                    String token = scanner.nextToken();

                    // escape the delimiter with a backslash
                    if (token.length() == 1 && "=,:;".indexOf(token) >= 0) {
                        extractedAttr += BACKSLASH;
                    }
                        
                    // copy the text or delimiter
                    extractedAttr += token;
                }
                
                attrStr = attrStr + extractedAttr;
                
                // standard syntax in string is to put commas between values
                if (j < (values.length -1)) {
                    attrStr = attrStr + ",";
                }
            }
        }
        
        return attrStr;
    }
    
    /*
     * the delimiter for attributes is the semicolon (;)
     * This code converts the attribute list into AttrObj entries
     * and puts them into the provided Hashtable.
     */
    public static void getAttributes(String attributes, 
                                     Hashtable attrsTable) {
        AttrObj attrObj;


        // attributes must not be null, since StringTokenizer throws NullPointerException on null.
        KeyValue keyValue[] = parseAttrListIntoKeyValues(attributes);

        if (keyValue != null) {
            for (int i = 0; i < keyValue.length; i++) {
                // A null slot is a piece that was joined onto the entry after it.
                if (keyValue[i] == null || keyValue[i].keyName == null) {
                    continue;
                }
                
                String KeyName = keyValue[i].keyName;

                // if the key already exists, just add the values
                if (attrsTable.containsKey(KeyName)) {
                    ((AttrObj)attrsTable.get(KeyName)).add(keyValue[i].values);
                } else {
                    // turn the values into an attribute object
                    attrObj = new AttrObj(KeyName);
                    // set keeps repeated values within this one entry. Only values added later
                    // under the same key are checked against those already stored.
                    attrObj.set(keyValue[i].values);
                    attrsTable.put(KeyName, attrObj);
                }
            }
        }
    }
        
    /*
     * the delimiter for attributes is the semicolon (;)
     * This code converts the list into a KeyValue array.  Null
     * entries mark pieces that were joined to the following entry.
     */
    private static KeyValue[] parseAttrListIntoKeyValues(String attributes) {
        String workString;
        
        // separate adjacent key-value pairs
        StringTokenizer scanner = new StringTokenizer(attributes, ";");

        if (scanner.countTokens() != 0) {
            // There is one slot per ';' piece, and each escaped ';' uses its slot as a null, so
            // newEntry never passes the array length.
            KeyValue keyValue[] = new KeyValue[scanner.countTokens()];
            int newEntry = 0;
            String priorEntry = null;
            
            while (scanner.hasMoreTokens()) {
                String nextEntry = scanner.nextToken();
                
                if (priorEntry != null) {
                    nextEntry = priorEntry + nextEntry;
                    priorEntry = null;
                }
                
                // E.g. "k=a\;b;x=1" splits into "k=a\", "b" and "x=1". The first becomes a null
                // slot, and "k=a;b" is parsed from the second. A last piece that ends in a
                // backslash leaves only a null slot.
                if (nextEntry.endsWith(BACKSLASH)) { // escaped semicolon
                    priorEntry = nextEntry.substring(0, nextEntry.length() -
                                    1) + ";";
                    keyValue[newEntry++] = null;
                } else {
                    keyValue[newEntry] = new KeyValue();
                    
                    int makeSureEquals = nextEntry.indexOf('=');
                    if (makeSureEquals <= 0) {
                        System.out.println("Invalid key value entry");
                    } else {
                        keyValue[newEntry].keyName = 
                            nextEntry.substring(0, makeSureEquals);
                        
                        try {
                            workString = nextEntry.substring(
                                makeSureEquals + 1);
                                    
                            int valueCount = 0;
                            
                            if (workString.length() > 0) {
                                StringTokenizer valuesScanner = 
                                        new StringTokenizer(workString, ",");
                                // This is sized for one value per comma piece. Joined values fill
                                // fewer slots, and the array is trimmed below. StringTokenizer
                                // skips empty pieces, so "a,,b" gives two values.
                                keyValue[newEntry].values = 
                                    new String[valuesScanner.countTokens()];
                                
                                String priorValue = null;
                                
                                // separate values
                                while (valuesScanner.hasMoreTokens()) {
                                    String nextValue = valuesScanner.nextToken();
                        
                                    if (priorValue != null) {
                                        nextValue = priorValue + nextValue;
                                        priorValue = null;
                                    }
                    
                                    if (nextValue.endsWith(BACKSLASH)) { // escaped comma
                                        priorValue = nextValue.substring(0, 
                                            nextValue.length() - 1) + ",";
                                    } else {
                                        keyValue[newEntry].values[valueCount++] = 
                                            nextValue.replace("\\=", "=").replace("\\:", ":");
                                    }
                                }

                                // joined values leave unused slots at the end
                                if (valueCount < keyValue[newEntry].values.length) {
                                    String trimmed[] = new String[valueCount];
                                    System.arraycopy(keyValue[newEntry].values, 0,
                                                     trimmed, 0, valueCount);
                                    keyValue[newEntry].values = trimmed;
                                }
                            } else {
                                // If nothing follows '=', values is an empty array rather than
                                // null.
                                keyValue[newEntry].values = new String[0];
                            }
                        } catch (IndexOutOfBoundsException e) {
                            System.out.println("Invalid key value entry");
                        }
                    }
                    newEntry++;
                }
            }
            
            return keyValue;
        } else {
            return null;
        }
    }
    
    /* 
     * Builds up a string of 'attrName=values' pairs separated by ';'.
     * It first takes the attributes of the given string whose keys
     * are not in the table, then adds every entry of the table.
     * Empty table entries are skipped unless forceValues is set.
     */
     
    public static String putAttributes(String attributes,
                                       Hashtable attrsTable,
                                       boolean    forceValues) {

        StringBuffer finalStr = new StringBuffer("");

        // Entries of the string whose key is in the table are dropped, because the table's entry
        // is written in their place.
        if (attributes != null) {
            // Break out all of the attributes
            KeyValue currentAttrs[] = parseAttrListIntoKeyValues(attributes);

            if (currentAttrs != null) {
                for (int i = 0; i < currentAttrs.length; i++) {
                    if (currentAttrs[i] != null && 
                            !attrsTable.containsKey(currentAttrs[i].keyName)) {
                        if (finalStr.length() > 0) {
                            finalStr.append(';');
                        }
                        finalStr.append(Attr2String(currentAttrs[i].keyName,
                                                    currentAttrs[i].values));
                    }
                }
            }
        }
            
        // At this point finalStr contains all of the attributes which
        // were not in 'attrsTable'.  Now, we must add in all of the
        // entries of 'attrsTable'
        Enumeration listTable = attrsTable.keys();
        // Hashtable enumeration order is not fixed, so the order of keys in the result is not
        // fixed either.
        while (listTable.hasMoreElements()) {
            String KeyName = ((String)listTable.nextElement());
            AttrObj attrObj = null;
            // The table must map String keys to AttrObj values.
            String[] values = ((AttrObj)attrsTable.get(KeyName)).get();

            // With forceValues, an entry with no values is still written, as "key=".
            if (!((forceValues) || ((values != null) &&
                (values.length > 0) && (values[0].length() > 0)))) {
                // This is an empty attribute
                continue;
            }

            if (finalStr.length() > 0) {
                finalStr.append(';');
            }

            finalStr.append(Attr2String(KeyName, values));
        }
                
        return finalStr.toString();
    }
}

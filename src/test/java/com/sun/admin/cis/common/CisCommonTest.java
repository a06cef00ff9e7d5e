/*
 * Unit checks of the shared admin data classes. They cover how keys turn into localized messages,
 * how attribute strings are parsed, escaped and written back, how input is validated, and how
 * arrays are sorted and list filters become queries. Each test builds its objects directly and
 * checks the values it reads back, with no state shared between tests. CheckSyntax's error string
 * is read straight after the check whose failure it explains.
 */
package com.sun.admin.cis.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.admin.cis.common.sort.Sort;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.admin.hostmgr.common.TemplateData;
import com.sun.admin.hostmgr.common.TnrhdbData;
import com.sun.admin.usermgr.client.WBEMClient.GroupListFormatSQL;
import com.sun.admin.usermgr.common.ExecAttrObj;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class CisCommonTest {

    @Test
    void hostExceptionGivesBundleTextWithArgumentsAndItsCause() {
        // The outer exception has only a key and a nested exception; the nested one's argument
        // "alpha" fills its message.
        HostException e = new HostException("EXM_HST_SRV25",
            new HostException("EXM_SERVER_ROW_NOT_FOUND", "alpha"));
        assertEquals("The host could not be renamed.", e.getLocalizedMessage());
        assertEquals("The entry alpha was not found.",
                     e.getEmbeddedException().getLocalizedMessage());
        // Text that is not a bundle key comes back unchanged.
        assertEquals("Already localized text", new AdminException(
            "Already localized text").getLocalizedMessage());
    }

    @Test
    void malformedIPv6AddressesAreRefusedAsHostErrors() {
        // An address mapped from IPv4 with a stray ":4" after the dotted part, and a lone colon;
        // both must raise HostException.
        assertThrows(HostException.class, () -> TnrhdbData.validateIPAddress("::ffff:10.1.2.3:4"));
        assertThrows(HostException.class, () -> TnrhdbData.validateIPAddress(":"));
    }

    @Test
    void templateAttributesParseAndSurviveSerialization() throws Exception {
        TemplateData td = new TemplateData("cipso_t");
        // Semicolon-separated name=value pairs; doi=1 is read back as "1" both before and after
        // serialization.
        td.putAttributeString("host_type=cipso;doi=1;min_sl=ADMIN_LOW;max_sl=ADMIN_HIGH;def_cl=x;"
                              + "def_label=y;forced_privs=none;ip_label=none;ripso_label=empty;"
                              + "ripso_error=empty;allowed_privs=all");
        assertEquals("1", td.getDoi());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(td);
        TemplateData back = (TemplateData)new ObjectInputStream(
            new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("1", back.getDoi());
        assertEquals("cipso", back.getHostType());
        assertTrue(back.equals((ExtAttrObj)td));
        // a server call is signed over the serialized arguments: both sides must write them alike
        ByteArrayOutputStream again = new ByteArrayOutputStream();
        new ObjectOutputStream(again).writeObject(back);
        assertArrayEquals(bytes.toByteArray(), again.toByteArray());
    }

    @Test
    void execAttributeStringGivesItsEuid() {
        // Fields are split on "@^#@": here "P", "suser", "cmd", "/bin/x" and "euid=0". The fourth
        // becomes the id and the fifth the attribute string, from which the euid "0" is read.
        ExecAttrObj ea = new ExecAttrObj().toExecAttrObj(
            "P@^#@suser@^#@cmd@^#@/bin/x@^#@euid=0@^#@");
        assertEquals("0", ea.getEuid());
        assertEquals("/bin/x", ea.getId());
        assertEquals("euid=0", ea.getAttributeString());
    }

    @Test
    void attributeValuesKeepTheirDelimitersThroughARoundTrip() {
        ExtAttrObj attrs = new ExtAttrObj();
        // "\:" keeps a colon inside a value, and the item "stray", which has no "=", does not
        // appear in the attribute string written back.
        attrs.putAttributeString("note=a\\:b;stray");
        assertEquals("a:b", attrs.getAttributeArray("note")[0]);
        assertEquals("note=a\\:b", attrs.getAttributeString());
        attrs.setAttribute("note", ",,x");
        // Commas in a value are written as "\,", so ",,x" comes out as "\,\,x".
        assertEquals("note=\\,\\,x", attrs.getAttributeString());
    }

    @Test
    void syntaxChecksAcceptGoodValuesAndExplainBadOnes() {
        assertTrue(CheckSyntax.isNameOK("jdoe"));
        assertTrue(CheckSyntax.isUIDOK("1001"));
        assertFalse(CheckSyntax.isNameOK("9bad"));
        assertFalse(CheckSyntax.getErrorString().isEmpty());
        // A failed check leaves its reason in the static error string, which is read before the
        // next check replaces it.
        assertFalse(CheckSyntax.isUIDOK("-1"));
        assertFalse(CheckSyntax.getErrorString().isEmpty());
        // 4294967296 is 2^32, one past the largest unsigned 32-bit value, and it gives the
        // cs_uid_high text.
        assertFalse(CheckSyntax.isUIDOK("4294967296"));
        assertEquals(ResourceStrings.getString("cs_uid_high"),
                     CheckSyntax.getErrorString());
    }

    @Test
    void sortOrdersAscendingAndByACompare() {
        String[] names = {"carol", "alice", "bob"};
        Sort.sort(names);
        assertArrayEquals(new String[] {"alice", "bob", "carol"}, names);
        // The comparator reverses the natural order, so the sorted array comes back in descending
        // order.
        Sort.sort(names, (a, b) -> ((String)b).compareTo((String)a));
        assertArrayEquals(new String[] {"carol", "bob", "alice"}, names);
    }

    @Test
    void groupFilterBecomesAQueryOnTheGroupName() throws Exception {
        Vector filters = new Vector();
        filters.addElement(new FilterItem(GroupListFormatSQL.GROUP_COLUMN_NAME,
                                          FilterItem.STARTS_WITH, "st", 1));
        ListProperties lp = new ListProperties();
        lp.setFilters(filters);
        // STARTS_WITH becomes a like pattern with a trailing %.
        assertEquals("select * from Solaris_UserGroup where GroupName like 'st%'",
                     new GroupListFormatSQL().formatQuery(lp));
        filters.addElement(new FilterItem(GroupListFormatSQL.GROUP_COLUMN_ID,
                                          FilterItem.EXCLUDES, "O'1", FilterItem.OR));
        // EXCLUDES becomes "not ... like" with % on both sides, the OR item joins with " or ", and
        // the quote in "O'1" is doubled as SQL requires.
        assertEquals("select * from Solaris_UserGroup where GroupName like 'st%'"
                     + " or not GroupID like '%O''1%'",
                     new GroupListFormatSQL().formatQuery(lp));
    }

    @Test
    void missingKeyGivesNull() {
        // An unknown key gives null rather than an exception.
        assertEquals(null, ResourceStrings.getString("no_such_key"));
        assertNotNull(ResourceStrings.getString("contains"));
    }
}

/*
 * Holds a comma separated privilege list that the service has accepted and fits it into the shared
 * LabelDialog flow; the list can be read back whole or split into trimmed names.
 */
package com.sun.admin.tsol.client;

import com.sun.admin.tsol.common.BadPrivilegeException;
import com.sun.management.viper.ToolInfrastructure;

import java.awt.Frame;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Edits a comma separated list of privilege names; a list is taken
 * only when the service knows every name in it.
 */
public class PrivilegeDialog extends LabelDialog {

    private String privileges = "";

    public PrivilegeDialog(Frame parent, ToolInfrastructure infra)
	throws Exception {
	super(parent, infra, "tsol_privilege_dialog");
    }

    public void setPrivilegeAsNames(String names)
	throws BadPrivilegeException, Exception {
	// A null result from the service counts as a refusal; privileges changes only after this check
	// passes.
	if (labelService.privNameListToPrivNumList(names) == null)
	    throw new BadPrivilegeException(names);
	privileges = names;
    }

    public String getPrivilegeAsNames() {
	return privileges;
    }

    public Vector getPrivilegeNameVector() {
	Vector names = new Vector();
	// StringTokenizer skips empty fields, so "a, b,,c" yields a, b and c, and an empty list yields
	// an empty Vector.
	StringTokenizer st = new StringTokenizer(privileges, ",");
	while (st.hasMoreTokens())
	    names.addElement(st.nextToken().trim());
	return names;
    }

    protected void commit(String text) throws Exception {
	setPrivilegeAsNames(text);
    }

    protected String getText() {
	return privileges;
    }
}

/*
 * Keeps a clearance string together with the hex form the label service returns for it, and fits
 * both into the shared LabelDialog editing flow through commit and getText.
 */
package com.sun.admin.tsol.client;

import com.sun.admin.tsol.common.BadLabelException;
import com.sun.management.viper.ToolInfrastructure;

import java.awt.Frame;

/**
 * Edits a clearance, kept with the hexadecimal form the service gives
 * for it.
 */
public class ClearanceBuilderDialog extends LabelDialog {

    private String clearance = "";
    private String hexClearance = null;

    public ClearanceBuilderDialog(Frame parent, ToolInfrastructure infra)
	throws Exception {
	super(parent, infra, "tsol_clearance_builder");
    }

    public void setClearance(String text)
	throws BadLabelException, Exception {
	// The service is asked first, so a refused text throws before either field changes; the
	// hostname passed is null.
	hexClearance = labelService.stringClearanceToHex(text, null);
	clearance = text;
    }

    public String getClearance() {
	return clearance;
    }

    public String getHexClearance() {
	return hexClearance;
    }

    protected void commit(String text) throws Exception {
	setClearance(text);
    }

    protected String getText() {
	return clearance;
    }
}

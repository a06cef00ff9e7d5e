package com.sun.admin.tsol.client;

import com.sun.admin.tsol.common.BadLabelException;
import com.sun.management.viper.ToolInfrastructure;

import java.awt.Frame;

/**
 * Edits a sensitivity label (setLabel) or a CMW label (setCMWLabel);
 * the form set last is the one the dialog edits. Both are kept with
 * the hexadecimal form the service gives for them.
 */
public class LabelBuilderDialog extends LabelDialog {

    private boolean cmwMode = false;
    private String label = "";
    private String hexLabel = null;
    private String cmwLabel = "";
    private String cmwHexLabel = null;

    public LabelBuilderDialog(Frame parent, ToolInfrastructure infra)
	throws Exception {
	super(parent, infra, "tsol_label_builder");
    }

    public void setLabel(String text) throws BadLabelException, Exception {
	cmwMode = false;
	hexLabel = labelService.stringLabelToHex(text, null);
	label = text;
    }

    public String getLabel() {
	return label;
    }

    public String getHexLabel() {
	return hexLabel;
    }

    public void setCMWLabel(String text) throws BadLabelException, Exception {
	cmwMode = true;
	cmwHexLabel = labelService.stringCMWLabelToHex(text, null);
	cmwLabel = text;
    }

    public String getCMWLabel() {
	return cmwLabel;
    }

    public String getCMWHexLabel() {
	return cmwHexLabel;
    }

    protected void commit(String text) throws Exception {
	if (cmwMode)
	    setCMWLabel(text);
	else
	    setLabel(text);
    }

    protected String getText() {
	return cmwMode ? cmwLabel : label;
    }
}

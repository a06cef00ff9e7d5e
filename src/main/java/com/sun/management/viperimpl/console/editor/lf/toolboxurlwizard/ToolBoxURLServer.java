/*
 * Runs the wizard card where the user picks a server host. init builds a column of label rows and
 * an editable combo box. start prefills the combo from deck properties. updateStatus enables or
 * disables moving forward as the user types or selects. stop checks the choice and writes it back
 * to the deck properties, which are the only state shared with the other cards. start and stop use
 * the combo box, so init has to run before them.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxurlwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.net.InetAddress;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ToolBoxURLServer
extends VWizardCard {
private JLabel stepLabel = null;
private JLabel descriptionLabel = null;
private JLabel serverLabel = null;
private JComboBox serverComboBox = null;
/**
 * Stays null when the local host lookup throws, because the constructor swallows the exception.
 */
protected String localHostName = null;
protected transient String serverHelp = null;

public ToolBoxURLServer() {
this.serverHelp = ImplResourceManager.getString("ToolBoxURLServerSelectionHelp");
// The first line only gives a resource key's text; this call turns it into the help content later
// passed to setHelpHTML in init.
this.serverHelp = ContextHelpLoader.getContextHelp(this.serverHelp, null);
try {
this.localHostName = InetAddress.getLocalHost().getHostName();
} catch (Exception exception) {}
}

@Override
public void init() {
this.stepLabel = new JLabel(new StringBuffer().append("Step 2 - ").append(ImplResourceManager.getString("ServerSelection:")).toString());
this.descriptionLabel = new JLabel(ImplResourceManager.getString("toolboxurl_lbl3"));
this.serverLabel = new JLabel(ImplResourceManager.getString("Server:"));
this.serverLabel.setDisplayedMnemonic(ImplResourceManager.getString("Server:_mnemonic").charAt(0));
this.setLayout(new BorderLayout());
JPanel jPanel = new JPanel();
jPanel.setLayout(new BoxLayout(jPanel, 1));
jPanel.add(Box.createVerticalStrut(20));
// Each row panel limits its maximum and preferred height to its minimum height, so the vertical
// BoxLayout cannot stretch rows taller while they can still widen. The same pattern repeats for
// the three panels below.
JPanel jPanel2 = new JPanel(){

public Dimension getMaximumSize() {
return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
}

public Dimension getPreferredSize() {
return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
}
};
jPanel2.setLayout(new FlowLayout(0));
jPanel2.add(this.stepLabel);
jPanel.add(jPanel2);
jPanel.add(Box.createVerticalStrut(30));
JPanel jPanel3 = new JPanel(){

public Dimension getMaximumSize() {
return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
}

public Dimension getPreferredSize() {
return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
}
};
jPanel3.setLayout(new FlowLayout(0));
jPanel3.add(this.descriptionLabel);
jPanel.add(jPanel3);
jPanel.add(Box.createVerticalStrut(20));
JPanel jPanel4 = new JPanel(){

public Dimension getMaximumSize() {
return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
}

public Dimension getPreferredSize() {
return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
}
};
jPanel4.setLayout(new FlowLayout(0));
jPanel4.add(this.serverLabel);
jPanel.add(jPanel4);
jPanel.add(Box.createVerticalStrut(10));
JPanel jPanel5 = new JPanel(){

public Dimension getMaximumSize() {
return new Dimension(super.getMaximumSize().width, super.getMinimumSize().height);
}

public Dimension getPreferredSize() {
return new Dimension(super.getPreferredSize().width, super.getMinimumSize().height);
}
};
jPanel5.setLayout(new GridLayout());
this.serverComboBox = new JComboBox();
this.serverComboBox.putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
this.serverComboBox.setAlignmentX(0.0f);
this.serverComboBox.setAlignmentY(0.5f);
this.serverComboBox.setEditable(true);
// Typing in the editable field fires no action event, so keyReleased recomputes the forward state
// on every keystroke. The action listener below covers list selection and Enter.
this.serverComboBox.getEditor().getEditorComponent().addKeyListener(new KeyAdapter(){

public void keyReleased(KeyEvent keyEvent) {
ToolBoxURLServer.this.updateStatus();
}
});
this.serverComboBox.addActionListener(new ActionListener(){

public void actionPerformed(ActionEvent actionEvent) {
ToolBoxURLServer.this.updateStatus();
}
});
this.serverLabel.setLabelFor(this.serverComboBox);
jPanel5.add(this.serverComboBox);
jPanel5.add(Box.createHorizontalStrut(50));
jPanel.add(jPanel5);
// The wizard sets TOOLBOXURLADD to "vwp.true" only in add mode, so only a new toolbox is offered
// the local host name as a starting choice.
if (this.getProperty("TOOLBOXURLADD").equals("vwp.true")) {
this.serverComboBox.addItem(this.localHostName);
}
this.add(jPanel, "Center");
this.setHelpHTML(this.serverHelp);
}

public boolean isSubStep() {
return false;
}

public void reset() {
}

public void start() {
super.start();
this.setProperty("vwp.canmovebackward", "vwp.true");
String stored = (String)this.getProperty("TOOLBOXURLSERVER");
// Prefill happens only while no server has been stored yet, for example on first entry or after
// stop(false) cleared it.
if (stored == null || stored.trim().length() <= 0) {
if ((stored = (String)this.getProperty("OLDTOOLBOXURLTOOLBOX")) != null && !stored.startsWith("file:/")) {
int n;
if (this.serverComboBox.getItemCount() > 0) {
this.serverComboBox.removeAllItems();
}
// offer the protocol and host part of the old toolbox URL
if ((n = stored.indexOf("//")) > 0) {
String scheme = stored.substring(0, n);
String rest = stored.substring(n + 2);
int slash = rest.indexOf("/");
String host = null;
host = slash > 0 ? rest.substring(0, slash) : rest;
this.serverComboBox.addItem(new StringBuffer().append(scheme).append("//").append(host).toString());
}
}
}
// Recomputed here because the combo contents may have just changed.
this.updateStatus();
}

/**
 * When moveForward is true, a blank or missing selection shows an error dialog and returns false.
 * Otherwise it stores the server.
 */
public boolean stop(boolean moveForward) {
boolean valid = false;
String server = null;
if (moveForward) {
Object selected;
if (this.serverComboBox != null && (selected = this.serverComboBox.getSelectedItem()) != null && (server = selected.toString()) != null && server.trim().length() > 0) {
valid = true;
}
if (!valid) {
JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invalidserver"), ImplResourceManager.getString("invalidservertitle"), 0);
return false;
}
this.setProperty("TOOLBOXURLSERVER", server);
// An empty TOOLBOXURLTOOLBOX makes createToolBoxURLNode and setToolBoxURLProperties use
// TOOLBOXURLFILESELECTED unless the value is set again before the wizard finishes.
this.setProperty("TOOLBOXURLTOOLBOX", "");
} else {
// With moveForward false the server is cleared, so the next start() treats it as unset.
this.setProperty("TOOLBOXURLSERVER", "");
}
return true;
}

protected void updateStatus() {
boolean ready = false;
// Only a null selection with empty editor text is checked here. Blank text is rejected later, in stop().
if (this.serverComboBox != null && (this.serverComboBox.getSelectedItem() != null || this.serverComboBox.getEditor().getItem() != null && this.serverComboBox.getEditor().getItem().toString().length() > 0)) {
ready = true;
}
// The wizard reads "vwp.canmoveforward" to decide whether moving forward is allowed.
if (ready) {
this.setProperty("vwp.canmoveforward", "vwp.true");
} else {
this.setProperty("vwp.canmoveforward", "vwp.false");
}
}
}

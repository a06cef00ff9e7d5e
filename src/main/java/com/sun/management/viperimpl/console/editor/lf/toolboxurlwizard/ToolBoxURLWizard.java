/*
 * Builds the toolbox URL wizard from seven cards that talk only through the deck properties. The
 * constructor sets TOOLBOXURLADD. In edit mode it also copies the existing node's fields into OLD*
 * properties that the cards read to prefill. init registers the cards and the fixed next links
 * between them. Afterwards a caller either builds a new node with createToolBoxURLNode and
 * setMiscToolBoxURLProperties, or rewrites the edited node with setToolBoxURLProperties, from the
 * TOOLBOX* values the cards stored.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxurlwizard;

import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.wizard.VWizard;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.console.config.ConfigManagement;
import com.sun.management.viperimpl.console.config.ToolBoxURLNode;
import com.sun.management.viperimpl.console.config.VBaseConfiguration;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

public class ToolBoxURLWizard
extends VWizard {
private Frame frame = null;
private ToolBoxURLNode tnode = null;
private Component[] buttons = null;
private JComponent buttonPane = null;

/**
 * With dialogMode false the node is read at once, so it must not be null. main passes null only
 * together with true.
 */
public ToolBoxURLWizard(String dialogTitle, Frame frame, boolean dialogMode, ToolBoxURLNode toolBoxURLNode) {
super(dialogTitle);
this.frame = frame;
this.tnode = toolBoxURLNode;
super.toggleContentTitle(false);
if (dialogMode) {
this.getDeckProperties().setProperty("TOOLBOXURLADD", "vwp.true");
} else {
this.getDeckProperties().setProperty("TOOLBOXURLADD", "vwp.false");
String value = toolBoxURLNode.getName();
if (value != null && value.trim().length() > 0) {
this.getDeckProperties().setProperty("OLDTOOLBOXURLNAME", value);
}
String description = toolBoxURLNode.getDescription();
if (description != null && description.trim().length() > 0) {
this.getDeckProperties().setProperty("OLDTOOLBOXURLDESCRIPTION", description);
}
URL icon = toolBoxURLNode.getLargeIcon();
if (icon != null) {
this.getDeckProperties().setProperty("OLDTOOLBOXURLBIGICON", icon.toString());
}
if ((icon = toolBoxURLNode.getSmallIcon()) != null) {
this.getDeckProperties().setProperty("OLDTOOLBOXURLSMALLICON", icon.toString());
}
// The scope text is copied only when a non-blank scope exists.
if ((value = toolBoxURLNode.getScope()) != null && value.trim().length() > 0) {
this.getDeckProperties().setProperty("OLDTOOLBOXURLSCOPE", value);
this.getDeckProperties().setProperty("OLDTOOLBOXURLSCOPETEXT", toolBoxURLNode.getScopeText());
}
String url = this.tnode.getURLText();
// Stored even when null. ToolBoxURLServer.start reads it to offer the old scheme and host.
this.getDeckProperties().setProperty("OLDTOOLBOXURLTOOLBOX", url);
}
}

/**
 * Returns null when no location was stored. An empty location means a local file, taken from
 * TOOLBOXURLFILESELECTED. Other text is parsed as a URL and unaliased, and if parsing or
 * unaliasing throws, the raw text is used instead.
 */
public ToolBoxURLNode createToolBoxURLNode(VBaseConfiguration vBaseConfiguration) {
URL url;
String location = (String)this.getDeckProperties().getProperty("TOOLBOXURLTOOLBOX");
if (location == null) {
return null;
}
if (location.trim().length() == 0) {
return vBaseConfiguration.createToolBoxURLNode((String)this.getDeckProperties().getProperty("TOOLBOXURLFILESELECTED"));
}
try {
url = new URL(location);
url = ConfigManagement.unaliasifyURL(url);
return vBaseConfiguration.createToolBoxURLNode(url.toString());
}
catch (Exception exception) {
return vBaseConfiguration.createToolBoxURLNode(location);
}
}

@Override
public void init() {
// Fetched before the cards are built because the scope card takes the pane in its constructor.
this.buttonPane = this.getButtonPane();
this.addCard("toolboxurl-location", new ToolBoxURLLocation());
this.addCard("toolboxurl-server", new ToolBoxURLServer());
this.addCard("toolboxurl-selection", new ToolBoxURLSelection());
this.addCard("toolboxurl-namedescription", new ToolBoxURLNameDescription());
this.addCard("toolboxurl-icon", new ToolBoxURLIcon(this.frame));
this.addCard("toolboxurl-scope", new ToolBoxURLScope(this.buttonPane));
this.addCard("toolboxurl-fileselection", new ToolBoxURLFileSelection(this.frame));
// Two paths meet at the name card: server, then selection, then namedescription; or fileselection,
// then namedescription. Both go on to icon and then scope. No successor is registered here for the
// location card or the scope card.
this.setFirst("toolboxurl-location");
this.manager.setNext("toolboxurl-server", "toolboxurl-selection");
this.manager.setNext("toolboxurl-selection", "toolboxurl-namedescription");
this.manager.setNext("toolboxurl-fileselection", "toolboxurl-namedescription");
this.manager.setNext("toolboxurl-namedescription", "toolboxurl-icon");
this.manager.setNext("toolboxurl-icon", "toolboxurl-scope");
super.init();
// Runs after super.init and reads the buttons from the pane obtained at the start of this method.
this.setMnemonic();
}

/**
 * Starts the wizard on its own in add mode, with no owner frame and no node.
 */
public static void main(String[] argumentArray) {
ToolBoxURLWizard toolBoxURLWizard = new ToolBoxURLWizard("Add Toolbox", null, true, null);
toolBoxURLWizard.init();
JFrame jFrame = new JFrame();
toolBoxURLWizard.setContainer(jFrame);
jFrame.setSize(600, 350);
toolBoxURLWizard.setVisible(true);
toolBoxURLWizard.start();
}

/**
 * Copies only non-blank values, so a blank field leaves the node's existing value in place. The
 * URL is not touched here.
 */
public void setMiscToolBoxURLProperties(ToolBoxURLNode toolBoxURLNode) {
Object object;
String string = null;
string = (String)this.getDeckProperties().getProperty("TOOLBOXURLNAME");
if (string != null && string.trim().length() > 0) {
toolBoxURLNode.setName(string);
}
string = (String)this.getDeckProperties().getProperty("TOOLBOXURLDESCRIPTION");
if (string != null && string.trim().length() > 0) {
toolBoxURLNode.setDescription(string);
}
string = (String)this.getDeckProperties().getProperty("TOOLBOXURLBIGICON");
if (string != null && string.trim().length() > 0) {
toolBoxURLNode.setLargeIcon(string);
}
if ((object = (String)this.getDeckProperties().getProperty("TOOLBOXURLSMALLICON")) != null && ((String)object).trim().length() > 0) {
toolBoxURLNode.setSmallIcon((String)object);
}
if ((object = (String)this.getDeckProperties().getProperty("TOOLBOXURLSCOPE")) != null && ((String)object).trim().length() > 0) {
toolBoxURLNode.setScope((String)object);
}
}

/**
 * Gives each JButton whose text equals the localized Next, Back, Cancel or Finish label the first
 * character of that label as its mnemonic. Other buttons and components are left alone.
 */
protected void setMnemonic() {
this.buttons = new Component[this.buttonPane.getComponentCount()];
this.buttons = this.buttonPane.getComponents();
Object next = null;
Object back = null;
String text = null;
for (int i = 0; i < this.buttons.length; ++i) {
if (!(this.buttons[i] instanceof JButton)) continue;
next = ResourceManager.getString("Next");
back = ResourceManager.getString("Back");
String cancel = ResourceManager.getString("Cancel");
String finish = ResourceManager.getString("Finish");
JButton jButton = (JButton)this.buttons[i];
text = jButton.getText();
if (text.equals(next)) {
jButton.setMnemonic(ResourceManager.getString("Next").charAt(0));
continue;
}
if (text.equals(back)) {
jButton.setMnemonic(ResourceManager.getString("Back").charAt(0));
continue;
}
if (text.equals(cancel)) {
jButton.setMnemonic(ResourceManager.getString("Cancel").charAt(0));
continue;
}
if (!text.equals(finish)) continue;
jButton.setMnemonic(ResourceManager.getString("Finish").charAt(0));
}
}

public boolean setToolBoxURLProperties(VScopeNode vScopeNode) {
Object object;
URL uRL;
String string;
String string2 = (String)this.getDeckProperties().getProperty("TOOLBOXURLTOOLBOX");
if (string2 == null) {
return false;
}
if (string2.trim().length() == 0) {
string = (String)this.getDeckProperties().getProperty("TOOLBOXURLFILESELECTED");
vScopeNode.setText(new StringBuffer().append("Toolbox URL (").append(string).append(")").toString());
this.tnode.setURL(string);
} else {
// A parseable URL is unaliased first. Text that is not a valid URL is stored unchanged, as
// createToolBoxURLNode does.
try {
vScopeNode.setText(new StringBuffer().append("Toolbox URL (").append(string2).append(")").toString());
uRL = new URL(string2);
uRL = ConfigManagement.unaliasifyURL(uRL);
this.tnode.setURL(uRL.toString());
}
catch (Exception exception) {
this.tnode.setURL(string2);
}
}
// Unlike setMiscToolBoxURLProperties, a blank or missing value here sets the field to null, so
// clearing a field in the wizard clears it on the node.
string = (String)this.getDeckProperties().getProperty("TOOLBOXURLNAME");
if (string != null && string.trim().length() > 0) {
this.tnode.setName(string);
} else {
this.tnode.setName(null);
}
string = (String)this.getDeckProperties().getProperty("TOOLBOXURLDESCRIPTION");
if (string != null && string.trim().length() > 0) {
this.tnode.setDescription(string);
} else {
this.tnode.setDescription(null);
}
string = (String)this.getDeckProperties().getProperty("TOOLBOXURLBIGICON");
if (string != null && string.trim().length() > 0) {
this.tnode.setLargeIcon(string);
} else {
this.tnode.setLargeIcon((String)null);
}
if ((object = (String)this.getDeckProperties().getProperty("TOOLBOXURLSMALLICON")) != null && ((String)object).trim().length() > 0) {
this.tnode.setSmallIcon((String)object);
} else {
this.tnode.setSmallIcon((String)null);
}
if ((object = (String)this.getDeckProperties().getProperty("TOOLBOXURLSCOPE")) != null && ((String)object).trim().length() > 0) {
this.tnode.setScope((String)object);
} else {
this.tnode.setScope(null);
}
return true;
}
}

/*
 * Collects a tool's settings through a deck of wizard cards that share one set of deck properties.
 * The constructor sets TOOLADD and, when an existing tool is edited, copies its values into OLD*
 * properties that cards such as ToolServer and ToolScope read to prefill their fields. init
 * registers six cards and links them into one forward chain; as the user advances, cards write
 * TOOL* properties. Afterwards, createToolNode builds a new node from those properties, or
 * setNonLegacyProperties writes them back onto the node given to the constructor.
 */
package com.sun.management.viperimpl.console.editor.lf.toolwizard;

import com.sun.management.viper.console.gui.wizard.VWizard;
import com.sun.management.viperimpl.console.config.ToolNode;
import com.sun.management.viperimpl.console.config.VBaseConfiguration;

import java.awt.Frame;
import java.net.URL;

import javax.swing.JFrame;

public class ToolWizard extends VWizard {
	
	/**
	 * Used only to build the ToolIcon card in init.
	 */
	private Frame frame = null;
	/**
	 * Source of the OLD* values when editing and the target of setNonLegacyProperties; the
	 * constructor reads it only when add is false, so main passes null together with add true.
	 */
	private ToolNode toolNode = null;
	
	public ToolWizard(String cardName, Frame frame, boolean add, ToolNode toolNode) {
		super(cardName);
		
		this.frame = frame;
		this.toolNode = toolNode;
		
		// there is no need for content title
		super.toggleContentTitle(false);
		
		// TOOLADD must be set before any card's init runs, because ToolServer and ToolScope
		// compare it with equals without a null check.
		if (add) {
			getDeckProperties().setProperty("TOOLADD", "vwp.true");			
		} else {

			// set the tool add property to false indicating
			// that an exiting tool is being modified
			getDeckProperties().setProperty("TOOLADD", "vwp.false");
			
			// set the tool name
			String oldName = toolNode.getName();
			// Blank values are left unset so cards see null; ToolServer, for example, prefills its
			// field only when OLDTOOLSERVERNAME is non-blank.
			if ((oldName != null) && (oldName.trim().length() > 0))
				getDeckProperties().setProperty("OLDTOOLNAME", oldName);
			
			// set the tool description
			String oldDescription =
				toolNode.getDescription();
			if ((oldDescription != null) && (oldDescription.trim().length() > 0))
				getDeckProperties().setProperty("OLDTOOLDESCRIPTION", oldDescription);
				
			// set the big icon
			URL oldLargeIcon = toolNode.getLargeIcon();
			if (oldLargeIcon != null)
				getDeckProperties().setProperty("OLDTOOLBIGICON", oldLargeIcon.toString());
				
			// set the small icon
			URL oldSmallIcon =	toolNode.getSmallIcon();
			if (oldSmallIcon != null)
				getDeckProperties().setProperty("OLDTOOLSMALLICON", oldSmallIcon.toString());
				
			// set the server name
			String oldServerName = toolNode.getServerName();				
			if ((oldServerName != null) && (oldServerName.trim().length() > 0)) {
				getDeckProperties().setProperty("OLDTOOLSERVERNAME", oldServerName);
			}
			
			// set the server port
			int oldPort = toolNode.getServerPort();				
			// A port of zero or below is not stored, so ToolServer shows the bare name, e.g.
			// "host" instead of "host:0".
			if (oldPort > 0) {
				getDeckProperties().setProperty("OLDTOOLSERVERPORT", 
					(new Integer(oldPort)).toString());
			}
			
			// set the class
			String oldClass = toolNode.getClassName();				
			if ((oldClass != null) && (oldClass.trim().length() > 0)) {
				getDeckProperties().setProperty("OLDTOOLCLASS", oldClass);
			}
					
			// set the scope text
			String oldScopeText = toolNode.getScopeText();
			// ToolScope selects the default scope whenever OLDTOOLSCOPETEXT is null, even if
			// OLDTOOLSCOPE is present.
			if ((oldScopeText != null) && (oldScopeText.trim().length() > 0))
				getDeckProperties().setProperty("OLDTOOLSCOPETEXT", oldScopeText);
			
			// set the scope
			String oldScope = toolNode.getScope();
			if ((oldScope != null) && (oldScope.trim().length() > 0))
				getDeckProperties().setProperty("OLDTOOLSCOPE", oldScope);
			
			// set the autoload
			boolean oldAutoLoad = toolNode.isAutoLoad();	
			// Always stored, as a Boolean object rather than a string.
			getDeckProperties().setProperty("OLDTOOLAUTOLOAD", 
				new Boolean(oldAutoLoad));			
		}	
	}
			
	/**
	 * Returns null only when TOOLCLASS was never set; other string properties that are empty or
	 * all spaces become null before being passed to the configuration.
	 */
	public ToolNode createToolNode(VBaseConfiguration cfg) {
		String toolClass = (String)getDeckProperties().getProperty("TOOLCLASS");
		
		if (toolClass == null)
			return null;
			
		String serverName = (String)getDeckProperties().getProperty("TOOLSERVERNAME");
		if ((serverName != null) && (serverName.trim().length() == 0))
			serverName = null;
			
		// TOOLSERVERPORT is a decimal string written by ToolServer: "host:9000" gives 9000, and a
		// name without ":" gives the 898 default.
		Integer portKey = new Integer((String)getDeckProperties().getProperty("TOOLSERVERPORT"));
		int port = portKey.intValue();
		
		String toolName = (String)getDeckProperties().getProperty("TOOLNAME");
		if ((toolName != null) && (toolName.trim().length() == 0))
			toolName = null;
			
		String toolDescription = (String)getDeckProperties().getProperty("TOOLDESCRIPTION");
		if ((toolDescription != null) && (toolDescription.trim().length() == 0))
			toolDescription = null;
		
		String largeIcon = (String)getDeckProperties().getProperty("TOOLBIGICON");
		if ((largeIcon != null) && (largeIcon.trim().length() == 0))
			largeIcon = null;
			
		String smallIcon = (String)getDeckProperties().getProperty("TOOLSMALLICON");
		if ((smallIcon != null) && (smallIcon.trim().length() == 0))
			smallIcon = null;
			
		String scope = (String)getDeckProperties().getProperty("TOOLSCOPE");	
		if ((scope != null) && (scope.trim().length() == 0))
			scope = null;
				
		// create the tool
		return cfg.createToolNode(serverName, port, toolClass,
			((Boolean)getDeckProperties().getProperty("TOOLAUTOLOAD")).booleanValue(),
			false,
			scope,
		    null,
		    toolName,
		    toolDescription,
		    smallIcon,
		    largeIcon);
	}	

	/**
	 * Card order here is the page order: server, class selection, name and description, icons,
	 * scope, loading; the next links are registered before super.init runs.
	 */
	public void init() {

		// add the individual cards into the deck
		addCard("toolserver", new ToolServer());
		addCard("toolselection", new ToolSelection());
		addCard("toolnamedesc", new ToolNameDescription());
		addCard("toolicon", new ToolIcon(frame));
		addCard("toolscope", new ToolScope());
		addCard("toolloading", new ToolLoading());

		// Change the back / next orders
		setFirst("toolserver");
		manager.setNext("toolserver", "toolselection");
		manager.setNext("toolselection", "toolnamedesc");
		manager.setNext("toolnamedesc", "toolicon");
		manager.setNext("toolicon", "toolscope");
		manager.setNext("toolscope", "toolloading");
		
		super.init();
	}
	
	/**
	 * Standalone launch in add mode, with no owner frame and no tool node.
	 */
	public static void main (String args[]) {
		ToolWizard wizard = new ToolWizard("Tool Wizard", null, true, null);
		wizard.init();
				
		JFrame frame = new JFrame();
		wizard.setContainer(frame);
		frame.setSize(600, 350);
		wizard.setVisible(true);
		wizard.start();
	}

	/**
	 * Edit-path counterpart of createToolNode: returns false without changing toolNode when
	 * TOOLCLASS is null; otherwise each blank property clears the matching node field to null
	 * instead of keeping the old value.
	 */
	public boolean setNonLegacyProperties() {
		
		// set the tool class
		String toolClass = (String)getDeckProperties().getProperty("TOOLCLASS");
		if (toolClass == null)
			return false;
		else
			toolNode.setClassName(toolClass);
			
		// set the server name
		String serverName = (String)getDeckProperties().getProperty("TOOLSERVERNAME");
		// Any non-blank name is stored as entered, without trimming.
		if ((serverName != null) && (serverName.trim().length() > 0)) {
			toolNode.setServerName(serverName);
		} else {
			toolNode.setServerName(null);
		}
		
		// set the server port
		Integer portKey = new Integer((String)getDeckProperties().getProperty("TOOLSERVERPORT"));
		int port = portKey.intValue();
		// Same parsing as in createToolNode, but written onto the existing node.
		toolNode.setServerPort(port);
			
		// set the tool name
		String toolName = (String)getDeckProperties().getProperty("TOOLNAME");
		if ((toolName != null) && (toolName.trim().length() > 0))
			toolNode.setName(toolName);
		else
			toolNode.setName(null);
			
		// set the tool description
		String toolDescription = (String)getDeckProperties().getProperty("TOOLDESCRIPTION");
		if ((toolDescription != null) && (toolDescription.trim().length() > 0))
			toolNode.setDescription(toolDescription);
		else
			toolNode.setDescription(null);
			
		// set the large icon
		String largeIcon = (String)getDeckProperties().getProperty("TOOLBIGICON");
		if ((largeIcon != null) && (largeIcon.trim().length() > 0))
			toolNode.setLargeIcon(largeIcon);
		else
			toolNode.setLargeIcon((String)null);
			
		// set the small icon
		String smallIcon = (String)getDeckProperties().getProperty("TOOLSMALLICON");
		if ((smallIcon != null) && (smallIcon.trim().length() > 0))
			toolNode.setSmallIcon(smallIcon);
		else
			toolNode.setSmallIcon((String)null);
			
		// set the scope
		String scope = (String)getDeckProperties().getProperty("TOOLSCOPE");	
		if ((scope != null) && (scope.trim().length() > 0))
			toolNode.setScope(scope);
		else
			toolNode.setScope(null);
			
		// set the autoload flag
		if (((Boolean)getDeckProperties().getProperty("TOOLAUTOLOAD")).booleanValue())
			toolNode.setAutoLoad(true);
		else
			toolNode.setAutoLoad(false);
				
		// Reached only after TOOLCLASS was non-null and every field of toolNode was overwritten.
		return true;
	}		
}

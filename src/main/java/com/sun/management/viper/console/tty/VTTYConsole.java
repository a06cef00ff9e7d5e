package com.sun.management.viper.console.tty;

import com.sun.management.viper.console.VConsole;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.beans.PropertyChangeEvent;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * This is a TTY based implementation of VConsole. It may be
 * used directly as a Command Line tool, e.g. a shell tool for use by scripts
 * or others.
 *
 */
public class VTTYConsole extends VConsole {	
	/**
	 * The ouput stream for normal output
	 */
	protected PrintStream outputS = null;
	
	/**
	 * The input stream
	 */
	protected InputStream inputS = null;

	/**
	 * The output stream for error messages
	 */
	protected PrintStream errorS = null;
	

/**
 * This is the main entry point for the Viper Console when executed from the
 * Java Command line - it contains no UI (graphical stuff) of its own.
 * @param args - Any command line args to pass into Viper Console
 */
public static void main(String[] args) {
	
	// Resources are seeded before the console is built, because every message it prints is looked
	// up through ResourceManager.
	ResourceManager.seed(false);
	
	VTTYConsole console = new VTTYConsole();

	// Run it
	console.runCommandLine(args, System.in, System.out, System.err);
	
} 

/**
 * The scope is ignored; nothing is printed until runCommandLine has set a non-null output stream.
 */
protected void newConsole(VScopeNode scope) {
	// A new console isn't possible in TTY mode, so tell the user
	if (this.outputS != null) {
		this.outputS.println(
			ResourceManager.getString("New Console Not Supported"));
	}
}

/**
 * Always returns 0 without reading input.
 */
protected int promptUserToExitAllConsoles() {
	// The TTY console never prompts the user
	return 0; 
}

/**
 * Property changes have no effect in TTY mode.
 */
public void propertyChange(PropertyChangeEvent evt) {
}

/**
 * Stores the streams and prints a start line; args are not read and the result is always 0. A null
 * outputS silences every later message.
 */
public int runCommandLine(
	String[] args,
	InputStream inputS,
	PrintStream outputS,
	PrintStream errorS) 
{
	// Set the streams
	this.outputS = outputS;
	this.inputS = inputS;
	this.errorS = errorS;

	if (this.outputS != null) {
		this.outputS.println("Viper TTY Console running...");
	}
	return 0;
}

/**
 * Prints only the resource string, and only when an output stream is set.
 */
protected void showAboutInfo() {
	if (this.outputS != null) {
		this.outputS.println(
			ResourceManager.getString("Viper Toolkit TTY Console"));
	}
}

protected void showHelpIndex() {
	// Help isn't supported in TTY mode, but we should let the user "know" this
	if (this.outputS != null) {
		this.outputS.println(
			ResourceManager.getString("Help Index Not Supported"));
	}
}

protected void showHelpOverview() {
	// Help isn't supported in TTY mode, but we should let the user "know" this
	if (this.outputS != null) {
		this.outputS.println(
			ResourceManager.getString("Help Overview Not Supported"));
	}
}

protected void showHelpSearch() {
	// Help isn't supported in TTY mode, but we should let the user "know" this
	if (this.outputS != null) {
		this.outputS.println(
			ResourceManager.getString("Help Search Not Supported"));
	}
}

protected void showHelpTOC() {
	// Help isn't supported in TTY mode, but we should let the user "know" this
	if (this.outputS != null) {
		this.outputS.println(
			ResourceManager.getString("Help TOC Not Supported"));
	}
}

protected void showHelpViewer() {
	// Help isn't supported in TTY mode, but we should let the user "know" this
	if (this.outputS != null) {
		this.outputS.println(
			ResourceManager.getString("Help Viewer Not Supported"));
	}
}
}

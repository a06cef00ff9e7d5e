/*
 * Holds an alarm log event with a severity level and reports each change to registered
 * PropertyChangeListeners. The overriding setters, except setType, pass the value to VLogEvent and
 * then fire an event that names the changed property, with null old and new values, so listeners
 * must read the new value through the getters. Both constructors set type to 50, and setType
 * ignores calls.
 */
package com.sun.management.viper.console;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Vector;

public class VLogAlarm extends VLogEvent {
	/**
	 * Severity levels. setSeverity turns any other value into INDETERMINATE, but the full
	 * constructor stores its argument as given.
	 */
	public static final int INDETERMINATE = 40;
	public static final int WARNING = 50;
	public static final int MINOR = 60;
	public static final int MAJOR = 70;
	public static final int CRITICAL = 80;

	public static final String SEVERITY = "vlogalarm.severity";
	public static final String TIMESTAMP = "vlogalarm.timestamp";
	public static final String TITLE = "vlogalarm.title";
	public static final String MESSAGE = "vlogalarm.message";
	public static final String DESCRIPTION = "vlogalarm.description";
	public static final String THROWABLE = "vlogalarm.throwable";
	public static final String NODE = "vlogalarm.node";

	protected Vector listeners = null;

	protected int severity = -1;

	public VLogAlarm() {
		super();
		// alarm event type
		type = 50;
		severity = INDETERMINATE;
	}

	public VLogAlarm(Object source, int severity, Date timestamp, String title, String message, String description, Throwable throwable, VScopeNode src) {
		super(source, 50, timestamp, title, message, description, throwable, src);
		this.severity = severity;
	}

	public void addPropertyChangeListener(PropertyChangeListener p) {
		// The list is created on first use. Null and duplicate listeners are skipped.
		if (listeners == null) listeners = new Vector();
		if (p == null || listeners.contains(p)) return;
		listeners.addElement(p);
	}

	public int getSeverity() { return severity; }

	protected void notifyListeners(PropertyChangeEvent e) {
		if (listeners == null) return;
		for (int i=0;i<listeners.size();i++) {
			// An exception from one listener is caught so the rest still get the event.
			try {
				((PropertyChangeListener) listeners.elementAt(i)).propertyChange(e);
			} catch (Exception x) {}
		}
	}

	protected void notifyOfChange(String propertyName) {
		notifyListeners(new PropertyChangeEvent(this, propertyName, null, null));
	}

	public void setDescription(String description) { 
		super.setDescription(description);
		notifyOfChange(DESCRIPTION);
	}

	public void setMessage(String message) { 
		super.setMessage(message);
		notifyOfChange(MESSAGE);
	}

	public void setSeverity(int severity) { 
		// Example: setSeverity(55) matches no case and stores INDETERMINATE (40). Listeners are
		// notified even when the stored value does not change.
		switch (severity) {
			case CRITICAL:
				this.severity = CRITICAL;
				break;
			case MAJOR:
				this.severity = MAJOR;
				break;
			case MINOR:
				this.severity = MINOR;
				break;
			case WARNING:
				this.severity = WARNING;
				break;
			default:
				this.severity = INDETERMINATE;
				break;
		}
		notifyOfChange(SEVERITY);
	}

	public void setSourceNode(VScopeNode sourceNode) {
		super.setSourceNode(sourceNode);
		notifyOfChange(NODE);
	}

	public void setThrowable(Throwable throwable) { 
		super.setThrowable(throwable);
		notifyOfChange(THROWABLE);
	}

	public void setTimeStamp(Date timestamp) { 
		super.setTimeStamp(timestamp);
		notifyOfChange(TIMESTAMP);
	}

	public void setTitle(String title) { 
		super.setTitle(title);
		notifyOfChange(TITLE);
	}

	/**
	 * Does nothing, so the type of 50 set by the constructors stays in place.
	 */
	public void setType(int type) {}

}

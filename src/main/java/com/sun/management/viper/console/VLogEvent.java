/*
 * Carries one console log entry: a severity type, a time stamp, title, message and description
 * text, an optional Throwable and the VScopeNode it concerns. The no-argument constructor makes an
 * INFORMATION entry stamped with the current time, and the setters fill in the rest. The full
 * constructor stores every value as passed, while setType keeps the type to the three constants.
 */
package com.sun.management.viper.console;

import java.util.Date;
import java.util.EventObject;

public class VLogEvent extends EventObject {

  /**
   * Severity codes held in type; setType keeps these three values and maps any other int to
   * INFORMATION.
   */
  public static final int INFORMATION = 10;
  public static final int WARNING = 20;
  public static final int ERROR = 30;

  /**
   * Both constructors overwrite this -1, so a built event never reports it.
   */
  protected int type = -1;
  protected Date timeStamp = null;
  protected String title = null;
  protected String message = null;
  protected String description = null;
  protected Throwable throwable = null;
  protected VScopeNode sourceNode = null;

  public VLogEvent() {
    // EventObject rejects a null source, so this form uses the VLogEvent class object as its
    // source.
    super(VLogEvent.class);
    type = INFORMATION;
    timeStamp = new Date();
  }

  public VLogEvent(Object source, int type, Date timeStamp,
                   String title, String message, String description,
                   Throwable throwable, VScopeNode sourceNode) {

    // A null source makes EventObject throw IllegalArgumentException here.
    super(source);

    // Stored as given: an int other than the three constants is kept, which setType would not
    // allow.
    this.type = type;
    this.timeStamp = timeStamp;
    this.title = title;
    this.message = message;
    this.description = description;
    this.throwable = throwable;
    this.sourceNode = sourceNode;
  }

  public String getDescription() { return (description); }

  public String getMessage() { return (message); }

  public VScopeNode getSourceNode() { return (sourceNode); }

  public Throwable getThrowable() { return (throwable); }

  public Date getTimeStamp() { return (timeStamp); }

  public String getTitle() { return (title); }

  public int getType() { return (type); }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setMessage(String message) { this.message = message; }

  public void setSourceNode(VScopeNode sourceNode) {
    this.sourceNode = sourceNode;
  }

  public void setThrowable(Throwable throwable) {
    this.throwable = throwable;
  }

  public void setTimeStamp(Date timeStamp) { this.timeStamp = timeStamp; }

  public void setTitle(String title) { this.title = title; }

  /**
   * Sets the event type; unknown values fall back to INFORMATION.
   */
  public void setType(int type) {
    // For example, setType(30) stores ERROR, while setType(25) or setType(-1) stores INFORMATION
    // (10).
    switch(type) {
      case WARNING:
        this.type = WARNING;
        break;
      case ERROR:
        this.type = ERROR;
        break;
      default:
        this.type = INFORMATION;
    }
  }
}

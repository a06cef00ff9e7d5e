/*
 * Carries an action identifier from VConsoleActions plus a payload whose type the action decides,
 * such as a VScopeNode or a console name.
 */
package com.sun.management.viper.console;

import java.util.EventObject;

public class VConsoleEvent extends EventObject {

    /**
     * Same text as VConsoleActions.UNDEFINED.
     */
    protected String eventID="vconsole."+"undefined";
    protected Object payload=null;

    public VConsoleEvent(Object source, String eventID, Object payload) {
        super(source);
        this.eventID=eventID;
        this.payload=payload;
    }

    public String getID() {
       return eventID;
    }

    public Object getPayload() {
      return payload;
    }

    public void setID(String ID) {
        eventID=ID;
    }

    public void setPayload(Object o) {
      payload=o;
    }

}

package com.sun.management.viper.console.gui.lf;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

public class VInfoBar extends JPanel implements PropertyChangeListener, VConsoleActionListener {
    protected JTextField label = null;
    protected Component comp = null;
    protected Vector listeners = null;
    protected VConsoleProperties properties = null;
    protected VScopeNode selNode = null;

public VInfoBar() {
    setLayout(new BorderLayout());

    label = new JTextField();
    comp = label;
    label.setEditable(false);

    add(label, BorderLayout.CENTER);
    label.setFont(ResourceManager.bodyFont);
    label.setForeground(ResourceManager.bodyColor);
}




/**
  * Add another console action listener to this object.
  */

public void addConsoleActionListener(VConsoleActionListener cl) {
    // The list is created even when cl is null. A null listener is ignored.
    if (listeners == null) {
        listeners = new Vector();
    }

    if (cl == null) {
        return;
    }

    listeners.addElement(cl);
}


/**
  * We implement the VConsoleActionListener; this is how notifications of
  * changes are propagated to us.
  */

public void consoleAction(VConsoleEvent evt) {
    String id = evt.getID();

    if (id.equals("vconsole.updateselinfo")) {
        // Support a String value to be set as the text, as well
        // as a full Component object.

        Object obj = evt.getPayload();

        if (obj instanceof String) {
            setText((String) obj);
        }

        else if (obj instanceof Component) {
            setComponent((Component) obj);
        }
    }

    else if (id.equals("vconsole.scopeselected")) {
        Object obj = evt.getPayload();

        // selNode changes only for VScopeNode payloads, but the count is redrawn for any payload.
        // A null payload or a non-node payload ends in the blank fallback text.
        if ((obj != null) && (obj instanceof VScopeNode)) {
            selNode = (VScopeNode) obj;
        }

        reflectScopeChange(evt.getPayload());
    }

    else if (id.equals("vconsole.updatescope")) {
        Object obj = evt.getPayload();

        if ((obj != null) && (obj instanceof VScopeNode)) {
            // An update refreshes the count only when it concerns the node most recently selected,
            // compared by identity.
            if ((VScopeNode) obj == selNode) {
                reflectScopeChange(evt.getPayload());
            }
        }
    }
}


/**
  * Notify our listeners of the specified console event.
  */

protected void notifyListeners(VConsoleEvent ev) {
    if ((listeners == null) || (ev == null)) {
        return;
    }

    for (int i = 0; i < listeners.size(); ++i) {
        VConsoleActionListener cl = (VConsoleActionListener) listeners.elementAt(i);
        cl.consoleAction(ev);
    }
}


/**
  * We implement the PropertyChangeListener; this is how notifications of
  * property changes are propagated to us.
  */

public void propertyChange(PropertyChangeEvent evt) {
    if (evt == null) {
        return;
    }

    String propName = evt.getPropertyName();
    Object propValue = evt.getNewValue();

    try {
        if (propName.equals("vconsole.bodyfont")) {
            label.setFont((Font) propValue);
            validate();
            repaint();
        }

        else if (propName.equals("vconsole.bodycolor")) {
            label.setForeground((Color) propValue);
            validate();
            repaint();
        }
    }

    catch (Throwable t) {}
}


/**
  * React to a scope change.
  */

protected void reflectScopeChange(Object payload) {
    try {
        VScopeNode node = (VScopeNode) payload;

        // The count covers tree children plus children of the internal root. For example, 3
        // children and 2 internal children give "5 " followed by the "Item(s)" string.
        int cnt = node.getChildCount();

        if (node.getInternalRoot() != null) {
            cnt += node.getInternalRoot().getChildCount();
        }

        String msg = new StringBuffer(String.valueOf(cnt)).append(" ")
                     .append(ResourceManager.getString("Item(s)")).toString();
        setText(msg);
    }

    catch (Exception e) {
        // On any failure the text becomes a single space rather than an empty string.
        setText(" ");
    }
}


/**
  * Set the displayed component for this info bar, replacing the current
  * info bar component.
  */

protected void setComponent(Component c) {
    // The current component is removed before the new one is added, so only one component ever
    // occupies the center. Re-setting the label removes it and adds it back.
    remove(comp);
    add(c, BorderLayout.CENTER);
    comp = c;
    validate();
    repaint();
}


/**
  * Set the progress component to be displayed.
  */

protected void setProgress(JProgressBar p) {
    setComponent(p);
}


/**
  * Obtain a reference to the shared properties object for this info bar.
  * Once this object is obtained, we listen for changes to the VConsoleProperties.
  *
  * @param cp is the VConsoleProperties object to use
  */

public void setProperties(VConsoleProperties cp) {
    // A null argument is ignored and keeps any previous properties object.
    if (cp == null) {
        return;
    }

    properties = cp;
    cp.addPropertyChangeListener(this);
}


/**
  * Set the text of the info bar label and display the label. If a component
  * is currently in the info bar, it will be replaced by the label.
  */

protected void setText(String s) {
    // This always switches the bar back to the label, replacing any component or progress bar
    // shown before.
    label.setText(s);
    setComponent(label);
}
}

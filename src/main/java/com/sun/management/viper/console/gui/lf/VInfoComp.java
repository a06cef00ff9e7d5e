package com.sun.management.viper.console.gui.lf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class VInfoComp extends JPanel {
    protected JPanel emptyPanel = null;
    protected JScrollPane scroller = null;
    protected String title = null;
    protected Icon compIcon = null;
    protected Component comp = null;
    protected int index = 0;
    protected VInfoContainer container = null;

public VInfoComp(String title, Icon compIcon, Component comp, int index, VInfoContainer container) {
    this.title = title;
    this.compIcon = compIcon;
    this.comp = comp;
    this.index = index;
    this.container = container;

    setBorder(new EmptyBorder(0, 0, 0, 0));
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    setBackground(Color.white);
    emptyPanel = new JPanel();
    emptyPanel.setBackground(Color.white);

    // With no component, an empty white panel fills the scroller so the view is never empty.
    if (comp != null) {
        scroller = new JScrollPane(comp);
    } else {
        scroller = new JScrollPane(emptyPanel);
    }
    add(scroller);

    validate();
    repaint();
}


/**
  * Obtain a reference to this info component's component.
  */

public Component getComponent() {
    return comp;
}


/**
  * Return the icon describing this component, if any.
  * <p>
  * @return the icon describing this component; may be null
  */

public javax.swing.Icon getIcon() {
    return compIcon;
}


/**
  * Obtain the minimum size.
  */

public Dimension getMinimumSize() {
    // A zero minimum width lets the container shrink this fully sideways while keeping a 32-pixel
    // strip.
    return new Dimension(0, 32);
}


/**
  * Return the title describing this component, if any.
  * <p>
  * @return the title describing this component; may be null
  */

public String getTitle() {
    return title;
}


/**
  * Set the content pane for this info component.
  */
public void setContentPane(Component component) {
    // Only the viewport changes. comp keeps the component given to the constructor, so
    // getComponent still returns that one.
    if (component != null) {
        scroller.setViewportView(component);
    } else {
        scroller.setViewportView(emptyPanel);
    }
    validate();
    repaint();
}
}

/*
 * Stacks content layers, each a VInfoContainer, in nested vertical JSplitPanes with the newest
 * layer on top. layers holds the containers by layer number and splitPanes holds the splits: split
 * i shows layer i at the bottom and either layer i+1 or split i+1 at the top, and lastPane is the
 * innermost split. currComp is whatever sits in this panel's Center: the white placeholder, a lone
 * container or the outermost split. Console events create layer 0 or add and remove tabs in it,
 * and property events restyle the tabs of a lone container.
 */
package com.sun.management.viper.console.gui.lf;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class VInfoPane extends JPanel 
		       implements VConsoleActionListener, 
	                          PropertyChangeListener
{

/**
 * Placeholder shown until the first layer is added.
 */
protected JPanel		emptyPanel = null;
protected Component	currComp = null;
protected JSplitPane	lastPane = null;
protected Vector		layers = null;
protected Vector		splitPanes = null;

protected VConsoleProperties properties = null;

public VInfoPane()
{
	super();

	layers     = new Vector();
	splitPanes = new Vector();

	setLayout (new BorderLayout());

	setBorder (new EmptyBorder(0,0,0,0));

	emptyPanel = new JPanel();

	emptyPanel.setBorder (new LineBorder (Color.gray, 1));
	emptyPanel.setBackground (Color.white);

	add (emptyPanel, "Center");

	currComp = emptyPanel;

	validate(); repaint();
}

protected int addContentPane (
				String title, 
				Icon icon, 
				Component comp)
{
	int rv = -1;

	if (comp == null || title == null)
		return (rv);

	// The new layer's number is the current count, so layers stay indexed 0 to n-1.
	int layer = layers.size();

	// Without a split, either the placeholder gives way to the first container, or the lone
	// container moves to the bottom of a first split under the new one.
	if (lastPane == null)
	{
		remove (currComp);

		if (currComp == emptyPanel)
		{
			currComp = new VInfoContainer
		(
		title,
		icon,
		comp,
		layer,
		this
		);

			layers.addElement(currComp);

			add (currComp, "Center");
		}
		else
		{
			lastPane = new JSplitPane 
				(JSplitPane.VERTICAL_SPLIT, true);

			lastPane.setBorder 
				(new EmptyBorder(0,0,0,0));

			splitPanes.addElement (lastPane);

			lastPane.setBottomComponent (currComp);

			currComp = new VInfoContainer
		(
		title,
		icon,
		comp,
		layer,
		this
		);

			layers.addElement(currComp);

			lastPane.setTopComponent    (currComp);

			add (lastPane, "Center");

			currComp = lastPane;
		}
	}
	else
	{
		// Example with two layers, where split 0 holds layer 1 on top: a third add moves layer 1
		// to the bottom of a new split with layer 2 above it, and that split replaces layer 1 as
		// split 0's top.
		Component topComp = lastPane.getTopComponent();

		// Detaches topComp from lastPane before it joins the new pane; the new pane replaces this
		// placeholder below.
		lastPane.setTopComponent (new JPanel());

		JSplitPane pane= new JSplitPane(JSplitPane.VERTICAL_SPLIT, true);
		pane.setBorder(new EmptyBorder(0, 0, 0, 0));

		VInfoContainer vInfoContainer = new VInfoContainer
		(
			title,
			icon,
			comp,
			layer,
			this
		);

		layers.addElement(vInfoContainer);

		pane.setTopComponent    (vInfoContainer);
		pane.setBottomComponent (topComp);		

		splitPanes.addElement (pane);

		lastPane.setTopComponent (pane); lastPane = pane;
	}

	rv = layer;

	validate(); repaint();

	if (lastPane != null)
	{
		lastPane.invalidate();
		lastPane.validate();
	}

	return (rv);
}

protected int addContentPaneAsTab(
				String title,  
				Icon icon, 
				Component comp, 
				int layer)
{
	// Unknown layers give -1; otherwise the layer number is returned.
	if (comp != null 
	   &&
	    title != null
	   &&
	  layer > -1 && layer < layers.size())
	{
		((VInfoContainer)layers.elementAt(layer)).
			addInfoPanel (title, icon, comp);

		return (layer);
	}
	else
	{
		return (-1);
	}
}

public void consoleAction(VConsoleEvent evt)
{
	if (evt == null || evt.getID() == null)
	{
	return;
	}

	String action = evt.getID();

	try
	{

	if (action.equals("vconsole.addauxcomponent"))
	{
		Object payload = evt.getPayload();

		if (!(payload instanceof VAuxiliaryComponent))
		{
		return;
		}

		VAuxiliaryComponent auxComp = (VAuxiliaryComponent)payload;

		// The first auxiliary component creates layer 0; later ones become tabs of layer 0.
		if (layers.size() < 1)
		{
			addContentPane
		     (auxComp.getTitle(), auxComp.getIcon(), auxComp.getComponent());
		}
		else
		{
			addContentPaneAsTab
		(auxComp.getTitle(), auxComp.getIcon(), auxComp.getComponent(), 0);
		}

		return;
	}

	if (action.equals("vconsole.remauxcomponent"))
	{
		Object payload = evt.getPayload();

		if (!(payload instanceof VAuxiliaryComponent))
		{
		return;
		}

		VAuxiliaryComponent auxComp = (VAuxiliaryComponent)payload;

		removeContentPaneAsTab (auxComp.getComponent(), 0);

		return;
	}

	}
	catch (Throwable t)
	{
	}
}

protected int getLayerCount()
{
return (layers.size());
}

public void propertyChange(PropertyChangeEvent evt)
{
if (evt == null)
return;

// Acts only while one container is shown directly; with split layers currComp is a JSplitPane and
// the change is ignored.
if(	currComp == null || !(currComp instanceof VInfoContainer))
return;

String propName = evt.getPropertyName();
Object newValue = evt.getNewValue();

try
{
// A value of the wrong type fails its cast, and that failure is swallowed.
if (propName.equals("vconsole.menufont"))
	((VInfoContainer)currComp).setFont ((Font)newValue);
else
if (propName.equals("vconsole.menucolor"))
	((VInfoContainer)currComp).setForeground ((Color)newValue);
}
catch (Throwable t)
{
}
}

protected void removeContentPane(int layer)
{
// Layer 0 matches neither branch and is never removed here. A middle layer is removed when split
// layer-1 takes split layer's top part, dropping that layer's container. For example, with four
// layers, removing layer 1 hangs split 2 under split 0, and layers 2 and 3 are renumbered 1 and 2.
if (layer > 0 && layer < splitPanes.size())
{
JSplitPane sPane = (JSplitPane)splitPanes.elementAt(layer);

Component comp = sPane.getTopComponent();

sPane = (JSplitPane)splitPanes.elementAt(layer - 1);

sPane.setTopComponent (comp);

splitPanes.removeElementAt (layer);
layers.removeElementAt (layer);
lastPane = (JSplitPane)splitPanes.lastElement();

for (int x = 0; x < layers.size(); x += 1)
    ((VInfoContainer)layers.elementAt(x)).setLayer(x);

validate(); repaint(); return;
}
else
if (layer > 0 && layer == splitPanes.size())
{
// The newest layer sits at the top of the last split. That split is replaced in its parent by its
// bottom part; with only one split, this panel shows layer 0 directly again. No renumbering is
// needed.
JSplitPane sPane = (JSplitPane)splitPanes.elementAt(layer - 1);

if (layer == 1)
{
remove (sPane);

currComp = sPane.getBottomComponent();

add (currComp, "Center");
}
else
{
((JSplitPane)splitPanes.elementAt(layer - 2)).setTopComponent
	(sPane.getBottomComponent());
}

splitPanes.removeElementAt(layer - 1);
layers.removeElementAt(layer);
lastPane = splitPanes.isEmpty() ? null : (JSplitPane)splitPanes.lastElement();

validate(); repaint();

return;
}
}

protected int removeContentPaneAsTab(Component comp, int layer)
{
// Only the tabs of the given layer are searched.
if (comp != null && layer > -1 && layer < layers.size())
{
((VInfoContainer)layers.elementAt(layer)).removeInfoPanel (comp);

return (layer);
}
else
{
return (-1);
}
}

public void setProperties(VConsoleProperties properties)
{
// A null argument leaves the current properties and listener registration untouched.
if (properties != null)
{
this.properties = properties;

properties.addPropertyChangeListener(this);
}
}

}

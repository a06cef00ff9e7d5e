/*
 * Holds one layer of an information pane: a single VInfoComp shown directly, or, once a second
 * panel is added, a JTabbedPane with tabs at the bottom and one VInfoComp per tab. tabPane is null
 * while only one panel is shown. Adding a panel switches to tabs, and removing down to one tab
 * switches back. Removing the sole panel asks the owning VInfoPane to drop this container's layer,
 * and the pane keeps that layer index current through setLayer.
 */
package com.sun.management.viper.console.gui.lf;

import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class VInfoContainer extends JPanel 
{
/**
 * The panel shown without tabs; after the switch to tabs it still points at the first tab's
 * VInfoComp until a removal collapses back.
 */
protected VInfoComp	currComp = null;
protected JTabbedPane	tabPane = null;
/**
 * Index of this container in the VInfoPane's layers, passed back when the last panel is removed.
 */
protected int		layer = 0;
protected VInfoPane	vInfoPane = null;

public VInfoContainer(
			String		title, 
			Icon		icon, 
			Component	comp, 
			int		l,
			VInfoPane	vip)
{
	super();

	layer	 = l;
	vInfoPane= vip;

	setBorder (new EmptyBorder (0, 0, 0, 0));

	setLayout (new BorderLayout());

	// Index 0 marks the first panel; later panels get their tab position as index.
	currComp = new VInfoComp (title, icon, comp, 0, this);

	add (currComp, "Center");

	validate(); repaint();
}

public void addInfoPanel(	
		String	title, 
		Icon	icon, 
		Component comp)
{
	if (comp == null || title == null)
	return;

	if (tabPane != null)
	{
	int	  count	= tabPane.getTabCount();

	tabPane.addTab
		(title, icon, new VInfoComp (title, icon, comp, count, this));

	tabPane.setBackgroundAt (count, Color.gray);

	validate(); repaint();

	return;
	}

	// currComp leaves the Center slot here so the tab pane can take it as tab 0 and replace it
	// there.
	remove (currComp);

	tabPane = new JTabbedPane ()
		{
		// Hit testing descends into the tab components themselves.
		public Component findComponentAt(int x, int y)
			{
			// Coordinates are relative to the tab pane, and each tab child is probed at
			// coordinates shifted by its own position. A child is returned only if it and its tab
			// are visible; otherwise the tab pane itself answers.
			if(!this.contains(x, y)) return null;
			int ncomponents = this.getComponentCount();
			for(int i = 0; i < ncomponents; i++) {
			Component comp = getComponentAt(i);
			if(comp != null && comp instanceof Container) {
			Component child = null;
			if(comp.isVisible()) {
			child= ((Container)comp).findComponentAt(x - comp.getX(), y - comp.getY());
			}
			else {
			child= comp.getComponentAt(x - comp.getX(), y - comp.getY());
			}
			if(child != null && child.isVisible() && comp.isVisible())
			return child;
			}
			}
			return this;
			}
		};

	tabPane.setFont  (ResourceManager.menuFont);
	tabPane.setOpaque(true);	
	tabPane.setBackground(ResourceManager.sunBlue);
	tabPane.setTabPlacement(JTabbedPane.BOTTOM);

	tabPane.setBorder (new EmptyBorder(0, 0, 0, 0));

	tabPane.addTab (currComp.getTitle(), currComp.getIcon(), currComp);
	tabPane.addTab (title, icon, new VInfoComp (title, icon, comp, 1, this));

	tabPane.setBackgroundAt (0, Color.gray);
	tabPane.setBackgroundAt (1, Color.gray);

	tabPane.setForeground (ResourceManager.menuColor);

	tabPane.addChangeListener
		(
		   new ChangeListener()
		   {
		   public void stateChanged(ChangeEvent e)
		   {
			   // Switching tabs lays out the newly selected panel and then this container, so the
			   // tab's content is sized to the current space.
			   invalidate();

			   Component sComp = tabPane.getSelectedComponent();

			   if (sComp != null)
			   {
			 	sComp.invalidate();
			 	sComp.doLayout();
			 	sComp.validate();
			 	sComp.repaint();
			   }

			   doLayout(); validate(); repaint();
		   }
		   }
		);	

	add (tabPane, "Center");

	validate(); repaint();
}

public int getInfoPanelCount()
{
// One panel without tabs, otherwise the tab count; for example, three tabs give 3.
int count = 1;

if (tabPane != null)
count = tabPane.getTabCount();

return (count);
}

public Dimension getMinimumSize()
{
// Sets no width floor and a 32 pixel height floor, which bounds how far a surrounding split pane
// divider can squeeze this layer.
return (new Dimension (0, 32));
}

public void removeInfoPanel(int num)
{
// Valid indices run from 0 to count-1; with no tabs only 0 passes, and it removes the whole layer.
if (num < 0 || num >= getInfoPanelCount())
return;

try
{
if (tabPane != null)
{
 // With two tabs, the one not removed (index 1 if num is 0, else 0) becomes the lone panel again
 // and the tab pane is dropped.
 if (tabPane.getTabCount() == 2)
 {
	 currComp = (VInfoComp)tabPane.getComponentAt (num == 0 ? 1 : 0);

	  remove (tabPane);
	  add (currComp, "Center");
	  setBorder (new EmptyBorder(0, 0, 0, 0));

	  tabPane = null;

	  validate(); repaint();

	  return;
 }

 tabPane.removeTabAt (num);

 return;
}

vInfoPane.removeContentPane (layer);
}
catch (Throwable t)
{
// Failures, such as a tab that is not a VInfoComp, are logged as warnings rather than thrown.
Debug.trace
	("VInfoContainer", Debug.WARNING, "Problem removing component", t);
}
}

public void removeInfoPanel(Component comp)
{
if (comp == null)
return;

try
{
if (tabPane != null)
{
 VInfoComp vInfoComp = null;
 int	   count = tabPane.getTabCount();
 
 // Only the first tab wrapping comp is removed; if none matches, the tabs are unchanged.
 for (int x = 0; x < count; x += 1)
 {
	 vInfoComp = (VInfoComp)tabPane.getComponentAt (x);

	 if (vInfoComp.getComponent() == comp)
	 {
	 tabPane.removeTabAt (x);

	 break;
	 }
 }


 // When one tab is left, the container collapses back to single-panel mode with that tab's
 // VInfoComp.
 if (tabPane.getTabCount() == 1)
 {

	 currComp = (VInfoComp)tabPane.getComponentAt (0);

	 remove (tabPane);
	 add (currComp, "Center");
	 setBorder (new EmptyBorder(0, 0, 0, 0));

	 tabPane = null;

	 validate(); repaint();
 }



 return;
}


// Without tabs, the layer is dropped only if comp is the panel it shows.
if (currComp.getComponent() == comp)
vInfoPane.removeContentPane (layer);

}
catch (Throwable t)
{
Debug.trace
	("VInfoContainer", Debug.WARNING, "Problem removing component", t);
}
}

public void setFont(Font font)
{
// Font and colour changes apply only to the tab pane and are ignored in single-panel mode;
// JPanel's own font is never set here.
if (font == null || tabPane == null)
return;

tabPane.setFont (font);

tabPane.validate(); tabPane.repaint(); 
}

public void setForeground(Color color)
{
if (color == null || tabPane == null)
return;

for (int x = 0; x < tabPane.getTabCount(); x += 1)
tabPane.setForegroundAt (x, color);

tabPane.validate(); tabPane.repaint(); 
}

public void setLayer(int l)
{
layer = l;
}
}

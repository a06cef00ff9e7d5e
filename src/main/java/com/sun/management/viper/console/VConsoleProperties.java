package com.sun.management.viper.console;

import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class VConsoleProperties extends Properties {

    // Constant Definitions
    public static final String NETWORKTIMEOUT = 	"vconsole.networktimeout";
    public static final String SIZE = 			"vconsole.size";
    public static final String LAYOUT = 		"vconsole.layout";
    public static final String INFOPANE = 		"vconsole.infopane";
    public static final String SCOPEPANE = 		"vconsole.scopepane";
    public static final String STATUSPANE = 		"vconsole.statuspane";
    public static final String TOOLPANE = 		"vconsole.toolpane";
    public static final String LOCATIONPANE = 		"vconsole.locationpane";
    public static final String ICONSTYLE = 		"vconsole.iconstyle";
    public static final String CLICKSTYLE = 		"vconsole.clickstyle";
    public static final String NEXTBACK = 		"vconsole.nextback";
    public static final String PAINTFANCY = 		"vconsole.paintfancy";
    public static final String LOCALE = 		"vconsole.locale";
    public static final String BACKENABLED = 		"vconsole.backenabled";
    public static final String NEXTENABLED = 		"vconsole.nextenabled";
    public static final String PROPERTIESENABLED = 	"vconsole.propertiesenabled";
    public static final String UPSCOPEENABLED = 	"vconsole.upscopeenabled";
    public static final String ICONVIEWSENABLED = 	"vconsole.iconviewsenabled";
    public static final String NEWCONSOLEENABLED = 	"vconsole.newconsoleenabled";
    public static final String OPENCONSOLEENABLED = 	"vconsole.openconsoleenabled";
    public static final String SAVECONSOLEENABLED = 	"vconsole.saveconsoleenabled";
    public static final String SAVECONSOLEASENABLED = 	"vconsole.saveconsoleasenabled";
    public static final String MODIFYCONFIGENABLED = 	"vconsole.modifyconfigenabled";
    public static final String WORKING = 		"vconsole.working";
    public static final String CONNECTED = 		"vconsole.connected";
    public static final String CURRENTSELECTION = 	"vconsole.currentselection";
    public static final String NAVIGATIONTREE = 	"vconsole.navigationtree";
    public static final String RESULTPANE = 		"vconsole.resultpane";
    public static final String HORIZONTAL = 		"horizontal";
    public static final String VERTICAL = 		"vertical";
    public static final String TRUE = 			"true";
    public static final String FALSE = 			"false";
    public static final String CLASSIC = 		"classic";
    public static final String WEB = 			"web";
    public static final String LARGE = 			"large";
    public static final String SMALL = 			"small";
    public static final String LIST = 			"list";
    public static final String DETAILS = 		"details";
    public static final String NULL = 			"null";
    public static final String DIALOGTYPE = 		"vconsole.dialogtype";
    public static final String FRAME = 			"vconsole.frame";
    public static final String INTERNALFRAME = 		"vconsole.internalframe";
    public static final String DESKTOPPANE = 		"vconsole.desktoppane";
    public static final String USERIDENTITY = 		"vconsole.useridentity";
    public static final String BUTTONDISPLAY = 		"vconsole.buttondisplay";
    public static final String TEXTANDICON = 		"vconsole.textandicon";
    public static final String TEXTONLY = 		"vconsole.textonly";
    public static final String ICONONLY = 		"vconsole.icononly";
    public static final String MENUFONT = 		"vconsole.menufont";
    public static final String LABELFONT = 		"vconsole.labelfont";
    public static final String BODYFONT = 		"vconsole.bodyfont";
    public static final String MENUCOLOR = 		"vconsole.menucolor";
    public static final String LABELCOLOR = 		"vconsole.labelcolor";
    public static final String BODYCOLOR = 		"vconsole.bodycolor";
    public static final String DEFAULTCOLUMNHEADER = 	"vconsole.defaultcolumnheader";
    public static final String DEFAULTCOLUMNWIDTH = 	"vconsole.defaultcolumnwidth";
    public static final String DISPLAYMODEL = 		"vconsole.displaymodel";
    public static final String DELETEENABLED = 		"vconsole.deleteenabled";
    public static final String PRINTENABLED = 		"vconsole.printenabled";
    public static final String UNDOENABLED = 		"vconsole.undoenabled";
    public static final String REDOENABLED = 		"vconsole.redoenabled";
    public static final String CUTENABLED = 		"vconsole.cutenabled";
    public static final String COPYENABLED = 		"vconsole.copyenabled";
    public static final String PASTEENABLED = 		"vconsole.pasteenabled";
    public static final String DUPLICATEENABLED = 	"vconsole.duplicateenabled";
    public static final String RENAMEENABLED = 		"vconsole.renameenabled";
    public static final String SELECTALLENABLED = 	"vconsole.selectallenabled";
    public static final String DESELECTALLENABLED = 	"vconsole.deselectallenabled";
    public static final String FINDENABLED = 		"vconsole.findenabled";
    public static final String FILTERENABLED = 		"vconsole.filterenabled";
    public static final String FILTEREDSTATE = 		"vconsole.filteredstate";
    public static final String SORTEDCOLUMN = 		"vconsole.sortedcolumn";
    public static final String LOADONSTARTUP = 		"vconsole.loadonstartup";
    public static final String HOMETOOLBOX = 		"vconsole.hometoolbox";
    public static final String LASTTOOLBOX = 		"vconsole.lasttoolbox";
    public static final String PROMPTFORTOOLBOX = 	"vconsole.promptfortoolbox";
    public static final String TOOLLOADING = 		"vconsole.toolloading";
    public static final String LOADONDEMAND = 		"vconsole.loadondemand";
    public static final String LOADBEFOREDISPLAY =	"vconsole.loadbeforedisplay";
    public static final String LOADINBACKGROUND = 	"vconsole.loadinbackground";
    public static final String OVERRIDETOOLBOX = 	"vconsole.overridetoolbox";
    public static final String LOGINMODE = 		"vconsole.loginmode";
    public static final String BASIC = 			"vconsole.basic";
    public static final String ADVANCED = 		"vconsole.advanced";
    public static final String AUTHPREFERENCE = 	"vconsole.authpreference";
    public static final String ALWAYSUSEINITIAL = 	"vconsole.alwaysuseinitial";
    public static final String ALWAYSPROMPT = 		"vconsole.alwaysprompt";
    public static final String PROMPTONFAILURE = 	"vconsole.promptonfailure";
    public static final String NETWORKCONNECTION = 	"vconsole.networkconnection";
    public static final String DIRECTCONNECTION = 	"vconsole.directconnection";
    public static final String PROXYCONNECTION = 	"vconsole.proxyconnection";
    public static final String HTTPPROXY = 		"vconsole.httpproxy";
    public static final String TOOLBOXHISTORY = 	"vconsole.toolboxhistory";
    public static final String CURRENTTOOLBOX = 	"vconsole.currenttoolbox";

    // Other Data
    protected Vector changeListeners = null;
    protected static VConsoleProperties commonInstance = null;
    protected Vector childProperties = null;
    protected VConsoleProperties parentProperties = null;
    protected String prefsFileName = ".vconsole.properties";
    protected Hashtable objectProperties = null;

    protected VConsoleProperties () {
	this (null);
    }

    protected VConsoleProperties (String fileName) {
	super ();

	if (fileName != null)
	    prefsFileName = fileName;
	// Instantiate the objects
	changeListeners = new Vector ();
	objectProperties=new Hashtable();
	// Get the properties from the "base" file
	if (commonInstance == null) {
	    commonInstance = this;
	    loadUserPreferences ();
	    checkDefaults ();
	}
	restoreDefaultObjects ();
    }

    /**
     * addPropertyChangeListener
     * Registers a listener for the PropertyChange event.  The class
     * will fire a PropertyChange value whenever the value of a
     * property changes.
     * @param l a PropertyChangeListener object
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
	if (l != null && !changeListeners.contains(l))
	    changeListeners.addElement (l);
    }

    /**
     * checkDefault
     * If the specified property does not exist, it sets the specified
     * default.
     * @param key  the key
     * @param dflt the default
     */
    protected void checkDefault (String key, String dflt) {
	String tVal = getProperty (key);
	if ((tVal == null) || (tVal.trim().length()==0))
	    setProperty (key, dflt);
    }

    /**
     * checkDefaults
     * Ensures all required properties exist
     */
    public void checkDefaults () {
	checkDefault (VConsoleProperties.LAYOUT, VConsoleProperties.HORIZONTAL);
	checkDefault (VConsoleProperties.INFOPANE, VConsoleProperties.TRUE);
	checkDefault (VConsoleProperties.SCOPEPANE, VConsoleProperties.TRUE);
	checkDefault (VConsoleProperties.TOOLPANE, VConsoleProperties.TRUE);
	checkDefault (VConsoleProperties.LOCATIONPANE, VConsoleProperties.FALSE);
	checkDefault (VConsoleProperties.STATUSPANE, VConsoleProperties.TRUE);
	checkDefault (VConsoleProperties.BUTTONDISPLAY, VConsoleProperties.ICONONLY);
	checkDefault (VConsoleProperties.ICONSTYLE, VConsoleProperties.LARGE);
	checkDefault (VConsoleProperties.CLICKSTYLE, VConsoleProperties.CLASSIC);
	checkDefault (VConsoleProperties.NEXTBACK, VConsoleProperties.FALSE);
	checkDefault (VConsoleProperties.TOOLLOADING, VConsoleProperties.LOADONDEMAND);
	checkDefault (VConsoleProperties.OVERRIDETOOLBOX, VConsoleProperties.FALSE);
	checkDefault (VConsoleProperties.AUTHPREFERENCE, VConsoleProperties.ALWAYSUSEINITIAL);
	checkDefault (VConsoleProperties.LOGINMODE,VConsoleProperties.BASIC);
	checkDefault (VConsoleProperties.PROMPTONFAILURE, VConsoleProperties.TRUE);
	checkDefault (VConsoleProperties.NETWORKCONNECTION, VConsoleProperties.DIRECTCONNECTION);
	checkDefault (VConsoleProperties.PAINTFANCY, VConsoleProperties.TRUE);
	checkDefault (VConsoleProperties.NETWORKTIMEOUT, "10000");

	setProperty(VConsoleProperties.NEWCONSOLEENABLED, VConsoleProperties.TRUE);
	setProperty(VConsoleProperties.OPENCONSOLEENABLED, VConsoleProperties.TRUE);
	setProperty(VConsoleProperties.SAVECONSOLEENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.SAVECONSOLEASENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.MODIFYCONFIGENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.CURRENTSELECTION, VConsoleProperties.NULL);
	setProperty(VConsoleProperties.PRINTENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.CUTENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.COPYENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.PASTEENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.UNDOENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.REDOENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.DUPLICATEENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.RENAMEENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.DELETEENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.SELECTALLENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.DESELECTALLENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.UPSCOPEENABLED, VConsoleProperties.FALSE);
        setProperty(VConsoleProperties.PROPERTIESENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.NEXTENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.BACKENABLED, VConsoleProperties.FALSE);
	setProperty(VConsoleProperties.CURRENTTOOLBOX, VConsoleProperties.NULL);
    }

    /**
     * cleanForStorage
     * Removes properties which should not be persistent
     */
    protected void cleanForStorage () {
	try {
	    // the toolbox open now is the last toolbox of the next start
	    String current = getProperty (VConsoleProperties.CURRENTTOOLBOX);
	    if (current != null && current.length() > 0 && !current.equals (VConsoleProperties.NULL))
		super.put (VConsoleProperties.LASTTOOLBOX, current);
	    super.remove (VConsoleProperties.NEXTENABLED);
	    super.remove (VConsoleProperties.BACKENABLED);
	    super.remove (VConsoleProperties.NEXTBACK);
	    super.remove (VConsoleProperties.UPSCOPEENABLED);
	    super.remove (VConsoleProperties.CURRENTTOOLBOX);
	    super.remove (VConsoleProperties.SELECTALLENABLED);
	    super.remove (VConsoleProperties.DESELECTALLENABLED);
	    super.remove (VConsoleProperties.SORTEDCOLUMN);
	    super.remove (VConsoleProperties.FILTERENABLED);
	    super.remove (VConsoleProperties.FILTEREDSTATE);
	    super.remove (VConsoleProperties.FINDENABLED);
	    super.remove (VConsoleProperties.RENAMEENABLED);
	    super.remove (VConsoleProperties.DELETEENABLED);
	    super.remove (VConsoleProperties.DUPLICATEENABLED);
	    super.remove (VConsoleProperties.PASTEENABLED);
	    super.remove (VConsoleProperties.COPYENABLED);
	    super.remove (VConsoleProperties.CUTENABLED);
	    super.remove (VConsoleProperties.REDOENABLED);
	    super.remove (VConsoleProperties.UNDOENABLED);
	    super.remove (VConsoleProperties.PRINTENABLED);
	    super.remove (VConsoleProperties.DEFAULTCOLUMNHEADER);
	    super.remove (VConsoleProperties.DEFAULTCOLUMNWIDTH);
	    super.remove (VConsoleProperties.DIALOGTYPE);
	    super.remove (VConsoleProperties.WORKING);
	    super.remove (VConsoleProperties.MODIFYCONFIGENABLED);
	    super.remove (VConsoleProperties.SAVECONSOLEASENABLED);
	    super.remove (VConsoleProperties.SAVECONSOLEENABLED);
	    super.remove (VConsoleProperties.OPENCONSOLEENABLED);
	    super.remove (VConsoleProperties.NEWCONSOLEENABLED);
	    super.remove (VConsoleProperties.PROPERTIESENABLED);
	    super.remove (VConsoleProperties.USERIDENTITY);
	    super.remove (VConsoleProperties.CURRENTSELECTION);

	    Font menuFont = ResourceManager.menuFont;
	    setProperty (VConsoleProperties.MENUFONT, menuFont.getName() +
                         "," + menuFont.getStyle() + "," + menuFont.getSize() +
                         "," + menuFont.getFamily());
	    Font labelFont = ResourceManager.labelFont;
	    setProperty (VConsoleProperties.LABELFONT, labelFont.getName() +
                         "," + labelFont.getStyle() + "," + labelFont.getSize() +
                         "," + labelFont.getFamily());
	    Font bodyFont= ResourceManager.bodyFont;
	    setProperty (VConsoleProperties.BODYFONT, bodyFont.getName() +
                         "," + bodyFont.getStyle() + "," + bodyFont.getSize() +
                         "," + bodyFont.getFamily());
	    setProperty (VConsoleProperties.MENUCOLOR, "" +
			       ResourceManager.menuColor.getRGB());
 	    setProperty (VConsoleProperties.LABELCOLOR, "" +
	                       ResourceManager.labelColor.getRGB());
	    setProperty (VConsoleProperties.BODYCOLOR, "" +
	                       ResourceManager.bodyColor.getRGB());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public Object getPropertyObject (String key) {
	if (key == null)
	    return null;
	return objectProperties.get (key);
    }

    /**
     * loadUserPreferences
     * Loads the user's console preferences -- these exist as
     * a fixed name file in the user's home directory
     */
    protected boolean loadUserPreferences () {
	try {
	    String home = System.getProperty ("user.home");
	    if (home == null)
		return false;
	    File pf = new File (home, prefsFileName);
	    if (!pf.exists ())
		return false;
	    FileInputStream fis = new FileInputStream (pf);
	    if (fis == null)
		return false;
	    try {
		super.load (fis);
	    } finally {
		fis.close ();
	    }
	    return true;
	} catch (Exception e) {
	    return false;
	}
    }

    public static VConsoleProperties newInstance () {
	return newInstance (null);
    }

    /**
     * newInstance
     * Returns a new instance of a console properties object
     * initialized with the default values and the current
     * base user preferences
     * @return a new VConsoleProperties object
     */
    public static VConsoleProperties newInstance (String prefsFile) {
	VConsoleProperties p = new VConsoleProperties (prefsFile);

	if (commonInstance != null && commonInstance != p) {
	    // Set the properties
	    syncProperties (commonInstance, p);

	    // Update the hierarchy
	    p.setParentProperties (commonInstance);
	    if (commonInstance.childProperties == null)
		commonInstance.childProperties = new Vector ();
	    commonInstance.childProperties.addElement (p);
	}
	return p;
    }

    /**
     * notifyObservers
     * Notify all known listeners of the change
     */
    protected void notifyObservers (PropertyChangeEvent e) {
	if (changeListeners != null && e != null) {
	    // Notify common listeners
	    for (int i = 0; i < changeListeners.size(); i++) {
		try {
		    ((PropertyChangeListener) changeListeners.elementAt(i)).
 							      propertyChange (e);
		} catch (Throwable t) {
		    Debug.trace ("Console Properties",
				 Debug.WARNING,
				 "Problem notifying listener", t);
		}
	    }
	}
    }

    /**
     * removePropertyChangeListener
     * Removes a property change listener from the listen queue
     * @param l a PropertyChangeListener to remove
     */
    public void removePropertyChangeListener (PropertyChangeListener l) {
	if (l != null && changeListeners.contains (l))
	    changeListeners.remove (l);
    }

    /**
     * restoreDefaultObjects
     * Sets any non-string properties to current defaults
     */
    public void restoreDefaultObjects () {

	// Locale
 	setPropertyObject (VConsoleProperties.LOCALE, Locale.getDefault());

	// Font --- Menu
	String menuFontStr = getProperty (VConsoleProperties.MENUFONT);
	setPropertyObject (VConsoleProperties.MENUFONT,
                           ResourceManager.getObject ("MenuFont"));
	if (menuFontStr != null) {
	    try {
 		StringTokenizer fontDataTok = new StringTokenizer (
                                                  menuFontStr, ",");
 		Font iFont = new Font (fontDataTok.nextToken(),
			Integer.parseInt (fontDataTok.nextToken()),
			Integer.parseInt (fontDataTok.nextToken()));
		setPropertyObject (VConsoleProperties.MENUFONT, iFont);
 		ResourceManager.setMenuFont (iFont);
	    } catch (Throwable t) {}
        }
	// Font --- Label
	String labelFontStr = getProperty (
                                       VConsoleProperties.LABELFONT);
	setPropertyObject (VConsoleProperties.LABELFONT,
                           ResourceManager.getObject ("LabelFont"));
	if (labelFontStr != null) {
	    try {
 		StringTokenizer fontDataTok = new StringTokenizer (
                                                  labelFontStr, ",");
 		Font iFont = new Font (fontDataTok.nextToken(),
			Integer.parseInt (fontDataTok.nextToken()),
			Integer.parseInt (fontDataTok.nextToken()));
		setPropertyObject (VConsoleProperties.LABELFONT, iFont);
 		ResourceManager.setLabelFont (iFont);
	    } catch (Throwable t) {}
        }
	// Font --- Body
	String bodyFontStr= getProperty (
                                     VConsoleProperties.BODYFONT);
	setPropertyObject (VConsoleProperties.BODYFONT,
                           ResourceManager.getObject ("BodyFont"));
	if (bodyFontStr != null) {
	    try {
 		StringTokenizer fontDataTok = new StringTokenizer (
                                                  bodyFontStr, ",");
 		Font iFont = new Font (fontDataTok.nextToken(),
			Integer.parseInt (fontDataTok.nextToken()),
			Integer.parseInt (fontDataTok.nextToken()));
		setPropertyObject (VConsoleProperties.BODYFONT, iFont);
 		ResourceManager.setBodyFont (iFont);
	    } catch (Throwable t) {}
        }

	// Color --- Menu
 	String menuColorStr = getProperty (
                                       VConsoleProperties.MENUCOLOR);
 	setPropertyObject (VConsoleProperties.MENUCOLOR,
                           ResourceManager.getObject ("MenuColor"));

 	if (menuColorStr != null) {
	    try {
	    	Color iColor = new Color (Integer.parseInt (menuColorStr));
	     	setPropertyObject(VConsoleProperties.MENUCOLOR, iColor);
	     	ResourceManager.setMenuColor (iColor);
	    } catch (Throwable t) {}
	}
	// Color --- Label
 	String labelColorStr = getProperty (
                                        VConsoleProperties.LABELCOLOR);
 	setPropertyObject (VConsoleProperties.LABELCOLOR,
                           ResourceManager.getObject ("LabelColor"));

 	if (labelColorStr != null) {
	    try {
	    	Color iColor = new Color (Integer.parseInt (labelColorStr));
	     	setPropertyObject(VConsoleProperties.LABELCOLOR, iColor);
	     	ResourceManager.setLabelColor (iColor);
	    } catch (Throwable t) {}
	}
	// Color --- Body
 	String bodyColorStr = getProperty (
                                       VConsoleProperties.BODYCOLOR);
 	setPropertyObject (VConsoleProperties.BODYCOLOR,
                           ResourceManager.getObject ("BodyColor"));

 	if (bodyColorStr != null) {
	    try {
	    	Color iColor = new Color (Integer.parseInt (bodyColorStr));
	     	setPropertyObject(VConsoleProperties.BODYCOLOR, iColor);
	     	ResourceManager.setBodyColor (iColor);
	    } catch (Throwable t) {}
	}
    }

    /**
     * retrieveAsXML
     * Meant to return the properties in XML format; not implemented,
     * returns a placeholder string
     * @return a placeholder string
     */
    public String retrieveAsXML () {
	return "NOT YET IMPLEMENTED";
    }

    protected void setParentProperties (VConsoleProperties p) {
	parentProperties = p;
    }

    /**
     * setProperty
     * A convenience method; sets this instance's properties
     * @param key the key
     * @param value the value
     */
    public synchronized Object setProperty (String key, String value) {
	if (key == null)
	    return null;

        String oldValue = super.getProperty(key);
	PropertyChangeEvent e = new PropertyChangeEvent (this, key,
                                             oldValue, value);

	// Set the property
	Object ret = super.setProperty (key, value);

	// Notify observers
	notifyObservers (e);
	return ret;
    }

    /**
     * setPropertyObject
     * This method should be used for non-string properties,
     * such as colors, fonts, locales, etc. -- those properties
     * for which the Object is cached
     */
    public synchronized Object setPropertyObject (String key, Object value) {
	if (key == null)
	    return null;
	// Update the shared resources
	try {
	    if (key.equals (VConsoleProperties.MENUFONT)) 	// Font - Menu
		ResourceManager.setMenuFont ((Font) value);
	     else if (key.equals (VConsoleProperties.MENUCOLOR)) 	// Color - Menu
		 ResourceManager.setMenuColor ((Color) value);
	     else if (key.equals (VConsoleProperties.BODYFONT)) 	// Font - Body
		 ResourceManager.setBodyFont ((Font) value);
	     else if (key.equals (VConsoleProperties.BODYCOLOR)) 	// Color - Body
		 ResourceManager.setBodyColor ((Color) value);
	     else if (key.equals (VConsoleProperties.LABELFONT)) 	// Font - Label
		 ResourceManager.setLabelFont ((Font) value);
	     else if (key.equals (VConsoleProperties.LABELCOLOR)) 	// Color - Label
		 ResourceManager.setLabelColor ((Color) value);
	     else if (key.equals (VConsoleProperties.LOCALE)) 	// Locale
		 ResourceManager.setLocale ((Locale) value);
	} catch (Throwable t) {
	    Debug.trace ("Console Properties",
			 Debug.WARNING,
			 "Problem in object change", t);
	}
	// Notify observers
	PropertyChangeEvent e = new PropertyChangeEvent (this, key,
                                                        objectProperties.get (key), value);
	Object ret = objectProperties.put (key, value);
	notifyObservers (e);
	return ret;
    }

    /**
     * storeUserPreferences
     * Stores the current VConsoleProperties as the user's preferences
     */
    public boolean storeUserPreferences () {
	try {
	    String home = System.getProperty ("user.home");
	    if (home == null)
		return false;
	    File pf = new File (home, prefsFileName);
	    FileOutputStream fos = new FileOutputStream (pf);
	    if (fos == null)
		return false;
	    cleanForStorage ();

	    try {
		super.store (fos, "!!DO NOT EDIT!! - VIPER CONSOLE PREFERENCES");
	    } finally {
		fos.close ();
	    }
	    return true;
	} catch (Throwable e) {
	    Debug.trace ("Console Properties",
			 Debug.ERROR,
			 "Could not store console properties", e);
	    return false;
	}
    }

    /**
     * syncProperties
     * Sets all properties in target to match those in source
     */
    public static void syncProperties (VConsoleProperties source,
                                VConsoleProperties target) {
	if (source == null || target == null)
	    return;

	try {
	    for (Enumeration e = source.keys(); e.hasMoreElements();) {
		Object nextKey = e.nextElement();
		Object nextValue = source.get (nextKey);
		if (nextValue != null)
		    target.put (nextKey, nextValue);
	    }
	    target.checkDefaults ();
	} catch (Exception e) {
	    Debug.trace ("Console Properties",
			 Debug.WARNING,
			 "Problem sync'ing properties", e);
	}
    }

    /**
     * syncPropertyObject
     * Caches an object property and notifies observers, without
     * updating the shared resources
     */
    protected Object syncPropertyObject (String key, Object value) {
	if (key == null)
	    return null;
	// Notify observers
	PropertyChangeEvent e = new PropertyChangeEvent (this, key,
                                        objectProperties.get (key), value);
	Object ret = objectProperties.put (key, value);
	notifyObservers (e);
	return ret;
    }

}

package com.sun.management.services.registration;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *  A <code>Category</code> describes an application category that is part of
 *  the navigation. Categories can contain other categories.
 */
public class Category implements CategoryElement {
    private String catname;
    private String keyname;
    private String keytip;
    private int ordernum;
    private boolean bSyscat;
    private ArrayList elements;
    private String locname;
    private String loctooltip;

    /**
     *  Constructs a category with the specified name. <p>
     *  Applications of this class (and any subclasses) must take care of
     *  properly setting the order number of a category.
     *
     *  @param name the category name.
     */
    Category(String name) {
        catname = name;
        ordernum = 0;
        bSyscat = false;
        // Keys are built from the name with spaces replaced and lower-cased, so "Disk Usage" gives
        // "category.name.disk_usage" and "category.tooltip.disk_usage". Only spaces are replaced,
        // and a null name throws here.
        keyname = new StringBuffer("category.name.").append(
            catname.replace(' ', '_').toLowerCase()).toString();
        keytip = new StringBuffer("category.tooltip.").append(
            catname.replace(' ', '_').toLowerCase()).toString();
        elements = new ArrayList();
        locname = null;
        loctooltip = null;
    }

    /**
     *  Returns the category name.
     *
     *  @return the category name.
     */
    public String getName() { return catname; }

    /**
     *  Returns the category name. This is an alias for <code>getName()</code>.
     *
     *  @return the category name.
     */
    public String getCategoryName() { return catname; }

    /**
     *  Returns a localized category name. If no localized category name
     *  has been set, this method will return the category name as returned
     *  by <code>getName()</code>.
     *
     *  @return the localized category name for the target locale.
     */
    public String getLocalizedName() {
        return (locname == null) ? catname : locname;
    }

    /**
     *  Sets a localized category name for an application category.
     *
     *  @param locName the localized application name.
     */
    public void setLocalizedName(String locName) {
        locname = locName;
    }

    /**
     *  Returns a localized category tooltip. If no localized tooltip has been
     *  set, this method will return the category name.
     *
     *  @return the localized category tooltip for the target locale.
     */
    public String getLocalizedTooltip() {
        return (loctooltip == null) ? catname : loctooltip;
    }

    /**
     *  Sets a localized category tooltip for an application category.
     *
     *  @param locTooltip the localized application tooltip.
     */
    public void setLocalizedTooltip(String locTooltip) {
        loctooltip = locTooltip;
    }

    /**
     *  Returns the resource bundle key for the category name.
     *
     *  @return the key in the resource bundle for the category name.
     */
    public String getNameKey() { return keyname; }

    /**
     *  Returns the resource bundle key for the category tooltip.
     *
     *  @return the key in the resource bundle for the category tooltip.
     */
    public String getTooltipKey() { return keytip; }

    /**
     *  Returns all elements that are contained in this category. <p>
     *  It's safe to cast these to either <code>Category</code> or
     *  <code>CategoryApp</code> to determine what kind of object has been
     *  returned.
     *
     *  @return the child elements that are contained in this category.
     */
    public CategoryElement[] getElements() {
        // Never returns null. Children come back in the order they were added.
        CategoryElement[] elems = null;
        if ((elements != null) && (elements.size() > 0)) {
            elems = new CategoryElement[elements.size()];
            elems = (CategoryElement[])(elements.toArray(elems));
        } else {
            elems = new CategoryElement[0];
        }
        return elems;
    }

    /**
     *  Returns all category elements in this category. <p>
     *  The elements reported by this method will exclude any child elements
     *  that represent applications.
     *
     *  @return the category elements that are contained in this category.
     */
    public CategoryElement[] getSubcategories() {
        // Keeps only Category children, in insertion order. The result's length equals the number
        // of matches.
        ArrayList temp = new ArrayList();
        // Pull out the categories
        if ((elements != null) && (elements.size() > 0)) {
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                CategoryElement elem = (CategoryElement)(it.next());
                if (elem instanceof Category)
                    temp.add(elem);
            }
        }
        CategoryElement[] list = new CategoryElement[temp.size()];
        if (temp.size() > 0) {
            list = (CategoryElement[])(temp.toArray(list));
        }
        return list;
    }

    /**
     *  Returns all applications in this category. <p>
     *  The elements reported by this method will exclude any child elements
     *  that represent sub-categories of this category.
     *
     *  @return the application elements that are contained in this category.
     */
    public CategoryElement[] getApplications() {
        // Keeps only CategoryApp children, in insertion order. Any other CategoryElement kind is
        // left out of both this and getSubcategories.
        ArrayList temp = new ArrayList();
        // Pull out the apps
        if ((elements != null) && (elements.size() > 0)) {
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                CategoryElement elem = (CategoryElement)(it.next());
                if (elem instanceof CategoryApp)
                    temp.add(elem);
            }
        }
        CategoryElement[] list = new CategoryElement[temp.size()];
        if (temp.size() > 0) {
            list = (CategoryElement[])(temp.toArray(list));
        }
        return list;
    }

    /**
     *  Returns the order number for this category. <br>
     *  The order number is the relative position of this category within its
     *  immediate parent category.
     *
     *  @return the order number for this category.
     */
    public int getOrderNumber() {
        return ordernum;
    }

    /**
     *  Returns true if this category is a system category.
     *
     *  @return true if this is a system category; false if not.
     */
    public boolean isSystemCategory() {
        return bSyscat;
    }

    /**
     *  Sets the category name.
     *
     *  @param name the category name.
     */
    void setName(String name) {
        // The resource keys are not rebuilt here, so they still reflect the name given to the
        // constructor.
        catname = name;
    }

    /**
     *  This method adds a child element to this category. <br>
     *  The element can be either a category element (representing a sub-
     *  category of this category) or it can be an application element
     *  (representing an application contained in this category).
     *
     *  @param elem the category element to be added.
     */
    void addElement(CategoryElement elem) {
        if (elements == null )
            elements = new ArrayList();
        // No duplicate check: the same element added twice appears twice.
        elements.add(elem);
    }

    /**
     *  Copies this category's name, order number and system flag into a new
     *  category. Child elements are not copied.
     *
     *  @return a copy of this object.
     */
    CategoryElement copy() {
        // The keys are rebuilt from the current name, and the localized name and tooltip are not
        // carried over.
        Category ncat = new Category(catname);
        ncat.setOrderNumber(ordernum);
        ncat.setSystemCategory(bSyscat);
        return ncat;
    }

    /*
     * --- Private/package methods ---
     */
    void setOrderNumber(int number) { ordernum = number; }
    void setSystemCategory(boolean bFlag) { bSyscat = bFlag; }
}

package com.sun.management.services.registration;

/**
 * A node of the application category tree: a Category or a CategoryApp.
 */
public interface CategoryElement {

    String getName();

    String getCategoryName();

    String getLocalizedName();

    void setLocalizedName(String locName);

    String getLocalizedTooltip();

    void setLocalizedTooltip(String locTooltip);

    String getNameKey();

    String getTooltipKey();

    CategoryElement[] getElements();

    CategoryElement[] getSubcategories();

    CategoryElement[] getApplications();
}

package com.sun.management.services.registration;

/**
 * A descriptor element whose content may be a key of the application's resource bundle.
 */
public abstract class LocalizableElement {

    /** True when the content is a bundle key rather than the text itself. */
    protected boolean localizable = false;
}

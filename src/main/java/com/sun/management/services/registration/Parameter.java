/*
 * Holds one name and value pair of a URL description. validate rejects a null or empty name but
 * accepts any value, null included, and toString gives a tab-indented line for descriptor dumps.
 */
package com.sun.management.services.registration;

/**
 * Element "parameter" of "urlDesc" in the registration.xml: a name and its value.
 */
public class Parameter implements AppDescriptorElement {

    private String name = null;
    private String value = null;

    public Parameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public void validate() throws RegistrationException {
        if ((name == null) || (name.equals("")))
            throw new RegistrationException("Parameter: \"name\" attribute is not set.");
    }

    public String toString() {
        return "\tparameter:\t\t" + name + "=" + value + "\n";
    }
}

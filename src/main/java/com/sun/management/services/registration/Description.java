/*
 * Carries a descriptor's description text with the localizable flag it inherits, which the
 * two-argument constructor sets and toString prints.
 */
package com.sun.management.services.registration;

public class Description extends LocalizableElement 
    implements AppDescriptorElement {
        
    private String descriptionContent;
    
    
    public Description() {        
        descriptionContent = null;
    }
    
    public Description( String descriptionContent, boolean localizable) {        
        this.descriptionContent = descriptionContent;
        this.localizable = localizable;
    }

    public String getDescriptionContent() {
        return descriptionContent;
    }
    
    public void setDescriptionContent( String desc) {
        descriptionContent = desc;
    }

    /**
     * Accepts any state, including null content.
     */
    public void validate() throws RegistrationException {
    }
    
    /**
     * A null description prints as an empty string rather than the word "null".
     */
    public String toString() {
        StringBuffer buf = new StringBuffer("\tdescription:\t\t")
            .append( (descriptionContent != null) ?
                descriptionContent : "")
                    .append("\n")
            .append("\t    localizable:\t")
                .append( localizable)
                    .append("\n");
        return buf.toString();
    }
}

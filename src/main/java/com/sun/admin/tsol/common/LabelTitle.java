package com.sun.admin.tsol.common;

import java.io.Serializable;

/**
 * This class holds the classification and compartment titles of a label.
 */

public class LabelTitle implements Serializable, Cloneable {

    private String classTitle;
    private String compsTitle;

    /**
     * Argument order matters: t1 is the classification title and t2 the compartments title.
     */
    public LabelTitle(String t1, String t2) {
	classTitle = t1;
	compsTitle = t2;
    }

    public void debugPrint() {
	System.out.println("class =" + classTitle + " comps=" + compsTitle);
    }

    public String getClassTitle() {
	return classTitle; 
    }
    
    public String getCompsTitle() {
	return compsTitle;
    }    
}

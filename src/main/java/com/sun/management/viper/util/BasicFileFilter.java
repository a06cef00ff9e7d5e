package com.sun.management.viper.util;

import java.io.File;
import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter that shows directories and the files with one
 * extension.
 */
public class BasicFileFilter extends FileFilter {

    private String extension;
    private String description;

    public BasicFileFilter(String extension, String description) {
        this.extension = extension;
        this.description = description;
    }

    public boolean accept(File f) {
        return f.isDirectory() || f.getName().endsWith("." + extension);
    }

    public String getDescription() {
        return description;
    }
}

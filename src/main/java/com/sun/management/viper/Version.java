package com.sun.management.viper;

/**
 * This class holds the major and minor version numbers of the Viper library.
 */
public class Version	{

    // major version of the library
    static public final int major = 1;

    // minor version of the library
    static public final int minor = 0;

}

package com.sun.management.viper.client;

/**
 * This class contains the list of external client type identifiers
 * known to Viper.
 */
public class ExternalClientList {
  /**
   * Each identifier's value is the same as its field name.
   */
  public static String CIMWBEM = "CIMWBEM";
  public static String VIPER = "VIPER";
  public static String JAVAXWBEM = "JAVAXWBEM";
}

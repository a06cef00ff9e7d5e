/*
 * Hands out java.util.logging loggers set up from console configuration properties, which are read
 * once on first use. Every public getter runs initialize while the volatile flag is still false;
 * initialize is synchronized and rechecks the flag, so concurrent first callers read the
 * configuration once. Console loggers are new anonymous loggers wired to the default handler,
 * bundle, level and filter, while the debug logger and other named loggers are shared through
 * LogManager and get the debug handler added once. Unknown level names fall back to OFF, and a
 * class that fails to load leaves its field null.
 */
package com.sun.management.services.logging;

import com.sun.management.services.common.ConsoleConfiguration;
import com.sun.management.services.common.Debug;

import java.util.logging.Filter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public final class ConsoleLogService {
  
  private static final String CONSOLE_LOG_NAME = "com.sun.web.console.log";
  private static final String DEBUG_LOG_NAME = "com.sun.web";
  
  private static final String DEFAULT_HANDLER_CLASS =
      "com.sun.management.services.logging.ConsoleDebugHandler";
  
  private static final String DEFAULT_RESOURCE_BUNDLE =
      "com.sun.management.services.logging.resources.Resources";
  
  private static final String DEFAULT_LEVEL = "info";
  
  private static final String DEBUG_HANDLER_CLASS = 
      "com.sun.management.services.logging.ConsoleDebugHandler";
  
  private static final String DEBUG_LEVEL = "severe";
  
  // Following are specified as properties in the console configuration
  private static final String DEFAULT_HANDLER_CLASS_PROP = "logging.default.handler";
  private static final String DEFAULT_RESOURCE_BUNDLE_PROP = "logging.default.resource";
  private static final String DEFAULT_LEVEL_PROP = "logging.default.level";
  private static final String DEFAULT_FILTER_CLASS_PROP = "logging.default.filter";
  private static final String DEBUG_LEVEL_PROP = "logging.debug.level";
  
  // Here are the possible debug levels supported at this time.
  private static final String LEVEL_SEVERE = "severe";
  private static final String LEVEL_WARNING = "warning";
  private static final String LEVEL_INFO = "info";
  private static final String LEVEL_OFF = "off";
  private static final String LEVEL_ALL = "all";
  private static final String LEVEL_DEBUG = "debug";
  private static final String LEVEL_TRACE = "trace";
  
  private static final String FILTER_CLASS_NONE = "none";
  
  /**
   * Set last in initialize, after every other static field, so a thread that reads true here also
   * sees the configured handlers and levels.
   */
  private static volatile boolean init = false;
  private static Handler dfltHandler;
  private static Level dfltLevel;
  private static String dfltBundleName;
  private static Filter dfltFilter;
  private static Handler debugHandler;
  private static Level debugLevel;
  
  /**
   * A null name goes to the debug logger. Any other unknown name gets the debug handler but the
   * default level and filter, and since those are set again on every call, a caller's own changes
   * to that shared logger's level or filter are overwritten.
   */
  public static Logger getNamedLogger(String name) {
    if (!init) initialize();
    if (name == null) return getDebugLogger();
    // Do a quick check for known names
    if (name.equals(CONSOLE_LOG_NAME)) return getConsoleLogger();
    if (name.equals(DEBUG_LOG_NAME)) return getDebugLogger();
    // Now get a new named logger and add our handler
    Logger lgr = Logger.getLogger(name);
    lgr.setUseParentHandlers(false);
    addHandlerOnce(lgr, debugHandler);
    lgr.setLevel(dfltLevel);
    lgr.setFilter(dfltFilter);
    LogManager mgr = LogManager.getLogManager();
    mgr.addLogger(lgr);
    return lgr;
  }
  
  public static Logger getConsoleLogger() {
    if (!init) initialize();
    // getAnonymousLogger returns a new logger on each call, so adding the handler here does not
    // stack handlers; the default bundle name lets the logger localize messages.
    Logger lgr = Logger.getAnonymousLogger(dfltBundleName);
    lgr.setUseParentHandlers(false);
    lgr.addHandler(dfltHandler);
    lgr.setLevel(dfltLevel);
    lgr.setFilter(dfltFilter);
    return lgr;
  }
  
  public static Logger getDebugLogger() {
    if (!init) initialize();
    Logger lgr = Logger.getLogger(DEBUG_LOG_NAME);
    lgr.setUseParentHandlers(false);
    addHandlerOnce(lgr, debugHandler);
    // Uses debugLevel, which defaults to SEVERE, and sets no filter, unlike the other two kinds of
    // logger.
    lgr.setLevel(debugLevel);
    LogManager mgr = LogManager.getLogManager();
    mgr.addLogger(lgr);
    return lgr;
  }
  
  /**
   * Named loggers are shared, so a handler is added only on the first call for that logger.
   */
  private static void addHandlerOnce(Logger lgr, Handler handler) {
    if (!java.util.Arrays.asList(lgr.getHandlers()).contains(handler))
      lgr.addHandler(handler);
  }

  /**
   * Runs under the class lock; the early return covers a thread that waited while another finished
   * initialization.
   */
  private synchronized static void initialize() {
    if (init) return;
    String val = ConsoleConfiguration.getProperty(DEFAULT_HANDLER_CLASS_PROP);
    if (val == null)
      val = DEFAULT_HANDLER_CLASS;
    dfltHandler = (Handler)createInstance(val);
    // Retries with the built-in class only when a configured class failed; if the built-in class
    // itself fails, no second attempt is made and the default handler stays null.
    if (dfltHandler == null && !val.equals(DEFAULT_HANDLER_CLASS)) {
      // fallback if any error when creating instance
      dfltHandler = (Handler)createInstance(DEFAULT_HANDLER_CLASS);
    }
    val = ConsoleConfiguration.getProperty(DEFAULT_LEVEL_PROP);
    dfltLevel = createLevel(val, DEFAULT_LEVEL);
    dfltBundleName = ConsoleConfiguration.getProperty(DEFAULT_RESOURCE_BUNDLE_PROP);
    if (dfltBundleName == null)
      dfltBundleName = DEFAULT_RESOURCE_BUNDLE;
    val = ConsoleConfiguration.getProperty(DEFAULT_FILTER_CLASS_PROP);
    // The filter stays null, letting every record through, when the property is absent or reads
    // "none" in any case.
    if (val != null && !val.equalsIgnoreCase(FILTER_CLASS_NONE))
      dfltFilter = (Filter)createInstance(val);
    val = ConsoleConfiguration.getProperty(DEBUG_LEVEL_PROP);
    debugLevel = createLevel(val, DEBUG_LEVEL);
    debugHandler = (Handler)createInstance(DEBUG_HANDLER_CLASS);
    init = true;
  }
  
  /**
   * Loads the class by name and calls its no-argument constructor; any failure is traced and null
   * returned so the caller can choose a fallback.
   */
  private static Object createInstance(String class_name) {
    Object inst = null;
    try {
      Class clazz = Class.forName(class_name);
      inst = clazz.newInstance();
    }
    catch(Exception ex) {
      Debug.trace1("Log: error creating instance of class: " + class_name + 
          "  Error: " + ex.getMessage());
    }
    return inst;
  }
  
  private static Level createLevel(String value, String dflt) {
    // Matching ignores case but not surrounding spaces: null or blank uses dflt, "Debug" gives
    // FINE and "trace" gives FINEST, while " info " or any unlisted word gives OFF.
    if (value == null || value.trim().length() == 0) value = dflt;
    Level level = null;
    if (value.equalsIgnoreCase(LEVEL_SEVERE))
      level = Level.SEVERE;
    else if (value.equalsIgnoreCase(LEVEL_WARNING))
      level = Level.WARNING;
    else if (value.equalsIgnoreCase(LEVEL_INFO))
      level = Level.INFO;
    else if (value.equalsIgnoreCase(LEVEL_ALL))
      level = Level.ALL;
    else if (value.equalsIgnoreCase(LEVEL_OFF))
      level = Level.OFF;
    else if (value.equalsIgnoreCase(LEVEL_DEBUG))
      level = Level.FINE;
    else if (value.equalsIgnoreCase(LEVEL_TRACE))
      level = Level.FINEST;
    if (level == null)
      level = Level.OFF;
    return level;
  }

}

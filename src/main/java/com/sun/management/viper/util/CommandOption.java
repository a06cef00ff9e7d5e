package com.sun.management.viper.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Vector;

/**
 * A class to represent an individual command-line option.
 */
public class CommandOption {

  /**
   * addValue parses by these codes; any other type makes it throw.
   */
  public static final int BOOLEAN = 0; // unique values for types of options
  public static final int STRING = 1;
  public static final int INTEGER = 2;
  public static final int FLOAT = 3;
  protected String name = null; // used for printing
  protected String description = null;
  protected String[] flags = null; // BSD style flag
  protected boolean hasDefault;
  protected boolean hidden = false; // hide from --help
  protected boolean multiple = true; // allow multiple arguments (e.g., -d)
  protected boolean optional = true; // required options are required in batch
  protected boolean priority = false; // priority to schedule first processing
  protected boolean sensitive = false;
  protected int type = BOOLEAN;
  protected Vector values;
  protected boolean wasSet = false;

  // Does this option require an argument? Default is false.
  protected boolean argument = false;

  /**
   * CommandOption constructor comment.
   */
  public CommandOption() {
    // Flags stay null here, so setFlags must be called before getFlag, hasFlag or the usage
    // printers.
    this(null, null, null, BOOLEAN, true, true, null, false, false);
  } // CommandOption.CommandOption()

  /**
   * CommandOption constructor comment.
   * 
   * @param name
   *            name of command line option
   * @param description
   *            description of command line option
   * @param flag
   *            command line flag to indicate the command line option
   * @param type
   *            type of command line option (bool, string, etc.)
   * @param optional
   *            true if this option is optional
   * @param multiple
   *            true if this option can occur multiple times
   * @param defaultValue
   *            default value for this option
   */
  public CommandOption(String name, String description, String flag,
      int type, boolean optional, boolean multiple,
      Object defaultValue, boolean sensitive) {

    // Wraps the single flag in a one-element array; priority is false.
    this(name, description, new String[] { flag }, type, optional,
      multiple, defaultValue, sensitive, false);
  } // CommandOption.CommandOption()

  /**
   * CommandOption constructor comment.
   * 
   * @param name
   *            name of command line option
   * @param description
   *            description of command line option
   * @param flags
   *            command line flags to indicate the command line option
   * @param type
   *            type of command line option (bool, string, etc.)
   * @param optional
   *            true if this option is optional
   * @param multiple
   *            true if this option can occur multiple times
   * @param defaultValue
   *            default value for this option
   */
  public CommandOption(String name, String description, String[] flags,
      int type, boolean optional, boolean multiple,
      Object defaultValue, boolean sensitive) {

    this(name, description, flags, type, optional, multiple,
      defaultValue, sensitive, false);
  } // CommandOption.CommandOption()

  /**
   * CommandOption constructor comment.
   * 
   * @param name
   *            name of command line option
   * @param description
   *            description of command line option
   * @param flags
   *            command line flags to indicate the command line option
   * @param type
   *            type of command line option (bool, string, etc.)
   * @param optional
   *            true if this option is optional
   * @param multiple
   *            true if this option can occur multiple times
   * @param defaultValue
   *            default value for this option
   */
  public CommandOption(String name, String description, String[] flags,
      int type, boolean optional, boolean multiple,
      Object defaultValue, boolean sensitive, boolean priority) {

    this.values = new Vector(1);
    Boolean b;

    this.name = name;
    this.description = description;
    this.flags = flags;
    this.type = type;
    this.hidden = false;
    this.priority = priority;

    // Non-boolean options always need an argument and have a default only when one is given.
    if (type != BOOLEAN) { // string options have required args

      argument = true;

      if (defaultValue != null) {
        this.hasDefault = true;
        values.addElement(defaultValue);
      } // if
    } // if
    else {
      // Booleans always start with exactly one value: the given Boolean, or false if the default
      // is null or not a Boolean.
      this.hasDefault = true; // boolean options (flags) have a default
      // value

      if (defaultValue != null && defaultValue instanceof Boolean) {
        values.addElement(defaultValue);
      } // if
      else {
        b = new Boolean(false);
        values.addElement(b);
      } // else
    } // else

    this.optional = optional;
    this.multiple = multiple;
    this.sensitive = sensitive;
  } // CommandOption.CommandOption()

  /**
   * This method does appropriate ops to add the passed value to the argument
   * list of this option. Raises an exception on failure.
   * 
   * @param value
   *            an <code>Object</code> value
   */
  public void addValue(Object value) throws Exception {

    Object val = null;

    switch (type) { // first switch
      case BOOLEAN: // handle boolean
        if (value instanceof Boolean) { // check if it's already a Boolean
          val = isValidValue(value);

          // A boolean holds exactly one value, so the multiple check at the end never fails for
          // booleans.
          values.removeAllElements(); // replace the default value
          values.add(val); // boolean options only have one value
          wasSet = true;
        } else if (value != null && value instanceof String) { // make sure it's a valid boolean
          String v = ((String) value).toLowerCase();

          // Case-insensitive, and only y, yes, n and no are accepted; "true" and "false" are
          // rejected.
          if ((v.equals("y")) || (v.equals("yes"))) {
            val = isValidValue(new Boolean(true));

            values.removeAllElements(); // replace the default value
            values.add(val); // boolean options only have one value
            wasSet = true;
          } // if
          else if ((v.equals("n")) || (v.equals("no"))) {
            val = isValidValue(new Boolean(false));

            values.removeAllElements(); // replace the default value
            values.add(val); // boolean options only have one value
            wasSet = true;
          } // else if
          else {
            throw new Exception(CommandOption.getMessage(
              "Invalid argument for {0}: {1}", new String[] { name, value.toString() }));
          } // else
        } // else if
        else { // value was null or not a string
          throw new Exception(CommandOption.getMessage(
            "Invalid argument for {0}: {1}", new String[] { name, value.toString() }));
        } // else
        break;

      case STRING: // handle strings - add the token
        if (value instanceof String) {
          val = isValidValue(value);

          // The first value from the user drops the default. Clearing hasDefault makes later
          // values append instead of replacing.
          if (hasDefault) { // clear out any default argument
            hasDefault = false;
            values.removeAllElements();
          } // if

          values.addElement(val);
          wasSet = true;
        } // if
        else {
          throw new Exception(CommandOption.getMessage(
            "Invalid argument for {0}: {1}", new String[] { name, value.toString() }));
        } // else

        break;

      case INTEGER: { // handle integers
        Integer i = null;
        try {
          // Decimal text only, so "12" parses and "1.5" or "0x10" do not. A non-String value fails
          // the cast and is reported like a bad number.
          i = new Integer((String) value);
        } // try
        catch (Exception e) {
          throw new Exception(CommandOption.getMessage(
            "Invalid argument for {0}: {1}", new String[] { name, value.toString() }));
        } // catch

        val = isValidValue(i);

        if (hasDefault) { // clear out any default argument
          hasDefault = false;
          values.removeAllElements();
        } // if

        values.addElement(val);
        wasSet = true;
      } // case INTEGER
        break;

      case FLOAT: { // handle float // parse float value
        Float f = null;
        try {
          // Accepts forms such as "1.5" or "2e3". A non-String value fails the cast here as well.
          f = new Float((String) value);
        } // try
        catch (Exception e) {
          throw new Exception(CommandOption.getMessage(
            "Invalid argument for {0}: {1}", new String[] { name, value.toString() }));
        } // catch

        val = isValidValue(f);

        if (hasDefault) { // clear out any default argument
          hasDefault = false;
          values.removeAllElements();
        } // if

        values.addElement(val);
        wasSet = true;
      } // case FLOAT
        break;

      default: // unsupported type
        throw new Exception(CommandOption.getMessage("Problem parsing arguments"));
    } // switch type

    // The check runs after the value is stored, so the extra value is still in values when the
    // exception is thrown.
    if (values.size() > 1 && !multiple) {
      throw new Exception(CommandOption.getMessage(
        "Too many arguments for {0}: {1}", new String[] { name, val.toString() }));
    }
  } // CommandOption.addValue()

  /**
   * Can this option be called multiple times
   * 
   * @return a <code>boolean</code> value
   */
  public boolean allowsMultiple() {
    return multiple;
  } // CommandOption..allowsMultiple()

  /**
   * Returns the description.
   * 
   * @return a <code>String</code> value
   */
  public String getDescription() {
    return this.description;
  } // CommandOption.getDescription()

  /**
   * Return the primary command-line flag.
   * 
   * @return a <code>String</code> value
   */
  public String getFlag() {
    // The first entry is the primary flag.
    return flags[0];
  } // CommandOption.getFlag()

  /**
   * Return the command-line flag(s) of this option.
   * 
   * @return a <code>String[]</code> value
   */
  public String[] getFlags() {
    return flags;
  } // CommandOption.getFlags()

  static String getMessage(String msg) {
    return CommandParser.getMessage(msg);
  } // getMessage()

  static String getMessage(String msg, Object[] args) {
    return CommandParser.getMessage(msg, args);
  } // getMessage()

  /**
   * Return the name of this option.
   * 
   * @return a <code>String</code> value
   */
  public String getName() {
    return name;
  } // CommandOption.getName()

  /**
   * Get the value of type.
   * 
   * @return a <code>int</code> value
   */
  public int getType() {
    return type;
  } // CommandOption.getType()

  /**
   * Get the first value of this option.
   * 
   * @return an <code>Object</code> value
   */
  public Object getValue() {
    // Returns null after reset(), which empties values without restoring the default.
    if (this.values != null && this.values.size() > 0) {
      return this.values.elementAt(0);
    }
    else {
      return null;
    }
  } // CommandOption.getValue()

  /**
   * Get the values of this option.
   * 
   * @return a <code>Vector</code> value
   */
  public Vector getValues() {
    return this.values;
  } // CommandOption.getValues()

  /**
   * Does this option have a default value?
   * 
   * @return a <code>boolean</code> value
   */
  public boolean hasDefault() {
    return this.hasDefault;
  } // CommandOption.hasDefault()

  /**
   * Does this option have the specified flag?
   * 
   * @return a <code>boolean</code> value
   */
  public boolean hasFlag(String flag) {
    for (int i = 0; i < flags.length; i++) {
      if (flags[i].equals(flag)) {
        return true;
      } // if
    } // for

    return false;
  } // CommandOption.hasFlag()

  /**
   * Does this option have a priority flag set. Used to determine if it going to
   * be placed on the front of the queue when processing commands
   * 
   * @return a <code>boolean</code> value
   */
  public boolean hasPriority() {
    return priority;
  } // CommandOption.hasPriority()

  /**
   * Does this command-line option take an argument?
   * 
   * @return a <code>boolean</code> value
   */
  public boolean isArgument() {
    return this.argument;
  } // CommandOption.isArgument()

  /**
   * Is this a hidden option? Hidden options aren't shown during interactive
   * mode or in --help
   * 
   * @return a <code>boolean</code> value
   */
  public boolean isHidden() {
    return this.hidden;
  } // CommandOption.isHidden()

  /**
   * Is this command-line option optional?
   * 
   * @return a <code>boolean</code> value
   */
  public boolean isOptional() {
    return this.optional;
  } // CommandOption.isOptional()

  /**
   * Should responses for this option remain secret at the prompt
   * 
   * @return a <code>boolean</code> value
   */
  public boolean isSensitive() {
    return sensitive;
  } // CommandOption.isSensitive()

  /**
   * Subclass's can override this to put there own constraints on values entered
   * by user.
   * 
   * @param value
   *            an <code>Object</code> value
   */
  protected Object isValidValue(Object value) throws Exception {
    // addValue stores the returned object, not the argument, so an override can convert the value
    // as well as reject it. It runs before values is touched, so a throw leaves the option
    // unchanged.
    return value;
  } // CommandOption.isValidValue()

  /**
   * Print out a short or long version of a command flag.
   * 
   * @param flag
   *            the command flag
   * @param longFlag
   *            print in long form if true
   * @return a string representation of the command flag based on length
   */
  public static String printFlag(String flag, boolean longFlag) {

    // Examples: "v" gives "-v" either way; "verbose" gives "--verbose" in long form and "-verbose"
    // in short form. Null or empty gives null.
    if (flag == null || flag.length() == 0) {
      return null;
    }

    if (flag.length() == 1) {
      return "-" + flag;
    }

    if (longFlag) {
      return "--" + flag;
    }

    // Assert if flag > 1 and longFlag is false.
    return "-" + flag;
  } // CommandOption.printFlag()

  /**
   * Print out the usage string for this option.
   * 
   * @param out
   *            a <code>PrintStream</code> value
   */
  public void printUsage(PrintStream out) {
    printUsage(out, true);
  } // CommandOption.printUsage()

  /**
   * Print out the usage string for this option.
   * 
   * @param out
   *            a <code>PrintStream</code> value
   * @param longFlags
   *            print long flags
   */
  public void printUsage(PrintStream out, boolean longFlags) {
    // With flags {"f","file"}, name "file", optional and multiple, this prints "[-f, --file file
    // ...] ".
    if (hidden) {
      return;
    } // if

    if (optional) {
      out.print("[");
    } // if

    out.print(printFlag(flags[0], longFlags));

    for (int i = 1; i < flags.length; i++) {
      out.print(", " + printFlag(flags[i], longFlags));
    } // for

    if (argument) {
      out.print(" " + name);
    } // if

    if (multiple) {
      out.print(" ...");
    } // if

    if (optional) {
      out.print("]");
    } // if

    out.print(" ");
  } // CommandOption.printUsage()

  /**
   * Print out the verbose help string for this option.
   * 
   * @param out
   *            a <code>PrintStream</code> value
   */
  public void printUsageVerbose(PrintStream out) {
    printUsageVerbose(out, true);
  } // CommandOption.printUsageVerbose()

  /**
   * Print out the verbose help string for this option.
   * 
   * @param out
   *            a <code>PrintStream</code> value
   * @param longFlags
   *            print long flags
   */
  public void printUsageVerbose(PrintStream out, boolean longFlags) {
    if (hidden) {
      return;
    }

    out.print("\t");
    out.print(printFlag(flags[0], longFlags));
    for (int i = 1; i < flags.length; i++) {
      out.print(", " + printFlag(flags[i], longFlags));
    }

    out.print("\t");

    if (argument) {
      // The extra 4 counts the space and the "...". The space after a single-valued name is not
      // counted. "dir" single-valued gives 3 and gets the extra tab; "dir ..." gives 7 and does
      // not.
      int length = name.length();
      out.print(name + " ");
      if (multiple) {
        out.print("...");
        length += 4;
      }
      // pad short names with an extra tab to align the description
      if (length < 7) {
        out.print("\t");
      }

    }
    else {
      out.print("\t");
    }

    out.print("\t: " + this.description);

    if (!this.optional) {
      out.print(getMessage(" (required)"));
    } // if
    else {
      out.print(getMessage(" (optional)"));
    } // else

    out.println();
  } // CommandOption.printUsageVerbose()

  /**
   * Prompt user for the value(s) of option. Returns false on failure.
   * 
   * @param in
   *            an <code>InputStream</code> value
   * @param out
   *            a <code>PrintStream</code> value
   */
  public boolean promptUser(InputStream in, PrintStream out) {
    String response = null;
    String typeString = null;

    if (in == null || out == null) {
      return false;
    } // if

    // Multi-valued options are prompted again even when set, so more values can be added.
    if (wasSet && !this.multiple) { // don't prompt if already set
      return true;
    } // if

    out
      .println("\n"
        + CommandOption
          .getMessage("Type '/?' for help, pressing <enter> accepts the default denoted by [ ]"));

    if (this.multiple) {
      out.println(CommandOption
        .getMessage("Enter multiple values by separating each value with a space."));
    } // if

    if (this.type == BOOLEAN) {
      out.print(CommandOption.getMessage("Please enter a boolean value for: {0}",
        new String[] { this.name }));

      if (hasDefault) { // boolean options always have one default
        try {
          Boolean b = (Boolean) getValue();

          if (b.booleanValue()) {
            out.print(" " + CommandOption.getMessage("([yes] | no)"));
          } // if
          else {
            out.print(" " + CommandOption.getMessage("(yes | [no])"));
          } // else
        } // try
        catch (Exception e) {
          // getValue can be null after reset() or not a Boolean; the prompt then shows yes as the
          // default.
          out.print(" " + CommandOption.getMessage("([yes] | no)"));
        } // catch
      } // if
      else { // boolean options always have a default; this will never happen w/ boolean
        // options
        out.print(" " + CommandOption.getMessage("([yes] | no)"));
      } // else
    } // if
    else { // not a boolean option
      typeString = "string";

      if (this.type == INTEGER) {
        typeString = "integer";
      } // if
      else if (this.type == FLOAT) {
        typeString = "decimal";
      } // else if

      out.print(CommandOption.getMessage("Please enter a " + typeString
        + " value for: {0}", new String[] { this.name }));

      if (hasDefault && getValue() != null) {
        out.print(" [" + getValue().toString() + "]");
      } // if
    } // else

    out.print(" :: ");

    response = null;

    try {
      if (sensitive) {
        response = SecureReader.readLine(in);
        out.println();
      } // if
      else {
        response = readLine(in);
      } // else
    } // try

    catch (IOException ioe) {
      return false;
    } // catch

    // A null response means end of input, so the prompt gives up instead of asking again.
    if (response == null) {
      return false;
    } // if

    Vector responses = null;

    if (multiple) { // tokenize response
      responses = new Vector();

      try {
        QuotedStringTokenizer qst = new QuotedStringTokenizer(response);

        String token = qst.nextToken();

        while (token != null) {
          responses.addElement(token);
          token = qst.nextToken();
        } // while

        // Only the first token is checked for "/?" and for an empty reply. Any exception while
        // tokenizing or taking that token aborts the prompt with false.
        response = (String) responses.elementAt(0);
      } // try
      catch (Exception e) {
        return false; // abort prompt
      } // catch
    } // if

    if (response.equals("/?")) {
      out.println();
      printUsageVerbose(out);
      out.println();

      // Every help request, empty reply without a default, or bad value re-prompts by recursion,
      // so each retry adds a stack frame.
      return promptUser(in, out);

    } // if
    else if (response.length() == 0) { // user just hit enter

      // Accepting the default marks the option as set even though values is unchanged.
      if (hasDefault) {
        wasSet = true;
        return true;
      } // if

      // no default value - not good... kick user back to try again
      out.println();
      printUsageVerbose(out);
      out.println();
      return promptUser(in, out);
    } // else if

    try {
      if (responses != null) {
        // Tokens are added one at a time. If one fails, the tokens before it stay added before the
        // re-prompt.
        for (int i = 0; i < responses.size(); i++) {
          this.addValue(responses.elementAt(i));
        } // for
      } // if
      else {
        this.addValue(response);
      } // else
    } // try

    catch (Exception e) {
      out.println("");
      out.println(CommandOption.getMessage("Error: {0}",
        new String[] { e.getMessage() }));
      printUsageVerbose(out);
      out.println();
      return promptUser(in, out);
    } // catch

    return true;
  } // CommandOption.promptUser()

  /** Read one line from the stream without consuming bytes past its end. */
  private static String readLine(InputStream in) throws IOException {
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    int c = in.read();
    if (c == -1) {
      return null;
    }
    while (c != -1 && c != '\n') {
      buf.write(c);
      c = in.read();
    }
    String line = buf.toString();
    if (line.endsWith("\r")) {
      line = line.substring(0, line.length() - 1);
    }
    return line;
  } // CommandOption.readLine()

  /** Clear out the values of this option. */
  public void reset() {
    // Defaults are cleared too, and hasDefault is not restored.
    this.values.clear();
    this.wasSet = false;
  }

  /**
   * Sets the description.
   * 
   * @param description
   *            The description to set
   */
  public void setDescription(String description) {
    this.description = description;
  } // CommandOption.setDescription()

  /**
   * Set this option's command flag.
   * 
   * @param flag
   *            a <code>String</code> value
   */
  public void setFlag(String flag) {
    // Replaces the first element in place; the array is the one given to the constructor or
    // setFlags, so the caller sees the change.
    this.flags[0] = flag;
  } // CommandOption.setFlag()

  /**
   * Set the command flag(s).
   * 
   * @param flags
   *            a <code>String[]</code> value
   */
  public void setFlags(String[] flags) {
    this.flags = flags;
  } // CommandOption.setFlags()

  /**
   * Set the hide field. Hidden options aren't shown during interactive mode or
   * in --help
   * 
   * @param hidden
   *            a <code>boolean</code> value
   */
  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  } // CommandOption.setHidden()

  /**
   * Can this option accept multiple values?
   * 
   * @param multiple
   *            a <code>boolean</code> value
   */
  public void setMultiple(boolean multiple) {
    this.multiple = multiple;
  } // CommandOption.setMultiple()

  /**
   * Set the name of this option.
   * 
   * @param name
   *            a <code>String</code> value
   */
  public void setName(String name) {
    this.name = name;
  } // CommandOption.setName()

  /**
   * Is this option optional?
   * 
   * @param optional
   *            a <code>boolean</code> value
   */
  public void setOptional(boolean optional) {
    this.optional = optional;
  } // CommandOption.setOptional()

  /**
   * set this option's priority field. If priority is set to true, this option
   * will be placed on the front of the queue when processing commands
   * 
   * @param priority
   *            a <code>boolean</code> value
   */
  public void setPriority(boolean priority) {
    this.priority = priority;
  } // CommandOption.setPriority()

  /**
   * Should this option be treated as sensitive information?
   * 
   * @param sensitive
   *            a <code>boolean</code> value
   */
  public void setSensitive(boolean sensitive) {
    this.sensitive = sensitive;
  } // CommandOption.setSensitive()

  /**
   * Was this option explicitly set by the user?
   * 
   * @return a <code>boolean</code> value
   */
  public boolean wasSet() {
    return this.wasSet;
  } // CommandOption.wasSet()

} // class CommandOption

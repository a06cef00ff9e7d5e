/*
 * Reads a power management configuration file one line at a time and turns each line into a
 * command number plus result fields. parseNext calls identifyNext, which reads the next line into
 * theLine and picks a command number from its first token through the shared static CommandFinder.
 * parseNext then hands theLine to the matching parse method. Each parse method stores what it
 * finds in instance fields (threshold, enabled flags, times, device, string, behavior), which the
 * caller reads through the getters before the next call overwrites them. Every syntax error,
 * including a charAt past a line's end, surfaces as StringIndexOutOfBoundsException.
 */
package com.sun.dt.dtpower;

import java.io.CharArrayReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.StreamTokenizer;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/** The ConfigFileParser is a parser for the
 *   "power.conf" configuration file.  One uses this
 *   class by passing it the file name and then enters a loop that reads the
 *   input stream parsing its contents by calling the appropriate
 *   method on each input line or line segment.
 */
class ConfigFileParser implements PowerManagementBehaviors
    {
	/**
	 * Command numbers returned by parseNext and stored in CommandFinder; UNKNOWN marks a line
	 * whose first token matches no descriptor.
	 */
	static final int SYSTEM_THRESHOLD = 0;
	static final int CLASS_THRESHOLD = 1;
	static final int DEVICE_THRESHOLDS = 2;
	static final int AUTOSHUTDOWN = 3;
	static final int STATEFILE = 4;
	static final int AUTOPM = 5;
	static final int DEVICE_NAME = 6;
	static final int DEVICE_DEPENDENCY = 7;
	static final int DEVICE_DEPENDENCY_PROPERTY = 8;
	static final int COMMENT = 9;
	static final int UNKNOWN = 10;
	static final int DESCRIPTION = 11;
	static final int CPUPM = 12;
	static final int CPU_THRESHOLD = 13;
       
	/**
	 * MAXCMDS equals the highest command number, 13, which is also how many descriptors
	 * CommandFinder fills (slots 0 to 12).
	 */
	static final int MAXCMDS = CPU_THRESHOLD;
        /**
         * Placed well above every command number so it cannot collide with one.
         */
        static final int EOF = MAXCMDS + 50;

        /**
         * CommandFinder is an inner class, so a throwaway parser built with the no-argument
         * constructor serves as its enclosing instance; one finder is shared by all parsers.
         */
        static CommandFinder finder =
                (new ConfigFileParser()).new CommandFinder();
	static final String MONITORS_CLASS = "monitors";
	static final String DRIVES_CLASS = "drives";

	/**
	 * Only space and tab end the first token in identifyNext; other characters stay part of it.
	 */
	static char [] whiteSpaceChars = { ' ', '\t' };
	static String whiteSpace = new String(whiteSpaceChars);
        /**
         * Indexed by the position of the unit letter in "smh": s gives 1, m gives 60, h gives
         * 3600, converting a time to seconds.
         */
        static int [] unitMultipliers = { 1, 60, 3600, 1 };

	/**
	 * Null after the no-argument constructor, so only the single-line parse methods can be used
	 * then.
	 */
	LineNumberReader rdr;

        int lineNumber = 0;

	/**
	 * Result fields: each parse method sets only the ones its command uses, so the rest keep
	 * values from earlier lines.
	 */
	private int threshold;
	private boolean enabled1;
	private boolean enabled2;

	private int time1;
	private int time2;
	
	private Device device;

	private String string;
	private String theLine;

        private int behavior;
        
        /**
         * Position in the line being scanned, shared by parseDevThresholds and its local
         * ThresholdParser, which advances it as it consumes characters.
         */
        private int cursor;

	ConfigFileParser()
        {
        }

	ConfigFileParser(String filename)
            throws
                IOException
        {
	    rdr = new LineNumberReader(new FileReader(filename));
	}

	int getThreshold()
        {
	    return threshold;
	}

	boolean isEnabled1()
        {
	    return enabled1;
	}

	boolean isEnabled2() 
        {
	    return enabled2;
	}

	int getTime1() 
        {
	    return time1;
	}

	int getTime2() 
        {
	    return time2;
	}

	Device getDevice() 
        {
	    return device;
	}

	String getLine() 
        {
	    return theLine;
	}

	String getString() 
        {
	    return string;
	}

	int getBehavior() 
        {
	    return behavior;
	}

        /**
         * Skips skipTokenCount leading tokens, then reads either the word always-on, giving
         * Integer.MAX_VALUE, or a number followed by a one-letter unit, giving seconds. Example:
         * "system-threshold 30m" with one skipped token yields number 30 then word m, index 1, so
         * 30 * 60 = 1800. The unit may be separated by whitespace. A fraction is cut off by the
         * int cast, so 1.5h gives 3600. The threshold field is set only on the numeric path.
         */
        int parseThreshold(String threshString, int skipTokenCount)
            throws
                StringIndexOutOfBoundsException
        {
	  StreamTokenizer tokenizer =
              new StreamTokenizer(new CharArrayReader(threshString.
                                                     toCharArray()));
	  try {
              int tokenType = -1;
	      tokenizer.wordChars((int)('-'), (int)('-'));
	      for (int s = 0; s < skipTokenCount; ++s) {
		  tokenizer.nextToken();
	      }
	      tokenType = tokenizer.nextToken();
	      if (tokenType == StreamTokenizer.TT_WORD) {
		  if (tokenizer.sval.equals("always-on")) {
		      return Integer.MAX_VALUE;
		  }
	      }
	      if (tokenType != StreamTokenizer.TT_NUMBER) {
		  throw new StringIndexOutOfBoundsException();
	      }
	      int magnitude = (int) tokenizer.nval;
	      if (tokenizer.nextToken() != StreamTokenizer.TT_WORD) {
		  throw new StringIndexOutOfBoundsException();
	      }
	      int unitIndex = -1;
	      // The unit must be exactly one of s, m or h, so "min" or "sec" is rejected.
	      if ((tokenizer.sval.length() != 1) ||
		  (unitIndex = "smh".indexOf(tokenizer.sval.charAt(0))) == -1) {
		  throw new StringIndexOutOfBoundsException("invalid time unit");
	      }
	      threshold = magnitude * unitMultipliers[unitIndex];
	      return threshold;
	  }
          catch(IOException exc) {
              // An IOException from the in-memory reader is reported as the same syntax error.
              throw new StringIndexOutOfBoundsException("invalid syntax");
          }
	}

	/**
	 * Lines starting with '/' are only classified; nothing is read and no result field changes.
	 */
	int parseDevName(String devNameLine) 
        {
	    return DEVICE_NAME;
	}

	/**
	 * Requires a second token naming the monitors or drives class, stores it in string, then reads
	 * the threshold after those two tokens. Example: "class-threshold drives 10m" sets string to
	 * drives and threshold to 600.
	 */
	int parseClassThreshold(String classThresholdLine)
            throws StringIndexOutOfBoundsException
        {
	    StringTokenizer tokens = new StringTokenizer(classThresholdLine);

	    tokens.nextToken();
	    if (!tokens.hasMoreTokens()) {
		throw new StringIndexOutOfBoundsException ("invalid syntax");
	    }

	    String className = tokens.nextToken();
	    if (!className.equals(MONITORS_CLASS) &&
		!className.equals(DRIVES_CLASS)) {
		throw new StringIndexOutOfBoundsException
                    ("unrecognized class");
	    }

	    string = className; 
	    threshold = parseThreshold(classThresholdLine, 2);
	    return CLASS_THRESHOLD;
	}

	int parseSysThreshold(String sysThresholdLine)
            throws StringIndexOutOfBoundsException
        {
	    threshold = parseThreshold(sysThresholdLine, 1);
	    return SYSTEM_THRESHOLD;
	}

	/**
	 * Scans character by character with the shared cursor: keyword, whitespace, a path starting
	 * with '/', whitespace, then always-on, a single time, or one or more parenthesized groups of
	 * times. Because charAt past the end throws StringIndexOutOfBoundsException, a line cut short
	 * anywhere in this scan fails as a syntax error. The result is left in device, with enabled1
	 * false only for always-on.
	 */
	int parseDevThresholds(String devThresholdsLine)
            throws StringIndexOutOfBoundsException
        {
            class ThresholdParser
                {
                    /**
                     * Reads a run of digits from cursor and the one unit letter after it, leaving
                     * cursor just past the letter. Example: at "5m)" it collects 5, stops on m,
                     * returns 300 with cursor on ')'. If no digit precedes the letter, the failed
                     * parse is swallowed and the magnitude stays 0.
                     */
                    int convertThreshold(String line)
                        throws
                            StringIndexOutOfBoundsException
                    {
                        StringBuffer numberBuffer = new StringBuffer();
                        char tokenChar;
                        while (Character.isDigit(tokenChar =
                                                 line.charAt (cursor++))) {
                            numberBuffer.append(tokenChar);
                        }
                        int magnitude = 0;
                        try {
                            magnitude = Integer.parseInt(numberBuffer.
                                                         toString());
                        }
                        catch (Exception func_exc) {}
                        // tokenChar holds the first non-digit, already consumed by the
                        // post-increment, so a missing or wrong unit letter throws here.
                        int unitsIndex = "smh".indexOf((int)tokenChar);
                        if (unitsIndex == -1) {
                            throw new StringIndexOutOfBoundsException();
                        }
                        return magnitude * unitMultipliers[unitsIndex];
                    }
                }
            
            ThresholdParser parser = new ThresholdParser();
            int startIndex = "device-thresholds".length();
            char tokenChar;
            if ((tokenChar = devThresholdsLine.charAt (startIndex)) != ' ' &&
                tokenChar != '\t') {
                throw new StringIndexOutOfBoundsException();
            }
            cursor = startIndex;
            while ((tokenChar = devThresholdsLine.charAt(cursor)) == ' ' ||
                   tokenChar == '\t') {
                ++cursor;
            }
            if (devThresholdsLine.charAt(cursor) != '/') {
                throw new StringIndexOutOfBoundsException();
            }
	    
            // The device path runs from the '/' to the next space or tab.
            startIndex = cursor;
	    
            while ((tokenChar = devThresholdsLine.charAt(cursor)) != ' ' &&
                   tokenChar != '\t') {
                ++cursor;
            }
	    
            String deviceName = devThresholdsLine.substring(startIndex, cursor);
	    
            startIndex = cursor;
	    
            while ((tokenChar = devThresholdsLine.charAt(cursor)) == ' ' ||
                   tokenChar == '\t') {
                ++cursor;
            }
	    
            // always-on must start at cursor and be the last thing on the line; the device then
            // carries only its path.
            if (devThresholdsLine.indexOf("always-on", cursor) == cursor) {
                if (devThresholdsLine.length() != cursor + "always-on".length()) {
                    throw new StringIndexOutOfBoundsException();
                }
                device = new Device(deviceName);
                enabled1 = false;
                return DEVICE_THRESHOLDS;
            }
            enabled1 = true;
            startIndex = cursor;
            // A digit here means one threshold for the whole device: a single default component
            // and DEVICE_BASIS. Example: "device-thresholds /dev/fb 5m" yields threshold 300.
            if (Character.isDigit(devThresholdsLine.charAt (cursor))) {
                Cmpt [] components = new Cmpt[1];
                components[0] = new Cmpt();
                device = new Device("",
                                    deviceName,
                                    components,
                                    parser.convertThreshold(devThresholdsLine),
                                    Device.DEVICE_BASIS);
                return DEVICE_THRESHOLDS;
            }
            if (devThresholdsLine.charAt(cursor) != '(') {
                throw new StringIndexOutOfBoundsException();
            }
            // Each "(...)" group becomes one Cmpt with a Level per time. Example: "(10s 5m) (1h)"
            // gives two components with thresholds 10, 300 and 3600. The loop condition consumes
            // the '(' it tests, and the loop ends when the next group does not start with '('.
            Vector cmpts = new Vector();
            while (devThresholdsLine.charAt(cursor++) == '(') {
                tokenChar = devThresholdsLine.charAt(cursor);
                if (!Character.isDigit(tokenChar)) {
                    throw new StringIndexOutOfBoundsException();
                }
                int levelCount = 0;
                Vector levels = new Vector();
                while (devThresholdsLine.charAt(cursor) != ')') {
                    Level thisLevel =
                        new Level(parser.convertThreshold(devThresholdsLine));
                    levels.addElement(thisLevel);
                    ++levelCount;
                    while ((tokenChar = devThresholdsLine.charAt(cursor)) == ' ' ||
                           tokenChar == '\t') {
                        ++cursor;
                    }
                }
                Cmpt thisCmpt = new Cmpt(levels);
                cmpts.addElement(thisCmpt);
                /* Go to next char */
                ++cursor;
                // Stops once the closing ')' was the last character; otherwise the whitespace skip
                // below would read past the end.
                if (cursor == devThresholdsLine.length()) { // last component of device
                    break;
                }
                while ((tokenChar = devThresholdsLine.charAt(cursor)) == ' ' ||
                       tokenChar == '\t') {
                    ++cursor;
                }
            }
            // This constructor leaves threshold and thresholdBasis at the Device defaults.
            device = new Device("", deviceName, cmpts);
            return DEVICE_THRESHOLDS;
	}

	int parseComment(String commentLine)
        {
            return COMMENT;
	}

	/**
	 * Reads the word after the keyword: enable, disable, default or unconfigured map to the
	 * matching AUTOPM behavior, and only enable sets enabled1 true. Any other word, or a non-word
	 * such as a number, throws with the message invalid syntax.
	 */
	int parseAutopm(String autopmLine) 
        {
            String errorMessage = "invalid syntax";
            StreamTokenizer tokenizer =
                new StreamTokenizer(new CharArrayReader(autopmLine.
                                                        toCharArray()));
	    try {
                int tokenType;
		tokenizer.nextToken();
		tokenType = tokenizer.nextToken();
		if (tokenType != StreamTokenizer.TT_WORD) {
		    throw
                        new StringIndexOutOfBoundsException(errorMessage);
		}
		if (tokenizer.sval.compareTo("enable") == 0) {
		    behavior = AUTOPM_ENABLE;
		    enabled1 = true;
		} 
                else if (tokenizer.sval.compareTo("disable") == 0) {
		    behavior = AUTOPM_DISABLE;
		    enabled1 = false;
		} 
                else if (tokenizer.sval.compareTo("default") == 0) {
		    behavior = AUTOPM_DEFAULT;
                    enabled1 = false;
                } 
                else if (tokenizer.sval.compareTo("unconfigured") == 0) {
		    behavior = AUTOPM_UNCONFIGURED;
                    enabled1 = false;
		} 
                else {
		    throw new
                        StringIndexOutOfBoundsException(errorMessage);
		}
	    } 
            catch(IOException exc) {
		throw new
                    StringIndexOutOfBoundsException(errorMessage);
	    }
	    
	    return AUTOPM;
	}

	/**
	 * Accepts exactly one word after the keyword and stores it in string; a missing path or any
	 * extra token throws.
	 */
	int parseStatefile(String statefileLine)
            throws StringIndexOutOfBoundsException
        {
	    StreamTokenizer tokenizer =
                new StreamTokenizer(new CharArrayReader(statefileLine.
                                                        toCharArray()));
	    // The range '-' to '9' covers '-', '.', '/' and the digits, so a slash-separated path is
	    // one word and its leading '/' is not taken as the start of a comment.
	    tokenizer.wordChars ((int)('-'), (int)('9'));
	    tokenizer.wordChars ((int)('_'), (int)('_'));
	    
            // One exception object is built up front and thrown from every failure point.
            StringIndexOutOfBoundsException syntaxException =
                new StringIndexOutOfBoundsException();
	    try {
		tokenizer.nextToken();
		int tokenType;
		if ((tokenType = tokenizer.nextToken()) !=
                    StreamTokenizer.TT_WORD) {
		    throw syntaxException;
		}
		
                String path = tokenizer.sval;
		if (tokenizer.nextToken() != StreamTokenizer.TT_EOF) {
		    throw syntaxException;
		}
		string = path; 
		return STATEFILE;
	    } 
            catch (IOException ioexc) {
		throw
                    syntaxException;
	    }
	}

        /**
         * Expects idle minutes, a start time h:mm, an end time h:mm and an action word, in that
         * order. Times become minutes since midnight in time1 and time2, and idle minutes go to
         * threshold. Example: "autoshutdown 30 9:00 17:30 autowakeup" gives threshold 30, time1
         * 540, time2 1050, and enabled1 and enabled2 both true.
         */
        int parseAutoshutdown(String autoshutdownLine)
            throws
                StringIndexOutOfBoundsException
        {
	    char [] lineChars = autoshutdownLine.toCharArray();
            int tokType = 0;
            StreamTokenizer tokenizer =
                new StreamTokenizer(new CharArrayReader(lineChars));
	    // With '-' ordinary, a minus comes back as its own token, so a negative field fails the
	    // number check.
	    tokenizer.ordinaryChar((int)('-'));
            StringIndexOutOfBoundsException syntaxException =
                new StringIndexOutOfBoundsException();
	    try {
		tokenizer.nextToken();
		if ((tokType = tokenizer.nextToken()) != StreamTokenizer.TT_NUMBER) { // idle_minutes
		    throw syntaxException;
		}
		int idle_minutes = new Double(tokenizer.nval).intValue();
		if ((tokType = tokenizer.nextToken()) != StreamTokenizer.TT_NUMBER) { // start_period = hh:mm
		    throw syntaxException;
		}
		int start_hours = new Double(tokenizer.nval).intValue();
		// The colon is an ordinary character, so it comes back as its own char code rather than as
		// a word or number.
		if (tokenizer.nextToken() != (int)':') {
		    throw syntaxException;
		}
		    
		if ((tokType = tokenizer.nextToken()) != StreamTokenizer.TT_NUMBER) {
		    throw syntaxException;
		}
		int start_minutes = new Double(tokenizer.nval).intValue();
		    
		if ((tokType = tokenizer.nextToken()) != StreamTokenizer.TT_NUMBER) { // end_period = hh:mm
		    throw syntaxException;
		}
		int end_hours = new Double(tokenizer.nval).intValue();
		
		if (tokenizer.nextToken() != (int)':') {
		    throw syntaxException;
		}
		    
		if ((tokenizer.nextToken()) != StreamTokenizer.TT_NUMBER) {
		    throw syntaxException;
		}
                
		int end_minutes = new Double(tokenizer.nval).intValue();
		if ((tokenizer.nextToken()) != StreamTokenizer.TT_WORD) { // action
		    throw syntaxException;
		}

		String shutdownPrefString = tokenizer.sval;
		
		if (shutdownPrefString.compareTo("default") == 0) {
		    behavior = SHUTDOWN_DEFAULT;
		} 
                else if (shutdownPrefString.compareTo("shutdown") == 0) {
		    behavior = SHUTDOWN_SHUTDOWN;
		} 
                else if (shutdownPrefString.compareTo("autowakeup") == 0) {
		    behavior = SHUTDOWN_AUTOWAKEUP;
		} 
                else if (shutdownPrefString.compareTo("noshutdown") == 0) {
		    behavior = SHUTDOWN_NOSHUTDOWN;
		} 
                else if (shutdownPrefString.compareTo("unconfigured") == 0) {
		    behavior = SHUTDOWN_UNCONFIGURED;
		} 
                else {
		    throw syntaxException;
		}
		time1 = start_hours * 60 + start_minutes;
		time2 = end_hours * 60 + end_minutes;
		threshold = idle_minutes;
		// enabled1 means shutdown is allowed (shutdown or autowakeup) and enabled2 means wakeup
		// too; default, noshutdown and unconfigured leave both false.
		enabled1 = behavior == SHUTDOWN_SHUTDOWN ||
                    behavior == SHUTDOWN_AUTOWAKEUP;
		enabled2 = behavior == SHUTDOWN_AUTOWAKEUP;
		return AUTOSHUTDOWN;
	    } 
            catch(IOException ioexc) {
		throw syntaxException;
	    }
	}


	/**
	 * Takes everything after the keyword and one separator character, so "description Lab server"
	 * stores "Lab server"; any further leading whitespace is kept.
	 */
	int parseDescription(String descriptionLine)
            throws
                StringIndexOutOfBoundsException
        {
	    char [] lineChars = descriptionLine.toCharArray();
	    int skip = "description".length() + 1;
	    string = new String(lineChars, skip, descriptionLine.length() - skip);
	    return DESCRIPTION;
	}

        
        /**
         * Same shape as parseAutopm, but only enable and disable are accepted and only behavior is
         * set.
         */
        int parseCpupm(String behaviorLine) 
        {
            String errorMessage = "invalid syntax";
            StreamTokenizer tokenizer =
                new StreamTokenizer(new CharArrayReader(behaviorLine.
                                                        toCharArray()));
	    try {
                int tokenType;
		tokenizer.nextToken();
		tokenType = tokenizer.nextToken();
		if (tokenType != StreamTokenizer.TT_WORD) {
		    throw
                        new StringIndexOutOfBoundsException(errorMessage);
		}
		if (tokenizer.sval.compareTo("enable") == 0) {
		    behavior = CPUPM_ENABLE;
		} 
                else if (tokenizer.sval.compareTo("disable") == 0) {
		    behavior = CPUPM_DISABLE;
		} 
                else {
		    throw new
                        StringIndexOutOfBoundsException(errorMessage);
		}
	    } 
            catch(IOException exc) {
		throw new
                    StringIndexOutOfBoundsException(errorMessage);
	    }
	    
	    return CPUPM;
	}

        int parseCpuThreshold(String threshString)
            throws
                StringIndexOutOfBoundsException
        {
	    threshold = parseThreshold(threshString, 1);
	    return CPU_THRESHOLD;
	}

        private class CommandDescriptor
            {
		String cmdName;
		int cmdNumber;

		CommandDescriptor(String name, int number)
                {
		    cmdName = name;
		    cmdNumber = number;
		}
	    }

	/**
	 * Maps a line's first token to a command number by exact string match.
	 */
	private class CommandFinder
            {
		CommandDescriptor [] descriptors = new CommandDescriptor[MAXCMDS];
		
		CommandFinder()
                {
		    descriptors[0] =
                        new CommandDescriptor("description", DESCRIPTION);
		    descriptors[1] =
                        new CommandDescriptor("class-threshold", CLASS_THRESHOLD);
		    descriptors[2] =
                        new CommandDescriptor("device-thresholds", DEVICE_THRESHOLDS);
		    descriptors[3] =
                        new CommandDescriptor("#", COMMENT);
		    descriptors[4] =
                        new CommandDescriptor("system-threshold", SYSTEM_THRESHOLD);
		    descriptors[5] =
                        new CommandDescriptor("autopm", AUTOPM);
		    descriptors[6] =
                        new CommandDescriptor("statefile", STATEFILE);
		    descriptors[7] =
                        new CommandDescriptor("autoshutdown", AUTOSHUTDOWN);
		    descriptors[8] =
                        new CommandDescriptor("/", DEVICE_NAME);
		    descriptors[9] =
                        new CommandDescriptor("device-dependency", DEVICE_DEPENDENCY);
		    descriptors[10] =
                        new CommandDescriptor("device-dependency-property", DEVICE_DEPENDENCY_PROPERTY);
		    descriptors[11] =
                        new CommandDescriptor("cpupm", CPUPM);
		    descriptors[12] =
                        new CommandDescriptor("cpu-threshold", CPU_THRESHOLD);
		}

		/**
		 * Linear search over all descriptors; if the loop ends with i equal to the array length,
		 * nothing matched and UNKNOWN is returned. Matching is whole-token, so device-dependency
		 * and device-dependency-property are told apart.
		 */
		int getCommandNumber(String commandName)
                {
		    int i;
		    for (i = 0;
                         i < descriptors.length &&
                             !descriptors[i].cmdName.equals(commandName);
                         i++) {
                    }
		    if (i < descriptors.length) {
			return descriptors[i].cmdNumber;
		    }
		    else {
			return UNKNOWN;
		    }
		}
	    }

        /**
         * Reads the next line into theLine and classifies it. An empty line or one starting with
         * '#' counts as a comment, and one starting with '/' as a device name, before any
         * tokenizing. Otherwise the first space- or tab-separated token is looked up, so "  #
         * note" is a comment but "  #note" is UNKNOWN. A line of only spaces or tabs has no token
         * and throws.
         */
        int identifyNext()
            throws
                IOException,
                StringIndexOutOfBoundsException
        {
	    String firstToken = null;

	    theLine = rdr.readLine();

	    // End of input closes the reader, so a later call fails with IOException from the closed
	    // stream.
	    if (theLine == null) {
		rdr.close();
		return EOF;
	    }
	    lineNumber = rdr.getLineNumber();
	    
	    if (theLine.length() == 0 || theLine.charAt(0) == '#') { // comment
		firstToken = "#";
	    } 
	    else {
		if (theLine.charAt(0) == '/') { // device
		    firstToken = "/";
		}
		else {
		    StringTokenizer tokenizer =
                        new StringTokenizer(theLine, whiteSpace);
		
		    try {
			firstToken = tokenizer.nextToken();
		    }
		    catch (NoSuchElementException e) {
			throw new StringIndexOutOfBoundsException ();
		    }
		}
	    }
	    return finder.getCommandNumber(firstToken);
	}    

        /**
         * Identifies the next line and runs its parse method, returning the same command number so
         * the caller knows which getters now hold fresh values; callers loop until EOF.
         * device-dependency and device-dependency-property have no case here and return UNKNOWN
         * without parsing.
         */
        int parseNext()
            throws IOException, StringIndexOutOfBoundsException
        {
	    int nextId = identifyNext();

	    switch (nextId) {
	    case EOF:
		return EOF;
	    case SYSTEM_THRESHOLD:
		return parseSysThreshold(theLine);
	    case CLASS_THRESHOLD:
		return parseClassThreshold(theLine);
	    case DEVICE_THRESHOLDS:
		return parseDevThresholds(theLine);
	    case AUTOSHUTDOWN:
		return parseAutoshutdown(theLine);
	    case STATEFILE:
		return parseStatefile(theLine);
	    case AUTOPM:
		return parseAutopm(theLine);
	    case DEVICE_NAME:
		return parseDevName(theLine);
	    case COMMENT:
		return parseComment(theLine);
            case DESCRIPTION:
                return parseDescription(theLine);
            case CPUPM:
                return parseCpupm(theLine);
            case CPU_THRESHOLD:
                return parseCpuThreshold(theLine);
	    case UNKNOWN:
		return UNKNOWN;
	    }
	    return UNKNOWN;
	}
    
    /**
     * Parses one device-thresholds line given as the first argument, without opening any file, and
     * prints the command number and the resulting device.
     */
    public static void main(String [] argv)
        {
            ConfigFileParser parser = new ConfigFileParser();
            if (argv.length == 0) {
                System.out.println("Usage: ConfigFileParser <power.conf line>");
                System.exit(1);
            }
            int result = parser.parseDevThresholds(argv[0]);
            System.out.println("ConfigFileParser: result = " + result);
            System.out.println(parser.getDevice());
        }
}

/*
 * Converts between counts of seconds or minutes and the strings shown for durations and times of
 * day. The unit words and the "Always On" label come from the resource bundle, so parsing accepts
 * only the current locale's words. parseDuration and convertMinutesSinceMidnightTo12HourTime
 * return their results through instance fields, and each call overwrites them. setComboDuration
 * uses parseDuration to find a matching combo-box entry, and appends one built by
 * constructDuration when none matches.
 */
package com.sun.dt.dtpower;

import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.io.CharArrayReader;
import java.io.StreamTokenizer;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.swing.JComboBox;

class TimeConverter {

    static ResourceBundle resource = ResourceFactory.getResources();

    static final String HOUR_STRING = resource.getString("Hour");
    static final String MINUTE_STRING = resource.getString("Minute");
    static final String SECOND_STRING = resource.getString("Second");
    static final String INFINITE_TIME_STRING = resource.getString("Always On");
    static final String MORNING_STRING = "AM";
    static final String AFTERNOON_STRING = "PM";

    /**
     * The same sentinel that parseDuration puts in totalSeconds for the "Always On" string.
     */
    static final int INFINITE_TIME = Integer.MAX_VALUE;
    static final int NO_VALUE = -1;

    // fields which are effectively return values:
    int hours, minutes, seconds;
    int totalSeconds, totalMinutes;
    boolean isInfinite;
    boolean isMorning;

    static String formatMinutes(int min)
    {
	DecimalFormat fmt = new DecimalFormat();
	// Pads to two digits, so 5 becomes "05" and 45 stays "45".
	fmt.setMinimumIntegerDigits(2);
	return fmt.format(min);
    }

    boolean parse24HourTime(String time)
    {
	return false;
    }

    static int convert12HourTimeToMinutesSinceMidnight(int hr, int min,
							boolean isMorning)
    {
	// 12 AM maps to hour 0 and 12 PM to hour 12. Example: 12:30 AM gives 30, and 3:15 PM gives
	// 915.
	if (hr == 12) hr -= 12;
	if (!isMorning) hr += 12;
	return hr * 60 + min;
    }

    void convertMinutesSinceMidnightTo12HourTime(int minSinceMidnight)
    {
	// Example: 0 gives 12:00 AM, and 780 gives 1:00 PM.
	hours = minSinceMidnight / 60;
	if (hours < 12) {
	    isMorning = true;
	    if (hours == 0) hours = 12;
	}
	else {
	    isMorning = false;
	    if (hours > 12) hours -= 12;
	}
	minutes = minSinceMidnight % 60;
    }

    String construct12HourTime(int minutesSinceMidnight)
    {
	int hours, minutes;
	
	// The modulo wraps past midnight, so 1500 minutes gives 1:00.
	hours = (minutesSinceMidnight / 60) % 24;
	
	minutes = minutesSinceMidnight % 60;

	return construct12HourTime(hours, minutes);

    }
    
    String construct12HourTime(int hours, int minutes) {
	
	// The calendar starts at the current date and time, and only the hour and minute are set. The
	// SHORT time format follows the default locale, so the text may come out in 12- or 24-hour
	// form.
	GregorianCalendar gc = new GregorianCalendar();
	
	gc.set(GregorianCalendar.HOUR_OF_DAY, hours);
	gc.set(GregorianCalendar.MINUTE, minutes);
	
	DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
	
	return df.format( gc.getTime() );

    }

    String construct24HourTime(int hr, int min)
    {
	return hr + ":" + formatMinutes(min);
    }

    //  Parse a string that represents a duration of time.
    //  Sets totalSeconds, totalMinutes and isInfinite.
    boolean parseDuration(String time)
    {
	// Reset first, so a failed parse leaves both totals at 0.
	totalMinutes = 0;
	totalSeconds = 0;

	isInfinite = isSpecialTimeString(time);
	if (isInfinite) {
	    totalSeconds = Integer.MAX_VALUE;
	    return true;
	}

	// The tokenizer reads a number then a word, so "1.5 Hour" yields 1.5 and "Hour"; a leading
	// minus is read as part of the number and rejected below.
	StreamTokenizer st =
	    new StreamTokenizer(new CharArrayReader(time.toCharArray()));
	String unitString = null;

	int token = -1;
	double magnitude = 0.0;

	try {
	    // get the number
	    token = st.nextToken();
	    if (token != StreamTokenizer.TT_NUMBER) return false;
	    magnitude = st.nval;
	    // sanity check
	    if (magnitude < 0) return false;
	    // get the unit
	    token = st.nextToken();
	    if (token != StreamTokenizer.TT_WORD) return false;
	    unitString = st.sval;
	}
	catch (Exception e) {
	    // IO shouldn't happen here
	    return false;
	}

	if (unitString.equals(HOUR_STRING)) {
	    // intValue truncates: "1.5 Minute" gives 90 seconds, and "0.5 Second" gives 0.
	    totalSeconds = new Double(magnitude * 3600.0).intValue();
	}
	else if (unitString.equals(MINUTE_STRING)) {
	    totalSeconds = new Double(magnitude * 60.0).intValue();
	}
	else if (unitString.equals(SECOND_STRING)) {
	    totalSeconds = new Double(magnitude ).intValue();
	}
	else return false;

	// Also truncates: 90 seconds gives 1 minute.
	totalMinutes = totalSeconds / 60;
	return true;
    }

    static String constructDuration(int sec) {
	if (sec == INFINITE_TIME) {
	    return INFINITE_TIME_STRING;
	}

    // hours?
	int hr = sec / 3600;
	// Picks the largest unit that divides exactly: 7200 gives "2 Hour", 120 gives "2 Minute", 90
	// gives "90 Second", and 0 gives "0 Hour".
	if (sec - (hr * 60 * 60) == 0) {
	    return hr + " " + HOUR_STRING;
	}
	int min =sec / 60;
    // minutes?
	if (sec - (min * 60) == 0) {
	    return min + " " + MINUTE_STRING;
	}
    // otherwise, seconds
	return sec + " " + SECOND_STRING;
    }

    // seconds may be Integer.MAX_VALUE for an infinite duration,
    // otherwise it is expected to be zero or positive
    void setComboDuration(int seconds, JComboBox cbox) {
	// A linear search that parses each item and compares its seconds, or matches the infinite
	// entry for Integer.MAX_VALUE.
	int count = cbox.getItemCount();
	int i;
	for (i = 0; i < count; i++) {
	    String durationString = (String)cbox.getItemAt(i);
	    parseDuration(durationString);
	    if ((seconds == Integer.MAX_VALUE && isInfinite)
	     || seconds == totalSeconds) {
		break;
	    }
	}
	// If nothing matched, a new item is appended; the new item's index equals the old count, which
	// is i. The cast requires the model to be a StringComboBoxModel.
	if (i < count) {
	    cbox.setSelectedIndex(i);
			// item found at i
	}
	else {
	    ((StringComboBoxModel)cbox.getModel()).addElement(
	    constructDuration(seconds));
				// append to list
	    cbox.setSelectedIndex(i);
			// new item added
	}
    }

    private boolean isSpecialTimeString(String s) {
	// An exact, case-sensitive match against the localized label.
	return s.equals(INFINITE_TIME_STRING);
    }

    public static void main(String[] args) {
	for (int i = 0; i < args.length; i++) {
	    TimeConverter tc = new TimeConverter();
	    if (tc.parseDuration(args[i])) {
		if (tc.isInfinite) {
		    System.out.println(args[i] + " = Infinite");
		}
		else {
		    System.out.println(args[i] + " = " + tc.totalSeconds
					   + " seconds");
		}
	    }
	    else {
		System.out.println(args[i] + " is not a valid duration");
	    }
	}
    }
}

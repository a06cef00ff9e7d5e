/*
 * Offers day and month lists and a year field and joins them into a ddMMyyyy string, using each
 * list's selected index as the day or month number.
 */
package com.sun.admin.cis.common;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Entry of a date as day, month and year. The date string has the
 * form ddMMyyyy, empty when no part is given.
 */
public class DateWidget extends JPanel {

    private JComboBox day;
    private JComboBox month;
    private JTextField year = new JTextField(new LimitInputDocument(4), "", 4);

    public DateWidget(Frame parent) {
        this(parent, "");
    }

    public DateWidget(Frame parent, String date) {
        super(new FlowLayout(FlowLayout.LEFT, 2, 0));
        Vector days = new Vector();
        // The blank first entry means the part is not given, and it puts day i at index i.
        days.addElement("");
        for (int i = 1; i <= 31; i++) {
            days.addElement(String.valueOf(i));
        }
        day = new JComboBox(days);
        Vector months = new Vector();
        months.addElement("");
        // Only the first twelve names are taken, as getMonths may hold a thirteenth, empty entry.
        String[] names = new DateFormatSymbols().getMonths();
        for (int i = 0; i < 12; i++) {
            months.addElement(names[i]);
        }
        month = new JComboBox(months);
        add(day);
        add(month);
        add(year);
        if (date != null && date.length() == 8) {
            try {
                // The first two digits select the day index, the next two the month index, and the
                // rest becomes the year text.
                day.setSelectedIndex(Integer.parseInt(date.substring(0, 2)));
                month.setSelectedIndex(Integer.parseInt(date.substring(2, 4)));
                year.setText(date.substring(4));
            } catch (RuntimeException e) {
                AdminCommonTools.CMN_TraceStack(1, e);
            }
        }
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        day.setEnabled(enabled);
        month.setEnabled(enabled);
        year.setEnabled(enabled);
    }

    public String getDateString() {
        String y = year.getText().trim();
        if (day.getSelectedIndex() == 0 && month.getSelectedIndex() == 0
                && y.length() == 0) {
            return "";
        }
        // Indices are zero-padded, so a year given alone is preceded by 0000, which isValidDate
        // rejects.
        return String.format("%02d%02d%s", day.getSelectedIndex(),
                             month.getSelectedIndex(), y);
    }

    public boolean isValidDate() {
        SimpleDateFormat format = new SimpleDateFormat("ddMMyyyy");
        // Non-lenient parsing rejects a day beyond its month, such as day 31 in a 30-day month,
        // instead of rolling it into the next month.
        format.setLenient(false);
        String date = getDateString();
        try {
            return date.length() == 8 && format.parse(date) != null;
        } catch (ParseException e) {
            return false;
        }
    }

    public boolean isYearNotPast() {
        try {
            return Integer.parseInt(year.getText().trim())
                >= Calendar.getInstance().get(Calendar.YEAR);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}

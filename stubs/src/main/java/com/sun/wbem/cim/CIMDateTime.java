/*
 * Stand-in for com.sun.wbem.cim.CIMDateTime: a point in time, written in the CIM form
 * yyyymmddhhmmss.mmmmmm+utc.
 */
package com.sun.wbem.cim;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CIMDateTime implements Serializable {

    private Calendar calendar = Calendar.getInstance();

    public CIMDateTime(Date date) {
        calendar.setTime(date);
    }

    /** Reads the CIM form (only the date and time fields are used). */
    public CIMDateTime(String cim) throws CIMException {
        try {
            calendar.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(cim.substring(0, 14)));
        } catch (Exception e) {
            throw new CIMException(CIMException.CIM_ERR_INVALID_PARAMETER, cim);
        }
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public String toString() {
        int off = calendar.get(Calendar.ZONE_OFFSET) / 60000;
        return new SimpleDateFormat("yyyyMMddHHmmss").format(calendar.getTime())
            + ".000000" + (off < 0 ? "-" : "+") + String.format("%03d", Math.abs(off));
    }
}

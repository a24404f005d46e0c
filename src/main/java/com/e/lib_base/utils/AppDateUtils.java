package com.e.lib_base.utils;

import java.util.Calendar;
import java.util.Date;

public class AppDateUtils {

    /**
     * The date the given number of days after the given one.
     */
    public static Date getDateAfter(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_MONTH rolls over into later months and years; negative days go back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}

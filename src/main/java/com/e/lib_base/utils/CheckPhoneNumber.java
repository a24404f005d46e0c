package com.e.lib_base.utils;

import java.util.regex.Pattern;

public class CheckPhoneNumber {

    // Mainland mobile numbers: 11 digits, starting with 13 to 19.
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String number) {
        // Null gives false; matches() needs the whole string, so extra characters fail.
        return number != null && MOBILE.matcher(number).matches();
    }
}

package com.yl.helan.utils;

/**
 * Input format checks.
 */
public class RegexUtils {

    /**
     * Mainland mobile number: 11 digits starting with 13..19.
     */
    public static boolean isMobilePhoneNumber(String phone) {
        return phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * Password of 6 to 16 characters (the rule of the reset-password screen).
     */
    public static boolean isMatchesPwd(String pwd) {
        return pwd.matches("^\\S{6,16}$");
    }

    /**
     * Exactly length digits, e.g. a 6-digit SMS code.
     */
    public static boolean isInteger(String s, int length) {
        return s.matches("^\\d{" + length + "}$");
    }
}

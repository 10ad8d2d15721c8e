/*
 * Matches strings of exactly 11 digits whose first digit is 1 and second is 3–9; null gives false.
 */
package com.ixvafen.bop.utils;

import java.util.regex.Pattern;

public class TextUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为大陆手机号
     */
    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }
}

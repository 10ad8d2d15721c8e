package com.ixvafen.bop.utils;

public class StringUtil {

    public static boolean isEmpty(String str) {
        // Whitespace-only text counts as not empty.
        return str == null || str.length() == 0;
    }

    /**
     * The object's text, or the fallback when it is null or empty.
     */
    public static String toString(Object obj, String fallback) {
        return obj == null || isEmpty(obj.toString()) ? fallback : obj.toString();
    }
}

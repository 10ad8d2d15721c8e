/*
 * Encodes a string's UTF-8 bytes as Base64; the DEFAULT flag breaks long output into lines.
 */
package com.ixvafen.bop.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Util {

    public static String getBase64(String str) throws UnsupportedEncodingException {
        return Base64.encodeToString(str.getBytes("UTF-8"), Base64.DEFAULT);
    }
}

/*
 * Turns null into the empty string and returns other strings unchanged.
 */
package com.commonlib.util;

public class StringUtils {

    public static String safeString(String str) {
        return str == null ? "" : str;
    }
}

/*
 * Static string helper that treats null, empty and whitespace-only text alike.
 */
package com.k.base.network.utils;

public class StringUtil {
    /**
     * null、空串或只含空白时为 true
     */
    public static boolean isBlank(String s) {
        // trim removes every character up to U+0020, so tabs and newlines count as blank.
        return s == null || s.trim().isEmpty();
    }
}

package com.ixvafen.slm.util;

public class StringUtils {

    /**
     * True for null and for "" only; callers trim first when whitespace should count as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null becomes "", anything else is returned as it is.
     */
    public static String Isnull(String str) {
        return str == null ? "" : str;
    }
}

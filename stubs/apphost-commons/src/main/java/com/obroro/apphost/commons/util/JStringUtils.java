// Stand-in for the maker's commons library, which no registry serves.
package com.obroro.apphost.commons.util;

public final class JStringUtils {

    private JStringUtils() {
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}

// Stand-in for the maker's billing library, which no registry serves.
package com.obroro.billing.cdr.controller.util;

public final class JPhoneNumberUtil {

    private JPhoneNumberUtil() {
    }

    /**
     * The number's digits only, leading zeros dropped, with the prefix in front.
     */
    public static String getStandardNumber(String number, String prefix) {
        return prefix + number.replaceAll("\\D", "").replaceFirst("^0+", "");
    }
}

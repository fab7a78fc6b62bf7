/*
 * Names persisted properties and gives each one a default value, which is "0" for both.
 */
package com.obroro.apphostcdr.entity;

import java.util.stream.Stream;

public enum EPropertyName {
    LAST_CDR_DATE("0"), LAST_CDR_ID("0");

    private final String defaultValue;

    EPropertyName(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }

    public static EPropertyName getEnum(String name) {
        // Matches the exact, case-sensitive constant name and returns null when nothing matches.
        return Stream.of(EPropertyName.values()).filter(e -> e.name().equals(name)).findAny().orElse(null);
    }
}

/*
 * A JPA entity for the property table, where each row pairs an EPropertyName with its current
 * string value. withDefaultValue builds a fresh row seeded from the enum's default.
 */
package com.obroro.apphostcdr.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A stored property such as LAST_CDR_ID, kept under the enum constant's name.
 */
@Entity
@Table(name = "property")
public class JProperty implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Stored as the constant's name text rather than its ordinal, so reordering the enum keeps old
     * rows readable, but renaming a constant does not.
     */
    @Enumerated(EnumType.STRING)
    private EPropertyName name;

    private String value;

    /**
     * An unsaved property holding the enum's default value.
     */
    public static JProperty withDefaultValue(EPropertyName name) {
        // The id stays null until the row is saved, when the database assigns it.
        JProperty property = new JProperty();
        property.setName(name);
        property.setValue(name.getDefaultValue());
        return property;
    }

    public EPropertyName getName() {
        return name;
    }

    public void setName(EPropertyName name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

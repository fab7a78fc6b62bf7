/*
 * A JPA entity for the config table that keeps one string value under each unique name. The
 * no-argument constructor serves JPA, the two-argument one builds a row to save, and after that
 * only the value can change.
 */
package com.obroro.apphostcdr.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One named configuration value, such as the regular tolerance.
 */
@Entity
@Table(name = "config")
public class JConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String name;

    private String value;

    public JConfig() {
    }

    public JConfig(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

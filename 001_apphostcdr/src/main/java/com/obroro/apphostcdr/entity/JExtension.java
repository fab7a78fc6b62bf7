/*
 * A JPA entity for the extension table, with one row per extension number and plain getters and
 * setters for the details kept against that number.
 */
package com.obroro.apphostcdr.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An extension of the PBX, keyed by its number.
 */
@Entity
@Table(name = "extension")
public class JExtension implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The number is the primary key and is set by the caller rather than generated, so saving an
     * extension whose number already exists updates that row instead of adding another.
     */
    @Id
    private String number;

    /**
     * Boxed types here and below let a column be stored as null when a request leaves the value
     * out.
     */
    private Integer elementId;

    private String password;

    private String displayName;

    private Boolean requestVoicemailPassword;

    private String email;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getElementId() {
        return elementId;
    }

    public void setElementId(Integer elementId) {
        this.elementId = elementId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Boolean getRequestVoicemailPassword() {
        return requestVoicemailPassword;
    }

    public void setRequestVoicemailPassword(Boolean requestVoicemailPassword) {
        this.requestVoicemailPassword = requestVoicemailPassword;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

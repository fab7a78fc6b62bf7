/*
 * Maps one call record to the cdr_asterisk table. It holds the record's start, answer and end
 * times, linked id, ticket type, caller id, source, destination, context, peers, billed and total
 * seconds, disposition and sync flag. Each named query matches one column by equality. Identity
 * rests on the generated id alone: equals, hashCode and toString use nothing else.
 */
package com.obroro.apphostcdr.entity;

import com.obroro.apphost.commons.entity.enums.ETicketType;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "cdr_asterisk")
@XmlRootElement
@NamedQueries({
    // Each query is named after the entity and the column it matches, and its parameter has the
    // same name as the field. For example, findByCdrSync takes :cdrSync and returns every record
    // with that flag. findAll has no filter.
    @NamedQuery(name = "JCdrAsterisk.findAll", query = "SELECT j FROM JCdrAsterisk j")
    , @NamedQuery(name = "JCdrAsterisk.findById", query = "SELECT j FROM JCdrAsterisk j WHERE j.id = :id")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrStart", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrStart = :cdrStart")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrAnswer", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrAnswer = :cdrAnswer")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrEnd", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrEnd = :cdrEnd")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrLinkedid", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrLinkedid = :cdrLinkedid")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrType", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrType = :cdrType")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrClid", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrClid = :cdrClid")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrSrc", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrSrc = :cdrSrc")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrDst", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrDst = :cdrDst")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrDcontext", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrDcontext = :cdrDcontext")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrPeerSrc", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrPeerSrc = :cdrPeerSrc")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrPeerDst", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrPeerDst = :cdrPeerDst")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrBilsec", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrBilsec = :cdrBilsec")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrDuration", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrDuration = :cdrDuration")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrDisposition", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrDisposition = :cdrDisposition")
    , @NamedQuery(name = "JCdrAsterisk.findByCdrSync", query = "SELECT j FROM JCdrAsterisk j WHERE j.cdrSync = :cdrSync")})
public class JCdrAsterisk implements Serializable {

    // Changing this number stops instances serialized under the old number from being read back.
    private static final long serialVersionUID = 1L;
    // The database's identity column assigns the id, so it stays null until the record is
    // inserted.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    private Long id;
    // The start time is required both in the schema mapping and by Bean Validation, so persisting
    // a record without it fails.
    @Basic(optional = false)
    @NotNull
    @Column(name = "cdr_start")
    @Temporal(TemporalType.TIMESTAMP)
    private Date cdrStart;
    // The answer time is required as well, so every stored record, answered or not, must carry
    // one.
    @Basic(optional = false)
    @NotNull
    @Column(name = "cdr_answer")
    @Temporal(TemporalType.TIMESTAMP)
    private Date cdrAnswer;
    // The end time is the third required timestamp, which the four-argument constructor also sets.
    @Basic(optional = false)
    @NotNull
    @Column(name = "cdr_end")
    @Temporal(TemporalType.TIMESTAMP)
    private Date cdrEnd;
    // The length limits are checked by Bean Validation before writing; for example, a linked id of
    // 151 characters is rejected.
    @Size(max = 150)
    @Column(name = "cdr_linkedid")
    private String cdrLinkedid;
    // The enum is stored by constant name, so renaming a constant in ETicketType makes rows
    // holding the old name unreadable.
    @Enumerated(EnumType.STRING)
    @Column(name = "cdr_type")
    private ETicketType cdrType;
    @Size(max = 80)
    @Column(name = "cdr_clid")
    private String cdrClid;
    @Size(max = 80)
    @Column(name = "cdr_src")
    private String cdrSrc;
    @Size(max = 80)
    @Column(name = "cdr_dst")
    private String cdrDst;
    // The context allows only 20 characters, fewer than the 80 allowed for the number fields.
    @Size(max = 20)
    @Column(name = "cdr_dcontext")
    private String cdrDcontext;
    @Size(max = 80)
    @Column(name = "cdr_peer_src")
    private String cdrPeerSrc;
    @Size(max = 80)
    @Column(name = "cdr_peer_dst")
    private String cdrPeerDst;
    // Billed seconds and duration are Integer wrappers, so either can be stored as null.
    @Column(name = "cdr_bilsec")
    private Integer cdrBilsec;
    @Column(name = "cdr_duration")
    private Integer cdrDuration;
    @Size(max = 45)
    @Column(name = "cdr_disposition")
    private String cdrDisposition;
    // As a primitive the flag can never be null, so @NotNull always passes, and a new record
    // starts as false unless set.
    @Basic(optional = false)
    @NotNull
    @Column(name = "cdr_sync")
    private boolean cdrSync;

    // Persistence loads rows through this no-argument constructor.
    public JCdrAsterisk() {
    }

    public JCdrAsterisk(Long id) {
        this.id = id;
    }

    // Sets the id and the three required timestamps, leaving every optional field null and the
    // sync flag false.
    public JCdrAsterisk(Long id, Date cdrStart, Date cdrAnswer, Date cdrEnd) {
        this.id = id;
        this.cdrStart = cdrStart;
        this.cdrAnswer = cdrAnswer;
        this.cdrEnd = cdrEnd;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getCdrStart() {
        return cdrStart;
    }

    public void setCdrStart(Date cdrStart) {
        this.cdrStart = cdrStart;
    }

    public Date getCdrAnswer() {
        return cdrAnswer;
    }

    public void setCdrAnswer(Date cdrAnswer) {
        this.cdrAnswer = cdrAnswer;
    }

    public Date getCdrEnd() {
        return cdrEnd;
    }

    public void setCdrEnd(Date cdrEnd) {
        this.cdrEnd = cdrEnd;
    }

    public String getCdrLinkedid() {
        return cdrLinkedid;
    }

    public void setCdrLinkedid(String cdrLinkedid) {
        this.cdrLinkedid = cdrLinkedid;
    }

    public ETicketType getCdrType() {
        return cdrType;
    }

    public void setCdrType(ETicketType cdrType) {
        this.cdrType = cdrType;
    }

    public String getCdrClid() {
        return cdrClid;
    }

    public void setCdrClid(String cdrClid) {
        this.cdrClid = cdrClid;
    }

    public String getCdrSrc() {
        return cdrSrc;
    }

    public void setCdrSrc(String cdrSrc) {
        this.cdrSrc = cdrSrc;
    }

    public String getCdrDst() {
        return cdrDst;
    }

    public void setCdrDst(String cdrDst) {
        this.cdrDst = cdrDst;
    }

    public String getCdrDcontext() {
        return cdrDcontext;
    }

    public void setCdrDcontext(String cdrDcontext) {
        this.cdrDcontext = cdrDcontext;
    }

    public String getCdrPeerSrc() {
        return cdrPeerSrc;
    }

    public void setCdrPeerSrc(String cdrPeerSrc) {
        this.cdrPeerSrc = cdrPeerSrc;
    }

    public String getCdrPeerDst() {
        return cdrPeerDst;
    }

    public void setCdrPeerDst(String cdrPeerDst) {
        this.cdrPeerDst = cdrPeerDst;
    }

    public Integer getCdrBilsec() {
        return cdrBilsec;
    }

    public void setCdrBilsec(Integer cdrBilsec) {
        this.cdrBilsec = cdrBilsec;
    }

    public Integer getCdrDuration() {
        return cdrDuration;
    }

    public void setCdrDuration(Integer cdrDuration) {
        this.cdrDuration = cdrDuration;
    }

    public String getCdrDisposition() {
        return cdrDisposition;
    }

    public void setCdrDisposition(String cdrDisposition) {
        this.cdrDisposition = cdrDisposition;
    }

    public boolean getCdrSync() {
        return cdrSync;
    }

    public void setCdrSync(boolean cdrSync) {
        this.cdrSync = cdrSync;
    }

    // Uses only the id, so every unsaved record hashes to 0, and the hash changes once the
    // database assigns an id.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof JCdrAsterisk)) {
            return false;
        }
        JCdrAsterisk other = (JCdrAsterisk) object;
        // Two records with null ids are equal. With ids 5 and 5 they are equal, with 5 and 7 they
        // are not, and a null id against 5 is not equal. The instanceof check returns false for
        // null.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the id, so two records differing in every other field print the same.
        return "com.obroro.apphostcdr.entity.JCdrAsterisk[ id=" + id + " ]";
    }

}

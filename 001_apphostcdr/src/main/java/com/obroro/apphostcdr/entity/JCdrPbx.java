/*
 * Maps one row of the cdr_pbx table to a JPA entity that JAXB can also marshal as a root element.
 * Each named query selects the rows where one mapped field equals a bound parameter of the same
 * name. Every field has a getter and setter, which the persistence provider and callers use to
 * read and fill the columns. equals, hashCode and toString read the generated id alone, so their
 * results differ before and after the database assigns the key.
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
@Table(name = "cdr_pbx")
@XmlRootElement
@NamedQueries({
    // Each query tests one field for exact equality. The parameter after the colon must be bound
    // under that same name, and a query that matches nothing gives an empty result list.
    @NamedQuery(name = "JCdrPbx.findAll", query = "SELECT j FROM JCdrPbx j"),
    @NamedQuery(name = "JCdrPbx.findById", query = "SELECT j FROM JCdrPbx j WHERE j.id = :id"),
    @NamedQuery(name = "JCdrPbx.findByCdrLinkedid", query = "SELECT j FROM JCdrPbx j WHERE j.cdrLinkedid = :cdrLinkedid"),
    @NamedQuery(name = "JCdrPbx.findByCdrDate", query = "SELECT j FROM JCdrPbx j WHERE j.cdrDate = :cdrDate"),
    @NamedQuery(name = "JCdrPbx.findByCdrSrc", query = "SELECT j FROM JCdrPbx j WHERE j.cdrSrc = :cdrSrc"),
    @NamedQuery(name = "JCdrPbx.findByCdrDst", query = "SELECT j FROM JCdrPbx j WHERE j.cdrDst = :cdrDst"),
    @NamedQuery(name = "JCdrPbx.findByCdrType", query = "SELECT j FROM JCdrPbx j WHERE j.cdrType = :cdrType"),
    @NamedQuery(name = "JCdrPbx.findByCdrStatus", query = "SELECT j FROM JCdrPbx j WHERE j.cdrStatus = :cdrStatus"),
    @NamedQuery(name = "JCdrPbx.findByCdrDuration", query = "SELECT j FROM JCdrPbx j WHERE j.cdrDuration = :cdrDuration"),
    @NamedQuery(name = "JCdrPbx.findByCdrDurationTicket", query = "SELECT j FROM JCdrPbx j WHERE j.cdrDurationTicket = :cdrDurationTicket"),
    @NamedQuery(name = "JCdrPbx.findByCdrTrunk", query = "SELECT j FROM JCdrPbx j WHERE j.cdrTrunk = :cdrTrunk"),
    @NamedQuery(name = "JCdrPbx.findByCdrAccountcode", query = "SELECT j FROM JCdrPbx j WHERE j.cdrAccountcode = :cdrAccountcode"),
    @NamedQuery(name = "JCdrPbx.findByCdrInfo", query = "SELECT j FROM JCdrPbx j WHERE j.cdrInfo = :cdrInfo"),
    @NamedQuery(name = "JCdrPbx.findByCdrRecordinFile", query = "SELECT j FROM JCdrPbx j WHERE j.cdrRecordinFile = :cdrRecordinFile"),
    @NamedQuery(name = "JCdrPbx.findByCdrRoutePbx", query = "SELECT j FROM JCdrPbx j WHERE j.cdrRoutePbx = :cdrRoutePbx"),
    @NamedQuery(name = "JCdrPbx.findByCdrTransferExtension", query = "SELECT j FROM JCdrPbx j WHERE j.cdrTransferExtension = :cdrTransferExtension")})
public class JCdrPbx implements Serializable {

    private static final long serialVersionUID = 1L;
    // Stays null on a new instance until the provider inserts the row and reads back the value
    // produced by the database's identity column.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    private Long id;
    // Bean Validation rejects null, the empty string (min is 1) and anything longer than 32
    // characters. cdrStatus below follows the same rule, and cdrSrc and cdrDst allow up to 80
    // characters.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 32)
    @Column(name = "cdr_linkedid")
    private String cdrLinkedid;
    // Stores both the date and the time of day. The setter keeps the caller's Date reference, so
    // changing that object later also changes this entity.
    @Basic(optional = false)
    @NotNull
    @Column(name = "cdr_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date cdrDate;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 80)
    @Column(name = "cdr_src")
    private String cdrSrc;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 80)
    @Column(name = "cdr_dst")
    private String cdrDst;
    // Stored as the constant's ordinal, so adding or reordering ETicketType constants changes how
    // existing rows read back; a stored 2 always becomes whichever constant is third.
    @Basic(optional = false)
    @NotNull
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "cdr_type")
    private ETicketType cdrType;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 32)
    @Column(name = "cdr_status")
    private String cdrStatus;
    // A primitive int, so a new instance holds 0 until set and the value can never be null;
    // cdrDurationTicket behaves the same way.
    @Basic(optional = false)
    @NotNull
    @Column(name = "cdr_duration")
    private int cdrDuration;
    @Basic(optional = false)
    @NotNull
    @Column(name = "cdr_duration_ticket")
    private int cdrDurationTicket;
    // cdrTrunk, cdrAccountcode and cdrInfo accept null and the empty string, and validation
    // rejects them only above 80 characters. cdrRecordinFile allows up to 100.
    @Size(max = 80)
    @Column(name = "cdr_trunk")
    private String cdrTrunk;
    @Size(max = 80)
    @Column(name = "cdr_accountcode")
    private String cdrAccountcode;
    @Size(max = 80)
    @Column(name = "cdr_info")
    private String cdrInfo;
    @Size(max = 100)
    @Column(name = "cdr_recordin_file")
    private String cdrRecordinFile;
    // An Integer wrapper, so the column can read back as null; no validation rule applies.
    @Column(name = "cdr_route_pbx")
    private Integer cdrRoutePbx;
    @Size(max = 32)
    @Column(name = "cdr_transfer_extension")
    private String cdrTransferExtension;

    // Neither this field nor passwordCall carries a validation annotation, so null and any length
    // pass until the database applies its own column limits.
    @Column(name = "attribute")
    private String attribute;

    @Column(name = "password_call")
    private String passwordCall;

    // The no-argument constructor JPA requires; the provider uses it before filling fields from a
    // row.
    public JCdrPbx() {
    }

    public JCdrPbx(Long id) {
        this.id = id;
    }

    // Sets the mandatory columns plus attribute and passwordCall. The optional columns, such as
    // cdrTrunk, stay null until their setters are called.
    public JCdrPbx(Long id, String cdrLinkedid, Date cdrDate, String cdrSrc, String cdrDst, ETicketType cdrType, String cdrStatus, int cdrDuration, int cdrDurationTicket, String attribute, String passwordCall) {
        this.id = id;
        this.cdrLinkedid = cdrLinkedid;
        this.cdrDate = cdrDate;
        this.cdrSrc = cdrSrc;
        this.cdrDst = cdrDst;
        this.cdrType = cdrType;
        this.cdrStatus = cdrStatus;
        this.cdrDuration = cdrDuration;
        this.cdrDurationTicket = cdrDurationTicket;
        this.attribute = attribute;
        this.passwordCall = passwordCall;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCdrLinkedid() {
        return cdrLinkedid;
    }

    public void setCdrLinkedid(String cdrLinkedid) {
        this.cdrLinkedid = cdrLinkedid;
    }

    public Date getCdrDate() {
        return cdrDate;
    }

    public void setCdrDate(Date cdrDate) {
        this.cdrDate = cdrDate;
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

    public ETicketType getCdrType() {
        return cdrType;
    }

    public void setCdrType(ETicketType cdrType) {
        this.cdrType = cdrType;
    }

    public String getCdrStatus() {
        return cdrStatus;
    }

    public void setCdrStatus(String cdrStatus) {
        this.cdrStatus = cdrStatus;
    }

    public int getCdrDuration() {
        return cdrDuration;
    }

    public void setCdrDuration(int cdrDuration) {
        this.cdrDuration = cdrDuration;
    }

    public int getCdrDurationTicket() {
        return cdrDurationTicket;
    }

    public void setCdrDurationTicket(int cdrDurationTicket) {
        this.cdrDurationTicket = cdrDurationTicket;
    }

    public String getCdrTrunk() {
        return cdrTrunk;
    }

    public void setCdrTrunk(String cdrTrunk) {
        this.cdrTrunk = cdrTrunk;
    }

    public String getCdrAccountcode() {
        return cdrAccountcode;
    }

    public void setCdrAccountcode(String cdrAccountcode) {
        this.cdrAccountcode = cdrAccountcode;
    }

    public String getCdrInfo() {
        return cdrInfo;
    }

    public void setCdrInfo(String cdrInfo) {
        this.cdrInfo = cdrInfo;
    }

    public String getCdrRecordinFile() {
        return cdrRecordinFile;
    }

    public void setCdrRecordinFile(String cdrRecordinFile) {
        this.cdrRecordinFile = cdrRecordinFile;
    }

    public Integer getCdrRoutePbx() {
        return cdrRoutePbx;
    }

    public void setCdrRoutePbx(Integer cdrRoutePbx) {
        this.cdrRoutePbx = cdrRoutePbx;
    }

    public String getCdrTransferExtension() {
        return cdrTransferExtension;
    }

    public void setCdrTransferExtension(String cdrTransferExtension) {
        this.cdrTransferExtension = cdrTransferExtension;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getPasswordCall() {
        return passwordCall;
    }

    public void setPasswordCall(String passwordCall) {
        this.passwordCall = passwordCall;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Long.hashCode folds the high and low 32 bits together, so id 42 gives 42, while a null
        // id gives 0.
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof JCdrPbx)) {
            // Also reached for a null argument, since instanceof is false for null.
            return false;
        }
        JCdrPbx other = (JCdrPbx) object;
        // Only the ids are compared, so two instances with id 7 are equal even when cdrSrc or any
        // other field differs.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, for example com.obroro.apphostcdr.entity.JCdrPbx[ id=42 ], or
        // id=null before insert.
        return "com.obroro.apphostcdr.entity.JCdrPbx[ id=" + id + " ]";
    }

}

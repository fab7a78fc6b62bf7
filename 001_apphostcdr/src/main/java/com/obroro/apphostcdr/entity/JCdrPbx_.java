/*
 * Static metamodel for JCdrPbx with one typed attribute per persistent field, used to build
 * Criteria API queries the compiler can type-check; a path to cdrDate, for example, yields a Date.
 * The JPA provider assigns these static fields when the persistence unit starts, so they are null
 * before then. Primitive int fields such as cdrDuration appear with the Integer wrapper type.
 */
package com.obroro.apphostcdr.entity;

import com.obroro.apphost.commons.entity.enums.ETicketType;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(JCdrPbx.class)
public class JCdrPbx_ {
    public static volatile SingularAttribute<JCdrPbx, String> cdrTrunk;
    public static volatile SingularAttribute<JCdrPbx, String> cdrStatus;
    public static volatile SingularAttribute<JCdrPbx, String> cdrAccountcode;
    public static volatile SingularAttribute<JCdrPbx, String> cdrInfo;
    public static volatile SingularAttribute<JCdrPbx, Integer> cdrRoutePbx;
    public static volatile SingularAttribute<JCdrPbx, Date> cdrDate;
    public static volatile SingularAttribute<JCdrPbx, String> cdrLinkedid;
    public static volatile SingularAttribute<JCdrPbx, String> cdrDst;
    public static volatile SingularAttribute<JCdrPbx, Integer> cdrDurationTicket;
    public static volatile SingularAttribute<JCdrPbx, String> cdrSrc;
    /**
     * Typed as the enum, so criteria comparisons take ETicketType constants rather than stored
     * ordinals.
     */
    public static volatile SingularAttribute<JCdrPbx, ETicketType> cdrType;
    public static volatile SingularAttribute<JCdrPbx, String> cdrRecordinFile;
    public static volatile SingularAttribute<JCdrPbx, Long> id;

    public static volatile SingularAttribute<JCdrPbx, String> attribute;
    public static volatile SingularAttribute<JCdrPbx, Integer> cdrDuration;
    public static volatile SingularAttribute<JCdrPbx, String> cdrTransferExtension;

    public static volatile SingularAttribute<JCdrPbx, String> passwordCall;
}

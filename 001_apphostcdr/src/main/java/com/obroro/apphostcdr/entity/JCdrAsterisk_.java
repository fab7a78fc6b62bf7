/*
 * Static JPA metamodel for JCdrAsterisk. The persistence provider fills these static fields at
 * startup, and Criteria queries use them to refer to entity attributes with checked types instead
 * of strings.
 */
package com.obroro.apphostcdr.entity;

import com.obroro.apphost.commons.entity.enums.ETicketType;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(JCdrAsterisk.class)
public class JCdrAsterisk_ {

    /**
     * Each field must have the same name and type as the entity field. cdrSync is declared as
     * Boolean because the entity stores a primitive boolean, and the ETicketType attribute matches
     * the enum-mapped column.
     */
    public static volatile SingularAttribute<JCdrAsterisk, String> cdrClid;
    public static volatile SingularAttribute<JCdrAsterisk, Date> cdrStart;
    public static volatile SingularAttribute<JCdrAsterisk, String> cdrPeerSrc;
    public static volatile SingularAttribute<JCdrAsterisk, String> cdrPeerDst;
    public static volatile SingularAttribute<JCdrAsterisk, Date> cdrAnswer;
    public static volatile SingularAttribute<JCdrAsterisk, Date> cdrEnd;
    public static volatile SingularAttribute<JCdrAsterisk, String> cdrLinkedid;
    public static volatile SingularAttribute<JCdrAsterisk, Integer> cdrBilsec;
    public static volatile SingularAttribute<JCdrAsterisk, String> cdrDst;
    public static volatile SingularAttribute<JCdrAsterisk, String> cdrSrc;
    public static volatile SingularAttribute<JCdrAsterisk, ETicketType> cdrType;
    public static volatile SingularAttribute<JCdrAsterisk, Boolean> cdrSync;
    public static volatile SingularAttribute<JCdrAsterisk, String> cdrDisposition;
    public static volatile SingularAttribute<JCdrAsterisk, Long> id;
    public static volatile SingularAttribute<JCdrAsterisk, Integer> cdrDuration;
    public static volatile SingularAttribute<JCdrAsterisk, String> cdrDcontext;

}

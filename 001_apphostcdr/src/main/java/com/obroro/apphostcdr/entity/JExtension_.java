/*
 * Criteria API metamodel for JExtension, with an Integer elementId, String number, password,
 * displayName and email, and a Boolean requestVoicemailPassword. The provider fills these static
 * fields when persistence starts.
 */
package com.obroro.apphostcdr.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(JExtension.class)
public class JExtension_ {

    public static volatile SingularAttribute<JExtension, Integer> elementId;

    public static volatile SingularAttribute<JExtension, String> number;
    public static volatile SingularAttribute<JExtension, String> password;
    public static volatile SingularAttribute<JExtension, String> displayName;
    public static volatile SingularAttribute<JExtension, Boolean> requestVoicemailPassword;
    public static volatile SingularAttribute<JExtension, String> email;
}

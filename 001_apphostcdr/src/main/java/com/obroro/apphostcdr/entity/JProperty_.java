/*
 * Criteria API metamodel for JProperty, giving typed paths to its Long id, String value and
 * EPropertyName name; the provider sets them at startup.
 */
package com.obroro.apphostcdr.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(JProperty.class)
public class JProperty_ {
    public static volatile SingularAttribute<JProperty, EPropertyName> name;
    public static volatile SingularAttribute<JProperty, Long> id;
    public static volatile SingularAttribute<JProperty, String> value;
}

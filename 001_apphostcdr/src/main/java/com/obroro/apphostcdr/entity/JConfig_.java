/*
 * Criteria API metamodel for JConfig, giving String paths to name and value; the provider fills
 * these fields at startup.
 */
package com.obroro.apphostcdr.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(JConfig.class)
public class JConfig_ {
    public static volatile SingularAttribute<JConfig, String> name;

    public static volatile SingularAttribute<JConfig, String> value;
}

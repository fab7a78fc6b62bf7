/*
 * Shared path prefix, without a leading slash, that every endpoint annotation starts with.
 */
package com.obroro.apphostredirectclient.util;

public abstract class AHostConst {
    public static final String HOST = "redirect/api/v1";
}

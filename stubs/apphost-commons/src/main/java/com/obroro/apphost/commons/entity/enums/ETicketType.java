// Stand-in for the maker's commons library, which no registry serves.
package com.obroro.apphost.commons.entity.enums;

/**
 * Direction of a call. The order matters: cdr_pbx stores the ordinal.
 */
public enum ETicketType {
    ORIGINATED, RECEIVED, INTERNAL
}

/*
 * Known modules, each paired with the fixed text that JModuleService sends as the module query
 * value.
 */
package com.obroro.apphostredirectclient.enumeration;

public enum EModule {

    GUESTCENTER("guestcenter"),
    PMS_INTEGRATOR("guestcenter-integrator"),
    PBX_INTEGRATOR("pbx-integrator"),
    TODOHOTEL("todohotel"),
    LEUCOBOT("leucobot"),
    RECORDING("recording-api"),
    PHONEBOOK("phonebook"),
    PHONE_REPORT("phone-report"),
    VOICEMAIL("voicemail"),
    IPHOST("iphost"),
    ALARM_CENTER("alarm-center");
	
    private final String name;

    EModule(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Scans all constants for an exact, case-sensitive match, so "phonebook" gives PHONEBOOK while
     * "Phonebook", an unknown name or null throws IllegalArgumentException.
     */
    public static EModule getEnum(final String name) {
        for (EModule e : values()) {
            if (e.getName().equals(name)) {
                return e;
            }
        }
        throw new IllegalArgumentException();
    }
}

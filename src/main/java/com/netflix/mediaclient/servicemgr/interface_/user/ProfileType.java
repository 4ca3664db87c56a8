/*
 * Maps profile type strings to enum constants case-insensitively, and toString returns the
 * constant's string form.
 */
package com.netflix.mediaclient.servicemgr.interface_.user;

/**
 * Type of the profile, matched case-insensitively against its string value.
 */
public enum ProfileType {
    STANDARD("standard"),
    JFK("jfk");

    private String value;

    ProfileType(String value) {
        this.value = value;
    }

    /**
     * Scans values() in order, so "JFK" yields JFK; an unmatched string, or null
     * (equalsIgnoreCase(null) is false), throws IllegalStateException.
     */
    static public ProfileType create(String value) {
        for (ProfileType type : ProfileType.values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalStateException("Unknown profile type");
    }

    @Override
    public final String toString() {
        return value;
    }
}

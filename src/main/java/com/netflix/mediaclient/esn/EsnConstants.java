/*
 * Holds fixed strings used in ESN construction: prefix, separator, delimiter and model id. Static
 * blocks run in textual order, so InitUtils.ensureInitialized runs before PREFIX is assigned.
 */
package com.netflix.mediaclient.esn;

import com.netflix.mediaclient.util.InitUtils;

public final class EsnConstants {
    /**
     * Starts null and is set by the second static block, so getPrefix never sees null after class
     * loading.
     */
    private static String PREFIX = null;

    static {
        InitUtils.ensureInitialized();
    }

    static {
        PREFIX = "NFANDROID1-";
    }

    public static String getPrefix() {
        return PREFIX;
    }

    public static String getSeparator() {
        return "-";
    }

    public static String getDelimiter() {
        return "_";
    }

    public static String getModelId() {
        return "20MNetflix2010";
    }

}

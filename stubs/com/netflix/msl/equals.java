// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): MslError, the errors MSL reports (each with its code).
package com.netflix.msl;

public final class equals {
    public static final equals simpleArrayMapEquals = new equals(5004, "Key exchange failed.");
    public static final equals getScClkTck = new equals(3004, "Entity authentication scheme not supported for the device type.");

    /** A message whose body the receiver refuses (the MSL agent's response check). */
    public static final equals getMetric = new equals(0, "Message body refused.");

    public final int code;
    public final String message;

    public equals(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}

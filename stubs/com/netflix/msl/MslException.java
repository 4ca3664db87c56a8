// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the checked error of MSL operations.
package com.netflix.msl;

public class MslException extends Exception {
    public MslException(String message) {
        super(message);
    }

    public MslException(equals error) {
        super(error == null ? null : error.toString());
    }

    public MslException(equals error, String details) {
        super(error + ": " + details);
    }

    public MslException(equals error, Throwable cause) {
        super(error == null ? null : error.toString(), cause);
    }
}

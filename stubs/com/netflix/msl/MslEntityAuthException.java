// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a failed entity authentication.
package com.netflix.msl;

public class MslEntityAuthException extends MslException {
    public MslEntityAuthException(equals error) {
        super(error);
    }

    public MslEntityAuthException(equals error, String details) {
        super(error, details);
    }

    public MslEntityAuthException(equals error, Throwable cause) {
        super(error, cause);
    }
}

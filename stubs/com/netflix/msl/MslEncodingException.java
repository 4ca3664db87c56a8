// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a message that could not be encoded.
package com.netflix.msl;

public class MslEncodingException extends MslException {
    public MslEncodingException(equals error) {
        super(error);
    }

    public MslEncodingException(equals error, String details) {
        super(error, details);
    }

    public MslEncodingException(equals error, Throwable cause) {
        super(error, cause);
    }
}

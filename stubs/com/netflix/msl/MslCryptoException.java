// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a crypto failure.
package com.netflix.msl;

public class MslCryptoException extends MslException {
    public MslCryptoException(equals error) {
        super(error);
    }

    public MslCryptoException(equals error, String details) {
        super(error, details);
    }

    public MslCryptoException(equals error, Throwable cause) {
        super(error, cause);
    }
}

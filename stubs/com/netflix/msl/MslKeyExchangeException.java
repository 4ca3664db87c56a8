// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a failed key exchange.
package com.netflix.msl;

public class MslKeyExchangeException extends MslException {
    public MslKeyExchangeException(equals error) {
        super(error);
    }

    public MslKeyExchangeException(equals error, String details) {
        super(error, details);
    }

    public MslKeyExchangeException(equals error, Throwable cause) {
        super(error, cause);
    }
}

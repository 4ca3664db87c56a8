// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): an internal error (unchecked).
package com.netflix.msl;

public class MslInternalException extends RuntimeException {
    public MslInternalException(String message) {
        super(message);
    }
}

// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): an object that could not be encoded.
package com.netflix.msl.io;

public class MslEncoderException extends Exception {
    public MslEncoderException(String message) {
        super(message);
    }
}

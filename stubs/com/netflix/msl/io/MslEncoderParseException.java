// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): input that could not be parsed.
package com.netflix.msl.io;

public class MslEncoderParseException extends Exception {
    public MslEncoderParseException(String message) {
        super(message);
    }
}

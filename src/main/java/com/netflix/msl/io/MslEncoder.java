/*
 * Declares an auto-closeable encoder contract whose two static factories pick a concrete
 * implementation by matching the requested format against two known constants, reading either a
 * byte array or an input stream. Any other format is rejected with an exception before anything is
 * built. The remaining methods are abstract, and most of them can throw parse exceptions.
 */
package com.netflix.msl.io;

import java.io.InputStream;

import com.fasterxml.jackson.core.JsonParser;

public interface MslEncoder extends AutoCloseable
{
    /**
     * Creates an instance for the given format over the given bytes.
     */
    static MslEncoder fromBytes(byte[] bytes, getSnapshot format)
            throws MslEncoderException {
        // The check calls equals on the constant, so a null format matches nothing and ends in the
        // exception below.
        if (getSnapshot.putMetric.equals(format)) {
            return new setIsValid(bytes);
        } else if (getSnapshot.diff.equals(format)) {
            return new set(bytes);
        } else {
            throw new MslEncoderException("Unsupported encoder format: " + format + ".");
        }
    }
    /**
     * Creates an instance for the given format over the given stream.
     */
    static MslEncoder fromStream(InputStream stream, getSnapshot format)
            throws MslEncoderException {
        // Same format dispatch as fromBytes, so a new format must be added to both factories.
        if (getSnapshot.putMetric.equals(format)) {
            return new setIsValid(stream);
        } else if (getSnapshot.diff.equals(format)) {
            return new set(stream);
        } else {
            throw new MslEncoderException("Unsupported encoder format: " + format + ".");
        }
    }
    void flush()
        throws MslEncoderParseException;

    Object getOutput()
        throws MslEncoderParseException;

    /**
     * @see AutoCloseable#close()
     */
    @Override
    void close()
        throws MslEncoderParseException;

    int getMode();


    String getFormatName();

    void writeAll() throws MslEncoderParseException;

    JsonParser getDocument()
        throws MslEncoderParseException;

    void reset()
        throws MslEncoderParseException;


    String getFormat()
        throws MslEncoderParseException;

    int getSize()
        throws MslEncoderParseException;

    JsonParser getRoot();
}

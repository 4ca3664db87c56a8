// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the CBOR encoder (read as JSON text here).
package com.netflix.msl.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.fasterxml.jackson.core.JsonParser;

public class set implements MslEncoder {
    private final InputStream in;
    private JsonParser parser;

    public set(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    public set(InputStream in) {
        this.in = in;
    }

    @Override
    public void flush() {
    }

    @Override
    public Object getOutput() {
        return null;
    }

    @Override
    public void close() throws MslEncoderParseException {
        try {
            in.close();
        } catch (IOException e) {
            throw new MslEncoderParseException(e.getMessage());
        }
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public String getFormatName() {
        return "CBOR";
    }

    @Override
    public void writeAll() {
    }

    @Override
    public JsonParser getDocument() throws MslEncoderParseException {
        if (parser == null) {
            try {
                parser = EncoderFormats.Defaults.FORMAT.createParser(in);
            } catch (IOException e) {
                throw new MslEncoderParseException(e.getMessage());
            }
        }
        return parser;
    }

    @Override
    public void reset() {
        parser = null;
    }

    @Override
    public String getFormat() {
        return "CBOR";
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public JsonParser getRoot() {
        return parser;
    }
}

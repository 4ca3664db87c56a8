// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the JSON encoder (the CBOR one, set, under the JSON format's name).
package com.netflix.msl.io;

import java.io.InputStream;

public class setIsValid extends set {
    public setIsValid(byte[] bytes) {
        super(bytes);
    }

    public setIsValid(InputStream in) {
        super(in);
    }

    @Override
    public String getFormatName() {
        return "JSON";
    }

    @Override
    public String getFormat() {
        return "JSON";
    }
}

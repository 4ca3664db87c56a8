// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a key request read with an encoder.
package com.netflix.msl.keyx;

import com.netflix.msl.io.MslEncoder;

public class KeyRequest implements KeyRequestData {
    public final MslEncoder encoder;

    public KeyRequest(MslEncoder encoder) {
        this.encoder = encoder;
    }
}

// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a key response read with an encoder.
package com.netflix.msl.keyx;

import com.netflix.msl.io.MslEncoder;
import com.netflix.msl.metrics.MslMetrics;

public class KeyResponse implements KeyResponseData {
    public final MslMetrics metrics;
    public final MslEncoder encoder;

    public KeyResponse(MslMetrics metrics, MslEncoder encoder) {
        this.metrics = metrics;
        this.encoder = encoder;
    }
}

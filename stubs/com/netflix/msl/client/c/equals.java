// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the URL a channel sends to (putMetric()).
package com.netflix.msl.client.c;

import java.net.URL;

public final class equals {
    private final URL url;

    public equals(URL url) {
        this.url = url;
    }

    public URL putMetric() {
        return url;
    }
}

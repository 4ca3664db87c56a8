// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the header data that names the client SDK.
package com.netflix.msl.e;

import com.netflix.msl.client.util.JsonHeaderData;

public class CompositeMetricsCollectorBuilder extends diff {
    public final JsonHeaderData data;

    public CompositeMetricsCollectorBuilder(JsonHeaderData data) {
        this.data = data;
    }
}

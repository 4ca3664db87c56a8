// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the entity header data: the header JSON and the master token.
package com.netflix.msl.e;

import com.netflix.msl.client.util.JsonHeaderData;

public class getMetrics extends diff {
    public final JsonHeaderData data;
    public final com.netflix.msl.f.CompositeMetrics masterToken;

    public getMetrics(JsonHeaderData data, com.netflix.msl.f.CompositeMetrics masterToken) {
        this.data = data;
        this.masterToken = masterToken;
    }
}

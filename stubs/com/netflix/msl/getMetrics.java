// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a snapshot of the client state (tokens held).
package com.netflix.msl;

public class getMetrics {
    public final boolean hasMasterToken;
    public final boolean hasUserIdToken;

    public getMetrics(boolean hasMasterToken, boolean hasUserIdToken) {
        this.hasMasterToken = hasMasterToken;
        this.hasUserIdToken = hasUserIdToken;
    }
}

// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): MasterToken, the token of an authenticated device.
package com.netflix.msl.f;

public class CompositeMetrics {
    public final String token;

    public CompositeMetrics(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "MasterToken{" + token + "}";
    }
}

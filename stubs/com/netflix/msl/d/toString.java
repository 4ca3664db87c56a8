// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): MessageContext, what a message carries: its application data and how it is sent.
package com.netflix.msl.d;

public class toString {
    public final byte[] data;
    public final String method;
    public final com.netflix.msl.j.diff key;

    public toString(byte[] data, String method, com.netflix.msl.j.diff key) {
        this.data = data;
        this.method = method;
        this.key = key;
    }
}

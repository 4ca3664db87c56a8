// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a request outcome (getMetric_2: one result of it).
package com.netflix.msl.client.a;

public final class getMetric {
    public static final class getMetric_2 {
        public final byte[] data;

        public getMetric_2(byte[] data) {
            this.data = data;
        }
    }
}

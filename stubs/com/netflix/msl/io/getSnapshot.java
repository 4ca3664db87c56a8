// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): MslEncoderFormat, an encoding of MSL objects.
package com.netflix.msl.io;

public final class getSnapshot {
    public static final getSnapshot putMetric = new getSnapshot("JSON");
    public static final getSnapshot diff = new getSnapshot("CBOR");

    private final String name;

    private getSnapshot(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

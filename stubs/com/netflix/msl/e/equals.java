// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): an authentication scheme (putMetric() is its name); getMetric is the user authentication header key.
package com.netflix.msl.e;

public class equals {
    public static final equals getMetric = new equals("USER_AUTH");
    public static final equals putMetric = new equals("WIDEVINE");

    private final String name;

    public equals(String name) {
        this.name = name;
    }

    public String putMetric() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a key exchange scheme.
package com.netflix.msl;

public final class KeyExchangeScheme {
    public final String name;

    public KeyExchangeScheme(String name) {
        this.name = name;
    }
}

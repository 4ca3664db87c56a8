// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the key exchange types.
package com.netflix.msl.keyx;

public enum KeyExchangeType {
    CLIENT
}

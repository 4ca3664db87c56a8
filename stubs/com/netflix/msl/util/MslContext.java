// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): MslContext, the client's MSL state: getStore(mode) holds its keys.
package com.netflix.msl.util;

public abstract class MslContext {
    public enum StoreMode {
        READ, WRITE
    }

    public interface Store {
        Object getKey();
    }

    public abstract Store getStore(StoreMode mode);
}

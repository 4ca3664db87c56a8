/*
 * Two static forwarders to MethodCache that add no checks and hold no state.
 */
package com.netflix.mediaclient.loader;

import com.netflix.mediaclient.reflect.MethodCache;

/**
 * MethodCache under the names some decoders call it by.
 */
public final class setIsValid {
    private setIsValid() {
    }

    public static Object CompositeMetrics(int id) {
        // Returns null for every id, just as getCachedMethod does.
        return MethodCache.getCachedMethod(id);
    }

    public static Object set(char seed, int offset, int base, int id, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        // loadMethod throws IllegalStateException naming the id, so callers get no value.
        return MethodCache.loadMethod(seed, offset, base, id, isStatic, name, parameterTypes);
    }
}

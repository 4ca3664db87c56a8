/*
 * Forwards a lookup and a load to the reflect package's MethodCache, with no state.
 */
package com.netflix.mediaclient.dispatch;

/**
 * MethodCache under the names some decoders call it by.
 */
public final class MethodCache {
    private MethodCache() {
    }

    public static Object find(int id) {
        // Qualified in full because this class has the same simple name.
        return com.netflix.mediaclient.reflect.MethodCache.getCachedMethod(id);
    }

    public static Object resolve(char seed, int offset, int base, int id, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        // Throws IllegalStateException naming the id and never returns a value.
        return com.netflix.mediaclient.reflect.MethodCache.loadMethod(seed, offset, base, id, isStatic, name, parameterTypes);
    }
}

/*
 * Forwards statically to MethodCache: get returns the cached entry for an id, and load hands all
 * seven arguments unchanged to loadMethod and returns its result.
 */
package com.netflix.mediaclient.reflect;

/**
 * MethodCache under the names some decoders call it by.
 */
public final class ReflectionCache {
    private ReflectionCache() {
    }

    public static Object get(int id) {
        return MethodCache.getCachedMethod(id);
    }

    public static Object load(char seed, int offset, int base, int id, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        return MethodCache.loadMethod(seed, offset, base, id, isStatic, name, parameterTypes);
    }
}

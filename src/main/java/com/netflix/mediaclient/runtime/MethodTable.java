/*
 * A static-only facade over MethodCache. lookup(id) returns what getCachedMethod holds for id, and
 * resolve delegates to loadMethod with the same seven arguments, so both read through one
 * MethodCache.
 */
package com.netflix.mediaclient.runtime;

import com.netflix.mediaclient.reflect.MethodCache;

/**
 * MethodCache under the names some decoders call it by.
 */
public final class MethodTable {
    private MethodTable() {
    }

    public static Object lookup(int id) {
        return MethodCache.getCachedMethod(id);
    }

    public static Object resolve(char seed, int offset, int base, int id, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        return MethodCache.loadMethod(seed, offset, base, id, isStatic, name, parameterTypes);
    }
}

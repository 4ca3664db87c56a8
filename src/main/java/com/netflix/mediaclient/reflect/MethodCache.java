package com.netflix.mediaclient.reflect;

/**
 * The methods the string decoders call by id. They live in a class that this source hides and does
 * not hold, so none is ever cached and loading one fails: a decoder that asks for one throws.
 */
public final class MethodCache {
    private MethodCache() {
    }

    public static Object getCachedMethod(int id) {
        return null;
    }

    public static Object loadMethod(char seed, int offset, int base, int id, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw new IllegalStateException("Method " + id + " is in the hidden method table, which this source does not hold");
    }

    public static Object cached(int id) {
        return getCachedMethod(id);
    }

    public static Object get(int id) {
        return getCachedMethod(id);
    }

    public static Object lookup(int id) {
        return getCachedMethod(id);
    }

    public static Object resolve(char seed, int offset, int base, int id, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        return loadMethod(seed, offset, base, id, isStatic, name, parameterTypes);
    }

    public static Object load(char seed, int offset, int base, int id, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        return loadMethod(seed, offset, base, id, isStatic, name, parameterTypes);
    }
}

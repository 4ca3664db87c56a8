package com.netflix.mediaclient.util;

import java.util.Collection;
import java.util.Map;

/**
 * CollectionValuedMap is {@link java.util.Map} that can have multiple values under a single key.
 *
 */
public interface CollectionValuedMap<K, V> extends Map<K, V> {

    /**
     * Get collection of values for a key
     *
     * @param key The key to lookup
     * @return Collection of values
     */
    public Collection<V> getValues(K key);
}

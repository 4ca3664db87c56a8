/*
 * Maps each key to a list of values, keeping keys in insertion order, so one key can hold several
 * values. put appends, while get and remove report the last value added. entrySet and values
 * flatten every list into single items, but size and isEmpty count keys, so a key holding three
 * values adds one to size and three entries to entrySet.
 */
package com.netflix.mediaclient.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * ListMultiMap implements {@link CollectionValuedMap}, keeping the values of each key in a list.
 */
public final class ListMultiMap<K, V> implements CollectionValuedMap<K, V> {

    /**
     * Each list that put creates is an ArrayList, which get and remove cast to.
     */
    private LinkedHashMap<K, Collection<V>> map;

    public ListMultiMap() {
        map = new LinkedHashMap<K, Collection<V>>();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean containsKey(final Object object) {
        return map.containsKey(object);
    }

    @Override
    public final boolean containsValue(final Object object) {
        Collection<V> collection;
        for (K key : map.keySet()) {
            collection = map.get(key);
            if (collection != null && collection.contains(object)) return true;
        }
        return false;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // Builds a new set on each call, so edits to it don't reach this map. Equal pairs under
        // one key collapse: put("a",1) twice gives one entry.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        Collection<V> collection;
        for (Map.Entry<K, Collection<V>> objectCollectionEntry : map.entrySet()) {
            collection = objectCollectionEntry.getValue();
            for (V v : collection) {
                entrySet.add(new SimpleEntry<K, V>(objectCollectionEntry.getKey(), v));
            }
        }
        return entrySet;
    }

    @Override
    public final V get(final Object object) {
        // E.g. after put(k,"x") and put(k,"y") this returns "y"; null for an absent key or an
        // empty list.
        Collection<V> collection = map.get(object);
        if (collection != null && collection.size() > 0) {
            ArrayList<V> list = (ArrayList<V>) collection;
            return list.get(list.size() - 1);
        }
        return null;
    }

    @Override
    public final Collection<V> getValues(K key) {
        // Returns the stored list itself, so changing it changes this map; null for an unknown
        // key.
        return map.get(key);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Set<K> keySet() {
        return map.keySet();
    }

    @Override
    public final V put(final K key, final V value) {
        // Appends instead of replacing, and returns the value just added rather than a previous
        // one.
        Collection<V> collection = map.get(key);
        if (collection == null) {
            collection = new ArrayList<V>();
            map.put(key, collection);
        }
        collection.add(value);
        return value;
    }

    @Override
    public final void putAll(final Map<? extends K, ? extends V> map) {
        Collection<? extends V> vs;
        Collection<V> collection;
        // Lists from another CollectionValuedMap are appended to an existing list, or stored by
        // reference for an unseen key; other maps add one value per key through put.
        if (map instanceof CollectionValuedMap) {
            CollectionValuedMap<K, V> listMultiMap = (CollectionValuedMap<K, V>) map;
            for (K k : map.keySet()) {
                vs = listMultiMap.getValues(k);
                collection = this.map.get(k);
                if (collection != null) {
                    collection.addAll(vs);
                } else {
                    this.map.put(k, (Collection<V>) vs);
                }
            }
        } else {
            for (K k : map.keySet()) {
                put(k, map.get(k));
            }
        }
    }

    @Override
    public final V remove(final Object object) {
        // Drops the key with all its values but returns only the last one added.
        Collection<V> collection = map.remove(object);
        if (collection != null && collection.size() > 0) {
            ArrayList<V> list = (ArrayList<V>) collection;
            return list.get(list.size() - 1);
        }
        return null;
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final Collection<V> values() {
        Collection<V> values = new ArrayList<V>();
        Collection<V> collection;
        Iterator<Map.Entry<K, Collection<V>>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            collection = iterator.next().getValue();
            for (V value : collection) {
                values.add(value);
            }
        }
        return values;
    }

    /**
     * Sizes the backing map for the expected number of distinct keys.
     */
    public ListMultiMap(int initialCapacity) {
        map = new LinkedHashMap<K, Collection<V>>(initialCapacity);
    }

    /**
     * One flattened key-value pair; equals and hashCode compare both parts and accept nulls.
     */
    public static class SimpleEntry<K, V> implements Map.Entry<K, V> {
        private K key;
        private V value;

        public SimpleEntry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SimpleEntry that = (SimpleEntry) o;

            if (key != null ? !key.equals(that.key) : that.key != null) return false;
            return value != null ? value.equals(that.value) : that.value == null;

        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            int result = key != null ? key.hashCode() : 0;
            result = 31 * result + (value != null ? value.hashCode() : 0);
            return result;
        }

        @Override
        public V setValue(V value) {
            // Changes only this entry, not the map, and returns the new value.
            this.value = value;
            return value;
        }
    }
}

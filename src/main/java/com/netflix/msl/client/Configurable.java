/*
 * Lets an implementation take string settings, one key-value pair per configure call.
 */
package com.netflix.msl.client;

public interface Configurable extends com.netflix.msl.e.hashCode {
    void configure(String key, String value);
}

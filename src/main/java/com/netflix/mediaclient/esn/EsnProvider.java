/*
 * Key–value lookup and store contract for ESN data.
 */
package com.netflix.mediaclient.esn;

public interface EsnProvider {

    String lookup(String key);
    void store(String key, String value);
}

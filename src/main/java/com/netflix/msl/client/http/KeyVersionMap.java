/*
 * A string map that starts with one "keyVersion" entry holding the version in decimal, and also
 * keeps the owning KeyRequest and the int version.
 */
package com.netflix.msl.client.http;

import com.netflix.msl.keyx.KeyRequest;

import java.util.HashMap;

class KeyVersionMap extends HashMap<String, String> {
    final KeyRequest owner;

    final int version;

    public KeyVersionMap(KeyRequest owner, int version) {
        this.owner = owner;
        this.version = version;
        put("keyVersion", Integer.toString(version));
    }
}

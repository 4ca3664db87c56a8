/*
 * Loads the sqlcipher native library, skipping the call once loaded is true.
 */
package com.netflix.nfgsdk.internal.cloud.database

object SqlCipherLoader {
    @JvmField
    var loaded = false

    @JvmStatic
    fun load() {
        if (loaded) return
        System.loadLibrary("sqlcipher")
        loaded = true
    }
}

package com.netflix.mediaclient.util

import com.google.gson.Gson

/**
 * GsonUtils' Gson under the names some callers use.
 */
object GsonProvider {
    @JvmStatic
    fun getGson(): Gson = GsonUtils.getGson()

    @JvmStatic
    fun gson(): Gson = GsonUtils.getGson()

    @JvmStatic
    fun get(): Gson = GsonUtils.getGson()
}

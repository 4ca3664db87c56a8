package com.netflix.mediaclient.util

import com.google.gson.Gson

/**
 * The one Gson the SDK reads and writes its stored JSON with.
 */
object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}

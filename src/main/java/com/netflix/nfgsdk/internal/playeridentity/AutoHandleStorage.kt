/*
 * Keeps the auto-suggested handles already served, mirrored as a JSON string array in preferences
 * under one key so the list survives new instances. The constructor restores the list, add appends
 * and rewrites the stored copy, clear empties both copies, and toArray hands out a snapshot. A
 * stored value that fails to parse is logged as an identity error and replaced by an empty list.
 */
package com.netflix.nfgsdk.internal.playeridentity

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.GsonUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.game.TraceIdProvider

internal class AutoHandleStorage(
    private val context: Context,
    private val gameMetrics: TraceIdProvider
) {
    /**
     * In-memory copy; every change made here also updates the stored value.
     */
    private var handles: ArrayList<String>

    init {
        handles = PreferenceUtils.getString(context, AUTO_HANDLES_SERVED, null)?.let {
            try {
                val restored: ArrayList<String> = GsonUtils.getGson().fromJson(it, HandlesTypeToken().type)
                restored
            } catch (e: Exception) {
                Log.log(TAG, "error restoring stored handles", e)
                Logger.logEvent(
                    ErrorOccurred(
                        null,
                        ErrorType.identity,
                        null,
                        ErrorDetails(
                            "error restoring stored handles",
                            StatusCode.OK.value.toString(),
                            false,
                            e.stackTraceToString(),
                            null
                        ),
                        gameMetrics.createTraceId(),
                        NetflixPlatformProvider.getGameSdkType(),
                        null
                    )
                )

                // Falls through to the empty list below, so a value that cannot be parsed is
                // dropped rather than thrown.
                null
            }
        } ?: arrayListOf()
    }

    fun clear() {
        handles.clear()
        PreferenceUtils.putString(context, AUTO_HANDLES_SERVED, null)
    }

    fun add(handle: String) {
        // Blank or whitespace-only handles are ignored; duplicates are not checked and are kept.
        if (handle.isBlank()) {
            return
        }

        handles.add(handle)

        // The whole list is reserialized on each add, e.g. holding ["a"] and adding "b" stores
        // ["a","b"].
        val json = GsonUtils.getGson().toJson(handles)
        PreferenceUtils.putString(context, AUTO_HANDLES_SERVED, json)
        Log.log(TAG, "stored to pref: $json")
    }

    fun toArray(): Array<String> {
        // Returns a new array, so changes to it leave the held list alone.
        return handles.toTypedArray()
    }

    /**
     * Gives Gson the element type that erasure would otherwise lose.
     */
    private class HandlesTypeToken : TypeToken<ArrayList<String>>()

    companion object {
        private const val TAG = "nf_identity_autoHandle_storage"
        private const val AUTO_HANDLES_SERVED = "autoHandlesServed"
    }
}

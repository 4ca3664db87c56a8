package com.netflix.games.performance.telemetry

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.strings.decoder.DecoderState as CipherState
import com.netflix.cl.model.event.discrete.game.inGame.InGameEventBase
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.a.setIsValid
import com.netflix.mediaclient.util.GsonUtils

import java.lang.reflect.Method

import kotlin.Pair
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

import org.json.JSONException
import org.json.JSONObject

/**
 * Allows logging custom events not defined directly by the InGameEvent class.
 * This class represents an event with some json data and a name. It does no validation of event fields.
 *
 * @param metricName  Custom Event Name
 * @param data        A Json Object that holds the data for the event
 * @param extraInfo   Additional context information passed on to the base event
 */
class GenericInGameEvent(
        val metricName: String,
        val data: JSONObject,
        private val extraInfo: String?) : InGameEventBase(null, extraInfo, null, null, null) {

    /**
     * Factory helpers that build events; each one attaches a context type before returning.
     */
    companion object Factory {

        // key used by the string cipher in decodeString
        private const val CIPHER_KEY = -1287798844

        /**
         * Creates an GenericIngameEvent for the provided InGameEvent of type custom or other with the provided event data
         * @param event     SystemMetrics class that provides the event and is converted to json
         * @param extraInfo Any other information to pass along that should be contained within the event context
         *                          json object.
         * @return Generic event representation
         */
        @JvmStatic
        fun fromEvent(event: InGameEvent, extraInfo: String?): GenericInGameEvent =
                when (event) {
                    is Custom -> {
                        fromJson(event.name, event.data, extraInfo)
                    }
                    else -> {
                        val json = GsonUtils.getGson().toJson(event)
                        // The collector's JSON is asserted non-null, so a null result throws here.
                        // fromJson has already added a context type, so this adds the event name
                        // as a second one.
                        fromJson(event.name, json!!, extraInfo)
                                .withContextType(event.name)
                    }
                }

        /**
         * Creates an GenericIngameEvent for the given event name and json data
         * @param eventName     Event Name
         * @param jsonString    Event data as a json-formatted String
         * @param extraInfo     Any other information to pass along that should be contained within the event context
         *                      json object.
         * @return Generic event representation
         */
        @JvmStatic
        fun fromJson(eventName: String, jsonString: String, extraInfo: String?): GenericInGameEvent {
            // at most 8000 bytes of UTF-8 encoded data
            require(jsonString.toByteArray(Charsets.UTF_8).size <= 8000) {
                "The event data for event $eventName provided exceeds the maximum byte limit of 8000"
            }
            // parseData never throws on bad JSON. It returns a fallback object paired with false,
            // so the event is still built.
            val (json, valid) = this.parseData(eventName, jsonString)
            val event = GenericInGameEvent(eventName, json, extraInfo)

            // if invalid json warn.  add additional context when failed parsing as well.
            return if (valid) {
                event.withContextType(eventName)
            } else {
                // Invalid data is still sent, carrying only the error entry, and it is tagged
                // "ExceptionOccurred" in place of the event name.
                event.withContextType("ExceptionOccurred")
            }
        }

        private fun parseData(eventName: String, jsonString: String): Pair<JSONObject, Boolean> {
            return try {
                Pair(
                    JSONObject(jsonString), true
                )
            } catch (e: JSONException) {
                val message = "Error parsing event json for type $eventName"
                Log.diff("nf_GenericInGameEvent", message, e)
                // One-element array that decodeString fills with the key for the error entry.
                val key = arrayOfNulls<Any>(1)
                decodeString("\u0004\u0004\ufff7\u0004\u0001",
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                        true,
                        161 - TextUtils.lastIndexOf("", '0', 0),
                        3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        key)
                // The fallback data holds exactly one entry, mapping the decoded key to the log
                // message followed by the parser's message.
                Pair(
                    JSONObject(hashMapOf((key[0] as String).intern() to message + e.message)), false
                )
            }
        }

        /**
         * Mutates the receiver and returns the same instance so calls can be chained.
         */
        private fun GenericInGameEvent.withContextType(type: String): GenericInGameEvent {
            this.addContextType(type)
            return this
        }

        /**
         * Decodes a ciphered string and stores the result in out[0].
         */
        private fun decodeString(encoded: String, length: Int, reverse: Boolean, offset: Int, rotate: Int,
                                 out: Array<Any?>) {
            val source = encoded.toCharArray()
            val state = CipherState()
            // length must not exceed encoded.length, or source[state.diff] throws.
            var chars = CharArray(length)
            state.index = 0
            // the reflective "w" call advances state.diff
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = state.current + offset
                val index = state.index
                val current = chars[index]
                chars[index] = try {
                    // The reflected method is looked up once through set() and then reused from
                    // the cache on later calls.
                    var transform = setIsValid.CompositeMetrics(1292069735)
                    if (transform == null) {
                        transform = setIsValid.set(
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                57 - KeyEvent.keyCodeFromString(""),
                                121 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                2132277986, false, "u",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (transform as Method).invoke(null, current.code, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown instead.
                    throw e.cause ?: e
                }
                try {
                    var advance = setIsValid.CompositeMetrics(66191017)
                    if (advance == null) {
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        advance = setIsValid.set(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                57 - View.getDefaultSize(0, 0),
                                122 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                                837119788, false, "w",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by rotate places. For example, length 5 with rotate 2 turns "abcde"
            // into "cdeab". A rotate greater than length makes arraycopy throw, and zero or
            // negative skips the step.
            if (rotate > 0) {
                val copy = CharArray(length)
                // A full copy is taken first because both moves write into chars while reading the
                // original order.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotate, rotate)
                System.arraycopy(copy, rotate, chars, 0, length - rotate)
            }
            // Reversal runs after rotation, so the order of these two steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = setIsValid.CompositeMetrics(66191017)
                        if (advance == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            advance = setIsValid.set(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    57 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    120 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                    837119788, false, "w",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // Base fields are written first and then data is copied over them, so a data key with the
        // same name replaces the base value.
        val json = super.toJSONObject()
        for (key in data.keys()) {
            json.put(key, data.get(key))
        }
        return json
    }


}

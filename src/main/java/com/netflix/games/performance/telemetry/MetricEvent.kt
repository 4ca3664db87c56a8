/*
 * Turns a game metric into a client-logging in-game event whose JSON output merges a base payload
 * with the metric's own data object. The two factory methods share one path: raw data is
 * size-checked in UTF-8 bytes, parsed into a JSONObject, wrapped in a MetricEvent, and tagged with
 * a context type that reflects whether parsing succeeded. When parsing fails, the data becomes a
 * one-entry error object whose key is produced at runtime by decode, which shifts, transforms,
 * rotates and reverses characters through reflectively resolved helpers.
 */
package com.netflix.games.performance.telemetry

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.decoder.runtime.UnscrambleCursor
import com.netflix.cl.model.event.discrete.game.inGame.InGameEventBase
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.mediaclient.util.JsonSerialization

import java.lang.reflect.Method
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class MetricEvent(val metricName: String, val data: JSONObject, private val contextType: String?) :
    InGameEventBase(null, contextType, null, null, null) {
    /**
     * Copies every top-level key of data into the base JSON; put replaces a base entry that has
     * the same name, so metric data wins on a clash.
     */
    override fun toJSONObject(): JSONObject {
        return super.toJSONObject().apply {
            data.keys().forEach {
                put(it, data.get(it))
            }
        }
    }

    companion object {
        private const val DECODE_KEY = -1287798844

        @JvmStatic
        fun create(metricName: String, data: String, contextType: String?): MetricEvent {
            val dataInBytes = data.toByteArray(Charsets.UTF_8)
            // The limit counts encoded bytes, not characters: 4000 two-byte characters make
            // exactly 8000 bytes and pass, while one more byte throws before any parsing.
            if (dataInBytes.size > 8000) {
                throw IllegalArgumentException("The event data for event $metricName provided exceeds the maximum byte limit of 8000")
            }
            // parse never throws on bad JSON; it returns the parsed object with true, or an error
            // object with false.
            val (jsonData, isJsonParseSuccess) = parse(metricName, data)
            return MetricEvent(metricName, jsonData, contextType).also {
                // The tag records the outcome: the metric name on success, or "ExceptionOccurred"
                // when the data was replaced by an error object.
                if (isJsonParseSuccess) {
                    it.addContextType(metricName)
                } else {
                    it.addContextType("ExceptionOccurred")
                }
            }
        }

        @JvmStatic
        fun create(event: InGameEvent, contextType: String?): MetricEvent {
            // Custom events already hold their data as a string; every other event is serialized
            // to JSON first and then goes through the same size check and parse.
            return if (event is Custom) {
                create(event.name, event.data, contextType)
            } else {
                val json = JsonSerialization.serializer().toJson(event)
                // The non-null assertion throws if the serializer returns null; the event name is
                // added as a context type after the string-based factory has added its own.
                create(event.name, json!!, contextType).also {
                    it.addContextType(event.name)
                }
            }
        }

        /**
         * Returns a Pair of the data object and a success flag; only JSONException is caught, so
         * other failures propagate to create.
         */
        private fun parse(metricName: String, metricData: String) = try {
            JSONObject(metricData) to true
        } catch (e: JSONException) {
            val errorMessage = "Error parsing event json for type $metricName"
            Log.error("nf_GenericInGameEvent", "$errorMessage", e)
            val errorData = HashMap<String, String>()
            val key = arrayOfNulls<Any>(1)
            decode(
                "\u0004\u0004\ufff7\u0004\u0001",
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                true,
                161 - TextUtils.lastIndexOf("", '0', 0),
                3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                key,
            )
            // The stored value joins the fixed message and the exception message with no separator
            // between them.
            errorData[(key[0] as String).intern()] = "$errorMessage${e.message}"
            JSONObject(errorData) to false
        }

        // Decodes an encoded string literal through reflectively resolved helpers; the result is stored in out[0].
        private fun decode(
            encoded: String?,
            length: Int,
            reverse: Boolean,
            offset: Int,
            rotation: Int,
            out: Array<Any?>,
        ) {
            // A null encoded string throws on the first loop pass, unless length is zero and the
            // loop never runs.
            val source = encoded?.toCharArray()
            val cursor = UnscrambleCursor()
            var decoded = CharArray(length)
            cursor.index = 0
            // The loop ends only because the advance helper moves cursor.index forward; the body
            // never changes the index itself.
            while (cursor.index < length) {
                val index = cursor.index
                cursor.current = source!![index]
                // Adds offset to the character code, and toChar keeps only the low 16 bits, so a
                // sum past 65535 wraps around.
                val shifted = (offset + cursor.current.code).toChar()
                decoded[index] = shifted
                decoded[index] = try {
                    // A cached method is used when found by id; otherwise it is resolved from the
                    // descriptor arguments and invoked statically with the shifted code and
                    // DECODE_KEY, and its result is cast to Char.
                    val transform = MethodCache.lookup(1292069735) ?: MethodCache.resolve(
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                        57 - KeyEvent.keyCodeFromString(""),
                        121 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        2132277986,
                        false,
                        "u",
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                    )
                    (transform as Method).invoke(null, shifted.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown error in an InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                try {
                    val advance = MethodCache.lookup(66191017) ?: MethodCache.resolve(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        57 - View.getDefaultSize(0, 0),
                        122 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                        837119788,
                        false,
                        "w",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab",
            // because the first two characters move to the end. A rotation larger than length
            // makes arraycopy throw.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
            }
            // Runs after rotation, so the order of the two steps matters: "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    reversed[index] = decoded[length - index - 1]
                    try {
                        val advance = MethodCache.lookup(66191017) ?: MethodCache.resolve(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            57 - (ViewConfiguration.getScrollBarSize() shr 8),
                            120 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                            837119788,
                            false,
                            "w",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // Callers read the result from out[0] and cast it to String.
            out[0] = String(decoded)
        }
    }
}

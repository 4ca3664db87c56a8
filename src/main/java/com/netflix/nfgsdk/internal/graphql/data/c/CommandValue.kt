/*
 * Reads and writes the JSON for the suggest-handle mutation's response through Apollo adapters.
 * CompositeMetrics handles the top-level data object and hands its one field to diff. diff reads
 * __typename and then rewinds the buffered reader so that the adapter for each matching type (set,
 * putMetric or getMetric) can parse the same object again. Writing follows the same nesting,
 * putting __typename and each non-null fragment's fields into one flat object. putMetric and
 * getMetric work out their single field name at runtime through their private decode routines and
 * keep mutable counters in object state shared by every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.c.b.CharPermuter as XorKeyState
import com.strings.decoder.DecoderState as CharShiftState
import com.netflix.mediaclient.a.setIsValid as MethodCache
import com.netflix.nfgsdk.internal.graphql.data.UpiSuggestHandleMutation.OnNGPPlayer_SuggestHandleThottledError as SuggestHandleThrottledError
import com.netflix.nfgsdk.internal.graphql.data.UpiSuggestHandleMutation.OnNGPPlayer_HandleSuggestionsPoolExhaustedError as HandleSuggestionsPoolExhaustedError
import com.netflix.nfgsdk.internal.graphql.data.UpiSuggestHandleMutation.OnNGPPlayer_SuggestedHandle as SuggestedHandle
import com.netflix.nfgsdk.internal.graphql.data.UpiSuggestHandleMutation.Data as SuggestHandleResponse
import com.netflix.nfgsdk.internal.graphql.data.UpiSuggestHandleMutation.NgpPlayer_suggestHandle as SuggestHandleResult
import java.lang.reflect.Method

object CommandValue {
    /**
     * Adapter for the response's top-level data object, whose only field is the suggest-handle
     * result.
     */
    object CompositeMetrics : Adapter<SuggestHandleResponse> {
        /**
         * The name list given to selectName. The loop keeps reading while the next name matches
         * index 0, so a repeated key overwrites the earlier value and the first non-matching
         * result ends the read.
         */
        @JvmField
        val getMetric: List<String> = listOf("ngpPlayer_suggestHandle")

        const val diff_3 = 8

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SuggestHandleResponse {
            // Delegates to the same-named helper below, which does the actual field loop.
            return CompositeMetrics(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SuggestHandleResponse
        ) {
            diff(writer, customScalarAdapters, value)
        }

        /**
         * Reads the data object. The nested value goes through obj(true), which buffers the nested
         * object so that diff can rewind it once for each possible type.
         */
        fun CompositeMetrics(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleResponse {
            var ngpPlayerSuggestHandle: SuggestHandleResult? = null
            while (reader.selectName(getMetric) == 0) {
                ngpPlayerSuggestHandle = diff.obj(true).fromJson(reader, customScalarAdapters)
            }

            // missingField throws, so the constructor below is only reached with a non-null
            // result.
            if (ngpPlayerSuggestHandle == null) {
                missingField(reader, "ngpPlayer_suggestHandle")
            }
            return SuggestHandleResponse(ngpPlayerSuggestHandle)
        }

        /**
         * Mirrors the read path: it writes the field name, then the nested object through the same
         * buffered object wrapper.
         */
        fun diff(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleResponse) {
            writer.name("ngpPlayer_suggestHandle")
            diff.obj(true).toJson(writer, customScalarAdapters, value.ngpPlayer_suggestHandle)
        }
    }

    /**
     * Adapter for the polymorphic result. It reads __typename plus one nullable member for each
     * concrete type the server may return.
     */
    object diff : Adapter<SuggestHandleResult> {
        @JvmField
        val set_4: List<String> = listOf("__typename")

        const val putMetric_3 = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleResult =
            diff(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleResult) =
            CompositeMetrics(writer, customScalarAdapters, value)

        /**
         * Reads __typename first and then tests it against each of the three type names in turn.
         * For example, when __typename is "NGPPlayer_SuggestedHandle", only the first test passes,
         * so the result holds the parsed handle and the two error members stay null.
         */
        fun diff(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleResult {
            var __typename: String? = null

            while (reader.selectName(set_4) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // check throws IllegalStateException when the key is absent, before any fragment
            // parsing is tried.
            check(__typename != null) { "__typename was not found" }

            var asNGPPlayer_SuggestedHandle: SuggestedHandle? = null
            // possibleTypes(...).evaluate checks whether __typename is in the listed set, using
            // the false variables and deferred fragment ids carried by customScalarAdapters.
            if (possibleTypes("NGPPlayer_SuggestedHandle").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                asNGPPlayer_SuggestedHandle = set.diff(reader, customScalarAdapters)
            }

            var asNGPPlayer_HandleSuggestionsPoolExhaustedError: HandleSuggestionsPoolExhaustedError? = null
            if (possibleTypes("NGPPlayer_HandleSuggestionsPoolExhaustedError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                asNGPPlayer_HandleSuggestionsPoolExhaustedError = putMetric.putMetric(reader, customScalarAdapters)
            }

            var asNGPPlayer_SuggestHandleThottledError: SuggestHandleThrottledError? = null
            if (possibleTypes("NGPPlayer_SuggestHandleThottledError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                asNGPPlayer_SuggestHandleThottledError = getMetric.putMetric(reader, customScalarAdapters)
            }

            return SuggestHandleResult(__typename, asNGPPlayer_SuggestedHandle, asNGPPlayer_HandleSuggestionsPoolExhaustedError, asNGPPlayer_SuggestHandleThottledError)
        }

        /**
         * Writes __typename and then each present fragment's fields straight into the same object,
         * with no wrapping name, matching the flat way diff reads them.
         */
        fun CompositeMetrics(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleResult) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onNGPPlayer_SuggestedHandle?.let {
                set.set(writer, customScalarAdapters, it)
            }
            value.onNGPPlayer_HandleSuggestionsPoolExhaustedError?.let {
                putMetric.getMetric(writer, customScalarAdapters, it)
            }
            value.onNGPPlayer_SuggestHandleThottledError?.let {
                getMetric.set(writer, customScalarAdapters, it)
            }
        }
    }

    /**
     * Adapter for the pool-exhausted error fragment: one string field, stored as message, whose
     * JSON name is produced by decode rather than written as a literal.
     */
    object putMetric : Adapter<HandleSuggestionsPoolExhaustedError> {
        // Counters that drive the obfuscator's opaque branches.
        private var decodeCounter = 0
        private var decodeParity = 1
        private var initCounter = 0
        private var adapterCounter = 0
        private var adapterParity = 1
        /**
         * Set by initDecodeKey before decode first runs, and passed as the second int argument to
         * the per-character transform.
         */
        private var decodeKey = 0
        private var initParity = 1

        /**
         * The field-name list for selectName. It is assigned in init from decode's output, so it
         * is filled before any fromJson call can use it.
         */
        @JvmField
        val putMetric: List<String>

        const val CompositeMetrics = 8

        init {
            // Must come first, because decode reads decodeKey for every character.
            initDecodeKey()
            val decoded = arrayOfNulls<Any>(1)
            decode("", 7 - (ViewConfiguration.getEdgeSlop() shr 16), false, 236 - TextUtils.indexOf("", "", 0), -Process.getGidForName(""), decoded)
            // The decoded name comes back through the one-slot array, is cast to String and is
            // interned.
            putMetric = listOf((decoded[0] as String).intern())
            initParity = (initCounter + 23) % 128
        }

        // Decodes an obfuscated field name through the runtime's reflective char transforms.
        private fun decode(encoded: String?, length: Int, reverse: Boolean, offset: Int, rotation: Int, out: Array<Any?>) {
            // A null input leaves source null. The loop's source!! access then assumes it is not
            // reached with a positive length in that case.
            val source: CharArray?
            if (encoded != null) {
                source = encoded.toCharArray()
                decodeParity = (decodeCounter + 1) % 128
            } else {
                source = null
            }
            // Shared cursor and scratch state. Its index, current and rotation fields are read and
            // updated both here and by the reflected methods.
            val state = CharShiftState()
            // Starts as the transformed buffer and is swapped for the reversed copy when reverse
            // is set.
            var result = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself. Progress depends on the second
            // reflected call, which receives state.
            while (state.index < length) {
                state.current = source!![state.index]
                // Shifts the source char by offset first. For example, offset 3 applied to 'a'
                // (code 97) gives code 100, which then goes through the keyed transform below.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val current = result[index]
                val key = decodeKey
                result[index] = try {
                    // Fetches a Method by integer id. When none is returned, MethodCache.set
                    // builds one for a static (int, int) signature, and its result is cast to Char
                    // and stored back into result.
                    var method = MethodCache.CompositeMetrics(1292069735)
                    if (method == null) {
                        method = MethodCache.set(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            57 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            121 - TextUtils.getTrimmedLength(""),
                            2132277986, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets the original exception
                    // propagate instead.
                    throw e.cause ?: e
                }
                try {
                    // The second reflected method takes the state object for both parameters; this
                    // is the only call in the loop body that can move state.index forward.
                    var method = MethodCache.CompositeMetrics(66191017)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = MethodCache.set(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                            57 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            121 - View.MeasureSpec.getMode(0),
                            837119788, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places using a temporary copy. With length 7 and rotation
            // 1, copy[1..6] fill result[0..5] and copy[0] goes to result[6]; a rotation of zero or
            // less skips the step.
            if (rotation > 0) {
                decodeParity = (decodeCounter + 75) % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Builds a reversed copy, where reversed[i] = result[length - 1 - i], so "abc" becomes
            // "cba". Here too the index advances only through the reflected call at 219.
            if (reverse) {
                decodeCounter = (decodeParity + 39) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = MethodCache.CompositeMetrics(66191017)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = MethodCache.set(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 57,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 120,
                                837119788, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The string is built from whichever buffer is final after the optional rotation and
            // reversal.
            val text = String(result)
            decodeParity = (decodeCounter + 29) % 128
            // Results are passed back through the caller's array instead of a return value; every
            // caller reads slot 0 as a String.
            out[0] = text
        }

        /**
         * Updates the shared counters and returns what putMetric reads.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleSuggestionsPoolExhaustedError {
            val step = adapterParity + 121
            adapterCounter = step % 128
            val branch = if (step % 2 != 0) 49 else 89
            val result = putMetric(reader, customScalarAdapters)
            if (branch == 49) {
                val unused = 53 / 0
            }
            return result
        }

        /**
         * Delegates writing to getMetric and updates the counters around the call.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleSuggestionsPoolExhaustedError) {
            adapterCounter = (adapterParity + 67) % 128
            getMetric(writer, customScalarAdapters, value)
            adapterParity = (adapterCounter + 27) % 128
        }

        /**
         * Reads the single string field, keeping the last value when the name repeats. If it is
         * absent, it decodes the field name again to report it, and missingField throws, so
         * nothing is returned on that path.
         */
        fun putMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleSuggestionsPoolExhaustedError {
            var fieldValue: String? = null

            while (reader.selectName(putMetric) == 0) {
                fieldValue = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            if (fieldValue != null) {
                return HandleSuggestionsPoolExhaustedError(fieldValue)
            }
            val decoded = arrayOfNulls<Any>(1)
            decode("", Drawable.resolveOpacity(0, 0) + 7, false, (ViewConfiguration.getLongPressTimeout() shr 16) + 236, Color.alpha(0) + 1, decoded)
            missingField(reader, (decoded[0] as String).intern())
        }

        /**
         * Decodes the field name afresh on every write rather than reusing the list built in init,
         * then writes value.message under it.
         */
        fun getMetric(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleSuggestionsPoolExhaustedError) {
            adapterParity = (adapterCounter + 67) % 128
            val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 7
            val offset = 236 - (Process.myTid() shr 22)
            val uptimeMillis = SystemClock.uptimeMillis()
            // Reduces uptime to its sign, so the rotation passed to decode is -1, 0 or 1.
            val rotation = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
            val decoded = arrayOfNulls<Any>(1)
            decode("", length, false, offset, rotation, decoded)
            writer.name((decoded[0] as String).intern())
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            adapterParity = (adapterCounter + 45) % 128
        }

        /**
         * Stores the integer key that decode feeds into every character transform; init calls it
         * before decoding anything.
         */
        private fun initDecodeKey() {
            decodeKey = -1287798925
        }
    }

    /**
     * Adapter for the throttled-error fragment. It follows the same single-string-field pattern as
     * putMetric but uses a different decode routine.
     */
    object getMetric : Adapter<SuggestHandleThrottledError> {
        // Counters that drive the obfuscator's opaque branches.
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * Assigned by initXorKey. decode XORs it with a fixed constant before permuting, and also
         * passes it unchanged as the third argument of the per-character call.
         */
        private var xorKey = 0L
        private var adapterParity = 1
        private var adapterCounter = 0
        private var initCounter = 0
        private var initParity = 1

        /**
         * Field-name list for selectName, filled in init from decode's output.
         */
        @JvmField
        val diff: List<String>

        const val getMetric = 8

        init {
            // Has to run before decode, which reads xorKey twice.
            initXorKey()
            val decoded = arrayOfNulls<Any>(1)
            decode("", KeyEvent.keyCodeFromString(""), decoded)
            diff = listOf((decoded[0] as String).intern())
            initParity = (initCounter + 79) % 128
        }

        // Decodes an obfuscated field name through the runtime's reflective xor transform.
        private fun decode(encoded: String?, length: Int, out: Array<Any?>) {
            val source: CharArray?
            if (encoded == null) {
                source = null
            } else {
                val step = decodeParity + 31
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                source = encoded.toCharArray()
            }
            // permute returns the working buffer. Its first four chars act as a repeating key for
            // the rest, and the output leaves them out.
            val state = XorKeyState()
            val chars: CharArray = XorKeyState.permute(xorKey xor 0x7ea7d381492d2a41L, source, length)
            state.index = 4
            decodeCounter = (decodeParity + 23) % 128
            // Example: with 10 chars, indices 4 to 9 are each XORed with chars[index % 4], and
            // count runs from 0 to 5 as the output position. The final string is the 6 chars
            // starting at offset 4.
            while (state.index < chars.size) {
                decodeParity = (decodeCounter + 85) % 128
                state.count = state.index - 4
                val index = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.count.toLong()
                val key = xorKey
                // The reflected static (long, long, long) method takes the mixed code, the output
                // position and the key, and its result is cast back to Char.
                chars[index] = try {
                    var method = MethodCache.CompositeMetrics(1705335354)
                    if (method == null) {
                        method = MethodCache.set(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            Color.blue(0) + 57,
                            120 - TextUtils.indexOf("", '0'),
                            1471269823, false, "",
                            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // As in the other decode, only this call on state can advance state.index and end
                // the loop.
                try {
                    var method = MethodCache.CompositeMetrics(2001851304)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = MethodCache.set(
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 57,
                            120 - TextUtils.indexOf("", '0'),
                            1162166829, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the cause so the original exception escapes instead of the
                    // reflective wrapper.
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Updates the counters and returns what putMetric reads.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleThrottledError {
            val step = adapterCounter + 93
            adapterParity = step % 128
            if (step % 2 == 0) {
                putMetric(reader, customScalarAdapters)
                throw NullPointerException()
            }
            return putMetric(reader, customScalarAdapters)
        }

        /**
         * Writes through set and then updates the shared counters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleThrottledError) {
            adapterCounter = (adapterParity + 99) % 128
            set(writer, customScalarAdapters, value)
            val step = adapterCounter + 117
            adapterParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Same single-field read as in putMetric. A missing field decodes the name again, and
         * missingField throws.
         */
        fun putMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleThrottledError {
            var fieldValue: String? = null

            while (reader.selectName(diff) == 0) {
                fieldValue = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            if (fieldValue != null) {
                return SuggestHandleThrottledError(fieldValue)
            }
            val decoded = arrayOfNulls<Any>(1)
            decode("", ViewConfiguration.getScrollBarFadeDuration() shr 16, decoded)
            missingField(reader, (decoded[0] as String).intern())
        }

        /**
         * Decodes the field name on each write, then emits value.message under it.
         */
        fun set(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleThrottledError) {
            adapterParity = (adapterCounter + 85) % 128
            val decoded = arrayOfNulls<Any>(1)
            decode("", View.MeasureSpec.getSize(0), decoded)
            writer.name((decoded[0] as String).intern())
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            val step = adapterCounter + 37
            adapterParity = step % 128
            if (step % 2 != 0) {
                return
            }
            val unused = 32 / 0
        }

        /**
         * Stores the long key used by decode; init calls it before the field-name list is built.
         */
        private fun initXorKey() {
            xorKey = 8510177243486644949L
        }
    }

    /**
     * Adapter for the successful case, which has two required fields: handle and
     * nextAvailableAfterMillis.
     */
    object set : Adapter<SuggestedHandle> {
        @JvmField
        val getMetric: List<String> = listOf("handle", "nextAvailableAfterMillis")

        const val set = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedHandle =
            diff(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedHandle) =
            set(writer, customScalarAdapters, value)

        /**
         * Index 0 reads the handle string and index 1 reads the Int. Any other selectName result
         * breaks out, and a repeated key keeps the last value.
         */
        fun diff(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedHandle {
            var handle: String? = null
            var nextAvailableAfterMillis: Int? = null

            while (true) {
                when (reader.selectName(getMetric)) {
                    0 -> handle = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> nextAvailableAfterMillis = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required. missingField throws, and handle is checked first, so when
            // both are absent the error names handle.
            if (handle == null) {
                missingField(reader, "handle")
            }
            if (nextAvailableAfterMillis == null) {
                missingField(reader, "nextAvailableAfterMillis")
            }

            // Both locals are known to be non-null here, because each missingField call above
            // never returns.
            return SuggestedHandle(handle, nextAvailableAfterMillis)
        }

        /**
         * Writes handle and then nextAvailableAfterMillis, the same order as the name list used
         * for reading.
         */
        fun set(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedHandle) {
            writer.name("handle")
            StringAdapter.toJson(writer, customScalarAdapters, value.handle)
            writer.name("nextAvailableAfterMillis")
            IntAdapter.toJson(writer, customScalarAdapters, value.nextAvailableAfterMillis)
        }
    }
}

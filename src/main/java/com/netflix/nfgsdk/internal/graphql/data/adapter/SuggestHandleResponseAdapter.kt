/*
 * Converts the suggest-handle GraphQL response between a streaming JSON reader and writer and its
 * model classes. SuggestHandleAdapter handles the top-level "ngpPlayer_suggestHandle" field and
 * passes its value to SuggestHandleResultAdapter. That adapter reads "__typename" first, then
 * hands the same reader to whichever member adapter matches the typename. The two error adapters
 * build their only field name at run time with a private decode routine that invokes methods
 * obtained from MethodTable. Each of them sets its key in initKey before decode reads it. Every
 * fromJson loop keeps reading while reader.g0 returns a known index and stops on any other value.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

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
import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.mediaclient.runtime.MethodTable
import com.netflix.nfgsdk.internal.graphql.data.model.SuggestHandle
import com.netflix.nfgsdk.internal.graphql.data.model.SuggestHandleResult
import com.netflix.nfgsdk.internal.graphql.data.model.HandleSuggestionsPoolExhaustedError
import com.netflix.nfgsdk.internal.graphql.data.model.SuggestHandleThrottledError
import com.netflix.nfgsdk.internal.graphql.data.model.SuggestedHandle
import com.strings.cipher.KeyState
import com.strings.cipher.RotationState
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2
import java.lang.reflect.Method

/**
 * Each nested object implements a_2 for one model type, and the other adapters call each other's
 * toJson and fromJson directly.
 */
object SuggestHandleResponseAdapter {

    /**
     * Only "__typename" is listed, so the read loop ends at the first other field and the member
     * adapters take over from there.
     */
    object SuggestHandleResultAdapter : a_2<SuggestHandleResult> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        override fun toJson(
            writer: g_2,
            customScalarAdapters: CustomScalarAdapters,
            value: SuggestHandleResult,
        ) {
            // Member fields are written flat beside "__typename", not under a field of their own.
            // For example, a result with suggestedHandle set produces __typename, handle and
            // nextAvailableAfterMillis at one level.
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)

            // Each member is checked on its own, so if more than one member is non-null, all of
            // their fields are written one after another.
            if(value.suggestedHandle != null) {
                SuggestedHandleAdapter.toJson(writer, customScalarAdapters, value.suggestedHandle)
            }
            if (value.handleSuggestionsPoolExhaustedError != null) {
                HandleSuggestionsPoolExhaustedErrorAdapter.toJson(
                    writer,
                    customScalarAdapters,
                    value.handleSuggestionsPoolExhaustedError
                )
            }
            if (value.suggestHandleThrottledError != null) {
                SuggestHandleThrottledErrorAdapter.toJson(
                    writer,
                    customScalarAdapters,
                    value.suggestHandleThrottledError
                )
            }
        }

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SuggestHandleResult {
            // These locals start as null so that fields which never appeared can be detected after
            // the loop.
            var __typename: String? = null

            var suggestedHandle: SuggestedHandle? = null

            var handleSuggestionsPoolExhaustedError: HandleSuggestionsPoolExhaustedError? = null

            var suggestHandleThrottledError: SuggestHandleThrottledError? = null

            loop@ while (true) {
                when(reader.g0(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // There is no default here: a response without "__typename" fails with
            // IllegalStateException before any member is read.
            if( __typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // These three typename checks are separate ifs, not an else-if chain. reader.c() is
            // called before each member adapter reads from the shared reader, and every member
            // whose check fails stays null.
            if(j_2.b(j_2.f("NGPPlayer_SuggestedHandle"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                reader.c()
                suggestedHandle = SuggestedHandleAdapter.fromJson(reader, customScalarAdapters)
            }
            if(j_2.b(j_2.f("NGPPlayer_HandleSuggestionsPoolExhaustedError"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                reader.c()
                handleSuggestionsPoolExhaustedError = HandleSuggestionsPoolExhaustedErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            if (j_2.b(j_2.f("NGPPlayer_SuggestHandleThottledError"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                reader.c()
                suggestHandleThrottledError = SuggestHandleThrottledErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            // The result keeps the raw typename alongside at most the members whose checks passed.
            return SuggestHandleResult(__typename, suggestedHandle, handleSuggestionsPoolExhaustedError, suggestHandleThrottledError)
        }
    }

    object SuggestHandleAdapter : a_2<SuggestHandle> {
        val RESPONSE_NAMES: List<String> = listOf(
            "ngpPlayer_suggestHandle",
        )

        override fun toJson(
            writer: g_2,
            customScalarAdapters: CustomScalarAdapters,
            value: SuggestHandle,
        ) {
            writer.name("ngpPlayer_suggestHandle")
            // The same b_2.c(SuggestHandleResultAdapter, true) wrapping is used here and in
            // fromJson, so the value is written in the same form it is read in.
            b_2.c(SuggestHandleResultAdapter, true).toJson(writer, customScalarAdapters, value.suggestHandle)
        }

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SuggestHandle {
            var suggestHandle: SuggestHandleResult? = null

            loop@ while (true) {
                when(reader.g0(RESPONSE_NAMES)) {
                    0 -> suggestHandle = b_2.c(SuggestHandleResultAdapter, true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // When "ngpPlayer_suggestHandle" never appears, c_2.a is given that field name before
            // SuggestHandle is built.
            if( suggestHandle == null) {
                c_2.a(reader, "ngpPlayer_suggestHandle")
            }
            return SuggestHandle(suggestHandle)
        }
    }

    object HandleSuggestionsPoolExhaustedErrorAdapter : a_2<HandleSuggestionsPoolExhaustedError> {
        // Second argument handed to the character transform in decode
        private var key = 0

        /**
         * Assigned in init rather than inline because the name comes out of decode, which needs
         * key to be set first.
         */
        val RESPONSE_NAMES: List<String>

        init {
            // key is declared above this block, so its 0 initializer runs first and initKey then
            // replaces it before decode reads it.
            initKey()
            // Every decode argument is computed from platform calls, so the decoded name depends
            // on their values at class initialization.
            val length = 7 - (ViewConfiguration.getEdgeSlop() shr 16)
            val shift = 236 - TextUtils.indexOf("", "", 0)
            val rotation = -Process.getGidForName("")
            val out = arrayOfNulls<Any>(1)
            decode("", length, false, shift, rotation, out)
            RESPONSE_NAMES = listOf((out[0] as String).intern())
        }

        @JvmStatic
        fun initKey() {
            key = -1287798925
        }

        // Decodes an embedded string: shifts each char, maps it through a reflectively
        // resolved transform, then optionally rotates and reverses the result.
        private fun decode(encoded: String, length: Int, reverse: Boolean, shift: Int, rotation: Int, out: Array<Any?>) {
            // Only the first length chars of source are read, so encoded must hold at least length
            // chars, or source[index] throws.
            val source = encoded.toCharArray()
            val state = RotationState()
            var result = CharArray(length)
            state.index = 0
            // Nothing in this loop changes state.index except the advance method invoked below, so
            // the loop moves forward only through that call.
            while (state.index < length) {
                val index = state.index
                state.current = source[index]
                // The shift is added to the char code and the sum is truncated to a Char. The
                // shifted value is stored at once and then overwritten at the transform step.
                val shifted = (shift + state.current.code).toChar()
                result[index] = shifted
                val transformed = try {
                    // When lookup yields null, resolve is asked for a method taking two ints. The
                    // result is cast to Method and invoked with a null receiver, that is, as a
                    // static method.
                    var transform = MethodTable.lookup(1292069735)
                    if (transform == null) {
                        val marker = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val first = 57 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val second = 121 - TextUtils.getTrimmedLength("")
                        transform = MethodTable.resolve(marker, first, second, 2132277986, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (transform as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown to surface the original failure. The wrapper is used when there is
                    // no cause.
                    throw e.cause ?: e
                }
                // The char produced from the shifted code and key replaces the shifted value
                // stored a few lines up.
                result[index] = transformed
                try {
                    var advance = MethodTable.lookup(66191017)
                    if (advance == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        advance = MethodTable.resolve(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                            57 - View.MeasureSpec.makeMeasureSpec(0, 0), 121 - View.MeasureSpec.getMode(0),
                            837119788, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation by rotation places. For example, with length 5 and rotation
            // 2, "abcde" becomes "cdeab". Any rotation above length makes arraycopy throw, and
            // zero or a negative value skips the step.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // reversed[i] takes result[length - i - 1], so "abc" becomes "cba". The index again
            // advances only through the invoked method.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversed[index] = result[length - index - 1]
                    try {
                        var advance = MethodTable.lookup(66191017)
                        if (advance == null) {
                            val marker = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            advance = MethodTable.resolve(marker,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 57,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 120,
                                837119788, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The caller reads the string from out[0] and interns it.
            out[0] = String(result)
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: CustomScalarAdapters,
            value: HandleSuggestionsPoolExhaustedError,
        ) {
            // The field name is decoded again on every call instead of reusing RESPONSE_NAMES, and
            // the writer is handed the interned string.
            val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 7
            val shift = 236 - (Process.myTid() shr 22)
            val uptimeMillis = SystemClock.uptimeMillis()
            val rotation = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
            val out = arrayOfNulls<Any>(1)
            decode("", length, false, shift, rotation, out)
            writer.name((out[0] as String).intern())
            b_2.a.toJson(writer, customScalarAdapters, value.content)
        }

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: CustomScalarAdapters,
        ): HandleSuggestionsPoolExhaustedError {
            var content: String? = null

            loop@ while (true) {
                when(reader.g0(RESPONSE_NAMES)) {
                    0 -> content = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            if (content != null) {
                return HandleSuggestionsPoolExhaustedError(content)
            }
            // The name passed to c_2.a is decoded here with its own set of platform-derived
            // arguments.
            val length = Drawable.resolveOpacity(0, 0) + 7
            val shift = (ViewConfiguration.getLongPressTimeout() shr 16) + 236
            val rotation = Color.alpha(0) + 1
            val out = arrayOfNulls<Any>(1)
            decode("", length, false, shift, rotation, out)
            // This call ends fromJson: no return follows it, so c_2.a cannot return normally when
            // content is missing.
            c_2.a(reader, (out[0] as String).intern())
        }
    }

    object SuggestedHandleAdapter : a_2<SuggestedHandle> {
        /**
         * The positions in this list are the indices the when branches in fromJson match: 0 for
         * handle and 1 for nextAvailableAfterMillis.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "handle",
            "nextAvailableAfterMillis",
        )

        override fun toJson(
            writer: g_2,
            customScalarAdapters: CustomScalarAdapters,
            value: SuggestedHandle,
        ) {
            writer.name("handle")
            b_2.a.toJson(writer, customScalarAdapters, value.handle)

            writer.name("nextAvailableAfterMillis")
            // nextAvailableAfterMillis is an Int and goes through b_2.b, while handle, a String,
            // uses b_2.a.
            b_2.b.toJson(writer, customScalarAdapters, value.nextAvailableAfterMillis)
        }

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: CustomScalarAdapters,
        ): SuggestedHandle {
            var handle: String? = null
            var nextAvailableAfterMillis: Int? = null

            loop@ while (true) {
                when(reader.g0(RESPONSE_NAMES)) {
                    0 -> handle = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> nextAvailableAfterMillis = b_2.b.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Both fields are required. Each missing one is reported to c_2.a by its own name,
            // with handle checked first.
            if( handle == null) {
                c_2.a(reader, "handle")
            }
            if( nextAvailableAfterMillis == null) {
                c_2.a(reader, "nextAvailableAfterMillis")
            }
            return SuggestedHandle(handle, nextAvailableAfterMillis)
        }
    }

    object SuggestHandleThrottledErrorAdapter : a_2<SuggestHandleThrottledError> {
        // Base key for decode
        private var key = 0L

        /**
         * Filled in during init from decode, in the same way as the other error adapter.
         */
        val RESPONSE_NAMES: List<String>

        init {
            // key's 0 initializer runs before this block, and initKey overwrites it before decode
            // uses it.
            initKey()
            val seed = KeyEvent.keyCodeFromString("")
            val out = arrayOfNulls<Any>(1)
            decode("", seed, out)
            RESPONSE_NAMES = listOf((out[0] as String).intern())
        }

        @JvmStatic
        fun initKey() {
            key = 8510177243486644949L
        }

        // Decodes an embedded string: expands it with the key, maps every char after the
        // first four through a reflectively resolved transform and drops those four.
        private fun decode(encoded: String, seed: Int, out: Array<Any?>) {
            val source = encoded.toCharArray()
            val state = KeyState()
            // prepare receives the key mixed with a fixed constant, together with the source chars
            // and seed. Its first four chars then serve as a repeating mask and are dropped from
            // the output.
            val result = KeyState.prepare(key xor 0x7ea7d381492d2a41L, source, seed)
            // The loop starts at 4, so the first four chars are never overwritten, and
            // result[index % 4] always reads an untouched mask char.
            state.index = 4
            while (state.index < result.size) {
                val index = state.index
                // offset is the position of the current char in the final string, which starts at
                // result index 4.
                state.offset = index - 4
                // For example, index 6 is combined with result[2], and index 9 with result[1].
                val mixed = (result[index].code xor result[index % 4].code).toLong()
                val offset = state.offset.toLong()
                val transformed = try {
                    var transform = MethodTable.lookup(1705335354)
                    if (transform == null) {
                        val marker = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val first = Color.blue(0) + 57
                        val second = 120 - TextUtils.indexOf("", '0')
                        transform = MethodTable.resolve(marker, first, second, 1471269823, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java))
                    }
                    (transform as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = transformed
                try {
                    var advance = MethodTable.lookup(2001851304)
                    if (advance == null) {
                        val marker = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        advance = MethodTable.resolve(marker,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 57,
                            120 - TextUtils.indexOf("", '0'), 1162166829, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask chars are skipped, so prepare must return at least four chars or this
            // constructor throws.
            out[0] = String(result, 4, result.size - 4)
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: CustomScalarAdapters,
            value: SuggestHandleThrottledError,
        ) {
            val seed = View.MeasureSpec.getSize(0)
            val out = arrayOfNulls<Any>(1)
            decode("", seed, out)
            // The name is decoded on each write, and content is always written because the model
            // holds it.
            writer.name((out[0] as String).intern())
            b_2.a.toJson(writer, customScalarAdapters, value.content)
        }

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: CustomScalarAdapters,
        ): SuggestHandleThrottledError {
            var content: String? = null

            loop@ while (true) {
                when(reader.g0(RESPONSE_NAMES)) {
                    0 -> content = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Reading stops at the first unknown name, so content stays null unless the decoded
            // name came back at index 0.
            if (content != null) {
                return SuggestHandleThrottledError(content)
            }
            val seed = ViewConfiguration.getScrollBarFadeDuration() shr 16
            val out = arrayOfNulls<Any>(1)
            decode("", seed, out)
            // As in the other error adapter, no return follows this call, so c_2.a cannot return
            // normally.
            c_2.a(reader, (out[0] as String).intern())
        }
    }
}

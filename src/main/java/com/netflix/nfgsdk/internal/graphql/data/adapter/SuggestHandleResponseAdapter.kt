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
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.mediaclient.runtime.MethodTable
import com.netflix.nfgsdk.internal.graphql.data.model.SuggestHandle
import com.netflix.nfgsdk.internal.graphql.data.model.SuggestHandleResult
import com.netflix.nfgsdk.internal.graphql.data.model.HandleSuggestionsPoolExhaustedError
import com.netflix.nfgsdk.internal.graphql.data.model.SuggestHandleThrottledError
import com.netflix.nfgsdk.internal.graphql.data.model.SuggestedHandle
import com.strings.cipher.KeyState
import com.strings.cipher.RotationState
import java.lang.reflect.Method

object SuggestHandleResponseAdapter {

    object SuggestHandleResultAdapter : Adapter<SuggestHandleResult> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SuggestHandleResult,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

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

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleResult {
            var __typename: String? = null

            var suggestedHandle: SuggestedHandle? = null

            var handleSuggestionsPoolExhaustedError: HandleSuggestionsPoolExhaustedError? = null

            var suggestHandleThrottledError: SuggestHandleThrottledError? = null

            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            if( __typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            if(possibleTypes("NGPPlayer_SuggestedHandle").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                suggestedHandle = SuggestedHandleAdapter.fromJson(reader, customScalarAdapters)
            }
            if(possibleTypes("NGPPlayer_HandleSuggestionsPoolExhaustedError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                handleSuggestionsPoolExhaustedError = HandleSuggestionsPoolExhaustedErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("NGPPlayer_SuggestHandleThottledError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                suggestHandleThrottledError = SuggestHandleThrottledErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            return SuggestHandleResult(__typename, suggestedHandle, handleSuggestionsPoolExhaustedError, suggestHandleThrottledError)
        }
    }

    object SuggestHandleAdapter : Adapter<SuggestHandle> {
        val RESPONSE_NAMES: List<String> = listOf(
            "ngpPlayer_suggestHandle",
        )

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SuggestHandle,
        ) {
            writer.name("ngpPlayer_suggestHandle")
            SuggestHandleResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.suggestHandle)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandle {
            var suggestHandle: SuggestHandleResult? = null

            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> suggestHandle = SuggestHandleResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            if( suggestHandle == null) {
                missingField(reader, "ngpPlayer_suggestHandle")
            }
            return SuggestHandle(suggestHandle)
        }
    }

    object HandleSuggestionsPoolExhaustedErrorAdapter : Adapter<HandleSuggestionsPoolExhaustedError> {
        // Second argument handed to the character transform in decode
        private var key = 0

        val RESPONSE_NAMES: List<String>

        init {
            initKey()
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
            val source = encoded.toCharArray()
            val state = RotationState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = source[index]
                val shifted = (shift + state.current.code).toChar()
                result[index] = shifted
                val transformed = try {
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
                    throw e.cause ?: e
                }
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
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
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
            out[0] = String(result)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: HandleSuggestionsPoolExhaustedError,
        ) {
            val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 7
            val shift = 236 - (Process.myTid() shr 22)
            val uptimeMillis = SystemClock.uptimeMillis()
            val rotation = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
            val out = arrayOfNulls<Any>(1)
            decode("", length, false, shift, rotation, out)
            writer.name((out[0] as String).intern())
            StringAdapter.toJson(writer, customScalarAdapters, value.content)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): HandleSuggestionsPoolExhaustedError {
            var content: String? = null

            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            if (content != null) {
                return HandleSuggestionsPoolExhaustedError(content)
            }
            val length = Drawable.resolveOpacity(0, 0) + 7
            val shift = (ViewConfiguration.getLongPressTimeout() shr 16) + 236
            val rotation = Color.alpha(0) + 1
            val out = arrayOfNulls<Any>(1)
            decode("", length, false, shift, rotation, out)
            missingField(reader, (out[0] as String).intern())
        }
    }

    object SuggestedHandleAdapter : Adapter<SuggestedHandle> {
        val RESPONSE_NAMES: List<String> = listOf(
            "handle",
            "nextAvailableAfterMillis",
        )

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SuggestedHandle,
        ) {
            writer.name("handle")
            StringAdapter.toJson(writer, customScalarAdapters, value.handle)

            writer.name("nextAvailableAfterMillis")
            IntAdapter.toJson(writer, customScalarAdapters, value.nextAvailableAfterMillis)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SuggestedHandle {
            var handle: String? = null
            var nextAvailableAfterMillis: Int? = null

            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> handle = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> nextAvailableAfterMillis = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            if( handle == null) {
                missingField(reader, "handle")
            }
            if( nextAvailableAfterMillis == null) {
                missingField(reader, "nextAvailableAfterMillis")
            }
            return SuggestedHandle(handle, nextAvailableAfterMillis)
        }
    }

    object SuggestHandleThrottledErrorAdapter : Adapter<SuggestHandleThrottledError> {
        // Base key for decode
        private var key = 0L

        val RESPONSE_NAMES: List<String>

        init {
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
            val result = KeyState.prepare(key xor 0x7ea7d381492d2a41L, source, seed)
            state.index = 4
            while (state.index < result.size) {
                val index = state.index
                state.offset = index - 4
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
            out[0] = String(result, 4, result.size - 4)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SuggestHandleThrottledError,
        ) {
            val seed = View.MeasureSpec.getSize(0)
            val out = arrayOfNulls<Any>(1)
            decode("", seed, out)
            writer.name((out[0] as String).intern())
            StringAdapter.toJson(writer, customScalarAdapters, value.content)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SuggestHandleThrottledError {
            var content: String? = null

            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            if (content != null) {
                return SuggestHandleThrottledError(content)
            }
            val seed = ViewConfiguration.getScrollBarFadeDuration() shr 16
            val out = arrayOfNulls<Any>(1)
            decode("", seed, out)
            missingField(reader, (out[0] as String).intern())
        }
    }
}

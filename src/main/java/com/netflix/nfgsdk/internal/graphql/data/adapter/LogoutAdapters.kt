/*
 * Converts the JSON of a GraphQL logout mutation response into NgpLogoutMutation model objects and
 * back, through Apollo's Adapter interface. NgpLogoutAdapter handles the top-level data object and
 * hands the ngpLogout field to LogoutResultAdapter. LogoutResultAdapter reads __typename first,
 * rewinds, and lets LogoutSuccessAdapter or LogoutFailureAdapter read the same object again for
 * whichever type matches. LogoutSuccessAdapter builds its second field name at runtime by decoding
 * a char array through methods taken from MethodCache. Its fromJson and toJson also update mutable
 * counters that live in the singleton.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.CustomScalarAdapters
import com.cipher.util.CipherState
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.NgpLogoutMutation
import java.lang.reflect.Method

/**
 * Groups the four adapters as nested singletons; LogoutSuccessAdapter is the only one that holds
 * mutable state.
 */
object LogoutAdapters {

    // --- LogoutSuccess adapter ---
    object LogoutSuccessAdapter : Adapter<NgpLogoutMutation.OnNGPLogoutSuccess> {
        // Opaque counters updated along the decode and read/write paths.
        private var innerCounter = 0
        private var outerCounter = 1
        /**
         * Passed unchanged to the mix method for every character; only initCipherData sets it.
         */
        private var cipherKey = 0L
        private var entryCounter = 0
        private var exitCounter = 1
        /**
         * The seven encoded chars that decode indexes into; initCipherData must assign them before
         * the first decode call, which the init block ensures.
         */
        private lateinit var encodedChars: CharArray
        private var initSeed = 0
        private var initCounter = 1

        /**
         * Field names that read matches through selectName, in index order: 0 is __typename and 1
         * is the name decoded in init, so the order must match the when branches in read.
         */
        val names: List<String>

        /**
         * Runs once, when the object is first accessed; initCipherData must come first because
         * decode reads encodedChars and cipherKey.
         */
        init {
            initCipherData()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val out = arrayOfNulls<Any>(1)
            // A zero-size, zero-mode measure spec gives a length of 0 + 7 = 7, which covers all
            // seven encoded chars; elapsed realtime is positive, so compareTo returns 1 and the
            // offset is 0.
            decode(
                View.MeasureSpec.makeMeasureSpec(0, 0) + 7,
                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                elapsedRealtimeNanos.compareTo(0L) - 1,
                out
            )
            // intern returns the canonical String instance, so this name and later decodes of it
            // share one object.
            names = listOf("__typename", (out[0] as String).intern())
            // With initSeed still at 0, this stores (0 + 105) % 128 = 105.
            initCounter = (initSeed + 105) % 128
        }

        /**
         * Public, so calling it again resets the encoded data and key that every later decode
         * uses.
         */
        fun initCipherData() {
            encodedChars = charArrayOf('\u259d', '\u8860', '\u7e69', '\u2c5c', '\u9245', '\u405e', '\u362b')
            cipherKey = 8435871642355664901L
        }

        // Decodes [length] characters of [encodedChars] starting at [offset] through reflectively resolved helpers
        // and stores the resulting string in out[0].
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Works in two passes: the first turns each encoded char into a long, and the second
            // narrows each long to a char.
            try {
                val counter = CipherState()
                val values = LongArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val index = counter.index
                    // The parity of innerCounter + 119 picks the branch; starting from 0, 119 is
                    // odd, so the first pass takes the else branch and outerCounter becomes 119.
                    val step = innerCounter + 119
                    outerCounter = step % 128
                    if (step % 2 == 0) {
                        val encoded = encodedChars[offset shr index]
                        // Each helper Method is fetched from MethodCache by its int key; resolve
                        // runs only when lookup yields null, and both branches use the same keys.
                        val charMethod = (MethodCache.lookup(1772997744) ?: MethodCache.resolve(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 58,
                            TextUtils.indexOf("", "", 0, 0) + 121,
                            1538874869, false, "C", arrayOf<Class<*>>(Int::class.java)
                        )) as Method
                        // The char code goes in and a Long comes back; the mix call then combines
                        // it with the position, cipherKey and key.
                        val charValue = charMethod.invoke(null, encoded.code) as Long
                        val mixMethod = (MethodCache.lookup(1427507569) ?: MethodCache.resolve(
                            Color.blue(0).toChar(),
                            58 - Process.getElapsedCpuTime().compareTo(0L),
                            121 - TextUtils.getOffsetBefore("", 0),
                            1427507569, false, "A",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )) as Method
                        values[index] = mixMethod.invoke(null, charValue, index.toLong(), cipherKey, key.code) as Long
                        val stepMethod = (MethodCache.lookup(-1445822548) ?: MethodCache.resolve(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            57 - Color.green(0),
                            121 - TextUtils.getCapsMode("", 0, 0),
                            -1681461719, false, "z", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )) as Method
                        // The loop never increments counter.index itself, so it depends on this
                        // call on the shared CipherState to advance; passing counter twice fills
                        // both Any parameters.
                        stepMethod.invoke(null, counter, counter)
                    } else {
                        // Reads the char at offset + index, so offset + length must stay within
                        // the seven entries of encodedChars.
                        val encoded = encodedChars[offset + index]
                        val charMethod = (MethodCache.lookup(1772997744) ?: MethodCache.resolve(
                            (Process.myTid() shr 22).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 57,
                            121 - KeyEvent.keyCodeFromString(""),
                            1538874869, false, "C", arrayOf<Class<*>>(Int::class.java)
                        )) as Method
                        val charValue = charMethod.invoke(null, encoded.code) as Long
                        val mixMethod = (MethodCache.lookup(1427507569) ?: MethodCache.resolve(
                            (-1 - Process.getGidForName("")).toChar(),
                            Drawable.resolveOpacity(0, 0) + 57,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 121,
                            1427507569, false, "A",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )) as Method
                        values[index] = mixMethod.invoke(null, charValue, index.toLong(), cipherKey, key.code) as Long
                        val stepMethod = (MethodCache.lookup(-1445822548) ?: MethodCache.resolve(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            57 - View.getDefaultSize(0, 0),
                            -16777095 - Color.rgb(0, 0, 0),
                            -1681461719, false, "z", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )) as Method
                        stepMethod.invoke(null, counter, counter)
                    }
                }
                // Second pass: keeps the low 16 bits of each long as a char, in the same index
                // order.
                val chars = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val index = counter.index
                    // Continues the counter chain from outerCounter: for example, 119 + 13 = 132
                    // is even, so innerCounter becomes 4 and the step call at the end of the loop
                    // runs.
                    val step = outerCounter + 13
                    innerCounter = step % 128
                    chars[index] = values[index].toInt().toChar()
                    if (step % 2 != 0) {
                        val stepMethod = (MethodCache.lookup(-1445822548) ?: MethodCache.resolve(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            57 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            KeyEvent.keyCodeFromString("") + 121,
                            -1681461719, false, "z", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )) as Method
                        stepMethod.invoke(null, counter, counter)
                        throw NullPointerException()
                    }
                    val stepMethod = (MethodCache.lookup(-1445822548) ?: MethodCache.resolve(
                        Color.green(0).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 57,
                        120 - TextUtils.indexOf("", '0'),
                        -1681461719, false, "z", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )) as Method
                    stepMethod.invoke(null, counter, counter)
                }
                // The result goes back through out[0] because the method itself returns Unit.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps an exception from a helper in InvocationTargetException, so
                // rethrowing the cause surfaces the underlying error; an error without a cause
                // propagates unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Reads one success object from the current reader position and leaves the counters alone;
         * LogoutResultAdapter calls it directly after rewinding. Any selectName result other than
         * 0 or 1 ends the loop, and a repeated name overwrites the earlier value.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLogoutMutation.OnNGPLogoutSuccess {
            var typename: String? = null
            var detail: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> detail = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws, so an object that lacks either field fails here rather than
            // producing a model with nulls.
            return NgpLogoutMutation.OnNGPLogoutSuccess(
                typename ?: missingField(reader, "__typename"),
                detail ?: run {
                    val out = arrayOfNulls<Any>(1)
                    // These arguments reduce to the same length, key and offset as in init, so the
                    // name in the error equals names[1]; it is decoded only on this failure path.
                    decode(
                        7 - (KeyEvent.getMaxKeyCode() shr 16),
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        -1 - MotionEvent.axisFromString(""),
                        out
                    )
                    missingField(reader, (out[0] as String).intern())
                }
            )
        }

        /**
         * Wraps read with counter updates: with exitCounter at its initial 1, entryCounter becomes
         * 76, and afterwards exitCounter becomes (76 + 61) % 128 = 9.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLogoutMutation.OnNGPLogoutSuccess {
            entryCounter = (exitCounter + 75) % 128
            val success = read(reader, customScalarAdapters)
            exitCounter = (entryCounter + 61) % 128
            return success
        }

        /**
         * Writes the two fields in the same order as names; instead of taking the second name from
         * names, it decodes it again on each call.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLogoutMutation.OnNGPLogoutSuccess) {
            entryCounter = (exitCounter + 53) % 128
            writer.name("__typename")
            val stringAdapter = StringAdapter
            stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val out = arrayOfNulls<Any>(1)
            decode(
                KeyEvent.getDeadChar(0, 0) + 7,
                Color.blue(0).toChar(),
                ViewConfiguration.getScrollBarSize() shr 8,
                out
            )
            writer.name((out[0] as String).intern())
            stringAdapter.toJson(writer, customScalarAdapters, value.message)
            exitCounter = (entryCounter + 61) % 128
        }

        /**
         * LogoutResultAdapter calls write directly, so these counter updates run only when this
         * adapter serializes on its own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLogoutMutation.OnNGPLogoutSuccess) {
            entryCounter = (exitCounter + 47) % 128
            write(writer, customScalarAdapters, value)
            val next = entryCounter + 45
            exitCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    // --- LogoutFailure adapter ---
    object LogoutFailureAdapter : Adapter<NgpLogoutMutation.OnNGPLogoutFailure> {
        /**
         * The list order fixes the selectName indices that the when below relies on.
         */
        val names: List<String> = listOf("__typename", "reason")
        /**
         * missingField throws when either required string is absent; a repeated name overwrites
         * the earlier value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLogoutMutation.OnNGPLogoutFailure {
            var typename: String? = null
            var reason: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return NgpLogoutMutation.OnNGPLogoutFailure(
                typename ?: missingField(reader, "__typename"),
                reason ?: missingField(reader, "reason")
            )
        }

        /**
         * Emits names without opening an object, so the caller must already be inside one;
         * LogoutResultAdapter uses this to merge the failure fields into its own object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLogoutMutation.OnNGPLogoutFailure) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("reason")
            StringAdapter.toJson(writer, customScalarAdapters, value.reason)
        }
    }

    // --- LogoutResult adapter ---
    object LogoutResultAdapter : Adapter<NgpLogoutMutation.NgpLogout> {
        /**
         * The first pass selects only __typename; the fragment adapters read the other fields
         * after a rewind.
         */
        val typeNames: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLogoutMutation.NgpLogout {
            var typename: String? = null
            var logoutSuccess: NgpLogoutMutation.OnNGPLogoutSuccess? = null
            var logoutFailure: NgpLogoutMutation.OnNGPLogoutFailure? = null

            while (true) {
                when (reader.selectName(typeNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Fails at once without __typename, because the choice of fragment depends on it.
            val __typename = typename ?: throw IllegalStateException("__typename was not found")
            // Each matching possible type rewinds to the start of the object so that the fragment
            // adapter sees every field, while a fragment that does not match stays null. rewind
            // works because NgpLogoutAdapter wraps this adapter with obj(true), which buffers the
            // object.
            if (possibleTypes("NGPLogoutSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                logoutSuccess = LogoutSuccessAdapter.read(reader, customScalarAdapters)
            }
            if (possibleTypes("NGPLogoutFailure").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                logoutFailure = LogoutFailureAdapter.fromJson(reader, customScalarAdapters)
            }
            return NgpLogoutMutation.NgpLogout(__typename, logoutSuccess, logoutFailure)
        }

        /**
         * Writes __typename and then the fields of each non-null fragment flat into the same
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLogoutMutation.NgpLogout) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val success = value.onNGPLogoutSuccess
            if (success != null) {
                // Calls write rather than toJson, so the counter step in toJson is skipped here.
                LogoutSuccessAdapter.write(writer, customScalarAdapters, success)
            }
            val failure = value.onNGPLogoutFailure
            if (failure != null) {
                LogoutFailureAdapter.toJson(writer, customScalarAdapters, failure)
            }
        }
    }

    // --- NgpLogout adapter ---
    object NgpLogoutAdapter : Adapter<NgpLogoutMutation.Data> {
        val names: List<String> = listOf("ngpLogout")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLogoutMutation.Data {
            var ngpLogout: NgpLogoutMutation.NgpLogout? = null
            // Loops while the next selected name is ngpLogout: a missing key leaves the field
            // null, and a repeated key keeps the last value.
            while (reader.selectName(names) == 0) {
                // obj(true) handles beginObject and endObject and buffers the object for the
                // rewind in LogoutResultAdapter, and nullable lets a JSON null through as a Kotlin
                // null.
                ngpLogout = LogoutResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as NgpLogoutMutation.NgpLogout?
            }
            return NgpLogoutMutation.Data(ngpLogout)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLogoutMutation.Data) {
            writer.name("ngpLogout")
            // Uses the same obj(true).nullable() wrapping as fromJson, so a null ngpLogout is
            // written as a JSON null and a non-null one as a nested object.
            LogoutResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLogout)
        }
    }
}

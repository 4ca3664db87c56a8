package com.netflix.nfgsdk.internal.graphql.data.adapter

import adapters.CommonAdapters
import adapters.JsonAdapter
import adapters.JsonFieldUtils
import adapters.TypeConditions
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeEnforcementMutation
import com.text.cipher.CipherState
import java.lang.reflect.Method
import json.JsonReader
import json.JsonWriter

object Adapters {

    object AcknowledgeEnforcementSuccessAdapter : JsonAdapter<AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess> {
        @JvmField
        val RESPONSE_NAMES = listOf("acknowledgedEnforcement")

        @JvmField
        val FIELD_COUNT: Int = 8

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess = read(reader, customScalarAdapters)

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess {
            var acknowledgedEnforcement: AcknowledgeEnforcementMutation.AcknowledgedEnforcement? = null
            while (true) {
                when (
                    reader.selectName(
                        RESPONSE_NAMES,
                    )
                ) {
                    0 -> {
                        acknowledgedEnforcement =
                            CommonAdapters.nullable(
                                CommonAdapters.obj(EnforcementIdAdapter),
                            ).fromJson(
                                reader,
                                customScalarAdapters,
                            ) as AcknowledgeEnforcementMutation.AcknowledgedEnforcement?
                    }
                    else -> break
                }
            }

            return AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess(
                acknowledgedEnforcement,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess,
        ) {
            writeValue(writer, customScalarAdapters, value)
        }

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess,
        ) {
            writer.name("acknowledgedEnforcement")
            CommonAdapters.nullable(
                CommonAdapters.obj(EnforcementIdAdapter),
            ).toJson(
                writer,
                customScalarAdapters,
                value.acknowledgedEnforcement(),
            )
        }
    }

    object AcknowledgeEnforcementErrorAdapter : JsonAdapter<AcknowledgeEnforcementMutation.AcknowledgeEnforcementError> {
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        private var tableWidthKey = '\u0000'
        private var encodedTable: CharArray? = null

        // Branch counters; their parity decides the guard paths in fromJson.
        private var flowCounterNext = 1
        private var flowCounter = 0
        private var initCounter = 1

        @JvmField
        val NAMES: List<String>

        @JvmField
        val SIZE: Int

        private var initCounterResult = 0

        init {
            initCipher()
            val key = ((ViewConfiguration.getEdgeSlop() shr 16) + 18).toByte()
            val origin = PointF.length(0.0f, 0.0f)
            val nameLength = 7 - (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1)
            val decoded = arrayOfNulls<Any>(1)
            decode(key, nameLength, "", decoded)
            NAMES = listOf((decoded[0] as String).intern())
            SIZE = 8
            initCounterResult = (initCounter + 103) % 128
        }

        // Decodes a pair-substituted string: the table and its width are first run through
        // reflectively resolved helpers, then each character pair is mapped through the table.
        private fun decode(key: Byte, length: Int, encoded: String?, out: Array<Any?>) {
            val encodedChars = encoded?.toCharArray()
            val state = CipherState()
            var table = encodedTable
            val intClass = Int::class.java
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (i in 0 until size) {
                    decodeCounterNext = (decodeCounter + 77) % 128
                    val raw = table[i]
                    val decodedChar: Char
                    try {
                        val args = arrayOf<Any?>(raw.code)
                        var method: Any? = MethodCache.lookup(1774189384)
                        if (method == null) {
                            val nameSeed = View.combineMeasuredStates(0, 0).toChar()
                            val offset = 57 - View.resolveSizeAndState(0, 0, 0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = MethodCache.resolve(
                                nameSeed,
                                offset,
                                122 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                1537960653,
                                false,
                                "",
                                arrayOf<Class<*>>(intClass),
                            )
                        }
                        decodedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i] = decodedChar
                }
                decodeCounter = (decodeCounterNext + 91) % 128
                table = decodedTable
            }
            val widthKey = tableWidthKey
            val width: Int
            try {
                val args = arrayOf<Any?>(widthKey.code)
                val method: Any? = MethodCache.lookup(1774189384)
                width = ((
                    (
                        method ?: MethodCache.resolve(
                            View.combineMeasuredStates(0, 0).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 57,
                            121 - KeyEvent.normalizeMetaState(0),
                            1537960653,
                            false,
                            "",
                            arrayOf<Class<*>>(intClass),
                        )
                        ) as Method
                    ).invoke(null, *args) as Char
                    ).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encodedChars!![pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (true) {
                    val index = state.index
                    if (index >= pairEnd) {
                        break
                    }
                    val first = encodedChars!![index]
                    state.first = first
                    val second = encodedChars[index + 1]
                    state.second = second
                    if (first == second) {
                        result[index] = (first.code - key).toChar()
                        result[index + 1] = (second.code - key).toChar()
                    } else {
                        val firstLookup: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state, state, width, state, state, width, state,
                            )
                            var method: Any? = MethodCache.lookup(1619623151)
                            if (method == null) {
                                val nameSeed = TextUtils.getOffsetBefore("", 0).toChar()
                                val offset = TextUtils.lastIndexOf("", '0', 0) + 58
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val nameLength = 122 - (
                                    if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1
                                    )
                                val objectClass = Any::class.java
                                method = MethodCache.resolve(
                                    nameSeed,
                                    offset,
                                    nameLength,
                                    1386081642,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(
                                        objectClass, objectClass, intClass, objectClass, objectClass, intClass, objectClass,
                                        objectClass, intClass, objectClass, objectClass, intClass, objectClass,
                                    ),
                                )
                            }
                            firstLookup = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        if (firstLookup == secondColumn) {
                            decodeCounter = (decodeCounterNext + 57) % 128
                            val secondLookup: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state, width, width, state, width, state,
                                )
                                var method: Any? = MethodCache.lookup(291954789)
                                if (method == null) {
                                    val nameSeed = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val offset = (
                                        if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
                                        ) + 57
                                    val nameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 121
                                    val objectClass = Any::class.java
                                    method = MethodCache.resolve(
                                        nameSeed,
                                        offset,
                                        nameLength,
                                        594702816,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            objectClass, objectClass, intClass, intClass, objectClass, objectClass,
                                            intClass, intClass, objectClass, intClass, objectClass,
                                        ),
                                    )
                                }
                                secondLookup = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            val pairIndex = state.index
                            result[pairIndex] = table!![secondLookup]
                            result[pairIndex + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                val firstColumn = (state.firstColumn + width - 1) % width
                                state.firstColumn = firstColumn
                                val shiftedSecondColumn = (secondColumn + width - 1) % width
                                state.secondColumn = shiftedSecondColumn
                                val pairIndex = state.index
                                result[pairIndex] = table!![firstRow * width + firstColumn]
                                result[pairIndex + 1] = table[secondRow * width + shiftedSecondColumn]
                            } else {
                                val secondIndex = secondRow * width + state.firstColumn
                                val pairIndex = state.index
                                result[pairIndex] = table!![firstRow * width + secondColumn]
                                result[pairIndex + 1] = table[secondIndex]
                            }
                        }
                    }
                    state.index += 2
                }
            }
            decodeCounterNext = (decodeCounter + 29) % 128
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        @JvmStatic
        fun initCipher() {
            encodedTable = charArrayOf()
            tableWidthKey = '\u5894'
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AcknowledgeEnforcementMutation.AcknowledgeEnforcementError {
            val next = flowCounter + 25
            flowCounterNext = next % 128
            if (next % 2 == 0) {
                read(reader, customScalarAdapters)
                throw NullPointerException()
            }
            val value = read(reader, customScalarAdapters)
            val after = flowCounterNext + 109
            flowCounter = after % 128
            if (after % 2 != 0) {
                val quotient = 21 / 0
            }
            return value
        }

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcknowledgeEnforcementMutation.AcknowledgeEnforcementError,
        ) {
            flowCounterNext = (flowCounter + 47) % 128
            val key = (18 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
            val nameLength = 6 - android.os.Process.getGidForName("")
            val decoded = arrayOfNulls<Any>(1)
            decode(key, nameLength, "", decoded)
            writer.name((decoded[0] as String).intern())
            CommonAdapters.StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.detail(),
            )
            flowCounterNext = (flowCounter + 13) % 128
        }

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AcknowledgeEnforcementMutation.AcknowledgeEnforcementError {
            var detail: String? = null
            while (true) {
                when (
                    reader.selectName(
                        NAMES,
                    )
                ) {
                    0 -> {
                        detail =
                            CommonAdapters.StringAdapter.fromJson(
                                reader,
                                customScalarAdapters,
                            )
                    }
                    else -> break
                }
            }

            if (detail != null) {
                return AcknowledgeEnforcementMutation.AcknowledgeEnforcementError(detail)
            }
            val key = (Drawable.resolveOpacity(0, 0) + 18).toByte()
            val nameLength = android.os.Process.getGidForName("") + 8
            val decoded = arrayOfNulls<Any>(1)
            decode(key, nameLength, "", decoded)
            JsonFieldUtils.missingField(reader, (decoded[0] as String).intern())
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcknowledgeEnforcementMutation.AcknowledgeEnforcementError,
        ) {
            flowCounter = (flowCounterNext + 61) % 128
            writeValue(
                writer,
                customScalarAdapters,
                value,
            )
            flowCounter = (flowCounterNext + 99) % 128
        }
    }

    object AcknowledgeEnforcementAdapter :
        JsonAdapter<AcknowledgeEnforcementMutation.Data> {
        @JvmField
        val RESPONSE_NAMES = listOf("ngpPlayer_acknowledgeEnforcement")

        @JvmField
        val FIELD_COUNT: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AcknowledgeEnforcementMutation.Data =
            read(reader, customScalarAdapters)

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AcknowledgeEnforcementMutation.Data {
            var acknowledgeEnforcement: AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult? = null
            while (true) {
                when (
                    reader.selectName(
                        RESPONSE_NAMES,
                    )
                ) {
                    0 -> {
                        acknowledgeEnforcement =
                            CommonAdapters.obj(
                                AcknowledgeEnforcementResultAdapter,
                                true,
                            ).fromJson(
                                reader,
                                customScalarAdapters,
                            ) as AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult?
                    }
                    else -> break
                }
            }

            return AcknowledgeEnforcementMutation.Data(
                acknowledgeEnforcement ?: JsonFieldUtils.missingField(reader, "ngpPlayer_acknowledgeEnforcement"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeEnforcementMutation.Data) {
            writeValue(writer, customScalarAdapters, value)
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeEnforcementMutation.Data) {
            writer.name("ngpPlayer_acknowledgeEnforcement")
            CommonAdapters.obj(
                AcknowledgeEnforcementResultAdapter,
                true,
            ).toJson(
                writer,
                customScalarAdapters,
                value.acknowledgeEnforcement(),
            )
        }
    }

    object AcknowledgeEnforcementResultAdapter :
        JsonAdapter<AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult> {
        @JvmField
        val RESPONSE_NAMES = listOf("__typename")

        @JvmField
        val FIELD_COUNT: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult =
            read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult {
            var typename: String? = null
            var success: AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess? = null
            var error: AcknowledgeEnforcementMutation.AcknowledgeEnforcementError? = null
            while (true) {
                when (
                    reader.selectName(
                        RESPONSE_NAMES,
                    )
                ) {
                    0 -> {
                        typename =
                            CommonAdapters.StringAdapter.fromJson(
                                reader,
                                customScalarAdapters,
                            )
                    }
                    else -> break
                }
            }
            typename
                ?: throw IllegalStateException("__typename was not found")
            if (TypeConditions.evaluate(TypeConditions.possibleTypes("NGPPlayer_AcknowledgeEnforcementSuccess"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
                reader.rewind()
                success = AcknowledgeEnforcementSuccessAdapter.read(reader, customScalarAdapters)
            }
            if (TypeConditions.evaluate(TypeConditions.possibleTypes("NGPPlayer_AcknowledgeEnforcementError"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
                reader.rewind()
                error = AcknowledgeEnforcementErrorAdapter.read(reader, customScalarAdapters)
            }
            return AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult(
                typename,
                success,
                error,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult) {
            writeValue(writer, customScalarAdapters, value)
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult) {
            writer.name("__typename")
            CommonAdapters.StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.typename(),
            )
            if (value.success() != null) {
                AcknowledgeEnforcementSuccessAdapter.writeValue(writer, customScalarAdapters, value.success()!!)
            }
            if (value.error() != null) {
                AcknowledgeEnforcementErrorAdapter.writeValue(writer, customScalarAdapters, value.error()!!)
            }
        }
    }

    object EnforcementIdAdapter : JsonAdapter<AcknowledgeEnforcementMutation.AcknowledgedEnforcement> {
        @JvmField
        val RESPONSE_NAMES = listOf("enforcementId")

        @JvmField
        val FIELD_COUNT: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeEnforcementMutation.AcknowledgedEnforcement = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeEnforcementMutation.AcknowledgedEnforcement {
            var enforcementId: String? = null
            while (true) {
                when (
                    reader.selectName(
                        RESPONSE_NAMES,
                    )
                ) {
                    0 -> {
                        enforcementId =
                            CommonAdapters.StringAdapter.fromJson(
                                reader,
                                customScalarAdapters,
                            )
                    }
                    else -> break
                }
            }

            return AcknowledgeEnforcementMutation.AcknowledgedEnforcement(enforcementId ?: JsonFieldUtils.missingField(reader, "enforcementId"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeEnforcementMutation.AcknowledgedEnforcement) {
            writeValue(writer, customScalarAdapters, value)
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeEnforcementMutation.AcknowledgedEnforcement) {
            writer.name("enforcementId")
            CommonAdapters.StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.enforcementId(),
            )
        }
    }
}

/*
 * Converts an alert fragment between JSON and its AlertFields model through the Apollo Adapter
 * interface. AlertFieldsAdapter walks the top-level keys and hands each nested object to a sibling
 * adapter. Title and message go straight to text-bearing adapters, while dismissAction and
 * secondaryAction each wrap a label adapter. Every text-bearing adapter reads __typename, rewinds
 * the reader and lets TextFieldsAdapter read the same object again, so those adapters are always
 * wrapped with obj(true), which buffers the object so rewind can work. The one key not written as
 * a literal is rebuilt by decodeText, which reads four key chars that initKeys must set first.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.dispatch.MethodCache
import com.cipher.state.CharCursor as DecodeCursor
import java.lang.reflect.Method

public object AlertFieldsAdapters {
    public object AlertFieldsAdapter : Adapter<AlertFields> {
        /**
         * These four round keys are written only by initKeys and read by decodeText, so initKeys
         * must run before any decode.
         */
        private var keyOne: Char = '\u0000'
        private var keyTwo: Char = '\u0000'
        private var keyThree: Char = '\u0000'
        private var keyFour: Char = '\u0000'

        /**
         * Order matters: selectName returns an index into this list, and fromJson maps indexes 0
         * to 4 to title, message, errorCode, dismissAction and secondaryAction.
         */
        @JvmField
        public val FIELD_NAMES: List<String>

        init {
            // The keys must be set here because decodeText below reads them.
            initKeys()
            // The number of decoded chars kept is 7 minus the top byte of the maximum drawing
            // cache size; for example, a size below 16777216 shifts to 0 and gives 7.
            val length = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val out = arrayOfNulls<Any>(1)
            // decodeText passes its result back through the one-slot array rather than by
            // returning it.
            decodeText("", length, out)
            // Index 1 is the decoded key that fromJson matches to the message field; it is
            // interned so every use shares one String instance.
            FIELD_NAMES = listOf(
                "title",
                (out[0] as String).intern(),
                "errorCode",
                "dismissAction",
                "secondaryAction"
            )
        }

        /**
         * Each call writes the same four constants, so calling it again does not change later
         * decodes.
         */
        @JvmStatic
        public fun initKeys() {
            keyFour = '\u4beb'
            keyTwo = '\u3d39'
            keyOne = '\ud9ad'
            keyThree = '\ub906'
        }

        // Decodes an obfuscated literal pair by pair over 16 rounds and stores the first [length] chars in out[0].
        private fun decodeText(encoded: String, length: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            // Chars are taken two at a time, so the input length must be even; an odd length makes
            // chars[cursor.index + 1] go out of bounds.
            while (cursor.index < chars.size) {
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // sum starts at 58224 for each pair and drops by 40503 per round, so round 0 uses
                // 58224 and round 1 uses 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // keyOne is XORed with a 64-bit constant and cut down to Int and then to Char,
                    // so only its low 16 bits feed the mix with left and sum.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (keyOne.code.toLong() xor 0xb9f6df28f15833b5uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        // The round step is a Method looked up in MethodCache by id; if nothing is
                        // cached, resolve is called with arguments built from system values, and
                        // the result is invoked statically with four Ints.
                        var method = MethodCache.find(689076340)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = MethodCache.resolve(
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                57 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                TextUtils.indexOf("", "") + 121, 453437937, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyThree.code) as Char
                    } catch (e: Throwable) {
                        // Throws the cause when there is one, so the invoked method's own
                        // exception escapes instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    // The new right half is stored first because the second half-round below is
                    // computed from it.
                    block[1] = newRight
                    val currentLeft = block[0]
                    // This mirrors the first half-round with the roles of the halves swapped and
                    // keyFour in place of keyOne.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyFour.code.toLong() xor 0xb9f6df28f15833b5uL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        var method = MethodCache.find(689076340)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                TextUtils.indexOf("", "") + 57, 121 - KeyEvent.getDeadChar(0, 0), 453437937,
                                false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, keyTwo.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After 16 rounds the pair goes back to the same two positions it was read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Advances the cursor to the next pair
                try {
                    // cursor.index is changed nowhere else, so without this call the outer loop
                    // would never end.
                    var method = MethodCache.find(548337815)
                    if (method == null) {
                        val first = View.combineMeasuredStates(0, 0).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.resolve(
                            first,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 56,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 120, 314206482,
                            false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; a length below zero or above the decoded size
            // makes the String constructor throw.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Reads keys until selectName gives an index outside 0 to 4; a repeated key overwrites the
         * earlier value, and any field never seen stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields {
            var title: AlertFields.Title? = null
            var message: AlertFields.Message? = null
            var errorCode: String? = null
            var dismissAction: AlertFields.DismissAction? = null
            var secondaryAction: AlertFields.SecondaryAction? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // Title and message use obj(true) because their adapters rewind the reader,
                    // while the two action adapters never rewind and use plain obj().
                    0 -> title = TitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> message = MessageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> dismissAction = DismissActionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> secondaryAction = SecondaryActionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return AlertFields(title, message, errorCode, dismissAction, secondaryAction)
                }
            }
        }

        /**
         * Writes all five keys in FIELD_NAMES order even when a value is null, since every value
         * goes through a nullable adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields) {
            writer.name("title")
            TitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
            // This length is 6 plus the sign of elapsedRealtime, so it is 7 whenever the clock is
            // positive; the key is decoded again on every call.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val length = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 6
            val out = arrayOfNulls<Any>(1)
            decodeText("", length, out)
            writer.name((out[0] as String).intern())
            MessageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.message)
            writer.name("errorCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
            writer.name("dismissAction")
            DismissActionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.dismissAction)
            writer.name("secondaryAction")
            SecondaryActionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.secondaryAction)
        }
    }

    public object DismissActionAdapter : Adapter<AlertFields.DismissAction> {
        @JvmField
        public val LABEL_NAMES: List<String> = listOf("label")

        /**
         * Reads only the label key; the loop stops at the first selectName result other than 0,
         * and label stays null if the key is absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.DismissAction {
            var label: AlertFields.Label? = null
            while (reader.selectName(LABEL_NAMES) == 0) {
                // obj(true) is needed because DismissLabelAdapter rewinds the reader.
                label = DismissLabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }
            return AlertFields.DismissAction(label)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.DismissAction) {
            writer.name("label")
            DismissLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
        }
    }

    /**
     * Reads a label object twice: once for __typename, then again from the start for its text
     * fields.
     */
    public object DismissLabelAdapter : Adapter<AlertFields.Label> {
        @JvmField
        public val TYPENAME_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.Label {
            var typename: String? = null
            while (reader.selectName(TYPENAME_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment's fields are read again from the start of the same object
            reader.rewind()
            // TextFieldsAdapter reads the rewound object, so it sees every key, including
            // __typename.
            val textFields = TextFieldsAdapters.TextFieldsAdapter.fromJson(reader, customScalarAdapters)
            // The check runs only after the text fields are read; a missing __typename makes
            // missingField throw, so no Label is built without one.
            if (typename == null) {
                missingField(reader, "__typename")
            }
            return AlertFields.Label(typename, textFields)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.Label) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The text fields go into the same JSON object right after __typename, with no key of
            // their own, matching how fromJson reads them from that object.
            TextFieldsAdapters.TextFieldsAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
        }
    }

    /**
     * Follows the same read and write path as DismissLabelAdapter, but builds Label1 for
     * secondaryAction.
     */
    public object SecondaryLabelAdapter : Adapter<AlertFields.Label1> {
        @JvmField
        public val TYPENAME_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.Label1 {
            var typename: String? = null
            while (reader.selectName(TYPENAME_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // This rewind only works because SecondaryActionAdapter wraps this adapter with
            // obj(true).
            reader.rewind()
            val textFields = TextFieldsAdapters.TextFieldsAdapter.fromJson(reader, customScalarAdapters)
            if (typename == null) {
                missingField(reader, "__typename")
            }
            return AlertFields.Label1(typename, textFields)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.Label1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TextFieldsAdapters.TextFieldsAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
        }
    }

    /**
     * Has the same shape as the label adapters; its fromJson rewinds, so AlertFieldsAdapter wraps
     * it with obj(true).
     */
    public object MessageAdapter : Adapter<AlertFields.Message> {
        @JvmField
        public val TYPENAME_NAMES: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.Message) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TextFieldsAdapters.TextFieldsAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.Message {
            var typename: String? = null
            while (reader.selectName(TYPENAME_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val textFields = TextFieldsAdapters.TextFieldsAdapter.fromJson(reader, customScalarAdapters)
            if (typename == null) {
                missingField(reader, "__typename")
            }
            return AlertFields.Message(typename, textFields)
        }
    }

    /**
     * Mirrors DismissActionAdapter; it reads only the label key and leaves label null when the key
     * is absent.
     */
    public object SecondaryActionAdapter : Adapter<AlertFields.SecondaryAction> {
        @JvmField
        public val LABEL_NAMES: List<String> = listOf("label")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.SecondaryAction) {
            writer.name("label")
            SecondaryLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.SecondaryAction {
            var label: AlertFields.Label1? = null
            while (reader.selectName(LABEL_NAMES) == 0) {
                label = SecondaryLabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }
            return AlertFields.SecondaryAction(label)
        }
    }

    /**
     * Reads __typename, rewinds and then parses the text fields from the same object, so callers
     * must wrap it with obj(true).
     */
    public object TitleAdapter : Adapter<AlertFields.Title> {
        @JvmField
        public val TYPENAME_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.Title {
            var typename: String? = null
            while (reader.selectName(TYPENAME_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val textFields = TextFieldsAdapters.TextFieldsAdapter.fromJson(reader, customScalarAdapters)
            if (typename == null) {
                missingField(reader, "__typename")
            }
            return AlertFields.Title(typename, textFields)
        }

        /**
         * __typename is written before the inline text fields, the same order the other
         * text-bearing adapters use.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.Title) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TextFieldsAdapters.TextFieldsAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
        }
    }
}

/*
 * Builds the Apollo selection tree for the `ngpplayer_claimGuest` mutation once, when the object
 * initializes, and returns it through the claimGuestFields getter. The mutation takes one argument
 * bound to the `input` variable. Its result is resolved by `__typename` into one of five inline
 * fragments, and each fragment selects the same non-null String field. That field's name is not a
 * literal: decodeString produces it at startup from charTable and longKey, so initTables must fill
 * those first. Property initializers run top to bottom, so every list is built from lists declared
 * above it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.cipher.util.CipherState
import com.netflix.mediaclient.reflection.setIsValid
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementEventStart
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import java.lang.reflect.Method
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** Selections of the `ngpplayer_claimGuest` mutation. */
internal object ClaimGuestFields {

    /**
     * Source characters for decodeString. It is empty until initTables replaces it, and
     * decodeString reads it as charTable[offset + index].
     */
    private var charTable: CharArray = CharArray(0)
    /**
     * Passed as the third argument to the reflected "A" transform for every character. initTables
     * sets it.
     */
    private var longKey: Long = 0L
    /**
     * Only read, never reassigned in this object. Its value of 1 decides which branch decodeString
     * takes on each pass and whether it returns at the end.
     */
    private var slotSeed: Int = 1
    private var nextSlot: Int = 0
    private var collectorSlot: Int = 1
    /**
     * Read only by the claimGuestFields getter. It stays 0 here, so the getter's seed is always
     * 25.
     */
    private var fieldSeed: Int = 0
    private var seedOffset: Int = 0
    private var stateCounter: Int = 1

    /**
     * This block must come before fieldName. Kotlin runs initializers in declaration order, and
     * decodeString reads charTable and longKey, which keep their defaults until initTables runs.
     */
    init {
        initTables()
    }

    /**
     * Decoded once at initialization. The length, key and offset come from platform calls rather
     * than literals, and the interned result names the single field that every result branch
     * selects.
     */
    private val fieldName: String = decodeString(
        KeyEvent.keyCodeFromString("") + 7,
        (9984 - TextUtils.indexOf("", "")).toChar(),
        ViewConfiguration.getLongPressTimeout() shr 16
    ).intern()

    /**
     * Each of the five branch lists is its own instance with the same content: one non-null String
     * field named fieldName. fieldName must already be decoded when these initializers run, which
     * declaration order guarantees.
     */
    private val claimGuestSuccessFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(fieldName, StringType.type().notNull()).build()
    )

    private val guestNotFoundFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(fieldName, StringType.type().notNull()).build()
    )

    private val guestRegisteredFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(fieldName, StringType.type().notNull()).build()
    )

    private val currentIsGuestErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(fieldName, StringType.type().notNull()).build()
    )

    private val claimGuestErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(fieldName, StringType.type().notNull()).build()
    )

    /**
     * Every branch selects "__typename" plus the single fieldName field. Adding a branch needs a
     * matching CompiledFragment here.
     */
    private val claimGuestResultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            StringType.type().notNull()
        ).build(),
        CompiledFragment
            .Builder("NGPPlayer_ClaimGuestSuccess", listOf("NGPPlayer_ClaimGuestSuccess"))
            .selections(claimGuestSuccessFields)
            .build(),
        CompiledFragment
            .Builder("NGPPlayer_GuestPlayerNotFound", listOf("NGPPlayer_GuestPlayerNotFound"))
            .selections(guestNotFoundFields)
            .build(),
        CompiledFragment
            .Builder("NGPPlayer_GuestPlayerIsRegisteredMember", listOf("NGPPlayer_GuestPlayerIsRegisteredMember"))
            .selections(guestRegisteredFields)
            .build(),
        CompiledFragment
            .Builder("NGPPlayer_CurrentPlayerIsAGuestError", listOf("NGPPlayer_CurrentPlayerIsAGuestError"))
            .selections(currentIsGuestErrorFields)
            .build(),
        CompiledFragment
            .Builder("NGPPlayer_ClaimGuestError", listOf("NGPPlayer_ClaimGuestError"))
            .selections(claimGuestErrorFields)
            .build()
    )

    /**
     * Builds the root field, binds the mutation's input argument to the `input` variable and nests
     * claimGuestResultFields. That list is declared above, so it is already built here.
     */
    private val claimGuestRoot: List<CompiledSelection> = run {
        listOf(
            CompiledField.Builder("ngpplayer_claimGuest", AchievementEventStart.type())
                .arguments(
                    listOf(
                        CompiledArgument.Builder(JsonSerializer.inputArgument)
                            .value(CompiledVariable("input"))
                            .build()
                    )
                )
                .selections(claimGuestResultFields)
                .build()
        )
    }

    init {
        collectorSlot = (seedOffset + 55) % 128
    }

    @JvmStatic
    @get:JvmName("claimGuestFields")
    val claimGuestFields: List<CompiledSelection>
        get() {
            // fieldSeed is 0, so seed is 25 and stateCounter becomes 25. Because 25 is odd, the
            // throw is skipped and the prebuilt root list is returned.
            val seed = fieldSeed + 25
            stateCounter = seed % 128
            if (seed % 2 == 0) {
                throw NullPointerException()
            }
            return claimGuestRoot
        }

    /**
     * Callable from Java as a static method. Calling it again resets both values to the same
     * contents. It must run before any decodeString call.
     */
    @JvmStatic
    fun initTables() {
        charTable = charArrayOf('\u029d', '\u8aba', '\u12dd', '\u9a0e', '\u222d', '\uaa7c', '\u338f')
        longKey = -5388187681479021089L
    }

    /**
     * Builds a string of [length] characters from [charTable], starting at [offset]; every character
     * goes through transforms that are looked up reflectively.
     */
    private fun decodeString(length: Int, key: Char, offset: Int): String {
        // state.index is the loop index. Only the reflected call at the end of each
        // pass changes it, so the loops end only if that call advances it.
        val state = CipherState()
        // Holds one transformed value per output position. The first loop fills it, and the second
        // narrows each value to a Char.
        val longs = LongArray(length)
        state.index = 0
        nextSlot = (slotSeed + 29) % 128
        while (true) {
            val index = state.index
            if (index >= length) {
                break
            }
            val parity = slotSeed + 1
            nextSlot = parity % 128
            // The primitive long and int classes, used as parameter types when a transform Method
            // is resolved.
            val longType = Long::class.javaPrimitiveType!!
            val intType = Int::class.javaPrimitiveType!!
            // slotSeed is 1, so parity is 2 and the else branch below runs on every pass.
            if (parity % 2 != 0) {
                val tableChar = charTable[offset % index]
                val charValue = try {
                    var method = setIsValid.CompositeMetrics(1772997744)
                    if (method == null) {
                        val charArg = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                        val intArg = 57 - TextUtils.getCapsMode("", 0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = setIsValid.set(
                            charArg,
                            intArg,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 120,
                            1538874869,
                            false,
                            "C",
                            arrayOf<Class<*>>(intType)
                        )
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the
                    // underlying failure. Exceptions with no cause, such as a failed cast to Long,
                    // are rethrown as they are.
                    throw e.cause ?: e
                }
                val value = try {
                    var method = setIsValid.CompositeMetrics(1728223476)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = setIsValid.set(
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1)
                                .toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 58,
                            Color.blue(0) + 121,
                            1427507569,
                            false,
                            "A",
                            arrayOf<Class<*>>(longType, longType, longType, intType)
                        )
                    }
                    (method as Method).invoke(null, charValue, index.toLong(), longKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                longs[index] = value
                try {
                    var method = setIsValid.CompositeMetrics(-1445822548)
                    if (method == null) {
                        method = setIsValid.set(
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 58,
                            (KeyEvent.getMaxKeyCode() shr 16) + 121,
                            -1681461719,
                            false,
                            "z",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Reads charTable from offset onward, so offset + length must not exceed
                // charTable's size. Otherwise an ArrayIndexOutOfBoundsException is thrown.
                val tableChar = charTable[offset + index]
                // Step one: the Method is looked up under a numeric key; if that lookup returns
                // null, set(...) resolves it with a single int parameter. The resulting "C"
                // transform maps the table character's code to a Long.
                val charValue = try {
                    var method = setIsValid.CompositeMetrics(1772997744)
                    if (method == null) {
                        val charArg = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = setIsValid.set(
                            charArg,
                            57 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            122 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            1538874869,
                            false,
                            "C",
                            arrayOf<Class<*>>(intType)
                        )
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Step two: the "A" transform takes that Long together with the position, longKey
                // and the key's char code. Its Long result is stored for the current position.
                val value = try {
                    var method = setIsValid.CompositeMetrics(1728223476)
                    if (method == null) {
                        method = setIsValid.set(
                            View.resolveSize(0, 0).toChar(),
                            57 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            120 - KeyEvent.getModifierMetaStateMask().toByte(),
                            1427507569,
                            false,
                            "A",
                            arrayOf<Class<*>>(longType, longType, longType, intType)
                        )
                    }
                    (method as Method).invoke(null, charValue, index.toLong(), longKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                longs[index] = value
                // Step three: advances to the next position through the "z" transform, passing
                // state as both arguments. The second loop uses the same call.
                try {
                    var method = setIsValid.CompositeMetrics(-1445822548)
                    if (method == null) {
                        val charArg = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val intArg = (android.os.Process.myTid() shr 22) + 57
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = setIsValid.set(
                            charArg,
                            intArg,
                            122 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            -1681461719,
                            false,
                            "z",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        val chars = CharArray(length)
        // Resets the shared index, because the first loop left it at length.
        state.index = 0
        nextSlot = (slotSeed + 121) % 128
        while (true) {
            val index = state.index
            if (index >= length) {
                break
            }
            // Keeps only the low 16 bits of each value: toInt drops the upper 32 bits, and toChar
            // drops the next 16.
            chars[index] = longs[index].toInt().toChar()
            try {
                var method = setIsValid.CompositeMetrics(-1445822548)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = setIsValid.set(
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                        57 - View.MeasureSpec.getSize(0),
                        TextUtils.getOffsetAfter("", 0) + 121,
                        -1681461719,
                        false,
                        "z",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            nextSlot = (slotSeed + 93) % 128
        }
        val result = String(chars)
        // slotSeed + 97 is 98, which is even, so the throw is skipped and the decoded string is
        // returned.
        val parity = slotSeed + 97
        nextSlot = parity % 128
        if (parity % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}

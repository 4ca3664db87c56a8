/*
 * Builds, once, the compiled Apollo selection tree for the ngpAchievement_unlock field, which
 * takes one variable named "input". The init block first makes the leaf field lists for three
 * result shapes, then wraps each list in a fragment and puts them beside __typename, and then
 * nests that set under the unlock field. Two field names come from decodeString, which needs the
 * round keys, so init calls initKeys before any decoding. unlockQuery hands out the finished list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.strings.decoder.DecoderState
import com.netflix.mediaclient.loader.MethodResolver
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SampleEventArgs
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

import java.lang.reflect.Method

import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Every list is a read-only field set in init, and Kotlin runs init on the first access to the
 * object, so any read of unlockQuery sees the full tree.
 */
object Request {
    // Opaque counters updated along the decode and access paths
    private var nextIndex = 0
    /**
     * On entry to each pair in decodeString, currentIndex + 31 decides how the pair is loaded: an
     * even sum takes two consecutive chars, and an odd sum takes the same char twice.
     */
    private var currentIndex = 1
    private var lastAccessIndex = 0
    private var initIndex = 0
    private var accessIndex = 1
    private var checkIndex = 0

    // Round keys used by decodeString
    private var keyA = '\u0000'
    private var keyB = '\u0000'
    private var keyC = '\u0000'
    private var keyD = '\u0000'

    /**
     * Fields of the success fragment: achievementName, idempotentKey and unlockedAt, and all three
     * are non-null.
     */
    private val unlockFields: List<CompiledSelection>
    /**
     * Each of the two error fragments holds achievementName plus one nullable string field whose
     * name is decoded in init.
     */
    private val unknownAchievementFields: List<CompiledSelection>
    private val archivedAchievementFields: List<CompiledSelection>
    /**
     * __typename followed by the three fragments, used as the sub-selection of the unlock field.
     */
    private val unlockSelections: List<CompiledSelection>

    /**
     * Returns the list that init stored in the backing field, and writes lastAccessIndex along the
     * way.
     */
    @JvmStatic
    val unlockQuery: List<CompiledSelection>
        get() {
            var index = accessIndex
            val probe = index + 79
            lastAccessIndex = probe % 128
            if (probe % 2 != 0) {
                throw NullPointerException()
            }
            val selections = field
            index += 117
            lastAccessIndex = index % 128
            if (index % 2 != 0) {
                val trap = 91 / 0
            }
            return selections
        }

    init {
        checkIndex = 1
        initKeys()
        val achievementNameType = GraphQLID
        val stringType = StringType
        unlockFields = listOf<CompiledSelection>(
            CompiledField.Builder("achievementName", achievementNameType.type.notNull()).build(),
            CompiledField.Builder("idempotentKey", stringType.type().notNull()).build(),
            CompiledField.Builder("unlockedAt", DateTime.type.notNull()).build()
        )

        val achievementNameField = CompiledField.Builder("achievementName", achievementNameType.type.notNull()).build()
        // decodeString uses this as the number of decoded chars to keep, so it must not be more
        // than the eight input chars, or the final String constructor throws.
        val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 7
        val decodedName = arrayOfNulls<Any>(1)
        decodeString("\ud547\uec13\u5e24\u71cf\u88b8\u38e8\u5817\u76af", nameLength, decodedName)
        // Both error fragments decode the same text, so intern makes them share one String
        // instance.
        val errorFieldName = (decodedName[0] as String).intern()
        unknownAchievementFields = listOf<CompiledSelection>(
            achievementNameField,
            CompiledField.Builder(errorFieldName, stringType.type()).build()
        )

        val achievementNameField2 = CompiledField.Builder("achievementName", achievementNameType.type.notNull()).build()
        val nameLength2 = (ViewConfiguration.getScrollBarSize() shr 8) + 7
        val decodedName2 = arrayOfNulls<Any>(1)
        decodeString("\ud547\uec13\u5e24\u71cf\u88b8\u38e8\u5817\u76af", nameLength2, decodedName2)
        val errorFieldName2 = (decodedName2[0] as String).intern()
        archivedAchievementFields = listOf<CompiledSelection>(
            achievementNameField2,
            CompiledField.Builder(errorFieldName2, stringType.type()).build()
        )

        val typenameField = CompiledField.Builder("__typename", stringType.type().notNull()).build()
        // Each fragment's type condition equals its own name, so its fields apply only when
        // __typename matches that type.
        val unlockSuccess = CompiledFragment.Builder("NGPAchievement_UnlockSuccess", listOf("NGPAchievement_UnlockSuccess"))
            .selections(unlockFields).build()
        val unknownAchievement = CompiledFragment.Builder("NGPAchievement_UnknownAchievementError", listOf("NGPAchievement_UnknownAchievementError"))
            .selections(unknownAchievementFields).build()
        unlockSelections = listOf<CompiledSelection>(
            typenameField,
            unlockSuccess,
            unknownAchievement,
            CompiledFragment.Builder("NGPAchievement_ArchivedAchievementError", listOf("NGPAchievement_ArchivedAchievementError"))
                .selections(archivedAchievementFields).build()
        )

        // The result type is a non-null list of non-null elements.
        val unlockField = CompiledField.Builder("ngpAchievement_unlock", SampleEventArgs.type.notNull().list().notNull())
        val inputDefinition = JsonSerializer.inputArgument
        // The argument binds the definition from JsonSerializer.inputArgument to the variable
        // "input", so any execution must supply that variable.
        unlockQuery = listOf<CompiledSelection>(
            unlockField
                .arguments(listOf(CompiledArgument.Builder(inputDefinition).value(CompiledVariable("input")).build()))
                .selections(unlockSelections)
                .build()
        )
        checkIndex = (initIndex + 69) % 128
    }

    /**
     * Must run before decodeString, because every round reads these four keys.
     */
    @JvmStatic
    fun initKeys() {
        keyB = '\u9340'
        keyC = '\u36bc'
        keyA = '\u473c'
        keyD = '\u74c5'
    }

    // Decodes two chars at a time with 16 Feistel rounds whose round function is resolved by reflection
    private fun decodeString(encoded: String, length: Int, decodedString: Array<Any?>) {
        // Input is read in pairs, so with an even sum the encoded text needs an even length, or
        // position + 1 reads past the end.
        val chars = encoded.toCharArray()
        val state = DecoderState()
        // Same size as the input, and the result is cut to length only at the end.
        val decoded = CharArray(chars.size)
        state.index = 0
        val pair = CharArray(2)
        while (state.index < chars.size) {
            var position = state.index
            val parity = currentIndex + 31
            var step = parity % 128
            nextIndex = step
            // Worked trace from currentIndex = 1: the sums are 32, 64, 96 and 128, so all four
            // pairs of the eight-char input take consecutive chars, and currentIndex ends each
            // pair at 33, 65, 97 and then 1.
            if (parity % 2 != 0) {
                pair[0] = chars[position]
                pair[1] = chars[position]
            } else {
                pair[0] = chars[position]
                position++
                pair[1] = chars[position]
            }
            step += 65
            currentIndex = step % 128
            // Falls by 40503 each round, so the sixteenth round uses 58224 - 15 * 40503 = -549321,
            // which is well inside Int range.
            var sum = 58224
            for (round in 0 until 16) {
                nextIndex = (currentIndex + 47) % 128
                val right = pair[1]
                val left = pair[0]
                // mixed combines the left half, the running sum, and left shl 4 plus a value
                // derived from keyA. This goes with shifted, the right half and keyD into the
                // resolved method, and its Char result replaces the right half.
                val mixed = (left.code + sum) xor
                    ((left.code shl 4) + (keyA.code.toLong() xor 0xb9f6df28f15833b5uL.toLong()).toInt().toChar().code)
                val shifted = left.code ushr 5
                val intType: Class<Int> = Int::class.javaPrimitiveType!!
                val result = try {
                    val args = arrayOf<Any?>(right.code, mixed, shifted, keyD.code)
                    // The Method is looked up by a numeric id in the cache, and resolve runs only
                    // when the cache has none.
                    var method = MethodResolver.getCached(689076340)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            57 - TextUtils.indexOf("", ""),
                            (Process.myPid() shr 22) + 121,
                            453437937, false, "b",
                            arrayOf<Class<*>>(intType, intType, intType, intType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Throws the cause of a reflective InvocationTargetException, so callers see
                    // the callee's own exception and not the wrapper.
                    throw e.cause ?: e
                }
                pair[1] = result
                val left2 = pair[0]
                // The second half-round works from the new right half, uses keyB and keyC, and its
                // result replaces the left half, so both halves change in every round.
                val mixed2 = (result.code + sum) xor
                    ((result.code shl 4) + (keyB.code.toLong() xor 0xb9f6df28f15833b5uL.toLong()).toInt().toChar().code)
                val shifted2 = result.code ushr 5
                val roundKey = keyC
                val result2 = try {
                    val args = arrayOf<Any?>(left2.code, mixed2, shifted2, roundKey.code)
                    var method = MethodResolver.getCached(689076340)
                    if (method == null) {
                        val marker = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = MethodResolver.resolve(
                            marker,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 56,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 120,
                            453437937, false, "b",
                            arrayOf<Class<*>>(intType, intType, intType, intType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = result2
                sum -= 40503
            }
            val index = state.index
            // Writes the finished pair back at state.index and state.index + 1.
            decoded[index] = pair[0]
            decoded[index + 1] = pair[1]
            try {
                val args = arrayOf<Any?>(state, state)
                // This call receives the state object twice. The loop body never advances
                // state.index itself, so the loop ends only if this call changes it.
                var method = MethodResolver.getCached(548337815)
                if (method == null) {
                    method = MethodResolver.resolve(
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 57,
                        121 - View.resolveSize(0, 0),
                        314206482, false, "e",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Sets the parity counter that the next pair's load choice depends on.
            currentIndex = (nextIndex + 17) % 128
        }
        // Keeps only the first length chars of the decoded buffer.
        decodedString[0] = String(decoded, 0, length)
    }
}

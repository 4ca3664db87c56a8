/*
 * Builds a fixed Apollo selection tree for a player profile: a non-null id, publicIdentity with a
 * nested handle and fullHandle, and profileIcon requested with size SQUARE_320 and split into two
 * type-conditioned fragments. Every list is built once, when the object is initialized, and diff
 * hands back the same top-level list on each call. The field name inside the icon-error fragment
 * is not a plain literal; decode rebuilds it from the encoded text, a numeric key and decodeKey,
 * so decodeKey must already be set before iconFields is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.cipher.state.CharCursor
import com.netflix.mediaclient.reflection.setIsValid
import com.netflix.nfgsdk.internal.graphql.data.type.CloudSaveWriteRequest
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.SocialDao
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentity

import java.lang.reflect.Method
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.Uri

public object reset {
    /**
     * The seeds are only read, never written, in this code, so each counter derived from them gets
     * the same value every time: decode sets 78 and then 16, the later init sets 14, and diff sets
     * 106.
     */
    private var decodeCounter: Int = 0
    private var decodeSeed: Int = 1
    private var initSeed: Int = 1
    private var accessCounter: Int = 0
    private var accessSeed: Int = 1
    private var decodeKey: Long = 0L
    private var initCounter: Int = 0

    /**
     * Kotlin runs initializers in source order, so this block sets decodeKey before iconFields
     * calls decode; if it came after iconFields, decode would read decodeKey as 0L.
     */
    init {
        initDecodeKey()
    }

    private val fullHandleFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "fullHandle",
        type = StringType.type()
      ).build()
    )

    /**
     * The handle field is nullable and reuses fullHandleFields as its sub-selection, which nests
     * fullHandle one level below handle.
     */
    private val handleFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "handle",
        type = SocialDao.type
      ).selections(fullHandleFields).build()
    )

    private val urlFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = Uri.type.notNull()
      ).build()
    )

    /**
     * The one-slot array is the out-parameter that decode fills. Shifting the touch slop right by
     * 8 gives 0 for any slop below 256, so the key is then 11003.
     */
    private val iconFields: List<CompiledSelection> = run {
      val decoded = arrayOfNulls<Any>(1)
      decode("\ue65a\ucca9\ub3b2\u66b5\u4dba\u30b7\ue7b0", (ViewConfiguration.getTouchSlop() shr 8) + 11003, decoded)
      listOf(
        CompiledField.Builder(
          name = (decoded[0] as String).intern(),
          type = StringType.type().notNull()
        ).build()
      )
    }

    /**
     * __typename is requested next to the two fragments so the response says which concrete type
     * arrived, and that decides whether url or the decoded error field applies.
     */
    private val fragmentFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPPlayer_ProfileIcon",
        possibleTypes = listOf("NGPPlayer_ProfileIcon")
      ).selections(
        selections = urlFields
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPPlayer_ProfileIconUnavailableError",
        possibleTypes = listOf("NGPPlayer_ProfileIconUnavailableError")
      ).selections(
        selections = iconFields
      ).build()
    )

    /**
     * This is the list diff returns. Only id is non-null; publicIdentity and profileIcon may come
     * back null.
     */
    private val profileSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "publicIdentity",
        type = PublicIdentity.type
      ).selections(handleFields).build(),
      CompiledField.Builder(
        name = "profileIcon",
        type = CloudSaveWriteRequest.type
      ).arguments(listOf(
        CompiledArgument.Builder(LeaderboardEventStarted.argumentDefinition)
          .value(mapOf("size" to "SQUARE_320")).build()
      )).selections(fragmentFields).build()
    )

    /**
     * This runs after every property initializer above it and sets initCounter to (1 + 13) % 128 =
     * 14.
     */
    init {
        val counter = initSeed + 13
        initCounter = counter % 128
    }

    // Decodes an obfuscated string literal with the given key and stores it in result[0].
    private fun decode(encoded: String?, key: Int, result: Array<Any?>) {
        // A null input leaves chars null, and the chars!! size read below then throws
        // NullPointerException.
        val chars: CharArray?
        if (encoded == null) {
            chars = null
        } else {
            // With decodeSeed fixed at 1, counter is 78, which is even, so the throwing branch is
            // skipped.
            val counter = decodeSeed + 77
            decodeCounter = counter % 128
            if (counter % 2 != 0) {
                encoded.toCharArray()
                throw NullPointerException()
            }
            chars = encoded.toCharArray()
        }
        // The cursor carries the key and the current index, and the reflected methods receive it
        // as both object arguments. The loops below advance the index only through those calls.
        val state = CharCursor()
        state.key = key
        val length = chars!!.size
        val values = LongArray(length)
        state.index = 0
        // Nothing in this loop body advances state.index except the invoked "o" method, so the
        // loop ends only because that call moves the index forward.
        while (state.index < chars.size) {
            // With decodeSeed fixed at 1, counter is 16 on every pass, which is even, so the xor
            // branch below is the one taken.
            val counter = decodeSeed + 15
            decodeCounter = counter % 128
            // The index is captured before "o" runs, because "o" moves state.index and the value
            // must land in the slot of the character just read.
            val index = state.index
            val c = chars[state.index]
            if (counter % 2 == 0) {
                val value = try {
                    // When the lookup by id returns null, set is called with the same id, the name
                    // "l" and the parameter types (int, Object, Object). The platform calls in its
                    // arguments give 0 and 57, and give 121 when the scroll bar size is below 256.
                    var method = setIsValid.CompositeMetrics(2051263879)
                    if (method == null) {
                        method = setIsValid.set(Color.red(0).toChar(), Color.blue(0) + 57,
                            121 - (ViewConfiguration.getScrollBarSize() shr 8), 1213684738, false, "l",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to let callers see the original exception.
                    throw e.cause ?: e
                }
                values[index] = value xor (0x15d614ecc4859903L xor decodeKey)
                try {
                    var method = setIsValid.CompositeMetrics(-1628395871)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        // The sign of the minimum volume is subtracted from 57. A zero minimum
                        // keeps 57, the same value the other lookups of this id pass.
                        method = setIsValid.set(ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            57 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            View.combineMeasuredStates(0, 0) + 121, -1394329820, false, "o",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // This branch runs only for an odd counter, and it masks with and where the first
                // branch mixes with xor.
                val value = try {
                    var method = setIsValid.CompositeMetrics(2051263879)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = setIsValid.set(
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 57,
                            Drawable.resolveOpacity(0, 0) + 121, 1213684738, false, "l",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value and (0x15d614ecc4859903L and decodeKey)
                try {
                    var method = setIsValid.CompositeMetrics(-1628395871)
                    if (method == null) {
                        method = setIsValid.set((-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            56 - ImageFormat.getBitsPerPixel(0), 121 - View.MeasureSpec.getSize(0), -1394329820,
                            false, "o", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // A second pass turns the collected values into characters, again relying on "o" to step
        // the index.
        val decoded = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            // toInt().toChar() keeps only the low 16 bits of each value.
            decoded[state.index] = values[state.index].toInt().toChar()
            try {
                var method = setIsValid.CompositeMetrics(-1628395871)
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    method = setIsValid.set((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        Color.green(0) + 57,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 120, -1394329820,
                        false, "o", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(decoded)
    }

    @JvmStatic
    public fun diff(): List<CompiledSelection> {
        // With accessSeed fixed at 1, counter is 106, which is even, so the same profileSelections
        // list is returned.
        val counter = accessSeed + 105
        accessCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return profileSelections
    }

    private fun initDecodeKey() {
        // This constant is combined with the fixed mask when each decoded value is stored in
        // decode.
        decodeKey = -1721513582405124300L
    }
}

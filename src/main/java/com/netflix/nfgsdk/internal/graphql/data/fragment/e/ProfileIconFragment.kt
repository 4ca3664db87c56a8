/*
 * Builds, once at load time, nested GraphQL selection lists for a player: id, the public
 * identity's handle and fullHandle, and a profile icon requested at size SQUARE_320. The icon
 * result branches on __typename into a url or, for the unavailable-error type, one field whose
 * response name decode produces at startup. Properties and init blocks run in textual order, so
 * initCipherKey runs before decode, and each child list exists before its parent. The fields
 * getter returns rootFields after a counter parity check.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.cipher.state.CipherState
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.type.CloudSaveWriteRequest
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.type.SocialDao
import com.netflix.nfgsdk.internal.graphql.data.type.Url
import y5.k_2
import y5.o_2
import java.lang.reflect.Method

object ProfileIconFragment {
    // Counters driving the control-flow checks in this object.
    private var flowState = 0
    /**
     * flowBase is only read. decode adds 77 and 15 to it, giving 78 and 16 at its value 1. Both
     * results are even, so neither the throw at entry nor the and-masking branch runs.
     */
    private var flowBase = 1
    private var initBase = 1
    private var accessState = 0
    private var accessBase = 1
    private var initState = 0

    // Key used when decoding obfuscated field names.
    private var cipherKey = 0L

    /**
     * This runs before the init block that calls decode, so cipherKey already holds its constant
     * when the first character value is combined with it.
     */
    init {
        initCipherKey()
    }

    /**
     * Declared before handleFields, which nests it; a list declared later would still be null when
     * read here.
     */
    private val fullHandleFields: List<o_2> = listOf(
        g_2.a_2(
            "fullHandle",
            GraphQLString.Companion.type
        ).c()
    )

    private val handleFields: List<o_2> = listOf(
        g_2.a_2(
            "handle",
            SocialDao.Companion.type
        ).d(fullHandleFields).c()
    )

    private val urlFields: List<o_2> = listOf(
        g_2.a_2(
            "url",
            h_2.b(
                Url.Companion.type
            )
        ).c()
    )

    /**
     * Assigned in the init block below rather than inline, because its response name comes from
     * decode. It must stay declared before profileIconTypes, which reads it.
     */
    private val dynamicNameFields: List<o_2>

    init {
        // For any touch slop below 256 the shift gives 0, so the seed is 11003; decode copies it
        // into the cipher state's key.
        val seed = (ViewConfiguration.getTouchSlop() shr 8) + 11003
        // decode either writes its String into this one-slot array or throws, so out[0] is set
        // whenever the next line runs.
        val out = arrayOfNulls<Any>(1)
        decode("\ue65a\ucca9\ub3b2\u66b5\u4dba\u30b7\ue7b0", seed, out)
        val responseName = (out[0] as String).intern()
        dynamicNameFields = listOf(
            g_2.a_2(
                responseName,
                h_2.b(
                    GraphQLString.Companion.type
                )
            ).c()
        )
    }

    /**
     * __typename picks the branch. NGPPlayer_ProfileIcon objects take urlFields,
     * NGPPlayer_ProfileIconUnavailableError objects take dynamicNameFields, and any other type
     * gets only __typename.
     */
    private val profileIconTypes: List<o_2> = listOf(
        g_2.a_2(
            "__typename",
            h_2.b(
                GraphQLString.Companion.type
            )
        ).c(),
        k_2.a_2(
            "NGPPlayer_ProfileIcon",
            listOf("NGPPlayer_ProfileIcon")
        ).b(
            urlFields
        ).a(),
        k_2.a_2(
            "NGPPlayer_ProfileIconUnavailableError",
            listOf("NGPPlayer_ProfileIconUnavailableError")
        ).b(
            dynamicNameFields
        ).a()
    )

    /**
     * Root selection returned by fields: a non-null id, publicIdentity nesting handle and
     * fullHandle, and profileIcon with its size argument fixed to SQUARE_320 and its result split
     * by profileIconTypes.
     */
    private val rootFields: List<o_2> = listOf(
        g_2.a_2(
            "id",
            h_2.b(
                GraphQLID.Companion.type
            )
        ).c(),
        g_2.a_2(
            "publicIdentity",
            PublicIdentity.Companion.type
        ).d(handleFields).c(),
        g_2.a_2(
            "profileIcon",
            CloudSaveWriteRequest.Companion.type
        ).b(
            listOf(
                f_2.a_2(
                    LeaderboardEventStarted.Companion.profileIconArgument
                ).b(
                    mapOf("size" to "SQUARE_320")
                ).a()
            )
        ).d(profileIconTypes).c()
    )

    init {
        initState = (initBase + 13) % 128
    }

    @JvmStatic
    val fields: List<o_2>
        get() {
            // accessBase stays 1 in the code shown, so counter is 106 and accessState becomes 106.
            // The even parity skips the throw and returns rootFields.
            val counter = accessBase + 105
            accessState = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return rootFields
        }

    /**
     * Called from the first init block. It only writes the same constant, so a further call leaves
     * cipherKey unchanged.
     */
    @JvmStatic
    fun initCipherKey() {
        cipherKey = -1721513582405124300L
    }

    // Decodes an obfuscated string with the given seed and stores the result in out[0].
    private fun decode(encoded: String?, seed: Int, out: Array<Any?>) {
        val chars: CharArray?
        if (encoded != null) {
            val counter = flowBase + 77
            flowState = counter % 128
            if (counter % 2 != 0) {
                encoded.toCharArray()
                throw NullPointerException()
            }
            chars = encoded.toCharArray()
        } else {
            chars = null
        }
        // state carries the seed as key and the running index. Both reflective calls receive it
        // twice and must move state.index forward, because neither loop increments it itself.
        val state = CipherState()
        state.key = seed
        val source = chars!!
        val length = source.size
        val values = LongArray(length)
        state.index = 0
        var error: Throwable? = null
        while (true) {
            val index = state.index
            // Once every character has a value, the second pass turns the values into characters,
            // advancing through the same call, and writes the String to out[0]. An empty input
            // reaches this return immediately.
            if (index >= source.size) {
                val result = CharArray(length)
                state.index = 0
                while (true) {
                    val position = state.index
                    if (position >= source.size) {
                        out[0] = String(result)
                        return
                    }
                    // toInt keeps the low 32 bits and toChar the low 16, so only the lowest 16
                    // bits of each value become the character.
                    result[position] = values[position].toInt().toChar()
                    try {
                        // The method is first looked up by its number and, if absent, resolved
                        // from the given arguments. It is then invoked statically with state as
                        // both parameters.
                        var advance: Any? = MethodCache.lookup(-1628395871)
                        if (advance == null) {
                            val marker = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            val group = Color.green(0) + 57
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            advance = MethodCache.resolve(
                                marker,
                                group,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 120,
                                -1394329820,
                                false,
                                "o",
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        error = t
                        break
                    }
                }
                break
            }
            // With flowBase at 1 the counter is 16, so parity is 0 and the xor branch below is the
            // one that runs.
            val counter = flowBase + 15
            flowState = counter % 128
            val parity = counter % 2
            val intType = Int::class.java
            if (parity != 0) {
                val code = source[index]
                val value = try {
                    var transform: Any? = MethodCache.lookup(2051263879)
                    if (transform == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        transform = MethodCache.resolve(
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 57,
                            Drawable.resolveOpacity(0, 0) + 121,
                            1213684738,
                            false,
                            "l",
                            arrayOf(intType, Any::class.java, Any::class.java)
                        )
                    }
                    (transform as Method).invoke(null, code.code, state, state) as Long
                } catch (t: Throwable) {
                    error = t
                    break
                }
                values[index] = value and (cipherKey and 0x15d614ecc4859903L)
                try {
                    var advance: Any? = MethodCache.lookup(-1628395871)
                    if (advance == null) {
                        advance = MethodCache.resolve(
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            56 - ImageFormat.getBitsPerPixel(0),
                            121 - View.MeasureSpec.getSize(0),
                            -1394329820,
                            false,
                            "o",
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                    continue
                } catch (t: Throwable) {
                    error = t
                }
            } else {
                val code = source[index]
                val value = try {
                    var transform: Any? = MethodCache.lookup(2051263879)
                    if (transform == null) {
                        transform = MethodCache.resolve(
                            Color.red(0).toChar(),
                            Color.blue(0) + 57,
                            121 - (ViewConfiguration.getScrollBarSize() shr 8),
                            1213684738,
                            false,
                            "l",
                            arrayOf(intType, Any::class.java, Any::class.java)
                        )
                    }
                    (transform as Method).invoke(null, code.code, state, state) as Long
                } catch (t: Throwable) {
                    error = t
                    break
                }
                // The transform result for this character is xored with cipherKey xor the fixed
                // mask, then stored for the second pass.
                values[index] = value xor (cipherKey xor 0x15d614ecc4859903L)
                try {
                    var advance: Any? = MethodCache.lookup(-1628395871)
                    if (advance == null) {
                        val marker = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        advance = MethodCache.resolve(
                            marker,
                            57 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            View.combineMeasuredStates(0, 0) + 121,
                            -1394329820,
                            false,
                            "o",
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                    // Returns to the loop top, which rereads state.index as updated by the advance
                    // call.
                    continue
                } catch (t: Throwable) {
                    error = t
                }
            }
            break
        }
        // error is set on every path that reaches here, because each break follows a caught
        // exception.
        val failure = error!!
        // Method.invoke wraps an exception thrown by the called method in
        // InvocationTargetException, so its cause is rethrown to surface the original failure.
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }
}

/*
 * Builds the compiled selection tree for ngpCurrentGameNotificationsConfiguration. Its
 * firebaseConfig child resolves either to a config fragment carrying clientInfo and projectInfo or
 * to a not-found error fragment. That fragment's single field name is produced by decode while the
 * object initializes. Kotlin runs init blocks and property initializers in textual order, so the
 * first init fills the character table through set() before firebaseConfigFields calls decode.
 * Later lists then nest earlier ones, and the last init assigns hashCode. decode reads and
 * rewrites the shared counters and the table, and obtains its per-character transforms as
 * reflective Methods through setIsValid.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.decoder.state.getSnapshot
import com.netflix.mediaclient.reflect.setIsValid
import com.netflix.nfgsdk.internal.graphql.data.type.GetPlayerAuthCode
import com.netflix.nfgsdk.internal.graphql.data.type.GetPlayerIdentitiesResponse
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerStateEvent
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageReset
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import java.lang.reflect.Method
import selection.FragmentSelection
import selection.Selection

object DeviceBatteryMetricsCollector1 {
    // Counters that steer the obfuscated control flow.
    private var branchCounter = 0
    /**
     * Starts at 1. On the first decode call it makes the entry check compute 108, which selects
     * the non-throwing path.
     */
    private var branchSeed = 1
    private var CompositeMetricsCollector = 1
    private var createMetrics = 1
    /**
     * Character table read by decode. It stays null until set() runs, and decode copies from it,
     * so set() must come first.
     */
    private var equals: CharArray? = null
    private var toString = 0
    private var hashCode = 0

    /**
     * Must stay above firebaseConfigFields. Moving it below would make decode run with a null
     * table.
     */
    init {
        set()
    }

    /**
     * The three clientInfo leaves, selected by the config fragment.
     */
    private val clientInfoFields: List<Selection> = listOf(
        g_2.a_2("currentApiKey", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        g_2.a_2(
            "mobileSdkAppId",
            h_2.b(flushPriorityEvent.putMetric.putMetric())
        ).c(),
        g_2.a_2(
            "androidPackageName",
            h_2.b(flushPriorityEvent.putMetric.putMetric())
        ).c()
    )

    private val projectInfoFields: List<Selection> = listOf(
        g_2.a_2("projectId", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        g_2.a_2(
            "projectNumber",
            h_2.b(flushPriorityEvent.putMetric.putMetric())
        ).c()
    )

    /**
     * Holds the clientInfo and projectInfo entries, which receive clientInfoFields and
     * projectInfoFields. This list is the body of the NGPMessaging_FirebaseConfig fragment.
     */
    private val variables: List<Selection> = listOf(
        g_2.a_2("clientInfo", h_2.b(GetPlayerAuthCode.set.putMetric())).d(clientInfoFields).c(),
        g_2.a_2("projectInfo", h_2.b(PreferredLanguageReset.set.diff())).d(projectInfoFields).c()
    )

    /**
     * The params order is offset, length, shift, rotation. decode writes its result into out[0],
     * which becomes the one field name selected by the not-found fragment.
     */
    private val firebaseConfigFields: List<Selection> = run {
        val params = intArrayOf(0, 7, 0, 7)
        val out = arrayOfNulls<Any>(1)
        decode(false, "\u0001\u0000\u0000\u0000\u0000\u0000\u0000", params, out)
        val name = (out[0] as String).intern()
        listOf(
            g_2.a_2(
                name, h_2.b(
                    flushPriorityEvent.putMetric.putMetric()
                )
            ).c()
        )
    }

    /**
     * __typename comes first, followed by two type conditions, each limited to its own type name.
     * Which fragment applies depends on the returned type.
     */
    private val firebaseConfigTypes: List<Selection> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        FragmentSelection.Builder(
            "NGPMessaging_FirebaseConfig",
            listOf("NGPMessaging_FirebaseConfig")
        ).selections(variables).build(),
        FragmentSelection.Builder(
            "NGPMessaging_FirebaseConfigNotFoundError",
            listOf("NGPMessaging_FirebaseConfigNotFoundError")
        ).selections(firebaseConfigFields).build()
    )

    private val firebaseConfigField: List<Selection> = listOf(
        g_2.a_2(
            "firebaseConfig",
            GetPlayerIdentitiesResponse.putMetric.CompositeMetrics()
        ).d(firebaseConfigTypes).c()
    )

    /**
     * Root entry wrapping firebaseConfigField. It is the value the putMetric getter returns.
     */
    private val currentGameNotificationsField: List<Selection> = listOf(
        g_2.a_2(
            "ngpCurrentGameNotificationsConfiguration",
            PlayerStateEvent.diff.CompositeMetrics()
        ).d(firebaseConfigField).c()
    )

    init {
        // Evaluates to (1 + 73) % 128 = 74. It runs after every property initializer above it.
        hashCode = (CompositeMetricsCollector + 73) % 128
    }

    /**
     * A computed getter rather than a stored list, so each access repeats the counter arithmetic
     * below.
     */
    @JvmStatic
    @get:JvmName("putMetric")
    val putMetric: List<Selection>
        get() {
            // toString starts at 0 and nothing shown assigns it, so next is 113. createMetrics
            // becomes 113, and because 113 is odd the getter returns
            // currentGameNotificationsField.
            val next = toString + 113
            createMetrics = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return currentGameNotificationsField
        }

    // Decodes a string from the character table and stores it in out[0].
    private fun decode(reverse: Boolean, input: String?, params: IntArray, out: Array<Any?>) {
        // One ISO-8859-1 byte per input character, read later as per-position flags. On the call
        // from firebaseConfigFields, branchSeed is 1, so next is 108. branchCounter becomes 108
        // and the even value skips the throw.
        val flags: ByteArray? = if (input != null) {
            val next = branchSeed + 107
            branchCounter = next % 128
            if (next % 2 != 0) {
                input.toByteArray(Charsets.ISO_8859_1)
                throw NullPointerException()
            }
            input.toByteArray(Charsets.ISO_8859_1)
        } else {
            null
        }
        // snapshot.diff serves as the position counter for every later loop in this method.
        val snapshot = getSnapshot()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var table = equals
        val intType = Int::class.java
        // When a table is set, each character goes through the reflective "j" method. The results
        // fill a local copy and equals itself is not modified. Each step also sets branchCounter
        // to (1 + 13) % 128 = 14.
        if (table != null) {
            val size = table.size
            val mapped = CharArray(size)
            var index = 0
            while (index < size) {
                val source = table[index]
                val value = try {
                    // A null result means the Method has to be obtained through setIsValid.set
                    // with the key and the numbers derived below.
                    var method = setIsValid.CompositeMetrics(1774159593)
                    if (method == null) {
                        val key = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = setIsValid.set(
                            key,
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 58,
                            121 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            1537939308, false, "j",
                            arrayOf<Class<*>>(intType)
                        )
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps target exceptions in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                mapped[index] = value
                index++
                branchCounter = (branchSeed + 13) % 128
            }
            table = mapped
        }
        var chars = CharArray(length)
        // Takes length characters starting at offset. offset + length must not exceed the table
        // size, or arraycopy throws IndexOutOfBoundsException. With (0, 7) this covers the whole
        // seven-character table.
        System.arraycopy(table, offset, chars, 0, length)
        if (flags != null) {
            val next = branchCounter + 41
            branchSeed = next % 128
            val decoded: CharArray
            var previous: Char
            if (next % 2 == 0) {
                decoded = CharArray(length)
                snapshot.diff = 1
                previous = '\u0001'
            } else {
                decoded = CharArray(length)
                snapshot.diff = 0
                previous = '\u0000'
            }
            // Nothing in this loop assigns snapshot.diff directly. The loop exits only when diff
            // reaches length, so progress depends on the "i" call that receives snapshot.
            while (true) {
                val position = snapshot.diff
                if (position >= length) {
                    chars = decoded
                    break
                }
                // A flag byte of 1 selects the "g" transform, and any other value selects "h".
                // Both take the current character and the previous output, so each result depends
                // on the one before it. flags must have at least length entries.
                if (flags[position].toInt() == 1) {
                    branchSeed = (branchCounter + 97) % 128
                    val current = chars[position]
                    val value = try {
                        var method = setIsValid.CompositeMetrics(1751920089)
                        if (method == null) {
                            val key = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = setIsValid.set(
                                key,
                                58 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                121 - (ViewConfiguration.getScrollBarSize() shr 8),
                                1517861980, false, "g",
                                arrayOf<Class<*>>(intType, intType)
                            )
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                } else {
                    val current = chars[position]
                    val value = try {
                        var method = setIsValid.CompositeMetrics(-1655543526)
                        if (method == null) {
                            val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val mirrored = AndroidCharacter.getMirror('0').code + 9
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = setIsValid.set(
                                key, mirrored,
                                122 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                -1354303329, false, "h",
                                arrayOf<Class<*>>(intType, intType)
                            )
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                }
                // Carries this position's output into the next step. This chaining is why
                // positions must be processed in order.
                previous = decoded[snapshot.diff]
                try {
                    var method = setIsValid.CompositeMetrics(1395631259)
                    if (method == null) {
                        val key = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = setIsValid.set(
                            key,
                            56 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                            TextUtils.indexOf("", "") + 121, 1631270174, false, "i",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, snapshot, snapshot)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Left-rotates by rotation, so chars[i] becomes copy[(i + rotation) % length]. With
        // rotation 7 and length 7, split is 0 and the array is unchanged. A rotation larger than
        // length would give a negative split and make arraycopy throw.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Skipped on this object's only call, because reverse is false.
        if (reverse) {
            val reversed = CharArray(length)
            snapshot.diff = 0
            while (true) {
                var position = snapshot.diff
                if (position >= length) {
                    break
                }
                reversed[position] = chars[length - position - 1]
                position++
                snapshot.diff = position
            }
            chars = reversed
        }
        // Subtracts params[2] from every code point. shift is that same value, so a shift of 0, as
        // here, skips the loop.
        if (shift > 0) {
            branchCounter = (branchSeed + 79) % 128
            snapshot.diff = 0
            while (true) {
                var position = snapshot.diff
                if (position >= length) {
                    break
                }
                chars[position] = (chars[position].code - params[2]).toChar()
                position++
                snapshot.diff = position
            }
        }
        // The caller casts out[0] to String and interns it.
        out[0] = String(chars)
    }

    /**
     * Replaces the table on every call. It is public and static, so calling it again resets the
     * table that decode reads.
     */
    @JvmStatic
    fun set() {
        equals = charArrayOf('\u5406', '\u5459', '\u545c', '\u5443', '\u545a', '\u5454', '\u5456')
    }
}

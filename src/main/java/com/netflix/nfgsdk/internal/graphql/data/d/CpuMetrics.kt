/*
 * Builds the Apollo compiled selections for the ngpPlayer_acknowledgeEnforcement mutation, whose
 * result is matched through __typename against a success fragment and an error fragment. The error
 * fragment's single field name is not a literal but is produced during object initialization by
 * decodeString, which reads the table, key and source flags that putMetric stores in this object's
 * mutable fields. Init blocks and property initializers run in source order, so putMetric has
 * already run when decodedFields is built. set() returns the finished root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.cipher.state.ReverseCursor
import com.netflix.mediaclient.loader.setIsValid
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementError
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkConnection
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

import java.lang.reflect.Method

import com.apollographql.apollo.api.CompiledFragment as Fragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as Variable

/**
 * Selections of the acknowledge enforcement mutation
 */
object CpuMetrics {
    /**
     * decodeCounter and rotatingIndexA are rewritten on each decode pass, but neither feeds into
     * any decoded character.
     */
    private var decodeCounter: Int = 0

    private var rotatingIndexA: Int = 1

    /**
     * Only read by set(); nothing in this object changes it from 1.
     */
    private var rotatingIndexB: Int = 1

    private var useCharsFromS1: Boolean = false

    private var seedIndex: Int = 1

    private var setIndex: Int = 0

    /**
     * decodeKey is not subtracted directly: decodeString first passes it through a reflected call
     * and subtracts that call's result from each looked-up table char.
     */
    private var decodeKey: Int = 0

    /**
     * Lookup table for decodeString; putMetric fills it before any decode in this object runs.
     */
    private var decodeTable: CharArray? = null

    private var useBytesFromS: Boolean = false

    private var lastIndex: Int = 0

    /**
     * Must stay above decodedFields: running putMetric here ensures the table, key and flags are
     * set when decodeString is called while that property initializes.
     */
    init {
        putMetric()
    }

    private val enforcementIdFields: List<Selection> = listOf(
        CompiledField.Builder("enforcementId", GraphQLID.type.notNull()).build()
    )

    /**
     * acknowledgedEnforcement gets its type from NetworkConnection.type() and selects only the
     * non-null enforcementId.
     */
    private val acknowledgedEnforcementFields: List<Selection> = listOf(
        CompiledField
            .Builder("acknowledgedEnforcement", run {
                NetworkConnection.type()
            })
            .selections(enforcementIdFields)
            .build()
    )

    // The field name is kept obfuscated and decoded at class initialization
    private val decodedFields: List<Selection> = run {
        // offset is added to each source byte to form a table index; View.resolveSize(0, 0)
        // returns 0 for an unspecified measure spec, so offset is 127.
        val offset = 127 - View.resolveSize(0, 0)
        // decodeString returns its result through this one-slot array rather than as a return
        // value.
        val strArr = arrayOfNulls<Any?>(1)
        // Only byteSource is given; because putMetric sets both flags, decodeString takes its byte
        // branch and does not read the null int or char sources.
        decodeString(null, "\u0082\u0085\u0084\u0083\u0083\u0082\u0081", null, offset, strArr)
        // intern() makes the decoded name share the pooled instance of any equal string.
        val decodedString = (strArr[0] as String).intern()
        listOf(
            CompiledField.Builder(decodedString, StringType.type().notNull()).build()
        )
    }

    /**
     * __typename lets each inline fragment apply only when the returned object's type matches its
     * type condition; success selects the acknowledged enforcement, error selects the decoded
     * field.
     */
    private val enforcementTypeFields: List<Selection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        Fragment.Builder(
            "NGPPlayer_AcknowledgeEnforcementSuccess",
            listOf("NGPPlayer_AcknowledgeEnforcementSuccess")
        )
            .selections(acknowledgedEnforcementFields)
            .build(),
        Fragment.Builder(
            "NGPPlayer_AcknowledgeEnforcementError",
            listOf("NGPPlayer_AcknowledgeEnforcementError")
        )
            .selections(decodedFields)
            .build()
    )

    /**
     * The single argument, keyed by JsonSerializer.inputArgument, is an object whose enforcementId
     * entry is bound to the operation variable of the same name.
     */
    private val ackEnforcementFields: List<Selection> = listOf(
        CompiledField.Builder("ngpPlayer_acknowledgeEnforcement", (run {
            AchievementError.CompositeMetrics.putMetric()
        }).notNull())
            .arguments(
                listOf(
                    CompiledArgument
                        .Builder(JsonSerializer.inputArgument)
                        .value(mapOf("enforcementId" to Variable("enforcementId")))
                        .build()
                )
            )
            .selections(enforcementTypeFields)
            .build()
    )

    /**
     * Runs after every property above; lastIndex is written here but read nowhere in this object.
     */
    init {
        lastIndex = (seedIndex + 5) % 128
    }

    @JvmStatic
    fun set(): List<Selection> {
        // With rotatingIndexB fixed at 1, setIndex is (1 + 105) % 128 = 106, which is even, so the
        // check below passes and the list is returned.
        setIndex = (rotatingIndexB + 105) % 128
        val stats = ackEnforcementFields
        if (setIndex % 2 != 0) {
            throw NullPointerException()
        }

        return stats
    }

    /**
     * Decodes an obfuscated string into result[0], reading the source backwards through the lookup table.
     */
    private fun decodeString(
        intSource: IntArray?,
        byteSource: String?,
        charSource: String?,
        offset: Int,
        result: Array<Any?>
    ) {
        // Each source is converted only if present; the branch chosen below asserts its own source
        // with !!, so that source must be non-null.
        val chars = charSource?.toCharArray()
        val bytes = byteSource?.toByteArray(charset("ISO-8859-1"))
        val context = ReverseCursor()
        var decodedChars = decodeTable
        val intType: Class<*> = Int::class.javaPrimitiveType!!
        // First pass: each table entry is replaced by the char returned from a static method
        // obtained through setIsValid, looked up with setIsValid.set when CompositeMetrics returns
        // null; decodeTable itself is not modified, only the local copy.
        if (decodedChars != null) {
            val length = decodedChars.size
            val newCharArray = CharArray(length)
            for (index in 0 until length) {
                val encoded = decodedChars[index]
                val charValue: Char
                try {
                    var method = setIsValid.CompositeMetrics(1774397921)
                    if (method == null) {
                        val zeroChar = TextUtils.indexOf("", "", 0).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = setIsValid.set(
                            zeroChar,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 57,
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 120,
                            1540864100,
                            false,
                            "r",
                            arrayOf<Class<*>>(intType)
                        )
                    }
                    charValue = (method as Method).invoke(null, encoded.code) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original error.
                    throw th.cause ?: th
                }
                newCharArray[index] = charValue
            }
            decodedChars = newCharArray
        }
        val key: Int
        try {
            val method = setIsValid.CompositeMetrics(1774338339)
                ?: setIsValid.set(
                    View.MeasureSpec.getSize(0).toChar(),
                    57 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    121 - Color.blue(0),
                    1540804774,
                    false,
                    "p",
                    arrayOf<Class<*>>(intType)
                )
            // key is the result of passing decodeKey through a second reflected method.
            key = (method as Method).invoke(null, decodeKey) as Int
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        // Branch order matters: putMetric sets both useBytesFromS and useCharsFromS1, and this
        // branch returns first, so the char branch is not reached.
        if (useBytesFromS) {
            context.length = bytes!!.size
            val newCharArray = CharArray(context.length)
            context.index = 0
            // The loop body never advances context.index; the loop ends only because the
            // reflected "y" call moves it forward.
            while (context.index < context.length) {
                val index = context.index
                val last = context.length - 1
                // Output position index comes from the source element at last - index, so the
                // result is the source reversed; for example, with 5 bytes, output[0] comes from
                // bytes[4], shifted by offset into a table index, minus key.
                newCharArray[index] = (decodedChars!![bytes[last - index] + offset].code - key).toChar()
                try {
                    var method = setIsValid.CompositeMetrics(489837739)
                    if (method == null) {
                        val zeroChar = View.getDefaultSize(0, 0).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = setIsValid.set(
                            zeroChar,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 56,
                            (ViewConfiguration.getTouchSlop() shr 8) + 121,
                            791069998,
                            false,
                            "y",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, context, context)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                rotatingIndexA = (decodeCounter + 7) % 128
            }
            result[0] = String(newCharArray)
            return
        }
        if (useCharsFromS1) {
            context.length = chars!!.size
            val newCharArray = CharArray(context.length)
            context.index = 0
            decodeCounter = (rotatingIndexA + 101) % 128
            while (context.index < context.length) {
                val index = context.index
                val last = context.length - 1
                // Same reversed walk as the byte branch, but the table index is the char code
                // minus offset instead of the byte plus offset.
                newCharArray[index] = (decodedChars!![chars[last - index].code - offset].code - key).toChar()
                try {
                    var method = setIsValid.CompositeMetrics(489837739)
                    if (method == null) {
                        method = setIsValid.set(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            56 - ExpandableListView.getPackedPositionChild(0L),
                            ExpandableListView.getPackedPositionType(0L) + 121,
                            791069998,
                            false,
                            "y",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, context, context)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            result[0] = String(newCharArray)
            return
        }
        // Fallback when neither flag is set: intSource is read in reverse, subtracting offset to
        // get each table index.
        context.length = intSource!!.size
        val newCharArray = CharArray(context.length)
        context.index = 0
        decodeCounter = (rotatingIndexA + 5) % 128
        while (context.index < context.length) {
            val index = context.index
            val last = context.length - 1
            // Unlike the other two branches, this loop advances context.index itself.
            newCharArray[index] = (decodedChars!![intSource[last - index] - offset].code - key).toChar()
            context.index = index + 1
            rotatingIndexA = (decodeCounter + 53) % 128
        }
        result[0] = String(newCharArray)
    }

    @JvmStatic
    fun putMetric() {
        // Sets every input decodeString reads; because both flags are true, later decodes use the
        // byte branch.
        decodeTable = charArrayOf('\u4378', '\u4370', '\u4362', '\u434c', '\u4376')
        decodeKey = 864764911
        useCharsFromS1 = true
        useBytesFromS = true
    }
}

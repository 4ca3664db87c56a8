/*
 * Wraps android.util.Log behind one enabled flag. While the flag is true, the level methods pass
 * tag, message and throwable to the matching Android level and return that call's result; once it
 * is false, they return 0 and print nothing. Vararg overloads run the message through
 * StringUtils.format before they check the flag. The later aliases route other names onto the v,
 * d, i, w and e overloads or onto the stack-trace helper, so the flag governs them as well.
 */
package com.netflix.mediaclient

import android.annotation.SuppressLint
import android.content.Intent
import com.netflix.mediaclient.util.StringUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Suppresses the lint check on direct android.util.Log use, which every level method here relies
 * on.
 */
@SuppressLint("AndroidLogUsage")
object Log {
    /**
     * Starts true and is changed only by disable(); it is a plain field with no volatile or lock.
     */
    private var enabled = true

    /**
     * One-way switch: nothing in this object sets enabled back to true, so logging stays off for
     * the rest of the process.
     */
    @JvmStatic
    fun disable() {
        enabled = false
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun v(
        tag: String?,
        msg: String,
        vararg args: Any?,
    ): Int {
        // Formatting runs before the flag check, so its cost is paid even while logging is
        // disabled; the d, i, w and e vararg overloads follow the same order.
        val m = StringUtils.format(msg, *args)
        return if (enabled) {
            android.util.Log.v(tag, m)
        } else {
            0
        }
    }

    @JvmStatic
    fun w(tag: String?, msg: String): Int =
        if (enabled) {
            android.util.Log.w(tag, msg)
        } else {
            0
        }

    /**
     * Splits messages longer than 4000 characters into 4000-character chunks; the chunks are not output.
     */
    @JvmStatic
    fun chunk(tag: String?, msg: String?) {
        if (msg == null || msg.length <= 4000) return
        // Runs one more pass than there are full chunks: 9000 characters give 9000/4000+1 = 3
        // passes over 0–4000, 4000–8000 and 8000–9000, while exactly 8000 also gives 3 passes, the
        // last being substring(8000), an empty string.
        repeat(msg.length / 4000 + 1) {
            val start = 4000 * it
            // The strict < sends the final pass to substring(start), so no end index past the
            // string's length is used.
            if (4000 * (it + 1) < msg.length) {
                msg.substring(start, 4000 * (it + 1))
            } else {
                msg.substring(start)
            }
        }
    }

    @JvmStatic
    fun v(tag: String?, msg: String): Int =
        if (enabled) {
            android.util.Log.v(tag, msg)
        } else {
            0
        }

    /**
     * Throwable-first overloads like this one take msg as nullable and hand the pair to Android in
     * its own message-then-throwable order.
     */
    @JvmStatic
    fun v(tag: String?, tr: Throwable, msg: String?): Int =
        if (enabled) {
            android.util.Log.v(tag, msg, tr)
        } else {
            0
        }

    @JvmStatic
    fun e(tag: String?, tr: Throwable, msg: String?): Int =
        if (enabled) {
            android.util.Log.e(tag, msg, tr)
        } else {
            0
        }

    @JvmStatic
    fun d(tag: String?, tr: Throwable, msg: String?): Int =
        if (enabled) {
            android.util.Log.d(tag, msg, tr)
        } else {
            0
        }

    @JvmStatic
    fun i(tag: String?, tr: Throwable, msg: String?): Int =
        if (enabled) {
            android.util.Log.i(tag, msg, tr)
        } else {
            0
        }

    @JvmStatic
    fun i(tag: String?, msg: String): Int =
        if (enabled) {
            android.util.Log.i(tag, msg)
        } else {
            0
        }

    @JvmStatic
    fun e(
        tag: String?,
        msg: String,
        vararg args: Any?,
    ): Int {
        val m = StringUtils.format(msg, *args)
        return if (enabled) {
            android.util.Log.e(tag, m)
        } else {
            0
        }
    }

    /**
     * Builds a description of [intent]; the description is not output.
     */
    @JvmStatic
    fun logIntent(
        tag: String?,
        msg: String,
        intent: Intent,
    ) {
        describeIntent(intent)
    }

    @JvmStatic
    fun e(tag: String?, msg: String): Int =
        if (enabled) {
            android.util.Log.e(tag, msg)
        } else {
            0
        }

    /**
     * The decoded URI reads n/a when the intent has no data, and shows the raw data string after
     * an UnsupportedEncodingException label if decoding throws that exception; a malformed percent
     * escape throws IllegalArgumentException, which is not caught here. Categories and extras
     * print n/a when null, and flags show as 0x plus eight uppercase hex digits, so 268435456
     * prints 0x10000000.
     */
    @JvmStatic
    private fun describeIntent(intent: Intent): String =
        """
            Intent
                action: ${intent.action}
                uri: ${intent.dataString}
                decodedUri: ${
            try {
                if (intent.dataString == null) "n/a" else URLDecoder.decode(intent.dataString, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                "UnsupportedEncodingException: " + intent.dataString
            }
        }
                categories: ${intent.categories?.toString() ?: "n/a"}
                flags: ${"0x%08X".format(intent.flags)}
                extras: ${intent.extras?.toString() ?: "n/a"}
        """.trimIndent()

    @JvmStatic
    fun w(tag: String?, msg: String, vararg args: Any?): Int {
        val m = StringUtils.format(msg, *args)
        return if (enabled) {
            android.util.Log.w(tag, m)
        } else {
            0
        }
    }

    @JvmStatic
    fun i(tag: String?, msg: String, vararg args: Any?): Int {
        val m = StringUtils.format(msg, *args)
        return if (enabled) {
            android.util.Log.i(tag, m)
        } else {
            0
        }
    }

    /**
     * Null gives an empty string; otherwise the Android stack-trace text is cut to at most 4000
     * characters, so a 6500-character trace keeps its first 4000 and a shorter one is returned
     * whole.
     */
    @JvmStatic
    fun getStackTraceString(t: Throwable?): String {
        if (t == null) return ""
        val str = android.util.Log.getStackTraceString(t)
        return str.substring(0, str.length.coerceAtMost(4000))
    }

    @JvmStatic
    fun e(
        tag: String?,
        tr: Throwable,
        msg: String,
        vararg args: Any?,
    ): Int {
        val m = StringUtils.format(msg, *args)
        return if (enabled) {
            android.util.Log.e(tag, m, tr)
        } else {
            0
        }
    }

    @JvmStatic
    fun logException(
        tag: String?,
        exc: Exception,
    ) {
        // Spreading an empty array selects the vararg overload, so the text still goes through
        // StringUtils.format. A null message prints as "null".
        e(tag, exc, "Exception msg: ${exc.message}", *emptyArray<Any?>())
    }

    @JvmStatic
    fun d(tag: String?, msg: String): Int =
        if (enabled) {
            android.util.Log.d(tag, msg)
        } else {
            0
        }

    @JvmStatic
    fun d(
        tag: String?,
        msg: String,
        vararg args: Any?,
    ): Int {
        val m = StringUtils.format(msg, *args)
        return if (enabled) {
            android.util.Log.d(tag, m)
        } else {
            0
        }
    }

    @JvmStatic
    fun w(tag: String?, tr: Throwable, msg: String?): Int =
        if (enabled) {
            android.util.Log.w(tag, msg, tr)
        } else {
            0
        }

    /*
     * The same calls under the other names the SDK's files use: debug-level, info, warning and
     * error logging, each formatting its message with its arguments as the calls above do.
     */

    @JvmStatic
    fun isLoggable(): Boolean = enabled

    /**
     * isEnabled, isLoggable and isDebugEnabled all return the same flag, so none of them depends
     * on a log level.
     */
    @JvmStatic
    fun isDebugEnabled(): Boolean = enabled

    /**
     * This alias and the others down to write all log at debug level through the formatting d
     * overload.
     */
    @JvmStatic
    fun debug(tag: String?, msg: String, vararg args: Any?): Int = d(tag, msg, *args)

    @JvmStatic
    fun getMetric(tag: String?, msg: String, vararg args: Any?): Int = d(tag, msg, *args)

    @JvmStatic
    fun logf(tag: String?, msg: String, vararg args: Any?): Int = d(tag, msg, *args)

    @JvmStatic
    fun logFormatted(tag: String?, msg: String, vararg args: Any?): Int = d(tag, msg, *args)

    @JvmStatic
    fun debugFormat(tag: String?, msg: String, vararg args: Any?): Int = d(tag, msg, *args)

    @JvmStatic
    fun debugf(tag: String?, msg: String, vararg args: Any?): Int = d(tag, msg, *args)

    @JvmStatic
    fun dFormat(tag: String?, msg: String, vararg args: Any?): Int = d(tag, msg, *args)

    @JvmStatic
    fun debugValue(tag: String?, msg: String, vararg args: Any?): Int = d(tag, msg, *args)

    @JvmStatic
    fun write(tag: String?, msg: String, vararg args: Any?): Int = d(tag, msg, *args)

    /**
     * Delegates to logIntent, so it writes nothing to the log and returns Unit instead of a count.
     */
    @JvmStatic
    fun putMetric(tag: String?, msg: String, intent: Intent) = logIntent(tag, msg, intent)

    @JvmStatic
    fun putMetric(tag: String?, msg: String, vararg args: Any?): Int = d(tag, msg, *args)

    /**
     * This putMetric overload, which takes a throwable, logs at error level rather than debug.
     */
    @JvmStatic
    fun putMetric(tag: String?, tr: Throwable, msg: String, vararg args: Any?): Int = e(tag, tr, msg, *args)

    /**
     * Formats here, then calls the single-message v, which Kotlin picks over the vararg one, so
     * the text is formatted once, as with verbose.
     */
    @JvmStatic
    fun set(tag: String?, msg: String, vararg args: Any?): Int = v(tag, StringUtils.format(msg, *args))

    @JvmStatic
    fun verbose(tag: String?, msg: String, vararg args: Any?): Int = v(tag, msg, *args)

    @JvmStatic
    fun info(tag: String?, msg: String, vararg args: Any?): Int = i(tag, msg, *args)

    @JvmStatic
    fun info(tag: String?, tr: Throwable, msg: String?): Int = i(tag, tr, msg)

    @JvmStatic
    fun infoFormat(tag: String?, msg: String, vararg args: Any?): Int = i(tag, msg, *args)

    @JvmStatic
    fun infof(tag: String?, msg: String, vararg args: Any?): Int = i(tag, msg, *args)

    /**
     * Calls android.util.Log.i directly because no i overload takes both a throwable and format
     * arguments; it checks the flag itself.
     */
    @JvmStatic
    fun infof(tag: String?, tr: Throwable, msg: String, vararg args: Any?): Int =
        if (enabled) android.util.Log.i(tag, StringUtils.format(msg, *args), tr) else 0

    /**
     * Logs at info level, with msg passed through unformatted.
     */
    @JvmStatic
    fun CompositeMetrics(tag: String?, msg: String): Int = i(tag, msg)

    @JvmStatic
    fun warn(tag: String?, msg: String, vararg args: Any?): Int = w(tag, msg, *args)

    @JvmStatic
    fun warn(tag: String?, tr: Throwable, msg: String): Int = w(tag, tr, msg)

    @JvmStatic
    fun error(tag: String?, msg: String, vararg args: Any?): Int = e(tag, msg, *args)

    @JvmStatic
    fun error(tag: String?, tr: Throwable, msg: String, vararg args: Any?): Int = e(tag, tr, msg, *args)

    /**
     * Logs at error level with formatting, the same as error.
     */
    @JvmStatic
    fun diff(tag: String?, msg: String, vararg args: Any?): Int = e(tag, msg, *args)

    @JvmStatic
    fun errorMessage(tag: String?, msg: String): Int = e(tag, msg)

    @JvmStatic
    fun errorValue(tag: String?, msg: String, vararg args: Any?): Int = e(tag, msg, *args)

    @JvmStatic
    fun f(tag: String?, msg: String): Int = e(tag, msg)

    @JvmStatic
    fun log(tag: String?, msg: String): Int = d(tag, msg)

    /**
     * With a throwable, this log name goes to error level, while the two-argument log above goes
     * to debug.
     */
    @JvmStatic
    fun log(tag: String?, msg: String, tr: Throwable): Int = e(tag, tr, msg)

    /**
     * This method and the next three take the message before the throwable and reorder them for
     * e's throwable-first signature.
     */
    @JvmStatic
    fun critical(tag: String?, msg: String, tr: Throwable): Int = e(tag, tr, msg)

    @JvmStatic
    fun errorWithArgs(tag: String?, msg: String, tr: Throwable): Int = e(tag, tr, msg)

    @JvmStatic
    fun writeWithError(tag: String?, msg: String, tr: Throwable): Int = e(tag, tr, msg)

    @JvmStatic
    fun exception(tag: String?, msg: String, tr: Throwable): Int = e(tag, tr, msg)

    @JvmStatic
    fun exception(tag: String?, tr: Throwable, msg: String): Int = e(tag, tr, msg)

    @JvmStatic
    fun errorFormat(tag: String?, tr: Throwable, msg: String, vararg args: Any?): Int = e(tag, tr, msg, *args)

    /**
     * Takes no format arguments, so it resolves to the plain e overload and msg is never
     * formatted.
     */
    @JvmStatic
    fun eFormat(tag: String?, tr: Throwable, msg: String): Int = e(tag, tr, msg)

    @JvmStatic
    fun errorWithThrowable(tag: String?, tr: Throwable, msg: String?): Int = e(tag, tr, msg)

    @JvmStatic
    fun errorWithCause(tag: String?, tr: Throwable, msg: String): Int = e(tag, tr, msg)

    @JvmStatic
    fun writeFormatted(tag: String?, tr: Throwable, msg: String): Int = e(tag, tr, msg)

    /**
     * Unlike the single-argument logException, this one returns the count and logs msg as given,
     * with no "Exception msg:" prefix and no formatting.
     */
    @JvmStatic
    fun logException(tag: String?, tr: Throwable, msg: String): Int = e(tag, tr, msg)

    /**
     * Shares the name set with the verbose alias above, but returns the trimmed stack-trace text
     * instead of logging.
     */
    @JvmStatic
    fun set(t: Throwable?): String = getStackTraceString(t)

    @JvmStatic
    fun stackTraceString(t: Throwable?): String = getStackTraceString(t)

    @JvmStatic
    fun stackTraceOf(t: Throwable?): String = getStackTraceString(t)
}

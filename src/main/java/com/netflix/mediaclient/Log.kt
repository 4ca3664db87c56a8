package com.netflix.mediaclient

import android.annotation.SuppressLint
import android.content.Intent
import com.netflix.mediaclient.util.TextFormatter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Every method calls android.util.Log directly, which this suppression permits.
 */
@SuppressLint("AndroidLogUsage")
object Log {
    /**
     * Starts enabled. disable() is the only writer, so once it is called logging stays off for the
     * process.
     */
    private var enabled = true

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
        val m = TextFormatter.format(msg, *args)
        // Returns android.util.Log's result, or 0 when logging is disabled. The same rule holds
        // for every level below.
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
        // Null messages and messages of 4000 characters or fewer produce no chunks.
        if (msg == null || msg.length <= 4000) return
        // length / 4000 + 1 pieces. For example, 9000 characters give 0–4000, 4000–8000 and
        // 8000–9000. Exactly 8000 gives a third, empty chunk.
        repeat(msg.length / 4000 + 1) {
            val start = 4000 * it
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
        val m = TextFormatter.format(msg, *args)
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
     * decodedUri is "n/a" without data, otherwise the data string URL-decoded as UTF-8. Flags
     * print as eight hex digits, for example 0x10000000, and null categories or extras print
     * "n/a".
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
        val m = TextFormatter.format(msg, *args)
        return if (enabled) {
            android.util.Log.w(tag, m)
        } else {
            0
        }
    }

    @JvmStatic
    fun i(tag: String?, msg: String, vararg args: Any?): Int {
        val m = TextFormatter.format(msg, *args)
        return if (enabled) {
            android.util.Log.i(tag, m)
        } else {
            0
        }
    }

    @JvmStatic
    fun getStackTraceString(t: Throwable?): String {
        if (t == null) return ""
        val str = android.util.Log.getStackTraceString(t)
        // Caps the trace at the same 4000-character limit as chunk. A null throwable gives "".
        return str.substring(0, str.length.coerceAtMost(4000))
    }

    @JvmStatic
    fun e(
        tag: String?,
        tr: Throwable,
        msg: String,
        vararg args: Any?,
    ): Int {
        val m = TextFormatter.format(msg, *args)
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
        // TextFormatter. A null message prints as "null".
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
        val m = TextFormatter.format(msg, *args)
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
}

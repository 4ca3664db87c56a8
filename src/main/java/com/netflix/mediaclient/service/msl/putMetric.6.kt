/*
 * Wraps a Runnable in a CompositeMetrics subclass and keeps a shared character table and long key
 * that initCharTable writes.
 */
package com.netflix.mediaclient.service.msl

import com.netflix.mediaclient.service.deviceauth.e.hashCode
import java.nio.ByteBuffer

class putMetric(private val task: Runnable) : com.netflix.mediaclient.service.CompositeMetrics(), hashCode, set {

    companion object {
        /**
         * Stays null until initCharTable runs, and is shared by every instance through the
         * companion.
         */
        private var charTable: CharArray? = null
        private var decodeKey: Long = 0L

        // Loads the packed character table and its decoding key.
        @JvmStatic
        internal fun initCharTable() {
            val chars = CharArray(2630)
            // asCharBuffer builds each char from two bytes in big-endian order, the ByteBuffer
            // default.
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 2630)
            charTable = chars
            decodeKey = -4082481980081171047L
        }
    }
}

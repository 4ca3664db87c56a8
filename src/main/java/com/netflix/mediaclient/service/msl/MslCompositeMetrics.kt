/*
 * Declares a CompositeMetrics subclass that also serves as DeviceAuthCallback and MslHandler,
 * holding a Runnable, with a companion object whose static character table and key are set
 * together by initStringTable.
 */
package com.netflix.mediaclient.service.msl

import com.netflix.mediaclient.service.CompositeMetrics
import com.netflix.mediaclient.service.deviceauth.callback.DeviceAuthCallback
import java.nio.ByteBuffer

class MslCompositeMetrics(
    private val action: Runnable
) : CompositeMetrics(), DeviceAuthCallback, MslHandler {

    companion object {
        /**
         * Shared by all instances; stays null until initStringTable runs.
         */
        private var stringTable: CharArray? = null

        /**
         * Stays zero until initStringTable assigns it after the table.
         */
        private var stringKey: Long = 0L

        // Loads the encoded character table and the key used to decode it.
        @JvmStatic
        fun initStringTable() {
            val chars = CharArray(2630)
            ByteBuffer.wrap(""
                .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 2630)
            stringTable = chars
            stringKey = -4082481980081171047L
        }
    }
}

/*
 * Builds a unique session key from the prefix, a dash and a random UUID.
 */
package com.netflix.mediaclient.ui

import java.util.UUID

object NetflixActivitySessionKeyGenerator {

    @JvmStatic
    fun generate(prefix: String): String {
        return prefix + "-" + UUID.randomUUID().toString()
    }
}

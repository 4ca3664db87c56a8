package com.netflix.mediaclient.ui

import com.netflix.games.internal.Platform

object NetflixActivitySessionKeyGenerator {

    @JvmStatic
    fun generate(prefix: String): String {
        // Example: prefix "login" gives "login-" followed by the generated id.
        return prefix + "-" + Platform.generateId()
    }
}

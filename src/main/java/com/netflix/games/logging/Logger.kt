package com.netflix.games.logging

/**
 * Where the SDK's clients write what they were asked and what they answered.
 */
fun interface Logger {
    fun log(tag: String, message: String)
}

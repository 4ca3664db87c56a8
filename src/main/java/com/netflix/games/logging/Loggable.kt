package com.netflix.games.logging

/**
 * A client that logs through [logger] under its [logTag].
 */
interface Loggable {
    val logger: Logger
    val logTag: String
}

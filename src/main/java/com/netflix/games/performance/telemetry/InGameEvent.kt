package com.netflix.games.performance.telemetry

/**
 * An event the game logs through telemetry (missing from the first commit): the client-logging
 * event name it is sent under; a subclass's fields are the event's data.
 */
abstract class InGameEvent(val name: String)

/** An event named by the game, with its data as the game's JSON. */
class Custom(name: String, val data: String) : InGameEvent(name)

/*
 * Telemetry event for a completed progress checkpoint, with number, name, type and optional
 * description.
 */
package com.netflix.games.performance.telemetry

class ProgressCheckpointComplete(
    val checkpointNumber: Double,
    val checkpointName: String,
    val checkpointType: String,
    val checkpointDesc: String = "",
) : InGameEvent("game.inGame.ProgressCheckpointComplete")

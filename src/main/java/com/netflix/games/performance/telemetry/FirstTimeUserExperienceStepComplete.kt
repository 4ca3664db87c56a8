/*
 * Telemetry event for a completed first-time-user-experience step, carrying its number, name and
 * optional description.
 */
package com.netflix.games.performance.telemetry

class FirstTimeUserExperienceStepComplete(
    val stepNumber: Double,
    val stepName: String,
    val stepDesc: String = "",
) : InGameEvent("game.inGame.FTUEStepComplete")

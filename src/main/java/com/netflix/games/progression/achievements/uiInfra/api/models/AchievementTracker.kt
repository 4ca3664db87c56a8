/*
 * Records whether achievements are available, starting as UNKNOWN. Once the state is AVAILABLE it
 * never changes again, while NOT_AVAILABLE can still be upgraded.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

class AchievementTracker {
    private var availability: Availability = Availability.UNKNOWN

    enum class Availability {
        UNKNOWN,
        NOT_AVAILABLE,
        AVAILABLE,
    }

    // Unknown at startup, then do not allow to be set to Unknown again.
    fun updateAvailability(isAvailable: Boolean) {
        // A false report after availability was seen is ignored, but NOT_AVAILABLE followed by
        // true becomes AVAILABLE.
        if (availability == Availability.AVAILABLE) return
        availability = if (!isAvailable) {
            Availability.NOT_AVAILABLE
        } else {
            Availability.AVAILABLE
        }
    }

    /**
     * Returns true before any update has been made.
     */
    fun isUnknownOrAvailable(): Boolean = availability == Availability.UNKNOWN ||
        availability == Availability.AVAILABLE

    fun isAvailable(): Boolean = availability == Availability.AVAILABLE

    fun isUnknown(): Boolean = availability == Availability.UNKNOWN

    fun markAvailable() {
        if (availability != Availability.AVAILABLE) {
            availability = Availability.AVAILABLE
        }
    }
}

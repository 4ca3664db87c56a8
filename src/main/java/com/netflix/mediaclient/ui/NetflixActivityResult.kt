package com.netflix.mediaclient.ui

import com.netflix.games.player.access.ParentalGateResult

/** How a NetflixActivity's UI flow ended, handed to whoever waits on its session key. */
sealed class NetflixActivityResult {
    /** The flow ended normally. */
    object EndUiFlow : NetflixActivityResult()

    /** The activity ended without setting a result. */
    object EndWithMissingResult : NetflixActivityResult()

    /** The parental gate ended, passed or failed. */
    data class EndParentalGate(val result: ParentalGateResult) : NetflixActivityResult()
}

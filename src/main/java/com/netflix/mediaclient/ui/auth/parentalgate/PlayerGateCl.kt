/*
 * Declares the logging contract for the player gate: one call records a birthdate submission with
 * its attempt count, and a start and end pair brackets a navigation level for a view at a gate
 * location.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.fragment.app.FragmentActivity
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

interface PlayerGateCl {

    fun logSubmitBirthdate(
        isSuccess: Boolean,
        location: PlayerGateLocation?,
        attempts: Int
    )

    fun startNavigationLevel(
        activity: FragmentActivity?,
        view: AppView?,
        location: PlayerGateLocation?
    )

    /**
     * isCancelNavigationLevelSession defaults to false, so implementations receive false when a
     * caller leaves it out.
     */
    fun endNavigationLevel(
        activity: FragmentActivity?,
        view: AppView?,
        reason: RenderCompletionReason,
        isCancelNavigationLevelSession: Boolean = false
    )
}

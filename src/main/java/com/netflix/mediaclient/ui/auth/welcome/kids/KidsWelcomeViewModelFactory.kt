/*
 * Creates KidsWelcomeViewModel through the saved-state factory and wires it to a
 * WelcomeRepositoryImpl built from the platform's GameFeaturesAgent.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.welcome.WelcomeRepositoryImpl

class KidsWelcomeViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The agent is fetched on every create call; if the platform, registry or agent is null,
        // the cast to the non-null type throws.
        val gameFeaturesAgent =
            NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry()
                ?.getAgent("GameFeaturesAgent") as GameFeaturesAgent
        return when {
            modelClass.isAssignableFrom(KidsWelcomeViewModel::class.java) -> {
                // The saved state handle is not passed on; the view model only gets the agent's
                // latest diff.
                KidsWelcomeViewModel(WelcomeRepositoryImpl(gameFeaturesAgent.getLatestDiffAndReset())) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}

/*
 * Builds a SocialViewModel from the repository and AppView given at construction, so a
 * ViewModelProvider can create it. Requests for any other class are rejected.
 */
package com.netflix.games.social.ui.players

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

/**
 * ViewModel factory
 */
class MetricsViewModelFactory(
    private val socialRepo: SocialRepo,
    private val appView: AppView
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so a request for ViewModel itself still gets a
        // SocialViewModel.
        if (modelClass.isAssignableFrom(SocialViewModel::class.java)) {
            return SocialViewModel(socialRepo, appView) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

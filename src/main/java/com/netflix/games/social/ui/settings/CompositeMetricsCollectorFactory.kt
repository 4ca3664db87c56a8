/*
 * Creates an OnlineVisibilityViewModel for the ViewModelProvider, passing on the repo and view
 * given to the factory. Any other requested class throws IllegalArgumentException.
 */
package com.netflix.games.social.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialUiAgent as SocialRepo

class CompositeMetricsCollectorFactory(
    private val repo: SocialRepo,
    private val view: AppView,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype of OnlineVisibilityViewModel, so
        // a request for a base class gets this view model too.
        if (modelClass.isAssignableFrom(OnlineVisibilityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OnlineVisibilityViewModel(
                repo,
                view = view,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

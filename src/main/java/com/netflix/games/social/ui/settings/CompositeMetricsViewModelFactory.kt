/*
 * Creates a CompositeMetricsViewModel from the repo and view held by the factory, leaving its
 * logger at the default. Any other requested class throws IllegalArgumentException.
 */
package com.netflix.games.social.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

class CompositeMetricsViewModelFactory(
    private val repo: SocialRepo,
    private val view: AppView,
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for a supertype also matches here.
        if (modelClass.isAssignableFrom(CompositeMetricsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CompositeMetricsViewModel(repo, view) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

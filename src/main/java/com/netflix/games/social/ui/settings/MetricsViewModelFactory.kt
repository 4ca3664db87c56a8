/*
 * Creates a MetricsViewModel from the WebViewParams given to the factory. Any other requested
 * class throws IllegalArgumentException.
 */
package com.netflix.games.social.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.social.ui.webview.WebViewParams

class MetricsViewModelFactory(
    private val webviewMetrics: WebViewParams,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MetricsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MetricsViewModel(
                webviewMetrics = webviewMetrics,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

/*
 * Turns every value it receives into an AppBackgrounded event posted with tryEmit on the view
 * model's event stream. The view model routes visibility through BackgroundVisibilityFilter, so
 * only false arrives here.
 */
package com.netflix.games.social.ui.d

import com.netflix.mediaclient.Log
import kotlinx.coroutines.flow.FlowCollector

internal class BackgroundResetCollector(
    private val viewModel: SocialWebViewViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        Log.d(
            SocialWebViewViewModel.getLogTag(),
            "App is in background - checking if webview should be reset"
        )
        viewModel.eventSink.tryEmit(SocialWebViewEvent.AppBackgrounded)
    }
}

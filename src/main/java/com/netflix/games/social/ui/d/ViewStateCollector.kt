/*
 * Maps each view state from the bridge onto a SocialWebViewEvent posted with tryEmit to the view
 * model's event stream. Loading posts nothing.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.webview.SocialViewState
import com.netflix.mediaclient.Log
import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateCollector(
    private val viewModel: SocialWebViewViewModel
) : FlowCollector<SocialViewState> {

    override suspend fun emit(value: SocialViewState) {
        Log.d(
            SocialWebViewViewModel.getLogTag(),
            "socialViewState: $value"
        )
        // Both timers are cancelled before ShowContent, so neither a spinner nor a timeout error
        // can follow the content.
        if (value == SocialViewState.Loaded) {
            viewModel.loadingTimerJob?.cancel()
            viewModel.spinnerJob?.cancel()
            viewModel.eventSink.tryEmit(SocialWebViewEvent.ShowContent)
        } else if (value == SocialViewState.Closed) {
            viewModel.eventSink.tryEmit(SocialWebViewEvent.Close)
        } else if (value == SocialViewState.Hidden) {
            viewModel.eventSink.tryEmit(SocialWebViewEvent.Hide)
        } else if (value == SocialViewState.Loading) {
            // nothing to do
        } else if (value is SocialViewState.Updated) {
            viewModel.eventSink.tryEmit(SocialWebViewEvent.Update(value.payload()))
        } else if (value is SocialViewState.Error) { // is error
            // The state's own code and source are passed through, and the same code also goes to
            // errorReporter.
            viewModel.eventSink.tryEmit(SocialWebViewEvent.Error(value.errorCode(), value.errorSource()))
            viewModel.errorReporter.reportError(value.errorCode())
        }
    }
}

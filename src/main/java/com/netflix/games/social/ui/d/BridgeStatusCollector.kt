/*
 * Reacts to each bridge status by driving the view model's shared timer jobs and queued load.
 * LOADING restarts the spinner timer, ERROR cancels both the spinner and loading timers, and READY
 * runs any load that loadView queued while the bridge was not ready. NONE and READY_FOR_INIT only
 * log.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.webview.SocialWebBridgeStatus
import com.netflix.mediaclient.Log
import kotlinx.coroutines.flow.FlowCollector

internal class BridgeStatusCollector(
    private val viewModel: SocialWebViewViewModel
) : FlowCollector<SocialWebBridgeStatus> {

    override suspend fun emit(value: SocialWebBridgeStatus) {
        Log.d(
            SocialWebViewViewModel.getLogTag(),
            "socialWebBridgeStatus: $value"
        )
        when (value) {
            SocialWebBridgeStatus.NONE -> {
                // Do nothing
            }

            SocialWebBridgeStatus.READY_FOR_INIT -> {
                // Do nothing
                Log.d(
                    SocialWebViewViewModel.getLogTag(),
                    "socialWebBridgeStatus: READY_FOR_INIT do nothing"
                )
            }

            SocialWebBridgeStatus.LOADING -> {
                // show spinner if loading for more than 2 seconds
                Log.d(
                    SocialWebViewViewModel.getLogTag(),
                    "socialWebBridgeStatus: LOADING -- setSpinnerTimer"
                )
                // Restarting cancels the earlier spinner job. If LOADING arrives 1 s after
                // loadView, ShowSpinner moves from 2 s to 3 s.
                viewModel.startSpinnerTimer()
            }

            SocialWebBridgeStatus.ERROR -> {
                // Cancel the loading timer and spinner job if it's still around
                Log.d(
                    SocialWebViewViewModel.getLogTag(),
                    "socialWebBridgeStatus: ERROR -- cancel loading jobs"
                )
                // No error event is posted here. Cancelling only stops the timers from later
                // showing a spinner or reporting the timeout error.
                viewModel.loadingTimerJob?.cancel()
                viewModel.spinnerJob?.cancel()
            }

            SocialWebBridgeStatus.READY -> {
                // load the intended view after the bridge is ready
                Log.d(
                    SocialWebViewViewModel.getLogTag(),
                    "socialWebBridgeStatus: READY load pending action if any"
                )
                // performLoad clears pendingAction, so a repeated READY does not load the same
                // view twice. This call runs outside loadView's try/catch.
                viewModel.pendingAction?.invoke()
            }
        }
    }
}

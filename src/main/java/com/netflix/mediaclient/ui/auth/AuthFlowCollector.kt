package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.ui.auth.SdkAuthViewModel.AuthFlow
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel.Event
import kotlinx.coroutines.flow.FlowCollector

// Finishes with success once a true value arrives while one of the auth flows below is active.
internal class AuthFlowCollector<T>(
    private val viewModel: SdkAuthViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // With no saved flow, or any flow not listed here, values are ignored.
        when(viewModel.savedStateHandle.get<AuthFlow>("KEY_STATE_AUTH_FLOW")) {
            AuthFlow.WELCOME,
            is AuthFlow.LOGIN,
            is AuthFlow.REGISTER,
            is AuthFlow.SIGN_UP,
            is AuthFlow.WEB_BROWSER -> {
                // Each true value sends the event again unless finishing is suppressed; false
                // never does.
                if(!viewModel.finishSuppressed.get() && value) {
                    viewModel.sendEvent(Event.FinishWithSuccess)
                }
            }
            else -> {}
        }
    }
}

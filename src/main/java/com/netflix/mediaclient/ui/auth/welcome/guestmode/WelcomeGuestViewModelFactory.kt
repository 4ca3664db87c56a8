/*
 * Builds WelcomeGuestViewModel instances for the ViewModel provider, each with a new
 * SdkAuthRepository, and rejects any other requested class.
 */
package com.netflix.mediaclient.ui.auth.welcome.guestmode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.ui.auth.SdkAuthRepository

class WelcomeGuestViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(WelcomeGuestViewModel::class.java) -> {
                // The unchecked cast holds because the check above passed.
                WelcomeGuestViewModel(SdkAuthRepository()) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}

/*
 * Builds ProfilesGateViewModel on a new ProfilesGateRepositoryImpl for each request; any other
 * class throws IllegalArgumentException.
 */
package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfilesGateViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProfilesGateViewModel::class.java)) {
            // The check above guarantees T is ProfilesGateViewModel or a supertype, so the cast
            // holds.
            @Suppress("UNCHECKED_CAST")
            return ProfilesGateViewModel(ProfilesGateRepositoryImpl()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

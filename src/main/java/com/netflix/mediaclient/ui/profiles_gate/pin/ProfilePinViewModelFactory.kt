/*
 * Builds a ProfilePinViewModel for ViewModelProvider, giving each one a new ProfilePinRepository
 * and leaving its IO and Main dispatchers at their defaults.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfilePinViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProfilePinViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfilePinViewModel(
                    ProfilePinRepository()
            ) as T
        }
        // Any class that is not ProfilePinViewModel or one of its supertypes fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

/*
 * Creates SdkAuthViewModel with a new SdkAuthRepository and the framework-supplied
 * SavedStateHandle.
 */
package com.netflix.mediaclient.ui.auth

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class SdkAuthViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Passes when modelClass is SdkAuthViewModel or one of its supertypes; anything else
        // throws.
        if (!modelClass.isAssignableFrom(SdkAuthViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The cast holds because the check above makes T a supertype.
        return SdkAuthViewModel(
            SdkAuthRepository(), handle) as T
    }
}

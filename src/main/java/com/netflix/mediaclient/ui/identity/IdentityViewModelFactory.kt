package com.netflix.mediaclient.ui.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the identity screen's view model on the platform's repository (missing from the first
 * commit; written from IdentityFragment, which creates it with no arguments).
 */
internal class IdentityViewModelFactory(
    private val repository: IdentityRepository = IdentityRepositoryImpl(),
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(IdentityViewModel::class.java)) { "Unknown ViewModel class $modelClass" }
        return IdentityViewModel(repository) as T
    }
}

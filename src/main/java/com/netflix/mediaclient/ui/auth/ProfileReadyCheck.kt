/*
 * Suspends on the repository's profile-ready check and hands the answer to the callback.
 */
package com.netflix.mediaclient.ui.auth

internal suspend fun SdkAuthViewModel.checkProfileReadyToUse(
    onResult: (Boolean) -> Unit
) {
    onResult(repository.isProfileReadyToUse())
}

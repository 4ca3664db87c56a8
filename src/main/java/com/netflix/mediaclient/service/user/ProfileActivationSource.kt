package com.netflix.mediaclient.service.user

/**
 * Why a profile becomes the current one (missing from the first commit); UserManager activates it
 * at once for a switch or when the current one was deleted, and on a cold start only when the
 * profile has no PIN.
 */
@Suppress("EnumEntryName")
enum class ProfileActivationSource {
    switchProfile,
    restoreProfile,
    currentProfileDeleted,
}

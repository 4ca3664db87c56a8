package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/*
 * Whether a profile still has to choose its game handle (missing from the first commit; written
 * from the profile gate and the menu, which offer or force the handle flow).
 */

/** The profile has no game handle yet, so the screens offer to create one. */
fun UserProfile.shouldShowCreateHandle(): Boolean = fullHandle.isNullOrEmpty()

/** The profile has no handle and its handle configuration requires one before play. */
fun UserProfile.isHandleCreationForced(): Boolean =
    shouldShowCreateHandle() && handleConfiguration?.isHandleRequired == true

/** The handle check under the name the auto-handle agent (playeridentity's CompositeMetrics) calls. */
object ProfileHandleUtils {
    fun needsHandle(profile: UserProfile): Boolean = profile.shouldShowCreateHandle()
}

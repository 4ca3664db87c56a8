package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.AccessReason
import com.netflix.mediaclient.android.app.Status

/**
 * An access change the access service hands on (missing from the first commit): what to do, why,
 * a detail (such as the logout reason's metric) and the status behind it, if any.
 */
data class AccessEvent(
    val action: AccessAction,
    val reason: AccessReason,
    val detail: String?,
    val status: Status?,
)

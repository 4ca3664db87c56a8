/*
 * Maps platform presence to UI state, showing OFFLINE as Away.
 */
package com.netflix.games.social.ui.models

import com.netflix.games.social.PresenceStatus

fun PresenceStatus.toPresenceState(): PresenceState = when (this) {
    PresenceStatus.ONLINE -> PresenceState.Available
    PresenceStatus.OFFLINE -> PresenceState.Away
}

/*
 * Reads a per-action FetchState map, and both none checks return true for a null or empty map.
 */
package com.netflix.games.social.ui

import com.netflix.games.social.db.SocialAction
import kotlinx.collections.immutable.ImmutableMap as d_2

fun noneSuccess(map: d_2<SocialAction, FetchState<Unit>>?): Boolean {
    return map?.values?.any { it is FetchState.Success<*> } != true
}

fun stateOf(
    map: d_2<SocialAction, FetchState<Unit>>?,
    action: SocialAction,
): FetchState<Unit> {
    // A missing map or a missing action reads as Loading, not Idle.
    return map?.let { it[action] } ?: FetchState.Loading
}

fun noneIdle(map: d_2<SocialAction, FetchState<Unit>>?): Boolean {
    return map?.values?.any { it == FetchState.Idle } != true
}

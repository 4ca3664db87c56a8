/*
 * An achievement as the game sees it: name and lock state.
 */
package com.netflix.games.progression.achievements

data class Achievement(val name: String, val isLocked: Boolean)

package com.netflix.unity.api

/**
 * An SDK event as the game gets it: its name and its data (itself JSON, or none).
 */
data class NetflixEvent(val type: String, val data: String?)

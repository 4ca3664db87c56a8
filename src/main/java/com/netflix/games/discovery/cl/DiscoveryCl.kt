/*
 * Declares the analytics operations used by game discovery: presentation, selection and navigation
 * events, shared metadata, network error reports, session ids and resetting presented state.
 */
package com.netflix.games.discovery.cl

import com.netflix.cl.model.TrackingInfo

interface DiscoveryCl {
    fun presentBoxArtOnce(trackingInfo: TrackingInfo)
    fun reportNetworkError(debugMsg: String, cause: Throwable? = null)
    fun logSharedMetadata(trackingInfo: TrackingInfo, jsonMetadata: String)
    fun logBoxArtSelected(trackingInfo: TrackingInfo)
    fun newSessionId(): String
    fun clearPresented()
    fun logGameDetailsNavigation(trackingInfo: TrackingInfo)
}

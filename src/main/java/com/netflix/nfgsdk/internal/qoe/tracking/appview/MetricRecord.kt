/*
 * Pairs an AppView with a mutable start time and optional TrackingInfo; only the class itself may
 * reassign view and trackingInfo, and it never does.
 */
package com.netflix.nfgsdk.internal.qoe.tracking.appview

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo

class MetricRecord(view: AppView, startTime: Long = -1L, trackingInfo: TrackingInfo? = null) {
    var view: AppView = view
        private set
    // -1 marks a record without an active measurement
    var startTime = startTime
    var trackingInfo: TrackingInfo? = trackingInfo
        private set
    /**
     * Default construction gives an inactive record, and reset returns it to that state without
     * touching view or trackingInfo.
     */
    fun isActive(): Boolean {
        return startTime != -1L
    }

    fun reset() {
        startTime = -1L
    }
}

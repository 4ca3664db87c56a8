package com.netflix.depp.impl.pinot.tracking

import com.netflix.cl.model.TrackingInfo
import com.netflix.depp.impl.pinot.model.ServerElementEntityData

/**
 * Returns the tracking info for an app icon entity, or null when the entity has no game summary.
 */
public fun ServerElementEntityData.AppIcon.get(): TrackingInfo? {
    // Any missing link in the chain yields no tracking info. Only the summary is required; the
    // artwork is optional.
    val summary = entity.game?.details?.summary ?: return null
    val videoId = summary.videoId
    val unifiedEntityId = summary.unifiedEntityId
    // A missing request id becomes an empty string because MetricTrackingInfo needs a non-null
    // value.
    val requestId = trackingData.requestId.orEmpty()
    // The rank comes from the element itself, while row and trackId come from its trackingData.
    val rank = this.rank
    val row = trackingData.row
    val trackId = trackingData.trackId
    // The image key may be null even when a summary exists. It is then left out of the JSON.
    val imageKey = entity.game?.artwork?.boxshot?.image?.key
    return MetricTrackingInfo(videoId, unifiedEntityId, requestId, rank, row, trackId, imageKey)
}

/**
 * Returns the tracking info for a standard boxshot entity, or null when the entity has no video summary.
 */
public fun ServerElementEntityData.StandardBoxshot.get(): TrackingInfo? {
    // This uses the same summary and artwork path as BoxShot.get, so both types produce matching
    // tracking info for the same video.
    val summary = entity.video?.video?.reference?.summary ?: return null
    val videoId = summary.videoId
    val unifiedEntityId = summary.unifiedEntityId
    val requestId = trackingData.requestId.orEmpty()
    val rank = this.rank
    val row = trackingData.row
    val trackId = trackingData.trackId
    val imageKey = entity.video?.artwork?.boxshot?.image?.key
    return MetricTrackingInfo(videoId, unifiedEntityId, requestId, rank, row, trackId, imageKey)
}

/**
 * Returns the tracking info for a box shot entity, or null when the entity has no video summary.
 */
public fun ServerElementEntityData.BoxShot.get(): TrackingInfo? {
    val summary = entity.video?.video?.reference?.summary ?: return null
    val videoId = summary.videoId
    val unifiedEntityId = summary.unifiedEntityId
    val requestId = trackingData.requestId.orEmpty()
    val rank = this.rank
    val row = trackingData.row
    val trackId = trackingData.trackId
    val imageKey = entity.video?.artwork?.boxshot?.image?.key
    return MetricTrackingInfo(videoId, unifiedEntityId, requestId, rank, row, trackId, imageKey)
}

package com.netflix.depp.impl.pinot.tracking

import com.netflix.cl.model.TrackingInfo
import com.netflix.depp.impl.pinot.model.ServerElementEntityData

// The tracking of each of depp's entity treatments (ServerElementEntityData's trackingInfo), read
// off the menu page's entity: its game or video, the section's request, row and track, the
// entity's rank and its image key. An entity with no game or video has none.

internal fun ServerElementEntityData.AppIconEntityData.appIconTracking(): TrackingInfo? {
    val treatment = data.entity.pinotAppIconEntityTreatment ?: return null
    val game = treatment.unifiedEntity?.details ?: return null
    return MetricTrackingInfo(
        game.gameId, game.unifiedEntityId, sectionMetadata.requestId.orEmpty(), rank,
        sectionMetadata.row, sectionMetadata.trackingId, treatment.contextualArtwork?.metric?.metrics?.key
    )
}

internal fun ServerElementEntityData.BoxArtEntityData.boxArtTracking(): TrackingInfo? {
    val treatment = data.entity.pinotBoxShotEntityTreatment ?: return null
    val video = treatment.unifiedEntity?.movieOrShowEntity?.videoSummaryData ?: return null
    return MetricTrackingInfo(
        video.videoId, video.unifiedEntityId, sectionMetadata.requestId.orEmpty(), rank,
        sectionMetadata.row, sectionMetadata.trackingId, treatment.contextualArtwork?.verticalArtwork?.basicImage?.key
    )
}

internal fun ServerElementEntityData.StandardBoxArtEntityData.standardBoxArtTracking(): TrackingInfo? {
    val treatment = data.entity.pinotStandardBoxshotEntityTreatment ?: return null
    val video = treatment.unifiedEntity?.movieOrShowEntity?.videoSummaryData ?: return null
    return MetricTrackingInfo(
        video.videoId, video.unifiedEntityId, sectionMetadata.requestId.orEmpty(), rank,
        sectionMetadata.row, sectionMetadata.trackingId, treatment.contextualArtwork?.verticalArtwork?.basicImage?.key
    )
}

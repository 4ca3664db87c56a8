package com.netflix.mediaclient.ui.gdp

import android.view.View
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.mediaclient.util.ViewSpacing
import com.netflix.mediaclient.util.WindowInsetsHelper

/*
 * The calls GdpFragment makes in forms no file holds (in no file; each hands on to the class that does the work).
 */

/** The page's tracking info for a game in a row: its id, request, entity, position and row. */
internal fun GameTrackingInfo(
    id: Int,
    requestId: String,
    sharedMetadataUuid: String,
    indexInRail: Int,
    rowIndex: Int,
    parentRow: Int?,
    parentDataset: String?,
) = GameTrackingInfo(videoId = id, unifiedEntityId = sharedMetadataUuid, requestId = requestId, rank = indexInRail, row = rowIndex, trackId = parentRow, imageKey = parentDataset)

/** The page shown: its play or install action presented. */
internal fun DiscoveryClImpl.trackDetailsShown(trackingInfo: GameTrackingInfo, present: Boolean) =
    logPresentedLaunchOrInstall(trackingInfo, present)

/** Play tapped: the game launched, or its install page opened. */
internal fun DiscoveryClImpl.trackPlayClicked(trackingInfo: GameTrackingInfo, present: Boolean) =
    logSelectedLaunchOrInstall(trackingInfo, present)

/** Keeps the page's view clear of the system bars: the sides top, bottom, left, right, then the margin flags. */
internal fun WindowInsetsHelper.configure(
    view: View,
    top: Boolean,
    bottom: Boolean,
    left: Boolean,
    right: Boolean,
    topAsMargin: Boolean,
    bottomAsMargin: Boolean,
    sidesAsMargin: Boolean,
) = applyInsets(view, top, bottom, left, right, topAsMargin, bottomAsMargin, sidesAsMargin) {
    ViewSpacing(view.paddingTop, view.paddingBottom, view.paddingLeft, view.paddingRight, 0, 0, 0, 0)
}

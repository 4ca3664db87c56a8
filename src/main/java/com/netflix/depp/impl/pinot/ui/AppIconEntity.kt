/*
 * Draws an app icon entity through AppIconTreatment and reports a tap as a click event to the
 * supplied callbacks. Nothing is drawn when the entity has no game details. A null summary only
 * empties the title.
 */
package com.netflix.depp.impl.pinot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.UiCallbacks
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.components.AppIconTreatment
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.withTestTag

@Composable
@Suppress("LongParameterList")
public fun renderAppIcon(
    callbacks: UiCallbacks,
    data: ServerElementEntityData.AppIcon,
    modifier: Modifier = Modifier
) {
    val actions = data.entity
    val game = actions.game
    val videoSet = game?.details
    if (videoSet != null) {
        // For row 2 and rank 5 the tag is "PinotAppIconEntityTreatment_s:2_r:5".
        val newModifier = modifier.withTestTag("PinotAppIconEntityTreatment_s:${data.trackingData.row}_r:${data.rank}")
        val title = videoSet.summary?.title ?: ""
        val actionUrl = videoSet.icon?.image?.url
        // This is the name of the first summary tag, or null when there are no tags.
        val imageUrl = videoSet.summary?.tags?.firstOrNull()?.name
        val logoUrl = actions.game?.artwork?.boxshot?.image?.url
        // Arguments are positional, in the order title, actionUrl, logoUrl, imageUrl.
        AppIconTreatment(
            title,
            actionUrl,
            logoUrl,
            imageUrl,
            { onClickAppIcon(callbacks, data) },
            newModifier
        )
    }
}

private fun onClickAppIcon(
    callbacks: UiCallbacks,
    data: ServerElementEntityData.AppIcon
) {
    // The event carries the whole entity data, not just its ids.
    callbacks.onEvent(
        UiEvent(
            data,
            UiEvent.Type.Click
        )
    )
}

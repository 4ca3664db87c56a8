/*
 * Draws a standard boxshot entity through BoxshotTreatment and sends a click event with the entity
 * when tapped. The image comes from the entity's boxart, while the title comes from its video
 * summary. Nothing is drawn without an image URL.
 */
package com.netflix.depp.impl.pinot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.UiCallbacks
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.components.BoxshotTreatment
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.withTestTag

@Composable
@Suppress("LongParameterList")
public fun renderStandardBoxshot(
    callbacks: UiCallbacks,
    data: ServerElementEntityData.StandardBoxshot,
    modifier: Modifier = Modifier
) {
    val actions = data.entity
    val boxshotSet = actions.boxart
    val boxshot = boxshotSet?.artwork?.boxshot?.image

    val imageUrl = boxshot?.url
    if (imageUrl != null) {
        // For row 4 and rank 0 the tag is "PinotStandardBoxshotEntityTreatment:4_r:0".
        val newModifier = modifier.withTestTag(
            "PinotStandardBoxshotEntityTreatment:${data.trackingData.row}_r:${data.rank}"
        )

        // A missing video or summary gives an empty title but still draws the image.
        val title = actions.video?.video?.reference?.summary?.title ?: ""

        BoxshotTreatment(
            title,
            imageUrl,
            { onClickStandardBoxshot(callbacks, data) },
            newModifier
        )
    }
}

private fun onClickStandardBoxshot(
    callbacks: UiCallbacks,
    data: ServerElementEntityData.StandardBoxshot
) {
    // Same click event shape as the other entity types.
    callbacks.onEvent(
        UiEvent(
            data,
            UiEvent.Type.Click
        )
    )
}

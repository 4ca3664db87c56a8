/*
 * Draws a box shot entity through BoxshotTreatment and sends a click event carrying the entity
 * when it is tapped.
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
fun renderBoxShot(
    callbacks: UiCallbacks,
    data: ServerElementEntityData.BoxShot,
    modifier: Modifier = Modifier
) {
    val actions = data.entity
    // With no boxshot image URL the function returns before drawing anything.
    val actionUrl = actions.video?.artwork?.boxshot?.image?.url
        ?: return
    val title = actions.video?.video?.reference?.summary?.title ?: ""

    // For row 1 and rank 3 the test tag is "PinotBoxShotEntityTreatment:1_r:3".
    BoxshotTreatment(
        title,
        actionUrl,
        { onClickBoxShot(callbacks, data) },
        modifier.withTestTag("PinotBoxShotEntityTreatment:${data.trackingData.row}_r:${data.rank}")
    )
}

private fun onClickBoxShot(
    callbacks: UiCallbacks,
    data: ServerElementEntityData.BoxShot
) {
    callbacks.onEvent(
        UiEvent(
            data,
            UiEvent.Type.Click
        )
    )
}

/*
 * Renders server-driven entities by casting the generic ElementData to ServerElementEntityData and
 * dispatching on its subtype to the app icon, box shot or standard boxshot composable. Both list
 * rendering and single-item Content go through the same cast, so passing any other ElementData
 * type fails with a ClassCastException.
 */
package com.netflix.depp.impl.pinot.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.ElementData
import com.netflix.depp.api.ElementRenderer
import com.netflix.depp.api.RenderContext
import com.netflix.depp.api.UiCallbacks
import com.netflix.depp.impl.pinot.model.ServerElementEntityData

class ServerElementView : ElementRenderer {

    /**
     * Casts, then hands off to the ElementRenderer default implementation of renderItems.
     */
    override fun renderItems(
        context: RenderContext,
        callbacks: UiCallbacks,
        data: ElementData,
        scope: LazyListScope,
        modifier: Modifier
    ) = super.renderItems(context, callbacks, data as ServerElementEntityData, scope, modifier)

    @Composable
    override fun Content(
        context: RenderContext,
        callbacks: UiCallbacks,
        data: ElementData,
        modifier: Modifier
    ) {
        renderData(
            context = context,
            callbacks = callbacks,
            data = data as ServerElementEntityData,
            modifier = modifier
        )
    }

    @Composable
    private fun renderData(
        context: RenderContext,
        callbacks: UiCallbacks,
        data: ServerElementEntityData,
        modifier: Modifier
    ) {
        // Any subtype not listed here matches no branch and renders nothing.
        when (data) {
            is ServerElementEntityData.AppIcon -> renderAppIcon(callbacks, data, modifier)
            is ServerElementEntityData.BoxShot -> renderBoxShot(callbacks, data, modifier)
            is ServerElementEntityData.StandardBoxshot -> renderStandardBoxshot(callbacks, data, modifier)
        }
    }
}

package com.netflix.depp.api

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo.api.Fragment.Data as m_2

/**
 * Renders elements of type [T] using a [RendererContext].
 */
public interface Renderer<U : m_2, in T : Element<U>> {

    /**
     * Adds [element] to [scope] as a lazy item, keyed by the element and typed by its class name.
     */
    public fun renderItem(
        host: RenderHost,
        context: RendererContext,
        element: T,
        scope: LazyListScope,
        modifier: Modifier,
    ): RenderResult {
        // simpleName is null for anonymous classes, so such elements all share a null content
        // type.
        scope.item(element, element::class.simpleName) {
            Render(host, context, element, modifier)
        }
        // Always reports Handled, and an override must return NotHandled itself.
        return RenderResult.Handled
    }

    @Composable
    public fun Render(
        host: RenderHost,
        context: RendererContext,
        element: T,
        modifier: Modifier,
    )

}

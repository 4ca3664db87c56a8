package com.netflix.depp.impl

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo.api.m_2
import com.netflix.depp.api.FragmentRouter
import com.netflix.depp.api.ItemsResult
import com.netflix.depp.api.RenderContext
import com.netflix.depp.api.RendererResolver
import com.netflix.depp.api.ServerElement
import com.netflix.depp.impl.lazylist.LazyElementList
import com.netflix.depp.impl.pinot.FallbackFragment

/**
 * Routes elements to the renderer that [metric] resolves for them, and falls back to a default
 * rendering when no renderer is found.
 */
class ElementRouter(private val metric: RendererResolver) :
    FragmentRouter {

    /**
     * Renders [element] with the default [Modifier]. This is equivalent to calling [render].
     * @param element the element to render, may be null
     */
    @Composable
    override fun <T : m_2> renderItem(
        metrics: RenderContext,
        element: ServerElement<T>?
    ) {
        // Passing the bare Modifier companion means no caller sizing or padding reaches the
        // element.
        render(metrics, element, Modifier)
    }

    /**
     * Renders [element] through its resolved renderer, or through the fallback when none is resolved.
     * Nothing is rendered for a null element.
     * @param element the element to render, may be null
     * @param modifier [Modifier] for modifying composable container
     */
    @Composable
    override fun <T : m_2> render(
        metrics: RenderContext,
        element: ServerElement<T>?,
        modifier: Modifier
    ) {
        // A null element renders nothing at all, not even the fallback.
        if (element == null) return
        // This router is passed along so the renderer can send nested elements back through it.
        // The fallback runs whenever the chain yields null, including when no renderer resolves.
        metric.resolve<T, ServerElement<T>>(
            element
        )?.renderFragment(
            this,
            metrics,
            element,
            modifier
        ) ?: FallbackFragment(metrics, element.fragment())
    }

    /**
     * Adds [element] to [scope], through its resolved renderer or else as a single item.
     * @param element the element to add, may be null
     * @param scope [LazyListScope] the items are added to
     */
    override fun <T : m_2> addItems(
        metrics: RenderContext,
        scope: LazyListScope,
        element: ServerElement<T>?
    ): ItemsResult = if (element == null) {
        // A null element adds no items.
        ItemsResult.Default
    } else {
        // When the chain yields null, the element becomes one item with a fixed content type, so
        // Compose can reuse these items. That item renders through renderItem, and this path
        // always reports Default.
        metric.resolve<T, ServerElement<T>>(
            element
        )?.addFragmentItems(
            this,
            metrics,
            element,
            scope,
            Modifier
        ) ?: scope.item(
            contentType = "PinotFragmentRouter"
        ) { renderItem(metrics, element) }
            .let { ItemsResult.Default }
    }

    /**
     * Renders [element] as a lazy list.
     * @param tabState [LazyListState] of the rendered list
     */
    @Composable
    override fun <T : m_2> renderList(
        metrics: RenderContext,
        element: ServerElement<T>,
        tabState: LazyListState
    ) {
        LazyElementList(metrics, element, tabState)
    }
}

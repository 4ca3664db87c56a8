/*
 * Lays out a server page's sections in a Compose lazy list. PageList and the private unpadded
 * variant each create their own LazyColumn, fill it through addPageItems and pass the same list
 * state to the host for observation. addToList instead appends the sections into a list scope
 * owned by the caller. Every path goes through addPage, which hands each section to the host and
 * reports whether rendering stopped. In the LazyColumn paths a stopped result adds a page footer
 * from the component registry, while addToList returns the result to its caller.
 */
package com.netflix.depp.impl.pinot.page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.ElementContext
import com.netflix.depp.api.ElementData
import com.netflix.depp.api.ElementHost
import com.netflix.depp.api.ElementRenderer
import com.netflix.depp.api.RenderResult
import com.netflix.depp.impl.ComponentRegistry
import com.netflix.depp.impl.pinot.model.ServerElementPageData

/**
 * Pinot implementation for the element composable renderer.
 */
public class PageDataRenderer : ElementRenderer {
    @Composable
    public fun PageList(
        host: ElementHost,
        context: ElementContext,
        data: ServerElementPageData,
        paddingValues: PaddingValues,
        modifier: Modifier = Modifier,
    ) {
        // remember keeps the scroll position across recompositions, and this same instance is
        // given to ObserveListState after the list is declared.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = listState,
            contentPadding = paddingValues,
        ) {
            addPageItems(host = host, context = context, data = data, scope = this)
        }
        host.ObserveListState(context, data, listState)
    }

    public override fun addToList(
        host: ElementHost,
        context: ElementContext,
        element: ElementData,
        scope: LazyListScope,
        modifier: Modifier,
    ): RenderResult {
        // The cast throws ClassCastException for any other element type. No footer is added on
        // this path; the caller receives the RenderResult and decides.
        val pageData = element as ServerElementPageData
        return addPage(host, context, pageData, scope, modifier)
    }

    @Composable
    public override fun Render(
        host: ElementHost,
        context: ElementContext,
        element: ElementData,
        modifier: Modifier,
    ) {
        val pageData = element as ServerElementPageData
        UnpaddedPageList(host, context, pageData, modifier)
    }

    @Composable
    private fun UnpaddedPageList(
        host: ElementHost,
        context: ElementContext,
        data: ServerElementPageData,
        modifier: Modifier,
    ) {
        val listState = rememberLazyListState()
        LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
            addPageItems(host = host, context = context, data = data, scope = this)
        }
        host.ObserveListState(context, data, listState)
    }

    private companion object {
        private fun addPageItems(
            host: ElementHost,
            context: ElementContext,
            data: ServerElementPageData,
            scope: LazyListScope,
        ) {
            val result = addPage(host, context, data, scope, Modifier)
            // Example: with three sections where the second reports Stopped, the third is never
            // added and the footer becomes the last item in the list.
            if (result == RenderResult.Stopped) scope.item {
                ComponentRegistry.Holder.get().PageFooter(data, Modifier)
            }
        }

        /**
         * Adds the page's sections to [scope], stopping at the first section that reports
         * [RenderResult.Stopped]; a flagged page error also stops unless [context] handles it.
         */
        private fun addPage(host: ElementHost, context: ElementContext, data: ServerElementPageData, scope: LazyListScope, modifier: Modifier): RenderResult {
            return when (data) {
                is ServerElementPageData.PageData -> {
                    val pageData = data as ServerElementPageData.PageData
                    // The return inside this inline forEach exits addPage itself, so the remaining
                    // sections are skipped.
                    pageData.sections().forEach { section ->
                        val res = host.addSection(context, scope, section)
                        if (res == RenderResult.Stopped) return RenderResult.Stopped
                    }
                    // This check runs only after every section has been added. A blocking error
                    // that the context has not handled turns an otherwise complete page into
                    // Stopped, which also brings in the footer.
                    if (pageData.response().error()?.details()?.isBlocking() == true &&
                        !context.isErrorHandled()
                    ) {
                        return RenderResult.Stopped
                    }
                    RenderResult.Completed
                }
            }
        }
    }
}

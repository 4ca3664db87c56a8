/*
 * Routes server element sections to their renderers, either as standalone composables or as items
 * in a caller's lazy list. Content and addItems both cast the incoming SectionData to
 * ServerElementSectionData, so any other type throws a ClassCastException. addItems spreads grid
 * and list sections into the scope and returns their result. Row, featured and single item
 * sections become one item drawn by renderSection, which picks the composable for each subtype.
 */
package com.netflix.depp.impl.pinot.section

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.netflix.depp.api.EntityRenderer
import com.netflix.depp.api.RenderContext
import com.netflix.depp.api.SectionData
import com.netflix.depp.api.SectionRenderer
import com.netflix.depp.api.SectionResult
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

class PinotEntityCollectionSectionRouter : SectionRenderer {
    @Composable
    override fun Content(
        renderer: EntityRenderer,
        context: RenderContext,
        data: SectionData,
        modifier: Modifier,
    ) {
        val sectionData = data as ServerElementSectionData
        renderSection(
            renderer = renderer,
            context = context,
            sectionData = sectionData,
            modifier = modifier,
        )
    }

    override fun addItems(
        renderer: EntityRenderer,
        context: RenderContext,
        data: SectionData,
        scope: LazyListScope,
        modifier: Modifier,
    ): SectionResult {
        // Grid and list results are returned unchanged, so the caller still sees AppendExtraItem
        // from listSectionItems.
        return when (val sectionData = data as ServerElementSectionData) {
            is ServerElementSectionData.GridSectionData -> {
                scope.gridSectionItems(
                    renderer,
                    context,
                    sectionData,
                )
            }
            is ServerElementSectionData.ListSectionData -> {
                scope.listSectionItems(
                    renderer = renderer,
                    context = context,
                    sectionData = sectionData,
                )
            }
            is ServerElementSectionData.RowSectionData,
            is ServerElementSectionData.FeaturedSectionData,
            is ServerElementSectionData.SingleItemSectionData,
            -> {
                // These sections are rendered as one list item.
                scope.item(contentType = "PinotEntityCollectionSectionRouter") {
                    // All three subtypes share one fixed contentType, so the lazy list may reuse
                    // one of these items' composition for another.
                    renderSection(
                        renderer = renderer,
                        context = context,
                        sectionData = sectionData,
                        modifier = Modifier,
                    )
                }
                // These sections always report Done, so no extra item ever follows them.
                SectionResult.Done
            }
        }
    }

    @Composable
    private fun renderSection(
        renderer: EntityRenderer,
        context: RenderContext,
        sectionData: ServerElementSectionData,
        modifier: Modifier,
    ) {
        when (sectionData) {
            is ServerElementSectionData.RowSectionData -> {
                // An empty row section composes nothing at all.
                if (sectionData.entities.isNotEmpty()) {
                    RowSection(
                        renderer,
                        context,
                        sectionData,
                    )
                }
            }

            is ServerElementSectionData.GridSectionData -> {
                if (sectionData.entities.isNotEmpty()) {
                    GridSection(
                        renderer,
                        context,
                        sectionData,
                    )
                }
            }

            is ServerElementSectionData.ListSectionData -> {
                // Only this path checks for empty entities. addItems calls listSectionItems
                // directly, which still emits the header and spacer when there are zero entities.
                if (sectionData.entities.isNotEmpty()) {
                    ListSection(
                        renderer = renderer,
                        context = context,
                        sectionData = sectionData,
                    )
                }
            }

            is ServerElementSectionData.SingleItemSectionData -> {
                // Single item and featured sections are composed without any entity check.
                SingleItemSection(
                    renderer,
                    context,
                    sectionData,
                )
            }

            is ServerElementSectionData.FeaturedSectionData -> {
                FeaturedSection(
                    renderer,
                    context,
                    sectionData,
                )
            }
        }
    }
}

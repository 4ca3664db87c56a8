/*
 * Renders server-driven elements by matching their concrete type and recursing downward, so a page
 * call descends to a section and a section call descends to an entity through the same
 * renderElement. Only entity list sections lay out content; the other section kinds show a
 * placeholder, and entities map to detailed or compact composables. The only state kept is the
 * scroll state remembered inside the entity list column.
 */
package com.netflix.depp.impl

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.api.m_2
import com.netflix.depp.api.ServerElement
import com.netflix.depp.impl.entity.CompactEntity
import com.netflix.depp.impl.entity.DetailedEntity
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/**
 * Renders page, section and entity elements directly by their type.
 */
internal class ServerElementRenderer : ElementRenderer {

    /**
     * Renders [element] based on whether it is a page, section or entity; any other element renders nothing.
     * A page renders its last section, and an entity list section renders its last entity.
     * @param element the element to render, may be null
     * @param modifier [Modifier] for modifying composable container
     */
    @SuppressLint("ComposeModifierReused")
    @Composable
    override fun <T : m_2> renderElement(
        element: ServerElement<T>?,
        modifier: Modifier
    ) {
        // Each branch first narrows to the element family and then to the concrete kind; null or
        // an element outside the three families reaches the empty else branch, so nothing is
        // composed.
        when (element) {
            is ServerElementPageData -> when (element) {
                is ServerElementPageData.PageData -> renderElement(
                    element.sections().lastOrNull(),
                    modifier
                )
            }
            is ServerElementSectionData -> when (element) {
                is ServerElementSectionData.RowSectionData,
                is ServerElementSectionData.GridSectionData,
                is ServerElementSectionData.BannerSectionData,
                is ServerElementSectionData.SingleItemSectionData -> {
                    // Row, grid, banner and single-item sections share this placeholder and ignore
                    // both the modifier and their own contents.
                    SectionPlaceholder()
                }
                is ServerElementSectionData.EntityListSectionData -> {
                    // With an empty entity list this is null, and the let below composes nothing
                    // at all, not even the container.
                    val contentFragment =
                        element.entities()
                            .lastOrNull()
                    contentFragment?.let {
                        // The container gets its own 12.dp start padding, while the caller's
                        // modifier is passed down to each entity instead.
                        SectionContainer(modifier = Modifier.padding(start = 12.dp)) {
                            // rememberScrollState keeps the column's scroll position across
                            // recompositions of this section.
                            Column(
                                modifier = Modifier.verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Spacing adds 12.dp before the first entity and 8.dp between
                                // entities, so the six calls leave 12 + 5 × 8 = 52.dp of gaps in
                                // total.
                                Spacer(modifier = Modifier.height(12.dp))
                                // The caller's modifier is reused on every call, which the
                                // ComposeModifierReused suppression on this method allows.
                                renderElement(element = it, modifier = modifier)
                                Spacer(modifier = Modifier.height(8.dp))
                                renderElement(element = it, modifier = modifier)
                                Spacer(modifier = Modifier.height(8.dp))
                                renderElement(element = it, modifier = modifier)
                                Spacer(modifier = Modifier.height(8.dp))
                                renderElement(element = it, modifier = modifier)
                                Spacer(modifier = Modifier.height(8.dp))
                                renderElement(element = it, modifier = modifier)
                                Spacer(modifier = Modifier.height(8.dp))
                                renderElement(element = it, modifier = modifier)
                            }
                        }
                    }
                }
            }
            is ServerElementEntityData -> when (element) {
                is ServerElementEntityData.DetailedEntityData -> {
                    // DetailedEntity receives only the modifier and none of the element's data.
                    DetailedEntity(modifier)
                }
                is ServerElementEntityData.CompactEntityData -> {
                    CompactEntity(modifier)
                }
                is ServerElementEntityData.MinimalEntityData -> {
                    // Minimal entities render with the same compact composable as compact
                    // entities.
                    CompactEntity(modifier)
                }
            }
            else -> {}
        }
    }
}

/*
 * Builds a gallery section as a vertically scrolling lazy list: a header item, then the section's
 * entities three to a row, then an optional trailer item. GallerySection owns the scroll state,
 * fills the list through sectionListContent and passes the same state to ObserveListState.
 * gallerySectionItems adds the header and row items to the given LazyListScope and returns whether
 * a trailer should follow. sectionListContent acts on that result, so the trailer is added only
 * after every row.
 */
package com.netflix.depp.impl.pinot.section

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.EntityRenderer
import com.netflix.depp.api.PageContext
import com.netflix.depp.api.SectionResult
import com.netflix.depp.impl.list.ObserveListState
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.section.treatment.SectionTreatment
import com.netflix.depp.impl.trailer.SectionTrailer

/**
 * Returns AppendTrailer only when the gallery fragment's layout options exist, are enabled and the
 * page context is not complete. A null anywhere along the fragment chain gives Done.
 */
fun gallerySectionItems(
    scope: LazyListScope,
    renderer: EntityRenderer,
    context: PageContext,
    section: ServerElementSectionData.Gallery
): SectionResult {
    scope.item {
        HeaderItem(renderer, context, section, this)
    }

    val columns = 3
    // For example, 7 entities give rows of 3, 3 and 1. An empty entity list gives no row items,
    // leaving only the header.
    val list = section.entities().chunked(columns)

    // Every row reports the same content type, so the lazy list can reuse a row's composition for
    // any other row.
    scope.items(
        list,
        contentType = { row -> rowContentType(row) }
    ) { row ->
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            row.forEach { display ->
                Box(
                    modifier = Modifier
                        .padding(bottom = 6.dp)
                        .weight(1f),
                    propagateMinConstraints = true
                ) {
                    renderer.RenderEntity(context, display)
                }
            }
            // With the 7-entity example, the last row gets 2 empty boxes, so its one entity stays
            // one third wide instead of filling the row.
            repeat(columns - row.size) {
                // Adding spacer boxes to get blank slot
                // as we need to maintain uniform width
                Box(
                    modifier = Modifier
                        .padding(bottom = 6.dp)
                        .weight(1f)
                )
            }
        }
    }

    val layoutFragment = section.fragments().galleryFragment()?.layout()?.layoutFragment()

    // The caller appends the trailer item only when the layout options enable it
    val options = layoutFragment?.options()
    // Comparing with true treats missing options as disabled.
    if (options?.isEnabled() == true && !context.isComplete()) {
        return SectionResult.AppendTrailer
    }

    return SectionResult.Done
}

@Composable
private fun TrailerItem(section: ServerElementSectionData.Gallery, scope: LazyItemScope) {
    SectionTrailer.getInstance().Content(section, Modifier)
}

private fun rowContentType(list: List<ServerElementEntityData>): Any = "GalleryRow"

private fun sectionListContent(
    renderer: EntityRenderer,
    context: PageContext,
    section: ServerElementSectionData.Gallery,
    scope: LazyListScope
) {
    // The trailer item is added after gallerySectionItems returns, so it comes after the header
    // and all rows.
    if (gallerySectionItems(scope, renderer, context, section) == SectionResult.AppendTrailer) {
        scope.item {
            TrailerItem(section, this)
        }
    }
}

@SuppressLint("ComposeRememberMissing", "UnrememberedMutableState")
@Composable
fun GallerySection(
    renderer: EntityRenderer,
    context: PageContext,
    section: ServerElementSectionData.Gallery
) {
    // The same state object goes to both the LazyColumn and ObserveListState, so the observer
    // tracks this list's scrolling.
    val state = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = state
    ) {
        sectionListContent(renderer, context, section, this)
    }

    ObserveListState(context, section, state)
}


@Composable
private fun HeaderItem(
    renderer: EntityRenderer,
    context: PageContext,
    section: ServerElementSectionData.Gallery,
    scope: LazyItemScope
) {
    // The rows are emitted as separate lazy items, so the header has no content of its own
    SectionTreatment(renderer, context, section, {})
}

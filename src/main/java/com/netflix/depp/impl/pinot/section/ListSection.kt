/*
 * Renders a list section either as its own lazy column or as rows added to a caller's lazy list.
 * ListSection builds the column and fills it through listSectionItems. It adds one item from
 * extraItemProvider only when that call returns AppendExtraItem. listSectionItems emits a header,
 * one boxed row per entity and a bottom spacer, then picks its result from the section's layout
 * options and the context.
 */
package com.netflix.depp.impl.pinot.section

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.depp.api.EntityRenderer
import com.netflix.depp.api.RenderContext
import com.netflix.depp.api.SectionData
import com.netflix.depp.api.SectionResult
import com.netflix.depp.impl.extra.extraItemProvider
import com.netflix.depp.impl.list.ObserveListState
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.section.header.SectionHeader

@SuppressLint("ComposeRememberMissing", "UnrememberedMutableState")
@Composable
fun ListSection(
    renderer: EntityRenderer,
    context: RenderContext,
    sectionData: ServerElementSectionData.ListSectionData,
) {
    // The same state goes to the column and to ObserveListState, so the observer watches the list
    // built here.
    val state = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = state,
    ) {
        if (listSectionItems(
                renderer = renderer,
                context = context,
                sectionData = sectionData,
            ) == SectionResult.AppendExtraItem
        ) {
            item {
                extraItemProvider().ExtraItem(sectionData, Modifier)
            }
        }
    }

    // Runs after the column is declared and passes the section, upcast to SectionData, with the
    // column's state.
    ObserveListState(
        context,
        sectionData as SectionData,
        state,
    )
}

/**
 * Returns AppendExtraItem only when layout options exist, are enabled and
 * context.extraItemsDisabled is false, and otherwise returns Done. It never adds the extra item
 * itself, so each caller decides what to do with the result.
 */
fun LazyListScope.listSectionItems(
    renderer: EntityRenderer,
    context: RenderContext,
    sectionData: ServerElementSectionData.ListSectionData,
): SectionResult {
    item {
        SectionHeader(
            renderer,
            context,
            sectionData,
            ListSectionContent.emptyContent,
        )
    }
    entityItems(
        renderer = renderer,
        context = context,
        entities = sectionData.entities,
        modifier = Modifier.padding(bottom = 6.dp),
    )
    // Each entity row already has 6 dp of bottom padding, so the spacer adds another 6 dp after
    // the last row.
    item(content = ListSectionContent.bottomSpacer)

    // The extra item is only asked for when the section enables it and the context allows it.
    val options = sectionData.sectionFragment.display?.details?.layout?.options
    if (options != null && options.enabled && !context.extraItemsDisabled) {
        return SectionResult.AppendExtraItem
    }
    return SectionResult.Done
}

private fun LazyListScope.entityItems(
    renderer: EntityRenderer,
    context: RenderContext,
    entities: List<ServerElementEntityData>,
    modifier: Modifier,
) {
    // The lazy list reuses compositions only between rows that have the same content type. An
    // entity with no entityFragment gives a null type, so all such entities share one group.
    items(
        items = entities,
        contentType = { data -> contentTypeOf(data) },
        itemContent = { data ->
            Box(modifier = modifier) {
                renderer.EntityContent(context, data)
            }
        },
    )
}

private fun contentTypeOf(data: ServerElementEntityData): Any? {
    return data.entityFragment?.contentType
}

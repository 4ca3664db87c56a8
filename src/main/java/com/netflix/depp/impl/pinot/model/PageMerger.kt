package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment

/**
 * Merges a section's further entities into a loaded page (in no file; written from the discovery menu's
 * view model, which fetches them for a paging section and merges them in): the section whose edge is
 * [sectionId] takes the edge fetched again, its entities after those loaded and its new end cursor; the
 * other sections stay as they are. An answer with no section leaves the page as it is.
 */
internal object PageMerger {
    fun merge(
        page: ServerElementPageData.PageData,
        sectionId: String,
        edge: PinotSectionEdge,
    ): ServerElementPageData.PageData {
        val sectionData = edge.node?.pinotSectionData ?: return page
        return page.copy(sections = page.sections.map { section ->
            if (section.sectionEdgeId != sectionId) return@map section
            val fragment = SectionFragment(edge, sectionData, section.requestId)
            val endCursor = fragment.entities()?.pageInfo?.takeIf { it.hasNextPage }?.endCursor
            when (section) {
                is ServerElementSectionData.ListItemSectionData ->
                    section.copy(proxy = fragment, endCursor = endCursor, previousItems = section.items)
                is ServerElementSectionData.CarouselSectionData ->
                    section.copy(proxy = fragment, endCursor = endCursor, previousItems = section.items)
                is ServerElementSectionData.GalleryItemSectionData ->
                    section.copy(proxy = fragment, endCursor = endCursor, previousItems = section.items)
                else -> section
            }
        })
    }
}

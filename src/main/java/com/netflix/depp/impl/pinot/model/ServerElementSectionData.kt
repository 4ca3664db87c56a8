package com.netflix.depp.impl.pinot.model

import com.apollographql.apollo.api.Fragment.Data as m_2
import com.netflix.depp.api.FragmentDataHolder
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment

/**
 * Each variant keeps the raw SectionFragment as proxy and returns it from fragmentData, so
 * consumers read fields from the fragment itself.
 */
sealed interface ServerElementSectionData : FragmentDataHolder<SectionFragment>, SectionMetadata {
    // The section factory's names for the zero item, list and gallery sections.
    typealias ZeroItemsSectionData = ZeroItemSectionData
    typealias ListSectionData = ListItemSectionData
    typealias GalleryCarouselSectionData = GalleryItemSectionData

    data class SingleItemSectionData(
        val proxy: SectionFragment,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?,
    ) : ServerElementSectionData {
        /**
         * The section factory's form: the section's row is its index on the page, its request id
         * the page's and its edge id the section edge's. The label it passes as tracking id is no
         * track id, so none is kept.
         */
        constructor(data: SectionFragment, pageLabel: String, itemCount: Int?, sectionIndex: Int, trackingId: String?) :
            this(data, data.requestId, sectionIndex, data.sectionEdgeId, null)

        override fun fragmentData(): m_2 = proxy

        /**
         * Prints proxy under the name data, matching the other variants.
         */
        override fun toString(): String {
            return "SingleItemSectionData(data=$proxy, requestId=$requestId, row=$row, sectionEdgeId=$sectionEdgeId, trackingId=$trackingId)"
        }
    }

    data class ZeroItemSectionData(
        val proxy: SectionFragment,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?,
    ) : ServerElementSectionData {
        /**
         * The section factory's form: the section's row is its index on the page, its request id
         * the page's and its edge id the section edge's. The label it passes as tracking id is no
         * track id, so none is kept.
         */
        constructor(data: SectionFragment, pageLabel: String, itemCount: Int?, sectionIndex: Int, trackingId: String?) :
            this(data, data.requestId, sectionIndex, data.sectionEdgeId, null)

        override fun fragmentData(): m_2 = proxy

        override fun toString(): String {
            return "ZeroItemSectionData(data=$proxy, requestId=$requestId, row=$row, sectionEdgeId=$sectionEdgeId, trackingId=$trackingId)"
        }
    }

    /**
     * When listSection, its entities or its edges are null, items holds only previousItems, so an
     * empty page keeps what was already loaded. Equality and hashCode use constructor values only,
     * and items is derived from them.
     */
    data class ListItemSectionData(
        val proxy: SectionFragment,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?,
        override val endCursor: String? = null,
        val previousItems: List<ServerElementEntityData> = emptyList(),
    ) : ServerElementSectionData, PagingCapable {
        // Previously loaded items, followed by this page's entities indexed after them
        val items: List<ServerElementEntityData> = previousItems + (proxy
            .listSection
            ?.entities
            ?.connection
            ?.edges
            ?: emptyList())
            .mapIndexedNotNull { index, data ->

                data.node?.entity?.let {
                    // The position counts every edge, including ones skipped for a missing node or
                    // entity, offset by previousItems.size. With 5 previous items and 3 edges
                    // whose second has no entity, the new items get positions 5 and 7.
                    createServerElementEntityData(it, index + previousItems.size, this)
                }
            }

        /**
         * The section factory's form: the section's row is its index on the page, its request id
         * the page's, its edge id the section edge's and its end cursor that of its first entities
         * while more follow (the menu page's sections have no entity query config to keep).
         */
        constructor(data: SectionFragment, pageLabel: String, itemCount: Int?, sectionIndex: Int, trackingId: Int?, queryConfig: String?) :
            this(data, data.requestId, sectionIndex, data.sectionEdgeId, trackingId, data.entities()?.pageInfo?.takeIf { it.hasNextPage }?.endCursor)

        override fun fragmentData(): m_2 = proxy

        override fun toString(): String {
            return "ListItemSectionData(data=$proxy, requestId=$requestId, row=$row, sectionEdgeId=$sectionEdgeId, trackingId=$trackingId, endCursor=$endCursor, previousItems=$previousItems)"
        }
    }

    /**
     * A null carouselSection leaves items equal to previousItems.
     */
    data class CarouselSectionData(
        val proxy: SectionFragment,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?,
        override val endCursor: String? = null,
        val previousItems: List<ServerElementEntityData> = emptyList(),
    ) : ServerElementSectionData, PagingCapable {
        // Previously loaded items, followed by this page's entities indexed after them
        val items: List<ServerElementEntityData> = previousItems + (proxy
            .carouselSection
            ?.entities
            ?.connection
            ?.edges
            ?: emptyList())
            .mapIndexedNotNull { index, data ->

                data.node?.entity?.let {
                    // Positions continue after previousItems, and skipped edges still use up an
                    // index.
                    createServerElementEntityData(it, index + previousItems.size, this)
                }
            }

        /**
         * The section factory's form: the section's row is its index on the page, its request id
         * the page's, its edge id the section edge's and its end cursor that of its first entities
         * while more follow (the menu page's sections have no entity query config to keep).
         */
        constructor(data: SectionFragment, pageLabel: String, itemCount: Int?, sectionIndex: Int, trackingId: Int?, queryConfig: String?) :
            this(data, data.requestId, sectionIndex, data.sectionEdgeId, trackingId, data.entities()?.pageInfo?.takeIf { it.hasNextPage }?.endCursor)

        override fun fragmentData(): m_2 = proxy

        override fun toString(): String {
            return "CarouselSectionData(data=$proxy, requestId=$requestId, row=$row, sectionEdgeId=$sectionEdgeId, trackingId=$trackingId, endCursor=$endCursor, previousItems=$previousItems)"
        }
    }

    /**
     * A null gallerySection leaves items equal to previousItems.
     */
    data class GalleryItemSectionData(
        val proxy: SectionFragment,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?,
        override val endCursor: String? = null,
        val previousItems: List<ServerElementEntityData> = emptyList(),
    ) : ServerElementSectionData, PagingCapable {
        // Previously loaded items, followed by this page's entities indexed after them
        val items: List<ServerElementEntityData> = previousItems + (proxy
            .gallerySection
            ?.entities
            ?.connection
            ?.edges
            ?: emptyList())
            .mapIndexedNotNull { index, data ->

                data.node?.entity?.let {
                    // Positions continue after previousItems, and skipped edges still use up an
                    // index.
                    createServerElementEntityData(it, index + previousItems.size, this)
                }
            }

        /**
         * The section factory's form: the section's row is its index on the page, its request id
         * the page's, its edge id the section edge's and its end cursor that of its first entities
         * while more follow (the menu page's sections have no entity query config to keep).
         */
        constructor(data: SectionFragment, pageLabel: String, itemCount: Int?, sectionIndex: Int, trackingId: Int?, queryConfig: String?) :
            this(data, data.requestId, sectionIndex, data.sectionEdgeId, trackingId, data.entities()?.pageInfo?.takeIf { it.hasNextPage }?.endCursor)

        override fun fragmentData(): m_2 = proxy

        override fun toString(): String {
            return "GalleryItemSectionData(data=$proxy, requestId=$requestId, row=$row, sectionEdgeId=$sectionEdgeId, trackingId=$trackingId, endCursor=$endCursor, previousItems=$previousItems)"
        }
    }

}

package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.ConnectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityTreatmentFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotCarouselSection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotGallerySection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotListSection

// What depp's page, section and entity models (ServerElementPageData, ServerElementSectionData,
// ServerElementEntityData, SectionFactory, EntityDataFactory) name and no file held: the section's
// metadata and paging, and their reads of the menu page operation's sections and entities.

/** Where a section stands on its page and how it is tracked. */
interface SectionMetadata {
    val requestId: String?
    val row: Int
    val sectionEdgeId: String
    val trackingId: Int?
}

/**
 * A section whose entities page on: the section edge by id operation asks for the next entities
 * of its edge ([path], the section edge id) after [cursor] (the end cursor of those loaded).
 */
interface CompositeMetrics {
    val path: String
    val cursor: String?
    val sectionId: String
}

/** The entity sections (list, carousel, gallery), which page through their edge. */
interface PagingCapable : SectionMetadata, CompositeMetrics {
    val endCursor: String?
    override val path: String get() = sectionEdgeId
    override val cursor: String? get() = endCursor
    override val sectionId: String get() = sectionEdgeId
}

/** An entity of a section, as a page renders it. */
interface EntityFragment

/** The entity data of a section's entity at [rank], by its treatment (createEntityData). */
internal fun createServerElementEntityData(
    data: EntityTreatmentFragment,
    rank: Int,
    sectionMetadata: SectionMetadata,
): ServerElementEntityData? = createEntityData(data, rank, sectionMetadata)

// The entity sections' connections and their entities, under the names the section models read.
val PinotListSection.Entities.connection: ConnectionFragment get() = pinotEntityConnection
val PinotCarouselSection.Entities.connection: ConnectionFragment get() = pinotEntityConnection
val PinotGallerySection.Entities.connection: ConnectionFragment get() = pinotEntityConnection
val ConnectionFragment.Node.entity: EntityTreatmentFragment get() = EntityTreatmentFragment(nodeFragment)

fun ConnectionFragment.totalCount(): Int = totalCount

/**
 * The menu page's sections select no entity query (they page on through the section edge by id,
 * [CompositeMetrics]), so the section factory's query config is always null.
 */
fun PinotListSection.entityQuery(): EntityQuery? = null
fun PinotCarouselSection.entityQuery(): EntityQuery? = null
fun PinotGallerySection.entityQuery(): EntityQuery? = null

/** An entity query's config, as the section factory reads it (see [entityQuery]). */
class EntityQuery private constructor(private val value: String?) {
    fun query(): EntityQuery = this
    fun config(): EntityQuery = this
    fun value(): String? = value
}

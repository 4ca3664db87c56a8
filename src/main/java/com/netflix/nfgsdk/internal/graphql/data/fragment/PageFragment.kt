package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The discovery page as depp's page models (`depp/impl/pinot/model`) read it, through Java-style
 * accessors (`header().title()?.text()`, `sections()?.edges()`, `node().section()?.fragment()`):
 * the menu page operation's section list page (`PinotSectionListPage`), which no file held under
 * this name.
 */
class PageFragment(val page: PinotSectionListPage) : Fragment.Data {
  private val summary get() = page.pinotSectionListPageSummary

  /** The page's request id (its tracking info), which each section's tracking carries. */
  val requestId: String? get() = summary.trackingInfo?.requestId

  fun header(): Header = Header(summary.displayString)

  fun sections(): Sections? = page.sections?.let { Sections(it, requestId) }

  class Header(private val title: String?) {
    fun title(): Title? = title?.let(::Title)
  }

  class Title(private val text: String) {
    fun text(): String = text
  }

  class Sections(val sections: SectionListPage.Sections, private val requestId: String?) {
    fun edges(): List<Edge>? = sections.edges?.map { Edge(it.pinotSectionEdge, requestId) }
  }

  class Edge(val edge: PinotSectionEdge, private val requestId: String?) {
    fun node(): Node = Node(edge, requestId)
  }

  class Node(private val edge: PinotSectionEdge, private val requestId: String?) {
    private val data get() = edge.node?.pinotSectionData

    fun section(): Section? = data?.let { Section(SectionFragment(edge, it, requestId)) }

    fun trackingId(): Int? = data?.loggingData?.trackId

    fun label(): String? = data?.displayString
  }

  class Section(private val fragment: SectionFragment) {
    fun fragment(): SectionFragment = fragment
  }
}

/**
 * A section of the discovery page as depp's section models read it: the menu page's section edge
 * (`PinotSectionEdge`, its id the edge id the section edge by id operation takes) and its section
 * data (`PinotSectionData`), with the page's request id. The entity sections are read both as
 * properties (`listSection?.entities`) and, by the section factory, as functions (`listSection()`).
 */
class SectionFragment(
  val edge: PinotSectionEdge,
  val section: PinotSectionData,
  val requestId: String?,
) : Fragment.Data {
  val sectionEdgeId: String get() = edge.id

  val listSection: PinotListSection? get() = section.pinotListSection
  val carouselSection: PinotCarouselSection? get() = section.pinotCarouselSection
  val gallerySection: PinotGallerySection? get() = section.pinotGallerySection

  fun typename(): String = section.typename

  fun listSection(): PinotListSection? = listSection
  fun carouselSection(): PinotCarouselSection? = carouselSection
  fun gallerySection(): PinotGallerySection? = gallerySection

  /** The entity connection of whichever entity section this is (none for zero and single item sections). */
  fun entities(): PinotEntityConnection? =
    listSection?.entities?.pinotEntityConnection
      ?: carouselSection?.entities?.pinotEntityConnection
      ?: gallerySection?.entities?.pinotEntityConnection
}

/** An entity of a section (`PinotUIEntity`), as depp's entity models read it. */
class EntityTreatmentFragment(val entity: PinotUIEntity) : Fragment.Data {
  fun typename(): String = entity.__typename
}

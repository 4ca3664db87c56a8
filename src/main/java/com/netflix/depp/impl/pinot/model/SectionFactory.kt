/*
 * Turns a page fragment's section edges into typed section data, choosing the class by each
 * fragment's GraphQL type name. Edges with no section fragment or an unknown type name are
 * dropped, and a missing sections or edges list gives an empty list.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment

/**
 * PageData passes the previous page's section count as lastSectionCount, so a page loaded after 5
 * sections numbers its first section 5.
 */
internal fun createSections(data: PageFragment, lastSectionCount: Int = 0): List<ServerElementSectionData> {
	// A missing header title gives an empty page label, shared by every section on the page.
	val pageLabel = data.header().title()?.text() ?: ""

	// The index counts every edge, dropped ones included, so skipped edges leave gaps: with
	// lastSectionCount 5, edges carousel, unknown, list get indices 5 and 7.
	return data.sections()?.edges()?.mapIndexedNotNull { index, section ->
		val sectionData = section.node().section()?.fragment() ?: return@mapIndexedNotNull null
		val sectionTrackingId = section.node().trackingId()
		// Carousel, list and gallery sections take the node's trackingId, while zero-item and
		// single-item sections use this label as their tracking id.
		val sectionLabel = section.node().label()

		// Section indices continue after the sections of earlier pages
		when (sectionData.typename()) {
			"PinotCarouselSection" -> ServerElementSectionData.CarouselSectionData(
				data = sectionData,
				pageLabel = pageLabel,
				itemCount = sectionData.entities()?.totalCount(),
				sectionIndex = index + lastSectionCount,
				trackingId = sectionTrackingId,
				queryConfig = sectionData.carouselSection()?.entityQuery()?.query()?.config()?.value()
			)

			"PinotZeroItemsSection" -> ServerElementSectionData.ZeroItemsSectionData(
				data = sectionData,
				pageLabel = pageLabel,
				itemCount = sectionData.entities()?.totalCount(),
				sectionIndex = index + lastSectionCount,
				trackingId = sectionLabel
			)

			"PinotSingleItemSection" -> ServerElementSectionData.SingleItemSectionData(
				data = sectionData,
				pageLabel = pageLabel,
				itemCount = sectionData.entities()?.totalCount(),
				sectionIndex = index + lastSectionCount,
				trackingId = sectionLabel
			)

			"PinotListSection" -> ServerElementSectionData.ListSectionData(
				data = sectionData,
				pageLabel = pageLabel,
				itemCount = sectionData.entities()?.totalCount(),
				sectionIndex = index + lastSectionCount,
				trackingId = sectionTrackingId,
				queryConfig = sectionData.listSection()?.entityQuery()?.query()?.config()?.value(),
			)

			"PinotGallerySection" -> ServerElementSectionData.GalleryCarouselSectionData(
				data = sectionData,
				pageLabel = pageLabel,
				itemCount = sectionData.entities()?.totalCount(),
				sectionIndex = index + lastSectionCount,
				trackingId = sectionTrackingId,
				queryConfig = sectionData.gallerySection()?.entityQuery()?.query()?.config()?.value(),
			)

			else -> null
		}
	} ?: emptyList()
}

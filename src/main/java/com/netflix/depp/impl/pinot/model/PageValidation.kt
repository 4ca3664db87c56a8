/*
 * Builds a new page in which one section's fragment is swapped for a newer one, while the page
 * fragment and every other section are passed through unchanged. Only the query config is reread
 * from the new fragment; label, item count, index and tracking id still come from the old section.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment

/**
 * Replaces the section fragment at [index], keeping the entities already loaded for that section.
 */
internal fun validatePage(
	data: ServerElementPageData.PageData,
	index: Int,
	sectionFragment: SectionFragment
): ServerElementPageData.PageData = ServerElementPageData.PageData(
	data = data.data,
	sections = data.sections.mapIndexed { mapIndex, section ->
		if (mapIndex != index) {
			// Sections at other positions are reused as the same objects, and an out-of-range
			// index matches no section, which leaves the page's sections as they were.
			section
		} else {
			// Only carousel, list and gallery sections are rebuilt; zero-item, single-item and any
			// other section falls to the else branch and keeps its old fragment.
			when (section) {
				is ServerElementSectionData.CarouselSectionData -> ServerElementSectionData.CarouselSectionData(
					data = sectionFragment,
					pageLabel = section.pageLabel,
					itemCount = section.itemCount,
					sectionIndex = section.sectionIndex,
					trackingId = section.trackingId,
					queryConfig = sectionFragment.carouselSection()?.entityQuery()?.query()?.config()?.value(),
					entities = section.entities
				)

				is ServerElementSectionData.ListSectionData -> ServerElementSectionData.ListSectionData(
					data = sectionFragment,
					pageLabel = section.pageLabel,
					itemCount = section.itemCount,
					sectionIndex = section.sectionIndex,
					trackingId = section.trackingId,
					queryConfig = sectionFragment.listSection()?.entityQuery()?.query()?.config()?.value(),
					entities = section.entities
				)

				is ServerElementSectionData.GalleryCarouselSectionData -> ServerElementSectionData.GalleryCarouselSectionData(
					data = sectionFragment,
					pageLabel = section.pageLabel,
					itemCount = section.itemCount,
					sectionIndex = section.sectionIndex,
					trackingId = section.trackingId,
					queryConfig = sectionFragment.gallerySection()?.entityQuery()?.query()?.config()?.value(),
					entities = section.entities
				)

				else -> section
			}
		}
	}
)

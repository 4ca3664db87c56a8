package com.netflix.depp.impl.pinot.model

import com.netflix.depp.api.DataHolder
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment

sealed interface ServerElementPageData : DataHolder<PageFragment> {
	data class PageData(
		override val data: PageFragment,
		val sections: List<ServerElementSectionData>,
	) : ServerElementPageData {
		val label: String = data.header().title()?.text() ?: ""

		/** The page's sections, as the landing's pages ask whether it has any (written where they name it). */
		fun elements(): List<ServerElementSectionData> = sections

		constructor(data: PageFragment) : this(data, createSections(data))

		/**
		 * Earlier pages' sections come first, and the new ones are indexed from their count. A
		 * null lastPage starts at zero, like the one-argument constructor.
		 */
		constructor(data: PageFragment, lastPage: PageData?) : this(
			data,
			lastPage?.sections.orEmpty() +
			createSections(data, lastPage?.sections?.size ?: 0),
		)
	}
}

package com.netflix.depp.impl.pinot.model

import com.netflix.depp.api.DataHolder
import com.netflix.depp.impl.pinot.tracking.appIconTracking
import com.netflix.depp.impl.pinot.tracking.boxArtTracking
import com.netflix.depp.impl.pinot.tracking.standardBoxArtTracking
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityTreatmentFragment

/**
 * An interface representing a grouping of populated entity fragments.
 */
sealed interface ServerElementEntityData : DataHolder<EntityTreatmentFragment>, EntityFragment {
	// The discovery menu's view model's names for the app icon, box art and standard box art entities.
	typealias AppIcon = AppIconEntityData
	typealias Game = BoxArtEntityData
	typealias Tile = StandardBoxArtEntityData

	/**
	 * Exactly one of these three wrappers is built for each treatment typename, in
	 * createEntityData.
	 */
	data class AppIconEntityData(
		override val data: EntityTreatmentFragment,
		val sectionMetadata: SectionMetadata,
		val rank: Int
	) : ServerElementEntityData {
		/**
		 * Declared in the class body, so it is left out of equals, hashCode and copy; lazy
		 * computes it once, on first read.
		 */
		val trackingInfo by lazy { appIconTracking() }
	}

	data class BoxArtEntityData(
		override val data: EntityTreatmentFragment,
		val sectionMetadata: SectionMetadata,
		val rank: Int
	) : ServerElementEntityData {
		val trackingInfo by lazy { this.boxArtTracking() }
	}

	data class StandardBoxArtEntityData(
		override val data: EntityTreatmentFragment,
		val sectionMetadata: SectionMetadata,
		val rank: Int
	) : ServerElementEntityData {
		val trackingInfo by lazy { this.standardBoxArtTracking() }
	}
}

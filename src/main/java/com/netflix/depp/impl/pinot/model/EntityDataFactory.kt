/*
 * Maps an entity treatment fragment to the matching entity data class by its GraphQL type name,
 * passing its rank and section metadata along.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityTreatmentFragment

/**
 * Returns null for any type name other than the three matched exactly here, so callers must skip
 * such entities.
 */
internal fun createEntityData(data: EntityTreatmentFragment, rank: Int, sectionMetadata: SectionMetadata): ServerElementEntityData? =
	when (data.typename()) {
		"PinotAppIconEntityTreatment" -> ServerElementEntityData.AppIconEntityData(
			data = data,
			rank = rank,
			sectionMetadata = sectionMetadata
		)

		"PinotBoxShotEntityTreatment" -> ServerElementEntityData.BoxArtEntityData(
			data = data,
			rank = rank,
			sectionMetadata = sectionMetadata
		)

		"PinotStandardBoxshotEntityTreatment" -> ServerElementEntityData.StandardBoxArtEntityData(
			data = data,
			rank = rank,
			sectionMetadata = sectionMetadata
		)

		else -> null
	}

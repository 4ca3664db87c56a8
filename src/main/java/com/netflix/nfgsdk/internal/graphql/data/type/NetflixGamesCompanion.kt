/*
 * Carries two optional inputs, a section base and a list of CloudSaveDbRecord, both defaulting to
 * Optional.Absent so unset fields stay distinguishable from explicit values. Equality, hashing and
 * printing cover both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NetflixGamesCompanion(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent,
  val canHandleBackgroundKinds: Optional<List<CloudSaveDbRecord>> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
	if(this === other) return true
	if(other !is NetflixGamesCompanion) return false
	if(base != other.base) return false
	// Lists compare element by element, so two instances holding equal records in the same order
	// are equal.
	if(canHandleBackgroundKinds != other.canHandleBackgroundKinds) return false
	return true
  }

  override fun hashCode(): Int {
	var result = base.hashCode()
	// Combines with the usual 31 multiplier; a base hash of 2 and a list hash of 5 give 31*2+5 =
	// 67.
	result = 31 * result + canHandleBackgroundKinds.hashCode()
	return result
  }

  override fun toString(): String = """PinotCapabilitiesStandardSectionTreatmentInput(base=$base, canHandleBackgroundKinds=$canHandleBackgroundKinds)"""
}

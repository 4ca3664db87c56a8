/*
 * Carries an optional entity base and an optional ControllerCharacteristics value, each
 * Optional.Absent unless given. Equality, hashing and the printed form all take both fields into
 * account.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NetflixResult(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
  val capabilitiesByButton: Optional<ControllerCharacteristics> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
	if(this === other) return true
	if(other !is NetflixResult) return false
	if(base != other.base) return false
	// Both fields must match; a Present value never equals Absent.
	if(capabilitiesByButton != other.capabilitiesByButton) return false
	return true
  }

  override fun hashCode(): Int {
	var result = base.hashCode()
	// Order matters here: swapping the two field hashes would change the result, e.g. 31*2+5 = 67
	// versus 31*5+2 = 157.
	result = 31 * result + capabilitiesByButton.hashCode()
	return result
  }

  override fun toString(): String = """PinotCapabilitiesStandardEducationBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"""
}

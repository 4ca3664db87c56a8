/*
 * Wraps one optional entity base input; a default instance holds Optional.Absent, and equality and
 * hashing rest on that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NetflixResultCompanion(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
	if(this === other) return true
	if(other !is NetflixResultCompanion) return false
	if(base != other.base) return false
	return true
  }

  override fun hashCode(): Int = base.hashCode()

  /**
   * Prints under the label PinotCapabilitiesStandardEpisodicEntityTreatmentInput.
   */
  override fun toString(): String = """PinotCapabilitiesStandardEpisodicEntityTreatmentInput(base=$base)"""
}

/*
 * Wraps one optional base input for a GraphQL input object; equality, hashing and printing depend
 * only on that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NetflixGames(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
	if(this === other) return true
	if(other !is NetflixGames) return false
	if(base != other.base) return false
	return true
  }

  override fun hashCode(): Int = base.hashCode()

  /**
   * Prints under the label PinotCapabilitiesShortBoxshotEntityTreatmentInput rather than the
   * Kotlin class name.
   */
  override fun toString(): String = """PinotCapabilitiesShortBoxshotEntityTreatmentInput(base=$base)"""
}

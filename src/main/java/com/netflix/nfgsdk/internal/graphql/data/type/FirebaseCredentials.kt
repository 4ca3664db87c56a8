/*
 * Wraps one optional base section-treatment input for a GraphQL input type, and compares instances
 * by that single field. Leaving the argument out gives Optional.Absent, not null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * GraphQL type: `PinotCapabilitiesPostPlayPreviewSectionTreatmentInput`
 */
class FirebaseCredentials(
  @get:JvmName("set")
  val set: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FirebaseCredentials) return false
    if (set != other.set) return false
    return true
  }

  override fun hashCode(): Int {
    return set.hashCode()
  }

  /**
   * The printed type name and the label base differ from this class and property name, and only
   * the set value is shown.
   */
  override fun toString(): String =
      "PinotCapabilitiesPostPlayPreviewSectionTreatmentInput(base=$set)"
}

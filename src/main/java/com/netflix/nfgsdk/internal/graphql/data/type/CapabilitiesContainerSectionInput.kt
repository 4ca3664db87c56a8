/*
 * A GraphQL input object holding one optional base section value. Equality, hashing and the text
 * form all depend on that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class CapabilitiesContainerSectionInput private constructor(
  val base: Optional<CapabilitiesSectionBaseInput?>,
) {
  /**
   * This is the only constructor callers can reach, and it sets base to Optional.Absent. Any two
   * instances built through it therefore compare equal.
   */
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CapabilitiesContainerSectionInput) {
      return false
    }
    val input = other
    if (base != input.base) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "AB71816_PinotCapabilitiesContainerSectionInput(base=$base)"
}

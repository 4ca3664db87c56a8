/*
 * Wraps one optional section input field, base, with value equality and a hash taken from that
 * field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The constructor is public, so callers may pass a present base; leaving out the argument gives
 * Optional.Absent.
 */
class ErrorCodesCommon(
  val base: Optional<CapabilitiesSectionBaseInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorCodesCommon) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesZeroItemsSectionInput(base=$base)"
}

/*
 * Input wrapper around one optional base value, with equality, hashing and text all derived from
 * that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class EventListener(
  public val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if(other !is EventListener) return false
    if(base != other.base) return false
    return true
  }

  /**
   * Hashes only base, so two instances that are equal also hash alike.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "PinotCapabilitiesContinueWatchingEntityTreatmentInput(base=$base)"
}

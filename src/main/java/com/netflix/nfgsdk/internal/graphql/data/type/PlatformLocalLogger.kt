/*
 * Models the input IrmaCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput named in
 * toString, with one optional base defaulting to Absent; equals and hashCode use base alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class PlatformLocalLogger(
  public val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlatformLocalLogger) return false

    // Absent and Present(null) differ, so omitting base and sending null are told apart.
    if (base != other.base) return false

    return true
  }

  public override fun hashCode(): Int = base.hashCode()

  public override fun toString(): String =
      "IrmaCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput(base=$base)"
}

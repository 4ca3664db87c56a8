/*
 * Wraps one optional input field for an Apollo request; the public no-argument constructor leaves
 * it Absent, which in Apollo means the field is not sent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class SystemMetricsCollector private constructor(
  public val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput>,
) {
  public constructor() : this(Optional.Absent)

  /**
   * Equality and hashing depend only on base, so two instances with the same Optional state
   * compare equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SystemMetricsCollector) return false
    if (base != other.base) return false
    return true
  }

  public override fun hashCode(): Int = base.hashCode()

  public override fun toString(): String = "AB74215_PinotEpisodicThematicSectionTreatmentInput(base=" + "$base)"
}

/*
 * Carries a single optional input field for Apollo requests, with equality based on that field's
 * value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class SystemMetricsLoggerDelegate private constructor(
  public val capabilitiesByButton: Optional<ControllerCharacteristics>,
) {
  public constructor() : this(Optional.Absent)

  /**
   * Only the private constructor can set the field, so every instance made from outside holds
   * Absent; all such instances are equal and share one hash code.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SystemMetricsLoggerDelegate) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  public override fun hashCode(): Int = capabilitiesByButton.hashCode()

  public override fun toString(): String =
      "AB74220_PinotButtonSectionTreatmentInput(capabilitiesByButton=" + "$capabilitiesByButton)"
}

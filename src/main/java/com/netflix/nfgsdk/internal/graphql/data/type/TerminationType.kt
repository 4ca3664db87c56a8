/*
 * Represents an Apollo input value with three optional fields. The only public constructor sets
 * all of them to Optional.Absent, so those fields are omitted from the request rather than sent as
 * null. equals, hashCode and toString all cover the same three fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class TerminationType private constructor(
  public val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>,
  public val capabilitiesByButton: Optional<ControllerCharacteristics>,
  public val maxTotalButtons: Optional<Int?>,
) {
  public constructor() : this(Optional.Absent, Optional.Absent, Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TerminationType) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    if (maxTotalButtons != other.maxTotalButtons) return false
    return true
  }

  /**
   * Folds the field hashes from left to right: with hashes a, b and c, the result is (a * 31 + b)
   * * 31 + c, and Int overflow wraps around silently.
   */
  public override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    result = 31 * result + maxTotalButtons.hashCode()
    return result
  }

  public override fun toString(): String = "PinotCapabilitiesBoxshotWithReminderEntityTreatmentInput(base=" +
      "$base, capabilitiesByButton=" + "$capabilitiesByButton, maxTotalButtons=" +
      "$maxTotalButtons)"
}

/*
 * Models an Apollo GraphQL input value with two optional fields, where Optional.Absent means the
 * field is left out of the request rather than sent as null. Because the primary constructor is
 * private, callers outside the class can only create the instance with both fields Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class Sysconf private constructor(
  public val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>,
  public val capabilitiesByButton: Optional<ControllerCharacteristics>,
) {
  public constructor() : this(Optional.Absent, Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Sysconf) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  /**
   * The hash is computed as 31 * hash(base) + hash(capabilitiesByButton), covering the same two
   * fields that equals compares.
   */
  public override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  public override fun toString(): String = "Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(base=" + "$base, capabilitiesByButton=" + "$capabilitiesByButton)"
}

/*
 * Models the input PinotCapabilitiesButtonBaseInput named in toString: one optional list, Absent
 * by default, which alone decides equality and hashing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class ParentalGateLocation(
  public val canHandleActions: Optional<List<RegisterForPushNotifications>> = Optional.Absent
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ParentalGateLocation) return false

    // Absent and Present(null) are distinct Optional values, so they compare unequal here.
    if (canHandleActions != other.canHandleActions) return false

    return true
  }

  public override fun hashCode(): Int = canHandleActions.hashCode()

  public override fun toString(): String =
      "PinotCapabilitiesButtonBaseInput(canHandleActions=$canHandleActions)"
}

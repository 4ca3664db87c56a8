/*
 * Wraps one optional base input in an Apollo Optional and gives it value equality, hashing and a
 * printed form.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class NavigationLevelCollector private constructor(
  public val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?> = Optional.absent(),
) {
  /**
   * As the full constructor is private, outside code gets only this one, so base is absent in
   * every instance it makes.
   */
  public constructor() : this(Optional.absent())

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigationLevelCollector) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  /**
   * The printed name is PinotCapabilitiesEpisodicPodcastEntityTreatmentInput, not this class's
   * name, so logs show that text.
   */
  override fun toString(): String = "PinotCapabilitiesEpisodicPodcastEntityTreatmentInput(base=$base)"
}

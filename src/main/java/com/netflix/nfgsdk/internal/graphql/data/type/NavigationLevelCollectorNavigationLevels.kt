/*
 * Holds two Apollo Optional input fields, a base input and a scroll flag, with value equality,
 * hashing and a printed form.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class NavigationLevelCollectorNavigationLevels private constructor(
  public val base: Optional<CapabilitiesSectionBaseInput?> = Optional.absent(),
  public val canHandleInfiniteScroll: Optional<Boolean?> = Optional.absent(),
) {
  /**
   * The only constructor open to outside code, so both fields stay absent in any instance it
   * builds.
   */
  public constructor() : this(Optional.absent(), Optional.absent())

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigationLevelCollectorNavigationLevels) return false

    if (base != other.base) return false
    if (canHandleInfiniteScroll != other.canHandleInfiniteScroll) return false

    return true
  }

  /**
   * Combines the two Optional hashes with the multiply-by-31 fold, in equals' field order.
   */
  override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + canHandleInfiniteScroll.hashCode()
    return result
  }

  /**
   * Prints under the name PinotCapabilitiesGallerySectionInput rather than this class's name.
   */
  override fun toString(): String =
      "PinotCapabilitiesGallerySectionInput(base=$base, canHandleInfiniteScroll=$canHandleInfiniteScroll)"
}

/*
 * Wraps a single optional field, base, and derives equality, hashing and its text form from that
 * field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class PlayerStatus private constructor(
   public val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput>
) {
   /**
    * This is the sole public constructor, and base is always Absent here, so any two instances
    * built through it compare equal.
    */
   public constructor() : this(Optional.Absent)

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is PlayerStatus) {
         return false
      } else {
         val status: PlayerStatus = other
         return if (this.base != status.base) false else true
      }
   }

   public override fun hashCode(): Int {
      return this.base.hashCode()
   }

   public override fun toString(): String {
      return "PinotCapabilitiesAccessibilityEmptySectionTreatmentInput(base=$base)"
   }
}

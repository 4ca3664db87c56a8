/*
 * Holds an optional input pair, base and capabilitiesByButton, with equality and hashing based on
 * both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class PlayerIdentity private constructor(
   public val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>,
   public val capabilitiesByButton: Optional<ControllerCharacteristics>
) {
   /**
    * This is the only public way to create one, and it sets both fields to Absent, so all such
    * instances are equal.
    */
   public constructor() : this(Optional.Absent, Optional.Absent)

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is PlayerIdentity) {
         return false
      } else {
         val identity: PlayerIdentity = other
         if (this.base != identity.base) {
            return false
         } else if (this.capabilitiesByButton != identity.capabilitiesByButton) {
            return false
         } else {
            return true
         }
      }
   }

   /**
    * Hash is base*31 + capabilitiesByButton; for field hashes 2 and 5 that gives 67, and equal
    * objects hash alike.
    */
   public override fun hashCode(): Int {
      return this.base.hashCode() * 31 + this.capabilitiesByButton.hashCode()
   }

   public override fun toString(): String {
      return "PinotCapabilitiesAppIconBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
   }
}

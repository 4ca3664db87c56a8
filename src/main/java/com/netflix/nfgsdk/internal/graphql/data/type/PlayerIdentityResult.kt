/*
 * Holds an input value whose fields base and canHandleActions default to Optional.Absent, compared
 * and hashed field by field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class PlayerIdentityResult(
   public val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
   public val canHandleActions: Optional<List<RegisterForPushNotifications>> = Optional.Absent
) {
   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is PlayerIdentityResult) {
         return false
      } else {
         val result: PlayerIdentityResult = other
         if (this.base != result.base) {
            return false
         } else if (this.canHandleActions != result.canHandleActions) {
            return false
         } else {
            return true
         }
      }
   }

   /**
    * Matches equals by hashing the same two fields as base*31 + canHandleActions, so field hashes
    * 3 and 4 give 97.
    */
   public override fun hashCode(): Int {
      return this.base.hashCode() * 31 + this.canHandleActions.hashCode()
   }

   public override fun toString(): String {
      return "PinotCapabilitiesAppIconEntityTreatmentInput(base=$base, canHandleActions=$canHandleActions)"
   }
}

/*
 * Input value for NGPAchievement_UnlockInput holding an achievement name and an idempotent key,
 * with equals, hashCode and toString all built from those two fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class TimingEvent(
    val achievementName: String,
    val idempotentKey: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TimingEvent) {
      return false
    }
    if (achievementName != other.achievementName) {
      return false
    }
    if (idempotentKey != other.idempotentKey) {
      return false
    }
    return true
  }

  override fun hashCode(): Int{
    var hash = achievementName.hashCode()
    // Hashes the same two fields that equals compares, so equal instances always get equal hashes.
    hash = (hash * 31) + idempotentKey.hashCode()
    return hash
  }

  override fun toString(): String = "NGPAchievement_UnlockInput(" +
      "achievementName=${achievementName}, "+
      "idempotentKey=${idempotentKey}" + ")"
}

/*
 * Carries the two string fields of the GraphQL input NGPAchievement_MarkAsReadInput, and toString
 * prints them under that input's name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

public data class PushNotificationType(
  public val achievementName: String,
  public val idempotentKey: String,
) {
  override fun toString(): String = "NGPAchievement_MarkAsReadInput(achievementName=$achievementName, idempotentKey=$idempotentKey)"
}

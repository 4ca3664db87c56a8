/*
 * Schema descriptor for the GraphQL object type NGPAchievement_Unlocked, built from its name
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class TrackingInfo {
  companion object Type {
    val type: ObjectType = ObjectType.Builder("NGPAchievement_Unlocked").build()
  }
}

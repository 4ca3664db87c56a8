/*
 * Describes the GraphQL object type NGPAchievement_MarkAsReadSuccess, with no interfaces declared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SampleEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievement_MarkAsReadSuccess").build()
  }
}

/*
 * Schema descriptor for the GraphQL object type NGPAchievement_UnlockSuccess, built from its name
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Tracked {
  companion object Type {
    val type: ObjectType = ObjectType.Builder("NGPAchievement_UnlockSuccess").build()
  }
}

/*
 * Holds one Apollo ObjectType descriptor for the GraphQL object
 * NGPStat_ArchivedStatDefinitionError, exposed through the companion's putMetric getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Session {
  companion object set {
    @get:JvmName("putMetric")
    val putMetric: ObjectType
      get() = archivedStat
    private val archivedStat = ObjectType.Builder("NGPStat_ArchivedStatDefinitionError").build()
  }
}

/*
 * Describes the GraphQL object type PinotCharacterAppIconWithTrailerEntityTreatment for Apollo; it
 * implements two interfaces, one from CloudSaveRequestStatus.CompositeMetrics and one from
 * SharingApi.diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ErrorCodesStats {
  companion object Selections {
    private val type: ObjectType = ObjectType.Builder("PinotCharacterAppIconWithTrailerEntityTreatment")
              .interfaces(
                listOf(
                        CloudSaveRequestStatus.CompositeMetrics.type,
                        SharingApi.diff.diff
                    )
            ).build()

    fun getType(): ObjectType = type
  }
}

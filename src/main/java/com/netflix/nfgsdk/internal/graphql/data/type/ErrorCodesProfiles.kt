/*
 * Describes the GraphQL object type PinotCharacterSectionTreatment for Apollo, built once in the
 * companion and implementing the single interface taken from CloudSaveWriteType.set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ErrorCodesProfiles {
  companion object Selections {
    private val type: ObjectType = ObjectType.Builder("PinotCharacterSectionTreatment")
              .interfaces(
                listOf(
                        CloudSaveWriteType.set.type
                    )
            ).build()

    fun getType(): ObjectType = type
  }
}

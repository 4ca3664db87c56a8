/*
 * Describes the GraphQL object type NGPLinks_LinkError for Apollo, built once and implementing the
 * one interface taken from ScreenResolution.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ErrorOccurred {
  companion object Selections {
    private val type: ObjectType = ObjectType.Builder("NGPLinks_LinkError")
            .interfaces(
              listOf(
                      ScreenResolution.type
                  )
          ).build()

    fun getType(): ObjectType = type
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * One related type; the string literal, not the class name, names it.
 */
class GuestPlayerQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: ObjectType = ObjectType.Builder(
        "PinotPostPlayPreviewSectionTreatment")
        .interfaces(listOf(
            CloudSaveWriteType.set.type
        )).build()
  }
}

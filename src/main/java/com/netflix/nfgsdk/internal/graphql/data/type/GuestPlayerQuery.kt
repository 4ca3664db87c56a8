package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * One related type; the string literal, not the class name, names it.
 */
class GuestPlayerQuery {
  companion object Query {
    // Compiled schema type, built from its name and the related schema types.
    val query: n_2 = n_2.a_2(
        "PinotPostPlayPreviewSectionTreatment")
        .b(listOf(
            CloudSaveWriteType.type
        )).a()
  }
}

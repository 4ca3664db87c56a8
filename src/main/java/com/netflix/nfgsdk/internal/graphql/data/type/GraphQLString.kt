package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The String scalar under the name the selections give it; its one declaration is [StringType]'s.
 */
class GraphQLString {
  companion object {
    val type: CustomScalarType
      get() = StringType.type()
  }
}

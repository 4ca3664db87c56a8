package com.netflix.nfgsdk.internal.graphql.data.type

import schema.ScalarType

/**
 * Maps the GraphQL Int scalar to kotlin.Int, both 32-bit signed.
 */
public class GraphQLInt {
  public companion object {
    public val type: ScalarType = ScalarType("Int", "kotlin.Int")
  }
}

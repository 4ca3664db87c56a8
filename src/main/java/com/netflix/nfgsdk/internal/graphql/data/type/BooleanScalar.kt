package com.netflix.nfgsdk.internal.graphql.data.type

import schema.ScalarType

public class BooleanScalar {
  public companion object {
    /**
     * Maps the GraphQL name "Boolean" to the Kotlin type named "kotlin.Boolean".
     */
    private val scalarType: ScalarType = ScalarType("Boolean", "kotlin.Boolean")

    public fun getScalarType(): ScalarType = scalarType
  }
}

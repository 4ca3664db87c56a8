package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

public class BooleanScalar {
  public companion object {
    /**
     * Maps the GraphQL name "Boolean" to the Kotlin type named "kotlin.Boolean".
     */
    private val scalarType: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")

    public fun getScalarType(): CustomScalarType = scalarType

    /** [getScalarType] as the selections that name it GraphQLBoolean read it. */
    public val type: CustomScalarType
      get() = scalarType
  }
}

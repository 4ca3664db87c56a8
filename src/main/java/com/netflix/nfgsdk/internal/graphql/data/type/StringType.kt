package com.netflix.nfgsdk.internal.graphql.data.type

import schema.ScalarType

class StringType {
  companion object Reference {
    /**
     * Maps the built-in GraphQL String scalar onto kotlin.String.
     */
    private val stringType: ScalarType = ScalarType("String", "kotlin.String")

    fun type() : ScalarType = stringType
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import schema.ScalarType

class FloatType {
  companion object Reference {
    /**
     * GraphQL Float is double precision, hence the mapping to kotlin.Double.
     */
    private val floatType: ScalarType = ScalarType("Float", "kotlin.Double")

    fun type() : ScalarType = floatType
  }
}

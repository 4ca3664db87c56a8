/*
 * Holds one shared scalar descriptor that maps the GraphQL name Float to the Kotlin class name
 * kotlin.Double.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class FloatType {
  companion object Reference {
    private val floatType: CustomScalarType = CustomScalarType("Float", "kotlin.Double")

    fun type() : CustomScalarType = floatType
  }
}

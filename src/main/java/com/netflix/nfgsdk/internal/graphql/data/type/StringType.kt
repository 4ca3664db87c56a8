/*
 * A shared scalar descriptor that maps the GraphQL name String to the Kotlin class kotlin.String.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class StringType {
  companion object Reference {
    private val stringType: CustomScalarType = CustomScalarType("String", "kotlin.String")

    fun type() : CustomScalarType = stringType
  }
}

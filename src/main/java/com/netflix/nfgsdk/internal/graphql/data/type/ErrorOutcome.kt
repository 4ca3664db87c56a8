/*
 * Holds the compiled GraphQL interface type ErrorOutcome, declared with no parent interfaces and
 * returned as one shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class ErrorOutcome {
  public companion object {
    private val fieldSelection: InterfaceType = InterfaceType.Builder("ErrorOutcome").build()

    public fun getFieldSelection(): InterfaceType = fieldSelection
  }
}

/*
 * Schema descriptor for the GraphQL interface type NGPSocial_ErrorOutcome, built from its name
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class UnrecoverableError {
  companion object Type {
    val type: InterfaceType = InterfaceType.Builder("NGPSocial_ErrorOutcome").build()
  }
}

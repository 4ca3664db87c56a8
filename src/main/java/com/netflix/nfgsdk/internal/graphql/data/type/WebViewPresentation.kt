/*
 * Declares the GraphQL interface type "PinotAvailabilityEvidenceContainer", with no
 * super-interfaces set in its builder.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class WebViewPresentation {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotAvailabilityEvidenceContainer").build()
  }
}

/*
 * Declares the GraphQL object type "NGPSocial_FeatureFlags", which the builder sets up with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class WebViewGameplayEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSocial_FeatureFlags").build()
  }
}

/*
 * Declares the GraphQL object type "NGPSocial_Evidence", built without any interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class WebViewDebug {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSocial_Evidence").build()
  }
}

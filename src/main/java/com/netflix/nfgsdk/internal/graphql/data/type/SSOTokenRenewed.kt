/*
 * Declares the SSOTokenRenewed object type by name alone, without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SSOTokenRenewed {
  companion object {
    val type: ObjectType = ObjectType.Builder("SSOTokenRenewed").build()
  }
}

/*
 * Holds the compiled GraphQL object type RevokePushConsentResponse, with no interfaces, built once
 * and shared by getObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class RevokePushConsentResponse {
  public companion object {
    private val compiledType: ObjectType = ObjectType.Builder("RevokePushConsentResponse").build()

    public fun getObjectType(): ObjectType = compiledType
  }
}

/*
 * Holds the compiled GraphQL object type PinotGetMobileAppAction, which implements the interface
 * from AppStateType.fieldSelection; it is built once and shared through getObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotGetMobileAppAction {
  public companion object {
    private val compiledType: ObjectType = ObjectType.Builder("PinotGetMobileAppAction")
        .interfaces(listOf(AppStateType.fieldSelection)).build()

    public fun getObjectType(): ObjectType = compiledType
  }
}

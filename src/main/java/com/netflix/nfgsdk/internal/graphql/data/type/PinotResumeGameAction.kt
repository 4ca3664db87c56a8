/*
 * Compiled GraphQL object type PinotResumeGameAction, built once with AppStateType's interface as
 * its only parent and returned by getObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotResumeGameAction {
  public companion object {
    private val compiledType: ObjectType = ObjectType.Builder("PinotResumeGameAction")
        .interfaces(listOf(AppStateType.fieldSelection)).build()

    public fun getObjectType(): ObjectType = compiledType
  }
}

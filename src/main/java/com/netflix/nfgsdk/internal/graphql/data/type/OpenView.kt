/*
 * Builds the Apollo ObjectType for PinotApplyDeltaAction once, with one interface taken from
 * another companion; type returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class OpenView {

  public companion object {
    private val query: ObjectType = ObjectType.Builder("PinotApplyDeltaAction")
          .interfaces(listOf(AppStateType.fieldSelection)).build()

    public val type: ObjectType
      get() = query
  }
}

/*
 * Holds the Apollo union type LoginOutcome, whose three members come from
 * MaturityLevel.loginSuccess, LoginFailure.objectType and SummarizeStatDB.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NetflixTraceCategory {
  companion object {
    private val metric: UnionType = UnionType("LoginOutcome", MaturityLevel.loginSuccess,
        LoginFailure.objectType, SummarizeStatDB.type)

    fun type(): UnionType  = metric
  }
}

package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import compiled.Selection
import compiled.Variable

/** Compiled selections for creating an auto-login token. */
object AutoLoginTokenFields {
    @JvmStatic
    val rootFields: List<Selection>
        get() {
            return root
        }

    /**
     * The result is a string scalar, so no sub-selection follows. "tokenScope" must match the
     * mutation's variable name.
     */
    private val root: List<Selection> = listOf(
        g_2.a_2("createAutoLoginToken", h_2.b(GraphQLString.type)).b(listOf(
            f_2.a_2(Mutation.tokenScopeArgument).b(Variable("tokenScope")).a()
        )).c()
    )
}

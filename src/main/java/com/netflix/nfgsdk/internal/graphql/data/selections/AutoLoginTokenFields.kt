/*
 * Describes, as Apollo compiled selections, the shape of one createAutoLoginToken field that
 * returns a non-null string. The token scope is not fixed here. Its argument is bound to the
 * operation variable tokenScope, so every caller must supply that variable.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** Compiled selections for creating an auto-login token. */
object AutoLoginTokenFields {
    @JvmStatic
    val rootFields: List<CompiledSelection>
        get() {
            return root
        }

    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("createAutoLoginToken", StringType.type().notNull()).arguments(listOf(
            CompiledArgument.Builder(JsonSerializer.scopeArgument).value(CompiledVariable("tokenScope")).build()
        )).build()
    )
}

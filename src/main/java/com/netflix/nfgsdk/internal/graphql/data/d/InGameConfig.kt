/*
 * Describes, as Apollo compiled selections, the response shape of the ngpInGameConfig query root
 * field. Its customContext argument is bound to the $params variable, and a single nullable JSON
 * field, overriddenInGameConfig, sits beneath it. The inner list is declared first because the
 * outer one is built from it, and inGameConfig returns the outer list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.JSON
import com.netflix.nfgsdk.internal.graphql.data.type.NGPInGameConfig
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

// Selection set of the ngpInGameConfig field.
object InGameConfig {
    /**
     * A scalar ends the tree, so this field needs no further selections.
     */
    private val overriddenFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("overriddenInGameConfig", JSON.type).build()
    )

    /**
     * The root field has a notNull wrapper, so the response must always include it.
     */
    private val ngpInGameConfigFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "ngpInGameConfig", NGPInGameConfig.objectType.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    QueryArguments.customContext
                ).value(
                    CompiledVariable("params")
                ).build()
            )
        ).selections(overriddenFields).build()
    )

    @JvmStatic
    fun inGameConfig(): List<CompiledSelection> {
        return ngpInGameConfigFields
    }
}

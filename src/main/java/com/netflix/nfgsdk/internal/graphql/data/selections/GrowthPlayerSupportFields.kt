/*
 * Describes the growthPlayerSupportUrl field, which takes two arguments bound to the operation
 * variables contextInput and input. Only the url of the returned object is selected. The single
 * root list is built once and returned unchanged by the static getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixAppPlatformNetflixAppPlatformImpl as GrowthPlayerSupportUrl
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer as Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.Uri as Url
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as Variable

/** Compiled selections for the player support URL. */
object GrowthPlayerSupportFields {
    @JvmStatic
    val rootFields: List<Selection>
        get() {
            return root
        }

    private val supportUrlSelections: List<Selection> = listOf(
        CompiledField.Builder("url", Url.type).build()
    )

    private val root: List<Selection> = listOf(
        CompiledField.Builder("growthPlayerSupportUrl", GrowthPlayerSupportUrl.type()).arguments(listOf(
            CompiledArgument.Builder(Mutation.contextInputArgument).value(Variable("contextInput")).build(),
            CompiledArgument.Builder(Mutation.inputArgument).value(Variable("input")).build()
        )).selections(supportUrlSelections).build()
    )
}

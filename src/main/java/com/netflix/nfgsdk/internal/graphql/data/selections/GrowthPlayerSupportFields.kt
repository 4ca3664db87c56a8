package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrl
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.Url

/** Compiled selections for the player support URL. */
object GrowthPlayerSupportFields {
    @JvmStatic
    val rootFields: List<CompiledSelection>
        get() {
            return root
        }

    private val supportUrlSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", Url.type).build()
    )

    /**
     * Both arguments come from the variables "contextInput" and "input", bound by name. Only "url"
     * is read back from the result.
     */
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("growthPlayerSupportUrl", GrowthPlayerSupportUrl.type).arguments(listOf(
            CompiledArgument.Builder(Mutation.contextInputArgument).value(CompiledVariable("contextInput")).build(),
            CompiledArgument.Builder(Mutation.inputArgument).value(CompiledVariable("input")).build()
        )).selections(supportUrlSelections).build()
    )
}

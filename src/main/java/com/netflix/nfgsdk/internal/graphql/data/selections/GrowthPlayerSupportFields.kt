package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrl
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.Url
import compiled.Selection
import compiled.Variable

/** Compiled selections for the player support URL. */
object GrowthPlayerSupportFields {
    @JvmStatic
    val rootFields: List<Selection>
        get() {
            return root
        }

    private val supportUrlSelections: List<Selection> = listOf(
        g_2.a_2("url", Url.type).c()
    )

    /**
     * Both arguments come from the variables "contextInput" and "input", bound by name. Only "url"
     * is read back from the result.
     */
    private val root: List<Selection> = listOf(
        g_2.a_2("growthPlayerSupportUrl", GrowthPlayerSupportUrl.type).b(listOf(
            f_2.a_2(Mutation.contextInputArgument).b(Variable("contextInput")).a(),
            f_2.a_2(Mutation.inputArgument).b(Variable("input")).a()
        )).d(supportUrlSelections).c()
    )
}

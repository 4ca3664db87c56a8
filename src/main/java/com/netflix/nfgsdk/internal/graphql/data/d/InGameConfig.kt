package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.addJsonSerializerToJson
import com.netflix.nfgsdk.internal.graphql.data.type.getEventMostDerivedType
import com.netflix.nfgsdk.internal.graphql.data.type.showBlockPlayerModal
import y5.o_2
import y5.q_2

// Selection set of the ngpInGameConfig field.
object InGameConfig {
    private val overriddenFields: List<o_2> = listOf(
        g_2.a_2("overriddenInGameConfig", addJsonSerializerToJson.CompositeMetrics.diff()).c()
    )

    /**
     * The single argument is bound to the operation variable named params, and
     * overriddenInGameConfig is the only field read back.
     */
    private val ngpInGameConfigFields: List<o_2> = listOf(
        g_2.a_2(
            "ngpInGameConfig", h_2.b(
                getEventMostDerivedType.getMetric.putMetric()
            )
        ).b(
            listOf(
                f_2.a_2(
                    showBlockPlayerModal.getMetric.createMetrics()
                ).b(
                    q_2("params")
                ).a()
            )
        ).d(overriddenFields).c()
    )

    @JvmStatic
    fun inGameConfig(): List<o_2> {
        return ngpInGameConfigFields
    }
}

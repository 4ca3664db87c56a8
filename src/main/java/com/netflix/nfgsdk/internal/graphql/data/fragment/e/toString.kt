package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.reportOnStartSession
import compiled.InlineFragment
import compiled.Selection

/**
 * Consent entry fields. The label is resolved through a localized-string fragment.
 */
object toString {
    private val localizedFields: List<Selection>
    private val fields: List<Selection>
    init {
        val typename = flushPriorityEvent.putMetric
        // The LocalizedString fragment lists nine possible concrete types. A label of any other
        // type matches only __typename. Its value field comes from wtf in this package, so the
        // locale variable must be declared.
        this.localizedFields = listOf(
            g_2.a_2("__typename", h_2.b(typename.putMetric())).c(),
            InlineFragment.Builder("LocalizedString", listOf(
                "CLCSLegacyMessagingCopy",
                "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString",
                "NGPLocalizedString", "ObelixString",
                "OctoberSkyCountryName", "PulseLocalString",
            )).selections(wtf.putMetric()).build()
        )
        val entry = reportOnStartSession.getMetric
        // consentKey reuses the type object that __typename uses. required and isPreChecked share
        // one type.
        this.fields = listOf(
            g_2.a_2("consentKey", h_2.b(typename.putMetric())).c(),
            g_2.a_2("required", h_2.b(entry.CompositeMetrics())).c(),
            g_2.a_2("label", ErrorDetails.CompositeMetrics.diff()).d(this.localizedFields).c(),
            g_2.a_2("isPreChecked", h_2.b(entry.CompositeMetrics())).c()
        )
    }

    @JvmStatic
    fun diff(): List<Selection> {
        return fields
    }
}

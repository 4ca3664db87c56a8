package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.reportOnStartSession

/**
 * Consent entry fields. The label is resolved through a localized-string fragment.
 */
object toString {
    private val localizedFields: List<CompiledSelection>
    private val fields: List<CompiledSelection>
    init {
        val typename = flushPriorityEvent.putMetric
        // The LocalizedString fragment lists nine possible concrete types. A label of any other
        // type matches only __typename. Its value field comes from wtf in this package, so the
        // locale variable must be declared.
        this.localizedFields = listOf(
            CompiledField.Builder("__typename", typename.putMetric().notNull()).build(),
            CompiledFragment.Builder("LocalizedString", listOf(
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
            CompiledField.Builder("consentKey", typename.putMetric().notNull()).build(),
            CompiledField.Builder("required", entry.CompositeMetrics().notNull()).build(),
            CompiledField.Builder("label", ErrorDetails.CompositeMetrics.diff()).selections(this.localizedFields).build(),
            CompiledField.Builder("isPreChecked", entry.CompositeMetrics().notNull()).build()
        )
    }

    @JvmStatic
    fun diff(): List<CompiledSelection> {
        return fields
    }
}

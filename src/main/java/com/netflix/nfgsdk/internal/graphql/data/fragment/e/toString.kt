/*
 * Builds the selection for one consent item: a non-null consentKey, two non-null Boolean flags and
 * a nullable label. The label nests localizedFields. Its LocalizedString fragment reuses the value
 * field from wtf.putMetric(), so the label text is requested with the locale variable. diff
 * returns the item list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object toString {
    private val localizedFields: List<Selection>
    private val fields: List<Selection>
    init {
        // typename holds the string type itself; it serves both __typename and consentKey, each
        // made non-null separately.
        val typename = StringType.type()
        this.localizedFields = listOf(
            CompiledField.Builder("__typename", typename.notNull()).build(),
            InlineFragment.Builder("LocalizedString", listOf(
                "CLCSLegacyMessagingCopy",
                "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString",
                "NGPLocalizedString", "ObelixString",
                "OctoberSkyCountryName", "PulseLocalString",
            )).selections(wtf.putMetric()).build()
        )
        // entry is the Boolean scalar type shared by required and isPreChecked.
        val entry = BooleanScalar.getScalarType()
        this.fields = listOf(
            CompiledField.Builder("consentKey", typename.notNull()).build(),
            CompiledField.Builder("required", entry.notNull()).build(),
            CompiledField.Builder("label", ErrorDetails.getType()).selections(this.localizedFields).build(),
            CompiledField.Builder("isPreChecked", entry.notNull()).build()
        )
    }

    @JvmStatic
    fun diff(): List<Selection> {
        return fields
    }
}

package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevel
import com.netflix.nfgsdk.internal.graphql.data.type.WebViewDebug

object SocialEvidenceFragment {
    private val typeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "type",
            NavigationLevel.enumType.notNull()
        ).build()
    )

    /**
     * socialEvidence is WebViewDebug.type wrapped as h_2.b, then h_2.a, then h_2.b. Its
     * sub-selection is typeFields, which is declared above so it is set first.
     */
    @JvmStatic
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "socialEvidence",
            WebViewDebug.type.notNull().list().notNull()
        ).selections(typeFields).build()
    )
}

package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevel
import com.netflix.nfgsdk.internal.graphql.data.type.WebViewDebug
import y5.o_2

object SocialEvidenceFragment {
    private val typeFields: List<o_2> = listOf(
        g_2.a_2(
            "type",
            h_2.b(
                NavigationLevel.Companion.type
            )
        ).c()
    )

    /**
     * socialEvidence is WebViewDebug.Companion.type wrapped as h_2.b, then h_2.a, then h_2.b. Its
     * sub-selection is typeFields, which is declared above so it is set first.
     */
    @JvmStatic
    val fields: List<o_2> = listOf(
        g_2.a_2(
            "socialEvidence",
            h_2.b(
                h_2.a(
                    h_2.b(
                        WebViewDebug.Companion.type
                    )
                )
            )
        ).d(typeFields).c()
    )
}

package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import y5.o_2

public object SsoTokenQuery {

    /**
     * "createSSOToken" has no sub-selection, so its value is read directly from the field.
     */
    private val createSsoTokenSelection: List<o_2> = listOf(
        g_2.a_2("createSSOToken", h_2.b(flushPriorityEvent.putMetric.putMetric()))
        .c()
    )

    /**
     * Gets the root level selection for SsoToken.
     */
    @JvmStatic
    @get:JvmName("ssoToken")
    public val ssoToken: List<o_2>
        get() = createSsoTokenSelection
}

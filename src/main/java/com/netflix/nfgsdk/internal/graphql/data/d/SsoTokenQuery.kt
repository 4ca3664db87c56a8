package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

public object SsoTokenQuery {

    /**
     * "createSSOToken" has no sub-selection, so its value is read directly from the field.
     */
    private val createSsoTokenSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("createSSOToken", StringType.type().notNull())
        .build()
    )

    /**
     * Gets the root level selection for SsoToken.
     */
    @JvmStatic
    @get:JvmName("ssoToken")
    public val ssoToken: List<CompiledSelection>
        get() = createSsoTokenSelection
}

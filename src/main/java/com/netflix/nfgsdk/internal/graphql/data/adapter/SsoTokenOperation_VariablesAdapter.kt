/*
 * Writes the ssoToken variable of an SsoTokenOperation as one named JSON field and leaves the
 * encoding of its value to b_2.a.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.g_2
import com.apollographql.apollo.api.i_2
import y5.b_2

object SsoTokenOperation_VariablesAdapter {
    fun serializeVariables(writer: g_2, value: com.netflix.nfgsdk.internal.graphql.data.SsoTokenOperation, customScalarAdapters: i_2) {
        writer.name("ssoToken")
        b_2.a.toJson(writer, customScalarAdapters, value.ssoToken)
    }
}

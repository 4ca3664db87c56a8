/*
 * Writes the variables for two operations into a JSON object the caller has already opened. Each
 * writes a single "input" key whose value comes from a separate input-type adapter, and neither
 * method reads JSON back.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetrics
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerClaimGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.type.c.WifiConnectionAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AchievementNotificationSelectedJsonAdapter

object InputVariablesAdapter {
    /**
     * Only a name and its value are emitted, so the caller must begin the enclosing object before
     * this call and end it afterwards.
     */
    fun serializeVariables(writer: JsonWriter, value: CpuFrequencyMetrics, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        WifiConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }

    @JvmStatic
    fun write(
        writer: JsonWriter,
        value: NgpPlayerClaimGuestMutation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("input")
        // obj() encloses the input adapter's fields in their own braces under "input".
        AchievementNotificationSelectedJsonAdapter.obj()
            .toJson(writer, customScalarAdapters, value.input)
    }
}

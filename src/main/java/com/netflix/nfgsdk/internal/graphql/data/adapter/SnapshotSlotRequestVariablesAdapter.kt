package com.netflix.nfgsdk.internal.graphql.data.adapter

import api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SnapshotSlotRequest
import json.JsonWriter

/**
 * Writes the slotName and snapShotId variables. slotName must be non-null, and a null snapShotId
 * is written as JSON null.
 */
object SnapshotSlotRequestVariablesAdapter {
    @JvmStatic
    fun write(writer: JsonWriter, value: SnapshotSlotRequest, customScalarAdapters: CustomScalarAdapters) {
        writer.name("slotName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
        writer.name("snapShotId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.snapShotId)
    }
}

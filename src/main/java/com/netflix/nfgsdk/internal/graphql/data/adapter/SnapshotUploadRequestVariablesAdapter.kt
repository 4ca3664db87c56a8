package com.netflix.nfgsdk.internal.graphql.data.adapter

import api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SnapshotUploadRequest
import json.JsonWriter

/**
 * Writes the upload variables in a fixed order. slotName and base64Data are required strings, and
 * snapShotId and crc are written as JSON null when null.
 */
object SnapshotUploadRequestVariablesAdapter {
    @JvmStatic
    fun write(writer: JsonWriter, value: SnapshotUploadRequest, customScalarAdapters: CustomScalarAdapters) {
        writer.name("slotName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
        writer.name("snapShotId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.snapShotId)
        writer.name("base64Data")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
        writer.name("crc")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.crc)
    }
}

/*
 * Writes the save-slot mutation's four variables as name/value pairs into a JSON object that the
 * caller has already opened and will close.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation as SnapshotUploadRequest

object SnapshotUploadRequestVariablesAdapter {
    @JvmStatic
    fun write(writer: JsonWriter, value: SnapshotUploadRequest, customScalarAdapters: CustomScalarAdapters) {
        // slotName and base64Data go through StringAdapter as non-null strings, written exactly as
        // held.
        writer.name("slotName")
        StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
        writer.name("snapShotId")
        // snapShotId and crc may be null and are then written as JSON null rather than omitted, so
        // all four names always appear.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.snapShotId)
        writer.name("base64Data")
        StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
        writer.name("crc")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.crc)
    }
}

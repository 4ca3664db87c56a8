/*
 * Writes the slot-deletion mutation's variables, slotName and snapShotId, as name/value pairs into
 * a JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation as SnapshotSlotRequest

object SnapshotSlotRequestVariablesAdapter {
    @JvmStatic
    fun write(writer: JsonWriter, value: SnapshotSlotRequest, customScalarAdapters: CustomScalarAdapters) {
        // write calls no beginObject or endObject, so the caller must have the variables object
        // open; a null snapShotId is written as JSON null, not left out.
        writer.name("slotName")
        StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
        writer.name("snapShotId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.snapShotId)
    }
}

/*
 * Writes the slot query's variables into the request JSON, currently the single "slotName" string.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery as SlotOperation

object  SlotVariablesAdapter {
    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter,
        value: SlotOperation,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Only the key and value are written; the caller must already have opened the enclosing
        // variables object.
        writer.name("slotName")
        StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
    }
}

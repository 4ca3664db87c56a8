/*
 * Writes the six variables of PinotSectionEdgeByIdQuery into a JSON object the caller has already
 * opened, each as a key followed by its value. cols is written as an integer and sectionEdgeId as
 * a required string. entityCursor and sectionVersion become JSON null when absent. Each image
 * parameter input is written as a nested object through ImageParamsInputAdapter.obj(), which opens
 * and closes that object around the input adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery as SectionEntitiesOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

internal object ReceiveAdapter {
    @JvmStatic
    fun toJson(writer: g_2, value: SectionEntitiesOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cols")
        IntAdapter.toJson(writer, customScalarAdapters, value.cols)
        writer.name("entityCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityCursor)
        writer.name("sectionVersion")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionVersion)
        writer.name("sectionEdgeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.sectionEdgeId)
        writer.name("imageParamsForBoxart")
        ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForBoxart)
        writer.name("imageParamsForAppIcon")
        ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForAppIcon)
    }
}

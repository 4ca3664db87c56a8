package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SectionEntitiesOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter
import y5.b_2

/**
 * Writes six keys in fixed order into an object the caller has already opened. Both image-param
 * keys share one adapter setup, so they serialize the same way; changing one without the other
 * makes them differ.
 */
internal object ReceiveAdapter {
    @JvmStatic
    fun toJson(writer: g_2, value: SectionEntitiesOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cols")
        b_2.b.toJson(writer, customScalarAdapters, value.cols)
        writer.name("entityCursor")
        b_2.i.toJson(writer, customScalarAdapters, value.entityCursor)
        writer.name("sectionVersion")
        b_2.i.toJson(writer, customScalarAdapters, value.sectionVersion)
        writer.name("sectionEdgeId")
        b_2.a.toJson(writer, customScalarAdapters, value.sectionEdgeId)
        writer.name("imageParamsForBoxart")
        b_2.d(ImageParamsInputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.imageParamsForBoxart)
        writer.name("imageParamsForAppIcon")
        b_2.d(ImageParamsInputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.imageParamsForAppIcon)
    }
}

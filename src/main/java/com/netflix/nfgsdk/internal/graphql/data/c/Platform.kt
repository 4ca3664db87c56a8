package com.netflix.nfgsdk.internal.graphql.data.c

import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.PageSectionQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.SimpleOperation
import y5.Adapters

object Platform {
  // Writes the query's variables as JSON fields.
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    invoke: PageSectionQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // Every variable is written on each call, in this fixed order, whatever its value. The names
    // must match the variable names the query declares, since the server binds variables by name.
    writer.name("options")
    Adapters.b(Adapters.c(SimpleOperation)).toJson(writer, customScalarAdapters, invoke.options)
    writer.name("rows")
    Adapters.b.toJson(writer, customScalarAdapters, invoke.rows)
    writer.name("cols")
    Adapters.b.toJson(writer, customScalarAdapters, invoke.cols)
    writer.name("rowCursor")
    Adapters.i.toJson(writer, customScalarAdapters, invoke.rowCursor)
    writer.name("entityCursor")
    Adapters.i.toJson(writer, customScalarAdapters, invoke.entityCursor)
    writer.name("pageVersion")
    Adapters.i.toJson(writer, customScalarAdapters, invoke.pageVersion)
    writer.name("sectionVersion")
    Adapters.i.toJson(writer, customScalarAdapters, invoke.sectionVersion)
    // Both image parameter sets share one adapter and differ only by field name.
    writer.name("imageParamsForBoxart")
    Adapters.c(ImageParamsInputAdapter).toJson(writer, customScalarAdapters, invoke.imageParamsForBoxart)
    writer.name("imageParamsForAppIcon")
    Adapters.c(ImageParamsInputAdapter).toJson(writer, customScalarAdapters, invoke.imageParamsForAppIcon)
  }
}

/*
 * Writes the query's single variable under the "handle" key. StringAdapter takes a non-null
 * string, so the handle is always sent.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery

/** The upiHandleAvailability query's variables (missing from the first commit): the handle. */
object UpiHandleAvailabilityQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: UpiHandleAvailabilityQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("handle")
    StringAdapter.toJson(writer, customScalarAdapters, value.handle)
  }
}

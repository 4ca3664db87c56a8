/*
 * Maps NGP_GameTrialStatus to and from its raw JSON string. Reading converts the string with
 * fromRawValue, and writing emits rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

internal object GameTrialStatusAdapter : Adapter<NGP_GameTrialStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NGP_GameTrialStatus {
    // The !! throws if the JSON value is null, so a null status fails instead of yielding a value.
    val rawValue = reader.nextString()!!
    return (NGP_GameTrialStatus.fromRawValue(rawValue))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NGP_GameTrialStatus,
  ) {
    // Written as a bare string value with no key, so a field name must already have been written.
    writer.value(value.rawValue)
  }
}

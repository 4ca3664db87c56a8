/*
 * Converts a CloudSaveDbRecord to and from a single JSON string. Reading hands the string to
 * CloudSaveDbRecord.diff, and writing emits the value's rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.CloudSaveDbRecord

public object CloudSaveDbRecordAdapter : Adapter<CloudSaveDbRecord> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloudSaveDbRecord {
    // A JSON null makes the !! throw NullPointerException instead of producing a record.
    val json: String = reader.nextString()!!
    return CloudSaveDbRecord.diff(json)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CloudSaveDbRecord,
  ) {
    writer.`value`(`value`.rawValue)
  }
}

/*
 * Maps MembershipStatus to and from its raw string form in JSON. The string goes through the
 * companion's fromRawValue when reading and comes from rawValue when writing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

public object MembershipStatusAdapter : Adapter<MembershipStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MembershipStatus {
    // The !! throws NullPointerException if the reader yields a null string, before fromRawValue
    // is reached.
    val rawValue = reader.nextString()!!
    return MembershipStatus.Companion.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MembershipStatus
  ) {
    // Only the raw string is written. The field name belongs to the enclosing object's adapter.
    writer.value(value.rawValue)
  }
}

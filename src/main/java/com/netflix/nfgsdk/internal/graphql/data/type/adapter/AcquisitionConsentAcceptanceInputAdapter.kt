/*
 * Writes one consent acceptance as two entries that are always present, consentKey then accepted.
 * FieldsInputAdapter wraps it in obj() and list() to send the consents array, and reading it back
 * throws.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.AcquisitionConsentAcceptance

public object AcquisitionConsentAcceptanceInputAdapter : Adapter<AcquisitionConsentAcceptance> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcquisitionConsentAcceptance {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcquisitionConsentAcceptance,
  ) {
    // Neither field is Optional, so both keys appear every time: key "k", accepted, gives
    // "consentKey":"k","accepted":true.
    writer.name("consentKey")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.consentKey)
    writer.name("accepted")
    BooleanAdapter.toJson(writer, customScalarAdapters, `value`.accepted)
  }
}

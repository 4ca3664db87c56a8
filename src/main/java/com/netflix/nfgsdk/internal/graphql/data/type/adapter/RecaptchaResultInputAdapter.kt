/*
 * Serializes AcquisitionRecaptchaResult for requests only. toJson writes the token, error and
 * durationMs keys, each only when its Optional is Present, and fromJson refuses to read the type.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.AcquisitionRecaptchaResult

public object RecaptchaResultInputAdapter : Adapter<AcquisitionRecaptchaResult> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcquisitionRecaptchaResult {
    // error throws IllegalStateException, so this adapter can never parse a response.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcquisitionRecaptchaResult,
  ) {
    // Present(null) still writes the key with a JSON null, while Absent leaves the key out. For
    // token "abc", error Absent and durationMs 120, the output is "token":"abc","durationMs":120
    // with no braces, because the enclosing object is opened by whoever calls toJson.
    if (`value`.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.token)
    }
    if (`value`.error is Optional.Present) {
      writer.name("error")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.error)
    }
    if (`value`.durationMs is Optional.Present) {
      writer.name("durationMs")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `value`.durationMs)
    }
  }
}

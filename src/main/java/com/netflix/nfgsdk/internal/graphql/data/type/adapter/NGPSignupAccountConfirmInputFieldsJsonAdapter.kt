/*
 * Writes an NGPSignupAccountConfirmInputFields input object as JSON and refuses to parse one. Its
 * only field, consents, is an optional, nullable list of objects, each encoded by
 * AcquisitionConsentAcceptanceInputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields

internal object NGPSignupAccountConfirmInputFieldsJsonAdapter : Adapter<NGPSignupAccountConfirmInputFields> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPSignupAccountConfirmInputFields {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPSignupAccountConfirmInputFields,
  ) {
    if (value.consents is Optional.Present) {
      writer.name("consents")
      // The wrappers apply from the inside out. obj() braces each element, list() writes the
      // array, nullable() allows null for the whole list, and present() unwraps the Optional.
      // Present(listOf(a, b)) gives "consents": [{...}, {...}], and Present(null) gives
      // "consents": null.
      AcquisitionConsentAcceptanceInputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.consents)
    }
  }
}

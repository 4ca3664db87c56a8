/*
 * Builds the registration fields of a sign-up request. email and password go out as strings, and
 * consents as an array of objects, each consent written by
 * AcquisitionConsentAcceptanceInputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.NGPSignupRegistrationInputFields

/**
 * Writes NGPSignupRegistrationInputFields; Absent fields are left out.
 */
public object FieldsInputAdapter : Adapter<NGPSignupRegistrationInputFields> {
  /**
   * This is an input-only type, so reading it throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPSignupRegistrationInputFields {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPSignupRegistrationInputFields,
  ) {
    // A Present(null) email is written as null, while an Absent email is left out.
    if (`value`.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.email)
    }
    if (`value`.password is Optional.Present) {
      writer.name("password")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.password)
    }
    // The chain applies inside out: obj() makes each consent an object, list() makes an array of
    // them, and nullable() lets the whole list be null. One consent ("k", true) gives
    // "consents":[{"consentKey":"k","accepted":true}].
    if (`value`.consents is Optional.Present) {
      writer.name("consents")
      AcquisitionConsentAcceptanceInputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, `value`.consents)
    }
  }
}

/*
 * Writes the two optional fields of SourceCodeReference, base then capabilitiesByButton, each as a
 * nested object. Each field is emitted only when its Optional is Present. With both Absent,
 * nothing is written between the braces that obj() supplies.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SourceCodeReference

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object SourceCodeReferenceInputAdapter : Adapter<SourceCodeReference> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SourceCodeReference = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourceCodeReference
  ) {
    // base goes through AddEnumArrayToJsonAdapter, the same path used for several treatment
    // inputs. Without nullable(), the Present must hold a non-null value.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // capabilitiesByButton is checked independently of base, so either one, both or neither can
    // appear. It is delegated to ControllerCharacteristicsAdapter wrapped in obj().
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}

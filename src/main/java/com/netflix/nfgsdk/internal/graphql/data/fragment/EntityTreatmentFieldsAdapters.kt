package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object EntityTreatmentFieldsAdapters {
  /**
   * Builds EntityTreatmentFields from __typename plus every treatment whose type matches that
   * typename.
   */
  object EntityTreatmentFieldsAdapter : Adapter<EntityTreatmentFields> {
    val selectionNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, scalarAdapters: CustomScalarAdapters): EntityTreatmentFields {
      var __typename: String? = null
      // Only __typename is read here. Each treatment's own fields are read by that treatment's
      // adapter below.
      while (reader.selectName(selectionNames) == 0) {
        __typename = StringAdapter.fromJson(reader, scalarAdapters)
      }
      // No treatment can be picked without a typename, so a missing one fails here instead of
      // giving an empty result.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each treatment is read only when the typename matches its possible types.
      val appIconEntityTreatment = if (possibleTypes("PinotAppIconEntityTreatment").evaluate(scalarAdapters.falseVariables, __typename, scalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        AppIconEntityTreatmentAdapters.AppIconEntityTreatmentAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      // These checks are separate, not an else-if chain. Every matching treatment is filled, and
      // none is filled when __typename matches no listed type.
      val boxShotEntityTreatment = if (possibleTypes("PinotBoxShotEntityTreatment").evaluate(scalarAdapters.falseVariables, __typename, scalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        BoxShotEntityTreatmentAdapters.BoxShotEntityTreatmentAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      val standardBoxshotEntityTreatment = if (possibleTypes("PinotStandardBoxshotEntityTreatment").evaluate(scalarAdapters.falseVariables, __typename, scalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        StandardBoxshotEntityTreatmentAdapters.StandardBoxshotEntityTreatmentAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      val playGameBillboardEntityTreatment = if (possibleTypes("PinotPlayGameBillboardEntityTreatment").evaluate(scalarAdapters.falseVariables, __typename, scalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        PlayGameBillboardEntityTreatmentAdapters.PlayGameBillboardEntityTreatmentAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      return EntityTreatmentFields(
        __typename,
        appIconEntityTreatment,
        boxShotEntityTreatment,
        standardBoxshotEntityTreatment,
        playGameBillboardEntityTreatment
      )
    }

    override fun toJson(writer: JsonWriter, scalarAdapters: CustomScalarAdapters,
        value: EntityTreatmentFields) {
      writer.name("__typename")
      StringAdapter.toJson(writer, scalarAdapters, value.typename)

      // No key is written before a treatment, so its fields sit beside __typename in the same
      // object. A null treatment writes nothing.
      if (value.appIconEntityTreatment != null) {
        AppIconEntityTreatmentAdapters.AppIconEntityTreatmentAdapter.toJson(writer, scalarAdapters, value.appIconEntityTreatment)
      }
      if (value.boxShotEntityTreatment != null) {
        BoxShotEntityTreatmentAdapters.BoxShotEntityTreatmentAdapter.toJson(writer, scalarAdapters, value.boxShotEntityTreatment)
      }
      if (value.standardBoxshotEntityTreatment != null) {
        StandardBoxshotEntityTreatmentAdapters.StandardBoxshotEntityTreatmentAdapter.toJson(writer, scalarAdapters, value.standardBoxshotEntityTreatment)
      }
      if (value.playGameBillboardEntityTreatment != null) {
        PlayGameBillboardEntityTreatmentAdapters.PlayGameBillboardEntityTreatmentAdapter.toJson(writer, scalarAdapters, value.playGameBillboardEntityTreatment)
      }
    }
  }
}

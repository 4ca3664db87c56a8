/*
 * Reads and writes a UI entity whose concrete type decides which treatment payload it carries.
 * fromJson first reads only __typename. For each of four treatment types whose name matches, it
 * rewinds and parses the same object again with that type's adapter, and treatments that do not
 * match stay null. toJson writes the type name and then lets each non-null treatment add its
 * fields to the same, already opened, JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity as EntityTreatmentFields
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.CustomScalarAdapters as i_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.possibleTypes

object EntityTreatmentFieldsAdapters {
  object EntityTreatmentFieldsAdapter : a_2<EntityTreatmentFields> {
    val selectionNames: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, scalarAdapters: i_2): EntityTreatmentFields {
      var __typename: String? = null
      // Index 0 is __typename, the only selected name; the loop ends once no further selected name
      // is reported.
      while (reader.selectName(selectionNames) == 0) {
        __typename = StringAdapter.fromJson(reader, scalarAdapters)
      }
      // A missing type name leaves no way to choose a treatment, so reading fails here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each treatment is read only when the typename matches its possible types.
      val appIconEntityTreatment = if (possibleTypes("PinotAppIconEntityTreatment").evaluate(scalarAdapters.falseVariables, __typename, scalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each matching branch rewinds first, because the earlier read left the reader past the
        // fields this adapter needs.
        reader.rewind()
        ContentFragmentAdapters.ContentFragmentAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      val boxShotEntityTreatment = if (possibleTypes("PinotBoxShotEntityTreatment").evaluate(scalarAdapters.falseVariables, __typename, scalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        Sysconf.EntityAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      val standardBoxshotEntityTreatment = if (possibleTypes("PinotStandardBoxshotEntityTreatment").evaluate(scalarAdapters.falseVariables, __typename, scalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        ServerErrorAdapters.ServerErrorAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      // Example: __typename PinotPlayGameBillboardEntityTreatment makes the three checks above
      // false and only this one true, so the result has just this treatment set.
      val playGameBillboardEntityTreatment = if (possibleTypes("PinotPlayGameBillboardEntityTreatment").evaluate(scalarAdapters.falseVariables, __typename, scalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        PlayGameBillboardEntityTreatmentAdapters.PlayGameBillboardEntityTreatmentAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      // Arguments are positional, so their order must follow the constructor's parameters: the
      // type name, then the four treatments in the order checked above.
      return EntityTreatmentFields(
        __typename,
        appIconEntityTreatment,
        boxShotEntityTreatment,
        standardBoxshotEntityTreatment,
        playGameBillboardEntityTreatment
      )
    }

    override fun toJson(writer: g_2, scalarAdapters: i_2,
        value: EntityTreatmentFields) {
      writer.name("__typename")
      StringAdapter.toJson(writer, scalarAdapters, value.typename)

      // Each treatment writes only its own name/value pairs, so the output is the same flattened
      // object that fromJson reads.
      if (value.pinotAppIconEntityTreatment != null) {
        ContentFragmentAdapters.ContentFragmentAdapter.toJson(writer, scalarAdapters, value.pinotAppIconEntityTreatment)
      }
      if (value.pinotBoxShotEntityTreatment != null) {
        Sysconf.EntityAdapter.toJson(writer, scalarAdapters, value.pinotBoxShotEntityTreatment)
      }
      if (value.pinotStandardBoxshotEntityTreatment != null) {
        ServerErrorAdapters.ServerErrorAdapter.toJson(writer, scalarAdapters, value.pinotStandardBoxshotEntityTreatment)
      }
      if (value.pinotPlayGameBillboardEntityTreatment != null) {
        PlayGameBillboardEntityTreatmentAdapters.PlayGameBillboardEntityTreatmentAdapter.toJson(writer, scalarAdapters, value.pinotPlayGameBillboardEntityTreatment)
      }
    }
  }
}

// The UI entity's type name under the name this adapter writes it by.
private val EntityTreatmentFields.typename get() = __typename

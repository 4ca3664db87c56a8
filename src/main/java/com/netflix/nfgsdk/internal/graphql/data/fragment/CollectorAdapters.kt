/*
 * Converts ConsentFields to and from GraphQL JSON. ConsentFieldsAdapter reads the four keys and
 * passes the nested label object to LabelAdapter through a buffered, nullable wrapper.
 * LabelAdapter reads __typename, rewinds to the start of the same object and lets the TextFields
 * adapter read the rest. Neither toJson opens or closes an object itself, so the obj wrapper or
 * the caller must supply the braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CollectorAdapters {
  object ConsentFieldsAdapter : JsonAdapter<ConsentFields> {
    /**
     * Each name's index here is its branch number in fromJson, so reordering this list means
     * renumbering the when.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("consentKey", "required", "label",
        "isPreChecked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsentFields {
      var consentKey: String? = null
      var required: Boolean? = null
      var label: ConsentFields.Label? = null
      var isPreChecked: Boolean? = null
      // Keys may arrive in any order; selectName gives the list index of the next matching key,
      // and any other result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> consentKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the label object so that LabelAdapter can rewind inside it, and
          // nullable() turns a JSON null into a null label.
          2 -> label = LabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> isPreChecked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A required field still null here, because its key was absent, makes missingField throw;
      // only label may stay null.
      return ConsentFields(
        consentKey ?: missingField(reader, "consentKey"),
        required ?: missingField(reader, "required"),
        label,
        isPreChecked ?: missingField(reader, "isPreChecked")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsentFields
    ) {
      writer.name("consentKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.consentKey)
      writer.name("required")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.required)
      writer.name("label")
      LabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.label)
      writer.name("isPreChecked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPreChecked)
    }
  }

  object LabelAdapter : JsonAdapter<ConsentFields.Label> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsentFields.Label {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's own fields are read from the start of the object again
      reader.rewind()
      // TextFields is read from this same object, not from a nested key, so its fields sit beside
      // __typename in the JSON.
      val labelFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ConsentFields.Label(
        __typename ?: missingField(reader, "__typename"),
        labelFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsentFields.Label
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go into the same object right after __typename, which is the flat
      // layout fromJson reads back.
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters,
          value.locValue)
    }
  }
}

/*
 * Converts a form-field fragment between JSON and its Kotlin value in both directions, with a
 * nested adapter for its label object. FormField.fromJson reads each matched key into a local
 * nullable variable, hands the label to LabelAdapter through obj() and nullable(), and then builds
 * the result. toJson writes the same six keys in a fixed order through the same adapters. Neither
 * adapter opens or closes a JSON object itself, so the caller or the obj() wrapper must do that
 * around them.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig as FormFieldFragment

object FormFieldAdapters {
  object FormField : Adapter<FormFieldFragment> {
    /**
     * Each position in this list is the index that selectName returns, so the numbered branches in
     * fromJson must follow this exact order; reordering the list without the branches would put
     * values into the wrong fields.
     */
    val names: List<String> = listOf("label", "validationPattern", "masked", "minLength", "maxLength", "value")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FormFieldFragment {
      var label: FormFieldFragment.Label? = null
      var validationPattern: String? = null
      var masked: Boolean? = null
      var minLength: Int? = null
      var maxLength: Int? = null
      var value: String? = null

      // No field is required here and there are no missingField checks, so absent keys leave their
      // variable null: input holding only masked true yields a value with masked true and the
      // other five fields null.
      while (true) {
        when (reader.selectName(names)) {
          // obj() supplies the label's own braces, and nullable() accepts a JSON null, which
          // leaves label null.
          0 -> label = LabelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> validationPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> masked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return FormFieldFragment(label, validationPattern, masked, minLength, maxLength, value)
    }

    /**
     * Nullable adapters write null values as explicit JSON nulls, so all six keys appear in the
     * output even when every field is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FormFieldFragment
    ) {
      writer.name("label")
      LabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.label)

      writer.name("validationPattern")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationPattern)

      writer.name("masked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.masked)

      writer.name("minLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)

      writer.name("maxLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

  }

  /**
   * Reads and writes the single value key of a label; like FormField, it works inside an object
   * that its caller has already opened.
   */
  object LabelAdapter : Adapter<FormFieldFragment.Label> {
    val names: List<String> = listOf("value")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FormFieldFragment.Label {
      var value: String? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FormFieldFragment.Label(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FormFieldFragment.Label
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

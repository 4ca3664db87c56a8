/*
 * Two treatment adapters with the same one-field shape share the file-level readId and writeId
 * helpers, so each only wraps or unwraps the id string. Reading fails if id is absent, and writing
 * emits exactly that one field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The standard and billboard section treatments (each `{ id }` in the menu page's document), under the names
 * SectionResponseAdapter reads them by; written, as no file held them.
 */
object StandardTreatmentResponseAdapter {
  object StandardTreatmentAdapter : Adapter<PinotStandardSectionTreatment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotStandardSectionTreatment =
        PinotStandardSectionTreatment(readId(reader, customScalarAdapters))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotStandardSectionTreatment) =
        writeId(writer, customScalarAdapters, value.id)
  }
}

object BillboardTreatmentResponseAdapter {
  object BillboardTreatmentAdapter : Adapter<PinotBillboardSectionTreatment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotBillboardSectionTreatment =
        PinotBillboardSectionTreatment(readId(reader, customScalarAdapters))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotBillboardSectionTreatment) =
        writeId(writer, customScalarAdapters, value.id)
  }
}

private val ID_NAMES: List<String> = listOf("id")

private fun readId(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
  var id: String? = null
  // The loop keeps the last id if the name repeats, skips other names, and ends when selectName
  // reaches the object's end.
  while (reader.selectName(ID_NAMES) == 0) {
    id = StringAdapter.fromJson(reader, customScalarAdapters)
  }
  // An object without id makes missingField throw, so neither adapter returns a treatment lacking
  // one.
  return id ?: missingField(reader, "id")
}

/**
 * Writes only the field name and value; the surrounding object is opened and closed by the caller
 * of the adapter.
 */
private fun writeId(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, id: String) {
  writer.name("id")
  StringAdapter.toJson(writer, customScalarAdapters, id)
}

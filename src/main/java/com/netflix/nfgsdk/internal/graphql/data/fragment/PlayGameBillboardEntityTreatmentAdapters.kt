/*
 * Reads and writes the billboard treatment in nested steps:
 * PlayGameBillboardEntityTreatmentAdapter handles the display string, hands loggingData to
 * LoggingDataAdapter and each button to ButtonAdapter, which in turn hands the button's remaining
 * fields to PinotButtonFragmentAdapter. Only a button's __typename is required; every other field
 * may be absent or null and then stays null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The play-game billboard treatment of the menu page's UI entity (fragment
 * PinotPlayGameBillboardEntityTreatment { displayString loggingData { impressionToken } buttons { __typename ...PinotButton } }),
 * under the name EntityTreatmentFieldsAdapters reads it by; written, as no file held it.
 */
object PlayGameBillboardEntityTreatmentAdapters {
  object PlayGameBillboardEntityTreatmentAdapter : Adapter<PinotPlayGameBillboardEntityTreatment> {
    /**
     * The indexes selectName returns from this list pick the when branches below, so both must
     * stay in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("displayString", "loggingData", "buttons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotPlayGameBillboardEntityTreatment {
      var displayString: String? = null
      var loggingData: PinotPlayGameBillboardEntityTreatment.LoggingData? = null
      var buttons: List<PinotPlayGameBillboardEntityTreatment.Button?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> loggingData = LoggingDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // Buttons are a nullable list of nullable objects, and obj(true) buffers each button
          // object so ButtonAdapter can read it twice. Example: [null, {...}] gives a two-element
          // list whose first element is null.
          2 -> buttons = ButtonAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PinotPlayGameBillboardEntityTreatment(displayString, loggingData, buttons)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotPlayGameBillboardEntityTreatment) {
      writer.name("displayString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
      writer.name("loggingData")
      LoggingDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.loggingData)
      writer.name("buttons")
      ButtonAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.buttons)
    }
  }

  object LoggingDataAdapter : Adapter<PinotPlayGameBillboardEntityTreatment.LoggingData> {
    val RESPONSE_NAMES: List<String> = listOf("impressionToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotPlayGameBillboardEntityTreatment.LoggingData {
      var impressionToken: String? = null
      // With a single name, selectName gives only 0 or -1, so the loop reads impressionToken each
      // time it appears and stops at the object's end.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        impressionToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return PinotPlayGameBillboardEntityTreatment.LoggingData(impressionToken)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotPlayGameBillboardEntityTreatment.LoggingData) {
      writer.name("impressionToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.impressionToken)
    }
  }

  /** A button's __typename, then the same object again, from its start, as a PinotButton. */
  object ButtonAdapter : Adapter<PinotPlayGameBillboardEntityTreatment.Button> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotPlayGameBillboardEntityTreatment.Button {
      var typename: String? = null
      // This loop runs to the end of the object, skipping every field but __typename, so the
      // reader has passed the whole button before the rewind below.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // rewind goes back to the start of the buffered object; it works only because the outer
      // adapter reads buttons through obj(true), and without it the fragment adapter would find no
      // fields left to read.
      reader.rewind()
      val pinotButton = PinotButtonFragmentAdapter.Adapter.fromJson(reader, customScalarAdapters)
      // A button with no __typename makes missingField throw instead of building a Button.
      return PinotPlayGameBillboardEntityTreatment.Button(typename ?: missingField(reader, "__typename"), pinotButton)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotPlayGameBillboardEntityTreatment.Button) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's fields go into the same JSON object right after __typename, mirroring how
      // fromJson reads both from one object.
      PinotButtonFragmentAdapter.Adapter.toJson(writer, customScalarAdapters, value.pinotButton)
    }
  }
}

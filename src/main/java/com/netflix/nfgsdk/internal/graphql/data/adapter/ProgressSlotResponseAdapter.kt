/*
 * Converts the JSON response of the progress slot read query to and from its data classes. Parsing
 * starts at ProgressSlotWrapperAdapter, which hands the nullable slot object to
 * ProgressMetricAdapter. That adapter reads __typename first, then rewinds the buffered object and
 * reads it again with SlotAdapter or ValidationErrorAdapter, depending on the concrete type.
 * SlotAdapter passes its snapshot to MetricWrapperAdapter, which rewinds once more and gives the
 * whole object to the direct download fragment adapter. Each rewind depends on the parent reading
 * the object through obj(true); writing follows the same path, placing fragment fields inside the
 * parent object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.DirectDownloadFieldsAdapters.DirectDownloadFieldsAdapter as MetricFragmentAdapter
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery.CurrentSnapshot as MetricWrapper
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery.NgpProgress_slot as ProgressMetric
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery.OnNGPProgress_Slot as ProgressSlot
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery.Data as ProgressSlotWrapper
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery.OnNGPProgress_ValidationError as ValidationError

object ProgressSlotResponseAdapter {
  object ProgressSlotWrapperAdapter : Adapter<ProgressSlotWrapper> {
    val RESPONSE_NAMES: List<String> = listOf("ngpProgress_slot")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgressSlotWrapper {
      return read(reader, customScalarAdapters)
    }

    fun read(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ProgressSlotWrapper {
      // Stays null when the field is absent, and nullable() maps a JSON null to null before
      // ProgressMetricAdapter is entered.
      var progressSlot: ProgressMetric? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so ProgressMetricAdapter can rewind and read
          // it more than once.
          0 -> progressSlot = ProgressMetricAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProgressSlotWrapper(ngpProgress_slot = progressSlot)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ProgressSlotWrapper){
      writer.name("ngpProgress_slot")
      // Unlike read, the name is always written, so a null slot is emitted as an explicit JSON
      // null.
      ProgressMetricAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.ngpProgress_slot)
    }
  }

  object ProgressMetricAdapter : Adapter<ProgressMetric> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgressMetric {
      return read(reader, customScalarAdapters)
    }

    fun read(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ProgressMetric {
      var typename: String? = null
      // Only __typename is taken in this pass; the other fields are read after a rewind by
      // whichever fragment adapter the type selects.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No fragment can be chosen without a type name, so parsing stops here with
      // IllegalStateException rather than through missingField.
      if(typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var progressSlot: ProgressSlot? = null
      var progressValidationError: ValidationError? = null
      // The concrete type decides which fragment fields are read again from the buffered object
      if (possibleTypes("NGPProgress_Slot").evaluate(
          customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        progressSlot = SlotAdapter.read(reader, customScalarAdapters)
      }

      // This test is independent of the first one. For typename NGPProgress_ValidationError only
      // progressValidationError is filled, and for an unlisted name both fragments stay null.
      if (possibleTypes("NGPProgress_ValidationError").evaluate(
          customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        progressValidationError =
            ValidationErrorAdapter.read(reader, customScalarAdapters)
      }

      return ProgressMetric(
        __typename = typename,
        onNGPProgress_Slot = progressSlot,
        onNGPProgress_ValidationError = progressValidationError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ProgressMetric){
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object right after __typename. A validation error with
      // description "bad" is written as
      // {"__typename":"NGPProgress_ValidationError","description":"bad"} once the caller closes
      // the object.
      value.onNGPProgress_Slot?.let { SlotAdapter.write(writer, customScalarAdapters, it) }
      value.onNGPProgress_ValidationError?.let { ValidationErrorAdapter.write(writer, customScalarAdapters, it) }
    }
  }

  object SlotAdapter : Adapter<ProgressSlot> {
    val RESPONSE_NAMES: List<String> = listOf("slotClientId", "currentSnapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgressSlot {
      return read(reader, customScalarAdapters)
    }

    fun read(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ProgressSlot {
      var slotClientId: String? = null
      var currentSnapshot: MetricWrapper? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered so MetricWrapperAdapter can rewind to the start of the snapshot object.
          1 -> currentSnapshot = MetricWrapperAdapter.obj(true).fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // missingField never returns, which is why slotClientId and currentSnapshot can be passed as
      // non-null below; both fields are required here, while the validation error's description is
      // not.
      if (slotClientId == null) {
        missingField(reader, "slotClientId")
      }

      if (currentSnapshot == null) {
        missingField(reader, "currentSnapshot")
      }

      return ProgressSlot(
        slotClientId = slotClientId,
        currentSnapshot = currentSnapshot
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ProgressSlot) = write(writer, customScalarAdapters, value)

    /**
     * Writes only the fields. The braces come from the obj wrapper or from ProgressMetricAdapter,
     * whose object these fields join.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                `value`: ProgressSlot) {
      writer.name("slotClientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
      writer.name("currentSnapshot")
      MetricWrapperAdapter.obj(true).toJson(writer, customScalarAdapters,
          value.currentSnapshot)
    }
  }

  object MetricWrapperAdapter : Adapter<MetricWrapper> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MetricWrapper {
      return read(reader, customScalarAdapters)
    }

    fun read(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MetricWrapper {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of the buffered snapshot object, so the fragment adapter
      // sees every field, including __typename again.
      reader.rewind()
      val metric = MetricFragmentAdapter.fromJson(reader, customScalarAdapters)
      // This is checked only after the fragment is parsed, so an object without __typename still
      // runs through the fragment adapter before it fails.
      if(typename == null) {
        missingField(reader, "__typename")
      }

      return MetricWrapper(
        __typename = typename,
        snapshot = metric
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: MetricWrapper){
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same object, matching how read shares one object
      // between both.
      MetricFragmentAdapter.toJson(writer, customScalarAdapters, value.snapshot)
    }
  }

  object ValidationErrorAdapter : Adapter<ValidationError> {
    val RESPONSE_NAMES: List<String> = listOf("description")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidationError = read(reader, customScalarAdapters)

    fun read(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ValidationError {
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, and an absent field also leaves description
          // null, so this adapter never reports a missing field.
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ValidationError(
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ValidationError) = write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                `value`: ValidationError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}

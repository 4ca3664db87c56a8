/*
 * Reads and writes a polymorphic stat-submission outcome, StatOutcome, in Apollo JSON.
 * SubmitStatResultAdapter first reads __typename and checks it against three concrete type names.
 * For a match, it rewinds the reader and lets that type's adapter parse the same object into the
 * matching nullable field. Each check names a different type, so at most one branch is filled. The
 * success adapter carries a stat name and two Int values, while the two error adapters carry only
 * __typename. Writing emits __typename, then the fields of whichever branch object is present.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters

object SubmitStatResultAdapters {
  /**
   * Parses only __typename, so the branch object it builds holds nothing beyond the type name
   * StatOutcome already keeps.
   */
  object OnArchivedStatDefinitionErrorAdapter :
      Adapter<StatOutcome.OnNGPStat_ArchivedStatDefinitionError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatOutcome.OnNGPStat_ArchivedStatDefinitionError = readFrom(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatOutcome.OnNGPStat_ArchivedStatDefinitionError
    ): Unit = writeTo(writer, customScalarAdapters, value)

    val NAMES: List<String> = listOf("__typename")

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatOutcome.OnNGPStat_ArchivedStatDefinitionError {
      var typename: String? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatOutcome.OnNGPStat_ArchivedStatDefinitionError(
          __typename = typename ?: missingField(reader, "__typename")
      )
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatOutcome.OnNGPStat_ArchivedStatDefinitionError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * All three fields are required; if any is absent after the loop, missingField throws and no
   * branch object is built.
   */
  object OnSubmitStatValueAsIntSuccessAdapter :
      Adapter<StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess = readFrom(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess
    ): Unit = writeTo(writer, customScalarAdapters, value)

    /**
     * readFrom's when branches rely on this order: 0 is statDefinitionName, 1 is statValue, 2 is
     * aggregatedStatValue.
     */
    val NAMES: List<String> = listOf("statDefinitionName", "statValue", "aggregatedStatValue")

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess {
      var statDefinitionName: String? = null
      var statValue: Int? = null
      var aggregatedStatValue: Int? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> statValue = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> aggregatedStatValue = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"statDefinitionName":"s","statValue":5,"aggregatedStatValue":12} gives a success
      // holding 5 and 12; without aggregatedStatValue, missingField throws.
      return StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess(
          statDefinitionName = statDefinitionName ?:
              missingField(reader, "statDefinitionName"),
          statValue = statValue ?: missingField(reader, "statValue"),
          aggregatedStatValue = aggregatedStatValue ?:
              missingField(reader, "aggregatedStatValue")
      )
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess
    ) {
      writer.name("statDefinitionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
      writer.name("statValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.statValue)
      writer.name("aggregatedStatValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValue)
    }
  }

  /**
   * Same shape as the archived-error adapter, for the unknown-definition branch.
   */
  object OnUnknownStatDefinitionErrorAdapter :
      Adapter<StatOutcome.OnNGPStat_UnknownStatDefinitionError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatOutcome.OnNGPStat_UnknownStatDefinitionError = readFrom(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatOutcome.OnNGPStat_UnknownStatDefinitionError
    ): Unit = writeTo(writer, customScalarAdapters, value)

    val NAMES: List<String> = listOf("__typename")

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatOutcome.OnNGPStat_UnknownStatDefinitionError {
      var typename: String? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatOutcome.OnNGPStat_UnknownStatDefinitionError(
          __typename = typename ?: missingField(reader, "__typename")
      )
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatOutcome.OnNGPStat_UnknownStatDefinitionError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object SubmitStatResultAdapter : Adapter<StatOutcome> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatOutcome = readFrom(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatOutcome
    ): Unit = writeTo(writer, customScalarAdapters, value)

    /**
     * The first pass matches only __typename; the branch adapters read their own fields later,
     * after a rewind.
     */
    val NAMES: List<String> = listOf("__typename")

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatOutcome {
      var typename: String? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename raises IllegalStateException rather than going through missingField,
      // because every branch check below needs typename_.
      val typename_ = typename ?: throw IllegalStateException("__typename was not found")
      // Each matching inline fragment re-reads the same object from the start
      var onNGPStat_SubmitStatValueAsIntSuccess: StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess? =
          null
      // This expression holds only a possible-type check, so it is true when typename_ equals the
      // given name. Example: typename_ "NGPStat_SubmitStatValueAsIntSuccess" passes here and fails
      // both checks below, leaving the two error fields null.
      if (possibleTypes("NGPStat_SubmitStatValueAsIntSuccess").evaluate(customScalarAdapters.falseVariables, typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without the rewind, the branch adapter would resume where the __typename pass stopped
        // instead of at the object's first field; this needs a reader that supports rewind.
        reader.rewind()
        onNGPStat_SubmitStatValueAsIntSuccess =
            OnSubmitStatValueAsIntSuccessAdapter.readFrom(reader, customScalarAdapters)
      }
      var onNGPStat_UnknownStatDefinitionError: StatOutcome.OnNGPStat_UnknownStatDefinitionError? =
          null
      if (possibleTypes("NGPStat_UnknownStatDefinitionError").evaluate(customScalarAdapters.falseVariables, typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPStat_UnknownStatDefinitionError =
            OnUnknownStatDefinitionErrorAdapter.readFrom(reader, customScalarAdapters)
      }
      var onNGPStat_ArchivedStatDefinitionError: StatOutcome.OnNGPStat_ArchivedStatDefinitionError? =
          null
      if (possibleTypes("NGPStat_ArchivedStatDefinitionError").evaluate(customScalarAdapters.falseVariables, typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPStat_ArchivedStatDefinitionError =
            OnArchivedStatDefinitionErrorAdapter.readFrom(reader, customScalarAdapters)
      }
      // __typename is always set. A type name matching none of the three checks, such as "Other",
      // returns with all three branch fields null and no error.
      return StatOutcome(
          __typename = typename_,
          onNGPStat_SubmitStatValueAsIntSuccess = onNGPStat_SubmitStatValueAsIntSuccess,
          onNGPStat_UnknownStatDefinitionError = onNGPStat_UnknownStatDefinitionError,
          onNGPStat_ArchivedStatDefinitionError = onNGPStat_ArchivedStatDefinitionError
      )
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatOutcome
    ) {
      // Branch fields are appended into this same object rather than a nested one, the same flat
      // layout readFrom parses the branches from.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val it = value.onNGPStat_SubmitStatValueAsIntSuccess
      if (it != null) {
        OnSubmitStatValueAsIntSuccessAdapter.writeTo(writer, customScalarAdapters, it)
      }
      val it_ = value.onNGPStat_UnknownStatDefinitionError
      if (it_ != null) {
        OnUnknownStatDefinitionErrorAdapter.writeTo(writer, customScalarAdapters, it_)
      }
      val it__ = value.onNGPStat_ArchivedStatDefinitionError
      if (it__ != null) {
        OnArchivedStatDefinitionErrorAdapter.writeTo(writer, customScalarAdapters, it__)
      }
    }
  }
}

/*
 * Three adapters nest one inside another: Metrics reads the contentAdvisory object through
 * ContentAdvisory, which reads its reasons array through Reason. Each fromJson starts every field
 * at null, fills whichever names appear, and builds the value once the object ends, so a field
 * absent from the JSON stays null instead of failing the read. Each toJson writes every field,
 * nulls included, in the order of its names list, so reading back what it wrote gives an equal
 * value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the GameContentAdvisory fragment ([CpuFrequencyMetrics]) under the name the game
 * summary's adapter gives it; no file held it. Every field is nullable, so none is required.
 */
object MetricsFragmentAdapter {
  object Metrics : Adapter<CpuFrequencyMetrics> {
    /**
     * selectName answers with an index into this list, so the when branches below must keep the
     * same order as these names.
     */
    private val names: List<String> = listOf("contentAdvisory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetrics {
      var contentAdvisory: CpuFrequencyMetrics.ContentAdvisory? = null
      while (true) {
        // selectName skips names not in the list and gives -1 once the object has no more names,
        // which ends the loop; a name seen twice keeps its last value.
        when (reader.selectName(names)) {
          // obj() opens and closes the nested object around ContentAdvisory, and nullable() turns
          // a JSON null into a null field instead of reading it as an object.
          0 -> contentAdvisory = ContentAdvisory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CpuFrequencyMetrics(contentAdvisory)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuFrequencyMetrics) {
      // The name is written even when the advisory is null; nullable() then writes JSON null in
      // its place.
      writer.name("contentAdvisory")
      ContentAdvisory.obj().nullable().toJson(writer, customScalarAdapters, value.contentAdvisory)
    }
  }

  object ContentAdvisory : Adapter<CpuFrequencyMetrics.ContentAdvisory> {
    /**
     * Nine names, matching the nine when branches and the ContentAdvisory constructor's argument
     * order.
     */
    private val names: List<String> = listOf("certificationValue", "certificationRatingId", "boardId", "boardName",
        "i18nRating", "maturityLevel", "reasons", "maturityDescription", "shortDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetrics.ContentAdvisory {
      var certificationValue: String? = null
      var certificationRatingId: Int? = null
      var boardId: Int? = null
      var boardName: String? = null
      var i18nRating: String? = null
      var maturityLevel: Int? = null
      var reasons: List<CpuFrequencyMetrics.Reason>? = null
      var maturityDescription: String? = null
      var shortDescription: String? = null
      // Example: {"boardId": 3, "reasons": [{"text": "x"}]} takes branches 2 and 6, giving boardId
      // 3, reasons holding one Reason(null, "x"), and every other field null.
      while (true) {
        when (reader.selectName(names)) {
          0 -> certificationValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> certificationRatingId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> boardId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> boardName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> i18nRating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> maturityLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null list; otherwise each array element is read as an object
          // through Reason.
          6 -> reasons = Reason.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> maturityDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are positional, so their order has to follow the constructor's parameter order,
      // not just the names list.
      return CpuFrequencyMetrics.ContentAdvisory(certificationValue, certificationRatingId, boardId, boardName,
          i18nRating, maturityLevel, reasons, maturityDescription, shortDescription)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuFrequencyMetrics.ContentAdvisory) {
      writer.name("certificationValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.certificationValue)
      writer.name("certificationRatingId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.certificationRatingId)
      writer.name("boardId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.boardId)
      writer.name("boardName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boardName)
      writer.name("i18nRating")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.i18nRating)
      writer.name("maturityLevel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maturityLevel)
      writer.name("reasons")
      Reason.obj().list().nullable().toJson(writer, customScalarAdapters, value.reasons)
      writer.name("maturityDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.maturityDescription)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
    }
  }

  object Reason : Adapter<CpuFrequencyMetrics.Reason> {
    private val names: List<String> = listOf("iconId", "text")

    /**
     * Both fields are optional: an empty object gives Reason(null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetrics.Reason {
      var iconId: Int? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> iconId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CpuFrequencyMetrics.Reason(iconId, text)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuFrequencyMetrics.Reason) {
      writer.name("iconId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.iconId)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}

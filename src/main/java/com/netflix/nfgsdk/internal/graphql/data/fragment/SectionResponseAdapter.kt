/*
 * Turns a section object from a GraphQL JSON response into a PinotSectionData value, and writes
 * one back in the same shape. SectionAdapter reads the shared fields by name, using
 * TrackingAdapter for loggingData and TreatmentAdapter for sectionTreatment. It then uses
 * __typename to choose which type-specific fragment adapters run over the same object again.
 * TreatmentAdapter repeats that pattern one level down for the treatment's three concrete types.
 * Because of these passes, each reader passed in must be able to rewind to the start of the
 * current object; the treatment object gets this by being wrapped with obj(true).
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData as Section
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * JSON adapters for the [Section] fragment and its nested objects.
 */
public object SectionResponseAdapter{
  /**
   * Reads and writes the section itself in two stages: a name-driven scan for the common fields,
   * then one extra pass over the object for each fragment whose type matches.
   */
  public object SectionAdapter : JsonAdapter<Section> {
    /**
     * The position of a name in this list is the index selectName returns, so the order here must
     * match the branches of the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "sectionId", "version",
        "loggingData", "displayString", "sectionTreatment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Section {
      // Every slot starts as null, so a key absent from the JSON stays null; the required ones are
      // checked only after the loop.
      var __typename: String? = null
      var id: String? = null
      var sectionId: String? = null
      var version: String? = null
      var loggingData: Section.Tracking? = null
      var displayString: String? = null
      var sectionTreatment: Section.Treatment? = null

      // Keys may arrive in any order; each recognised key fills its slot, and any selectName
      // result outside 0..6 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sectionId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> loggingData = TrackingAdapter.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          5 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the treatment object so TreatmentAdapter can rewind it for its own
          // fragment passes; loggingData uses plain obj() because TrackingAdapter never rewinds.
          6 -> sectionTreatment = TreatmentAdapter.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No fragment can be chosen without __typename, so a missing one throws
      // IllegalStateException here rather than yielding a partial section.
      check(__typename != null) { "__typename was not found" }
      // Each fragment whose type condition matches re-reads the object from its start.
      val zeroItemsSection = if (possibleTypes("PinotZeroItemsSection").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The five checks are separate ifs, not an else-if chain, but each matches only its own
        // type name. For "PinotCarouselSection" only carouselSection is filled and the other four
        // stay null; an unlisted type name leaves all five null.
        reader.rewind()
        IdFragmentAdapters.IdFragmentAdapter.fromJson(reader, customScalarAdapters)
      } else null
      val singleItemSection = if (possibleTypes("PinotSingleItemSection").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        ResourceLocationAdapters.ResourceLocationAdapter.fromJson(reader, customScalarAdapters)
      } else null
      val carouselSection = if (possibleTypes("PinotCarouselSection").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        EntitiesFieldsAdapter.Root.fromJson(reader, customScalarAdapters)
      } else null
      val gallerySection = if (possibleTypes("PinotGallerySection").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        EntitiesFragmentAdapter.Root.fromJson(reader, customScalarAdapters)
      } else null
      val listSection = if (possibleTypes("PinotListSection").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        ProcFileReaderParseException.EntitiesDataAdapter.fromJson(reader, customScalarAdapters)
      } else null

      // id and sectionId are required: missingField throws when either key never appeared, while
      // the optional fields pass through as null.
      return Section(typename = __typename,
                     id = id ?: missingField(reader, "id"),
                     sectionId = sectionId ?: missingField(reader, "sectionId"),
                     version = version,
                     loggingData = loggingData,
                     displayString = displayString,
                     sectionTreatment = sectionTreatment, pinotZeroItemsSection = zeroItemsSection,
                     pinotSingleItemSection = singleItemSection, pinotCarouselSection = carouselSection,
                     pinotGallerySection = gallerySection, pinotListSection = listSection )
    }

    /**
     * Writes the common fields in a fixed order and always emits every key, writing null for
     * absent optional values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Section
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("loggingData")
      TrackingAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.loggingData)
      writer.name("displayString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
      writer.name("sectionTreatment")
      TreatmentAdapter.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.sectionTreatment)
      // Fragment adapters are called with no preceding name, so what they write goes into the
      // section object next to the common fields. Only non-null fragments are written, and after
      // fromJson at most one of them is non-null, since __typename matches at most one type name.
      if (value.pinotZeroItemsSection != null) {
        IdFragmentAdapters.IdFragmentAdapter.toJson(writer, customScalarAdapters,
            value.pinotZeroItemsSection)
      }
      if (value.pinotSingleItemSection != null) {
        ResourceLocationAdapters.ResourceLocationAdapter.toJson(writer, customScalarAdapters,
            value.pinotSingleItemSection)
      }
      if (value.pinotCarouselSection != null) {
        EntitiesFieldsAdapter.Root.toJson(writer, customScalarAdapters,
            value.pinotCarouselSection)
      }
      if (value.pinotGallerySection != null) {
        EntitiesFragmentAdapter.Root.toJson(writer, customScalarAdapters,
            value.pinotGallerySection)
      }
      if (value.pinotListSection != null) {
        ProcFileReaderParseException.EntitiesDataAdapter.toJson(writer, customScalarAdapters,
            value.pinotListSection)
      }
    }

    public val sizeHint: Int = 8
  }

  /**
   * Reads loggingData, where both fields are optional: {"feature":"x"} gives trackId = null and
   * feature = "x", and an empty object gives both null.
   */
  public object TrackingAdapter : JsonAdapter<Section.Tracking> {
    public val RESPONSE_NAMES: List<String> = listOf("trackId", "feature")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Section.Tracking {
      var trackId: Int? = null
      var feature: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> trackId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> feature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Section.Tracking(trackId = trackId,
                              feature = feature)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Section.Tracking
    ) {
      // Both keys are always written, nulls included, so the output shape does not depend on which
      // values were present.
      writer.name("trackId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.trackId)
      writer.name("feature")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.feature)
    }

    public val sizeHint: Int = 8
  }

  /**
   * Reads the treatment object, which declares only __typename itself; the rest of its content
   * comes from the fragment whose type matches.
   */
  public object TreatmentAdapter : JsonAdapter<Section.Treatment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Section.Treatment {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rule as for the section: the type name is needed to pick a fragment, so its absence
      // throws.
      check(__typename != null) { "__typename was not found" }
      val standardTreatment = if (possibleTypes("PinotStandardSectionTreatment").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each rewind here depends on the buffering set up by obj(true) in SectionAdapter. For
        // "PinotBillboardSectionTreatment" only the third check passes, which leaves the standard
        // and multi-headline slots null.
        reader.rewind()
        StandardTreatmentResponseAdapter.StandardTreatmentAdapter.fromJson(reader, customScalarAdapters)
      } else null
      val multiHeadlineTreatment = if (possibleTypes("PinotMultiHeadlineSectionTreatment").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        MetricsEntryResponseAdapter.MetricsEntryAdapter.fromJson(reader, customScalarAdapters)
      } else null
      val billboardTreatment = if (possibleTypes("PinotBillboardSectionTreatment").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        BillboardTreatmentResponseAdapter.BillboardTreatmentAdapter.fromJson(reader, customScalarAdapters)
      } else null

      return Section.Treatment(typename = __typename, pinotStandardSectionTreatment = standardTreatment,
          pinotMultiHeadlineSectionTreatment = multiHeadlineTreatment, pinotBillboardSectionTreatment = billboardTreatment )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Section.Treatment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in SectionAdapter.toJson, non-null fragment values are written into the current
      // treatment object after __typename.
      if (value.pinotStandardSectionTreatment != null) {
        StandardTreatmentResponseAdapter.StandardTreatmentAdapter.toJson(writer, customScalarAdapters,
            value.pinotStandardSectionTreatment)
      }
      if (value.pinotMultiHeadlineSectionTreatment != null) {
        MetricsEntryResponseAdapter.MetricsEntryAdapter.toJson(writer, customScalarAdapters,
                value.pinotMultiHeadlineSectionTreatment)
      }
      if (value.pinotBillboardSectionTreatment != null) {
        BillboardTreatmentResponseAdapter.BillboardTreatmentAdapter.toJson(writer, customScalarAdapters,
            value.pinotBillboardSectionTreatment)
      }
    }

    public val sizeHint: Int = 8
  }

}

// The section's and its treatment's type names under the name this adapter writes them by.
private val Section.__typename get() = typename
private val Section.Treatment.__typename get() = typename

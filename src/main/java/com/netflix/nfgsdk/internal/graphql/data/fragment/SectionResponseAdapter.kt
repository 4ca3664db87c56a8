package com.netflix.nfgsdk.internal.graphql.data.fragment

import api.Adapters
import api.FragmentMatcher
import api.JsonAdapter
import api.JsonFieldUtils
import com.apollographql.apollo.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * JSON adapters for the [Section] fragment and its nested objects.
 */
public object SectionResponseAdapter{
  /**
   * Reads the fields shared by every section, then re-reads the same object with each fragment
   * adapter whose type condition matches __typename. The reader passed in must support rewind().
   */
  public object SectionAdapter : JsonAdapter<Section> {
    /**
     * Order must match the when branches. __typename is needed before any fragment can be matched.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "sectionId", "version",
        "loggingData", "displayString", "sectionTreatment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Section {
      var __typename: String? = null
      var id: String? = null
      var sectionId: String? = null
      var version: String? = null
      var loggingData: Section.Tracking? = null
      var displayString: String? = null
      var sectionTreatment: Section.Treatment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sectionId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> version = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> loggingData = Adapters.nullable(Adapters.obj(TrackingAdapter))
              .fromJson(reader, customScalarAdapters)
          5 -> displayString = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Only here does obj get a second argument of true, because TreatmentAdapter rewinds its
          // reader; TrackingAdapter never rewinds and passes none.
          6 -> sectionTreatment = Adapters.nullable(Adapters.obj(TreatmentAdapter, true))
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fragment matching depends on __typename, so without it check throws IllegalStateException
      // before any rewind happens.
      check(__typename != null) { "__typename was not found" }
      // Each fragment whose type condition matches re-reads the object from its start.
      val zeroItemsSection = if (FragmentMatcher.matches(FragmentMatcher.typeCondition("PinotZeroItemsSection"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        ZeroItemsSectionResponseAdapter.ZeroItemsSectionAdapter.fromJson(reader, customScalarAdapters)
      } else null
      val singleItemSection = if (FragmentMatcher.matches(FragmentMatcher.typeCondition("PinotSingleItemSection"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        SingleItemSectionResponseAdapter.SingleItemSectionAdapter.fromJson(reader, customScalarAdapters)
      } else null
      val carouselSection = if (FragmentMatcher.matches(FragmentMatcher.typeCondition("PinotCarouselSection"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        CarouselSectionResponseAdapter.CarouselSectionAdapter.fromJson(reader, customScalarAdapters)
      } else null
      val gallerySection = if (FragmentMatcher.matches(FragmentMatcher.typeCondition("PinotGallerySection"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        GallerySectionResponseAdapter.GallerySectionAdapter.fromJson(reader, customScalarAdapters)
      } else null
      val listSection = if (FragmentMatcher.matches(FragmentMatcher.typeCondition("PinotListSection"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        ListSectionResponseAdapter.ListSectionAdapter.fromJson(reader, customScalarAdapters)
      } else null

      // id and sectionId are required, and their absence is reported through missingField only
      // after all fragment adapters have run.
      return Section(__typename = __typename,
                     id = id ?: JsonFieldUtils.missingField(reader, "id"),
                     sectionId = sectionId ?: JsonFieldUtils.missingField(reader, "sectionId"),
                     version = version,
                     loggingData = loggingData,
                     displayString = displayString,
                     sectionTreatment = sectionTreatment, zeroItemsSection = zeroItemsSection,
                     singleItemSection = singleItemSection, carouselSection = carouselSection,
                     gallerySection = gallerySection, listSection = listSection )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Section
    ) {
      // Shared fields are written first in RESPONSE_NAMES order, and the nullable ones are written
      // even when null.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sectionId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
      writer.name("version")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("loggingData")
      Adapters.nullable(Adapters.obj(TrackingAdapter)).toJson(writer,
          customScalarAdapters, value.loggingData)
      writer.name("displayString")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
      writer.name("sectionTreatment")
      Adapters.nullable(Adapters.obj(TreatmentAdapter, true)).toJson(writer,
          customScalarAdapters, value.sectionTreatment)
      // Only non-null fragments are written, each by its own adapter after the shared fields; no
      // separate object is opened here for them.
      if (value.zeroItemsSection != null) {
        ZeroItemsSectionResponseAdapter.ZeroItemsSectionAdapter.toJson(writer, customScalarAdapters,
            value.zeroItemsSection)
      }
      if (value.singleItemSection != null) {
        SingleItemSectionResponseAdapter.SingleItemSectionAdapter.toJson(writer, customScalarAdapters,
            value.singleItemSection)
      }
      if (value.carouselSection != null) {
        CarouselSectionResponseAdapter.CarouselSectionAdapter.toJson(writer, customScalarAdapters,
            value.carouselSection)
      }
      if (value.gallerySection != null) {
        GallerySectionResponseAdapter.GallerySectionAdapter.toJson(writer, customScalarAdapters,
            value.gallerySection)
      }
      if (value.listSection != null) {
        ListSectionResponseAdapter.ListSectionAdapter.toJson(writer, customScalarAdapters,
            value.listSection)
      }
    }

    public val sizeHint: Int = 8
  }

  /**
   * Both tracking fields are optional, so a missing key leaves its value null and no rewind is
   * needed.
   */
  public object TrackingAdapter : JsonAdapter<Section.Tracking> {
    public val RESPONSE_NAMES: List<String> = listOf("trackId", "feature")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Section.Tracking {
      var trackId: Int? = null
      var feature: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> trackId = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> feature = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      writer.name("trackId")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.trackId)
      writer.name("feature")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.feature)
    }

    public val sizeHint: Int = 8
  }

  /**
   * Follows the same pattern as SectionAdapter: it reads __typename, then rewinds once per
   * matching treatment condition, relying on the reader given by obj(TreatmentAdapter, true).
   */
  public object TreatmentAdapter : JsonAdapter<Section.Treatment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Section.Treatment {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A treatment with no __typename fails here instead of leaving every treatment fragment
      // null.
      check(__typename != null) { "__typename was not found" }
      // Each treatment condition is tested on its own; every match is parsed and the rest stay
      // null.
      val standardTreatment = if (FragmentMatcher.matches(FragmentMatcher.typeCondition("PinotStandardSectionTreatment"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        StandardTreatmentResponseAdapter.StandardTreatmentAdapter.fromJson(reader, customScalarAdapters)
      } else null
      val multiHeadlineTreatment = if (FragmentMatcher.matches(FragmentMatcher.typeCondition("PinotMultiHeadlineSectionTreatment"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        MultiHeadlineTreatmentResponseAdapter.MultiHeadlineTreatmentAdapter.fromJson(reader, customScalarAdapters)
      } else null
      val billboardTreatment = if (FragmentMatcher.matches(FragmentMatcher.typeCondition("PinotBillboardSectionTreatment"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        BillboardTreatmentResponseAdapter.BillboardTreatmentAdapter.fromJson(reader, customScalarAdapters)
      } else null

      return Section.Treatment(__typename = __typename, standardTreatment = standardTreatment,
          multiHeadlineTreatment = multiHeadlineTreatment, billboardTreatment = billboardTreatment )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Section.Treatment
    ) {
      // __typename is always written, followed only by the treatment fragments that are present.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.standardTreatment != null) {
        StandardTreatmentResponseAdapter.StandardTreatmentAdapter.toJson(writer, customScalarAdapters,
            value.standardTreatment)
      }
      if (value.multiHeadlineTreatment != null) {
        MultiHeadlineTreatmentResponseAdapter.MultiHeadlineTreatmentAdapter.toJson(writer, customScalarAdapters,
                value.multiHeadlineTreatment)
      }
      if (value.billboardTreatment != null) {
        BillboardTreatmentResponseAdapter.BillboardTreatmentAdapter.toJson(writer, customScalarAdapters,
            value.billboardTreatment)
      }
    }

    public val sizeHint: Int = 8
  }

}

/*
 * Converts between JSON and the MetricsEntry object tree, which is the import alias for
 * PinotMultiHeadlineSectionTreatment, together with its nested Banner, Url and OrientationMetadata
 * values. Each adapter reads fields by their position in its NAMES list into local variables, then
 * builds the value from them. MetricsEntryAdapter hands banner to ArtworkAdapter, which hands
 * artwork to UrlAdapter. It also hands each orientationMetadata list element to
 * OrientationMetadataAdapter. Writing emits every field in NAMES order, including null values.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotMultiHeadlineSectionTreatment as MetricsEntry
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OrientationAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * JSON adapters for [MetricsEntry] and its nested types.
 */
object MetricsEntryResponseAdapter {
  /**
   * Reads and writes the top-level entry; only id is required, and the other four fields may be
   * absent or null.
   */
  object MetricsEntryAdapter : Adapter<MetricsEntry> {
    val NAMES: List<String> = listOf("id", "headline", "subHeadline", "orientationMetadata", "banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricsEntry {
      var id: String? = null
      var headline: String? = null
      var subHeadline: String? = null
      var orientationMetadata: List<MetricsEntry.OrientationMetadata>? = null
      var banner: MetricsEntry.Banner? = null

      while (true) {
        // selectName gives the index of the next field in NAMES, and any other result ends the
        // loop. For {"id":"a","headline":"Hi"} the loop sets id and headline, leaving subHeadline,
        // orientationMetadata and banner null.
        when (reader.selectName(NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subHeadline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj reads each element as a JSON object through OrientationMetadataAdapter, list reads
          // the surrounding array, and nullable lets the whole field be null.
          3 -> orientationMetadata = OrientationMetadataAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          4 -> banner = ArtworkAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An id that never appeared goes to missingField, which fails the parse instead of building
      // an entry without an id.
      return MetricsEntry(id = id ?: missingField(reader, "id"), headline = headline, subHeadline = subHeadline, orientationMetadata = orientationMetadata, banner = banner)
    }

    /**
     * Writes only the names and values; the enclosing JSON object must already be open, as the obj
     * wrapper does for nested values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetricsEntry) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("subHeadline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeadline)
      writer.name("orientationMetadata")
      OrientationMetadataAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.orientationMetadata)
      writer.name("banner")
      ArtworkAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.banner)
    }
  }

  /**
   * Reads the single optional url field; an absent or null url gives Url(url = null).
   */
  object UrlAdapter : Adapter<MetricsEntry.Url> {
    val NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricsEntry.Url {
      var url: String? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MetricsEntry.Url(url = url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetricsEntry.Url) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapts Banner, whose artwork is read as an optional nested object through UrlAdapter.
   */
  object ArtworkAdapter : Adapter<MetricsEntry.Banner> {
    val NAMES: List<String> = listOf("artwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricsEntry.Banner {
      var artwork: MetricsEntry.Url? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> artwork = UrlAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MetricsEntry.Banner(artwork = artwork)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetricsEntry.Banner) {
      writer.name("artwork")
      UrlAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.artwork)
    }
  }

  /**
   * Both fields are required here, unlike the optional fields handled by the other adapters.
   */
  object OrientationMetadataAdapter : Adapter<MetricsEntry.OrientationMetadata> {
    val NAMES: List<String> = listOf("orientation", "showGradient")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricsEntry.OrientationMetadata {
      var orientation: Orientation? = null
      var showGradient: Boolean? = null

      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> orientation = OrientationAdapter.fromJson(reader, customScalarAdapters)
          1 -> showGradient = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If orientation or showGradient never appeared, missingField is reached with that field's
      // name, so one list element lacking showGradient fails the whole parse.
      return MetricsEntry.OrientationMetadata(orientation = orientation ?: missingField(reader, "orientation"), showGradient = showGradient ?: missingField(reader, "showGradient"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetricsEntry.OrientationMetadata) {
      writer.name("orientation")
      OrientationAdapter.toJson(writer, customScalarAdapters, value.orientation)
      writer.name("showGradient")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showGradient)
    }
  }
}

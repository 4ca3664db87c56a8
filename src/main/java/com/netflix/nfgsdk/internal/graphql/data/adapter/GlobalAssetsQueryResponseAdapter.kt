package com.netflix.nfgsdk.internal.graphql.data.adapter

import api.Adapters
import api.JsonAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.GlobalAssetsQuery
import json.JsonReader
import json.JsonWriter

/**
 * Adapters for GlobalAssetsQuery: Data holds a list of GlobalAsset, each with an optional Artwork
 * that has an optional url.
 */
object GlobalAssetsQueryResponseAdapter {
  object Artwork :
      JsonAdapter<GlobalAssetsQuery.Artwork> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GlobalAssetsQuery.Artwork {
      var url: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // url is nullable, so a null url gives an Artwork with url null rather than a failure.
          0 -> url =
              Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GlobalAssetsQuery.Artwork(
          url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GlobalAssetsQuery.Artwork
    ) {
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val responseNames = listOf(
        "url"
    )
  }

  object Data : JsonAdapter<GlobalAssetsQuery.Data> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GlobalAssetsQuery.Data {
      var globalAssets: List<GlobalAssetsQuery.GlobalAsset?>? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // Both the list and its items may be null. For example, [null, {"artwork":null}] reads
          // as two entries: the first null, the second a GlobalAsset without artwork. An absent
          // key leaves globalAssets null.
          0 -> globalAssets =
              (Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GlobalAsset)))))
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GlobalAssetsQuery.Data(
          globalAssets = globalAssets
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GlobalAssetsQuery.Data
    ) {
      // This uses the same wrapping as fromJson, so a null list and null items survive a round
      // trip.
      writer.name("globalAssets")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GlobalAsset))))
      .toJson(writer, customScalarAdapters, value.globalAssets)
    }

    val responseNames = listOf(
        "globalAssets"
    )
  }

  object GlobalAsset : JsonAdapter<GlobalAssetsQuery.GlobalAsset> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GlobalAssetsQuery.GlobalAsset {
      var artwork: GlobalAssetsQuery.Artwork? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> artwork =
              (Adapters.nullable(Adapters.obj(Artwork))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GlobalAssetsQuery.GlobalAsset(
          artwork = artwork
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GlobalAssetsQuery.GlobalAsset
    ) {
      writer.name("artwork")
      Adapters.nullable(Adapters.obj(Artwork)).toJson(writer, customScalarAdapters, value.artwork)
    }

    val responseNames = listOf(
        "artwork"
    )
  }
}

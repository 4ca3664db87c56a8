/*
 * Converts the JSON response of GlobalAssetsQuery to and from its model classes, with one nested
 * adapter per object level. Data reads globalAssets as a nullable list of nullable GlobalAsset
 * objects, each GlobalAsset reads a nullable artwork object through Artwork, and Artwork reads one
 * nullable url string. Each level matches fields by their index in its responseNames list, and
 * toJson writes the same fields back. No field is required, so a missing key leaves its value
 * null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LocalizedGamesLogoQuery as GlobalAssetsQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object GlobalAssetsQueryResponseAdapter {
  object Artwork :
      JsonAdapter<GlobalAssetsQuery.Artwork> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GlobalAssetsQuery.Artwork {
      var url: String? = null
      while (true) {
        // selectName gives the index of the current field in responseNames and skips fields not in
        // the list; the else branch ends the loop, so a response with no url yields Artwork(url =
        // null).
        when (reader.selectName(responseNames)) {
          0 -> url =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * A name's position here is the number matched in fromJson's when branches, so reordering this
     * list changes which branch reads each field.
     */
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
          // For example [{"artwork":{"url":"u"}}, null] becomes one GlobalAsset and one null
          // entry; the outer nullable also lets the whole field be null.
          0 -> globalAssets =
              (GlobalAsset.obj().nullable().list().nullable())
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
      writer.name("globalAssets")
      GlobalAsset.obj().nullable().list().nullable()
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
              (Artwork.obj().nullable()).fromJson(reader, customScalarAdapters)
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
      Artwork.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }

    val responseNames = listOf(
        "artwork"
    )
  }
}

/*
 * Declares a GraphQL query with no variables that asks for the artwork URL of one fixed video id
 * and maps the reply into the nested Data, GlobalAsset and Artwork classes. The client sends the
 * text from document() with id() and name(), matches the reply against rootField()'s selections
 * and decodes it through adapter().
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.GlobalAssetsQueryResponseAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.SystemMetricsLoggerDelegate
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.Query

class LocalizedGamesLogoQuery : Query<LocalizedGamesLogoQuery.Data> {
  override fun document(): String = DOCUMENT_DEFINITION

  override fun name(): String = "LocalizedNetflixGamesLogo"

  override fun id(): String = "6f56f87c-a7a0-46b7-9909-f7c50c6616cb"

  /**
   * Two instances are equal whenever their classes match, since the query holds no state, and
   * hashCode agrees by hashing only the class.
   */
  override fun equals(other: Any?): Boolean  {
    return other != null && other::class == this::class
    }

  override fun hashCode(): Int = this::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      QueryArguments.query).selections(SystemMetricsLoggerDelegate.videos()).build()

  // Response adapter, built with the default value of its optional argument
  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = GlobalAssetsQueryResponseAdapter.Data.obj()

  /**
   * The body is empty because the query declares no variables, so nothing is written whatever
   * withDefaultValues says.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  data class Data(
    val globalAssets: List<GlobalAsset?>?
  ) : Query.Data

  data class GlobalAsset(
    val artwork: Artwork?
  )

  data class Artwork(
    val url: String?
  )

  companion object {
    /**
     * The getter builds the string on each read; the globalAssets alias makes the videos field
     * arrive under the key Data.globalAssets expects.
     */
    val DOCUMENT_DEFINITION: String
      get() = "query LocalizedNetflixGamesLogo { globalAssets: videos(videoIds: [80148069]) { artwork(params: { artworkType: NETFLIX_ORIGINAL_CROPPED features: { forceGenreBranding: NETFLIX_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }"
  }
}

package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.LocalizedGamesLogoQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.LocalizedGamesLogoQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryRootType
import y5.c0_2

class LocalizedGamesLogoQuery : c0_2<LocalizedGamesLogoQuery.Data> {
  override fun document(): String = DOCUMENT_DEFINITION

  override fun name(): String = "LocalizedNetflixGamesLogo"

  override fun id(): String = "6f56f87c-a7a0-46b7-9909-f7c50c6616cb"

  /**
   * With no variables, all instances compare equal; hashCode matches this by hashing the class.
   */
  override fun equals(other: Any?): Boolean  {
    return other != null && other::class == this::class
    }

  override fun hashCode(): Int = this::class.hashCode()

  fun rootField(): CompiledField = CompiledField.Builder("data",
      QueryRootType.type).d(LocalizedGamesLogoQuerySelections.root).build()

  // Response adapter, built with the default value of its optional argument
  override fun adapter(): y5.a_2<Data> = y5.b_2.d(LocalizedGamesLogoQueryResponseAdapter.DataAdapter, false, 1, null)

  /**
   * Nothing to write: the document declares no variables.
   */
  override fun serializeVariables(writer: c6.g_2, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  data class Data(
    val globalAssets: List<GlobalAsset>?
  ) : Operation.Data

  data class GlobalAsset(
    val artwork: Artwork?
  )

  data class Artwork(
    val url: String?
  )

  companion object {
    /**
     * The alias globalAssets renames the videos result so it lands in Data.globalAssets. The id
     * list is fixed and holds a single id, and the logo is asked for at height 96.
     */
    val DOCUMENT_DEFINITION: String
      get() = "query LocalizedNetflixGamesLogo { globalAssets: videos(videoIds: [80148069]) { artwork(params: { artworkType: NETFLIX_ORIGINAL_CROPPED features: { forceGenreBranding: NETFLIX_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }"
  }
}

/*
 * Declares a GraphQL query with no variables for the current platform game: its release status,
 * sunset details, signup trial status and game details with a 200-pixel-wide app icon. The client
 * sends the text from document() with id() and name(), walks the reply using
 * CurrentPlatformGameFields.rootFields, and decodes it through adapter() into the nested data
 * classes below. The query holds no state, so equality and hashing use only the class.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.CurrentPlatformGameQueryAdapters
import com.netflix.nfgsdk.internal.graphql.data.selections.CurrentPlatformGameFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.SessionEnded as NGP_ReleaseStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

class NgpCurrentPlatformGameQuery : Query<NgpCurrentPlatformGameQuery.Data> {
  override fun document(): String = DOCUMENT_DEFINITION

  override fun name(): String = "NgpCurrentPlatformGame"

  override fun id(): String = "d766c475-5817-4ad9-a7e8-fa16e7e59cca"

  /**
   * Any two instances are equal, which keeps equals consistent with hashCode, since hashCode
   * hashes only the class.
   */
  override fun equals(other: Any?): Boolean  {
    return other != null && other::class == this::class
    }

  override fun hashCode(): Int = this::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      QueryArguments.query).selections(CurrentPlatformGameFields.rootFields).build()

  // Response adapter, built with the default value of its optional argument
  override fun adapter(): Adapter<Data> = CurrentPlatformGameQueryAdapters.CurrentPlatformGameAdapter.obj()

  /**
   * The body is empty because the query declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  data class Data(
    val ngpCurrentPlatformGame: NgpCurrentPlatformGame?
  ) : Query.Data

  /**
   * ngpReleaseStatus has the type SessionEnded, imported under the alias NGP_ReleaseStatus.
   */
  data class NgpCurrentPlatformGame(
    val ngpReleaseStatus: NGP_ReleaseStatus?,
    val ngpGameSunset: NgpGameSunset?,
    val ngpSignupConfig: NgpSignupConfig?,
    val game: Game?
  )

  /**
   * ngpSunsetDate is typed Any?, so callers must check its runtime type before using it as a date.
   */
  data class NgpGameSunset(
    val ngpSunsetDate: Any?,
    val ngpDisplaySunsetWarning: Boolean?
  )

  data class NgpSignupConfig(
    val gameTrialStatus: NGP_GameTrialStatus?
  )

  /**
   * gameId and hasBeenPlayed are the only non-null fields in this tree, and every other field may
   * be null.
   */
  data class Game(
    val gameId: Int,
    val title: String?,
    val artwork: Artwork?,
    val hasBeenPlayed: Boolean
  )

  data class Artwork(
    val url: String?,
    val key: String?
  )

  companion object {
    val DOCUMENT_DEFINITION: String
      get() = "query NgpCurrentPlatformGame { ngpCurrentPlatformGame { ngpReleaseStatus ngpGameSunset { ngpSunsetDate ngpDisplaySunsetWarning } ngpSignupConfig { gameTrialStatus } game { gameId title artwork(params: { artworkType: APP_ICON dimension: { width: 200 }  } ) { url key } hasBeenPlayed } } }"
  }
}

/*
 * Defines the constant selection tree for the mutation that resets a player's preferred language,
 * exposed through the CompositeMetrics getter. Unlike the save mutation, the root field takes no
 * arguments and reads no variables.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.CloudSaveReadRequest
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object NoConnectionError {
  private val preferredLanguageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("preferredLanguageForGame", StringType.type().notNull()).build()
  )

  private val descriptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", StringType.type()).build()
  )

  /**
   * On success the reset result carries the non-null preferredLanguageForGame, and on error only a
   * nullable description, with __typename deciding which of the two fragments applies.
   */
  private val resultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPPlayer_ResetPreferredLanguageSuccess",
        listOf("NGPPlayer_ResetPreferredLanguageSuccess")).selections(preferredLanguageSelections).build(),
    CompiledFragment.Builder("NGPPlayer_ResetPreferredLanguageError",
        listOf("NGPPlayer_ResetPreferredLanguageError")).selections(descriptionSelections).build()
  )

  /**
   * No arguments list is attached, so nothing from the operation's variables reaches this field.
   */
  private val resetPreferredLanguageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpPlayer_resetPreferredLanguage", CloudSaveReadRequest.type).selections(resultSelections).build()
  )

  // Root selections of the reset preferred language mutation
  @JvmStatic
  @get:JvmName("CompositeMetrics")
  val CompositeMetrics: List<CompiledSelection>
    get() = resetPreferredLanguageSelections
}

/*
 * Defines the constant selection tree for the mutation that saves a player's preferred language,
 * exposed through the set getter. The root field binds its argument to the preferredLanguage
 * variable, and its result is one of three types told apart by __typename. Lists are declared leaf
 * first, since each later list reads the earlier ones during object initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ExperimentationPlayerConfigGet
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object NetworkError {
  private val preferredLanguageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("preferredLanguageForGame", StringType.type().notNull()).build()
  )

  /**
   * Two separate lists with the same description field serve the invalid-language fragment and the
   * generic error fragment, so changing one leaves the other unchanged.
   */
  private val descriptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", StringType.type()).build()
  )

  private val errorDescriptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", StringType.type()).build()
  )

  /**
   * Example: a response typed NGPPlayer_PreferredLanguageInvalidError yields only description,
   * while the success type yields the non-null preferredLanguageForGame string.
   */
  private val resultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPPlayer_SavePreferredLanguageSuccess",
        listOf("NGPPlayer_SavePreferredLanguageSuccess")).selections(preferredLanguageSelections).build(),
    CompiledFragment.Builder("NGPPlayer_PreferredLanguageInvalidError",
        listOf("NGPPlayer_PreferredLanguageInvalidError")).selections(descriptionSelections).build(),
    CompiledFragment.Builder("NGPPlayer_SavePreferredLanguageError",
        listOf("NGPPlayer_SavePreferredLanguageError")).selections(errorDescriptionSelections).build()
  )

  private val savePreferredLanguageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpPlayer_savePreferredLanguage", ExperimentationPlayerConfigGet.type).arguments(listOf(
      CompiledArgument.Builder(JsonSerializer.preferredLanguageArgument).value(CompiledVariable("preferredLanguage")).build()
    )).selections(resultSelections).build()
  )

  // Root selections of the save preferred language mutation
  @JvmStatic
  @get:JvmName("set")
  val set: List<CompiledSelection>
    get() = savePreferredLanguageSelections
}

package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.ExperimentationPlayerConfigGet
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import y5.k_2
import y5.o_2
import y5.q_2

/**
 * Field lists for saving the preferred language are built once and shared.
 */
object NetworkError {
  private val preferredLanguageSelections: List<o_2> = listOf(
    g_2.a_2("preferredLanguageForGame", h_2.b(flushPriorityEvent.putMetric.putMetric())).c()
  )

  private val descriptionSelections: List<o_2> = listOf(
    g_2.a_2("description", flushPriorityEvent.putMetric.putMetric()).c()
  )

  /**
   * This is the same field as descriptionSelections but kept as a separate list, so the two error
   * types can change independently.
   */
  private val errorDescriptionSelections: List<o_2> = listOf(
    g_2.a_2("description", flushPriorityEvent.putMetric.putMetric()).c()
  )

  /**
   * There are three possible result types, and __typename decides whose fields are read. Both
   * error types carry only a description.
   */
  private val resultSelections: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
    k_2.a_2("NGPPlayer_SavePreferredLanguageSuccess",
        listOf("NGPPlayer_SavePreferredLanguageSuccess")).b(preferredLanguageSelections).a(),
    k_2.a_2("NGPPlayer_PreferredLanguageInvalidError",
        listOf("NGPPlayer_PreferredLanguageInvalidError")).b(descriptionSelections).a(),
    k_2.a_2("NGPPlayer_SavePreferredLanguageError",
        listOf("NGPPlayer_SavePreferredLanguageError")).b(errorDescriptionSelections).a()
  )

  /**
   * The single argument is bound to the "preferredLanguage" variable.
   */
  private val savePreferredLanguageSelections: List<o_2> = listOf(
    g_2.a_2("ngpPlayer_savePreferredLanguage", ExperimentationPlayerConfigGet.getMetric.CompositeMetrics()).b(listOf(
      f_2.a_2(JsonSerializer.set.setIsValid()).b(q_2("preferredLanguage")).a()
    )).d(resultSelections).c()
  )

  // Root selections of the save preferred language mutation
  @JvmStatic
  @get:JvmName("set")
  val set: List<o_2>
    get() = savePreferredLanguageSelections
}

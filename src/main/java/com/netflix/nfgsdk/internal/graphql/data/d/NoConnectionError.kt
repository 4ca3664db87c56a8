package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.CloudSaveReadRequest
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import y5.k_2
import y5.o_2

/**
 * These lists are built once and shared by every reset request.
 */
object NoConnectionError {
  private val preferredLanguageSelections: List<o_2> = listOf(
    g_2.a_2("preferredLanguageForGame", h_2.b(flushPriorityEvent.putMetric.putMetric())).c()
  )

  private val descriptionSelections: List<o_2> = listOf(
    g_2.a_2("description", flushPriorityEvent.putMetric.putMetric()).c()
  )

  /**
   * __typename tells Success, which returns preferredLanguageForGame, from Error, which returns
   * only a description.
   */
  private val resultSelections: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
    k_2.a_2("NGPPlayer_ResetPreferredLanguageSuccess",
        listOf("NGPPlayer_ResetPreferredLanguageSuccess")).b(preferredLanguageSelections).a(),
    k_2.a_2("NGPPlayer_ResetPreferredLanguageError",
        listOf("NGPPlayer_ResetPreferredLanguageError")).b(descriptionSelections).a()
  )

  /**
   * The reset takes no arguments, unlike the save mutation, so nothing is bound from variables.
   */
  private val resetPreferredLanguageSelections: List<o_2> = listOf(
    g_2.a_2("ngpPlayer_resetPreferredLanguage", CloudSaveReadRequest.set.CompositeMetrics()).d(resultSelections).c()
  )

  // Root selections of the reset preferred language mutation
  @JvmStatic
  @get:JvmName("CompositeMetrics")
  val CompositeMetrics: List<o_2>
    get() = resetPreferredLanguageSelections
}

/*
 * Lists the selection data for the profile switch mutation, keyed by field names, and exposes the
 * root list through the CompositeMetrics getter. Leaf lists come first because each later list is
 * built from the earlier ones while the object initializes. The root entry names ngpProfileSwitch
 * and three variables, and its result list pairs __typename with the NGPProfileSwitchSuccess and
 * NGPProfileSwitchFailure type names.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.FetchPlayerAutoGenHandlesEnd
import com.netflix.nfgsdk.internal.graphql.data.type.FetchPlayerAutoGenHandlesError
import com.netflix.nfgsdk.internal.graphql.data.type.GameTermination
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import com.netflix.nfgsdk.internal.graphql.data.type.prepareForSending
import y5.k_2
import y5.o_2
import y5.q_2

object ParseError {
  private val tokenSelections: List<o_2> = listOf(
    g_2.a_2("token", h_2.b(flushPriorityEvent.putMetric.putMetric())).c()
  )

  private val idNonNullSelections: List<o_2> = listOf(
    g_2.a_2("id", h_2.b(getAllSnapshotsToSend.putMetric.set())).c()
  )

  private val idSelections: List<o_2> = listOf(
    g_2.a_2("id", h_2.b(getAllSnapshotsToSend.putMetric.set())).c()
  )

  /**
   * For the success type, three entries each nest a further list: accessToken nests token, while
   * ngpProfile and ngpAuthenticatedUser each nest an id.
   */
  private val profileSelections: List<o_2> = listOf(
    g_2.a_2("accessToken", h_2.b(NetflixTraceStatus.set.CompositeMetrics())).d(tokenSelections).c(),
    g_2.a_2("ngpProfile", h_2.b(FetchPlayerAutoGenHandlesError.putMetric.getMetric())).d(idNonNullSelections).c(),
    g_2.a_2("ngpAuthenticatedUser", prepareForSending.getMetric.getMetric()).d(idSelections).c()
  )

  private val valueSelections: List<o_2> = listOf(
    g_2.a_2("value", flushPriorityEvent.putMetric.putMetric()).c()
  )

  /**
   * For the failure type, reason stands alone and localizedString nests a single value entry.
   */
  private val reasonSelections: List<o_2> = listOf(
    g_2.a_2("reason", h_2.b(GameTermination.getMetric.getMetric())).c(),
    g_2.a_2("localizedString", ErrorDetails.CompositeMetrics.diff()).d(valueSelections).c()
  )

  /**
   * __typename is what picks between the two type-name entries that follow it.
   */
  private val profileSwitchResultSelections: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
    k_2.a_2("NGPProfileSwitchSuccess", listOf("NGPProfileSwitchSuccess")).b(profileSelections).a(),
    k_2.a_2("NGPProfileSwitchFailure", listOf("NGPProfileSwitchFailure")).b(reasonSelections).a()
  )

  /**
   * The three arguments read the operation variables gameplaySessionId, profileAccessPin and
   * profileGuid by name, so those names must match the ones the operation declares.
   */
  private val profileSwitchSelections: List<o_2> = listOf(
    g_2.a_2("ngpProfileSwitch", FetchPlayerAutoGenHandlesEnd.diff.putMetric()).b(listOf(
      f_2.a_2(JsonSerializer.set.CpuMetricsCollector()).b(q_2("gameplaySessionId")).a(),
      f_2.a_2(JsonSerializer.set.CpuMetrics()).b(q_2("profileAccessPin")).a(),
      f_2.a_2(JsonSerializer.set.readProcFile()).b(q_2("profileGuid")).a()
    )).d(profileSwitchResultSelections).c()
  )

  // Root selections of the profile switch mutation
  @JvmStatic
  @get:JvmName("CompositeMetrics")
  val CompositeMetrics: List<o_2>
    get() = profileSwitchSelections
}

package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.removeFriend
import com.netflix.nfgsdk.internal.graphql.data.type.reportOnStartSession
import com.netflix.nfgsdk.internal.graphql.data.type.showSocialModal
import y5.o_2
import y5.q_2

/**
 * These lists are built once and shared by every revocation request.
 */
object ProcFileReaderParseException {
  private val successSelections: List<o_2> = listOf(
    g_2.a_2("success", reportOnStartSession.getMetric.CompositeMetrics()).c()
  )

  /**
   * Each infos entry is read only for its success field.
   */
  private val infosSelections: List<o_2> = listOf(
    g_2.a_2("infos", h_2.a(showSocialModal.putMetric.CompositeMetrics())).d(successSelections).c()
  )

  /**
   * osType is not a variable, so every request sends ANDROID whatever the caller supplies.
   */
  private val revokePushConsentSelections: List<o_2> = listOf(
    g_2.a_2("revokePushConsent", h_2.b(removeFriend.diff.putMetric())).b(listOf(
      // The device token comes from a variable, the OS type is fixed
      f_2.a_2(JsonSerializer.set.set()).b(mapOf(
        "token" to q_2("pushDeviceToken"),
        "osType" to "ANDROID"
      )).a()
    )).d(infosSelections).c()
  )

  // Root selections of the push consent revocation mutation
  @JvmStatic
  @get:JvmName("CompositeMetrics")
  val CompositeMetrics: List<o_2>
    get() = revokePushConsentSelections
}

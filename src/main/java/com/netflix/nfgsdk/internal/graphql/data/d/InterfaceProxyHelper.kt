package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.InGameEventBase
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import y5.k_2
import y5.o_2
import y5.q_2

/**
 * Field lists for the privacy setting mutation are built once, on first use of the object, and
 * shared by every request.
 */
object InterfaceProxyHelper {
  private val settingSelections: List<o_2> = listOf(
    g_2.a_2("setting", h_2.b(getAllSnapshotsToSend.putMetric.set())).c()
  )

  private val descriptionSelections: List<o_2> = listOf(
    g_2.a_2("description", flushPriorityEvent.putMetric.putMetric()).c()
  )

  /**
   * __typename tells whether the Success or Error shape came back, and only that shape's fields
   * apply.
   */
  private val privacyResultSelections: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
    k_2.a_2("NGPPlayerPrivacy_UpdatePrivacySettingSuccess",
        listOf("NGPPlayerPrivacy_UpdatePrivacySettingSuccess")).b(settingSelections).a(),
    k_2.a_2("NGPPlayerPrivacy_UpdatePrivacySettingError",
        listOf("NGPPlayerPrivacy_UpdatePrivacySettingError")).b(descriptionSelections).a()
  )

  /**
   * The argument is taken from the "input" variable, so the operation must declare a variable
   * under exactly that name.
   */
  private val updatePrivacySettingSelections: List<o_2> = listOf(
    g_2.a_2("ngpPlayerPrivacy_updatePrivacySetting",
        h_2.b(InGameEventBase.putMetric.diff())).b(listOf(
      f_2.a_2(JsonSerializer.set.SystemMetricsLogger()).b(q_2("input")).a()
    )).d(privacyResultSelections).c()
  )

  // Root selections of the privacy setting update mutation
  @JvmStatic
  @get:JvmName("set")
  val set: List<o_2>
    get() = updatePrivacySettingSelections
}

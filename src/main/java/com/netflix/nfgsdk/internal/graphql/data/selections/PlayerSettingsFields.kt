package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar
import com.netflix.nfgsdk.internal.graphql.data.type.NgpCurrentPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySetting
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySettingScope
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySettings
import y5.o_2

/**
 * Compiled selections for the current player's privacy settings.
 */
public object PlayerSettingsFields {
  /**
   * Innermost level of ngpCurrentPlayer, then privacySettings, then settings. Each list is
   * declared before the one that nests it, because object properties initialize in order.
   */
  private val settingsKeyFields: List<o_2> = listOf(
    g_2.a_2("id", h_2.b(IdScalar.Companion.type())).c(),
    g_2.a_2("scope", h_2.b(PrivacySettingScope.Companion.type())).c()
  )

  private val settingsFields: List<o_2> = listOf(
    g_2.a_2("settings", h_2.a(PrivacySetting.Companion.type())).d(settingsKeyFields).c()
  )

  private val privacySettingsFields: List<o_2> = listOf(
    g_2.a_2("privacySettings", h_2.b(PrivacySettings.Companion.type())).d(settingsFields).c()
  )

  private val currentPlayerFields: List<o_2> = listOf(
    g_2.a_2("ngpCurrentPlayer", NgpCurrentPlayer.Companion.type()).d(privacySettingsFields).c()
  )

  /**
   * Java callers see this as getMetric().
   */
  @JvmStatic
  @JvmName("getMetric")
  public fun getFields(): List<o_2> = currentPlayerFields
}

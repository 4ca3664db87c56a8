package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NgpCurrentPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySetting
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySettingScope
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySettings
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

/**
 * Compiled selections for the current player's privacy settings.
 */
public object PlayerSettingsFields {
  /**
   * Innermost level of ngpCurrentPlayer, then privacySettings, then settings. Each list is
   * declared before the one that nests it, because object properties initialize in order.
   */
  private val settingsKeyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("scope", PrivacySettingScope.Companion.type().notNull()).build()
  )

  private val settingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("settings", PrivacySetting.Companion.type().list()).selections(settingsKeyFields).build()
  )

  private val privacySettingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("privacySettings", PrivacySettings.Companion.type().notNull()).selections(settingsFields).build()
  )

  private val currentPlayerFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpCurrentPlayer", NgpCurrentPlayer.Companion.type()).selections(privacySettingsFields).build()
  )

  /**
   * Java callers see this as getMetric().
   */
  @JvmStatic
  @JvmName("getMetric")
  public fun getFields(): List<CompiledSelection> = currentPlayerFields
}

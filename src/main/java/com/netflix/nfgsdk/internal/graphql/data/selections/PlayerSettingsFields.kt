/*
 * Describes a read of ngpCurrentPlayer.privacySettings.settings that returns each setting's id and
 * scope. Four lists nest from settingsKeyFields out to currentPlayerFields. None of them carries
 * arguments or fragments, and no __typename is requested.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.MobileConnection
import com.netflix.nfgsdk.internal.graphql.data.type.SocialRemoveFriendStart
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import com.netflix.nfgsdk.internal.graphql.data.type.SocialRemoveFriendEnd
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

/**
 * Compiled selections for the current player's privacy settings.
 */
public object PlayerSettingsFields {
  /**
   * Both id and scope are non-null within each setting.
   */
  private val settingsKeyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("scope", SocialPresentActionSheetStart.settingScope.notNull()).build()
  )

  /**
   * settings uses list() without notNull, so the list itself may come back null.
   */
  private val settingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("settings", SocialRemoveFriendStart.type.list()).selections(settingsKeyFields).build()
  )

  private val privacySettingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("privacySettings", SocialRemoveFriendEnd.type.notNull()).selections(settingsFields).build()
  )

  /**
   * ngpCurrentPlayer takes its type from MobileConnection.currentPlayer as is, with no notNull
   * added here.
   */
  private val currentPlayerFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpCurrentPlayer", MobileConnection.currentPlayer).selections(privacySettingsFields).build()
  )

  /**
   * Java callers see this accessor as getMetric().
   */
  @JvmStatic
  @JvmName("getMetric")
  public fun getFields(): List<CompiledSelection> = currentPlayerFields
}

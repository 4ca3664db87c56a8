/*
 * Describes the fields read for a button: its type name, an optional display string and a required
 * onPress action. The action's own fields come from ActionSelections.root. They sit behind a
 * PinotAction fragment that lists each concrete action type allowed to satisfy it.
 * CpuFrequencyMetrics nests this public list under its PinotHawkinsButton fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotAction
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.ActionSelections
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection as o_2

object CpuFrequencyMetricsCollector {
  /**
   * Shared string type for __typename and displayString. It must stay declared first, because
   * Kotlin runs object property initializers top to bottom, and the lists below read it while they
   * are being built.
   */
  private val commonType: GraphQLString.Companion = GraphQLString.Companion

  /**
   * Selection for the onPress object. __typename is read first so the PinotAction fragment can be
   * matched against the response's concrete type. An action type must appear in this list for the
   * fragment to cover it.
   */
  private val actionSelections: List<o_2> = listOf(CompiledField.Builder("__typename",
      commonType.type.notNull()).build(), CompiledFragment.Builder("PinotAction", listOf("PinotPrePostPlayExitPlayerAction",
      "PinotEntityPlaybackAction", "PinotEntityAddToListAction", "PinotApplyDeltaAction",
      "PinotPageRefreshAction", "PinotPageUpdateAction", "PinotNavigateToMyListTabAction",
      "PinotNavigateToAppStoreAction", "PinotNavigateToAppStoreSheetAction",
      "PinotNavigateToNetflixAppAction", "PinotNavigateToDisplayPageAction",
      "PinotNavigateToEpisodesPageAction", "PinotNavigateToDeepLinkInsideAppAction",
      "PinotNavigateToFriendsAction", "PinotStartGameAction", "PinotResumeGameAction",
      "PinotGetMobileAppAction", "PinotNavigateToAchievementsAction",
      "PinotEntityAddToRemindersAction", "PinotScrollToSectionAction", "PinotExitPlayerAction",
      "PinotSendToMobileDeviceAction", "PinotEntityShareAction", "PinotNavigateToGameUpdateAction",
      "PinotNavigateToGamesPageAction", "PinotNavigateToCollectionAction",
      "PinotMessagingNavigateToHomepageAction", "PinotMessagingNavigateToCollectionAction",
      "AB71816_PinotScrollToEntityAction", "AB74220_PinotEntityThumbRatingAction",
      "AB74220_PinotPostPlayWatchCreditsAction", "PinotNavigateToVerticalVideoFeedAction")).selections(ActionSelections.root).build())

  /**
   * __typename and onPress are wrapped as non-null, while displayString is not and may be null.
   * onPress nests actionSelections, so that list has to be initialized above this one.
   */
  @JvmStatic
  public val selections: List<o_2> = listOf(CompiledField.Builder("__typename",
      commonType.type.notNull()).build(), CompiledField.Builder("displayString", commonType.type).build(),
      CompiledField.Builder("onPress", PinotAction.actionType.notNull()).selections(actionSelections).build())
}

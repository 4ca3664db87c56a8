package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotAction
import y5.k_2
import y5.o_2

object CpuFrequencyMetricsCollector {
  private val commonType: GraphQLString.Companion = GraphQLString.Companion

  /**
   * Every action type in this list gets the same PinotActionSelections fields. __typename is
   * requested with them so the concrete action type can be told apart. This property must stay
   * above selections, since Kotlin initializes object properties in order and selections reads it.
   */
  private val actionSelections: List<o_2> = listOf(g_2.a_2("__typename",
      h_2.b(commonType.type)).c(), k_2.a_2("PinotAction", listOf("PinotPrePostPlayExitPlayerAction",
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
      "AB74220_PinotPostPlayWatchCreditsAction", "PinotNavigateToVerticalVideoFeedAction")).b(PinotActionSelections.selections).a())

  /**
   * Button fields are displayString and onPress, with onPress expanded through actionSelections.
   * commonType is declared first because both lists read it while they are being initialized.
   */
  @JvmStatic
  public val selections: List<o_2> = listOf(g_2.a_2("__typename",
      h_2.b(commonType.type)).c(), g_2.a_2("displayString", commonType.type).c(),
      g_2.a_2("onPress", h_2.b(PinotAction.type)).d(actionSelections).c())
}

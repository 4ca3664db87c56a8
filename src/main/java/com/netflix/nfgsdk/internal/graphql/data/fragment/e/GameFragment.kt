/*
 * Builds the Apollo compiled selection tree for a game tile: the game's unified entity, the action
 * run on press, and an icon artwork. Each private list is a nested selection set that a later list
 * passes to a field through selections(), so the tree is assembled bottom-up and only game is
 * public. At several levels a non-null __typename sits next to an inline fragment, so the runtime
 * can match the returned concrete type against the fragment's possible types before it reads that
 * fragment's fields. The icon's argument comes from the operation variable imageParamsForAppIcon.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ContextualArtwork
import com.netflix.nfgsdk.internal.graphql.data.type.DetailsPageType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotAction
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.Tag
import com.netflix.nfgsdk.internal.graphql.data.type.UnifiedEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.ActionSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SubGame
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as VariableRef

/**
 * Compiled selections of a game: its entity, press action and icon artwork.
 */
public object GameFragment {
    /**
     * Fields read on each tag. This list is declared first because object properties initialize
     * from top to bottom, and a list must exist before a later list passes it to selections().
     */
    private val identityFields: List<Selection> = listOf(
      CompiledField.Builder("id", GraphQLInt.type).build(),
      CompiledField.Builder("displayName", GraphQLString.type).build(),
      CompiledField.Builder("isDisplayable", GraphQLBoolean.type).build()
    )

    /**
     * Fields read only on a Game. gameId, detailsPageType and unifiedEntityId are non-null, while
     * title, the tags list and each tag in it may be null.
     */
    private val gameFields: List<Selection> = listOf(
      CompiledField.Builder("gameId", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("detailsPageType", DetailsPageType.type.notNull()).build(),
      CompiledField.Builder("unifiedEntityId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type).build(),
      CompiledField.Builder("tags", Tag.type.list()).selections(identityFields).build()
    )

    /**
     * Both inline fragments use the Game condition, so when __typename is "Game" the fields above
     * and the SubGame selections are read together. Any other entity type yields only its
     * __typename.
     */
    private val gameType: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragment.Builder("Game", listOf("Game")).selections(gameFields).build(),
      InlineFragment.Builder("Game", listOf("Game")).selections(SubGame.SubGame).build()
    )

    /**
     * ActionSelections fields are read only if __typename names one of the listed Pinot action
     * types. An action of any unlisted type yields just its __typename.
     */
    private val actionType: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragment.Builder("PinotAction", listOf("PinotPrePostPlayExitPlayerAction", "PinotEntityPlaybackAction", "PinotEntityAddToListAction", "PinotApplyDeltaAction", "PinotPageRefreshAction", "PinotPageUpdateAction", "PinotNavigateToMyListTabAction", "PinotNavigateToAppStoreAction", "PinotNavigateToAppStoreSheetAction", "PinotNavigateToNetflixAppAction", "PinotNavigateToDisplayPageAction", "PinotNavigateToEpisodesPageAction", "PinotNavigateToDeepLinkInsideAppAction", "PinotNavigateToFriendsAction", "PinotStartGameAction", "PinotResumeGameAction", "PinotGetMobileAppAction", "PinotNavigateToAchievementsAction", "PinotEntityAddToRemindersAction", "PinotScrollToSectionAction", "PinotExitPlayerAction", "PinotSendToMobileDeviceAction", "PinotEntityShareAction", "PinotNavigateToGameUpdateAction", "PinotNavigateToGamesPageAction", "PinotNavigateToCollectionAction", "PinotMessagingNavigateToHomepageAction", "PinotMessagingNavigateToCollectionAction", "AB71816_PinotScrollToEntityAction", "AB74220_PinotEntityThumbRatingAction", "AB74220_PinotPostPlayWatchCreditsAction", "PinotNavigateToVerticalVideoFeedAction")).selections(ActionSelections.root).build()
    )

    /**
     * The key and url from KeyUrlFragment apply only when the artwork's __typename is Image, the
     * same shape as the vertical artwork image in Utilities.
     */
    private val imageFragment: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragment.Builder("Image", listOf("Image")).selections(KeyUrlFragment.fields).build()
    )

    /**
     * The artwork field is aliased to icon, so its data sits under the response key "icon". Its
     * artwork-params argument is bound to the imageParamsForAppIcon variable, which the enclosing
     * operation has to declare and supply.
     */
    private val iconArtwork: List<Selection> = listOf(
      CompiledField.Builder("artwork", Platform.type).alias("icon").arguments(listOf(
        CompiledArgument.Builder(ContextualArtwork.artworkParams).value(VariableRef("imageParamsForAppIcon")).build()
      )).selections(imageFragment).build()
    )

    /**
     * The public root of the tree. All three fields are nullable, so a game without an entity, an
     * action or an artwork still fits this shape, with those keys set to null.
     */
    public val game: List<Selection> = listOf(
      CompiledField.Builder("unifiedEntity", UnifiedEntity.type).selections(gameType).build(),
      CompiledField.Builder("onPress", PinotAction.actionType).selections(actionType).build(),
      CompiledField.Builder("contextualArtwork", ContextualArtwork.type).selections(iconArtwork).build()
    )
}

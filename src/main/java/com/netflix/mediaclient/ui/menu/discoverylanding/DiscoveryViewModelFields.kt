package com.netflix.mediaclient.ui.menu.discoverylanding

import com.apollographql.apollo.api.ApolloResponse
import com.netflix.cl.model.TrackingInfo
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.nfgsdk.internal.graphql.data.DiscoveryQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.ContentFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionListPage

// What DiscoveryViewModel reads under names no file held (written from the view model): the
// account's user type, its client log calls, and the menu page operation's page, logos, sections
// and entities in the shapes it reads them.

internal val AuthRepository.userType: UserType? get() = getUserType()

// The client log's calls under the view model's names: a new page clears what was presented, an
// entity's impression is presented once, a tap is the box art selected (its shared metadata the
// session the tap starts), opening a game's page is the game details navigation, and a failed
// fetch is a network error.
internal fun DiscoveryCl.reset() = clearPresented()
internal fun DiscoveryCl.logError(message: String) = reportNetworkError(message)
internal fun DiscoveryCl.currentSessionId(): String = newSessionId()
internal fun DiscoveryCl.setTrackingInfo(trackingInfo: TrackingInfo) = logBoxArtSelected(trackingInfo)
internal fun DiscoveryCl.logTrackingInfo(trackingInfo: TrackingInfo, sessionId: String) = logSharedMetadata(trackingInfo, sessionId)
internal fun DiscoveryCl.logClick(trackingInfo: TrackingInfo) = logGameDetailsNavigation(trackingInfo)
internal fun DiscoveryCl.logImpression(trackingInfo: TrackingInfo) = presentBoxArtOnce(trackingInfo)

// The menu page's answer: its section list page and the games logos (global assets).
internal val DiscoveryQuery.Data.page: PageFragment?
    get() = pinotGamesSdkHomePage?.pinotPageFragment?.let(::PageFragment)
internal val ApolloResponse<DiscoveryQuery.Data>.logos: List<PinotGamesSdkMenuPageNewQuery.GlobalAsset?>?
    get() = data?.globalAssets
internal val PinotGamesSdkMenuPageNewQuery.GlobalAsset.image: PinotGamesSdkMenuPageNewQuery.Artwork?
    get() = artwork

// A loaded page's sections' page info: the next page starts after its end cursor while more follow.
internal val ServerElementPageData.PageData.result: PageFragment get() = data
internal val PageFragment.pageCriteria: PageCriteria get() = PageCriteria(page.sections?.pageInfo)

internal class PageCriteria(private val pageInfo: SectionListPage.PageInfo?) {
    val nextPage: SectionListPage.PageInfo? get() = pageInfo?.takeIf { it.hasNextPage }
}

internal val SectionListPage.PageInfo.cursor: String? get() = endCursor

/**
 * The single item section's entity, read for the current game's name
 * (`item.metrics?.details?.sender?.info?.name`): the play-game billboard's title, or an app
 * icon's game's. The hops between name no part of the menu page's data, so each is the entity.
 */
internal class SectionItem(private val entity: PinotUIEntity?) {
    val metrics: SectionItem? get() = entity?.let { this }
    val details: SectionItem get() = this
    val sender: SectionItem get() = this
    val info: SectionItem get() = this
    val name: String?
        get() = entity?.pinotPlayGameBillboardEntityTreatment?.displayString
            ?: entity?.pinotAppIconEntityTreatment?.unifiedEntity?.details?.title
}

internal val ServerElementSectionData.SingleItemSectionData.item: SectionItem
    get() = SectionItem(proxy.section.pinotSingleItemSection?.entity?.pinotUIEntity)

// The entities' tracking and what a tap on them opens.
internal val ServerElementEntityData.AppIcon.track: TrackingInfo? get() = trackingInfo
internal val ServerElementEntityData.Game.track: TrackingInfo? get() = trackingInfo
internal val ServerElementEntityData.Tile.track: TrackingInfo? get() = trackingInfo

internal val ServerElementEntityData.AppIcon.entity: AppIconEntity
    get() = AppIconEntity(data.entity.pinotAppIconEntityTreatment)

/**
 * An app icon's game and its press action, as the view model reads them: `action.action` is the
 * action (its type, and for the store action the package), `action.data` the game (its id and
 * unified entity id; its sub game's link as the session).
 */
internal class AppIconEntity(private val treatment: ContentFragment?) {
    val action: EntityActions?
        get() = treatment?.onPress?.data?.let { pressed ->
            val game = treatment.unifiedEntity?.details?.let { ActionDetail(it.gameId, it.unifiedEntityId, null) }
            val session = treatment.unifiedEntity?.session?.subGame?.universalLinkUri?.let { ActionSession(SessionNode(it)) }
            EntityActions(
                EntityAction(
                    pressed.typename,
                    ActionTarget(
                        game?.let { ActionDetail(it.id, it.name, pressed.onPinotNavigateToAppStoreAction?.packageName) },
                        session
                    )
                ),
                ActionTarget(game, session)
            )
        }
}

internal class EntityActions(val action: EntityAction?, val data: ActionTarget?)
internal class EntityAction(val type: String, val data: ActionTarget?)
internal class ActionTarget(val detail: ActionDetail?, val session: ActionSession?)
internal class ActionDetail(val id: Int, val name: String, val packageName: String?)
internal class ActionSession(val node: SessionNode?)
internal class SessionNode(val id: String)

/**
 * Where a box art entity's tap leads (`spaces.detail?.content?.navigation`,
 * `entity.error?.content?.navigation`): the menu page's box art entities are videos and carry no
 * navigation, so there is none.
 */
internal class EntityNavigation private constructor() {
    val detail: EntityNavigation? get() = null
    val error: EntityNavigation? get() = null
    val content: EntityNavigation? get() = null
    val navigation: NavigationTarget? get() = null

    companion object {
        val NONE = EntityNavigation()
    }
}

internal class NavigationTarget(val session: NavigationSession?)
internal class NavigationSession(val id: String, val name: String?)

internal val ServerElementEntityData.Game.spaces: EntityNavigation get() = EntityNavigation.NONE
internal val ServerElementEntityData.Tile.entity: EntityNavigation get() = EntityNavigation.NONE

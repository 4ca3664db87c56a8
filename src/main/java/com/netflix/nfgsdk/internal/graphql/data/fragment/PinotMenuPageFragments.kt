package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.DetailsPage

// The menu page's fragments (pinotGamesSdkMenuPageNew's document) under the names their
// neighbours give them: each stands in one file under another name.
typealias PinotSectionListPage = SectionListPage
typealias SectionListPageSummary = PinotSectionListPageSummary
typealias SectionEdge = PinotSectionEdge
typealias PinotZeroItemsSectionData = PinotZeroItemsSection
typealias PinotSingleItemSectionData = RequestResourceLocationType
typealias PinotCarouselSectionData = PinotCarouselSection
typealias PinotGallerySectionData = PinotGallerySection
typealias PinotListSectionData = PinotListSection
typealias PinotStandardSectionTreatmentData = PinotStandardSectionTreatment
typealias PinotMultiHeadlineSectionTreatmentData = PinotMultiHeadlineSectionTreatment
typealias PinotBillboardSectionTreatmentData = PinotBillboardSectionTreatment
typealias EventSender = PinotUIEntity
typealias PinotEntityConnection = ConnectionFragment
typealias AppIconEntityTreatment = ContentFragment
typealias BoxShotEntityTreatment = PinotBoxShotEntityTreatment
typealias StandardBoxshotEntityTreatment = ServerError
typealias PlayGameBillboardEntityTreatment = PinotPlayGameBillboardEntityTreatment

/** fragment PinotStandardSectionTreatment { id } (no file held it). */
data class PinotStandardSectionTreatment(
  val id: String,
) : Fragment.Data

/**
 * fragment PinotEntityConnection { totalCount edges { cursor node { __typename ...PinotUIEntity } }
 * pageInfo { endCursor hasNextPage hasPreviousPage } }, under the names its adapters
 * (ConnectionFragmentAdapters) read it with (no file held it).
 */
data class ConnectionFragment(
  val totalCount: Int,
  val edges: List<Edge>?,
  val pageInfo: PageInfo,
) : Fragment.Data {
  data class Edge(
    val cursor: String,
    val node: Node?,
  )

  data class Node(
    val __typename: String,
    val nodeFragment: PinotUIEntity,
  )

  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
  )
}

/**
 * fragment PinotAppIconEntityTreatment, under the names its adapters (ContentFragmentAdapters)
 * read it with: the game's fields and its sub-game, the press action, the icon.
 */
data class ContentFragment(
  val unifiedEntity: UnifiedEntity?,
  val onPress: ActionEntity?,
  val contextualArtwork: Artwork?,
) : Fragment.Data {
  data class UnifiedEntity(
    val __typename: String,
    val details: GameDetails?,
    val session: SubGameInfo?,
  )

  data class GameDetails(
    val gameId: Int,
    val detailsPageType: DetailsPage,
    val unifiedEntityId: String,
    val title: String?,
    val tags: List<EntityInfo?>?,
  )

  data class EntityInfo(
    val id: Int?,
    val displayName: String?,
    val isDisplayable: Boolean?,
  )

  data class ActionEntity(
    val __typename: String,
    val data: AnyAction,
  )

  data class Artwork(
    val metric: ArtworkEntity?,
  )

  data class ArtworkEntity(
    val __typename: String,
    val metrics: BasicImage,
  )
}

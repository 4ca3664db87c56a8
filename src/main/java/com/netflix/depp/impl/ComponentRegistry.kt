package com.netflix.depp.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.impl.gamecard.GameCard
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.withTestTag

/**
 * The composables a page renders its entities with (in no file; written where the discovery page names it):
 * [EntityCard] draws one entity of a section, tapped through onClick.
 */
public class ComponentRegistry internal constructor(
    internal val entityCard: @Composable (ServerElementEntityData, () -> Unit, Modifier) -> Unit,
) {
    @Composable
    internal fun EntityCard(entity: ServerElementEntityData, onClick: () -> Unit, modifier: Modifier) =
        entityCard(entity, onClick, modifier)
}

/**
 * The discovery page's registry: an app icon entity (the menu page's games) is a game card with the game's title,
 * sub-game, icon and first genre tag; the box art treatments, which the menu page's sections hold no game card
 * fields for, draw nothing.
 */
public fun defaultComponentRegistry(): ComponentRegistry = ComponentRegistry { entity, onClick, modifier ->
    val appIconData = entity as? ServerElementEntityData.AppIconEntityData
    val appIcon = appIconData?.data?.entity?.pinotAppIconEntityTreatment
    val details = appIcon?.unifiedEntity?.details
    if (appIcon != null && details != null) {
        GameCard(
            name = details.title.orEmpty(),
            subtitle = appIcon.unifiedEntity.session?.subGame?.displaySubtitle,
            imageUrl = appIcon.contextualArtwork?.metric?.metrics?.url,
            genre = details.tags?.firstOrNull()?.displayName,
            onClick = onClick,
            modifier = modifier.withTestTag(
                "PinotAppIconEntityTreatment_s:${appIconData.sectionMetadata.row}_r:${appIconData.rank}"
            ),
        )
    }
}

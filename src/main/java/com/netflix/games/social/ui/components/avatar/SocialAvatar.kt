/*
 * Draws a player avatar that, for a connected and available player, shows a presence dot at its
 * top-left corner with a matching circular notch clipped out of the avatar image. Layout direction
 * is pinned to left-to-right. The image is inset from the box by padding, and the size parameter
 * chooses between the big and mini values for padding, indicator size and cutout shape declared at
 * the end of the file.
 */
package com.netflix.games.social.ui.components.avatar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.common.PresenceIndicator
import com.netflix.mediaclient.ui.common.compose.PlayerAvatar
import com.netflix.mediaclient.ui.common.compose.PlayerAvatarSize
import com.netflix.mediaclient.ui.common.compose.bigAvatar
import com.netflix.mediaclient.ui.common.compose.miniAvatar

import com.netflix.games.social.ui.models.Presence
import com.netflix.games.social.ui.models.SocialPlayer

@Composable
fun SocialAvatar(
    player: SocialPlayer,
    modifier: Modifier = Modifier,
    size: PlayerAvatarSize = PlayerAvatarSize.Mini
) {
    // BadgeCutout places its hole at a fixed left offset, while Box aligns children to the start
    // edge by default. Forcing left-to-right keeps the indicator on the left, where the hole is,
    // even under right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        AvatarContent(modifier, player, size)
    }
}

@Composable
private fun AvatarContent(
    modifier: Modifier,
    player: SocialPlayer,
    size: PlayerAvatarSize
) {
    // The indicator is composed first and the image after it, so the image is drawn on top and the
    // indicator shows through the notch.
    Box(modifier = modifier) {
        if (player.relationship() == SocialRelationship.CONNECTED &&
            player.presence() == Presence.Available
        ) {
            PresenceIndicator(
                type = player.presence(),
                modifier = Modifier.size(if (size == PlayerAvatarSize.Big) BigIndicatorSize else MiniIndicatorSize)
            )
        }
        // Padding comes before the size and clip modifiers, so cutout coordinates are measured
        // from the inset image. For big avatars, the circle's centre is -5.8 + 11.5 = 5.7dp inside
        // the image, which is 9.7dp from the box corner, near the 17dp indicator's centre at
        // 8.5dp.
        val contentModifier =
            Modifier.padding(if (size == PlayerAvatarSize.Big) BigPadding else MiniPadding)
        // Connected, available players get a cutout around the presence indicator
        AvatarImage(
            player,
            if (size == PlayerAvatarSize.Big) {
                // This repeats the indicator's condition; the two must match, or a notch appears
                // with no dot, or the image covers the dot.
                if (player.relationship() == SocialRelationship.CONNECTED &&
                    player.presence() == Presence.Available
                ) {
                    contentModifier.bigAvatar().clip(BigBadgeCutout)
                } else {
                    contentModifier.bigAvatar()
                }
            } else {
                if (player.relationship() == SocialRelationship.CONNECTED &&
                    player.presence() == Presence.Available
                ) {
                    contentModifier.miniAvatar().clip(MiniBadgeCutout)
                } else {
                    contentModifier.miniAvatar()
                }
            },
            size
        )
    }
}

@Composable
private fun AvatarImage(
    player: SocialPlayer,
    modifier: Modifier = Modifier,
    size: PlayerAvatarSize = PlayerAvatarSize.Mini
) {
    // The URL and name are passed on together with the sized, and possibly clipped, modifier built
    // by AvatarContent.
    PlayerAvatar(
        player.avatarUrl(),
        player.avatarName(),
        modifier,
        size
    )
}

/**
 * These values pair with BigBadgeCutout and MiniBadgeCutout; changing a padding or an indicator
 * size moves the dot relative to the notch.
 */
private val BigPadding = 4.dp
private val MiniPadding = 3.dp
private val BigIndicatorSize = 17.dp
private val MiniIndicatorSize = 11.dp

package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.c.NetworkImage
import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** The two sizes a player's avatar is shown in (missing from the first commit; written from its callers). */
enum class PlayerAvatarSize(val size: Dp, val fallbackIconSize: HawkinsIconSize) {
    Big(64.dp, HawkinsIconSize.Large),
    Mini(40.dp, HawkinsIconSize.Standard),
}

/**
 * A player's avatar image, named for screen readers by the player's name; while it loads or when it
 * fails, the fallback avatar icon (missing from the first commit; written from its callers, the
 * social player cards and the account transfer's profiles).
 */
@Composable
fun PlayerAvatar(
    avatarUrl: String?,
    name: String?,
    modifier: Modifier = Modifier,
    size: PlayerAvatarSize = PlayerAvatarSize.Mini,
) {
    NetworkImage(
        url = avatarUrl,
        contentDescription = name,
        modifier = modifier.size(size.size),
        loading = { DrawIconWithTheme(HawkinsIcon.AvatarFallback, name, size = size.fallbackIconSize) },
        error = { DrawIconWithTheme(HawkinsIcon.AvatarFallback, name, size = size.fallbackIconSize) },
        contentScale = ContentScale.Crop,
    )
}

package com.netflix.hawkins.consumer.component.icon

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/**
 * A composable that draws a [HawkinsIcon] with the given size and color.
 *
 * @param icon supported icon
 * @param contentDescription The content description associated to the icon
 * @param modifier modifier applied to the icon
 * @param size IconSize - default is Standard
 * @param color Optional - Icon Color, defaults to LocalContentColor
 */
@Composable
fun DrawIcon(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
    color: Color? = null
) {
    // Each size picks its own drawable resource rather than scaling one image. Because this is a
    // when expression, it must cover every HawkinsIconSize, so adding a size will not compile
    // until a branch is added here.
    val iconResId =
        when (size) {
            HawkinsIconSize.Small -> icon.small
            HawkinsIconSize.Standard -> icon.standard
            HawkinsIconSize.Large -> icon.large
            HawkinsIconSize.Jumbo -> icon.jumbo
        }

    val painter = painterResource(iconResId)
    // A null color falls back to the ambient content color, so the icon takes the tint of its
    // surroundings.
    val tint = color ?: LocalContentColor.current
    Icon(painter, contentDescription, modifier, tint)
}

/** Draws the icon tinted with [color] resolved against [theme], if a token is given. */
@Composable
fun DrawIconWithTheme(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    theme: Theme? = LocalTheme.current,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
    color: Token.Color? = null
) {
    // A null token gives a null color, which DrawIcon then replaces with LocalContentColor.
    val tint = color?.let { resolveColor(it, theme) }
    DrawIcon(icon, contentDescription, modifier, size, tint)
}

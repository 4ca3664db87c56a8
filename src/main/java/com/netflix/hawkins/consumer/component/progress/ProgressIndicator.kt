/*
 * Shows a Material 3 circular progress indicator whose colour comes from a progress design token,
 * picked by variant and resolved against the theme. In inspection mode, such as previews, it draws
 * a fixed three-quarter arc instead of the animated spinner. Stroke width defaults to Material's
 * circular default.
 */
package com.netflix.hawkins.consumer.component.progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier,
    theme: Theme = LocalTheme.current,
    variant: ProgressIndicatorVariant = ProgressIndicatorVariant.Brand,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) {
    // Cached with variant as the only key, so the colour is resolved again only when variant
    // changes; a new theme alone reuses the cached colour.
    val color = remember(variant) {
        when (variant) {
            // Brand resolves the ProgressBrand token and Standard resolves ProgressStandard.
            ProgressIndicatorVariant.Brand -> resolveColor(
                DesignToken.ColorToken.ProgressBrand,
                theme,
            )

            ProgressIndicatorVariant.Standard -> resolveColor(
                DesignToken.ColorToken.ProgressStandard,
                theme,
            )
        }
    }
    if (LocalInspectionMode.current) {
        /**
         *   In inspection mode (e.g. previews), display a static progress.
         */
        CircularProgressIndicator(
            progress = 0.75f,
            modifier = modifier,
            color = color,
            strokeWidth = strokeWidth,
        )
    } else {
        // With no progress argument the Material indicator is indeterminate and animates
        // continuously; modifier, colour and stroke width match the preview branch.
        CircularProgressIndicator(
            modifier = modifier,
            color = color,
            strokeWidth = strokeWidth,
        )
    }
}

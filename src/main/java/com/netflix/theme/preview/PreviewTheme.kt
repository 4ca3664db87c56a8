/*
 * Builds a Material 3 theme whose colors and type styles come from Hawkins design tokens and runs
 * the content inside it. Colors are resolved against one theme chosen by the preview flag, while
 * type styles are taken without a theme, so only colors differ between dark and light. Text and
 * icons without an explicit color pick up the Content token color.
 */
package com.netflix.theme.preview

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.text.toTextStyle

/**
 * Wraps [content] in a Material theme built from Hawkins tokens for the dark or light [Theme].
 */
@Composable
public fun PreviewTheme(
        preview: Boolean = true,
        content: @Composable (Theme) -> Unit
) {
        // With preview true, the default, this is Theme.Dark; with false, it is Theme.Light.
        val previewTheme = if (preview) Theme.Dark else Theme.Light

        // Any color role not set here keeps its darkColorScheme default. Surface and onSurface
        // reuse the Primary and OnPrimary tokens. Each medium and small type style shares one
        // token.
        MaterialTheme(
                colorScheme = darkColorScheme(
                        primary = Token.Color.Primary.toColor(previewTheme),
                        onPrimary = Token.Color.OnPrimary.toColor(previewTheme),
                        secondary = Token.Color.Secondary.toColor(previewTheme),
                        onSecondary = Token.Color.OnSecondary.toColor(previewTheme),
                        surface = Token.Color.Primary.toColor(previewTheme),
                        onSurface = Token.Color.OnPrimary.toColor(previewTheme),
                ),
                typography = Typography(
                        displayLarge = Token.Typography.DisplayLarge.toTextStyle(),
                        displayMedium = Token.Typography.Display.toTextStyle(),
                        displaySmall = Token.Typography.Display.toTextStyle(),

                        headlineLarge = Token.Typography.HeadlineLarge.toTextStyle(),
                        headlineMedium = Token.Typography.Headline.toTextStyle(),
                        headlineSmall = Token.Typography.Headline.toTextStyle(),

                        titleLarge = Token.Typography.TitleLarge.toTextStyle(),
                        titleMedium = Token.Typography.Title.toTextStyle(),
                        titleSmall = Token.Typography.Title.toTextStyle(),

                        bodyLarge = Token.Typography.BodyLarge.toTextStyle(),
                        bodyMedium = Token.Typography.BodyMedium.toTextStyle(),
                        bodySmall = Token.Typography.BodySmall.toTextStyle(),

                        labelLarge = Token.Typography.LabelLarge.toTextStyle(),
                        labelMedium = Token.Typography.Label.toTextStyle(),
                        labelSmall = Token.Typography.Label.toTextStyle(),
                ),
        ) {
                CompositionLocalProvider(LocalContentColor provides Token.Color.Content.toColor(previewTheme)) {
                        // Content receives the same theme used for the colors, so any tokens it
                        // resolves itself match them.
                        content(previewTheme)
                }
        }
}

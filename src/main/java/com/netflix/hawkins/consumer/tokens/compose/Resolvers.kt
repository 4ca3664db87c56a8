package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.Rgba
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.locals.ThemeProvider
import com.netflix.hawkins.consumer.tokens.text.toTextStyle

/** The theme the tokens resolve in; ThemeProvider holds it. */
val LocalTheme: ProvidableCompositionLocal<Theme> = ThemeProvider.getTheme()

/** The theme mode of the component tokens; ThemeProvider holds it. */
val LocalThemeMode: ProvidableCompositionLocal<ThemeMode> = ThemeProvider.getThemeValue()

fun Rgba.toColor(): Color = Color(red, green, blue, alpha)

/** The token's colour in the given theme; no theme, or a theme the token lacks, gives the Dark value. */
fun resolveColor(token: Token.Color, theme: Theme?): Color = (token.colors[theme] ?: token.colors.getValue(Theme.Dark)).toColor()

@Composable
fun resolveColor(token: Token.Color): Color = resolveColor(token, LocalTheme.current)

/** A themed colour token in the current theme; a theme the token lacks gives the Dark value. */
@Composable
fun resolveColor(token: ColorToken.Themed): Color = (token.colors[LocalTheme.current] ?: token.colors.getValue(Theme.Dark)).toColor()

fun resolveColor(token: DesignToken.ColorToken, theme: Theme): Color = (token.metrics[theme] ?: token.metrics.getValue(Theme.Dark)).toColor()

fun resolveColor(token: CompositeMetrics.Token, mode: ThemeMode): Color =
    (token.themePairs[mode] ?: token.themePairs.getValue(ThemeMode.Dark)).let { Color(it.red, it.green, it.blue, it.alpha) }

/** The token's colour in the given theme. */
fun Token.Color.toColor(theme: Theme): Color = resolveColor(this, theme)

/** The text style of a typography token. */
fun textStyleOf(token: Token.Typography) = token.toTextStyle()

fun colorOf(token: Token.Color, theme: Theme): Color = resolveColor(token, theme)

fun resolveTextStyle(token: Token.Typography) = token.toTextStyle()

// The other names the components and screens resolve colours and text styles under.
val LocalHawkinsTheme: ProvidableCompositionLocal<Theme> get() = LocalTheme
val LocalColorPalette: ProvidableCompositionLocal<Theme> get() = LocalTheme

@Composable
fun tokenColor(token: Token.Color): Color = resolveColor(token)

@Composable
fun hawkinsColor(token: Token.Color): Color = resolveColor(token)

@Composable
fun themedColor(token: Token.Color): Color = resolveColor(token)

fun themedColor(token: Token.Color, theme: Theme): Color = resolveColor(token, theme)

@Composable
fun themeColor(token: Token.Color): Color = resolveColor(token)

@Composable
fun colorOf(token: Token.Color): Color = resolveColor(token)

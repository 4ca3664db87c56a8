package com.netflix.hawkins.consumer.tokens

/** The theme a colour token is looked up in. */
enum class Theme { Dark, Light }

/** The theme mode of the component tokens (CompositeMetrics) and of LocalThemeMode. */
enum class ThemeMode { Dark, Light }

/** One colour: red, green, blue and alpha, each 0..255. */
data class Rgba(val red: Int, val green: Int, val blue: Int, val alpha: Int)

/** A colour for each theme. */
internal fun themed(dark: Rgba, light: Rgba): Map<Theme, Rgba> = mapOf(Theme.Dark to dark, Theme.Light to light)

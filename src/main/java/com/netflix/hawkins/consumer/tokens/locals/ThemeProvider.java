/*
 * Holds two Compose composition locals, one for the Theme and one for the ThemeMode, both
 * defaulting to dark. Composables read them through the getters; a subtree overrides them by
 * providing new values. Both defaults come from private factories that are called only when
 * nothing has been provided above the reader.
 */
package com.netflix.hawkins.consumer.tokens.locals;

import com.netflix.hawkins.consumer.tokens.Theme;
import com.netflix.hawkins.consumer.tokens.ThemeMode;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class ThemeProvider {
    /**
     * staticCompositionLocalOf does not track reads, so providing a different Theme recomposes the
     * whole provided subtree rather than only readers.
     */
    @NotNull
    private static final ProvidableCompositionLocal<Theme> theme = CompositionLocalKt.staticCompositionLocalOf(() -> darkTheme());
    /**
     * Default ThemeMode.Dark matches the default Theme.Dark, so an unprovided tree stays
     * consistent.
     */
    @NotNull
    private static final ProvidableCompositionLocal<ThemeMode> themeValue = CompositionLocalKt.staticCompositionLocalOf(() -> createThemeValue());

    private static final ThemeMode createThemeValue() {
        return ThemeMode.Dark;
    }

    @NotNull
    public static final ProvidableCompositionLocal<Theme> getTheme() {
        return theme;
    }

    private static final Theme darkTheme() {
        return Theme.Dark;
    }

    @NotNull
    public static final ProvidableCompositionLocal<ThemeMode> getThemeValue() {
        return themeValue;
    }
}

package com.netflix.hawkins.consumer.tokens.locals;

import com.netflix.hawkins.consumer.tokens.Theme;
import com.netflix.hawkins.consumer.tokens.ThemeMode;

import n0.o_2;
import n0.q1_2;

import org.jetbrains.annotations.NotNull;

public final class ThemeProvider {
    /**
     * Both holders are built once at class load. Their lambdas always yield the Dark variant.
     */
    @NotNull
    private static final q1_2<Theme> theme = o_2.f(() -> darkTheme());
    @NotNull
    private static final q1_2<ThemeMode> themeValue = o_2.f(() -> createThemeValue());

    private static final ThemeMode createThemeValue() {
        return ThemeMode.Dark;
    }

    /**
     * Returns the same shared instance on every call.
     */
    @NotNull
    public static final q1_2<Theme> getTheme() {
        return theme;
    }

    private static final Theme darkTheme() {
        return Theme.Dark;
    }

    @NotNull
    public static final q1_2<ThemeMode> getThemeValue() {
        return themeValue;
    }
}

/*
 * Supplies Compose text styles by role, each as a TextStyle except one SpanStyle for inline spans.
 */
package com.netflix.hawkins.consumer.component.typography;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import org.jetbrains.annotations.NotNull;

public interface TextStyleProvider {

    @NotNull
    TextStyle bodyStrong();

    @NotNull
    TextStyle button();

    @NotNull
    TextStyle caption();

    @NotNull
    TextStyle headline();

    @NotNull
    TextStyle label();

    @NotNull
    TextStyle overline();

    @NotNull
    SpanStyle spanStyle();

    TextStyle subtitle();
}

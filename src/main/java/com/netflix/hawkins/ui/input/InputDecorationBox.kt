/*
 * Builds the decoration around an input field by passing its slots, padding, focus indicator and a
 * bordered container to InputFieldLayout. The input style and variant are not parameters but
 * composition locals: ProvideInputStyle and ProvideInputVariant set them for a subtree, and
 * without a provider they fall back to InputStyle.Input and InputVariant.Standard. A caller that
 * wants a non-default style or variant must therefore wrap the InputDecorationBox call in the
 * matching provider.
 */
package com.netflix.hawkins.ui.input

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.netflix.hawkins.consumer.component.input.InputStyle
import com.netflix.hawkins.consumer.component.input.InputVariant
import com.netflix.hawkins.ui.colors.InputColors

/**
 * As a static local, changing the provided variant recomposes everything under the provider, not
 * only the code that reads it.
 */
private val LocalInputVariant = staticCompositionLocalOf { InputVariant.Standard }

private val LocalInputStyle = staticCompositionLocalOf { InputStyle.Input }

@androidx.compose.runtime.Composable
public fun InputDecorationBox(
    interactionSource: androidx.compose.foundation.interaction.InteractionSource,
    paddingValues: androidx.compose.foundation.layout.PaddingValues,
    metrics: com.netflix.hawkins.ui.colors.InputColors,
    withLabel: Boolean,
    label: @Composable () -> kotlin.Unit,
    onClick: (@Composable (Modifier) -> kotlin.Unit)?,
    content: (@Composable () -> kotlin.Unit)?,
    trailingIcon: (@Composable () -> kotlin.Unit)?,
    prefix: (@Composable () -> kotlin.Unit)?,
    supportingText: (@Composable () -> kotlin.Unit)?,
    suffix: (@Composable () -> kotlin.Unit)?,
    leadingIcon: (@Composable () -> kotlin.Unit)?,
    focusIndicator: Float,
    counter: @Composable () -> kotlin.Unit,
    modifier: androidx.compose.ui.Modifier  = androidx.compose.ui.Modifier,
    singleLine: Boolean  = true,
    readOnly: Boolean  = false,
): kotlin.Unit {
    // Style and variant are read at this call site, so the nearest enclosing provider wins; the
    // border colour depends on singleLine, readOnly and the interaction source's state.
    InputFieldLayout(
        label,
        content,
        onClick,
        trailingIcon,
        prefix,
        supportingText,
        suffix,
        withLabel,
        focusIndicator,
        {
            // Bordered container drawn behind the field, styled from the current input style
            Box(
                modifier = Modifier
                    .layoutId("Container")
                    .border(
                        LocalInputStyle.current.borderWidth(),
                        metrics.borderColor(singleLine, readOnly, interactionSource).value,
                        RoundedCornerShape(LocalInputStyle.current.cornerRadius()),
                    ),
                propagateMinConstraints = true,
            ) {
                // With propagateMinConstraints, the container's minimum width and height pass
                // straight to the counter, so the counter is measured at least as large as the
                // container's minimum.
                counter()
            }
        },
        leadingIcon,
        paddingValues,
        LocalInputStyle.current,
        LocalInputVariant.current,
        modifier,
    )
}

@Composable
public fun ProvideInputStyle(
    style: InputStyle = InputStyle.Input,
    content: @Composable () -> kotlin.Unit,
): kotlin.Unit {
    // A nested provider overrides an outer one only for its own content.
    CompositionLocalProvider(LocalInputStyle provides style, content)
}

@Composable
public fun ProvideInputVariant(
    variant: InputVariant = InputVariant.Standard,
    content: @Composable () -> kotlin.Unit,
): kotlin.Unit {
    CompositionLocalProvider(LocalInputVariant provides variant, content)
}

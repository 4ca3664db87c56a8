package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.netflix.hawkins.consumer.component.icon.BasicIcon
import com.netflix.hawkins.consumer.component.icon.IconSize
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.style.input.InputColors

/**
 * @property label The label of the status icon, if any.
 */
sealed class StatusIcon(
    val label: String?,
) {
    /**
     * A status without an icon; nothing is drawn for it.
     */
    class Empty(
        label: String,
    ) : StatusIcon(label)

    /**
     * Takes the place of an icon with a [BasicIcon] of [IconSize.Standard] size.
     */
    class Placeholder : StatusIcon(label = null)

    /**
     * Shows [HawkinsIcon.MetricsIcon].
     */
    class Metrics(
        label: String,
    ) : StatusIcon(label)

    /**
     * Shows [HawkinsIcon.PathIcon].
     */
    class Path(
        label: String,
    ) : StatusIcon(label)

    /**
     * Shows [HawkinsIcon.ValidIcon].
     */
    class Valid : StatusIcon(label = null)

    /**
     * Only the subclass name is printed, so instances that differ only in label look the same, for
     * example "Metrics". These are plain classes, so equality is by reference, not by label.
     */
    override fun toString(): String = javaClass.simpleName

    /**
     * Composable to draw the status icon if the icon is of the type [Metrics], [Path], or
     * [Valid], tinted with the color from [metrics].
     * For [Placeholder] a [BasicIcon] of [IconSize.Standard] size is drawn, for [Empty] nothing.
     * The label of the icon is ignored.
     *
     * @param enabled If the associated input component is enabled
     * @param error If the associated input component is in error state
     * @param source A [MutableInteractionSource] to handle the interaction state of the associated
     * input component.
     * @param metrics The input colors to get the color for the status icon.
     */
    @Composable
    fun Draw(
        enabled: Boolean,
        error: Boolean,
        source: MutableInteractionSource,
        metrics: InputColors,
        modifier: Modifier = Modifier,
    ) {
        // Exhaustive over the sealed subclasses, so a new subclass fails to compile until it is
        // handled here. Empty emits nothing, so the modifier gets no layout space. Placeholder is
        // drawn without the tint. The other icons pass a null content description, so
        // accessibility services never read the label.
        when (this) {
            is Empty -> {}
            is Metrics -> Icon(
                painter = painterResource(HawkinsIcon.MetricsIcon.drawableRes),
                contentDescription = null,
                tint = metrics.colorOf(enabled, error, source).value,
                modifier = modifier,
            )
            is Path -> Icon(
                painter = painterResource(HawkinsIcon.PathIcon.drawableRes),
                contentDescription = null,
                tint = metrics.colorOf(enabled, error, source).value,
                modifier = modifier,
            )
            is Placeholder -> BasicIcon(
                metric = IconSize.Standard,
                modifier = modifier,
            )
            is Valid -> Icon(
                painter = painterResource(HawkinsIcon.ValidIcon.drawableRes),
                contentDescription = null,
                tint = metrics.colorOf(enabled, error, source).value,
                modifier = modifier,
            )
        }
    }
}

package com.netflix.hawkins.consumer.component.richtext

import com.netflix.hawkins.consumer.component.link.MetricStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * Rich text allows for mixing styles in a single block of text.
 */
sealed class RichTextElement {
    data class PlainText(val text: String) : RichTextElement()
    data class Links(val type: MetricStyle,
                     val links: ImmutableList<Link>) : RichTextElement() {
        /**
         * Equality includes onClick, compared by reference.
         */
        data class Link(
            val text: String,
            val onClick: () -> Unit
        )
    }

    /**
     * Data subclasses generate their own toString, since this override isn't final.
     */
    override fun toString(): String = javaClass.simpleName
}

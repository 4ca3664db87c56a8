package com.netflix.hawkins.consumer.component.checkbox

import com.netflix.hawkins.consumer.tokens.Token

/** Secondary text beside a checkbox: one text, or a list of bullet points in a text style. */
sealed class CheckboxDescription {
  data class Text(val text: String) : CheckboxDescription()

  data class BulletPoints(val items: List<BulletPoint>, val style: Token.Typography) : CheckboxDescription()

  /** One bullet point: its text and an optional detail below it. */
  data class BulletPoint(val text: String, val detail: String? = null)
}

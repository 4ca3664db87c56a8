package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.m_2

/**
 * Every field is nullable, so a missing label, pattern or length limit arrives as null, not a
 * default.
 */
data class TextInputConfig(
    val label: Label?,
    val validationPattern: String?,
    val masked: Boolean?,
    val minLength: Int?,
    val maxLength: Int?,
    val value: String?
  ) : m_2 {
  companion object {
    private var count = 0

  }

  data class Label (
    val value: String?

  ) {
    companion object {
      const val ZERO = 0
    }
  }
}

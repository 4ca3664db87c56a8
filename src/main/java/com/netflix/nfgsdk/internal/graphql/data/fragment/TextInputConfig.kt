/*
 * Carries text input settings as Apollo fragment data: an optional label, validation pattern,
 * masking flag, minimum and maximum length, and current value, each of which may be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class TextInputConfig(
    val label: Label?,
    val validationPattern: String?,
    val masked: Boolean?,
    val minLength: Int?,
    val maxLength: Int?,
    val value: String?
  ) : Fragment.Data {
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

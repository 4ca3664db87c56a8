/*
 * Holds one consent checkbox from a GraphQL fragment: its key, whether it is required or
 * pre-checked, and an optional localized label.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue as LocalizedValueFields

data class ConsentFields(
  val consentKey: String,
  val required: Boolean,
  val label: Label?,
  val isPreChecked: Boolean
) : Fragment.Data {
  data class Label(
    val __typename: String,
    val locValue: LocalizedValueFields
  )
}

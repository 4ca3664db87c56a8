/*
 * Holds a GraphQL fragment result: a button with an optional display string and a required press
 * action that wraps an AnyAction fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotHawkinsButton(
  val `__typename`: String,

  val `displayString`: String?,

  val `onPress`: OnPress
) : Fragment.Data {

  data class OnPress(
    val `__typename`: String,

    val `anyAction`: com.netflix.nfgsdk.internal.graphql.data.fragment.AnyAction
  )
}

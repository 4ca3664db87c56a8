package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.m_2

/**
 * displayString may be null; onPress is always present and carries an AnyAction.
 */
data class PinotHawkinsButton(
  val `__typename`: String,

  val `displayString`: String?,

  val `onPress`: OnPress
) : m_2 {

  data class OnPress(
    val `__typename`: String,

    val `anyAction`: com.netflix.nfgsdk.internal.graphql.data.fragment.AnyAction
  )
}

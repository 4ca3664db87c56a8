/*
 * Models a signup flow's state from a GraphQL fragment: a flow key, a mode and an optional error.
 * The error pairs a social-action reason with an optional alert whose title, text and action
 * labels each wrap a localized value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.SocialAction
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue as LocalizedValueFields

data class SignupFlowState(
  val flowKey: String,
  val mode: Mode,
  val error: ReasonAlert?
) : Fragment.Data {
  /**
   * __typename carries the concrete GraphQL type name alongside the shared mode fields.
   */
  data class Mode(
    val __typename: String,
    val modeFields: ModeFields
  )

  data class ReasonAlert(
    val reason: SocialAction,
    val alert: Alert?
  )

  /**
   * Every alert field is nullable, so callers must handle any subset being absent.
   */
  data class Alert(
    val title: Title?,
    val message: AlertText?,
    val errorCode: String?,
    val dismissAction: DismissAction?,
    val secondaryAction: SecondaryAction?
  )

  data class Title(
    val __typename: String,
    val locValue: LocalizedValueFields
  )

  data class AlertText(
    val __typename: String,
    val locValue: LocalizedValueFields
  )

  data class DismissAction(
    val label: DismissLabel?
  )

  data class DismissLabel(
    val __typename: String,
    val locValue: LocalizedValueFields
  )

  data class SecondaryAction(
    val label: SecondaryLabel?
  )

  data class SecondaryLabel(
    val __typename: String,
    val locValue: LocalizedValueFields
  )
}

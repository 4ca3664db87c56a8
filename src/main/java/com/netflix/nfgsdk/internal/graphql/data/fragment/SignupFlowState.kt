package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.SocialAction

data class SignupFlowState(
  val flowKey: String,
  val mode: Mode,
  val error: Error?
) : Fragment.Data {
  /**
   * __typename holds the concrete GraphQL type name; the mode's data comes through ModeFields.
   */
  data class Mode(
    val __typename: String,
    val modeFields: ModeFields
  )

  data class Error(
    val reason: SocialAction,
    val alert: Alert?
  )

  data class Alert(
    val title: Title?,
    val message: Message?,
    val errorCode: String?,
    val dismissAction: DismissAction?,
    val secondaryAction: SecondaryAction?
  )

  data class Title(
    val __typename: String,
    val locValue: LocalizedValueFields
  )

  data class Message(
    val __typename: String,
    val locValue: LocalizedValueFields
  )

  data class DismissAction(
    val label: Label?
  )

  data class Label(
    val __typename: String,
    val locValue: LocalizedValueFields
  )

  data class SecondaryAction(
    val label: Label1?
  )

  /**
   * Same shape as Label but a separate type, so a secondary-action label is not interchangeable
   * with a dismiss-action label.
   */
  data class Label1(
    val __typename: String,
    val locValue: LocalizedValueFields
  )
}

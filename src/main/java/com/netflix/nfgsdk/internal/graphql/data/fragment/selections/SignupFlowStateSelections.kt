/*
 * Assembles nested compiled selections, starting with the leaf strings, into the single public
 * root list. The login mutation's NGPSignupRequired branch spreads that list through its flowState
 * field. Every list except root is private, and each is built once when the object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.wtf
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionSignupError
import com.netflix.nfgsdk.internal.graphql.data.type.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.ParseError
import com.netflix.nfgsdk.internal.graphql.data.type.SignedOut
import com.netflix.nfgsdk.internal.graphql.data.type.SocialAction
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of the signupFlowState fragment, which no file held (the operations that
 * spread it name it SignupFlowStateSelections.root): the flow key, the mode through modeFields, and
 * the error with its alert, whose strings spread locValue. Each list comes after the lists it reads.
 */
object SignupFlowStateSelections {
  /**
   * Each localized string selects __typename, then adds the selections from wtf.putMetric() only
   * when its concrete type is one of the nine listed possible types. A string of any other type
   * returns __typename alone.
   */
  private val locValue: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
  )

  /**
   * dismissAction and secondaryAction both use this list, so each action returns only its label
   * string.
   */
  private val action: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", ErrorDetails.getType()).selections(locValue).build(),
  )

  /**
   * title and message reuse locValue, and errorCode is a plain nullable string. Both action fields
   * are nullable, so an alert can come with no actions.
   */
  private val alert: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", ErrorDetails.getType()).selections(locValue).build(),
    CompiledField.Builder("message", ErrorDetails.getType()).selections(locValue).build(),
    CompiledField.Builder("errorCode", StringType.type()).build(),
    CompiledField.Builder("dismissAction", AuthFailureError.fieldSelection).selections(action).build(),
    CompiledField.Builder("secondaryAction", AuthFailureError.fieldSelection).selections(action).build(),
  )

  /**
   * reason is non-null, but alert may be null, so an error can arrive with a reason and no alert.
   */
  private val error: List<CompiledSelection> = listOf(
    CompiledField.Builder("reason", SocialAction.type.notNull()).build(),
    CompiledField.Builder("alert", ParseError.type).selections(alert).build(),
  )

  /**
   * The fields from SignupModeSelections.root apply only when __typename is one of the six listed
   * NGPSignup mode types. For any other type, the mode carries only its __typename.
   */
  private val mode: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPSignupMode", listOf("NGPSignupRegistrationMode", "NGPSignupOrderConfirmMode", "NGPSignupMembershipActiveMode", "NGPSignupReturningAccountMode", "NGPSignupAccountConfirmMode", "NGPSignupCopyLinkMode")).selections(SignupModeSelections.root).build(),
  )

  /**
   * flowKey and mode are non-null, while error is nullable.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("flowKey", StringType.type().notNull()).build(),
    CompiledField.Builder("mode", SignedOut.putMetric.notNull()).selections(mode).build(),
    CompiledField.Builder("error", AcquisitionSignupError.type).selections(error).build(),
  )
}

/*
 * Holds the parsed data of a GraphQL fragment over a signup mode as an Apollo Fragment.Data.
 * __typename names the concrete mode, and six nullable fields each hold one mode kind as a nested
 * class of its texts, links, consents and inputs. Readers take the non-null mode field and walk
 * down its optional children, so every nullable step needs a null check. Most text-holding classes
 * pair __typename with one LocValue, LocFormattedValue, ConsentFields or TextInputConfig. That
 * shape recurs under per-mode names, so changing one mode's class leaves the others as they are.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionIcon as PlanFeatureIcon

/**
 * No check here ties the six mode fields to __typename. As far as this class goes, any number of
 * them, including none, may be set.
 */
data class ModeFields(
  val __typename: String,
  val onNGPSignupRegistrationMode: OnNGPSignupRegistrationMode?,
  val onNGPSignupOrderConfirmMode: OnNGPSignupOrderConfirmMode?,
  val onNGPSignupMembershipActiveMode: OnNGPSignupMembershipActiveMode?,
  val onNGPSignupReturningAccountMode: OnNGPSignupReturningAccountMode?,
  val onNGPSignupAccountConfirmMode: OnNGPSignupAccountConfirmMode?,
  val onNGPSignupCopyLinkMode: OnNGPSignupCopyLinkMode?,
) : Fragment.Data {
  // The account confirm mode's primary consent and its consents under the names the confirm-trial
  // dialog (ConfirmTrialDialogFragment) gives them.
  typealias ConsentMode = PrimaryConsent
  typealias ConsentItem = AccountConfirmConsent

  /**
   * planFeatures may be null or empty. Each PlanFeature may also lack its icon, its description or
   * both, so a feature row can come with nothing to show.
   */
  data class OnNGPSignupCopyLinkMode(
    val title: CopyLinkTitle?,
    val description: CopyLinkDescription?,
    val planFeatures: List<PlanFeature>?,
    val copyLinkInstruction: CopyLinkInstruction?,
    val copyLink: CopyLink?,
    val deferCopyLink: DeferCopyLink?,
    val signOut: SignOut?,
  )

  /**
   * Unlike the other modes, its only field is non-null, so an active-membership value always
   * carries an OwnerGuid.
   */
  data class OnNGPSignupMembershipActiveMode(
    val account: OwnerGuid,
  )

  data class SignOut(
    val __typename: String,
    val locValue: LocValue,
  )

  /**
   * icon is typed through the import alias PlanFeatureIcon, which is AcquisitionIcon.
   */
  data class PlanFeature(
    val icon: PlanFeatureIcon?,
    val description: PlanFeatureDescription?,
  )

  data class DeferCopyLink(
    val __typename: String,
    val locValue: LocValue,
  )

  data class CopyLink(
    val __typename: String,
    val locValue: LocValue,
  )

  data class CopyLinkInstruction(
    val __typename: String,
    val locValue: LocValue,
  )

  /**
   * Only this mode carries both termsOfUseURL and privacyStatementURL, plus a primaryConsent kept
   * apart from the consents list. Both URLs are plain nullable strings rather than localized
   * wrappers.
   */
  data class OnNGPSignupAccountConfirmMode(
    val title: AccountConfirmTitle?,
    val description: AccountConfirmDescription?,
    val disclaimer: Disclaimer?,
    val primaryConsent: PrimaryConsent?,
    val consents: List<AccountConfirmConsent>?,
    val termsOfUseURL: String?,
    val privacyStatementURL: String?,
    val footerLines: List<AccountConfirmFooterLine>?,
    val accept: Label?,
  )

  data class AccountConfirmFooterLine(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Disclaimer(
    val __typename: String,
    val locValue: LocValue,
  )

  data class ReturningAccountDescription(
    val __typename: String,
    val locFormattedValue: LocFormattedValue,
  )

  data class AccountConfirmDescription(
    val __typename: String,
    val locFormattedValue: LocFormattedValue,
  )

  data class PrimaryConsent(
    val __typename: String,
    val consentFields: ConsentFields,
  )

  data class OnNGPSignupOrderConfirmMode(
    val title: OrderConfirmTitle?,
  )

  data class RegistrationFooterLine(
    val __typename: String,
    val locValue: LocValue,
  )

  /**
   * Reaching the text takes two null checks, as in accept?.label?.locValue, because Label wraps a
   * nullable Reset.
   */
  data class Label(
    val label: Reset?,
  )

  /**
   * The field name is backticked because continue is a Kotlin keyword, so callers write it as
   * `continue` too.
   */
  data class OnNGPSignupReturningAccountMode(
    val title: ReturningAccountTitle?,
    val description: ReturningAccountDescription?,
    val `continue`: Continue?,
  )

  /**
   * ownerGuid is always present. isNonMember is nullable, so null is a third state separate from
   * false and must not be read as false unless that is intended.
   */
  data class OwnerGuid(
    val ownerGuid: String,
    val isNonMember: Boolean?,
  )

  data class RegistrationDescription(
    val __typename: String,
    val locValue: LocValue,
  )

  data class ContinueLabel(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Continue(
    val label: ContinueLabel?,
  )

  data class SubmitLabel(
    val __typename: String,
    val locValue: LocValue,
  )

  data class AccountConfirmConsent(
    val __typename: String,
    val consentFields: ConsentFields,
  )

  data class Submit(
    val label: SubmitLabel?,
  )

  data class RegistrationConsent(
    val __typename: String,
    val consentFields: ConsentFields,
  )

  data class PlanFeatureDescription(
    val __typename: String,
    val locValue: LocValue,
  )

  data class CopyLinkDescription(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Reset(
    val __typename: String,
    val locValue: LocValue,
  )

  data class RegistrationTitle(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Email(
    val __typename: String,
    val textInputConfig: TextInputConfig,
  )

  /**
   * Registration has a privacyStatementURL but no terms URL and no primary consent. The email and
   * password inputs, the consents and the submit label are each optional.
   */
  data class OnNGPSignupRegistrationMode(
    val title: RegistrationTitle?,
    val description: RegistrationDescription?,
    val email: Email?,
    val password: Password?,
    val consents: List<RegistrationConsent>?,
    val submit: Submit?,
    val privacyStatementURL: String?,
    val footerLines: List<RegistrationFooterLine>?,
  )

  data class Password(
    val __typename: String,
    val textInputConfig: TextInputConfig,
  )

  data class OrderConfirmTitle(
    val __typename: String,
    val locValue: LocValue,
  )

  data class ReturningAccountTitle(
    val __typename: String,
    val locValue: LocValue,
  )

  data class CopyLinkTitle(
    val __typename: String,
    val locValue: LocValue,
  )

  data class AccountConfirmTitle(
    val __typename: String,
    val locValue: LocValue,
  )
}

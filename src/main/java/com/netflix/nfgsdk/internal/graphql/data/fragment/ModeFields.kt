package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.PlanFeatureIcon

/**
 * __typename is always present, but every mode field is nullable, so callers must null-check each
 * one. Nothing in this class keeps more than one mode from being set.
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
  /**
   * A null planFeatures list differs from an empty one. Keep both cases when mapping.
   */
  data class OnNGPSignupCopyLinkMode(
    val title: Title4?,
    val description: Description3?,
    val planFeatures: List<PlanFeature>?,
    val copyLinkInstruction: CopyLinkInstruction?,
    val copyLink: CopyLink?,
    val deferCopyLink: DeferCopyLink?,
    val signOut: SignOut?,
  )

  /**
   * This is the only mode whose content is not nullable. A non-null mode always carries an
   * account.
   */
  data class OnNGPSignupMembershipActiveMode(
    val account: Account,
  )

  data class SignOut(
    val __typename: String,
    val locValue: LocValue,
  )

  data class PlanFeature(
    val icon: PlanFeatureIcon?,
    val description: Description4?,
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

  data class OnNGPSignupAccountConfirmMode(
    val title: Title3?,
    val description: Description2?,
    val disclaimer: Disclaimer?,
    val primaryConsent: PrimaryConsent?,
    val consents: List<Consent1>?,
    val termsOfUseURL: String?,
    val privacyStatementURL: String?,
    val footerLines: List<FooterLine1>?,
    val accept: Accept?,
  )

  data class FooterLine1(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Disclaimer(
    val __typename: String,
    val locValue: LocValue,
  )

  /**
   * Description1 and Description2 hold locFormattedValue rather than locValue, so they are not
   * interchangeable with the other Description types.
   */
  data class Description1(
    val __typename: String,
    val locFormattedValue: LocFormattedValue,
  )

  data class Description2(
    val __typename: String,
    val locFormattedValue: LocFormattedValue,
  )

  data class PrimaryConsent(
    val __typename: String,
    val consentFields: ConsentFields,
  )

  data class OnNGPSignupOrderConfirmMode(
    val title: Title1?,
  )

  data class FooterLine(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Accept(
    val label: Label2?,
  )

  /**
   * `continue` is a Kotlin keyword, so the property name must stay backticked.
   */
  data class OnNGPSignupReturningAccountMode(
    val title: Title2?,
    val description: Description1?,
    val `continue`: Continue?,
  )

  /**
   * isNonMember has three states: null is not the same as false.
   */
  data class Account(
    val ownerGuid: String,
    val isNonMember: Boolean?,
  )

  data class Description(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Label1(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Continue(
    val label: Label1?,
  )

  data class Label(
    val __typename: String,
    val locValue: LocValue,
  )

  /**
   * Consent, Consent1 and PrimaryConsent share one shape but are distinct types. Data class equals
   * checks the type, so equal fields still compare unequal across them.
   */
  data class Consent1(
    val __typename: String,
    val consentFields: ConsentFields,
  )

  data class Submit(
    val label: Label?,
  )

  data class Consent(
    val __typename: String,
    val consentFields: ConsentFields,
  )

  data class Description4(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Description3(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Label2(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Title(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Email(
    val __typename: String,
    val textInputConfig: TextInputConfig,
  )

  data class OnNGPSignupRegistrationMode(
    val title: Title?,
    val description: Description?,
    val email: Email?,
    val password: Password?,
    val consents: List<Consent>?,
    val submit: Submit?,
    val privacyStatementURL: String?,
    val footerLines: List<FooterLine>?,
  )

  data class Password(
    val __typename: String,
    val textInputConfig: TextInputConfig,
  )

  data class Title1(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Title2(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Title4(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Title3(
    val __typename: String,
    val locValue: LocValue,
  )
}

package com.netflix.mediaclient.ui.auth.register

import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConsentFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocFormattedValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields

/*
 * The account confirm mode as ConfirmTrialDialogFragment reads it (in no file; written where the
 * dialog names it): its heading is the mode's title, its compact-HTML text the description, its
 * line under the heading the disclaimer, its button the accept label, its list the footer lines,
 * its links the terms of use and privacy statement, its checkboxes the primary consent and the
 * consents. The view model's saved account confirm mode and flow key under the dialog's names.
 */

val SdkAuthViewModel.orderConfirm get() = getOrderConfirm()
val SdkAuthViewModel.flowKey get() = getFlowKey()

val ModeFields.OnNGPSignupAccountConfirmMode.header get() = title
val ModeFields.AccountConfirmTitle.title get() = locValue
val ModeFields.OnNGPSignupAccountConfirmMode.details get() = description
val ModeFields.AccountConfirmDescription.cores get() = locFormattedValue
val LocFormattedValue.text get() = value
val ModeFields.OnNGPSignupAccountConfirmMode.snapshot get() = disclaimer
val ModeFields.Disclaimer.label get() = locValue
val ModeFields.OnNGPSignupAccountConfirmMode.confirmAction get() = accept
val ModeFields.Label.reset get() = label
val ModeFields.Reset.label get() = locValue
val ModeFields.OnNGPSignupAccountConfirmMode.addMetrics get() = footerLines
val ModeFields.AccountConfirmFooterLine.value get() = locValue
val ModeFields.OnNGPSignupAccountConfirmMode.privacyLink get() = privacyStatementURL
val ModeFields.OnNGPSignupAccountConfirmMode.termsLink get() = termsOfUseURL
val ModeFields.OnNGPSignupAccountConfirmMode.consent get() = primaryConsent
val ModeFields.OnNGPSignupAccountConfirmMode.consentItems get() = consents

val ConsentFields.key get() = consentKey
val ConsentFields.checked get() = isPreChecked
val ConsentFields.text get() = label
val ConsentFields.Label.value get() = locValue

package com.netflix.mediaclient.ui.auth.register

import com.netflix.mediaclient.util.l10n.UserLocale
import com.netflix.nfgsdk.databinding.ConsentItemBinding
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConsentFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig

/*
 * The registration configuration as RegisterFragment reads it (in no file; written where the form
 * names it): the NgpRegistrationConfiguration answer's registration mode under the form's names.
 * Its heading is the mode's title, its message under the form the description, its disclaimers the
 * footer lines, its help link the privacy statement, its checkboxes the consents.
 */

val NgpRegistrationConfigurationMutation.Data.registration get() = ngpSignupInit
val SignupFlowState.flowId get() = flowKey
val ModeFields.form get() = onNGPSignupRegistrationMode

val ModeFields.Email.field get() = textInputConfig
val ModeFields.Password.field get() = textInputConfig
val TextInputConfig.Label.text get() = value

val ModeFields.OnNGPSignupRegistrationMode.header get() = title
val ModeFields.OnNGPSignupRegistrationMode.footer get() = description
val ModeFields.RegistrationTitle.message get() = locValue
val ModeFields.RegistrationDescription.message get() = locValue
val ModeFields.OnNGPSignupRegistrationMode.disclaimers get() = footerLines
val ModeFields.OnNGPSignupRegistrationMode.linkUrl get() = privacyStatementURL
val ModeFields.OnNGPSignupRegistrationMode.checkboxes get() = consents

val ModeFields.Submit.button get() = this
val ModeFields.SubmitLabel.text get() = locValue.value
val ModeFields.RegistrationFooterLine.content get() = locValue
val LocValue.text get() = value

val ModeFields.RegistrationConsent.checkboxFields get() = consentFields
val ConsentFields.isRequired get() = required
val ConsentFields.isChecked get() = isPreChecked
val ConsentFields.id get() = consentKey
val ConsentFields.Label.content get() = locValue

val ConsentItemBinding.checkbox get() = consentCheckbox
val ConsentItemBinding.label get() = consentText

/** The login configuration's country under the form's names: its code is its id. */
val NgpLoginConfigurationQuery.Country.id get() = code
val UserLocale.countryCode get() = country

/*
 * Builds the compiled selection tree that Apollo uses to read a signup mode response. The public
 * root lists `__typename` and six inline fragments, one per NGPSignup*Mode type, so the parser
 * applies only the field set whose type name matches the returned `__typename`. Each mode's field
 * set points to smaller private lists for its titles, labels, inputs and consents. Those lists
 * reuse selections from wtf.putMetric(), toString.diff(), InputFieldFragment.fields and
 * LocalizedFormattedStringSelections.valueFields. Object property initializers run in declaration
 * order, so each list must be declared above any list that refers to it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionConsent
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionTextInputConfiguration
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.HistogramBucket
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceBatteryMetricsCollector1
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionIcon as PlanFeatureIcon
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceBatteryMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.toString
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.wtf
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the signup mode union, with one inline fragment per `NGPSignup*Mode` type.
 */
object SignupModeSelections {
    /**
     * These nine type names are the concrete types read through wtf.putMetric().
     * The same list is repeated in every LocalizedString selection in this object, so a new
     * concrete string type must be added to each copy or its values are left out.
     */
    private val registrationTitle: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Uses the same LocalizedString shape as registrationTitle. The `__typename` field sits beside
     * the fragment so the parser can check whether the returned object is one of the listed types
     * before applying the fragment's fields.
     */
    private val registrationDescription: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Text input configuration for the email field. The fragment lists only
     * AcquisitionTextInputConfiguration as a possible type, so the fields from
     * InputFieldFragment.fields apply only when `__typename` equals that exact name.
     */
    private val registrationEmail: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("AcquisitionTextInputConfiguration", listOf("AcquisitionTextInputConfiguration")).selections(InputFieldFragment.fields).build(),
    )

    /**
     * Matches registrationEmail but is kept as a separate list for the `password` field. Both
     * lists reuse InputFieldFragment.fields, so any change to that list changes both inputs.
     */
    private val registrationPassword: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("AcquisitionTextInputConfiguration", listOf("AcquisitionTextInputConfiguration")).selections(InputFieldFragment.fields).build(),
    )

    /**
     * Applied to each element of the `consents` list. toString.diff() supplies the
     * AcquisitionConsent fields and is called once, when this object initializes.
     */
    private val registrationConsents: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("AcquisitionConsent", listOf("AcquisitionConsent")).selections(toString.diff()).build(),
    )

    /**
     * Label text for the submit action, reached through the `label` field of registrationSubmit,
     * one level below registrationMode.
     */
    private val registrationSubmitLabel: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * The `submit` object is typed by DeviceBatteryMetrics.definition, and only its `label` is
     * selected. The label's type has no notNull(), so a missing label parses as null.
     */
    private val registrationSubmit: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", ErrorDetails.getType()).selections(registrationSubmitLabel).build(),
    )

    /**
     * Applied to each element of `footerLines`. That field is a nullable list of non-null
     * elements: the list itself may be absent, but by its declared type no entry in it is null.
     */
    private val registrationFooterLines: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Field set read when `__typename` is NGPSignupRegistrationMode. Only `consents` and
     * `footerLines` are lists. `title`, `description`, `email`, `password`, `submit` and
     * `privacyStatementURL` are single values that may be null, because none of them has
     * notNull(). `privacyStatementURL` is a plain string with no sub-selections.
     */
    private val registrationMode: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", ErrorDetails.getType()).selections(registrationTitle).build(),
        CompiledField.Builder("description", ErrorDetails.getType()).selections(registrationDescription).build(),
        CompiledField.Builder("email", AcquisitionTextInputConfiguration.type).selections(registrationEmail).build(),
        CompiledField.Builder("password", AcquisitionTextInputConfiguration.type).selections(registrationPassword).build(),
        CompiledField.Builder("consents", AcquisitionConsent.type.notNull().list()).selections(registrationConsents).build(),
        CompiledField.Builder("submit", DeviceBatteryMetrics.definition).selections(registrationSubmit).build(),
        CompiledField.Builder("privacyStatementURL", StringType.type()).build(),
        CompiledField.Builder("footerLines", ErrorDetails.getType().notNull().list()).selections(registrationFooterLines).build(),
    )

    /**
     * Title of the order-confirm mode, which is the only field that mode selects.
     */
    private val orderConfirmTitle: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Selected for NGPSignupOrderConfirmMode. A response of that type yields just an optional
     * title, and no other field of it is read.
     */
    private val orderConfirmMode: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", ErrorDetails.getType()).selections(orderConfirmTitle).build(),
    )

    /**
     * `ownerGuid` is a GraphQLID declared non-null, while `isNonMember` may be null. Neither field
     * has sub-selections.
     */
    private val membershipActiveAccount: List<CompiledSelection> = listOf(
        CompiledField.Builder("ownerGuid", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("isNonMember", BooleanScalar.getScalarType()).build(),
    )

    /**
     * The active-membership mode selects no display text, only the account object, which is
     * declared non-null through Account.type.notNull().
     */
    private val membershipActiveMode: List<CompiledSelection> = listOf(
        CompiledField.Builder("account", Account.type.notNull()).selections(membershipActiveAccount).build(),
    )

    /**
     * Title of the returning-account mode. It uses the plain LocalizedString type list, unlike the
     * description below, which uses the formatted one.
     */
    private val returningAccountTitle: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Formatted strings use a separate list of three type names and
     * LocalizedFormattedStringSelections.valueFields instead of wtf.putMetric().
     * This description is therefore requested with the "HTML" format and the `locale` variable.
     */
    private val returningAccountDescription: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedFormattedString", listOf("CLCSLegacyMessagingFormattedCopy", "GrowthLocalizedFormattedString", "ObelixFormattedString")).selections(LocalizedFormattedStringSelections.valueFields).build(),
    )

    /**
     * Label for the continue action, reached through the `label` field of
     * returningAccountContinue.
     */
    private val returningAccountContinueLabel: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Like registrationSubmit, this action object is typed by DeviceBatteryMetrics.definition, and
     * only its label is read.
     */
    private val returningAccountContinue: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", ErrorDetails.getType()).selections(returningAccountContinueLabel).build(),
    )

    /**
     * `description` is typed with HistogramBucket.localizedString instead of
     * ErrorDetails.getType(), and its selections use the LocalizedFormattedString fragment. The
     * field type and the fragment are paired this way in both modes that have a formatted
     * description, this one and accountConfirmMode, so a change to one side should be made in both
     * places.
     */
    private val returningAccountMode: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", ErrorDetails.getType()).selections(returningAccountTitle).build(),
        CompiledField.Builder("description", HistogramBucket.localizedString).selections(returningAccountDescription).build(),
        CompiledField.Builder("continue", DeviceBatteryMetrics.definition).selections(returningAccountContinue).build(),
    )

    /**
     * Title of the account-confirm mode. With nine fields, this mode has the largest field set of
     * the six.
     */
    private val accountConfirmTitle: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Second use of the formatted-string fragment. Because
     * LocalizedFormattedStringSelections.valueFields reads the `locale` variable, an operation
     * that includes this mode needs `locale` defined, the same as for the returning-account
     * description.
     */
    private val accountConfirmDescription: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedFormattedString", listOf("CLCSLegacyMessagingFormattedCopy", "GrowthLocalizedFormattedString", "ObelixFormattedString")).selections(LocalizedFormattedStringSelections.valueFields).build(),
    )

    /**
     * Disclaimer text, a single LocalizedString that may be null.
     */
    private val accountConfirmDisclaimer: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Selections for the single `primaryConsent` object. Its field type has no notNull(), so the
     * whole consent may be null.
     */
    private val accountConfirmPrimaryConsent: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("AcquisitionConsent", listOf("AcquisitionConsent")).selections(toString.diff()).build(),
    )

    /**
     * Holds the same content as accountConfirmPrimaryConsent but is applied to each entry of
     * `consents`. Each of the two lists calls toString.diff() separately at initialization.
     */
    private val accountConfirmConsents: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("AcquisitionConsent", listOf("AcquisitionConsent")).selections(toString.diff()).build(),
    )

    /**
     * Per-entry selections for `footerLines`, typed the same way as the footer lines of the
     * registration mode.
     */
    private val accountConfirmFooterLines: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Label for the accept action, nested under accountConfirmAccept.
     */
    private val accountConfirmAcceptLabel: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Action object with only its `label` selected, the same pattern as the submit and continue
     * actions.
     */
    private val accountConfirmAccept: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", ErrorDetails.getType()).selections(accountConfirmAcceptLabel).build(),
    )

    /**
     * Field set for NGPSignupAccountConfirmMode. `termsOfUseURL` and `privacyStatementURL` are
     * scalar strings with no sub-selections, and every other field has its own list above.
     * `consents` and `footerLines` are nullable lists whose entries are non-null.
     */
    private val accountConfirmMode: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", ErrorDetails.getType()).selections(accountConfirmTitle).build(),
        CompiledField.Builder("description", HistogramBucket.localizedString).selections(accountConfirmDescription).build(),
        CompiledField.Builder("disclaimer", ErrorDetails.getType()).selections(accountConfirmDisclaimer).build(),
        CompiledField.Builder("primaryConsent", AcquisitionConsent.type).selections(accountConfirmPrimaryConsent).build(),
        CompiledField.Builder("consents", AcquisitionConsent.type.notNull().list()).selections(accountConfirmConsents).build(),
        CompiledField.Builder("termsOfUseURL", StringType.type()).build(),
        CompiledField.Builder("privacyStatementURL", StringType.type()).build(),
        CompiledField.Builder("footerLines", ErrorDetails.getType().notNull().list()).selections(accountConfirmFooterLines).build(),
        CompiledField.Builder("accept", DeviceBatteryMetrics.definition).selections(accountConfirmAccept).build(),
    )

    /**
     * Title of the copy-link mode. The six LocalizedString lists that follow for this mode differ
     * only in which field of copyLinkMode uses them.
     */
    private val copyLinkModeTitle: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Mode description. Unlike the returning-account and account-confirm descriptions, it uses the
     * plain LocalizedString fragment and wtf.putMetric() rather than
     * LocalizedFormattedStringSelections.valueFields.
     */
    private val copyLinkModeDescription: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Description text inside each plan feature entry, two levels below copyLinkMode.
     */
    private val copyLinkModePlanFeatureDescription: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Selections for each `planFeatures` entry. `icon` is a leaf field typed by
     * PlanFeatureIcon.type with no sub-selections, so in GraphQL it is read as a scalar or enum
     * value. `description` is a localized string.
     */
    private val copyLinkModePlanFeatures: List<CompiledSelection> = listOf(
        CompiledField.Builder("icon", PlanFeatureIcon.type).build(),
        CompiledField.Builder("description", ErrorDetails.getType()).selections(copyLinkModePlanFeatureDescription).build(),
    )

    /**
     * Text for the `copyLinkInstruction` field.
     */
    private val copyLinkModeInstruction: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Text for the `copyLink` field.
     */
    private val copyLinkModeCopyLink: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Text for the `deferCopyLink` field.
     */
    private val copyLinkModeDeferCopyLink: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Text for `signOut`, the last field of copyLinkMode.
     */
    private val copyLinkModeSignOut: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(wtf.putMetric()).build(),
    )

    /**
     * Field set for NGPSignupCopyLinkMode. `planFeatures` is a list of non-null entries, each
     * typed by DeviceBatteryMetricsCollector1.definition. Every other field is a single localized
     * string that may be null.
     */
    private val copyLinkMode: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", ErrorDetails.getType()).selections(copyLinkModeTitle).build(),
        CompiledField.Builder("description", ErrorDetails.getType()).selections(copyLinkModeDescription).build(),
        CompiledField.Builder("planFeatures", DeviceBatteryMetricsCollector1.definition.notNull().list()).selections(copyLinkModePlanFeatures).build(),
        CompiledField.Builder("copyLinkInstruction", ErrorDetails.getType()).selections(copyLinkModeInstruction).build(),
        CompiledField.Builder("copyLink", ErrorDetails.getType()).selections(copyLinkModeCopyLink).build(),
        CompiledField.Builder("deferCopyLink", ErrorDetails.getType()).selections(copyLinkModeDeferCopyLink).build(),
        CompiledField.Builder("signOut", ErrorDetails.getType()).selections(copyLinkModeSignOut).build(),
    )

    /**
     * Entry point, which Java calls as SignupModeSelections.root(). It must stay last in the
     * object because it refers to every mode list above. Each fragment names one distinct type, so
     * the response's `__typename` selects at most one of them. For example, NGPSignupCopyLinkMode
     * applies only copyLinkMode, and a type name not listed here leaves only `__typename` read.
     */
    @JvmStatic
    @get:JvmName("root")
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPSignupRegistrationMode", listOf("NGPSignupRegistrationMode")).selections(registrationMode).build(),
        CompiledFragment.Builder("NGPSignupOrderConfirmMode", listOf("NGPSignupOrderConfirmMode")).selections(orderConfirmMode).build(),
        CompiledFragment.Builder("NGPSignupMembershipActiveMode", listOf("NGPSignupMembershipActiveMode")).selections(membershipActiveMode).build(),
        CompiledFragment.Builder("NGPSignupReturningAccountMode", listOf("NGPSignupReturningAccountMode")).selections(returningAccountMode).build(),
        CompiledFragment.Builder("NGPSignupAccountConfirmMode", listOf("NGPSignupAccountConfirmMode")).selections(accountConfirmMode).build(),
        CompiledFragment.Builder("NGPSignupCopyLinkMode", listOf("NGPSignupCopyLinkMode")).selections(copyLinkMode).build(),
    )
}

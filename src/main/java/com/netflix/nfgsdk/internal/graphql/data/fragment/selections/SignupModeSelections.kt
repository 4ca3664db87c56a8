package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionConsent
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionTextInputConfiguration
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Guid
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedFormattedString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.PlanFeature
import com.netflix.nfgsdk.internal.graphql.data.type.PlanFeatureIcon
import com.netflix.nfgsdk.internal.graphql.data.type.SignupButton
import y5.k_2
import y5.o_2

/**
 * Compiled selections of the signup mode union, with one inline fragment per `NGPSignup*Mode` type.
 */
object SignupModeSelections {
    /**
     * These nine type names are the concrete types read through LocalizedStringSelections.root.
     * The same list is repeated in every LocalizedString selection in this object, so a new
     * concrete string type must be added to each copy or its values are left out.
     */
    private val registrationTitle: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    private val registrationDescription: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    /**
     * Email and password both use the shared AcquisitionTextInputConfiguration selection, preceded
     * by `__typename` like every nested object in this file.
     */
    private val registrationEmail: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("AcquisitionTextInputConfiguration", listOf("AcquisitionTextInputConfiguration")).b(AcquisitionTextInputConfigurationSelections.root).a(),
    )

    private val registrationPassword: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("AcquisitionTextInputConfiguration", listOf("AcquisitionTextInputConfiguration")).b(AcquisitionTextInputConfigurationSelections.root).a(),
    )

    /**
     * Each consent in the list gets its own `__typename` and the shared AcquisitionConsent
     * selection.
     */
    private val registrationConsents: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("AcquisitionConsent", listOf("AcquisitionConsent")).b(AcquisitionConsentSelections.root).a(),
    )

    private val registrationSubmitLabel: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    /**
     * Only the button's `label` is selected. Any other SignupButton field has to be added here
     * before a response carries it.
     */
    private val registrationSubmit: List<o_2> = listOf(
        g_2.a_2("label", LocalizedString.type).d(registrationSubmitLabel).c(),
    )

    /**
     * Footer lines are selected per item, using the same LocalizedString type list as the title.
     */
    private val registrationFooterLines: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    /**
     * Registration mode has eight fields. `consents` and `footerLines` are lists, and each item
     * gets its own `__typename` and nested selection. `privacyStatementURL` is a plain string with
     * no nested selection.
     */
    private val registrationMode: List<o_2> = listOf(
        g_2.a_2("title", LocalizedString.type).d(registrationTitle).c(),
        g_2.a_2("description", LocalizedString.type).d(registrationDescription).c(),
        g_2.a_2("email", AcquisitionTextInputConfiguration.type).d(registrationEmail).c(),
        g_2.a_2("password", AcquisitionTextInputConfiguration.type).d(registrationPassword).c(),
        g_2.a_2("consents", h_2.a(h_2.b(AcquisitionConsent.type))).d(registrationConsents).c(),
        g_2.a_2("submit", SignupButton.type).d(registrationSubmit).c(),
        g_2.a_2("privacyStatementURL", GraphQLString.type).c(),
        g_2.a_2("footerLines", h_2.a(h_2.b(LocalizedString.type))).d(registrationFooterLines).c(),
    )

    private val orderConfirmTitle: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    /**
     * Order-confirm mode selects nothing but a title.
     */
    private val orderConfirmMode: List<o_2> = listOf(
        g_2.a_2("title", LocalizedString.type).d(orderConfirmTitle).c(),
    )

    /**
     * Only `ownerGuid` and `isNonMember` are read from the account, and this mode selects no
     * display text.
     */
    private val membershipActiveAccount: List<o_2> = listOf(
        g_2.a_2("ownerGuid", h_2.b(Guid.type)).c(),
        g_2.a_2("isNonMember", GraphQLBoolean.type).c(),
    )

    /**
     * The account is the only field of this mode.
     */
    private val membershipActiveMode: List<o_2> = listOf(
        g_2.a_2("account", h_2.b(Account.type)).d(membershipActiveAccount).c(),
    )

    private val returningAccountTitle: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    /**
     * Formatted strings use a separate list of three type names and
     * LocalizedFormattedStringSelections.valueFields instead of LocalizedStringSelections.root.
     * This description is therefore requested with the "HTML" format and the `locale` variable.
     */
    private val returningAccountDescription: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedFormattedString", listOf("CLCSLegacyMessagingFormattedCopy", "GrowthLocalizedFormattedString", "ObelixFormattedString")).b(LocalizedFormattedStringSelections.valueFields).a(),
    )

    private val returningAccountContinueLabel: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    /**
     * As with the other buttons, only `label` is read.
     */
    private val returningAccountContinue: List<o_2> = listOf(
        g_2.a_2("label", LocalizedString.type).d(returningAccountContinueLabel).c(),
    )

    /**
     * The title is a plain localized string but the description is a formatted one, so the two use
     * different selections.
     */
    private val returningAccountMode: List<o_2> = listOf(
        g_2.a_2("title", LocalizedString.type).d(returningAccountTitle).c(),
        g_2.a_2("description", LocalizedFormattedString.type).d(returningAccountDescription).c(),
        g_2.a_2("continue", SignupButton.type).d(returningAccountContinue).c(),
    )

    private val accountConfirmTitle: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    /**
     * This is the same formatted selection as returningAccountDescription. Because valueFields
     * refers to the `locale` variable, any operation that includes this fragment has to declare
     * `locale`, as GraphQL rejects undefined variables.
     */
    private val accountConfirmDescription: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedFormattedString", listOf("CLCSLegacyMessagingFormattedCopy", "GrowthLocalizedFormattedString", "ObelixFormattedString")).b(LocalizedFormattedStringSelections.valueFields).a(),
    )

    private val accountConfirmDisclaimer: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    private val accountConfirmPrimaryConsent: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("AcquisitionConsent", listOf("AcquisitionConsent")).b(AcquisitionConsentSelections.root).a(),
    )

    private val accountConfirmConsents: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("AcquisitionConsent", listOf("AcquisitionConsent")).b(AcquisitionConsentSelections.root).a(),
    )

    private val accountConfirmFooterLines: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    private val accountConfirmAcceptLabel: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    private val accountConfirmAccept: List<o_2> = listOf(
        g_2.a_2("label", LocalizedString.type).d(accountConfirmAcceptLabel).c(),
    )

    /**
     * `primaryConsent` is a single consent kept apart from the `consents` list, though both use
     * the same AcquisitionConsent selection. `termsOfUseURL` and `privacyStatementURL` are plain
     * strings.
     */
    private val accountConfirmMode: List<o_2> = listOf(
        g_2.a_2("title", LocalizedString.type).d(accountConfirmTitle).c(),
        g_2.a_2("description", LocalizedFormattedString.type).d(accountConfirmDescription).c(),
        g_2.a_2("disclaimer", LocalizedString.type).d(accountConfirmDisclaimer).c(),
        g_2.a_2("primaryConsent", AcquisitionConsent.type).d(accountConfirmPrimaryConsent).c(),
        g_2.a_2("consents", h_2.a(h_2.b(AcquisitionConsent.type))).d(accountConfirmConsents).c(),
        g_2.a_2("termsOfUseURL", GraphQLString.type).c(),
        g_2.a_2("privacyStatementURL", GraphQLString.type).c(),
        g_2.a_2("footerLines", h_2.a(h_2.b(LocalizedString.type))).d(accountConfirmFooterLines).c(),
        g_2.a_2("accept", SignupButton.type).d(accountConfirmAccept).c(),
    )

    private val copyLinkModeTitle: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    private val copyLinkModeDescription: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    private val copyLinkModePlanFeatureDescription: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    /**
     * `icon` is selected as a plain value with no nested fields, while the feature's `description`
     * goes through the LocalizedString selection.
     */
    private val copyLinkModePlanFeatures: List<o_2> = listOf(
        g_2.a_2("icon", PlanFeatureIcon.type).c(),
        g_2.a_2("description", LocalizedString.type).d(copyLinkModePlanFeatureDescription).c(),
    )

    private val copyLinkModeInstruction: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    private val copyLinkModeCopyLink: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    private val copyLinkModeDeferCopyLink: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    private val copyLinkModeSignOut: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).b(LocalizedStringSelections.root).a(),
    )

    /**
     * `planFeatures` is a list of PlanFeature objects. The other six fields are localized strings,
     * each with its own selection list of identical content.
     */
    private val copyLinkMode: List<o_2> = listOf(
        g_2.a_2("title", LocalizedString.type).d(copyLinkModeTitle).c(),
        g_2.a_2("description", LocalizedString.type).d(copyLinkModeDescription).c(),
        g_2.a_2("planFeatures", h_2.a(h_2.b(PlanFeature.type))).d(copyLinkModePlanFeatures).c(),
        g_2.a_2("copyLinkInstruction", LocalizedString.type).d(copyLinkModeInstruction).c(),
        g_2.a_2("copyLink", LocalizedString.type).d(copyLinkModeCopyLink).c(),
        g_2.a_2("deferCopyLink", LocalizedString.type).d(copyLinkModeDeferCopyLink).c(),
        g_2.a_2("signOut", LocalizedString.type).d(copyLinkModeSignOut).c(),
    )

    /**
     * Root of the fragment. `__typename` is selected first so the response names which signup mode
     * arrived. Each mode's fields are selected only under its own type name, so a mode type
     * missing from this list returns nothing beyond `__typename`.
     */
    @JvmStatic
    @get:JvmName("root")
    val root: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        k_2.a_2("NGPSignupRegistrationMode", listOf("NGPSignupRegistrationMode")).b(registrationMode).a(),
        k_2.a_2("NGPSignupOrderConfirmMode", listOf("NGPSignupOrderConfirmMode")).b(orderConfirmMode).a(),
        k_2.a_2("NGPSignupMembershipActiveMode", listOf("NGPSignupMembershipActiveMode")).b(membershipActiveMode).a(),
        k_2.a_2("NGPSignupReturningAccountMode", listOf("NGPSignupReturningAccountMode")).b(returningAccountMode).a(),
        k_2.a_2("NGPSignupAccountConfirmMode", listOf("NGPSignupAccountConfirmMode")).b(accountConfirmMode).a(),
        k_2.a_2("NGPSignupCopyLinkMode", listOf("NGPSignupCopyLinkMode")).b(copyLinkMode).a(),
    )
}

package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.adapter.ProfileSwitchMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.ProfileSwitchMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.ProfileSwitchMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSwitchFailureReason
import y5.a_2
import y5.d
import y5.z_2

/**
 * The two nullable arguments go out as optional GraphQL variables; only profileGuid is required
 * (ID!).
 */
data class ProfileSwitchMutation(
    val profileGuid: String,
    val profileAccessPin: String?,
    val gameplaySessionId: String?
) : z_2<ProfileSwitchMutation.Data> {

    /**
     * This id is a fixed string, not derived from the query text, so editing query() leaves it
     * unchanged.
     */
    override fun id(): String = "a2cf7855-3dcb-46fb-91fc-a8457f45de48"

    override fun document(): String = query()

    override fun name(): String = "ProfileSwitch"

    fun rootField(): g_2 {
        return g_2.a_2("data", MutationType.compiledType())
            .d(ProfileSwitchMutationSelections.root())
            .c()
    }

    override fun serializeVariables(
        writer: c6.g_2,
        customScalarAdapters: i_2,
        withDefaults: Boolean
    ) {
        ProfileSwitchMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): a_2<Data> {
        return ProfileSwitchMutationResponseAdapter.Data.d()
    }

    companion object {
        fun query(): String {
            // The result is a union; __typename picks the success branch (token, profile, user
            // ids) or the failure branch (reason, localized text).
            return "mutation ProfileSwitch(\$profileGuid: ID!, \$profileAccessPin: String, \$gameplaySessionId: String) { ngpProfileSwitch(targetProfileGuid: \$profileGuid, profileAccessPin: \$profileAccessPin, gameplaySessionId: \$gameplaySessionId) { __typename ... on NGPProfileSwitchSuccess { accessToken { token } ngpProfile { id } ngpAuthenticatedUser { id } } ... on NGPProfileSwitchFailure { reason localizedString { value } } } }"
        }
    }

    data class Data(
        val ngpProfileSwitch: NgpProfileSwitch?
    ) : Operation.Data

    /**
     * Both inline-fragment fields are nullable; which is filled follows __typename, so callers
     * must check both.
     */
    data class NgpProfileSwitch(
        val __typename: String,
        val onNGPProfileSwitchSuccess: OnNGPProfileSwitchSuccess?,
        val onNGPProfileSwitchFailure: OnNGPProfileSwitchFailure?
    )

    data class OnNGPProfileSwitchSuccess(
        val accessToken: AccessToken,
        val ngpProfile: NgpProfile,
        val ngpAuthenticatedUser: NgpAuthenticatedUser?
    )

    data class AccessToken(
        val token: String
    )

    data class NgpProfile(
        val id: String
    )

    data class NgpAuthenticatedUser(
        val id: String
    )

    /**
     * localizedString and its value may each be null; reason is always present.
     */
    data class OnNGPProfileSwitchFailure(
        val reason: ProfileSwitchFailureReason,
        val localizedString: LocalizedString?
    )

    data class LocalizedString(
        val value: String?
    )

}

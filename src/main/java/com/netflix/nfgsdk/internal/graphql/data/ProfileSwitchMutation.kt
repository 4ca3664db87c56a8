/*
 * Describes a GraphQL mutation that switches the active profile, optionally with an access PIN and
 * a gameplay session id. The class holds the variables, and
 * ProfileSessionOperationVariablesAdapter writes them. document() supplies the query text,
 * rootField() the matching selections, and ProfileSwitchAdapters.ProfileSwitchAdapter turns the
 * reply into Data. The result is a union: __typename gives its concrete type, and each
 * inline-fragment branch has its own nullable field.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.ProfileSwitchAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.ProfileSessionOperationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.ProfileSwitchMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GameTermination as ProfileSwitchFailureReason
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

/**
 * profileGuid fills the required ID! variable. profileAccessPin and gameplaySessionId fill
 * nullable String variables, so null is a valid value for either.
 */
data class ProfileSwitchMutation(
    val profileGuid: String,
    val profileAccessPin: String?,
    val gameplaySessionId: String?
) : Mutation<ProfileSwitchMutation.Data> {

    override fun id(): String = "a2cf7855-3dcb-46fb-91fc-a8457f45de48"

    override fun document(): String = query()

    override fun name(): String = "ProfileSwitch"

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", JsonSerializer.mutationType)
            .selections(ProfileSwitchMutationSelections.root())
            .build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        ProfileSessionOperationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> {
        return ProfileSwitchAdapters.ProfileSwitchAdapter.obj()
    }

    companion object {
        fun query(): String {
            return "mutation ProfileSwitch(\$profileGuid: ID!, \$profileAccessPin: String, \$gameplaySessionId: String) { ngpProfileSwitch(targetProfileGuid: \$profileGuid, profileAccessPin: \$profileAccessPin, gameplaySessionId: \$gameplaySessionId) { __typename ... on NGPProfileSwitchSuccess { accessToken { token } ngpProfile { id } ngpAuthenticatedUser { id } } ... on NGPProfileSwitchFailure { reason localizedString { value } } } }"
        }
    }

    /**
     * Null when the server returns no ngpProfileSwitch result, so readers must handle that case
     * before looking at either branch.
     */
    data class Data(
        val ngpProfileSwitch: NgpProfileSwitch?
    ) : Mutation.Data

    /**
     * Only the branch that matches __typename can carry fields. For example, a reply typed
     * NGPProfileSwitchFailure fills onNGPProfileSwitchFailure, and the success field stays null.
     */
    data class NgpProfileSwitch(
        val __typename: String,
        val onNGPProfileSwitchSuccess: OnNGPProfileSwitchSuccess?,
        val onNGPProfileSwitchFailure: OnNGPProfileSwitchFailure?
    )

    /**
     * On success the token and the profile id are non-null, while the authenticated user may be
     * absent.
     */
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
     * reason uses the GameTermination type, imported here under the name
     * ProfileSwitchFailureReason. localizedString and its value can each be null, so a failure may
     * arrive with no display text.
     */
    data class OnNGPProfileSwitchFailure(
        val reason: ProfileSwitchFailureReason,
        val localizedString: LocalizedString?
    )

    /** A switch failure as the status mapper (StatusMapper.switchStatus) reads it. */
    typealias ErrorInfo = OnNGPProfileSwitchFailure

    data class LocalizedString(
        val value: String?
    )

}

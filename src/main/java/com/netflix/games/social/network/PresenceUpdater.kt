/*
 * Sends one privacy-setting update mutation built from a fixed setting id and presence value, and
 * turns the server's reply into a NetflixResult. update runs the mutation through the
 * GraphQLClient and then branches on the reply's __typename. A success payload is accepted only
 * when it echoes the same setting id. An error payload carries the server's description, and any
 * other type is a generic failure. ApolloExceptions are caught and returned as error results
 * rather than thrown.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.games.social.network.SocialOperations.Companion as SystemMetrics
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingUpdateMutation as UpdatePresenceMutation
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresenceUpdated
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetEnd
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import com.netflix.nfgsdk.internal.graphql.data.type.SummarizeSocialDB

/**
 * The inputs are fixed at construction, so every update call resends the same mutation.
 */
class PresenceUpdater(
    private val client: GraphQLClient,
    private val settingId: String,
    private val presence: SocialPresentActionSheetStart,
) {

    suspend fun update(): NetflixResult<SocialOperationResult> {
        return try {
            val mutable =
                UpdatePresenceMutation(
                    SocialPresenceUpdated(
                        settingId,
                        presence
                    )
                )
            val response = client.mutate(mutable)
            // Past dataOrThrow, result is not null, so only its typed fragments need null checks.
            val result = response.dataOrThrow().ngpPlayerPrivacy_updatePrivacySetting
            when (result.__typename) {
                SummarizeSocialDB.type.name -> {
                    // If the request used setting "abc", a reply of "abc" succeeds, a reply of
                    // "xyz" fails with -1, and a missing setting also fails with -1.
                    when (val id = result.onNGPPlayerPrivacy_UpdatePrivacySettingSuccess?.setting) {
                        null -> {
                            SystemMetrics.failure(
                                -1,
                                "Success but setting id response from server is null"
                            )
                        }

                        settingId -> {
                            SystemMetrics.success(id)
                        }

                        else -> {
                            SystemMetrics.failure(
                                -1,
                                "Success but setting id response from server is different than expected"
                            )
                        }
                    }
                }

                SocialPresentActionSheetEnd.type.name -> {
                    // The description may be null when the error fragment is absent, and it is
                    // passed on as it is.
                    SystemMetrics.failure(
                        -6301,
                        result.onNGPPlayerPrivacy_UpdatePrivacySettingError?.description
                    )
                }

                else -> {
                    SystemMetrics.failure(
                        -6301,
                        "unknown error response from server"
                    )
                }
            }
        } catch (e: ApolloException) {
            // Network failures map to -7, and every other ApolloException maps to -1.
            val code = when (e) {
                is ApolloNetworkException -> -7
                else -> -1
            }
            NetflixResult.withError(code, e.localizedMessage)
        }
    }
}

/*
 * Sends one GraphQL query for a de-duplicated list of handle ids and turns the reply into a map
 * from user id to a per-entry success or error result. Each returned entry is dispatched on its
 * GraphQL type name. Found users become profiles, not-found and lookup failures become per-id
 * error codes, and unknown types are only logged. Request-level failures produce a single error
 * result instead of a map. When the server sent errors, the first one supplies the message and
 * possibly the input-size code.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.player.profiles.ProfileResults
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery as PublicUsersQuery
import com.apollographql.apollo.api.Error as ResponseError

/**
 * Requests a list of [Profile]s by their handle ids.
 *
 * @param userAgent The userAgent instance to make the request
 * @param handleIds The List of handle ids to request [Profile]s for
 */
class PublicUsersRequest constructor(
    private val userAgent: UserAgent,
    handleIds: List<String>
) {
    companion object {
        private const val TAG = "nf_PublicUsersRequest"

        /**
         * -2001 is chosen only from the server's error reason in the catch block, while the other
         * two codes are attached to individual map entries.
         */
        private const val ERROR_CODE_INVALID_INPUT_SIZE = -2001
        private const val ERROR_CODE_HANDLE_ID_INVALID = -2002
        private const val ERROR_CODE_HANDLE_ID_UNAVAILABLE = -2003
    }

    // Remove duplicate handle ids if necessary
    var request = PublicUsersQuery(handleIds.distinct())

    /**
     * Fetches [ProfileResult]s mapped by their requested handle ids, or an error if an unexpected
     * error occurred. The resulting map will only contain [ProfileResult]s for the handle ids that
     * were requested.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchProfiles(): NetflixResult<Map<String, ProfileResult>> {
        // Declared outside the try so the catch block can read server errors captured from a
        // response when a later step throws an ApolloException; it stays null when the query call
        // itself throws.
        var errorList: List<ResponseError>? = null

        return try {
            val response = userAgent.graphQLClient().query(request)
            errorList = response.errors

            val data: PublicUsersQuery.Data = response.dataOrThrow()
            // Null entries are dropped; only a null list counts as an empty response, while an
            // empty list yields an empty map.
            val profiles = data.ngpPublicUsers?.filterNotNull()
            if (profiles == null) {
                NetflixResult.withError(-1, "Empty response from server")
            } else {
                val profileMap = mutableMapOf<String, ProfileResult>()
                // Keys come from the ids in the response, so if the server returns two entries for
                // the same id the later one overwrites the earlier.
                for (profile: PublicUsersQuery.NgpPublicUser in profiles) {
                    @Suppress("FoldInitializerAndIfToElvis")
                    when (profile.__typename) {
                        "NGPPublicUser" -> {
                            // The !! relies on the inline fragment matching the type name checked
                            // by this branch.
                            val foundProfile = profile.onNGPPublicUser!!
                            val name = foundProfile.publicIdentity?.handle?.fullHandle
                            // A user who exists but has no full handle gets the same unavailable
                            // code as a lookup error, not the invalid code.
                            if (name == null) {
                                profileMap[foundProfile.id] =
                                    ProfileResults.error(ERROR_CODE_HANDLE_ID_UNAVAILABLE)
                            } else {
                                profileMap[foundProfile.id] =
                                    ProfileResults.success(
                                        Profile(
                                            foundProfile.id,
                                            name
                                        )
                                    )
                            }
                        }
                        "NGPPublicUserNotFoundError" -> {
                            val foundError = profile.onNGPPublicUserNotFoundError!!
                            profileMap[foundError.userId] =
                                ProfileResults.error(ERROR_CODE_HANDLE_ID_INVALID)
                        }
                        "NGPPublicUserLookupError" -> {
                            val unavailable = profile.onNGPPublicUserLookupError!!
                            profileMap[unavailable.userId] =
                                ProfileResults.error(ERROR_CODE_HANDLE_ID_UNAVAILABLE)
                        }
                        else -> {
                            // Unrecognized types add no entry, so that id is simply absent from
                            // the returned map.
                            Log.error(TAG, "Unknown type ${profile.__typename} returned")
                        }
                    }
                }
                NetflixResult.withData(profileMap)
            }
        } catch (apolloException: ApolloException) {
            // These defaults stand when no server errors were captured, for example when the query
            // call itself threw.
            var errorCode = -7
            var errorMessage = apolloException.localizedMessage
            if (errorList?.isNotEmpty() == true) {
                // Only the first server error is read: a first error whose extensions carry reason
                // INPUT_EXCEEDED_SIZE_LIMIT gives code -2001 with that error's message, and any
                // other reason keeps -7 but still replaces the message.
                val extensions = errorList?.get(0)?.extensions
                if (extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
                    errorCode = ERROR_CODE_INVALID_INPUT_SIZE
                }
                errorMessage = (errorList?.get(0))?.message
            }
            NetflixResult.withError(
                errorCode,
                errorMessage
            )
        }
    }
}

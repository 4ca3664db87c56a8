/*
 * Asks the backend whether the user may play one game, by running a GraphQL access query on the IO
 * dispatcher and turning the reply into a GameAccessResponse. checkAccess executes the query and
 * hands its checkAccess payload to toGameAccessResponse, which branches on the payload's typename
 * into granted, denied or unexpected results. Apollo errors become either a force-logout Result,
 * when any GraphQL error has an UNAUTHENTICATED errorType, or a Failure whose status depends on
 * the exception type. The request id from response metadata travels with the outcome whenever a
 * response was received.
 */
package com.netflix.mediaclient.service.user.ngp.access

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.games.social.TimestampParser
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CodeStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.Statuses
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameAccessResponse
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.util.NetworkErrorMapper
import com.netflix.nfgsdk.internal.graphql.data.NgpCheckAccessQuery
import com.netflix.nfgsdk.internal.graphql.data.type.AccessDenied
import com.netflix.nfgsdk.internal.graphql.data.type.AccessError
import com.netflix.nfgsdk.internal.graphql.data.type.AccessGranted
import com.netflix.nfgsdk.internal.graphql.data.type.ActionRequired
import com.netflix.nfgsdk.internal.graphql.impl.ResponseMetadata

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NgpCheckAccessRequest(
    private val userAgent: UserAgent,
    private val gameId: String,
    deviceType: String,
    deviceCategory: String?
) {
    /**
     * Built once at construction, so the game play session id is read when this object is created,
     * not on each checkAccess call.
     */
    val query = NgpCheckAccessQuery(
        deviceType,
        deviceCategory,
        NetflixPlatformProvider.getGamePlaySessionId()
    )


    suspend fun checkAccess(): GameAccessResponse = withContext<GameAccessResponse>(Dispatchers.IO) {
        // Declared outside the try so the catch block can read its errors and request id; it stays
        // null if execute itself throws.
        var response: ApolloResponse<NgpCheckAccessQuery.Data>? = null
        return@withContext try {
            response = userAgent.getGraphQlClient().execute(query, gameId = gameId)
            // dataOrThrow throws when the reply has no data, and a null checkAccess field is
            // turned into an ApolloException too, so every missing-payload case ends in the catch
            // block.
            response.dataOrThrow().checkAccess?.let {
                toGameAccessResponse(it, ResponseMetadata.requestId(response))
            } ?: throw DefaultApolloException()
        } catch (apollo: ApolloException) {
            Log.error("nf_gameAccess", "ApolloException ${apollo.localizedMessage} cause: ${apollo.cause}")
            // An unauthenticated GraphQL error forces the user to log out
            response?.let { failed ->
                if (failed.errors?.any { error -> error.extensions?.get("errorType") == "UNAUTHENTICATED" } == true) {
                    return@withContext GameAccessResponse.Result(
                        CodeStatus(StatusCode.NGP_ACCESS_FORCE_LOGOUT), ResponseMetadata.requestId(failed), null, null, null)
                }
            }
            // Only network exceptions get a mapped code; any other Apollo error, including the one
            // thrown above for a missing payload, becomes INTERNAL_ERROR.
            val status = when (apollo) {
                is ApolloNetworkException -> NetworkErrorMapper.toStatusCode(apollo)
                else -> StatusCode.INTERNAL_ERROR
            }
            Log.debug("nf_gameAccess", "NgpCheckAccessRequest status: $status")
            GameAccessResponse.Failure(
                CodeStatus(status),
                response?.let { ResponseMetadata.requestId(it) }
            )
        }
    }

    /**
     * Every field starts null with a SUCCESS status. For example, a granted reply with no outcome
     * yields a success Result carrying only the country and untracked tier.
     */
    private fun toGameAccessResponse(access: NgpCheckAccessQuery.CheckAccess, metricsRequestId: String?): GameAccessResponse? {
        var responseStatus: Status = Statuses.SUCCESS
        var action: String? = null
        var country: String? = null
        var accessUntrackedTier: Double? = null
        var errorResolution: GameAccessResponse.Result.Moderation? = null
        var errorDetail: GameAccessResponse.Result.ErrorDetail? = null
        when (access.__typename) {
            AccessGranted.type.name -> {
                access.onAccessGranted?.let {
                    country = it.region?.country
                    accessUntrackedTier = it.untrackedTier
                    // The outcome refines a grant. ActionRequired fills action, and AccessError
                    // fills errorDetail with the code's raw value and the resolution text. Any
                    // other outcome type leaves both null, and the status stays SUCCESS.
                    it.outcome?.let { error ->
                        when (error.__typename) {
                            ActionRequired.type.name ->
                                action = error.onActionRequired?.action
                            AccessError.type.name -> {
                                errorDetail = GameAccessResponse.Result.ErrorDetail(
                                    error.onAccessError?.code?.rawValue,
                                    error.onAccessError?.resolution?.description
                                )
                            }
                        }
                    }
                }
            }

            AccessDenied.type.name -> {
                access.onAccessDenied!!.let { response ->
                    val errorMessage = response
                        .moderation
                        ?.action
                        ?.let {
                            // Checked in order ban, suspension, warning, so a ban wins when
                            // several are present. A missing moderation action or none of the
                            // three gives a null message.
                            when {
                                it.ban != null ->
                                    ModerationMessage.Ban()

                                // The expiry is used only when it is a String. It is parsed to
                                // epoch millis for the Date; otherwise Suspend gets null.
                                it.suspension != null ->
                                    ModerationMessage.Suspend(
                                        (it.suspension?.expiresAt as? String)?.let { expirationTime ->
                                            Date(TimestampParser.toEpochMillis(expirationTime))
                                        })

                                it.warning != null ->
                                    ModerationMessage.Warning(it.warning!!.enforcementId)

                                else -> null
                            }
                        }
                    // A denial keeps the SUCCESS status and is reported through this moderation
                    // block. The reason text is always read, while details may be null.
                    errorResolution = GameAccessResponse.Result.Moderation(
                        response.reason.text,
                        response.details?.text,
                        errorMessage
                    )
                }
            }

            else -> {
                // An unknown typename leaves every other field null and marks the Result as an
                // unexpected response.
                responseStatus = Statuses.UNEXPECTED_RESPONSE
            }
        }
        return GameAccessResponse.Result(responseStatus, metricsRequestId, country, action, errorDetail, errorResolution, accessUntrackedTier)
    }

    companion object
}

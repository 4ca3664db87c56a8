/*
 * Claims a player transfer through one GraphQL mutation built from a transfer id, and folds every
 * outcome into a NetflixResult instead of throwing. execute first sends the mutation and turns
 * transport failures into codes -7 or -1. It then lets test settings force a failure. Finally it
 * dispatches on the response's __typename, returning the success payload as data and each other
 * known type as a coded error. Server-side error cases and forced failures are also reported
 * through TransferTestUtils.logTransferError with the transferType, but Apollo exceptions are
 * returned without that logging.
 */
package com.netflix.mediaclient.service.user.guest

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.mobile.TransferType
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.TransferTestUtils
import com.netflix.nfgsdk.internal.graphql.client.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerClaimGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementEventEnd
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementNotificationSelected
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementNotificationShown
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementReadReceipt
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementShowNotification
import com.netflix.nfgsdk.internal.graphql.data.type.ApiErrorMobile

/**
 * transferType is used only to tag logged errors; transferId is the only value sent to the server.
 */
class TransferClaim(
    private val context: Context,
    private val repository: GraphQLRepository,
    private val transferId: String,
    private val transferType: TransferType
) {
    /**
     * Suspends until the mutation completes. Every path returns a result, and only the branch
     * matching AchievementReadReceipt returns data.
     */
    suspend fun execute(): NetflixResult<String> {
        val transferClaimMutation =
            AchievementNotificationSelected(transferId)
        val query = NgpPlayerClaimGuestMutation(transferClaimMutation)
        val response: ApolloResponse<NgpPlayerClaimGuestMutation.Data>

        try {
            // This try covers only the network call. Failures are reported as -7 for
            // ApolloNetworkException and -1 for any other ApolloException.
            response = repository.mutate(query)
        } catch (e: ApolloException) {
            return NetflixResult.withError(
                if (e is ApolloNetworkException) -7 else -1,
                e.localizedMessage
            )
        }

        try {
            // dataOrThrow throws an ApolloException when the response has no data; the catch at
            // the end of this method turns it into -7 or -1. claimPlayerTransfer itself can still
            // be null.
            val responsePayload = response.dataOrThrow().claimPlayerTransfer

            // Test configuration can force each failure path before the response is handled.
            val failure: NetflixResult<String>? = when {
                // The first matching setting wins, and these checks run only after the server has
                // answered, so the claim request has already been sent even when a failure is
                // forced.
                TransferTestUtils.isTransferCallFailureForced(context) -> {
                    TransferTestUtils.logTransferError(
                        transferType,
                        -1,
                        "Transfer call failed due to test configuration"
                    )
                    NetflixResult.withError(
                        -1,
                        "Transfer call failed due to test configuration"
                    )
                }
                TransferTestUtils.isGuestInfoMissingForced(context) -> {
                    TransferTestUtils.logTransferError(
                        transferType,
                        -5101,
                        "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                    )
                    NetflixResult.withError(
                        -5101,
                        "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                    )
                }
                TransferTestUtils.isGuestProfileMissingForced(context) -> {
                    TransferTestUtils.logTransferError(
                        transferType,
                        -5101,
                        "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                    )
                    NetflixResult.withError(
                        -5101,
                        "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                    )
                }
                TransferTestUtils.isMemberInfoMissingForced(context) -> {
                    TransferTestUtils.logTransferError(
                        transferType,
                        -5102,
                        "PLAYER_TRANSFER_MEMBER_INFO_MISSING"
                    )
                    NetflixResult.withError(
                        -5102,
                        "PLAYER_TRANSFER_MEMBER_INFO_MISSING"
                    )
                }
                TransferTestUtils.isClaimErrorForced(context) -> {
                    TransferTestUtils.logTransferError(
                        transferType,
                        -5103,
                        "PLAYER_TRANSFER_CLAIM_ERROR"
                    )
                    NetflixResult.withError(
                        -5103,
                        "PLAYER_TRANSFER_CLAIM_ERROR"
                    )
                }
                else -> null
            }

            if (failure != null) {
                return failure
            }

            // Each branch compares __typename against the name of a generated type; the first
            // match returns.
            if (responsePayload != null) {
                when (responsePayload.__typename) {
                    AchievementReadReceipt.type().name -> {
                        // The result can still be null if the success fragment or its result is
                        // missing, giving a data result that holds null.
                        return NetflixResult.withData(responsePayload.onSuccess?.result)
                    }

                    ApiErrorMobile.graphqlType.name -> {
                        // The server's message is preferred, with a fixed code string as the
                        // fallback, so the error code stays the same whichever message is used.
                        val message = responsePayload.onGuestInfoMissing?.message
                            ?: "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                        TransferTestUtils.logTransferError(
                            transferType,
                            -5101,
                            message
                        )
                        return NetflixResult.withError(-5101, message)
                    }

                    AchievementShowNotification.type().name -> {
                        val message = responsePayload.onGuestProfileMissing?.message
                            ?: "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                        TransferTestUtils.logTransferError(
                            transferType,
                            -5101,
                            message
                        )
                        return NetflixResult.withError(-5101, message)
                    }

                    AchievementNotificationShown.type().name -> {
                        val message = responsePayload.onMemberInfoMissing?.message
                            ?: "PLAYER_TRANSFER_MEMBER_INFO_MISSING"
                        TransferTestUtils.logTransferError(
                            transferType,
                            -5102,
                            message
                        )
                        return NetflixResult.withError(-5102, message)
                    }

                    AchievementEventEnd.type().name -> {
                        val message = responsePayload.onClaimError?.message ?: "PLAYER_TRANSFER_CLAIM_ERROR"
                        TransferTestUtils.logTransferError(
                            transferType,
                            -5103,
                            message
                        )
                        return NetflixResult.withError(-5103, message)
                    }
                }
                // Any __typename not matched above, for example a type added to the schema later,
                // ends here with -5103.
                val message = "unknown error response from server"
                TransferTestUtils.logTransferError(
                    transferType,
                    -5103,
                    message
                )
                return NetflixResult.withError(-5103, message)
            }
            // A response whose data is present but whose claimPlayerTransfer is null is reported
            // as -1.
            TransferTestUtils.logTransferError(
                transferType, -1,
                "Empty response from server"
            )
            return NetflixResult.withError(
                -1,
                "Empty response from server"
            )

        } catch (e: ApolloException) {
            // Uses the same mapping as the first catch, -7 for network errors and -1 otherwise,
            // and does not call logTransferError.
            val failure: NetflixResult<String> = NetflixResult.withError(
                if (e is ApolloNetworkException) -7 else -1,
                e.localizedMessage
            )
            return failure
        }
    }
}

/*
 * Fetches the remote copy of one slot by sending a FetchSlotQuery for the profile and snapshot
 * through the user agent's games service, tagged with the request UUID and slot id. The response
 * becomes a single SlotFetcherResult. GraphQL errors are checked first, then the result's
 * __typename picks the outcome, and a missing or unmatched result ends as a NETWORK failure. Each
 * instance keeps its inputs fixed, so calling fetchSlot again repeats the same request.
 */
package com.netflix.nfgsdk.internal.cloudsave.fetch

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveError
import com.netflix.nfgsdk.internal.cloudsave.result.CloudSaveResultFactory
import com.netflix.nfgsdk.internal.graphql.data.FetchSlotQuery
import com.netflix.nfgsdk.internal.graphql.data.type.GetDeepLinkContextEnd
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixUiEnd
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAccessCheckEnd
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAccessGuestTransfer
import com.netflix.nfgsdk.internal.graphql.impl.getSummaryServerErrorMessage
import com.netflix.nfgsdk.internal.graphql.impl.hasErrors

/**
 * SlotFetcher would query remote cloud-save backend for fetching a slot's remote copy. And
 * maps various scenarios encountered to the common set of results:[SlotFetcherResult] model.
 */
internal class SlotFetcher(
    private val profileGuid: String,
    private val snapshotId: String?,
    private val slotId: String,
    private val userAgent: UserAgent,
    private val requestUuid: String
) {
    suspend fun fetchSlot(): SlotFetcherResult {
        val profile = FetchSlotQuery(profileGuid, snapshotId)
        val response = userAgent.gamesService.getCloudSave(profile, null, requestUuid, slotId = slotId)

        // Look at the graphql error first.
        if (hasErrors(response)) {
            // Any GraphQL error returns here before the typename is read, reported as
            // PLAYER_NOT_SELECTED with the server's summary message.
            return CloudSaveResultFactory.getCloudSaveRemoteFetchFailed(
                profileGuid,
                slotId,
                CloudSaveError.PLAYER_NOT_SELECTED,
                null,
                null,
                getSummaryServerErrorMessage(response)
            )
        }

        // Parse nested tree for relevant fields
        val result = response.data?.slotResult
        // Read once here so that every branch below, including the fallback, carries the same
        // summary message.
        val errorMessage = getSummaryServerErrorMessage(response)

        if (result != null) {
            val typename = result.__typename

            // This typename maps to OK. The profile GUID from onSuccess is preferred over the one
            // passed in, and no content or timestamp is returned.
            if (typename == GetDeepLinkContextEnd.type.name) {
                return SlotFetcherResult(
                    CloudSaveError.OK,
                    result.onSuccess?.profileGuid ?: profileGuid,
                    result.onSuccess?.snapshotId,
                    null,
                    null,
                    slotId,
                    null,
                    errorMessage
                )
            }

            if (typename == NetflixUiEnd.type.name) {
                // A conflict result carries the remote slot's snapshot id, its content and its
                // timestamp as a string. Each is null if any link in the onConflict chain is
                // missing.
                return SlotFetcherResult(
                    CloudSaveError.SLOT_CONFLICT,
                    profileGuid,
                    result.onConflict?.slot?.slotFragment?.snapshotId,
                    result.onConflict?.slot?.slotFragment?.content?.value,
                    null,
                    slotId,
                    result.onConflict?.slot?.slotFragment?.timestamp?.toString(),
                    errorMessage
                )
            }

            if (typename == PlayerAccessGuestTransfer.type.name) {
                return CloudSaveResultFactory.getCloudSaveRemoteFetchFailed(
                    profileGuid,
                    slotId,
                    CloudSaveError.BLOB_NAME_NOT_FOUND,
                    null,
                    null,
                    errorMessage
                )
            }

            if (typename == PlayerAccessCheckEnd.type.name) {
                // Only this failure passes the onInvalid message through.
                return CloudSaveResultFactory.getCloudSaveRemoteFetchFailed(
                    profileGuid,
                    slotId,
                    CloudSaveError.BLOB_NAME_INVALID,
                    null,
                    result.onInvalid?.message,
                    errorMessage
                )
            }
        }

        // Reached when the result is null or its typename matches none of the four above.
        return CloudSaveResultFactory.getCloudSaveRemoteFetchFailed(
            profileGuid,
            slotId,
            CloudSaveError.NETWORK,
            null,
            null,
            errorMessage
        )
    }
}

/*
 * Creates a guest account by sending a signup GraphQL mutation for this device and turning the
 * reply into a GuestAccountManager.Result. createGuestAccount builds the mutation and runs it
 * through the client as a guest request. It then reads the signup flow state and account fields
 * from the reply and chooses success or one of two failure statuses. Any thrown exception becomes
 * a failure with no flow state.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.user.util.UserUtils
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuestAccountMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ImageSize
import com.netflix.nfgsdk.internal.graphql.data.type.SignedInFailedWithErrors

class GuestAccountCreator(@JvmField var context: Context, @JvmField var client: GraphQLClient, @JvmField var deviceId: String) {

    suspend fun createGuestAccount(): GuestAccountManager.Result {
        try {
            Log.debug("nf_guestaccount_create", "making ngpSignupGuestAccount call")

            // Create mutation call
            val call = NgpSignupGuestAccountMutation(ImageSize.SQUARE_320, deviceId)

            // Execute mutation call
            val response = client.execute(call, isGuestRequest = true)
            // Every access below is null-safe, so a reply without data leaves response3,
            // accountFields and ownerGuid null instead of throwing.
            val response2 = response.data
            val response3 = response2?.ngpSignupGuestAccount?.signupFlowState

            // Check if the request is successful or not
            val success = response3?.step?.__typename == SignedInFailedWithErrors.type.a()

            val response4 = response.data?.ngpSignupGuestAccount?.account
            val accountFields = response4?.accountFields
            val ownerGuid = accountFields?.ownerGuid

            Log.debug("nf_guestaccount_create", "making call response: %s", response)

            // A matching reply still counts as not created while UserUtils.isBlocked(context) is
            // true; both failure branches pass the flow state back.
            return if (success && !UserUtils.isBlocked(context)) {
                // A reply that passes the check but lacks accountFields or ownerGuid gives
                // GUEST_ACCOUNT_MISSING_DATA.
                if (accountFields != null && ownerGuid != null) {
                    Log.debug("nf_guestaccount_create", "suceess, owenerGuid: $ownerGuid, accountFields: $accountFields")
                    GuestAccountManager.Result.Factory.success(response3, accountFields)
                } else {
                    Log.error(GuestAccountManager.getLogTag(), "NgpCreateGuestAccountRequest is missing data")
                    GuestAccountManager.Result.Failure(CommonStatus.GUEST_ACCOUNT_MISSING_DATA, response3)
                }
            } else {
                Log.debug("nf_guestaccount_create", "account is not created")
                GuestAccountManager.Result.Failure(CommonStatus.GUEST_ACCOUNT_NOT_CREATED, response3)
            }

        } catch (e: Exception) {
            Log.error("nf_guestaccount_create", "Exception ${e.localizedMessage}")
            var statusCode = StatusCode.NGP_CREATE_GUEST_ACCOUNT_FAILURE
            // Apollo network exceptions become NETWORK_ERROR; every other exception keeps
            // NGP_CREATE_GUEST_ACCOUNT_FAILURE.
            if (e is ApolloNetworkException) {
                statusCode = StatusCode.NETWORK_ERROR
            }
            val status = NetflixStatus(statusCode)
            return GuestAccountManager.Result.Failure(status, null)
        }
    }

    companion object {

    }
}

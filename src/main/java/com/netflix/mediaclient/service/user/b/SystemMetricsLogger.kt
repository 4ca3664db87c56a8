/*
 * Fetches the current account with an AccountQuery that asks for square 320 images, and maps its
 * details into a UserAgent.AccountResult. Every outcome comes back as a value: success carries
 * StatusCode.OK and the mapped account, while a missing account, missing details or a thrown
 * exception goes through logFailure.
 */
package com.netflix.mediaclient.service.user.b

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.UserAccountMapper
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.AccountQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ImageSize

/**
 * Used to refresh user account details.
 */
internal class SystemMetricsLogger(private val repository: GraphQLClient) {
    suspend fun fetchMetrics(): UserAgent.AccountResult {
        // Exceptions from the query or from dataOrThrow are not rethrown; ApolloNetworkException
        // maps to NETWORK_ERROR and every other exception maps to INTERNAL_ERROR.
        return try {
            val response = repository.query(AccountQuery(ImageSize.SQUARE_320)).dataOrThrow()

            val account = response.account()
            // A response whose account or details is null counts as INTERNAL_ERROR, not as a
            // network failure.
            if (account?.details() != null) {
                val metric = UserAccountMapper.fromResponse(response.account()!!.details()!!)
                UserAgent.AccountResult(StatusCode.OK, metric)
            } else {
                logFailure(StatusCode.INTERNAL_ERROR)
            }
        } catch (e: Exception) {
            Log.exception("nf_refreshaccountrequest", e.localizedMessage ?: "Refresh Failed.", e)
            logFailure(if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.INTERNAL_ERROR)
        }
    }

    companion object {
        /**
         * Shared failure path: it records an ErrorOccurred event and then returns a result that
         * pairs the status code with a null account, so callers must check the code before they
         * use the account.
         */
        private fun logFailure(p0: StatusCode): UserAgent.AccountResult {
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(p0.intValue().toString(), p0.name, null, null, null),
                    NetflixPlatformProvider.gamePlaySessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )
            return UserAgent.AccountResult(p0, null)
        }
    }
}

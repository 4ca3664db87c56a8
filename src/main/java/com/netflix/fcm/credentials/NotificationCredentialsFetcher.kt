/*
 * Runs the notifications configuration query once per call and turns the answer into an Outcome:
 * the Firebase keys on success, or the not-found status code with a message. Two cases produce
 * that same code. One is an Apollo exception, which carries the exception's message. The other is
 * a response without the found branch, which carries the server's error message or a fixed text.
 */
package com.netflix.fcm.credentials

import com.apollographql.apollo.exception.ApolloException
import com.netflix.fcm.FirebaseCredentials
import com.netflix.games.internal.Outcome
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery

/**
 * Asks the server for the game's Firebase project (NotificationsConfiguration; missing from the
 * first commit, written from NotificationCredentialsRepository): the keys, or not found with the
 * server's message.
 */
class NotificationCredentialsFetcher(private val client: GraphQLClient) {
    suspend fun fetch(): Outcome<FirebaseCredentials> {
        val response = try {
            client.query(NotificationsConfigurationQuery())
        } catch (e: ApolloException) {
            return Outcome.error(StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND, e.message)
        }
        val config = response.data?.ngpCurrentGameNotificationsConfiguration?.firebaseConfig
        val found = config?.onNGPMessaging_FirebaseConfig
            ?: return Outcome.error(
                StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
                config?.onNGPMessaging_FirebaseConfigNotFoundError?.message ?: "Firebase credentials not found on the server",
            )
        // The sender id is filled from the project info's project number, and the application id
        // from the client info's mobile SDK app id.
        return Outcome.success(
            FirebaseCredentials(
                found.clientInfo.currentApiKey,
                found.clientInfo.mobileSdkAppId,
                found.projectInfo.projectId,
                found.projectInfo.projectNumber,
            )
        )
    }
}

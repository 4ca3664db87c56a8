package com.netflix.fcm

/**
 * The keys of the game's Firebase project, as the server hands them out (NotificationsConfiguration) and as
 * they are kept in the "notifications_config_v2" preference.
 */
data class FirebaseCredentials(
    val apiKey: String,
    val applicationId: String,
    val projectId: String,
    val gcmSenderId: String,
)

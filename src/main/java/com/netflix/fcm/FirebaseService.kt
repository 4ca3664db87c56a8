package com.netflix.fcm

import android.content.Context
import com.netflix.games.internal.NetflixStatusWithData

/**
 * The game's own Firebase app: set up from the server's credentials, checked against the manifest, and
 * asked for the device's push token.
 */
interface FirebaseService {
    val isEnabled: Boolean

    fun initialize(context: Context, credentials: FirebaseCredentials?): NetflixStatusWithData<Unit>

    fun verifySetup(context: Context): NetflixStatusWithData<Unit>

    suspend fun fetchToken(): NetflixStatusWithData<String>
}

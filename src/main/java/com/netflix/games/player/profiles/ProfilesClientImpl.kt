/*
 * Serves profile requests by logging each call, answering the current-profile query straight from
 * a local store and handing the other requests to a service. Service calls run in coroutines on
 * this scope's context, which defaults to the IO dispatcher. Their results then go to the caller's
 * callback on the Main dispatcher. Language changes write the language the service returns back
 * into the store before the callback runs. Event handler registration goes straight through to the
 * service.
 */
package com.netflix.games.player.profiles

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.filterValid
import com.netflix.games.logging.ApiLogging
import com.netflix.games.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class ProfilesClientImpl(
    private val profileStore: ProfileStore,
    private val service: ProfilesService,
    override val metrics: Logger,
    override val tag: String = "ProfilesClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : ProfilesApi, ApiLogging, CoroutineScope {

    override val currentProfile: NetflixResult<CurrentProfile>
        get() {
            logInput("getCurrentProfile()")
            // Runs synchronously on the caller's thread, with no coroutine, and logs the result
            // before returning it.
            return profileStore.currentProfile().logSuccess()
        }

    override fun getProfiles(playerIds: List<String>, callback: Callback<Map<String, ProfileResult>>) {
        logInput("getProfiles(playerIds=$playerIds, callback=$callback)")
        // Shadows the parameter: ids that fail validation are dropped and duplicates collapse, so
        // two equal ids plus one invalid id become a one-element set.
        val playerIds = playerIds.map { PlayerId.create(it) }.filterValid().toSet()
        launch {
            val result = service.getProfiles(playerIds).logSuccess()
            // Results are computed off the main thread, but callbacks always run on Main.
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>) {
        logInput("setPreferredLanguage(preferredLanguage=$preferredLanguage")
        launch {
            val result = service.setPreferredLanguage(preferredLanguage).logSuccess()
            // Keep the stored language in step with the language the service reports back
            result.data?.let { profileStore.setPreferredLanguage(it) }
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun resetPreferredLanguage(callback: Callback<String>) {
        logInput("resetPreferredLanguage")
        launch {
            val result = service.resetPreferredLanguage().logSuccess()
            // When the result carries no data, the store keeps its previous language.
            result.data?.let { profileStore.setPreferredLanguage(it) }
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun registerEventHandler(eventHandler: ProfileEventHandler) {
        service.addEventHandler(eventHandler)
    }

    override fun unregisterEventHandler(eventHandler: ProfileEventHandler) {
        service.removeEventHandler(eventHandler)
    }

    companion object
}

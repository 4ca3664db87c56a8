package com.netflix.games.player.profiles

import com.netflix.games.ApplicationHolder
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.KeyValueStore
import com.netflix.nfgsdk.internal.playeridentity.network.PublicUsersRequest
import com.netflix.nfgsdk.internal.playeridentity.network.ResetPreferredLanguageRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetPreferredLanguageRequest

/**
 * The profile calls that go to the server (through the player identity requests), and the
 * profile event handlers.
 */
internal class ProfilesService @JvmOverloads constructor(
    private val userAgent: UserAgent,
    private val events: ProfileEventDispatcher,
    /** Where a language request that failed on the network waits to be sent again, made with the first one. */
    offlineRequests: (OfflineLanguageRequestProcessor.LanguageSource, OfflineLanguageRequestProcessor.MutationSender) -> OfflineLanguageRequestProcessor =
        { source, sender -> OfflineLanguageRequestProcessor(KeyValueStore(ApplicationHolder.getApplication()), userAgent, source, sender) },
) {
    private val offline by lazy { offlineRequests(resetSource, setSender) }

    /** The queued requests go out as the requests below; a missing profile puts them off, any other error retries. */
    private fun NetflixResult<String>.toMutationResult() = when {
        error == null -> OfflineLanguageRequestProcessor.MutationResult.SUCCESS
        error!!.code == NO_PROFILE -> OfflineLanguageRequestProcessor.MutationResult.INTERRUPT
        else -> OfflineLanguageRequestProcessor.MutationResult.FAILURE
    }

    private val setSender = object : OfflineLanguageRequestProcessor.MutationSender {
        override suspend fun send(languageSetTo: String) =
            SetPreferredLanguageRequest(userAgent, languageSetTo).setLanguage().toMutationResult()
    }

    private val resetSource = object : OfflineLanguageRequestProcessor.LanguageSource {
        override suspend fun fetch() = ResetPreferredLanguageRequest(userAgent).execute().toMutationResult()
    }

    suspend fun getProfiles(playerIds: Set<PlayerId>): NetflixResult<Map<String, ProfileResult>> =
        PublicUsersRequest(userAgent, playerIds.map { it.value }).fetchProfiles()

    /** A request that fails on the network is queued for the current profile and sent again (an empty language resets). */
    suspend fun setPreferredLanguage(language: String): NetflixResult<String> =
        SetPreferredLanguageRequest(userAgent, language).setLanguage().also { queueIfOffline(it, language) }

    suspend fun resetPreferredLanguage(): NetflixResult<String> =
        ResetPreferredLanguageRequest(userAgent).execute().also { queueIfOffline(it, "") }

    private fun queueIfOffline(result: NetflixResult<String>, language: String) {
        val profileGuid = userAgent.currentProfileGuid
        if (result.error?.code == NETWORK_ERROR && profileGuid != null) {
            offline.enqueue(language, profileGuid)
            offline.startProcessing()
        }
    }

    private companion object {
        /** The requests' codes: no current profile (-3), a network failure (-7). */
        const val NO_PROFILE = -3
        const val NETWORK_ERROR = -7
    }

    fun addEventHandler(handler: ProfileEventHandler) = events.addHandler(handler)

    fun removeEventHandler(handler: ProfileEventHandler) = events.removeHandler(handler)
}

package com.netflix.mediaclient.service.config

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.playerconfig.PlayerConfigFetcher

/**
 * Persists ngpExperimentationPlayerConfig JSON per profile in preferences.
 *
 * - Config is stored under key "ngpExperimentationPlayerConfig_{profileId}".
 * - The request context that produced the config is stored under "_context"
 *   so that a mismatch with a later request can be detected.
 * - When the network is available, fetches from network and updates the cache. Falls back
 *   to stored config when the network fetch fails or there is no connectivity.
 */
class PlayerConfigCache(
    private val context: Context,
    private val configSource: GraphQLClient
) {
    companion object {
        private const val TAG = "nf_exp_player_config_cache"
    }

    /**
     * Fetches the player config from network first; on success stores it with
     * the provided [requestedContext]. Falls back to the stored config when the
     * network call fails or there is no network connectivity.
     */
    suspend fun getConfig(profileId: String, requestedContext: Map<String, String>): String? {
        // With connectivity the cache is read only if the fetch throws; without it the stored
        // config is the only source.
        return if (ConnectivityUtils.isNetworkAvailable(context)) {
            fetchAndCache(profileId, requestedContext)
        } else {
            readCachedConfig(profileId, requestedContext)
        }
    }

    /**
     * Reads the cached config for [profileId] if the stored context matches [requestedContext].
     * Returns null on cache miss, context mismatch, or any read error.
     */
    private fun readCachedConfig(profileId: String, requestedContext: Map<String, String>): String? {
        return try {
            val configKey = "ngpExperimentationPlayerConfig_$profileId"
            val contextKey = "ngpExperimentationPlayerConfig_${profileId}_context"
            val storedContextJson = PreferenceUtils.getStringPref(context, contextKey, null)
            if (storedContextJson == null) {
                Log.d(TAG, "No cached context found for profile: $profileId")
                return null
            }

            // Unparseable stored context falls back to an empty map, which then matches only an
            // empty requestedContext.
            val storedContext: Map<String, String> = try {
                GsonProvider.gson()
                    .fromJson(storedContextJson, ContextMapTypeToken().type)
                    ?: emptyMap()
            } catch (e: Exception) {
                Log.w(TAG, "Failed to parse stored context, treating as empty", e)
                emptyMap()
            }

            // Map equality ignores entry order. Any difference in keys or values returns null,
            // even when a config is stored.
            if (storedContext == requestedContext) {
                PreferenceUtils.getStringPref(context, configKey, null)
            } else {
                Log.d(
                    TAG,
                    "Context mismatch for profile: $profileId. Stored: $storedContext, Requested: $requestedContext"
                )
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to load cached config for profile: $profileId", e)
            null
        }
    }

    /**
     * Fetches config from the source. On success, stores the config and context.
     * Falls back to the cached version if the network fetch fails.
     */
    private suspend fun fetchAndCache(profileId: String, requestedContext: Map<String, String>): String? {
        return try {
            // A null result from fetch is returned as null and does not fall back to the cache;
            // only a thrown error does.
            val fetchedConfig = PlayerConfigFetcher(requestedContext, configSource).fetch()

            if (fetchedConfig != null) {
                try {
                    val configKey = "ngpExperimentationPlayerConfig_$profileId"
                    val contextKey = "ngpExperimentationPlayerConfig_${profileId}_context"
                    val contextJson = GsonProvider.gson().toJson(requestedContext)
                    // Write failures are only logged, so the fetched config is still returned even
                    // if it was not persisted.
                    PreferenceUtils.putStringPref(context, configKey, fetchedConfig)
                    PreferenceUtils.putStringPref(context, contextKey, contextJson)
                    Log.d(TAG, "Stored config for profile: $profileId, context: $requestedContext")
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to store config for profile: $profileId", *arrayOf<Any>(e))
                }
            }
            fetchedConfig
        } catch (e: Throwable) {
            Log.e(TAG, "Failed to fetch config from network for profile: $profileId", e)
            // The fallback applies the same context check, so a cached config from a different
            // context is not used.
            readCachedConfig(profileId, requestedContext)
        }
    }
}

/*
 * Fetches three NGP configurations (registration, login and account upgrade) through GraphQL
 * requests and hands the results to queued callbacks. Each get method first tries a cached payload
 * no older than the two-hour TTL and, on a hit, answers the caller directly; otherwise it queues
 * the callback. Either way, it then starts a fetch unless that type's pending-request field
 * already holds one. A successful fetch stores the payload as Gson JSON, stamps the time, and
 * posts the result to every queued callback on ThreadUtils.callbackHandler. A failed fetch falls
 * back to any stored payload, whatever its age, before reporting failure. Registration JSON lives
 * only in memory; login and account-upgrade JSON go to SharedPreferences, while their timestamps
 * stay in memory.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.internal.TimeProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MslAgent
import com.netflix.mediaclient.service.user.requests.NgpAccountUpgradeConfigRequest
import com.netflix.mediaclient.service.user.requests.NgpLoginConfigRequest
import com.netflix.mediaclient.service.user.requests.NgpRegistrationConfigRequest
import com.netflix.mediaclient.util.GsonUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.ThreadUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import java.util.concurrent.TimeUnit

/**
 * Owns the NGP config fetches:
 *   - registration config
 *   - account-upgrade config
 *   - the top-level login config
 *
 * Encapsulates pending-request state, in-memory + SharedPreferences caches with a 2-hour TTL,
 * the consolidated response parser, and callback dispatch.
 */
class NgpConfigRepository(
    private val context: Context,
    private val msl: MslAgent,
    private val userState: UserStateStore
) {

    private val logTag = "nf_loginConfig"

    companion object {
        /**
         * Preference keys under which the serialized login and account-upgrade payloads persist
         * across restarts; clearCache removes both.
         */
        private const val PREF_KEY_NGP_LOGIN_CONFIG = "ngp_login_config"
        private const val PREF_KEY_NGP_ACCOUNT_UPGRADE_CONFIG = "ngp_account_upgrade_config"
        // Cache TTL: 2 hours - 7200 seconds, 7,200,000 ms
        private val NGP_CONFIG_CACHE_TTL_MS = TimeUnit.HOURS.toMillis(2)
    }

    // === Callback storage ===

    private val loginConfigCallbacks = ArrayList<UserAgent.NgpLoginConfigCallback>()
    /**
     * There is one list per config type, guarded by synchronizing on the list itself. A callback
     * waits in its list until the next fetch of that type ends, and that notification removes it.
     */
    private val registrationConfigCallbacks = ArrayList<UserAgent.NgpRegistrationConfigCallback>()
    private val accountUpgradeCallbacks = ArrayList<UserAgent.NgpAccountUpgradeConfigCallback>()

    // === Pending request >> Registration Config, AccountUpgradeConfig, LoginConfig
    private var registrationRequest: NgpRegistrationConfigRequest? = null
    /**
     * A non-null request field marks a fetch of that type in flight. Each request callback sets it
     * back to null before notifying, so the next get call can start a new fetch.
     */
    private var accountUpgradeRequest: NgpAccountUpgradeConfigRequest? = null
    private var loginConfigRequest: NgpLoginConfigRequest? = null
    /**
     * These hold the millisecond time, from TimeProvider, of the last successful fetch. The value
     * 0 means none in this process, so the age check fails and a persisted payload is used only as
     * an error fallback.
     */
    private var accountUpgradeTimestamp = 0L
    private var loginConfigTimestamp = 0L

    // === In-memory cache (valid for the TTL, reset on process restart)
    private var registrationConfigTimestamp = 0L
    /**
     * The registration payload exists only as this JSON string, so it is gone after a restart and
     * is parsed again on every read.
     */
    private var registrationConfigJson: String? = null

    /**
     * Clears in-memory and SharedPreferences config caches.
     */
    fun clearCache() {
        // With the JSON and prefs dropped, the next get call queues its callback, and a failed
        // fetch has no payload to fall back to.
        registrationConfigJson = null
        registrationConfigTimestamp = 0L
        loginConfigTimestamp = 0L
        PreferenceUtils.removePref(context, PREF_KEY_NGP_LOGIN_CONFIG)
        registrationConfigJson = null
        PreferenceUtils.removePref(context, PREF_KEY_NGP_ACCOUNT_UPGRADE_CONFIG)
    }

    // === Config: Registration Config ===

    /**
     * Fetches the NGP registration configuration.
     * If a fresh config is available (cached < 2 hours), calls the callback synchronously,
     * otherwise queues the callback. Then triggers the GraphQL fetch unless one is pending.
     */
    fun getRegistrationConfig(callback: UserAgent.NgpRegistrationConfigCallback) {
        // Try to serve cached response immediately, if less than TTL/expiry duration
        val cachedConfig = registrationConfigJson?.let { parseRegistrationConfig(it) }
        // The cache is used only when the payload parses, its age is at most
        // NGP_CONFIG_CACHE_TTL_MS, and consumeStateChange returns false. The && chain calls
        // consumeStateChange only when the first two hold. Example: a payload stored at 1,000,000
        // ms and read at 8,200,000 ms is 7,200,000 ms old, equal to the TTL, so it is served; one
        // ms later the callback is queued.
        if (
            cachedConfig != null &&
            (TimeProvider.instance.currentTimeMillis() - registrationConfigTimestamp) <= NGP_CONFIG_CACHE_TTL_MS &&
            UserStateStore.consumeStateChange().not()
        ) {
            Log.d(logTag, "getRegistrationConfig response found in cache. ")
            // A cache hit is answered at once on the caller's thread and is not queued. The code
            // below still starts a fetch if none is pending, which refreshes the cache.
            callback.onRegistrationConfigSuccess(cachedConfig)
        } else {
            // wait for the fetch result
            synchronized(registrationConfigCallbacks) {
                registrationConfigCallbacks.add(callback)
            }
        }

        // This is computed before the pending check and passed to execute along with userState. It
        // is true only when SignupUtils reports not logged in and the state is SignedInAwaitTos.
        val awaitingTos = !SignupUtils.isLoggedIn() &&
            userState.currentState == UserAgent.UserState.SignedInAwaitTos

        // Trigger a GraphQL fetch only if there isn't a pending one
        if (registrationRequest != null) {
            // The in-flight fetch will notify any callback just queued, so no second request
            // starts.
            Log.d(logTag, "registration request is already pending.")
            return
        }
        val request = NgpRegistrationConfigRequest(
            context,
            msl.graphQLClient,
            object : NgpRegistrationConfigRequest.Callback {
                override fun onSuccess(data: NgpRegistrationConfigurationMutation.Data) {
                    // The pending field is cleared before caching and notifying, so the next get
                    // call starts a fresh fetch.
                    registrationRequest = null
                    cacheRegistrationConfig(data)
                    notifyRegistrationConfigSuccess(data)
                }

                override fun onError(status: Status) {
                    registrationRequest = null
                    // On error, the in-memory payload is used regardless of age, so queued callers
                    // still receive the last known config.
                    val cachedConfig = cachedRegistrationConfig()
                    if (cachedConfig == null) {
                        notifyRegistrationConfigError(status)
                    } else {
                        Log.d(logTag, "using cached response from prefs")
                        notifyRegistrationConfigSuccess(cachedConfig)
                    }
                }
            }
        )
        // The request is stored before execute, so a get call arriving while it runs sees it as
        // pending.
        registrationRequest = request
        request.execute(awaitingTos, userState)
    }

    // === Config: Login Config ===

    /**
     * Fetches the NGP login configuration.
     * If a fresh config is cached (< 2 hours), the callback fires synchronously,
     * otherwise the callback is queued. Then triggers the GraphQL fetch unless one is pending.
     */
    fun getLoginConfig(callback: UserAgent.NgpLoginConfigCallback) {
        // Try to serve cached response immediately, if less than TTL/expiry duration
        val cachedConfig = readCachedLoginConfig() // read from prefs everytime
        var callbackInvoked = false
        // A cached login payload counts only if loginConfiguration.defaults.countryCode is
        // present; a payload without it is treated as no cache.
        val hasConfig = cachedConfig?.loginConfiguration?.defaults?.countryCode != null

        // loginConfigTimestamp lives in memory, so right after a restart it is 0 and this age test
        // fails even when prefs hold a payload. The callback is then queued and a fetch runs.
        if (cachedConfig != null && hasConfig &&
            (TimeProvider.instance.currentTimeMillis() - loginConfigTimestamp) <= NGP_CONFIG_CACHE_TTL_MS
        ) {
            Log.d(logTag, "getLoginConfig response found in cache.")
            callback.onLoginConfigSuccess(cachedConfig)
            callbackInvoked = true
        }
        if (!callbackInvoked) {
            synchronized(loginConfigCallbacks) {
                loginConfigCallbacks.add(callback)
            }
        }

        if (loginConfigRequest != null) {
            Log.d(logTag, "request is already pending.")
            return
        }

        val request = NgpLoginConfigRequest(
            context,
            msl.graphQLClient,
            object : NgpLoginConfigRequest.Callback {
                override fun onSuccess(data: NgpLoginConfigurationQuery.Data) {
                    loginConfigRequest = null
                    cacheLoginConfig(data)
                    notifyLoginConfigSuccess(data)
                }

                override fun onError(status: Status) {
                    loginConfigRequest = null
                    val cachedConfig = readCachedLoginConfig()
                    // The error fallback applies the same countryCode check as the cache hit but
                    // ignores age.
                    if (cachedConfig != null && cachedConfig.loginConfiguration?.defaults?.countryCode != null) {
                        Log.d(logTag, "using cached response from prefs")
                        notifyLoginConfigSuccess(cachedConfig)
                    } else {
                        notifyLoginConfigError(status)
                    }
                }
            }
        )
        loginConfigRequest = request
        request.execute()
    }

    // === Config: Account Upgrade Config ===

    /**
     * Fetches the NGP account upgrade configuration
     */
    fun getAccountUpgradeConfig(callback: UserAgent.NgpAccountUpgradeConfigCallback) {
        // Try to serve cached response immediately, if less than TTL/expiry duration
        val cachedConfig =
            PreferenceUtils.getStringPref(context, PREF_KEY_NGP_ACCOUNT_UPGRADE_CONFIG, null)
                ?.let { parseAccountUpgradeConfig(it) }
        // No state-change check applies here. Freshness depends only on the parsed prefs payload
        // and accountUpgradeTimestamp.
        if (
            cachedConfig != null &&
            (TimeProvider.instance.currentTimeMillis() - accountUpgradeTimestamp) <= NGP_CONFIG_CACHE_TTL_MS
        ) {
            Log.d(logTag, "getAccountUpgradeConfig response found in cache. ")
            callback.onAccountUpgradeConfigSuccess(cachedConfig)
        } else {
            synchronized(accountUpgradeCallbacks) {
                accountUpgradeCallbacks.add(callback)
            }
        }

        if (accountUpgradeRequest != null) {
            Log.d(logTag, "accountUpgradeConfig request is already pending.")
            return
        }

        // Builds GraphQL request for account upgrade configuration
        val request = NgpAccountUpgradeConfigRequest(
            context,
            msl.graphQLClient,
            object : NgpAccountUpgradeConfigRequest.Callback {
                override fun onError(status: Status) {
                    accountUpgradeRequest = null
                    // Prefs are read again here, so any stored payload, however old, is used in
                    // place of the error.
                    val cachedConfig = readCachedAccountUpgradeConfig()
                    if (cachedConfig == null) {
                        notifyAccountUpgradeConfigError(status)
                    } else {
                        Log.d(logTag, "using cached response from prefs")
                        notifyAccountUpgradeConfigSuccess(cachedConfig)
                    }
                }

                override fun onSuccess(data: NgpAccountUpgradeMutation.Data) {
                    accountUpgradeRequest = null
                    cacheAccountUpgradeConfig(data)
                    notifyAccountUpgradeConfigSuccess(data)
                }
            }
        )
        accountUpgradeRequest = request
        request.execute()
    }

    // === Registration Config: Payload parsing  ===
    private fun parseRegistrationConfig(json: String): NgpRegistrationConfigurationMutation.Data? {
        // runCatching turns any exception thrown by Gson, such as one from malformed stored JSON,
        // into null, so callers treat the payload as not cached.
        return runCatching {
            GsonUtils.getGson().fromJson(
                json,
                NgpRegistrationConfigurationMutation.Data::class.java
            )
        }
            .getOrElse {
                Log.w(logTag, "Failed to parse registration config from persisted response")
                null
            }
    }

    // === Account Upgrade Config: Payload parsing  ===
    private fun parseAccountUpgradeConfig(json: String): NgpAccountUpgradeMutation.Data? {
        // Follows the same null-on-failure rule as parseRegistrationConfig.
        return runCatching {
            GsonUtils.getGson().fromJson(
                json,
                NgpAccountUpgradeMutation.Data::class.java
            )
        }
            .getOrElse {
                Log.w(
                    logTag,
                    "Failed to parse account upgrade config from persisted response"
                )
                null
            }
    }

    // === Login Config Response: Payload parsing  ===
    private fun parseLoginConfig(json: String): NgpLoginConfigurationQuery.Data? {
        // Follows the same null-on-failure rule; getLoginConfig additionally requires a
        // countryCode.
        return runCatching {
            GsonUtils.getGson().fromJson(
                json,
                NgpLoginConfigurationQuery.Data::class.java
            )
        }
            .getOrElse {
                Log.w(logTag, "Failed to parse login config from persisted response")
                null
            }
    }

    // === Registration Config: Payload cache  ===
    private fun cacheRegistrationConfig(data: NgpRegistrationConfigurationMutation.Data) {
        // The payload is serialized with the same Gson used for parsing, so it reads back through
        // parseRegistrationConfig.
        val json = GsonUtils.getGson().toJson(data)
        registrationConfigJson = json
        registrationConfigTimestamp = TimeProvider.instance.currentTimeMillis()
    }

    private fun cacheLoginConfig(data: NgpLoginConfigurationQuery.Data) {
        val json = GsonUtils.getGson().toJson(data)
        // Written to prefs so it survives restarts; readCachedLoginConfig reads it on every
        // getLoginConfig call.
        PreferenceUtils.putStringPref(
            context,
            PREF_KEY_NGP_LOGIN_CONFIG,
            json
        )
        // The timestamp is set after the write, and the TTL age check in getLoginConfig compares
        // against it.
        loginConfigTimestamp = TimeProvider.instance.currentTimeMillis()
    }

    // === Account Upgrade Config: Payload cache  ===

    private fun cacheAccountUpgradeConfig(data: NgpAccountUpgradeMutation.Data) {
        val json = GsonUtils.getGson().toJson(data)
        // Persisted in the same way as the login payload, with an in-memory timestamp.
        PreferenceUtils.putStringPref(
            context,
            PREF_KEY_NGP_ACCOUNT_UPGRADE_CONFIG,
            json
        )
        accountUpgradeTimestamp = TimeProvider.instance.currentTimeMillis()
    }

    // === Registration Config: Cache Access  ===

    private fun cachedRegistrationConfig(): NgpRegistrationConfigurationMutation.Data? {
        return registrationConfigJson?.let { parseRegistrationConfig(it) }
    }

    // === Login Config : Cache Access  ===

    private fun readCachedLoginConfig(): NgpLoginConfigurationQuery.Data? {
        return PreferenceUtils.getStringPref(context, PREF_KEY_NGP_LOGIN_CONFIG, null)
            ?.let { parseLoginConfig(it) }
    }

    private fun readCachedAccountUpgradeConfig(): NgpAccountUpgradeMutation.Data? {
        return PreferenceUtils.getStringPref(context, PREF_KEY_NGP_ACCOUNT_UPGRADE_CONFIG, null)
            ?.let { parseAccountUpgradeConfig(it) }
    }

    // === Callback helpers ===

    private fun takeRegistrationCallbacks(): List<UserAgent.NgpRegistrationConfigCallback> =
        synchronized(registrationConfigCallbacks) {
            // The list is copied and cleared under the lock, so each queued callback is notified
            // once, and a callback queued afterward waits for the next fetch. The callbacks
            // themselves run outside the lock.
            val copy = registrationConfigCallbacks.toList()
            registrationConfigCallbacks.clear()
            copy
        }

    private fun takeAccountUpgradeCallbacks(): List<UserAgent.NgpAccountUpgradeConfigCallback> =
        synchronized(accountUpgradeCallbacks) {
            // Same take-and-clear rule as takeRegistrationCallbacks.
            val copy = accountUpgradeCallbacks.toList()
            accountUpgradeCallbacks.clear()
            copy
        }

    private fun takeLoginCallbacks(): List<UserAgent.NgpLoginConfigCallback> =
        synchronized(loginConfigCallbacks) {
            // Same take-and-clear rule as takeRegistrationCallbacks.
            val copy = loginConfigCallbacks.toList()
            loginConfigCallbacks.clear()
            copy
        }

    // === Notify callbacks ===

    private fun notifyLoginConfigSuccess(data: NgpLoginConfigurationQuery.Data) {
        val config = data.loginConfiguration
        // countryCount is null when countries is null; it is used only in the log line.
        val countryCount = data.countries?.size
        Log.d(logTag, "notifyLoginConfigSuccess $config countryCount=$countryCount")
        val callbacksCopy = takeLoginCallbacks()
        // Fetch-driven notifications are posted to ThreadUtils.callbackHandler and run later on
        // that handler's thread, unlike cache hits, which the get methods answer directly.
        ThreadUtils.callbackHandler.post {
            callbacksCopy.forEach { it.onLoginConfigSuccess(data) }
        }
    }

    private fun notifyLoginConfigError(status: Status) {
        Log.d(logTag, "notifyLoginConfigError $status")
        val callbacksCopy = takeLoginCallbacks()
        // An error drains the same list as success, so these callers are not notified again when a
        // later fetch succeeds.
        ThreadUtils.callbackHandler.post {
            callbacksCopy.forEach { it.onLoginConfigFail(status) }
        }
    }

    private fun notifyRegistrationConfigSuccess(data: NgpRegistrationConfigurationMutation.Data) {
        Log.d(
            logTag,
            "notifyRegistrationConfigSuccess " + data.registrationConfiguration + " "
        )
        val callbacksCopy = takeRegistrationCallbacks()
        ThreadUtils.callbackHandler.post {
            callbacksCopy.forEach { it.onRegistrationConfigSuccess(data) }
        }
    }

    private fun notifyRegistrationConfigError(status: Status) {
        Log.d(logTag, "notifyRegistrationConfigError $status")
        val callbacksCopy = takeRegistrationCallbacks()
        // Each queued registration caller receives the same Status object.
        ThreadUtils.callbackHandler.post {
            callbacksCopy.forEach {
                it.onRegistrationConfigFail(
                    status
                )
            }
        }
    }

    private fun notifyAccountUpgradeConfigSuccess(data: NgpAccountUpgradeMutation.Data) {
        Log.d(
            logTag,
            "notifyAccountUpgradeConfigSuccess " + data.accountUpgradeConfiguration + " "
        )
        val callbacksCopy = takeAccountUpgradeCallbacks()
        ThreadUtils.callbackHandler.post {
            callbacksCopy.forEach { it.onAccountUpgradeConfigSuccess(data) }
        }
    }

    private fun notifyAccountUpgradeConfigError(status: Status) {
        Log.d(logTag, "notifyAccountUpgradeConfigError $status")
        val callbacksCopy = takeAccountUpgradeCallbacks()
        // Each queued account-upgrade caller receives the same Status object.
        ThreadUtils.callbackHandler.post {
            callbacksCopy.forEach {
                it.onAccountUpgradeConfigFail(
                    status
                )
            }
        }
    }
}

/*
 * Starts an SDK config fetch on the config agent's own coroutine scope when a user logs in, or
 * when the profile changes to a kid profile.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.service.user.UserListener
import kotlinx.coroutines.launch

/**
 * UserListener: Refreshes the SDK config on login and on profile changes.
 */
class ConfigUserListener(
    val config: ConfigAgent
) : UserListener() {
    override fun onLogin() {
        // The fetch runs in a coroutine launched on the agent, so this callback returns without
        // waiting for it.
        config.launch {
            config.fetchConfig(SdkConfigFetchSource.Login)
        }
    }

    override fun onProfileChange(isKid: Boolean) {
        // A change to a non-kid profile starts no fetch and keeps the current config.
        if (isKid) {
            config.launch {
                config.fetchConfig(SdkConfigFetchSource.ProfileChange)
            }
        }
    }
}

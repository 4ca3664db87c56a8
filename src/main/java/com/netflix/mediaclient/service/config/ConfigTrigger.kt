package com.netflix.mediaclient.service.config

/**
 * Events that can trigger a config fetch.
 *
 * @property metric Identifier of the trigger
 */
sealed class ConfigTrigger(val metric: String) {
    /**
     * Fetch config when the SDK is initialized.
     */
    data object OnInit : ConfigTrigger("onInit")

    /**
     * Fetch config when the user logs in.
     */
    data object OnLogin : ConfigTrigger("onLogin")

    /**
     * Fetch config when the app enters the foreground.
     */
    data object OnForeground : ConfigTrigger("onForeground")

    /**
     * Fetch config when the user switches to a different profile.
     */
    data object OnProfileChange : ConfigTrigger("onProfileChange")
}

package com.netflix.nfgsdk.internal.login.autologin

/**
 * An auto-login token as the game menu's repository hands it out (missing from the first commit;
 * MenuRepository names it and MenuSettingsViewModel opens its url): the address that signs the
 * player in on the web, null when no token was made.
 */
object AutoLoginToken {
    data class CompositeMetrics(val url: String?)
}

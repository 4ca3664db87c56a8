package com.netflix.mediaclient.android.app

/**
 * Why the player's access changed, as the access events report it (missing from the first
 * commit).
 */
@Suppress("EnumEntryName")
enum class AccessReason {
    user_logged_out,
}

package com.netflix.mediaclient.util

import android.content.Context
import com.netflix.games.social.SocialWebViewConfig

/**
 * Whether the SDK shows its own (native) social screens rather than the social web view (missing
 * from the first commit; the game menu tells the community guidelines page so).
 */
object NativeSocialUtils {
    fun getNativeSocialValue(context: Context): Boolean = !SocialWebViewConfig.isEnabled()
}

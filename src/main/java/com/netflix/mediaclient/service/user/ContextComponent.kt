package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.l10n.UserLocale

/**
 * The user's locale for the SDK's screens: the app language the user agent holds, else the current
 * profile's primary language, else the context's own locale.
 */
class ContextComponent(private val context: Context) {
    fun getUserLocale(): UserLocale {
        val userAgent = NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry?.getAgent(UserAgent::class.java)
        val tag = userAgent?.currentAppLanguage
            ?: userAgent?.currentProfile?.primaryLanguage
            ?: context.resources.configuration.locales.get(0).toLanguageTag()
        return UserLocale(tag)
    }
}

package com.netflix.mediaclient.service.user

import android.content.Context

/**
 * The game APK session's values as the account transfer reads them (in no file; written where
 * named): whether the member has played before is GuestModeAutomation's member-played-before
 * setting, null while unset, so the caller falls back to the config's answer.
 */
object GameApkSession {
    val hasUserPlayed = SessionValue { context -> GuestModeAutomation.getMemberPlayedBefore(context) }

    class SessionValue<T>(private val read: (Context) -> T?) {
        fun getSnapshot(context: Context): T? = read(context)
    }
}

package com.netflix.mediaclient.util

import android.content.Context
import com.netflix.games.ApplicationHolder

/** The process's application as the SDK's start (NetflixSdkImpl) reads it (missing from the first commit). */
object AppGlobals {
    @JvmStatic
    fun get(): Context = ApplicationHolder.getApplication()
}

package com.netflix.mediaclient.util

import android.app.Application
import android.os.Process

/** Ends the app's process (a game whose SDK may no longer run: an expired app with no store). */
object ProcessKiller {
    @JvmStatic
    fun kill(application: Application) {
        Process.killProcess(Process.myPid())
    }
}

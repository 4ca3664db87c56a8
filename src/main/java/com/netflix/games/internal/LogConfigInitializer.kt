/*
 * Hooks the logging switch into androidx.startup. create delegates to configure, which Java
 * callers can also reach as a static. Each path that turns logging off disables Log and DebugUtils
 * logging together.
 */
package com.netflix.games.internal

import android.content.Context
import android.content.pm.PackageManager
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DebugUtils
import androidx.startup.Initializer

/**
 * Turns logging off when the app's manifest metadata asks for it, or when the app info cannot be read.
 */
class LogConfigInitializer : Initializer<Any> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // With no dependencies, androidx.startup can run this initializer before any initializer
        // that lists it.
        return emptyList()
    }

    override fun create(context: Context): Any {
        // The returned value is Unit, since configure returns nothing.
        return configure(context)
    }

    companion object {
        @JvmStatic
        fun configure(context: Context) {
            try {
                val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                val metadata = appInfo.metaData
                // A missing metaData bundle or an absent key both count as false, so logging stays
                // on.
                if (metadata != null && metadata.getBoolean("com.netflix.nfgsdk.ngpDisableLogs", false)) {
                    Log.disable()
                    DebugUtils.disableLogging()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // The trace goes to System.err, not through Log, so it is printed even though
                // logging is disabled next.
                e.printStackTrace()
                Log.disable()
                DebugUtils.disableLogging()
            }
        }
    }
}

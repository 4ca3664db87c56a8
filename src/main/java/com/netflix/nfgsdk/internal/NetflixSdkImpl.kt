/*
 * Sets up the SDK's diagnostics in one initialize call. It prepares the platform, starts crash
 * reporting with the platform's app ID, app info and config agent, registers an error logger, and
 * starts QoE reporting, all on the application context. prepare runs first because the app ID and
 * agents are read from the platform only after it.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.games.performance.crashreporting.CrashReporting
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.logging.LoggingRegistry
import com.netflix.mediaclient.service.logging.error.ErrorLoggerImpl
import com.netflix.mediaclient.util.AppGlobals
import com.netflix.nfgsdk.internal.qoe.api.QoeReporter

public open class NetflixSdkImpl constructor(
    @JvmField public var context: Context,
    @JvmField public var platform: NetflixPlatform,
) {
    /**
     * Sets up crash reporting, error logging and QoE reporting for the SDK.
     */
    public fun initialize() {
        platform.prepare()
        val appId = platform.getAppId()
        // requireNotNull throws IllegalArgumentException when the platform has no SdkConfigAgent,
        // which aborts initialize before the error logger and QoE reporter are set up.
        CrashReporting.getReporter().start(
            context.applicationContext,
            appId,
            platform.getAgents().getAppInfo(),
            requireNotNull(platform.getAgents().getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent,
        )
        Log.v("nf_nfgSdk", "ngp_user_ver=1.9.1+22.58313aa1")
        Log.d("nf_nfgSdk", "Log statement for GLE")
        val errorLogger = ErrorLoggerImpl(
            context.applicationContext,
            platform.getAgents().getAppInfo(),
        )
        LoggingRegistry.registerErrorLogger(AppGlobals.get(), errorLogger)
        QoeReporter.initialize(
            context.applicationContext,
            platform,
        )
        Log.d("nf_nfgSdk", "NetflixSdkImpl constructor done")
    }

    public companion object {
    }
}

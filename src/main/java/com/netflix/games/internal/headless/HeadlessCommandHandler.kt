/*
 * Registers receivers that run commands as coroutines only after the platform has initialized. A
 * subclass supplies filters and handleCommand, and register uses one receiver for every filter.
 * Each broadcast launches a job that awaits platform init and calls handleCommand only if it
 * succeeded.
 */
package com.netflix.games.internal.headless

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.netflix.mediaclient.Log
import androidx.core.content.ContextCompat
import com.netflix.mediaclient.service.NetflixPlatform
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Registers broadcast receivers that run headless commands once the platform has initialized.
 */
internal abstract class HeadlessCommandHandler(val tag: String) {

    abstract val filters: List<IntentFilter>

    fun register(
        context: Context,
        platform: NetflixPlatform,
        dispatcher: CoroutineDispatcher,
    ) {
        Log.i(tag, "Registering headless command receiver")
        // Each register call makes its own scope, so onReceive returns right away while the
        // command runs on the given dispatcher.
        val scope: CoroutineScope = CoroutineScope(dispatcher)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                scope.launch {
                    val status = platform.awaitInit()
                    if (!status.succeeded()) {
                        Log.i(tag, "Platform couldn't initialize successfully. Headless command won't run.")
                        return@launch
                    }
                    handleCommand(c, platform, intent)
                }
            }
        }
        // One receiver object is registered under every filter, and as not exported it gets no
        // broadcasts from other apps.
        filters.forEach { filter ->
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        Log.i(tag, "Finished registering headless command receiver")
    }

    abstract suspend fun handleCommand(
        context: Context,
        platform: NetflixPlatform,
        intent: Intent,
    )

}

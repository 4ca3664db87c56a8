/*
 * Defines an agent whose postAgentReady starts a synthetic allocation on the IO dispatcher and
 * then immediately reports init as complete with OK.
 */
package com.netflix.mediaclient.service

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.allocation.SyntheticAllocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyntheticAllocationAgent(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
    clLogger: ClLogger,
) : BaseAgent(clientContext, dependencies, clLogger) {
    override val name: String = NAME

    override fun postAgentReady() {
        launch(Dispatchers.IO) {
            try {
                Log.d("nf_synthetic_allocation", "Performing synthetic allocation")
                val androidContext: Context = context.androidContext
                SyntheticAllocator(androidContext, graphQLClient).allocate()
            } catch (e: Exception) {
                Log.e("nf_synthetic_allocation", e, "Synthetic allocation failed")
            }
        }
        // This runs without waiting for the launched job, so the agent reports OK even when the
        // allocation later throws; such failures are only logged.
        initCompleted(CommonStatus.OK)
    }

    companion object {
        private const val NAME = "SyntheticAllocationAgent"
    }
}

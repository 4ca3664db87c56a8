/*
 * Builds a MetricTask from the caller's platform context, names and logger, always pairing it with
 * a freshly constructed NrtsConfig that holds its default values.
 */
package com.netflix.mediaclient.service.nrts.config

import com.netflix.games.cl.ClLogger
import com.netflix.nfgsdk.internal.PlatformClientContext

object MetricFactory {
    @JvmStatic
    fun create(
            context: PlatformClientContext,
            names: List<String>,
            logger: ClLogger
    ): MetricTask {
        // Uses the default NRTS configuration
        val nrtsConfig = NrtsConfig()
        // Each call gets its own config instance, so changes to one task's config do not reach
        // other tasks.
        return MetricTask(
                context,
                names,
                nrtsConfig,
                logger
        )
    }
}

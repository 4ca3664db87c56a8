package com.netflix.mediaclient.service.nrts.impl

import kotlinx.coroutines.Job
import td.z_2

/**
 * Equality covers topic, flow and job together, as for any data class.
 */
internal data class NrtsSubscription(
    val topic: com.netflix.mediaclient.service.nrts.api.NrtsTopic,
    val flow: z_2<com.netflix.mediaclient.service.nrts.api.NrtsMessage>,
    val countJob: Job,
)

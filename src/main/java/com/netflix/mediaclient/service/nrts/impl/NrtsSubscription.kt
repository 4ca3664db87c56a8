/*
 * Groups a topic with the shared flow carrying its messages and a job; data-class equality
 * compares all three.
 */
package com.netflix.mediaclient.service.nrts.impl

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

internal data class NrtsSubscription(
    val topic: com.netflix.mediaclient.service.nrts.api.NrtsTopic,
    val flow: MutableSharedFlow<com.netflix.mediaclient.service.nrts.api.NrtsMessage>,
    val countJob: Job,
)

/*
 * Holds NRTS settings, enabled by default with a 1000-subscription limit; both remaining flags
 * default to false.
 */
package com.netflix.mediaclient.service.nrts.config

data class NrtsConfig(
        val enabled: Boolean = true,
        var subscriptionsLimit: Long = 1000,
        val keepOpenTransportChannelOnBackgrounding: Boolean = false,
        var shouldOptInTestNrtsSubscription: Boolean = false
)

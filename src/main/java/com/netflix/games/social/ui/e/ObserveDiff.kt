package com.netflix.games.social.ui.e

import com.netflix.mediaclient.android.app.readinessFlow
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the `true` values of the app state's readiness flow into a [DiffCollector] bound to this scope
 */
internal suspend fun CoroutineScope.observeDiff(metrics: SocialUiAgentImpl) {
    (
        NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry()?.getAppState()
    )!!
        .readinessFlow()
        .let { FilteredFlow(it) }
        .collect(DiffCollector(metricsContext = this, metrics = metrics))
}

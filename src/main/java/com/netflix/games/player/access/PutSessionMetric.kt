package com.netflix.games.player.access

import kotlinx.coroutines.CoroutineScope

// Coroutine body that refreshes the service's session provider.
internal fun putSessionMetric(service: AccessServiceImpl): suspend CoroutineScope.() -> Unit = {
    service.sessionProvider.refresh()
}

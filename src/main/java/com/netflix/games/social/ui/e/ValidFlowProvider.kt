/*
 * Returns g_2.t() for a null key. Otherwise it calls the factory with the agent's user agent,
 * which must be non-null or the !! throws.
 */
package com.netflix.games.social.ui.e

import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import td.g_2

internal class ValidFlowProvider( private val flowFactory: (UserAgent) -> Flow<Any?>,
    private val metrics: SocialUiAgentImpl) {
    suspend fun flowFor(key: String?): Any? = if(key == null) g_2.t() else flowFactory(metrics.userAgent!!)
}

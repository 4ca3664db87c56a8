/*
 * Gives the current user agent, which may be null, and the game discovery data source.
 */
package com.netflix.games.discovery.uiInfra.api

import com.netflix.games.discovery.datasource.GameDiscoveryDataSource
import com.netflix.mediaclient.service.user.UserAgent

interface DiscoveryUiAgent {

    fun getUserAgent(): UserAgent?

    val gameDiscovery: GameDiscoveryDataSource
}

/*
 * View model that exposes blocked players as list states and fetches them from the repository.
 */
package com.netflix.games.social.ui.d

import androidx.lifecycle.viewModelScope

import com.netflix.cl.model.AppView
import com.netflix.games.social.config.DefaultSocialConfig
import com.netflix.games.social.config.SocialConfig
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.playerlist.PlayerListState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class MetricsFlowProvider(private val repo: SocialRepo, view: AppView, config: SocialConfig = DefaultSocialConfig()):SocialRepoViewModel(repo,view,config) {
    /**
     * stateIn shares one upstream collection of the metrics flow and keeps it alive 5 seconds
     * after the last subscriber leaves; filterNotNull drops its null seed, so collectors only see
     * real lists.
     */
    private val listStateFlow = repo.getMetricsFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null).filterNotNull().let{
                SortedPlayersFlow(it)
            }.let{
                DiffFlow(it)
            }

    val listState: Flow<PlayerListState> get() = listStateFlow


    companion object

    /**
     * Runs the fetch on the IO dispatcher and reports success only when the result carries no
     * error.
     */
    override suspend fun loadContent() = withContext(Dispatchers.IO) {
        repo.fetchBlockedPlayers().error == null
    }
}

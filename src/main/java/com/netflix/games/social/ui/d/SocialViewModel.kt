package com.netflix.games.social.ui.d

import com.netflix.cl.model.AppView
import com.netflix.games.social.config.SocialOptions
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The social screens' view model base as d/SearchViewModel names it (missing from the first commit;
 * written from it), over the screens' base (BaseMetricsViewModel: loading, errors, navigation): its
 * events go to the base's handler, a load is its refresh, and what it finds is published: a player
 * (by id, to show them) or an error (the base's error dialog).
 */
internal abstract class SocialViewModel(
    repo: SocialRepo,
    view: AppView,
    options: SocialOptions,
) : BaseMetricsViewModel(view) {

    open val eventHandler: UiEventHandler get() = uiEventHandler

    private val players = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 8)

    /** The players published, by id (the last one kept for a screen that starts following later). */
    val publishedPlayers: SharedFlow<String> get() = players

    fun publish(playerId: String) {
        players.tryEmit(playerId)
    }

    fun publish(error: ShowError) = setError(error)

    abstract suspend fun refresh(): Boolean

    override suspend fun loadContent(): Boolean = refresh()
}

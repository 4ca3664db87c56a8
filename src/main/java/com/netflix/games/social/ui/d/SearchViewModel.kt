/*
 * Turns the repository's suggested friends into a sorted suggestions section and runs searches by
 * handle, reporting progress through a state flow. Suggestions pass through a shared state flow,
 * SortedResultsFlow and then SuggestionsFlow. A Submit event calls search, which moves the state
 * from Loading to Idle or Error and publishes either the found user's id or a ShowError. The
 * constructor is private, so instances come from the companion factory.
 */
package com.netflix.games.social.ui.d

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.Error
import com.netflix.games.social.config.DefaultSocialOptions
import com.netflix.games.social.config.SocialOptions
import com.netflix.games.social.ui.SearchState
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.section.SuggestionSection
import com.netflix.games.social.ui.search.event.SearchEvent
import com.netflix.games.social.ui.models.UserSummary
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

internal open class SearchViewModel private constructor(
  private val repo: SocialRepo,
  view: AppView,
  options: SocialOptions = DefaultSocialOptions(),
) : SocialViewModel(repo, view, options) {
  /**
   * The search in flight, if any; search cancels it before launching the next, so only the latest
   * submission goes on to update searchState.
   */
  @JvmField
  var searchJob: Job? = null

  /**
   * One upstream collection is shared among collectors; WhileSubscribed(5_000) keeps it alive for
   * 5 s after the last collector leaves, and the null seed is dropped so collectors only see real
   * lists.
   */
  private val suggestedUsers: Flow<List<UserSummary>> =
    repo.suggestedFriends()
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
      .filterNotNull()

  val suggestions: Flow<SuggestionSection> =
    SuggestionsFlow(SortedResultsFlow(suggestedUsers))

  private val searchState = MutableStateFlow<SearchState<Unit>>(SearchState.Idle)
  val latestState: StateFlow<SearchState<Unit>>
    get() = searchState.asStateFlow()

  override val eventHandler: UiEventHandler = object : UiEventHandler {
    override fun onUiEvent(event: UiEvent) {
      // Only SearchEvent.Submit is handled here; every other event goes to the parent class's
      // handler.
      when (event) {
        is SearchEvent -> {
          when (event) {
            is SearchEvent.Submit -> search(event.handle)
          }
        }

        else -> super@SearchViewModel.eventHandler.onUiEvent(event)
      }
    }
  }

  fun search(handle: String) {
    val previousJob = searchJob
    if (previousJob != null) previousJob.cancel()

    searchJob = viewModelScope.launch {
      try {
        searchState.emit(SearchState.Loading)
        val currentUser = repo.snapshot
        // The match ignores case, so "Ana#12" equals "ana#12"; with no snapshot the handle is
        // compared with null and never matches.
        if (handle.equals(currentUser?.fullHandle, ignoreCase = true)) {
          searchState.emit(
            SearchState.Error(
              Error(
                code = StatusCode.SOCIAL_INTERNAL_PLAYER_CANNOT_SEARCH_FOR_SELF.value,
                message = "Player can't search for their own handle",
              )
            )
          )
          return@launch
        }

        val result = repo.search(handle)
        result.data?.id?.let { userId ->
          searchState.emit(SearchState.Idle)
          publish(userId)
        }

        result.error?.let { error ->
          if (error.code != StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value) {
            // Errors other than not-found reset the state and are published as a ShowError with
            // root = true rather than shown in the search state.
            searchState.emit(SearchState.Idle)
            publish(ShowError(root = true, error.code))
          } else {
            // a player that isn't found is reported through the search state
            searchState.emit(SearchState.Error(Error(code = error.code, message = error.message)))
          }
        }
      } catch (e: CancellationException) {
        // A search cancelled by a newer one or by the scope ends in Idle, so Loading is not left
        // showing.
        searchState.emit(SearchState.Idle)
      }
    }
  }

  override suspend fun refresh(): Boolean {
    // Fetches the current player on the IO dispatcher; the refresh counts as successful only when
    // the result has no error.
    return withContext(Dispatchers.IO) {
      val result = repo.fetchSelf()
      result.error == null
    }
  }

  companion object
  {
    /** Makes the search's view model over the social repository, for the screen's view model store. */
    fun factory(repo: SocialRepo, view: AppView): androidx.lifecycle.ViewModelProvider.Factory =
      object : androidx.lifecycle.ViewModelProvider.Factory {
        // modelClass is not consulted: the factory always builds a SearchViewModel from the given
        // repository and view and casts it to T.
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = SearchViewModel(repo, view) as T
      }
  }
}
